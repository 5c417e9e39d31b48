/*
 * Builds the home tab by requesting each section from the presenter. onSuc sends each reply, by
 * its type, to the list, image or stored preference it updates. The category and goods lists are
 * created once in initAdapter and held by their adapters, so replies change them in place and then
 * notify. The scroll position and the selected banner together decide the top bar's colour,
 * through isChangeColor. Taps on the banner, the activity images and the toolbar open other
 * screens or, for group buying, ask the host through OnChangeListener.
 */
package com.calrenor.resale.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calrenor.resale.MApplication;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.classify.activity.SearchHistoryActivity;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.home.activity.BargainListActivity;
import com.calrenor.resale.home.activity.SeckillListActivity;
import com.calrenor.resale.home.activity.ShopCartActivity;
import com.calrenor.resale.home.activity.WebViewUrlActivity;
import com.calrenor.resale.home.adapter.GoodsVerAdapter;
import com.calrenor.resale.home.adapter.HomeCateAdapter;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.home.bean.CateBean;
import com.calrenor.resale.home.bean.HomeActBean;
import com.calrenor.resale.home.bean.MsgCountBean;
import com.calrenor.resale.mine.bean.HelpServiceBean;
import com.calrenor.resale.mine.bean.InviteCodeBean;
import com.calrenor.resale.msg.activity.MsgCenterActivity;
import com.calrenor.resale.util.Contant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with banner, activity images, category grid and recommended goods. All of it is
 * requested again on pull-to-refresh, and all but a goods feed already loaded on every resume.
 */
