/*
 * Lists the user's own coupons of one type, with pull-to-refresh, paging and a button that opens
 * the coupon centre. Every request uses MY_COUPON and the page counter kept by BaseFragment. onSuc
 * clears data on page 1 and appends later pages. When a page comes back empty, it shows an empty
 * state or an end-of-list signal.
 */
package com.calrenor.resale.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.CouponCenterActivity;
import com.calrenor.resale.mine.adapter.CouponAdapter;
import com.calrenor.resale.mine.bean.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<IBaseLoadView, GoldImpl> {

    /**
     * The only request code; onSuc ignores responses carrying any other what.
     */
    private static final int MY_COUPON = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    CouponAdapter adapter;
    List<CouponBean> data;
    int type;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_coupon_list;
    }

    @Override
    protected void init() {
        // Selects which coupons are requested; Bundle.getInt yields 0 if type is absent.
        type = getArguments().getInt("type");
        initSmartRefresh(refreshLayout);
        data = new ArrayList<>();
        adapter = new CouponAdapter(getActivity(), data, 1, new CouponAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(CouponBean bean) {
                // Without braces, the else pairs with the productId check, so a tap on a coupon
                // whose bonus_status is not 0 does nothing. For status 0, a non-zero productId
                // opens that product. A productId of 0 opens the main screen at index 0 and
                // finishes the host activity.
                if (bean.getBonus_status() == 0)
                    if (bean.getProductId() != 0)
                        startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                        .putExtra("productId", bean.getProductId()));
                    else {
                        startActivity(new Intent(getActivity(), MainActivity.class)
                                .putExtra("index", 0));
                        getActivity().finish();
                    }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        // The first request is sent after data and the adapter are set up, so both exist when its
        // response is handled.
        presenter.getMyCoupon(MY_COUPON, type, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getMyCoupon(MY_COUPON, type, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getMyCoupon(MY_COUPON, type, page);
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        if (what == MY_COUPON) {
            List<CouponBean> list = (List<CouponBean>) obj;
            if (page == 1)
                data.clear();
            // Braces are absent here too: the inner if/else chooses between the empty state and
            // onLoadAll, and the outer else appends a non-empty page.
            if (CollectionUtil.isEmpty(list))
                if (page == 1)
                    showNullMessageLayout("当前状态没有优惠券~", R.mipmap.cantuan_img_wu, null);
                else
                    onLoadAll();
            else
                data.addAll(list);

            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_coupon_center)
    public void onClick(View view) {
        // isClickFast filters double taps before the id check; the binding attaches this method
        // only to tv_coupon_center, so the id check passes for every call it makes.
        if (isClickFast(view))
            return;
        if (view.getId() == R.id.tv_coupon_center)
            startActivity(new Intent(getActivity(), CouponCenterActivity.class));
    }
}
