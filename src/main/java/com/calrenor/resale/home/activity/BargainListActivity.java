/*
 * Bargain screen with a banner, a list of bargains in progress and a paged list of bargains not
 * yet joined. onResume sends three requests, each tagged DOING, UNDO or BANNER, and onSuc
 * dispatches on that tag to fill the matching list or the banner. Both lists are owned here and
 * handed to their adapters, so replies edit them in place and then notify. Pull-to-refresh reloads
 * both lists, load-more pages only the unjoined list, and onDestroy stops the adapters' timers.
 */
package com.calrenor.resale.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.BargainBean;
import com.calrenor.resale.home.adapter.BargainDoingAdapter;
import com.calrenor.resale.home.adapter.BargainListAdapter;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.home.bean.BannerListBean;
import com.calrenor.resale.home.bean.BargainListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class BargainListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.refresh) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_doing) RecyclerView rvDoing;
    @BindView(R.id.rv_undo) RecyclerView rvUndo;
    @BindView(R.id.xbanner) XBanner xbanner;
    BargainDoingAdapter doingAdapter;
    BargainListAdapter undoAdapter;
    List<BargainBean> doningList;
    List<BargainListBean> unDoList;
    /**
     * rvDoing gets headAdapter, never doingAdapter directly; the wrapper adds a header row above
     * the in-progress items.
     */
    HeaderRecyclerAndFooterWrapperAdapter headAdapter;
    /**
     * Type codes sent with each request and handed back in onSuc to tell the replies apart; they
     * must stay distinct.
     */
    private static final int DOING = 0;
    private static final int UNDO = 1;
    private static final int BANNER = 100;//轮播图

    @Override protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("砍价狂欢");
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        initGoBack();
        initSmartRefresh(refreshLayout);
        initAdapter();
    }

    private void initAdapter() {
        unDoList = new ArrayList<>();
        undoAdapter = new BargainListAdapter(this, unDoList);
        rvUndo.setLayoutManager(new LinearLayoutManager(this));
        rvUndo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvUndo.setAdapter(undoAdapter);

        doningList = new ArrayList<>();
        doingAdapter = new BargainDoingAdapter(this, doningList);
        rvDoing.setLayoutManager(new LinearLayoutManager(this));
        headAdapter=new HeaderRecyclerAndFooterWrapperAdapter(doingAdapter) {
            // The override binds nothing, so the header shows its layout as inflated.
            @Override protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

            }
        };
        rvDoing.setAdapter(headAdapter);
    }


    @Override public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        switch (type) {
            case BANNER:
                // With no banner paths, one slide with a local drawable is shown instead, so the
                // banner always gets data. Otherwise each path becomes one slide, in order.
                BannerListBean bannerListBean= (BannerListBean) obj;
                List<String> pathlist=bannerListBean.getBargain();
                List<BannerBean> list=new ArrayList<>();
                if(CollectionUtil.isEmpty(pathlist)){
                    BannerBean bannerBean=new BannerBean();
                    bannerBean.setPath(R.mipmap.kanjia_banner);
                    list.add(bannerBean);
                }else{
                    for (String path : pathlist) {
                         BannerBean bannerBean=new BannerBean();
                         bannerBean.setPath(path);
                         list.add(bannerBean);
                    }
                }
                initBanner(list);
                break;
            case UNDO:
                PageBean pageBean = (PageBean) obj;
                if (page == 1) {
                    unDoList.clear();
                }
                // An empty page shows the empty state only on page 1 while the in-progress list is
                // also empty; otherwise it ends loading, even on page 1 when bargains in progress
                // are shown. The adapter is notified either way, so a cleared page 1 is redrawn.
                if (CollectionUtil.isEmpty(pageBean.getList())) {
                    if (page == 1 && CollectionUtil.isEmpty(doningList)) {
                        showNullMessageLayout("暂无砍价商品~", R.mipmap.cantuan_img_wu, null);
                    } else {
                        onLoadAll();
                    }
                } else {
                    unDoList.addAll(pageBean.getList());
                }
                undoAdapter.notifyDataSetChanged();
                break;
            case DOING:
                // This reply carries a plain list, not a PageBean; the in-progress list is not
                // paged and is replaced in full each time.
                List<BargainBean> bargainList = (List<BargainBean>) obj;
                doningList.clear();
                if (!CollectionUtil.isEmpty(bargainList)) {
                    Log.w("---","list= = "+bargainList.size());
                    doningList.addAll(bargainList);
                    // The header is set only when there are rows, so an empty in-progress section
                    // shows no heading; notifying headAdapter redraws the header and the rows
                    // together.
                    headAdapter.setHeaderView(R.layout.item_bargain_doing_head, "");
                    headAdapter.notifyDataSetChanged();
                    rvDoing.setVisibility(View.VISIBLE);
                } else {
                    rvDoing.setVisibility(View.GONE);
                    // DOING and UNDO replies can arrive in either order, and each shows the empty
                    // state only if the other list is empty too, so the later reply decides.
                    // Example: DOING brings 0 rows while unDoList holds 3, so no empty state
                    // appears.
                    if(CollectionUtil.isEmpty(unDoList)){
                        showNullMessageLayout("暂无砍价商品~", R.mipmap.cantuan_img_wu, null);
                    }
                }
                break;
        }
    }

    /**
     * The loader looks up each slide's path by position in the captured banners list. A path is
     * either a URL string or a drawable id, and Glide takes both as an Object. Any exception is
     * caught, leaving that slide without an image.
     */
    private void initBanner(List<BannerBean> banners) {
        if (CollectionUtil.isEmpty(banners)) {
            return;
        }
        Log.e("LLL", "设置轮播图" + xbanner);
        xbanner.setBannerData(banners);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    Object imgUrl = banners.get(position).getPath();
                    Glide.with(BargainListActivity.this).load(imgUrl).into((ImageView) view);
                } catch (Exception e) {
                }
            }
        });
    }



    @Override protected void onResume() {
        super.onResume();
        // Running these in onResume reloads every section each time the screen comes back into
        // view. The paged list starts again from page 1, so its reply replaces the rows.
        presenter.getBargainingList(DOING);
        page = 1;
        presenter.getBargainList(UNDO, page);
        presenter.getHomeBanner(BANNER,"bargain");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getBargainList(UNDO, page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Both lists are requested again; the banner is not.
        presenter.getBargainingList(DOING);
        presenter.getBargainList(UNDO, page);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Both adapters' timers are cancelled with the screen; the null checks cover a destroy
        // that happens before initAdapter has run.
        if (doingAdapter != null) {
            doingAdapter.cancelAllTimers();
        }
        if (undoAdapter != null) {
            undoAdapter.cancelAllTimers();
        }
    }

    @Override protected int attachLayoutRes() {
        return R.layout.act_bargain;
    }
}