public class HomeFragment extends BaseFragment<IBaseLoadView, GoldImpl> {
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img1)
    ImageView imgBac;
    @BindView(R.id.img_bargain)
    ImageView imgBargain;
    @BindView(R.id.img_seckill)
    ImageView imgSeckill;
    @BindView(R.id.img_group)
    ImageView imgGroup;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.v_top)
    View top;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_unread_count)
    TextView tvCount;

    /**
     * Request tags. Each one is passed first to a presenter call and matched against type in
     * onSuc, so the values must stay distinct.
     */
    private final int BANNER = 0, ACT_IMG = 1, RECOMMEND_GOODS = 2, RECOMMEND_CATE = 3, UNREAD_COUNT = 4, GET_PHONE = 5, GET_SERVICE = 6;

    private List<CateBean> cateList;
    private List<GoodsBean> recommendGoods;
    private HomeCateAdapter cateAdapter;
    private GoodsVerAdapter goodsAdapter;
    List<BannerBean> banners;
    /**
     * True while the page is scrolled no further than the top bar's height. Only then does
     * selecting a banner recolour the top bar.
     */
    private boolean isChangeColor = true;

    /**
     * Implemented by the host. changeListener receives a page index, 2 when the group image is
     * tapped. refreshService receives the customer-service config when its status is on.
     */
    public interface OnChangeListener {
        void changeListener(int index);

        void refreshService(InviteCodeBean serviceBean);
    }

    OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is requested only for a logged-in user, so otherwise the badge keeps
        // whatever state it last had.
        if (UserManager.sharedInstance(MApplication.getIntance()).isUserLogin()) {
            if (null == presenter) {
                presenter = new GoldImpl(this);
            }
            presenter.getUnreadCount(UNREAD_COUNT);
        }
        presenter.getHomeBanner(BANNER, null);
        presenter.getHomeAct(ACT_IMG);
        // The goods feed keeps the pages already shown (asking again would append them twice); an
        // empty feed, as after the view is made anew, starts again at page 1.
        if (recommendGoods.isEmpty())
            presenter.getRecommedGoods(RECOMMEND_GOODS, page = 1);
        presenter.getRecommendCate(RECOMMEND_CATE);
        presenter.getConfig(GET_SERVICE, "CUSTOMER_SERVICE");
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_home;
    }

    @Override
    protected void init() {
        //初始化数据
        banners = new ArrayList<>();
        // The search box cannot take focus or show a cursor. Tapping it only fires onClick, which
        // opens the search history screen without raising the keyboard.
        edSearch.setCursorVisible(false);
        edSearch.setFocusable(false);
        edSearch.setFocusableInTouchMode(false);
        // The hotline number is fetched once per view, not again on resume or refresh.
        presenter.getHelpService(GET_PHONE);
        initSmartRefresh(refreshLayout);
        initAdapter();
        // Past the top bar's height, the bar is painted the primary colour and banner colours stop
        // applying. Scrolling back up allows them again, but the bar keeps the primary colour
        // until the next banner page is selected.
        sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > top.getHeight()) {
                    top.setBackgroundColor(getActivity().getColor(R.color.colorPrimary));
                    isChangeColor = false;
                } else {
                    isChangeColor = true;
                }
            }
        });
    }

    private void initAdapter() {
        // These lists are shared with their adapters, so onSuc must clear and refill them rather
        // than assign new ones.
        recommendGoods = new ArrayList<>();
        goodsAdapter = new GoodsVerAdapter(getActivity(), recommendGoods);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(manager);
        rvGoods.setAdapter(goodsAdapter);
        cateList = new ArrayList<>();
        cateAdapter = new HomeCateAdapter(getActivity(), cateList);
        // Starts as two sideways rows. onSuc picks the layout again once it knows how many
        // categories there are.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        manager1.setOrientation(GridLayoutManager.HORIZONTAL);
        rvClassify.setLayoutManager(manager1);
        rvClassify.setAdapter(cateAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Requests whatever page currently holds; this method itself leaves page unchanged.
        presenter.getRecommedGoods(RECOMMEND_GOODS, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getHomeBanner(BANNER, null);
        presenter.getHomeAct(ACT_IMG);
        // Goods are requested with the current page. onSuc clears the list only when that page is
        // 1; otherwise the reply is appended.
        presenter.getRecommedGoods(RECOMMEND_GOODS, page);
        presenter.getRecommendCate(RECOMMEND_CATE);
        presenter.getConfig(GET_SERVICE, "CUSTOMER_SERVICE");
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        switch (type) {
            case BANNER:
                // A null or empty list still clears the old banners and rebuilds the carousel,
                // which then has no pages.
                List<BannerBean> bs = (List<BannerBean>) obj;
                banners.clear();
                if (!CollectionUtil.isEmpty(bs))
                    banners.addAll(bs);
                initBanner();
                break;
            case ACT_IMG:
                // A null reply leaves the three activity images as they were.
                if (null == obj)
                    return;
                HomeActBean beAc = (HomeActBean) obj;
                Glide.with(this).load(beAc.getBargain()).into(imgBargain);
                Glide.with(this).load(beAc.getLimit_discount()).into(imgSeckill);
                Glide.with(this).load(beAc.getTeam()).into(imgGroup);
                break;
            case RECOMMEND_GOODS:
                if (null == obj)
                    return;
                // Page 1 replaces the feed and later pages append. For example, 10 goods on page 1
                // and 10 on page 2 leave 20 items. The clear comes before the reply is read, so a
                // page-1 reply with no goods empties the feed.
                if (page == 1)
                    recommendGoods.clear();
                PageBean<GoodsBean> pageBeeanGoods = (PageBean<GoodsBean>) obj;
                List<GoodsBean> beans = pageBeeanGoods.getList();
                if (!CollectionUtil.isEmpty(beans)) {
                    recommendGoods.addAll(beans);
                }
                goodsAdapter.notifyDataSetChanged();
                break;
            case RECOMMEND_CATE:
                List<CateBean> cateBeans = (List<CateBean>) obj;
                cateList.clear();
                if (!CollectionUtil.isEmpty(cateBeans)) {
                    cateList.addAll(cateBeans);
                }
                // With fewer than 10 categories a five-column vertical grid is used instead. For
                // example, 7 categories give a row of 5 and a row of 2. 10 or more get the two
                // sideways rows again.
                if (cateList.size() < 10) {
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
                    manager.setOrientation(GridLayoutManager.VERTICAL);
                    rvClassify.setLayoutManager(manager);
                } else {
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                    manager.setOrientation(GridLayoutManager.HORIZONTAL);
                    rvClassify.setLayoutManager(manager);
                }
                cateAdapter.notifyDataSetChanged();
                break;
            case UNREAD_COUNT:
                MsgCountBean msgCountBean = (MsgCountBean) obj;
                if (null != msgCountBean) {
                    // Zero hides the badge; any other total is shown as text, so a total of 3
                    // shows "3".
                    if (msgCountBean.getUnread_total() != 0) {
                        tvCount.setText(msgCountBean.getUnread_total() + "");
                        tvCount.setVisibility(View.VISIBLE);
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                }
                break;
            case GET_PHONE:
                HelpServiceBean bean = (HelpServiceBean) obj;
                // A null anywhere in the hotline chain throws and is swallowed, leaving the stored
                // PHONE_SERVICE value unchanged.
                try {
                    String phone = bean.getCustomer_service().getHotline().getPhone();
                    PreferenceUtil.getIntance(getActivity()).putString("PHONE_SERVICE", phone);
                } catch (Exception e) {
                }
                break;
            case GET_SERVICE:
                InviteCodeBean serviceBean = (InviteCodeBean) obj;
                // When the service is on, the host is told first, and then the image and display
                // values are stored. When it is off, both keys are set to empty strings, so
                // earlier values are not kept.
                if (serviceBean.isStatus()) {
                    if (onChangeListener != null) {
                        onChangeListener.refreshService(serviceBean);
                    }
                    PreferenceUtil.getIntance(getActivity()).putString("KEFU_SERVICE_IMG", serviceBean.getCustomer_service_img());
                    PreferenceUtil.getIntance(getActivity()).putString("KEFU_SERVICE_SHOW", serviceBean.getCustomer_service_show());
                } else {
                    PreferenceUtil.getIntance(getActivity()).putString("KEFU_SERVICE_IMG", "");
                    PreferenceUtil.getIntance(getActivity()).putString("KEFU_SERVICE_SHOW", "");
                }
                break;
        }
    }

    /**
     * Sets the data and three listeners on the carousel each time banners arrive. The image loader
     * and the page listener read the banners field by position, which is the same list the
     * carousel was given.
     */
    private void initBanner() {
        Log.e("LLL", "设置轮播图" + xbanner);
        xbanner.setBannerData(banners);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    Object path = banners.get(position).getPath();
                    // Each page is drawn with 25-pixel rounded corners. A failed load is swallowed
                    // and leaves that page blank.
                    Glide.with(getActivity()).load(path).apply(RequestOptions.bitmapTransform(new RoundedCorners(25))).into((ImageView) view);
                } catch (Exception e) {

                }
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bean = (BannerBean) model;
                // Types are checked by substring in the order URL, PRODUCT, EXT, so the first
                // match wins and any other type does nothing. For PRODUCT, the detail must be a
                // decimal integer for Integer.valueOf to parse.
                String type = bean.getBannerType();
                if (type.contains("URL")) {
                    startActivity(new Intent(getActivity(), WebViewUrlActivity.class).putExtra("url", bean.getDetail()));
                } else if (type.contains("PRODUCT")) {
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("productId", Integer.valueOf(bean.getDetail())));
                } else if (type.contains("EXT")) {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("searchContent", bean.getDetail());
                    intent.putExtra("searchType", Contant.SEARCH_CLASSIFY);
                    intent.putExtra("cateId", bean.getCate_id());
                    startActivity(intent);
                }
            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // The backdrop's background must be a GradientDrawable, and back_color must be
                    // a string Color.parseColor accepts, such as "#FF8800". Any failure is logged
                    // and the colours stay as they were.
                    GradientDrawable drawable = (GradientDrawable) imgBac.getBackground();
                    String color = banners.get(position).getBack_color();
                    drawable.setColor(Color.parseColor(color));
                    imgBac.setBackground(drawable);
                    if (isChangeColor)
                        top.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                    Log.e("obridor", "e == " + e.toString());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ed_search, R.id.img_msg, R.id.img_bargain, R.id.img_seckill, R.id.img_group, R.id.img_cart})
    public void onClick(View view) {
        // Taps that isClickFast reports as too quick are dropped, so one burst of taps opens a
        // screen only once.
        if (isClickFast(view))
            return;
        switch (view.getId()) {
            case R.id.ed_search:
                edSearch.clearFocus();
                hideSoftKeyboard();
                startActivity(new Intent(getActivity(), SearchHistoryActivity.class));
                break;
            case R.id.img_msg:
                startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                break;
            case R.id.img_bargain:
                startActivity(new Intent(getActivity(), BargainListActivity.class));
                break;
            case R.id.img_seckill:
                startActivity(new Intent(getActivity(), SeckillListActivity.class));
                break;
            case R.id.img_group:
                if (onChangeListener != null) {
                    // Group buying is not opened as a screen here; the host is asked to switch to
                    // index 2.
                    onChangeListener.changeListener(2);
                }
                break;
            case R.id.img_cart:
                startActivity(new Intent(getActivity(), ShopCartActivity.class));
                break;
        }
    }
}
