/*
 * Base of the app's MVP screens: onCreate has the subclass build its presenter and attaches it,
 * and the class answers the network callbacks. onLoadStart and onLoadFinished count requests in
 * flight, so the progress view and refresh layout close only when the last one ends. page follows
 * pull-to-refresh and load-more once initSmartRefresh is called. After each resume the clipboard
 * is checked for a shared bargain code, which opens the help screen.
 */
package com.obridor.baselib.mvp.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.message.PushAgent;
import com.obridor.baselib.activity.RootActivity;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.mvp.view.IBaseView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RootActivity implements NetBeanListener, IBaseLoadView, OnRefreshLoadMoreListener {

    /**
     * Filled by the subclass through setPresenter inside createPresenter; if it stays null nothing
     * is attached.
     */
    protected P presenter;
    /**
     * One-based page to request; refresh resets it to 1 and load-more adds one.
     */
    public int page = 1;
    private SmartRefreshLayout refreshLayout;
    /**
     * Id of the last view passed to isClickFast; 0 until the first click.
     */
    int id;
    /**
     * Used only as a counter of open requests: two starts give size 2, the first finish leaves 1
     * and progress stays, the second leaves 0 and hides it.
     */
    List list = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check so the new presenter is the one attached.
        createPresenter();
        if (presenter != null) {
            presenter.attachView(this, activity);
        }
        PushAgent.getInstance(this).onAppStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                copydata();
            }
        }, 500);
    }

    /**
     * Reads the first clipboard item; if its text holds the marker, the part before the last
     * marker is Base64 decoded and split on "&". The third field, e.g. "bar_id=42", gives 42 as
     * the "barId" extra for the help screen. Any failure (empty clipboard, no text, too few
     * fields, a non-number) is caught and ignored.
     */
    public void copydata(){
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            item = cm.getPrimaryClip().getItemAt(0);
            String text = item.getText().toString();
            if (text.contains("请您帮我砍一刀：")) {
                String replace = text.substring(0, text.lastIndexOf("请您帮我砍一刀："));
                String c = new String(Base64.decode(replace, Base64.NO_WRAP));
                String[] split1 = c.split("&");
                String id = split1[1];
                String bar_id = split1[2];
                Log.e("---", bar_id);
                String[] split2 = bar_id.split("=");
                Intent intent = new Intent();
                intent.setClassName(this, "com.calrenor.resale.goods.activity.BargainHelpActivity");
                // Integer.valueOf throws on a non-numeric rest, which the catch below swallows.
                intent.putExtra("barId", Integer.valueOf(bar_id.replaceAll("bar_id=","")));
                startActivity(intent);
                // Emptying the clipboard stops the same code from opening the screen again on the
                // next resume.
                cm.setPrimaryClip(ClipData.newPlainText(null, null));


            }

        } catch (Exception e) {

        }
    }

    /**
     * Called in onCreate before attaching; implementations should store their presenter with
     * setPresenter.
     */
    protected abstract void createPresenter();
    protected void setPresenter(P presenter){
        this.presenter = presenter;
    }

    protected P getPresenter(){
        return this.presenter;
    }

    @Override
    public void onSuc(Object obj) {

    }

    @Override
    public void onSuc(int loadTag, Object obj) {

    }

    /**
     * errCode must be non-null because equals is called on it; a "502" code reruns onRefresh,
     * which resets page to 1, if a refresh layout is set.
     */
    @Override
    public void onFail(String errCode, String err) {
        if (!TextUtils.isEmpty(err)) {
            toast(err);
        }
        if (errCode.equals("502")) {
            if (refreshLayout != null) {
                onRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void onNetErr() {

    }

    @Override
    public void onSysErr(int loadTag, String errCode) {

    }

    @Override
    public void onReload() {

    }

    @Override
    public void onLoadFinished() {
        if (!CollectionUtil.isEmpty(list)) {
            list.remove(0);
        }
        if(CollectionUtil.isEmpty(list)) {
            hideProgress();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//关闭下滑刷新
                refreshLayout.finishLoadMore();//关闭上滑刷新
            }
        }
    }

    @Override
    public void onLoadStart() {
        showProgress();
        list.add("1");
    }

    /**
     * Tells the refresh layout there is no more data to load.
     */
    @Override
    public void onLoadAll() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshWithNoMoreData();
        }

    }

    /**
     * Must be called for the load callbacks to close the layout and for refresh events to reach
     * this class.
     */
    public void initSmartRefresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
    }

    /**
     * Saves a non-empty authorization header under the "authorization" preference key; empty or
     * null values keep the stored one.
     */
    @Override
    public void onHeader(String authorization) {
        Log.e("----", "onheader111");
        if (!TextUtils.isEmpty(authorization)) {
            PreferenceUtil.getIntance(activity).putString("authorization", authorization);
        }
    }

    /**
     * Only repeat clicks on the same view are checked: tap A gives false, a quick second tap on A
     * gives ToolUtils' answer, and tap B gives false and records B.
     */
    public boolean isClickFast(View view) {
        if (id == view.getId()) {
            return ToolUtils.isFastClick();
        }
        id = view.getId();
        return false;
    }

    /**
     * Holds the clipboard item last read by copydata.
     */
    private ClipData.Item item;

    /**
     * Returns true when a user is logged in; otherwise it shows a dialog that can open the login
     * screen and returns false right away, without waiting for a choice.
     */
    public boolean isLoginDialog() {
        if (UserManager.sharedInstance(activity).getCurrentLoginUser() == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("您还未登录，请先登录");
            builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClassName("com.calrenor.resale", "com.calrenor.resale.login.LoginActivity");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
            return false;
        }
        return true;
    }
}
