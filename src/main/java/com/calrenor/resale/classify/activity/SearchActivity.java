/*
 * Runs a goods search screen with sorting and a filter drawer. onCreate reads the launch extras,
 * builds the list adapters, then asks the presenter for filter options (SEARCH_DRAW) and the first
 * page of goods (SEARCH_DATA); both answers come back to onSuc, told apart by request id.
 * searchMap holds every request parameter: the sort buttons, the drawer confirm and the search
 * button each change it and then call onRefresh, which writes the current page and sends the whole
 * map again. Scrolling down goes through onLoadMore the same way, and page-1 answers replace the
 * goods list while later ones append to it.
 */
package com.calrenor.resale.classify.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.calrenor.resale.classify.adapter.SearchTagAdapter;
import com.calrenor.resale.classify.bean.SearchDrawBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.home.adapter.GoodsHorAdapter;
import com.calrenor.resale.util.Contant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    /**
     * Request ids are passed to the presenter and come back in onSuc to route each answer.
     */
    private static final int SEARCH_DRAW = 1001;//筛选项数据
    private static final int SEARCH_DATA = 1002;//搜索列表

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.draw)
    DrawerLayout draw;
    @BindView(R.id.ll_draw)
    RelativeLayout rlDraw;
    @BindView(R.id.ed_price_low)
    EditText edPriceLow;
    @BindView(R.id.ed_price_high)
    EditText edPriceHigh;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rv_cate)
    RecyclerView rvCate;
    @BindView(R.id.rv_brand)
    RecyclerView rvBand;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    List<GoodsBean> goods;
    GoodsHorAdapter goodsAdapter;
    SearchTagAdapter brandAdapter, cateAdapter, labelAdapter;
    List<ValuesBean> brandList, cateList, labelList;
    /**
     * Raw TreeMap of request parameters that lives between requests, so any key not removed is
     * sent again each time; values mix strings and integers.
     */
    Map searchMap;//搜索参数
    private int type;//4为关键词搜索
    /**
     * Holds the cateId extra, while content below holds the searchContent extra.
     */
    private String searchContent;
    private String content;
    HeaderRecyclerAndFooterWrapperAdapter brandHeadAdapter;
    HeaderRecyclerAndFooterWrapperAdapter cateHeadAdapter;
    HeaderRecyclerAndFooterWrapperAdapter labelHeadAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_search_goods;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra falls back to SEARCH_HOME, the keyword search mode.
        type = getIntent().getIntExtra("searchType", Contant.SEARCH_HOME);
        content = getIntent().getStringExtra("searchContent");
        searchContent = getIntent().getStringExtra("cateId");
        // Keyword search shows a fixed title; other modes show the passed content text as the
        // title.
        settitle(type == Contant.SEARCH_HOME ? "搜索" : content);
        initGoBack();
        // The lists and adapters must exist before the requests below, since onSuc fills them.
        initAdapter();
        initSmartRefresh(refreshLayout);

        searchMap = new TreeMap();
        //获取筛选项数据
        presenter.getSearchDraw(SEARCH_DRAW, type, content);
        if (type == Contant.SEARCH_HOME) {//如果是搜索
            searchMap.put("content", content);
            edSearch.setText(content);
            // A SEARCH_HOME launch has to carry searchContent, since its length is read here to
            // put the cursor after the text.
            edSearch.setSelection(content.length());
        } else {//其他跳转
            // Other modes start filtered by the launch category id and name.
            searchMap.put("cate_id", searchContent);
            searchMap.put("cate", content);
        }
        // Twenty goods per page, and page comes from the base class. saleCounts 1 makes sales the
        // starting sort, matching the selected tvSale below.
        searchMap.put("limit", 20);
        searchMap.put("page", page);
        searchMap.put("saleCounts", 1);
        tvSale.setSelected(true);
        // Activated marks price as the sort in use; only a price tap sets it, and a sales tap
        // clears it.
        tvPrice.setActivated(false);
        presenter.searchData(SEARCH_DATA, searchMap);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Written after super so the request carries the page value the base class leaves; the
        // full map, filters and sort included, is sent again.
        searchMap.put("page", page);
        presenter.searchData(SEARCH_DATA, searchMap);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Same request path as refresh; onSuc appends the answer unless page is 1.
        searchMap.put("page", page);
        presenter.searchData(SEARCH_DATA, searchMap);

    }

    private void initAdapter() {
        goods = new ArrayList<>();
        goodsAdapter = new GoodsHorAdapter(this, goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);

        brandList = new ArrayList<>();
        cateList = new ArrayList<>();
        labelList = new ArrayList<>();

        // The grid shows the header wrapper, not this adapter, so a tag change notifies the
        // wrapper; the null check covers a call before the wrapper is assigned just below.
        brandAdapter = new SearchTagAdapter(this, brandList, 0, new SearchTagAdapter.OnNotifyListener() {
            @Override
            public void toNotify() {
                if (brandHeadAdapter != null) {
                    brandHeadAdapter.notifyDataSetChanged();
                }
            }
        });
        // Three tags per row.
        rvBand.setLayoutManager(new GridLayoutManager(this, 3));
        // Wraps the tag adapter to add a title row; the header appears only once onSuc sets a
        // header view for a non-empty section.
        brandHeadAdapter = new HeaderRecyclerAndFooterWrapperAdapter(brandAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tv_title, "品牌");
            }
        };
        rvBand.setAdapter(brandHeadAdapter);

        cateAdapter = new SearchTagAdapter(this, cateList, 1, new SearchTagAdapter.OnNotifyListener() {
            @Override
            public void toNotify() {
                if (cateHeadAdapter != null) {
                    cateHeadAdapter.notifyDataSetChanged();
                }
            }
        });
        rvCate.setLayoutManager(new GridLayoutManager(this, 3));
        cateHeadAdapter = new HeaderRecyclerAndFooterWrapperAdapter(cateAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tv_title, "分类");
            }
        };
        rvCate.setAdapter(cateHeadAdapter);

        labelAdapter = new SearchTagAdapter(this, labelList, 2, new SearchTagAdapter.OnNotifyListener() {
            @Override
            public void toNotify() {
                if (labelHeadAdapter != null) {
                    labelHeadAdapter.notifyDataSetChanged();
                }
            }
        });
        rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
        labelHeadAdapter = new HeaderRecyclerAndFooterWrapperAdapter(labelAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tv_title, "标签");
            }
        };
        rvLabel.setAdapter(labelHeadAdapter);
    }

    @OnClick({R.id.tv_sort, R.id.tv_search, R.id.tv_reset, R.id.tv_confirm, R.id.tv_sale, R.id.tv_price})
    public void onClick(View view) {
        // Returns early whenever isClickFast is true for this view, so no request or toggle
        // happens for that tap.
        if (isClickFast(view)) return;
        switch (view.getId()) {
            case R.id.tv_confirm://确定
                // The drawer closes first; the filter values are still read from its views
                // afterwards.
                draw.closeDrawer(rlDraw);
                boolean isSortClick = false;//是否点击了筛选

                // Each filter is either put or removed, so a selection cleared in the drawer is
                // also dropped from the next request. A category's own list gets its category back.
                ValuesBean brandBean = getSelected(brandList);
                if (brandBean != null) {
                    searchMap.put("brand_id", brandBean.getId());
                    isSortClick = true;
                } else {
                    searchMap.remove("brand_id");
                }
                ValuesBean labelBean = getSelected(labelList);
                if (labelBean != null) {
                    searchMap.put("label_id", labelBean.getLabel_id());
                    isSortClick = true;
                } else {
                    searchMap.remove("label_id");
                }
                ValuesBean cateBean = getSelected(cateList);
                if (cateBean != null) {
                    searchMap.put("cate_id", cateBean.getCate_id());
                    isSortClick = true;
                } else if (type == Contant.SEARCH_HOME) {
                    searchMap.remove("cate_id");
                } else {
                    searchMap.put("cate_id", searchContent);
                }

                // Prices go into the map as the typed strings, unparsed; with low 10 and high
                // empty, minimum_price "10" is sent, highest_price is dropped and the sort button
                // is marked selected.
                String priceHighStr = edPriceHigh.getText().toString();
                if (TextUtils.isEmpty(priceHighStr)) {
                    searchMap.remove("highest_price");
                } else {
                    searchMap.put("highest_price", priceHighStr);
                    isSortClick = true;
                }

                String priceLowStr = edPriceLow.getText().toString();
                if (TextUtils.isEmpty(priceLowStr)) {
                    searchMap.remove("minimum_price");
                } else {
                    searchMap.put("minimum_price", priceLowStr);
                    isSortClick = true;
                }

                // The filter button's selected state shows whether this confirm set any brand,
                // label, category or price filter.
                tvSort.setSelected(isSortClick);
                // Sends the updated map through the refresh path.
                onRefresh(refreshLayout);
                break;
            case R.id.tv_reset://重置
                // Clears only the drawer's own state: searchMap keeps the old filters until the
                // next confirm, and no request is sent.
                resetList(brandList);
                resetList(cateList);
                resetList(labelList);
                // The header wrappers are notified because they are the adapters attached to the
                // grids.
                brandHeadAdapter.notifyDataSetChanged();
                cateHeadAdapter.notifyDataSetChanged();
                labelHeadAdapter.notifyDataSetChanged();

                edPriceLow.setText("");
                edPriceHigh.setText("");
                break;
            case R.id.tv_search://搜索
                String searchStr = edSearch.getText().toString();
                // Empty input shows a toast and sends nothing. Otherwise content is replaced and the
                // results start again from page 1, while the current filters and sort stay.
                if (TextUtils.isEmpty(searchStr)) {
                    toast("请输入要搜索的商品");
                    return;
                }
                searchMap.put("content", searchStr);
                onRefresh(refreshLayout);
                break;
            case R.id.tv_sort:
                draw.openDrawer(rlDraw);
                break;
            case R.id.tv_sale:
                // Sales and price sorts exclude each other. From the start state, tapping sales
                // sends saleCounts 0; tapping price then sends price 1 with saleCounts removed and
                // sales deselected; tapping price again sends price 0.
                tvSale.setSelected(!tvSale.isSelected());
                if (tvSale.isSelected()) {
                    searchMap.put("saleCounts", 1);
                    tvPrice.setSelected(false);
                    searchMap.remove("price");
                } else {
                    searchMap.put("saleCounts", 0);
                }
                // A sales tap always leaves price inactive, whether sales is turned on or off.
                tvPrice.setActivated(false);
                onRefresh(refreshLayout);
                break;
            case R.id.tv_price:
                // Activated stays true for both price states, so the price sort keeps its in-use
                // look while it toggles between 1 and 0.
                tvPrice.setActivated(true);
                tvPrice.setSelected(!tvPrice.isSelected());
                if (tvPrice.isSelected()) {
                    searchMap.put("price", 1);
                    tvSale.setSelected(false);
                    searchMap.remove("saleCounts");
                } else {
                    searchMap.put("price", 0);
                }
                onRefresh(refreshLayout);
                break;
        }
    }

    @Override
    public void onSuc(int reqId, Object result) {
        super.onSuc(reqId, result);
        switch (reqId) {
            case SEARCH_DRAW://筛选列表
                // Lists are cleared before filling, so a repeated answer replaces the options
                // instead of adding to them; a null bean keeps the old options.
                SearchDrawBean searchDrawBean = (SearchDrawBean) result;
                if (searchDrawBean != null) {
                    brandList.clear();
                    cateList.clear();
                    labelList.clear();
                    if (!CollectionUtil.isEmpty(searchDrawBean.getBrand())) {
                        brandList.addAll(searchDrawBean.getBrand());
                        // The header is added only when a section has options, so an empty section
                        // shows no title.
                        brandHeadAdapter.setHeaderView(R.layout.item_label_title, "1");
                        brandHeadAdapter.notifyDataSetChanged();
                    }
                    // Category options are skipped when type is 3, leaving that section empty.
                    if (!CollectionUtil.isEmpty(searchDrawBean.getCateName()) && type != 3) {
                        cateList.addAll(searchDrawBean.getCateName());
                        cateHeadAdapter.setHeaderView(R.layout.item_label_title, "1");
                        cateHeadAdapter.notifyDataSetChanged();
                    }

                    if (!CollectionUtil.isEmpty(searchDrawBean.getLabel())) {
                        labelList.addAll(searchDrawBean.getLabel());
                        labelHeadAdapter.setHeaderView(R.layout.item_label_title, "1");
                        labelHeadAdapter.notifyDataSetChanged();
                    }
                }
                // If no goods are loaded yet, the empty state shows here; the goods answer hides
                // it again when it brings items.
                if (CollectionUtil.isEmpty(goods)) {
                    showNullMessageLayout("暂无符合条件的商品~", R.mipmap.cantuan_img_wu, null);
                }
                break;
            case SEARCH_DATA://搜索列表
                PageBean<GoodsBean> pageBean = (PageBean<GoodsBean>) result;
                // Page 1 replaces the list; any other page appends to it.
                if (page == 1) {
                    goods.clear();
                }
                if (!CollectionUtil.isEmpty(pageBean.getList())) {
                    goods.addAll(pageBean.getList());
                    // The filter answer may have shown the empty state before the goods arrived.
                    hideNullMessageLayout();
                } else {
                    // An empty page 1 means nothing matched; an empty later page means the end was
                    // reached, reported through onLoadAll.
                    if (page == 1) {
                        showNullMessageLayout("暂无符合条件的商品~", R.mipmap.cantuan_img_wu, null);
                    } else {
                        onLoadAll();
                    }
                }
                goodsAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * 获取选中的id
     */
    private ValuesBean getSelected(List<ValuesBean> list) {
        // Returns the first selected bean. Returns null when the list is empty or nothing is
        // selected.
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        for (ValuesBean v : list) {
            if (v.isSelected()) {
                return v;
            }
        }
        return null;
    }

    /**
     * 重置选中
     */
    private void resetList(List<ValuesBean> list) {
        // A null or empty list is left as it is.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (ValuesBean v : list) {
            v.setSelected(false);
        }
    }
}
