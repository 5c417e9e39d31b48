/*
 * Lists comments for one product under three filter tabs, fetching a page at a time through the
 * presenter. The filter type from the Intent picks the initially selected tab. Tapping a tab
 * resets to page 1 and refetches with that tab's type, and refresh and load-more reissue the same
 * request with the base activity's current page. onSuc treats every response as a comment page:
 * page 1 replaces the list, later pages append, and unread counts in the response relabel two of
 * the tabs.
 */
package com.calrenor.resale.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.goods.adapter.CommentAdapter;
import com.calrenor.resale.goods.bean.CommentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obridor.baselib.common.bean.PageBean;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论页面
 */
public class EvaluateActivity extends BaseActivity<IBaseLoadView, GoldImpl> {
    /**
     * Request type passed to getComments; onSuc does not check it.
     */
    private static final int COMMENTS = 0;
    /**
     * The array order fixes the tab index: 0 is the newest tab (type 2), 1 the picture tab (type
     * 0) and 2 the appended tab (type 1).
     */
    @BindViews({R.id.tv_comment_new, R.id.tv_comments_pic, R.id.tv_comments_add})
    TextView[] tvs;
    /**
     * These three fields bind the same views as tvs.
     */
    @BindView(R.id.tv_comment_new)
    TextView tvNew;
    @BindView(R.id.tv_comments_pic)
    TextView tvPic;
    @BindView(R.id.tv_comments_add)
    TextView tvAdd;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    CommentAdapter commentAdapter;
    List<CommentBean> comments;
    int type;//  0有图，1追加，2最新
    /**
     * Product whose comments are listed, from the "productId" extra; it is 0 if the extra is
     * absent.
     */
    int productId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_evalutes;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settitle("评价");
        initGoBack();
        productId = getIntent().getIntExtra("productId", 0);
        // Defaults to 2, the newest filter; a value outside 0 to 2 leaves every tab unselected but
        // is still sent to getComments.
        type = getIntent().getIntExtra("type", 2);
        initSmartRefresh(refreshLayout);
        if (type == 2) {
            tvs[0].setSelected(true);
            tvs[1].setSelected(false);
            tvs[2].setSelected(false);
        } else if (type == 0) {
            tvs[0].setSelected(false);
            tvs[1].setSelected(true);
            tvs[2].setSelected(false);
        } else if (type == 1) {
            tvs[0].setSelected(false);
            tvs[1].setSelected(false);
            tvs[2].setSelected(true);
        }
        comments = new ArrayList<>();
        // The adapter shares the comments list, so onSuc changes the list in place and only
        // notifies.
        commentAdapter = new CommentAdapter(this, comments, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(commentAdapter);
        presenter.getComments(COMMENTS, productId, page, type);
    }

    @OnClick({R.id.tv_comment_new, R.id.tv_comments_pic, R.id.tv_comments_add})
    public void onClick(View v) {
        if (isClickFast(v)) return;
        switch (v.getId()) {
            case R.id.tv_comment_new: {
                tvs[0].setSelected(true);
                tvs[1].setSelected(false);
                tvs[2].setSelected(false);
                type = 2;
                // Resetting page to 1 makes onSuc clear the old filter's rows before adding the
                // new ones; the other two tabs do the same.
                page = 1;
                presenter.getComments(COMMENTS, productId, page, type);
                break;
            }
            case R.id.tv_comments_pic: {
                tvs[0].setSelected(false);
                tvs[1].setSelected(true);
                tvs[2].setSelected(false);
                type = 0;
                page = 1;
                presenter.getComments(COMMENTS, productId, page, type);
                break;
            }
            case R.id.tv_comments_add: {
                tvs[0].setSelected(false);
                tvs[1].setSelected(false);
                tvs[2].setSelected(true);
                type = 1;
                page = 1;
                presenter.getComments(COMMENTS, productId, page, type);
                break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Reissues the request with the current filter and the page value left by
        // super.onLoadMore.
        presenter.getComments(COMMENTS, productId, page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.getComments(COMMENTS, productId, page, type);
    }

    @Override
    public void onSuc(int requestType, Object o) {
        super.onSuc(requestType, o);
        // Clearing happens before the empty check, so an empty first page leaves the list blank
        // under the empty-state layout.
        if (page == 1)
            comments.clear();
        PageBean pageBean = (PageBean) o;
        // Unread counts are optional; when present they relabel the picture and appended tabs,
        // e.g. an append count of 3 puts 3 in that tab's brackets, while the newest tab keeps its
        // text.
        if (pageBean.getUnread() != null) {
            tvs[2].setText("追加（" + pageBean.getUnread().getAppend() + ")");
            tvs[1].setText("有图（" + pageBean.getUnread().getImg() + ")");
        }
        if (CollectionUtil.isEmpty(pageBean.getList())) {
            // An empty page 1 shows the empty-state layout; an empty later page is reported
            // through onLoadAll.
            if (page == 1)
                showNullMessageLayout("暂无此状态评价~", R.mipmap.cantuan_img_wu, null);
            else
                onLoadAll();
        } else
            comments.addAll(pageBean.getList());
        commentAdapter.notifyDataSetChanged();
    }
}
