/*
 * Binds each saved delivery address to a row of item_address, showing the receiver name and phone,
 * the address parts joined with no separator, and a default marker. Taps on the default and delete
 * controls go to the OnAddressListener given at construction. Taps on edit open AddAddressActivity
 * straight from the adapter's context. When the listener is null, the default and delete taps do
 * nothing.
 */
package com.calrenor.resale.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.mine.activity.AddAddressActivity;
import com.calrenor.resale.mine.bean.AddressBean;
import com.calrenor.resale.util.Contant;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class AddressAdapter extends CommonAdapter<AddressBean> {
    /**
     * Receives default toggles and deletions; the adapter sends no request itself and does not
     * change its own list.
     */
    OnAddressListener listener;

    public AddressAdapter(Context context, List<AddressBean> data, OnAddressListener listener) {
        super(context, R.layout.item_address, data);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final AddressBean addressBean) {
        holder.setText(R.id.tv_name_phone, addressBean.getReceiverName() + "  " + addressBean.getReceiverPhone());
        holder.setText(R.id.tv_address, addressBean.getAddrProvince() + addressBean.getAddrCity()
                + addressBean.getAddrArea()
                + addressBean.getAddrDetail());

        // The marker is selected only when is_default equals 1; any other value shows it
        // unselected.
        TextView checkboxAddress = holder.getView(R.id.tv_default);
        checkboxAddress.setSelected(addressBean.getIs_default() == 1);
        checkboxAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Flips the flag on the bean before the callback, so 0 becomes 1 and any other
                    // value becomes 0. The listener therefore gets a bean that has already
                    // changed. The marker's selected state is redrawn only when the row is bound
                    // again.
                    int is_default = addressBean.getIs_default() == 0 ? 1 : 0;
                    addressBean.setIs_default(is_default);
                    listener.onDefault(addressBean.getId(), addressBean);
                }
            }
        });
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address screen with the whole bean as an extra, along with EDIT_ADDRESS.
                mContext.startActivity(new Intent(mContext, AddAddressActivity.class).putExtra("address", addressBean).putExtra("type", Contant.EDIT_ADDRESS));
            }
        });
        holder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the id is sent, and the row stays in the list until the caller changes
                    // the data.
                    listener.onDel(addressBean.getId());
                }
            }
        });
    }

    /**
     * Both callbacks get the id read from the bean of the tapped row.
     */
    public interface OnAddressListener {
        void onDefault(int id, AddressBean addressBean);

        void onDel(int id);
    }
}
