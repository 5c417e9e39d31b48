/*
 * Shows one help question. It reads the question id from the launching intent and asks the
 * presenter for that question's detail. When the result arrives in onSuc, it fills the title and
 * answer views.
 */
package com.calrenor.resale.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindViews;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class HelpDetailActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    @Override
    protected int attachLayoutRes() {
        return R.layout.act_question_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    /**
     * The array follows the order of the id list: index 0 is the title and index 1 is the answer
     * text.
     */
    @BindViews({R.id.tv_question_title, R.id.tv_content})
    TextView[] tvs;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the launcher sets no "questionId" extra; HelpListActivity puts the
        // id here.
        id = getIntent().getIntExtra("questionId", 0);
        presenter.getHelpServiceDetail(0, id);
        settitle("问题详情");
        initGoBack();
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        // Assumes every result that reaches this screen is the ValuesBean from the detail request.
        ValuesBean bean = (ValuesBean) obj;
        tvs[0].setText(bean.getTitle());
        tvs[1].setText(bean.getAnswer_content());
    }
}
