/*
 * Runs the favourites screen, which holds three lists: still-valid favourites, lapsed favourites
 * and a two-column recommendation grid. Each list is filled from presenter responses that arrive
 * in onSuc. The int flag given to each presenter call comes back with its response and picks the
 * branch that handles it. onCreate builds the adapters and loads recommendations once, and
 * onResume loads both favourite lists from page 1. The select-all box, the delete button and the
 * list headers all change the same backing lists in place, then notify the header-wrapping
 * adapters so the rows redraw.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.bean.RecommendGoodBean;
import com.calrenor.resale.home.adapter.EffectShopCartAdapter;
import com.calrenor.resale.home.adapter.GoodsVerAdapter;
import com.calrenor.resale.home.adapter.UneffectCartAdapter;
import com.calrenor.resale.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.common.ThrowLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    private static final int GUESS_LIKE = 3;
    /**
     * These tags are sent with each presenter request and come back as the flag in onSuc. They
     * must differ from one another and from GUESS_LIKE, or a response would land in the wrong
     * switch branch.
     */
    public static final int UNEFFTICY_GOODS = 0, EFFTICY_GOODS = 1,DELETE = 6,EMPTY_UNEFFIECT = 7;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_uneffect_goods)
    RecyclerView rvUnEffect;
    @BindView(R.id.rv_effect_goods)
    RecyclerView rvEffect;
    @BindView(R.id.cd_all)
    CheckBox chAll;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * recommendGoods is handed to this adapter, so responses clear and refill that same list
     * rather than replacing it.
     */
    GoodsVerAdapter recommendAdapter;

    UneffectCartAdapter unEffectAdapter;
    /**
     * Backing list of unEffectAdapter. The wrapper below adds a header row, so every notify goes
     * through unEffectHAdapter.
     */
    List<GoodSkuBean> unEffectGoods;
    HeaderRecyclerAndFooterWrapperAdapter unEffectHAdapter;

    EffectShopCartAdapter effectAdapter;
    /**
     * Backing list for the valid favourites. Each item's selection lives on the GoodSkuBean
     * itself, where select-all writes it and delete reads it.
     */
    List<GoodSkuBean> effectGoods;
    HeaderRecyclerAndFooterWrapperAdapter effectHAdapter;
    List<GoodsBean> recommendGoods;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_collect;
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        settitle("我的收藏");

        initGoBack();
        initSmartRefresh(refresh);
        initAdapter();

        // Recommendations are requested only here, not in onResume, so they load once per activity
        // instance.
        presenter.getRecommendGuess(GUESS_LIKE, 0);

         // Select-all marks or unmarks every valid favourite. Lapsed favourites have no selection
         // and are left alone.
         chAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CollectionUtil.isEmpty(effectGoods)) {
                    return;
                }
                for (GoodSkuBean goodSkuBean : effectGoods) {
                    goodSkuBean.setSelected(isChecked);
                }
                 // Notifies the wrapper rather than effectAdapter, so positions account for the
                 // header row.
                 effectHAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Joins the ids of the selected valid favourites with a trailing comma, so selected ids 12 and
     * 40 give "12,40,". The DELETE tag makes onSuc reload page 1 afterwards.
     */
    @OnClick(R.id.tv_delete)
    public void onClick(View v) {
        if (isClickFast(v)) {return;}
        if (CollectionUtil.isEmpty(effectGoods)) {
             return;
        }

        StringBuffer sb = new StringBuffer();
        for (GoodSkuBean goodSkuBean : effectGoods) {
            if (goodSkuBean.isSelected()) {
                sb.append(goodSkuBean.getId() + ",");
            }
        }

        // An empty string means no item was selected, so the user is asked to pick goods and no
        // request is sent.
        if (TextUtils.isEmpty(sb.toString())) {
            toast("请选择要删除的商品");
            return;
        }

        presenter.delCollect(DELETE,sb.toString());
    }

    /**
     * Must run before any response arrives, because onSuc writes straight into the lists and
     * adapters created here.
     */
    private void initAdapter() {
        // Sizes the empty-state layout to 300dp, converted to pixels for this screen's density.
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        recommendGoods = new ArrayList<>();
        recommendAdapter = new GoodsVerAdapter(this, recommendGoods);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setAdapter(recommendAdapter);

        unEffectGoods = new ArrayList<>();
        unEffectAdapter = new UneffectCartAdapter(this, unEffectGoods);
        rvUnEffect.setLayoutManager(new LinearLayoutManager(this));
        // The lapsed list's header shows its count and a clear-all action.
        unEffectHAdapter = new HeaderRecyclerAndFooterWrapperAdapter(unEffectAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object headerData) {
                // headerData is the quantity that onSuc passes to setHeaderView. A quantity of 3
                // shows "失效宝贝3件".
                holder.setText(R.id.tv_num, "失效宝贝" + (int) headerData + "件");
                TextView view = holder.getView(R.id.tv_state);
                view.setText("清空失效宝贝");
                view.setTextColor(getResources().getColor(R.color.colorPrimary));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear-all sends every lapsed id, whether or not it is selected, for
                        // example "5,9,". The EMPTY_UNEFFIECT tag then reloads the lapsed list.
                        StringBuffer sb = new StringBuffer();
                        for (GoodSkuBean goodsBean : unEffectGoods) {
                            sb.append(goodsBean.getId() + ",");
                        }
                        presenter.delCollect(EMPTY_UNEFFIECT, sb.toString());
                    }
                });
            }
        };
        rvUnEffect.setAdapter(unEffectHAdapter);

        effectGoods = new ArrayList<>();
        effectAdapter = new EffectShopCartAdapter(this, effectGoods, new EffectShopCartAdapter.OnChangeQuantityListener() {
            @Override
            public void changeQuantityListener(GoodSkuBean orderInfoBean, int quantity) { }
            @Override
            public void checkListener() { }
        } ,1);
        // The valid list's header switches manage mode, which shows the checkboxes and the bottom
        // delete bar.
        effectHAdapter = new HeaderRecyclerAndFooterWrapperAdapter(effectAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object headerData) {
                holder.setText(R.id.tv_num, "收藏宝贝" + (int) headerData + "件");
                TextView tvState = holder.getView(R.id.tv_state);
                // The label's text is the only record of the mode. A label of "编辑" is turned into
                // "管理", and "完成" is left as it is. Changing these strings breaks the toggle below.
                if (tvState.getText().toString().equals("编辑")) {
                    tvState.setText("管理");
                }
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "管理" switches to "完成" and shows the bar and checkboxes; any other label
                        // switches back. The whole wrapper is then notified so every row redraws
                        // with or without its checkbox.
                        if (tvState.getText().toString().equals("管理")) {
                            tvState.setText("完成");
                            bottom.setVisibility(View.VISIBLE);
                            effectAdapter.setShowCb(true);
                        } else {
                            tvState.setText("管理");
                            bottom.setVisibility(View.GONE);
                            effectAdapter.setShowCb(false);
                        }
                        effectHAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvEffect.setLayoutManager(new LinearLayoutManager(this));
        rvEffect.setAdapter(effectHAdapter);
    }

    @Override
    public void onSuc(int flag, Object value) {
        super.onSuc(flag, value);
        switch (flag) {
            case UNEFFTICY_GOODS:
                PageBean pageBean = (PageBean) value;
                // The lapsed list is not paged, so each response replaces it completely.
                unEffectGoods.clear();
                if (!CollectionUtil.isEmpty(pageBean.getList())) {
                    unEffectGoods.addAll(pageBean.getList());
                    // The header is added only when there are items. Otherwise it is removed, so
                    // an empty section shows no "0件" row.
                    unEffectHAdapter.setHeaderView(R.layout.item_cart_head, pageBean.getQuantity());
                } else {
                    unEffectHAdapter.clearHeaderView();
                }
                unEffectHAdapter.notifyDataSetChanged();

                // The empty-state check runs in three places because the valid-list, invalid-list
                // and recommendation responses can arrive in any order. A valid list with goods
                // hides the empty state again.
                if(CollectionUtil.isEmpty(effectGoods)){
                    showNullMessageLayout("您还没有收藏任何商品~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            startActivity(new Intent(CollectActivity.this,MainActivity.class));
                            finish();
                        }
                    });
                }

                break;
            case EFFTICY_GOODS:
                PageBean pageBean2 = (PageBean) value;
                // Page 1 replaces the valid list and later pages append to it.
                if (page == 1) {
                    effectGoods.clear();
                }
                if (CollectionUtil.isEmpty(pageBean2.getList())) {
                    // An empty first page shows the empty state and drops the header. An empty
                    // later page calls onLoadAll, which ends paging.
                    if (page == 1) {
                        showNullMessageLayout("您还没有收藏任何商品~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                startActivity(new Intent(CollectActivity.this,MainActivity.class));
                                finish();
                            }
                        });
                        effectHAdapter.clearHeaderView();

                    } else {
                        onLoadAll();
                    }
                } else {
                    hideNullMessageLayout();
                    effectGoods.addAll(pageBean2.getList());
                }
                // The header count is the quantity from the latest page response.
                if (!CollectionUtil.isEmpty(effectGoods)) {
                    effectHAdapter.setHeaderView(R.layout.item_cart_head, pageBean2.getQuantity());
                }
                effectHAdapter.notifyDataSetChanged();
                break;

            case GUESS_LIKE:
                if(CollectionUtil.isEmpty(effectGoods)) {
                    showNullMessageLayout("您还没有收藏任何商品~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            startActivity(new Intent(CollectActivity.this,MainActivity.class));
                            finish();
                        }
                    });
                }

                // On a null response only the empty-state check above runs, and the
                // recommendations keep their current contents.
                if (value == null) {return;}
                RecommendGoodBean bean = (RecommendGoodBean) value;
                recommendGoods.clear();
                if (!CollectionUtil.isEmpty(bean.getGuess_you_like_it())) {
                    recommendGoods.addAll(bean.getGuess_you_like_it());
                }
                recommendAdapter.notifyDataSetChanged();
                break;

            case DELETE:
                toast("删除成功");
                // After a delete, page 1 is reloaded so the removed rows disappear and the header
                // count updates.
                page = 1;
                presenter.getCollect(EFFTICY_GOODS,EFFTICY_GOODS,page);
                break;
            case EMPTY_UNEFFIECT:
                toast("清空成功");
                // The lapsed branch replaces its whole list whatever page is sent, so the current
                // page value does not matter here.
                presenter.getCollect(UNEFFTICY_GOODS,UNEFFTICY_GOODS,page);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load of both lists. It
        // runs again when returning from another screen.
        page = 1;
        presenter.getCollect(EFFTICY_GOODS,EFFTICY_GOODS,page);
        presenter.getCollect(UNEFFTICY_GOODS,UNEFFTICY_GOODS,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getCollect(EFFTICY_GOODS,EFFTICY_GOODS,page);
        presenter.getCollect(UNEFFTICY_GOODS,UNEFFTICY_GOODS,page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getCollect(EFFTICY_GOODS,EFFTICY_GOODS,page);
    }

}
