/*
 * Help-and-service screen. On create it sets up an empty question list and requests help data.
 * onSuc refills the list, shows or hides the online-chat icon and the hotline row, and stores the
 * hotline number. A click on the hotline row dials that number, a click on the online icon opens a
 * chat screen filled with the current user's nickname and avatar, and a click on the message entry
 * opens MsgBoardActivity. Until a result with a hotline arrives, phone is null, so a hotline click
 * requests the data again instead of dialing.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.mine.adapter.HelpItemAdapter;
import com.calrenor.resale.mine.bean.HelpItemBean;
import com.calrenor.resale.mine.bean.HelpServiceBean;
import com.calrenor.resale.util.MQGlideImageLoader4;
import com.calrenor.resale.util.ServiceListenerUtils;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpServiceActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_server)
    View rlPhone;
    @BindView(R.id.tv1)
    TextView tvPhoneTitle;
    @BindView(R.id.tv2)
    TextView tvPhoneTime;
    @BindView(R.id.tv3)
    TextView tvPhoneWeek;
    @BindView(R.id.main_ll)
    View rlMain;
    /**
     * Index 0 is img1 and index 1 is the online-chat icon. The online-chat icon is also bound as a
     * click target, and only index 1 is used here.
     */
    @BindViews({R.id.img1, R.id.iv_online})
    ImageView[] imgIcons;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_help_service;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    HelpItemAdapter adapter;
    /**
     * The adapter holds this same list. onSuc changes it in place and then notifies the adapter,
     * so assigning a new list would leave the adapter showing the old one.
     */
    List<HelpItemBean> itemBeans;

    @OnClick({R.id.rl_server, R.id.iv_online, R.id.rl_liuyan})
    public void onClick(View v) {
        // Returns early when isClickFast rejects the tap.
        if (isClickFast(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_server:
                // When no number has arrived yet, the user gets a message and the help data is
                // requested again, so a later tap can dial.
                if (TextUtils.isEmpty(phone)) {
                    toast("未获取到手机号，请稍后重试");
                    presenter.getHelpService(0);
                    return;
                }
                ToolUtils.callPhone(this, phone);
                break;
            case R.id.iv_online:
                UserBean userBean = UserManager.sharedInstance(this).getCurrentLoginUser();
                HashMap<String, String> info = new HashMap<>();
                // Name and avatar are sent only together; if either one is empty, the chat starts
                // with an empty info map.
                if (!TextUtils.isEmpty(userBean.getNickname()) && !TextUtils.isEmpty(userBean.getHeadImg())) {
                    info.put("name", userBean.getNickname());
                    info.put("avatar", userBean.getHeadImg());

                }
                Intent intent = new MQIntentBuilder(HelpServiceActivity.this)
                        .setClientInfo(info)
                        .updateClientInfo(info)
                        .build();
                // Sets the chat library's image loader before the chat screen starts.
                MQImage.setImageLoader(new MQGlideImageLoader4());
                startActivity(intent);
                break;
            case R.id.rl_liuyan:
                startActivity(new Intent(this, MsgBoardActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Set only in onSuc, from the hotline entry.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("帮助与客服");
        initGoBack();
        itemBeans = new ArrayList<>();
        adapter = new HelpItemAdapter(this, itemBeans);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        presenter.getHelpService(0);
        ServiceListenerUtils.initListener(HelpServiceActivity.this,
                imgIcons[1], rlMain);
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        HelpServiceBean bean = (HelpServiceBean) obj;
        // A null result leaves the current list and the service views unchanged.
        if (bean == null) return;
        // Clearing before adding makes a repeat request, such as the one from a hotline click,
        // replace the rows instead of adding duplicates.
        itemBeans.clear();
        if (!CollectionUtil.isEmpty(bean.getHelp())) {
            itemBeans.addAll(bean.getHelp());
        }

        adapter.notifyDataSetChanged();
        HelpServiceBean.CustomerServiceBean customer_service = bean.getCustomer_service();
        // Without a customer_service block, the online icon and the hotline row keep whatever
        // visibility they already had.
        if (customer_service == null) return;
        if (customer_service.getOnline_service() != null) {
            // A true status shows the icon; a false status makes it GONE, so it takes no space in
            // the layout.
            imgIcons[1].setVisibility(customer_service.getOnline_service().isStatus() ? View.VISIBLE : View.GONE);
        }
        if (customer_service.getHotline() != null) {
            // The number is stored even when the status flag hides the hotline row.
            phone = customer_service.getHotline().getPhone();
            rlPhone.setVisibility(customer_service.getHotline().isStatus() ? View.VISIBLE : View.GONE);
            tvPhoneTitle.setText(customer_service.getHotline().getName());
            tvPhoneTime.setText(customer_service.getHotline().getTime());
            tvPhoneWeek.setText(customer_service.getHotline().getWeek());
        }
    }
}
