/*
 * Result screen shown after paying, finishing a trade or posting a review, chosen by the "type"
 * extra, with a two-column grid of recommended goods below. onCreate fills the texts, builds an
 * empty list and adapter, then asks the presenter for recommendations. onSuc replaces the list
 * contents with the reply and refreshes the grid. The two buttons lead on to the review screen or
 * back to MainActivity, and either one closes this screen.
 */
package com.calrenor.resale.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.bean.RecommendGoodBean;
import com.calrenor.resale.home.adapter.GoodsVerAdapter;
import com.calrenor.resale.main.activity.MainActivity;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class PaySucActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @BindView(R.id.rv_goods)
    RecyclerView rvRecommend;
    List<GoodsBean> recommendGoods;
    GoodsVerAdapter recommendAdapter;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip0)
    TextView tvTipTitle;
    private int  type = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_pay_suc;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @OnClick({R.id.tv_continue,R.id.tv_comment})
    public void onClick(View view){
        // Drops a click that follows too soon after the previous one, so a double tap does not
        // start two screens.
        if (isClickFast(view))return;
        switch (view.getId()){
            //评价
            case R.id.tv_comment:
                // Reuses the incoming Intent, so every extra this screen received travels on to
                // SendEvaluateActivity unchanged.
                Intent intent = getIntent();
                intent.setClass(this,SendEvaluateActivity.class);
                startActivity(intent);
                finish();
                break;
            //去逛逛
            case R.id.tv_continue:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type",0);
        // Only types 0, 1 and 2 are handled; any other value keeps the layout's own texts and
        // comment button visibility. Only type 1 shows the review button.
        if (type==0){
            settitle("付款成功");
            tvTipTitle.setText("付款成功");
            tvTip.setText("再去逛逛吧，还有更多宝贝等着您哟！");
            tvComment.setVisibility(View.GONE);
        }else if (type==1){
            settitle("交易成功");
            tvTipTitle.setText("交易成功");
            tvTip.setText("再去逛逛吧，还有更多宝贝等着您哟！");
            tvComment.setVisibility(View.VISIBLE);
        }else if(type==2){
            settitle("评价成功");
            tvTipTitle.setText("评价成功");
            tvTip.setText("感谢您的评价，我们会继续努力的！");
            tvComment.setVisibility(View.GONE);
        }

        recommendGoods = new ArrayList<>();
        recommendAdapter = new GoodsVerAdapter(this, recommendGoods);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvRecommend.setLayoutManager(gridLayoutManager);
        rvRecommend.setAdapter(recommendAdapter);

        // This is the only request sent here, so onSuc treats any non-null reply as
        // recommendations.
        presenter.getRecommendGuess(0, 0);

        initGoBack();
    }

    @Override
    public void onSuc(int requestId, Object bean) {
        super.onSuc(requestId, bean);

        if (bean == null){
            return;
        }
        RecommendGoodBean goodBean = (RecommendGoodBean) bean;
        // Cleared before filling so a repeated reply replaces the list rather than appending to
        // it; an empty guess list leaves the grid empty.
        recommendGoods.clear();
        if (!CollectionUtil.isEmpty(goodBean.getGuess_you_like_it()))recommendGoods.addAll(goodBean.getGuess_you_like_it());
        recommendAdapter.notifyDataSetChanged();

    }
}
