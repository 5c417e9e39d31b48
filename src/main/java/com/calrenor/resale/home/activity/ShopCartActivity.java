/*
 * Shows a shopping cart as two lists, effective items and invalid items, above a grid of
 * recommended goods. onResume asks the presenter for both lists at page 1, and each reply comes
 * back through onSuc under one of the request-type constants. onSuc fills the lists that the
 * adapters share and refreshes the header-wrapping adapters. Each GoodSkuBean holds its own
 * selection flag, which the all checkbox, row checks and quantity changes read through
 * refreshBottom to redraw the total. The bottom actions gather the selected rows, either as
 * comma-joined ids for delete and collect or as beans passed to order confirmation, and a
 * successful delete or collect reloads the effective list from page 1.
 */
package com.calrenor.resale.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.calrenor.resale.home.bean.ShopCartBean;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.widget.common.ThrowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 购物车
 */
public class ShopCartActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.rv_effect_goods)
    RecyclerView rvEffect;
    @BindView(R.id.rv_uneffect_goods)
    RecyclerView rvUnEffect;
    @BindView(R.id.bottom)
    View vBottom;
    @BindView(R.id.cd_all)
    CheckBox chAll;
    @BindView(R.id.rl_settlement)
    View rlSettlement;
    @BindView(R.id.rl_edit)
    View rlEdit;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;


    /**
     * Request-type codes sent to the presenter and returned as the type in onSuc, which switches
     * on them. They must stay distinct or replies would reach the wrong branch.
     */
    public static final int UNEFFTICY_GOODS = 0;
    public static final int EFFTICY_GOODS = 1;
    private static final int GUESS_LIKE = 3;
    public static final int DELETE = 6;
    public static final int QUANTITY = 5;
    public static final int COLLECT = 10;
    public static final int EMPTY_UNEFFIECT = 7;

    /**
     * effectAdapter lists the effective items and is wrapped by effectHAdapter, which adds the
     * count header.
     */
    EffectShopCartAdapter effectAdapter;
    UneffectCartAdapter unEffectAdapter;
    /**
     * initAdapter hands this same list instance to effectAdapter, so changing it and then
     * notifying effectHAdapter redraws the rows.
     */
    List<GoodSkuBean> effectGoods;
    List<GoodSkuBean> unEffectGoods;
    GoodsVerAdapter recommendAdapter;
    List<GoodsBean> recommendGoods;
    HeaderRecyclerAndFooterWrapperAdapter effectHAdapter;
    HeaderRecyclerAndFooterWrapperAdapter unEffectHAdapter;
    /**
     * Set by a collect success. The next DELETE success skips its toast when this is set, then
     * clears it.
     */
    boolean isCollect;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_cart;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThrowLayoutHeight(ToolUtils.dip2px(this, 300));
        settitle("购物车");
        initGoBack();
        // The total label starts at 0.00. The span starts at index 3, the length of "合计：", so only
        // the amount is colored.
        SpannableStringBuilder builder = new SpannableStringBuilder("合计：" + getString(R.string.double_money_2, 0.00));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        builder.setSpan(blueSpan, 3, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvSum.setText(builder);
        initSmartRefresh(refreshLayout);
        initAdapter();
        // Recommendations are requested once here, not on every onResume.
        presenter.getRecommendGuess(GUESS_LIKE, 0);
        // Marks every effective item with the checkbox state. This also runs when onResume
        // unchecks a checked box, which clears all selections.
        chAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no effective items the listener returns before refreshBottom, so the label
                // keeps its last text.
                if (CollectionUtil.isEmpty(effectGoods))
                    return;
                for (GoodSkuBean goodSkuBean : effectGoods) {
                    goodSkuBean.setSelected(isChecked);
                }
                // Notifies the wrapper rather than effectAdapter, so row positions stay offset by
                // the header.
                effectHAdapter.notifyDataSetChanged();
                refreshBottom();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page to 1 makes the EFFTICY_GOODS reply replace the list instead of appending
        // to it.
        page = 1;
        chAll.setChecked(false);
        presenter.getShoppingCart(EFFTICY_GOODS, page);
        presenter.getShoppingCart(UNEFFTICY_GOODS, page);
    }

    private void initAdapter() {
        recommendAdapter = new GoodsVerAdapter(this, recommendGoods = new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvRecommend.setLayoutManager(manager);
        rvRecommend.setAdapter(recommendAdapter);

        // The field and the adapter are given the same new list, as with the other two adapters.
        unEffectAdapter = new UneffectCartAdapter(this, unEffectGoods = new ArrayList<>());
        rvUnEffect.setLayoutManager(new LinearLayoutManager(this));
        unEffectHAdapter = new HeaderRecyclerAndFooterWrapperAdapter(unEffectAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object data) {
                // data is the count passed to setHeaderView. For example, 3 gives "失效宝贝3件".
                holder.setText(R.id.tv_num, "失效宝贝" + (int) data + "件");
                TextView tvState = holder.getView(R.id.tv_state);
                tvState.setText("清空失效宝贝");
                tvState.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins every invalid item's id with a trailing comma, so ids 4 and 9 give
                        // "4,9,". The reply arrives as EMPTY_UNEFFIECT.
                        StringBuffer sb = new StringBuffer();
                        for (GoodSkuBean bean : unEffectGoods) {
                            sb.append(bean.getId()+",");
                        }
                        presenter.shopCartSettings(EMPTY_UNEFFIECT,"empty_delete_baby",sb.toString(),0);
                    }
                });
            }
        };
        rvUnEffect.setAdapter(unEffectHAdapter);

        // The quantity callback stores the sku and the new count, and the local bean changes only
        // when the QUANTITY reply succeeds. Only one pending change is kept, so a second change
        // before the reply overwrites the first.
        effectAdapter = new EffectShopCartAdapter(this, effectGoods = new ArrayList<>(), new EffectShopCartAdapter.OnChangeQuantityListener() {
            @Override
            public void changeQuantityListener(GoodSkuBean sku, int quantity) {
                quantitySku = sku;
                quantityNum = quantity;
                presenter.shopCartSettings(QUANTITY, "quantity_adjusted", sku.getId() + "", quantity);
            }

            @Override
            public void checkListener() {
                refreshBottom();
            }
        });
        effectHAdapter = new HeaderRecyclerAndFooterWrapperAdapter(effectAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object data) {
                holder.setText(R.id.tv_num, getString(R.string.str_cart_num, (int) data));
                TextView tvState = holder.getView(R.id.tv_state);
                tvState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text decides the mode. "编辑" switches to the edit bar for
                        // collect and delete and relabels the button "完成"; any other text restores
                        // the settlement bar.
                        if (tvState.getText().toString().equals("编辑")) {
                            tvState.setText("完成");
                            rlEdit.setVisibility(View.VISIBLE);
                            rlSettlement.setVisibility(View.GONE);
                        } else {
                            tvState.setText("编辑");
                            rlEdit.setVisibility(View.GONE);
                            rlSettlement.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }
        };
        rvEffect.setLayoutManager(new LinearLayoutManager(this));
        rvEffect.setAdapter(effectHAdapter);

    }

    /**
     * The pending quantity change, written by changeQuantityListener and applied in the QUANTITY
     * branch of onSuc.
     */
    int quantityNum;
    GoodSkuBean quantitySku;

    /**
     * Sums salePrice times quantity over the selected effective items. For example, one item at
     * 12.5 with quantity 2 and one at 3 with quantity 1 give 28.0. With no effective items it
     * returns early and leaves the old total shown.
     */
    private void refreshBottom() {
        if (CollectionUtil.isEmpty(effectGoods))
            return;
        double sum = 0;
        for (GoodSkuBean bean : effectGoods) {
            if (bean.isSelected()) {
                sum += Double.valueOf(bean.getSalePrice()) * bean.getQuantity();
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("合计：" + getString(R.string.double_money_2, sum));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        builder.setSpan(blueSpan, 3, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvSum.setText(builder);
    }

    @OnClick({R.id.tv_collect, R.id.tv_delete, R.id.tv_settlement})
    public void onClick(View v) {
        if (isClickFast(v))
            return;
        switch (v.getId()) {
            case R.id.tv_collect://收藏
                if (CollectionUtil.isEmpty(effectGoods))
                    return;
                // Collect uses each item's product id, not the cart-row id that delete sends.
                StringBuffer sb = new StringBuffer();
                for (GoodSkuBean skuBean : effectGoods) {
                    if (skuBean.isSelected()) {
                        sb.append(skuBean.getProductId() + ",");
                    }
                }
                // An empty string means no item was selected.
                if (TextUtils.isEmpty(sb.toString())) {
                    toast("请选择要收藏的商品");
                    return;
                }
                presenter.collectGood(COLLECT, sb.toString(), 1);
                break;
            case R.id.tv_delete: //删除
                del();
                break;
            case R.id.tv_settlement: //结算
                if (CollectionUtil.isEmpty(effectGoods))
                    return;
                // Settlement takes the selected beans themselves rather than their ids.
                List<GoodSkuBean> skuBeans = new ArrayList<>();
                for (GoodSkuBean skuBean : effectGoods) {
                    if (skuBean.isSelected()) {
                        skuBeans.add(skuBean);
                    }
                }

                if (CollectionUtil.isEmpty(skuBeans)) {
                    toast("请选择要结算的商品");
                    return;
                }
                // Replaces each cart-row id with the sku id before the beans are handed over.
                // These are the same objects held in effectGoods, so they keep the sku id until
                // the list reloads, which onResume does on return.
                for (GoodSkuBean bean : skuBeans) {
                    bean.setId(bean.getSkuId());
                }
                startActivity(new Intent(this, ConfirmOrderActivity.class).putExtra("skuBeans", (Serializable) skuBeans));
                break;
        }
    }

    /**
     * Sends the selected cart-row ids, comma-joined with a trailing comma, as a delete request
     * whose reply is DELETE. It toasts and sends nothing when no item is selected.
     */
    public void del() {
        if (CollectionUtil.isEmpty(effectGoods))
            return;
        StringBuffer sb = new StringBuffer();
        for (GoodSkuBean skuBean : effectGoods) {
            if (skuBean.isSelected()) {
                sb.append(skuBean.getId() + ",");
            }
        }
        if (TextUtils.isEmpty(sb.toString())) {
            toast("请选择要删除的商品");
            return;
        }
        presenter.shopCartSettings(DELETE, "empty_delete_baby", sb.toString(), 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getShoppingCart(EFFTICY_GOODS, page);
        presenter.getShoppingCart(UNEFFTICY_GOODS, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.getShoppingCart(EFFTICY_GOODS, page);
    }

    @Override
    public void onSuc(int type, Object data) {
        super.onSuc(type, data);
        switch (type) {
            case UNEFFTICY_GOODS:
                // The invalid list is always replaced in full. The header shows only while the
                // list has items.
                ShopCartBean bean = (ShopCartBean) data;
                unEffectGoods.clear();
                if (!CollectionUtil.isEmpty(bean.getLower_shelf())) {
                    unEffectGoods.addAll(bean.getLower_shelf());
                    unEffectHAdapter.setHeaderView(R.layout.item_cart_head, bean.getLower_shelf_count());
                } else {
                    unEffectHAdapter.clearHeaderView();
                }
                // The empty layout shown here is overridden when an effective reply with items
                // arrives, because that branch hides it.
                if (CollectionUtil.isEmpty(effectGoods)) {
                    showNullMessageLayout("购物车还是空的~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            startActivity(new Intent(ShopCartActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
                unEffectHAdapter.notifyDataSetChanged();
                break;
            case EFFTICY_GOODS:
                ShopCartBean cartBean = (ShopCartBean) data;
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    effectGoods.clear();
                }
                // An empty first page means the cart is empty. An empty later page means there is
                // no more data, so onLoadAll is called.
                if (CollectionUtil.isEmpty(cartBean.getUpper_shelf())) {
                    if (page == 1) {
                        showNullMessageLayout("购物车还是空的~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                startActivity(new Intent(ShopCartActivity.this, MainActivity.class));
                                finish();
                            }
                        });
                        vBottom.setVisibility(View.GONE);
                    } else {
                        onLoadAll();
                    }
                } else {
                    hideNullMessageLayout();
                    vBottom.setVisibility(View.VISIBLE);
                    effectGoods.addAll(cartBean.getUpper_shelf());
                    // The header count comes from the server's count, not from the list size.
                    effectHAdapter.setHeaderView(R.layout.item_cart_head, cartBean.getUpper_shelf_count());
                }
                effectHAdapter.notifyDataSetChanged();
                refreshBottom();
                break;
            case GUESS_LIKE:
                // The recommendation reply can also show the empty layout, depending on
                // effectGoods when it arrives.
                if (CollectionUtil.isEmpty(effectGoods)) {
                    showNullMessageLayout("购物车还是空的~", R.mipmap.gouwuche_img_wu, new ThrowLayout.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            startActivity(new Intent(ShopCartActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
                // A null reply leaves the recommendations as they are, after the empty-state check
                // above has run.
                if (data == null)
                    return;
                RecommendGoodBean recommendGoodBean = (RecommendGoodBean) data;
                recommendGoods.clear();
                if (!CollectionUtil.isEmpty(recommendGoodBean.getGuess_you_like_it())) {
                    recommendGoods.addAll(recommendGoodBean.getGuess_you_like_it());
                }
                recommendAdapter.notifyDataSetChanged();
                break;
            // After a delete, "all" is cleared and the effective list reloads from page 1. The
            // invalid list is not reloaded.
            case DELETE:
            page = 1;
            chAll.setChecked(false);
            if (!isCollect) {
                toast("删除成功");
            }
            isCollect = false;
            presenter.getShoppingCart(EFFTICY_GOODS, page);
                break;
            case QUANTITY:
            // Applies the count saved by changeQuantityListener, then redraws and re-totals.
            quantitySku.setQuantity(quantityNum);
            effectHAdapter.notifyDataSetChanged();
            refreshBottom();
                break;
            case COLLECT:
                isCollect = true;
                toast("收藏成功");
                // Reloads the effective list from page 1, as after a delete.
                page = 1;
                presenter.getShoppingCart(EFFTICY_GOODS, page);
                break;
            case EMPTY_UNEFFIECT:
                toast("清空成功");
                // Reloads only the invalid list, with the current page value.
                presenter.getShoppingCart(UNEFFTICY_GOODS, page);
                break;
        }
    }
}
