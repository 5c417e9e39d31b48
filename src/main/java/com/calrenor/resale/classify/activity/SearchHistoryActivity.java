/*
 * Loads the stored history once in onCreate into the list the adapter shows. After that, save
 * keeps that list and the stored JSON in step. Every search path goes through search: a history
 * chip, the keyboard's search action and the search button. search rejects blank text, moves the
 * keyword to the front and stores the list before starting SearchActivity. The clear button
 * empties the list and stores the empty list.
 */
package com.calrenor.resale.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.util.Contant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search entry: a keyword box and the past keywords, newest first, kept as a JSON list under
 * Contant.SEARCH_HISTORY. A search opens SearchActivity as a keyword search.
 */
public class SearchHistoryActivity extends BaseActivity<IBaseLoadView, GoldImpl> {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Passed to the adapter and changed in place; save then asks the adapter to redraw.
     */
    List<String> history = new ArrayList<>();
    CommonAdapter<String> adapter;

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("搜索");
        initGoBack();
        String saved = PreferenceUtil.getIntance(this).getString(Contant.SEARCH_HISTORY);
        // With nothing stored the list stays empty. Otherwise the parsed entries are appended in
        // their stored order, newest first.
        if (!TextUtils.isEmpty(saved)) {
            // The TypeToken gives Gson the full List<String> type, so it builds a list of strings.
            history.addAll(new Gson().<List<String>>fromJson(saved, new TypeToken<List<String>>() {}.getType()));
        }
        adapter = new CommonAdapter<String>(this, R.layout.item_tag, history) {
            @Override
            public void convert(ViewHolder holder, final String s) {
                holder.setText(R.id.tv_tab_name, s);
                holder.getView(R.id.tv_tab_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(s);
                    }
                });
            }
        };
        // Lays out four history chips per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other editor action returns false and is left to default handling. Returning
                // true marks the search action as consumed.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                search(edSearch.getText().toString().trim());
                return true;
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_clear})
    public void onClick(View v) {
        // A click for which isClickFast returns true is ignored.
        if (isClickFast(v)) return;
        if (v.getId() == R.id.tv_search) {
            search(edSearch.getText().toString().trim());
        } else {
            history.clear();
            save();
        }
    }

    /**
     * Moves the keyword to the front of the history, then opens the search.
     */
    private void search(String content) {
        if (TextUtils.isEmpty(content)) {
            toast("请输入要搜索的商品");
            return;
        }
        // Removing the keyword first keeps each keyword once. Searching "shoes" with history [bag,
        // shoes] gives [shoes, bag], not [shoes, bag, shoes]. The list has no size cap, so each
        // new keyword adds one entry.
        history.remove(content);
        history.add(0, content);
        // Stores the new order before SearchActivity starts.
        save();
        // Chips and typed text are treated alike: both pass SEARCH_HOME as the search kind and the
        // keyword as searchContent.
        startActivity(new Intent(this, SearchActivity.class).putExtra("searchType", Contant.SEARCH_HOME).putExtra("searchContent", content));
    }

    private void save() {
        // Rewrites the whole list on each save. An empty list is stored as "[]", which the next
        // onCreate parses back to no entries.
        PreferenceUtil.getIntance(this).putString(Contant.SEARCH_HISTORY, new Gson().toJson(history));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_search_history;
    }
}
