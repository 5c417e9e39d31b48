/*
 * Shows ten statistic tiles for one type and lets the first six open a detail screen. init reads
 * type, requests the statistics and hides tiles as needed. onSuc then stores the StatisticsBean
 * and writes each total into its tile. The click listeners read the stored bean at tap time, so
 * they pass the latest response.
 */
package com.calrenor.resale.mine.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindViews;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.weight.CommonImgItem;
import com.calrenor.resale.mine.activity.StatisticsDetailActivity;
import com.calrenor.resale.mine.bean.StatisticsBean;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class StatisticsFragment extends BaseFragment<IBaseLoadView, GoldImpl> {

    /**
     * Array order fixes each index: 0 group_num, 1 prize_number, 2 get_cash, 3 recomme_prize, 4
     * get_point, 5 get_active, 6 use_point, 7 use_active, 8 recharge, 9 cash; both init and onSuc
     * rely on these positions.
     */
    @BindViews({R.id.item_group_num, R.id.item_prize_number,
            R.id.item_get_cash, R.id.item_recomme_prize, R.id.item_get_point, R
            .id.item_get_active, R.id.item_use_point, R.id.item_use_active, R.id.item_recharge, R
                    .id.item_cash})
    CommonImgItem[] items;

    int type;
    StatisticsBean statisticsBean;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_statistics;
    }

    @Override
    protected void init() {
        type = getArguments().getInt("type");
        presenter.getStatics(0, type);
        // Types 0 and 1 both hide the recharge and cash tiles (8 and 9); any other type leaves all
        // ten visible.
        if (type == 0) {
            items[8].setVisibility(View.GONE);
            items[9].setVisibility(View.GONE);
        } else if (type == 1) {
            items[8].setVisibility(View.GONE);
            items[9].setVisibility(View.GONE);
        }
        // Only tiles 0 to 5 get listeners. The index is copied to the effectively final finalI so
        // the anonymous class can capture it, and it becomes the type extra.
        for (int i = 0; i < 6; i++) {
            int finalI = i;
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // statisticsBean is read when the tile is tapped, so a tap before onSuc has
                    // run sends null as the bean.
                    startActivity(new Intent(getActivity(), StatisticsDetailActivity.class)
                            .putExtra("type", finalI)
                            .putExtra("bean", statisticsBean));
                }
            });
        }
    }

    @Override
    public void onSuc(int what, Object obj) {
        super.onSuc(what, obj);
        statisticsBean = (StatisticsBean) obj;
        // Ints are shown by concatenation and doubles through the double_2 format resource; tiles
        // 8 and 9 get their text even when they are hidden.
        items[0].tv1.setText(statisticsBean.getGroup_number() + "");
        items[1].tv1.setText(statisticsBean.getPrize_number() + "");
        items[2].tv1.setText(getString(R.string.double_2, statisticsBean.getGet_cash()));
        items[3].tv1.setText(getString(R.string.double_2, statisticsBean.getRecomme_prize()));
        items[4].tv1.setText(getString(R.string.double_2, statisticsBean.getGet_point()));
        items[5].tv1.setText(statisticsBean.getGet_active() + "");
        items[6].tv1.setText(getString(R.string.double_2, statisticsBean.getUse_point()));
        items[7].tv1.setText(statisticsBean.getUse_active() + "");
        items[8].tv1.setText(getString(R.string.double_2, statisticsBean.getRecharge()));
        items[9].tv1.setText(getString(R.string.double_2, statisticsBean.getCash()));
    }
}
