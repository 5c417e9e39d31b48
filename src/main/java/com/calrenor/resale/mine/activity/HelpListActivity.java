/*
 * Lists help questions that arrive in the launching intent as the serializable "more" extra. It
 * inflates one row per question into a LinearLayout, and tapping a row opens HelpDetailActivity
 * with that question's id. No presenter is created and no request is made, so the screen shows
 * only what the intent carried.
 */
package com.calrenor.resale.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrenor.resale.R;
import com.calrenor.resale.base.bean.ValuesBean;
import com.obridor.baselib.mvp.activity.BaseActivity;

import java.util.List;

public class HelpListActivity extends BaseActivity {
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_help_list;
    }

    /**
     * Left empty on purpose, since all of this screen's data comes from the intent.
     */
    @Override
    protected void createPresenter() {

    }

    List<ValuesBean> values;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("帮助与客服");
        initGoBack();
        values = (List<ValuesBean>) getIntent().getSerializableExtra("more");
        // Clears the container first, so the loop below builds the only set of rows.
        ll.removeAllViews();
        for (ValuesBean valuesBean : values) {
            // The row is inflated with a null parent, so layout params on the row layout's root
            // element are not applied.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_help_question, null);
            TextView tv_question = inflate.findViewById(R.id.tv_question);
            tv_question.setText(valuesBean.getTitle());
            // Each listener captures its own loop variable, so every row opens the question it
            // shows.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(HelpListActivity.this, HelpDetailActivity.class)
                            .putExtra("questionId", valuesBean.getId())
                    );
                }
            });
            ll.addView(inflate);
        }
    }


}
