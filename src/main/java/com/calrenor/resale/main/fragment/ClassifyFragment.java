/*
 * Shows a two-pane category browser: a vertical list of top categories on the left, and on the
 * right a three-column grid of the chosen category's sub-categories under a header image. The
 * category tree is requested in init and again on pull-to-refresh. onSuc puts it into the left
 * list and selects the first entry. A selection, whether it comes from the left adapter's listener
 * or from onSuc, goes through onClick, which refills the right grid and resets its header.
 */
package com.calrenor.resale.main.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.classify.adapter.ClassifyLeftAdapter;
import com.calrenor.resale.classify.adapter.ClassifySmallAdapter;
import com.calrenor.resale.classify.bean.HomeClassifyBean;
import com.calrenor.resale.home.bean.CateBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<IBaseLoadView, GoldImpl> implements ClassifyLeftAdapter.OnClickClassifyListener {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list of leftAdapter. It is cleared and refilled in place and never reassigned,
     * because the adapter holds this same list.
     */
    List<HomeClassifyBean> homeClassifyBeans;
    /**
     * Backing list of smallAdapter, kept in place for the same reason as homeClassifyBeans.
     */
    List<CateBean> cateBeans;
    ClassifyLeftAdapter leftAdapter;
    ClassifySmallAdapter smallAdapter;
    HeaderRecyclerAndFooterWrapperAdapter smallHeadAdapter;
    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_classify;
    }

    @Override
    protected void init() {
        settitle("好物");
        initAdapter();
        initSmartRefresh(refreshLayout);
        // The request takes no page number, so load-more is turned off and only pull-to-refresh
        // reloads.
        refreshLayout.setEnableLoadMore(false);
        presenter.getHomeClassify(100);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getHomeClassify(100);
    }
    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        // Every result is read as the category list, whatever its type.
        List<HomeClassifyBean> beans = (List<HomeClassifyBean>) obj;
        homeClassifyBeans.clear();
        if (!CollectionUtil.isEmpty(beans)) {
            // The first category starts selected, and onClick shows its sub-categories at once, so
            // the right pane is filled whenever the left one has items.
            beans.get(0).setSelect(true);
            homeClassifyBeans.addAll(beans);
            onClick(beans.get(0));
        } else {
            // With no categories, the right grid and its header are cleared too, so no
            // sub-categories from an earlier load stay on screen.
            cateBeans.clear();
            smallHeadAdapter.clearHeaderView();
            smallHeadAdapter.notifyDataSetChanged();
        }
        leftAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        homeClassifyBeans = new ArrayList<>();
        cateBeans = new ArrayList<>();
        //初始化左侧类别列表
        leftAdapter = new ClassifyLeftAdapter(getActivity(), homeClassifyBeans, this);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        rvLeft.setLayoutManager(manager1);
        rvLeft.setAdapter(leftAdapter);
        //初始化右侧二级类别列表
        smallAdapter = new ClassifySmallAdapter(getActivity(), cateBeans);
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 3);
        rvRight.setLayoutManager(manager2);
        // Wraps the sub-category adapter so a header row comes before the grid. The header's bound
        // object is the group image URL set in onClick, drawn with 20-pixel rounded corners.
        smallHeadAdapter = new HeaderRecyclerAndFooterWrapperAdapter(smallAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object o) {
                ImageView img = holder.getView(R.id.img);
                Glide.with(getActivity()).load((String) o).transform(new RoundedCorners(20)).into(img);
            }
        };
        rvRight.setAdapter(smallHeadAdapter);
    }

    @Override
    public void onClick(HomeClassifyBean bean) {
        cateBeans.clear();
        List<CateBean> cates = bean.getSub_cate();
        if (!CollectionUtil.isEmpty(cates))
            cateBeans.addAll(cates);

        smallHeadAdapter.setHeaderView(R.layout.item_classify_head, bean.getGroupImg());
        smallHeadAdapter.notifyDataSetChanged();
        smallAdapter.notifyDataSetChanged();
    }
}
