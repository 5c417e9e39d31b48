/*
 * Hosts four tab pages (home, classify, group, mine) in a pager that the user cannot swipe, and
 * keeps the selected tab text and the floating customer service button in step with the page
 * shown. Tab taps go through onClick, and HomeFragment's changeListener callback goes through
 * initTab; both share currentIndex. strService is only set by refreshService, and the onClick and
 * refreshService branches read it to decide where the button shows. On creation the activity asks
 * the presenter for the latest version, and onSuc opens UpdateDialog when that version is newer.
 * Back exits only when pressed twice within two seconds.
 */
package com.calrenor.resale.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.calrenor.resale.BuildConfig;
import com.calrenor.resale.MApplication;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.main.fragment.ClassifyFragment;
import com.calrenor.resale.main.fragment.GroupFragment;
import com.calrenor.resale.main.fragment.HomeFragment;
import com.calrenor.resale.main.fragment.MineFragment;
import com.calrenor.resale.mine.bean.AppVersionBean;
import com.calrenor.resale.mine.bean.InviteCodeBean;
import com.calrenor.resale.mine.view.UpdateDialog;
import com.calrenor.resale.util.ServiceListenerUtils;
import com.meiqia.core.MQManager;
import com.obridor.baselib.common.adapter.FragmentAdapter;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.common.view.NoScrollViewPager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.Utils;
import com.obridor.baselib.utils.VersionUtils;

public class MainActivity extends BaseActivity<IBaseLoadView, GoldImpl> implements HomeFragment.OnChangeListener {

    /**
     * The page index in this pager equals the index in tvTabs and in fragments, so one number
     * picks both the page and the tab text.
     */
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    /**
     * The order of the ids sets the tab indices 0 to 3 used by initTab, onClick and the fragments
     * array.
     */
    @BindViews({R.id.tv_home, R.id.tv_classify, R.id.tv_group, R.id.tv_mine})
    TextView[] tvTabs;
    /**
     * Holds the tab that is currently marked selected, so initTab knows which tab to clear.
     */
    int currentIndex = 0;
    @BindView(R.id.main_ll)
    View mainLl;
    @BindView(R.id.img_kefu)
    ImageView imgKefu;
    Fragment[] fragments;
    FragmentAdapter adapter;

    String strService;//是否展示客服 1：home页展示客服  3：分类页面展示客服


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering this activity as the listener lets the home page switch tabs through
        // changeListener.
        final HomeFragment homeFragment = new HomeFragment();
        homeFragment.setOnChangeListener(this);
        fragments = new Fragment[]{
                homeFragment,
                new ClassifyFragment(),
                new GroupFragment(),
                new MineFragment(),
        };
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // Keeps one page on each side of the current page alive in the pager.
        vp.setOffscreenPageLimit(1);
        // A caller can open a given tab with the "index" extra, which defaults to 0 (home). The
        // value indexes tvTabs, so it must be 0 to 3.
        currentIndex = getIntent().getIntExtra("index", 0);
        initTab(currentIndex);

        // This helper receives the button and the root layout it sits in.
        ServiceListenerUtils.initListener(this, imgKefu, mainLl);

        // The answer comes back through onSuc under UPDATE_APP.
        presenter.getBuildVersion(UPDATE_APP);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 切换tab
     */
    private void initTab(int index) {
        if (currentIndex != index) {
            tvTabs[index].setSelected(true);
            tvTabs[currentIndex].setSelected(false);
        } else {
            tvTabs[index].setSelected(true);
        }
        vp.setCurrentItem(index);
        currentIndex = index;
    }

    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @OnClick({R.id.tv_home, R.id.tv_classify, R.id.tv_group, R.id.tv_mine})
    public void onClick(View v) {
        // Taps that repeat too quickly on a tab are dropped before any tab or button change.
        if (isClickFast(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_home:
                initTab(0);
                // A flag containing "1" shows the button on home, and one containing "3" shows it
                // on classify. "13" shows it on both. When the flag does not match, it is hidden.
                if (!TextUtils.isEmpty(strService) && strService.contains("1")) {
                    imgKefu.setVisibility(View.VISIBLE);
                } else {
                    imgKefu.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_classify:
                initTab(1);
                if (!TextUtils.isEmpty(strService) && strService.contains("3")) {
                    imgKefu.setVisibility(View.VISIBLE);
                } else {
                    imgKefu.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_group:
                initTab(2);
                imgKefu.setVisibility(View.GONE);
                break;
            case R.id.tv_mine:
                // A guest is sent to LoginActivity and returns early, so the tab does not change
                // and the button keeps its visibility.
                if (!UserManager.sharedInstance(this).isUserLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    imgKefu.setVisibility(View.GONE);
                }
                initTab(3);
                break;
        }
    }

    @Override
    public void changeListener(int index) {
        initTab(index);
    }

    @Override
    public void refreshService(InviteCodeBean inviteCodeBean) {
        if (inviteCodeBean != null) {
            strService = inviteCodeBean.getCustomer_service_show();
            if (!TextUtils.isEmpty(strService)) {
                Glide.with(this).load(inviteCodeBean.getCustomer_service_img()).transform(new CircleCrop()).into(imgKefu);
                if (vp.getCurrentItem() == 0 && strService.contains("1")) {
                    imgKefu.setVisibility(View.VISIBLE);
                } else if (vp.getCurrentItem() == 1 && strService.contains("3")) {
                    imgKefu.setVisibility(View.VISIBLE);
                } else {
                    imgKefu.setVisibility(View.GONE);
                }
            } else {
                imgKefu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always gets the hint.
     */
    public long firstClickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondClick = System.currentTimeMillis();
            // Example: a press at t shows the hint. A second press at t+1500 is within 2000 ms, so
            // it falls through and exits; at t+2500 the hint shows again and the timer restarts.
            if (secondClick - firstClickTime > 2000) {//判断两次时间,如果间隔小于两秒则退出
                firstClickTime = secondClick;
                toast("再按一次退出程序");
                return true;
            }
            // The MQManager chat service is closed before the activity finishes.
            MQManager.getInstance(MApplication.getIntance()).closeMeiqiaService();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request code that links the version request in onCreate to its result in onSuc.
     */
    public static final int UPDATE_APP = 100;

    @Override
    public void onSuc(int requestType, Object data) {
        super.onSuc(requestType, data);
        if (requestType == UPDATE_APP) {
            String json = (String) data;
            if (data == null) {
                return;
            }
            // Parses the version answer from JSON into AppVersionBean.
            AppVersionBean version_bean = Utils.fromJson(json, AppVersionBean.class);//获取版本信息bean
            String version = version_bean.getVersion();
            // A version with a dot is judged by VersionUtils.calcVersion. Any other version is
            // read as an integer and compared with BuildConfig.VERSION_CODE; for example, "57"
            // against code 56 shows the dialog. A parse error is caught and logged, so no dialog
            // appears.
            try {
                if (version.contains(".")) {
                    if (VersionUtils.calcVersion(version, this)) {
                        new UpdateDialog(this, version_bean).show();
                    }
                } else if (Integer.valueOf(version) > BuildConfig.VERSION_CODE) {
                    new UpdateDialog(this, version_bean).show();
                }
            } catch (Exception e) {
                Log.e("---", e.toString());
            }
        }
    }
}
