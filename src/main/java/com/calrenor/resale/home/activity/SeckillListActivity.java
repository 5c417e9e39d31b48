/*
 * Seckill screen showing a banner above a paged, pull-to-refresh list of products. onCreate builds
 * the adapter over the data list and sends two requests: the list under code and the banner under
 * BANNER. onSuc tells the replies apart by that type. The requests run once in onCreate, so after
 * that the list reloads only on refresh or load-more.
 */
package com.calrenor.resale.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.home.adapter.SeckillAdapter;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.home.bean.BannerListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SeckillListActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
  @BindView(R.id.refresh) SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv) RecyclerView rv;
  SeckillAdapter adapter;
  List<GoodsBean> data;
  @BindView(R.id.xbanner)
  XBanner xbanner;
  /**
   * Request type codes are 100 for the product list and 1 for the banner. They are plain instance
   * fields and must differ, since onSuc checks code first.
   */
  int BANNER=1;
  int code=100;

  @Override protected void createPresenter() {
    presenter = new GoldImpl(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    settitle("秒杀");
    initGoBack();
    initSmartRefresh(refreshLayout);
    data = new ArrayList<>();
    adapter = new SeckillAdapter(this, data);
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setAdapter(adapter);
    // The first list request uses page as inherited; refresh and load-more call super before they
    // read it again.
    presenter.getSeckillAll(code, page);
    presenter.getHomeBanner(BANNER,"limit_discount");
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    presenter.getSeckillAll(code, page);
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    presenter.getSeckillAll(code, page);
  }

  @Override public void onSuc(int type, Object result) {
    super.onSuc(type, result);
    // A reply's type selects the branch; a type that matches neither is ignored.
    if (code == type) {
      if (page == 1) {
        data.clear();
      }
      PageBean pageBean = (PageBean) result;
      if (CollectionUtil.isEmpty(pageBean.getList())) {
        // An empty first page shows the empty state and returns. The list was already cleared
        // just above, so the adapter is told before returning.
        if (page == 1) {
          showNullMessageLayout("暂无秒杀商品~", R.mipmap.cantuan_img_wu, null);
          adapter.notifyDataSetChanged();
          return;
        }
        // On later pages an empty reply ends loading, and the unchanged data is still redrawn
        // below.
        onLoadAll();
      } else {
        data.addAll(pageBean.getList());
      }
      adapter.notifyDataSetChanged();
    }else if(type==BANNER){
      // With no banner paths from the server, one slide with a local drawable is shown; otherwise
      // each path becomes one slide, in order.
      BannerListBean bannerListBean= (BannerListBean) result;
      List<String> pathlist=bannerListBean.getLimit_discount();
      List<BannerBean> list=new ArrayList<>();
      if(CollectionUtil.isEmpty(pathlist)){
        BannerBean bannerBean=new BannerBean();
        bannerBean.setPath(R.mipmap.miaosha_img_bac);
        list.add(bannerBean);
      }else{
        for (String path : pathlist) {
          BannerBean bannerBean=new BannerBean();
          bannerBean.setPath(path);
          list.add(bannerBean);
        }
      }
      initBanner(list);
    }
  }
  /**
   * Each slide's image is fetched by position from the captured banners list. The path may be a
   * string or a drawable id, which Glide loads as an Object. Exceptions are caught, so a slide
   * that fails stays blank.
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
          Glide.with(SeckillListActivity.this).load(imgUrl).into((ImageView) view);
        } catch (Exception e) {
        }
      }
    });
  }
  @Override protected int attachLayoutRes() {
    return R.layout.act_seckill_list;
  }
}
