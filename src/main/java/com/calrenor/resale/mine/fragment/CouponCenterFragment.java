/*
 * Lists claimable coupons for one category, with pull-to-refresh and paging. Two request codes
 * share onSuc. A COUPON_LIST response fills or extends data, while a GET_COUPON response confirms
 * a claim and reloads from page 1. Tapping a coupon either claims it or, once claimed, opens its
 * product or the main screen.
 */
package com.calrenor.resale.mine.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.adapter.CouponCenterAdapter;
import com.calrenor.resale.mine.bean.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterFragment extends BaseFragment<IBaseLoadView, GoldImpl> {

    /**
     * Request codes passed to the presenter and echoed back as what in onSuc, where they select
     * the branch.
     */
    private static final int GET_COUPON = 1;
    private static final int COUPON_LIST = 0;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    CouponCenterAdapter adapter;
    List<CouponBean> data;
    int cateId;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_group_list;
    }

    @Override
    protected void init() {
        initSmartRefresh(refreshLayout);
        // Bundle.getInt returns 0 when cateId is absent.
        cateId = getArguments().getInt("cateId");
        presenter.getCouponCenter(COUPON_LIST, cateId, page);

        data = new ArrayList<>();
        adapter = new CouponCenterAdapter(getActivity(), data, new CouponCenterAdapter
                .OnCouponListener() {
            @Override
            public void onItemClick(CouponBean bean) {
                // A bonus_receive of 0 sends a claim request; any other value treats the coupon as
                // already claimed and navigates.
                if (bean.getBonus_receive() == 0)
                    presenter.saveBounds(GET_COUPON, bean.getBonus_id());
                else {
                    // A productId of 0 means there is no single product, so the main screen opens
                    // at index 0 and the hosting activity is finished.
                    if (bean.getProductId() != 0) {
                        startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                                .putExtra("productId", bean.getProductId()));
                    } else {
                        startActivity(new Intent(getActivity(), MainActivity.class)
                        .putExtra("index", 0));
                        getActivity().finish();
                    }
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getCouponCenter(COUPON_LIST, cateId, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getCouponCenter(COUPON_LIST, cateId, page);
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        if (what == COUPON_LIST) {
            // Unchecked cast: the presenter must deliver a List of CouponBean for COUPON_LIST.
            List<CouponBean> list = (List<CouponBean>) obj;
            // Page 1 replaces the list. An empty page 1 shows the empty-state layout, and an empty
            // later page is passed to onLoadAll.
            if (page == 1)
                data.clear();
            if (CollectionUtil.isEmpty(list)) {
                if (page == 1)
                    showNullMessageLayout("暂无优惠券~", R.mipmap.cantuan_img_wu, null);
                else
                    onLoadAll();
            } else {
                data.addAll(list);
            }

            adapter.notifyDataSetChanged();
        } else if (what == GET_COUPON) {
            toast("领取成功");
            // Restarting at page 1 reloads the whole list, so the claimed coupon shows its new
            // state and earlier pages are replaced rather than duplicated.
            page = 1;
            presenter.getCouponCenter(COUPON_LIST, cateId, page);
        }
    }
}
