/*
 * Bottom sheet for picking a goods SKU and a quantity, then adding it to the cart or going to
 * order confirmation. onCreate picks a starting SKU, and initTop shows its image, prices and
 * stock. initSku builds one row of selectable values per attribute, plus a quantity stepper.
 * Selecting a value updates the selected flags on the goods bean, and refresh maps the selection
 * back to a SKU and reruns initTop, which also resets the quantity. The type field decides what
 * the confirm button does, and dismiss clears the selection flags.
 */
package com.calrenor.resale.goods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.goods.bean.AttributeBean;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.image.GlideApp;
import com.obridor.baselib.utils.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalGoodsDialog extends Dialog {
    CartListener listener;
    /**
     * Quantity shown in the stepper. It starts at 1, and the stepper buttons keep it between 1 and
     * the current SKU's stock.
     */
    private int quentity = 1;
    View numV;
    Context mContext;
    GoodsBean goodsBean;
    ImageView imgGoods, imgClose;
    TextView tvPrice, tvPoint, tvPointCash, tvStock, tvNum;
    LinearLayout ll;
    /**
     * SKU whose data is shown and submitted. refresh replaces it when the selected values match
     * another SKU.
     */
    GoodSkuBean currentSku;
    int type;//从哪儿打开的
    private int productType;
    TextView tvSure;
    private String productName;

    /**
     * The constructors differ only in what they set: the cart listener is used for type 0, and
     * productType and productName are read on confirm for types 1 and 3.
     */
    public NormalGoodsDialog(Context context, GoodsBean bean, int type) {
        super(context, R.style.DialogStyle);
        this.goodsBean = bean;
        this.type = type;
        mContext = context;
    }

    public NormalGoodsDialog(Context context, GoodsBean bean, int type, CartListener listener) {
        super(context, R.style.DialogStyle);
        this.goodsBean = bean;
        this.type = type;
        mContext = context;
        this.listener = listener;
    }

    public NormalGoodsDialog(Context context, GoodsBean bean, int type, int productType, String productName) {
        super(context, R.style.DialogStyle);
        this.goodsBean = bean;
        this.type = type;
        mContext = context;
        this.productType = productType;
        this.productName = productName;
    }

    public NormalGoodsDialog(Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_buy_normal);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgGoods = findViewById(R.id.img_goods);
        tvPrice = findViewById(R.id.tv_price);
        tvPoint = findViewById(R.id.tv_point);
        tvPointCash = findViewById(R.id.tv_point_cash);
        imgClose = findViewById(R.id.img_close);
        tvStock = findViewById(R.id.tv_stock);
        ll = findViewById(R.id.ll);
        tvSure = findViewById(R.id.tv_sure);
        // Without SKUs onCreate stops here, so close and confirm are never wired and the top and
        // SKU rows stay unfilled.
        if (CollectionUtil.isEmpty(goodsBean.getSku())) {
            return;
        }
        // hasSKU 0 means a single SKU, so the first one is used. Otherwise the last SKU marked
        // default is used. If none is marked, the first SKU is used.
        if (goodsBean.getHasSKU() == 0) {
            currentSku = goodsBean.getSku().get(0);
        } else {
            currentSku = goodsBean.getSku().get(0);
            for (GoodSkuBean bean : goodsBean.getSku()) {
                if (bean.isIsDefault()) {
                    currentSku = bean;
                }
            }
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initTop();
        initSku();
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 reports the SKU id and quantity to the cart listener without opening any
                // screen.
                if (type == 0) {
                    if (listener != null) {
                        listener.addShopCart(currentSku.getId(), quentity);
                    }
                }
                else if (type == 3) {
                    // When type is 3 at onCreate, initSku builds no quantity stepper, so quentity
                    // keeps its starting 1. The SKU is stamped as product type 3 with pay way "1"
                    // and sent as a one-element list.
                    currentSku.setQuantity(quentity);
                    currentSku.setProductType(3);
                    currentSku.setProductName(productName);
                    currentSku.setPayWay("1");
                    List<GoodSkuBean> list = new ArrayList<>();
                    list.add(currentSku);
                    // ArrayList is Serializable, so the cast lets the list travel in the intent
                    // under the skuBeans key.
                    mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                            .putExtra("skuBeans", (Serializable) list));
                } else if (type == 1) {
                    // Type 1 does the same with the quantity from the stepper and the productType
                    // given to the constructor, leaving pay way untouched.
                    currentSku.setQuantity(quentity);
                    currentSku.setProductName(productName);
                    currentSku.setProductType(productType);
                    List<GoodSkuBean> list = new ArrayList<>();
                    list.add(currentSku);
                    mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class)
                            .putExtra("skuBeans", (Serializable) list));
                }
                // Any other type only closes the sheet, and the overridden dismiss also clears the
                // selected flags.
                dismiss();
            }
        });
    }

    private void initTop() {
        if (currentSku == null) {
            return;
        }
        GlideApp.with(mContext).load(currentSku.getSkuImg()).into(imgGoods);
        tvPrice.setText(mContext.getString(R.string.str_money, currentSku.getSalePrice()));
        tvPoint.setText(mContext.getString(R.string.point_doule_2, currentSku.getPoint()));
        // The combined points-plus-cash row appears only when either part is non-zero.
        if (currentSku.getPoint_price() == 0 && currentSku.getCash_price() == 0) {
            tvPointCash.setVisibility(View.GONE);
        } else {
            tvPointCash.setVisibility(View.VISIBLE);
            tvPointCash.setText(mContext.getString(R.string.both_doule_2, currentSku.getPoint_price(), currentSku.getCash_price()));
        }
        tvStock.setText("库存：" + currentSku.getStock());
        // tvNum exists only after initNumView. A SKU change resets quantity to 1 so it cannot
        // exceed a smaller stock, and plus counts again up to the new SKU's stock.
        if (tvNum != null) {
            quentity = 1;
            tvNum.setText(quentity + "");
            numV.findViewById(R.id.tv_add).setEnabled(true);
        }
    }

    //多规格
    private void initSku() {
        // Cleared first so that a rebuild does not stack duplicate rows.
        ll.removeAllViews();
        if (goodsBean.getHasSKU() != 0) {
            for (AttributeBean attributeBean : goodsBean.getAttribute()) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_sku, null);
                TextView tvName = v.findViewById(R.id.tv_name);
                RecyclerView rvSku = v.findViewById(R.id.rv);
                tvName.setText(attributeBean.getAttributeName());
                String[] arr = null;
                // The current SKU's attribute string holds value ids joined by '-', e.g. "12-30",
                // and each value whose id is 12 or 30 is marked selected. A non-numeric part makes
                // Integer.valueOf throw NumberFormatException. Flags are only set here and never
                // cleared, which is why dismiss resets them.
                String skuStr = currentSku.getSku_attribute();
                if (!TextUtils.isEmpty(skuStr)) {
                    arr = skuStr.split("-");
                }
                for (ValuesBean valuesBean : attributeBean.getValues()) {
                    if (arr != null) {
                        for (int i = 0; i < arr.length; i++) {
                            if (valuesBean.getId() == Integer.valueOf(arr[i])) {
                                valuesBean.setSelected(true);
                            }
                        }
                    }
                }

                CommonAdapter<ValuesBean> adapter = new CommonAdapter<ValuesBean>(mContext, R.layout.item_sku_tv, attributeBean.getValues()) {
                    @Override
                    public void convert(ViewHolder holder, ValuesBean valuesBean) {
                        TextView tvSkuName = holder.getView(R.id.tv_sku_name);
                        tvSkuName.setText(valuesBean.getValueStr());
                        tvSkuName.setSelected(valuesBean.isSelected());
                        tvSkuName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-tapping the selected value does nothing. Otherwise the
                                // selection is made exclusive within this attribute's list,
                                // redrawn, and mapped to a SKU by refresh.
                                if (valuesBean.isSelected()) {
                                    return;
                                }
                                for (ValuesBean bean : getDatas()) {
                                    bean.setSelected(false);
                                }
                                valuesBean.setSelected(true);
                                notifyDataSetChanged();
                                NormalGoodsDialog.this.refresh();
                            }
                        });
                    }
                };
                // Values are laid out three per row.
                rvSku.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvSku.setAdapter(adapter);
                ll.addView(v);
            }
        }
        // The quantity stepper is added last, and left out for type 3.
        if (type != 3) {
            ll.addView(initNumView());
        }
    }

    private View initNumView() {
        numV = LayoutInflater.from(mContext).inflate(R.layout.item_num, null);
        TextView tvReduce = numV.findViewById(R.id.tv_reduce);
        TextView tvAdd = numV.findViewById(R.id.tv_add);
        tvNum = numV.findViewById(R.id.tv_num);
        // Plus raises the quantity while it is below stock, and the tap made at the limit disables
        // plus. For example, with stock 2 the first tap gives 2 and the second disables the
        // button. Each successful step re-enables the opposite button.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quentity < currentSku.getStock()) {
                    quentity++;
                    tvNum.setText(quentity + "");
                    tvReduce.setEnabled(true);
                } else {
                    tvAdd.setEnabled(false);
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus at 1 disables itself instead of going to 0.
                if (quentity == 1) {
                    tvReduce.setEnabled(false);
                } else {
                    quentity--;
                    tvNum.setText(quentity + "");
                    tvAdd.setEnabled(true);
                }
            }
        });
        return numV;
    }

    /**
     * Builds a key from the selected value ids in attribute order, e.g. "12-" then "12-30-". It
     * drops the trailing dash and takes the last SKU whose sku_attribute equals the key, so a
     * match needs sku_attribute to list ids in the same order as the attributes. With no match or
     * no selection currentSku stays as it is, yet initTop still runs and resets the quantity.
     */
    private void refresh() {
        StringBuffer buffer = new StringBuffer();
        for (AttributeBean attributeBean : goodsBean.getAttribute()) {
            for (ValuesBean valuesBean : attributeBean.getValues()) {
                if (valuesBean.isSelected()) {
                    buffer.append(valuesBean.getId() + "-");
                }
            }
        }
        if (!TextUtils.isEmpty(buffer.toString())) {
            buffer.deleteCharAt(buffer.length() - 1);
            for (GoodSkuBean bean : goodsBean.getSku()) {
                if (buffer.toString().equals(bean.getSku_attribute())) {
                    currentSku = bean;
                }
            }
        }
        initTop();
    }

    @Override
    public void dismiss() {
        // The value beans belong to goodsBean and are reused when another dialog opens on the same
        // bean, so their selected flags are cleared before closing.
        for (AttributeBean attributeBean : goodsBean.getAttribute()) {
            for (ValuesBean valuesBean : attributeBean.getValues()) {
                valuesBean.setSelected(false);
            }
        }
        super.dismiss();
    }

    /**
     * Receives the chosen SKU id and quantity when the confirm button is tapped with type 0.
     */
    public interface CartListener {
        void addShopCart(int sku_id, int quentity);
    }
}
