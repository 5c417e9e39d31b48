/*
 * Shows the group-buying page: a tab strip with one page per group area, and a banner carousel.
 * Both requests start in init. onSuc switches on type, whose cases match the first argument given
 * to those calls: 0 for the areas and BANNER for the banner images. The area list backs a
 * TabAdapter on the ViewPager, and the TabLayout is tied to that pager. The banner paths become
 * BannerBean items for the XBanner.
 */
package com.calrenor.resale.main.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrenor.resale.R;
import com.calrenor.resale.base.GoldImpl;
import com.calrenor.resale.base.adapter.TabAdapter;
import com.calrenor.resale.home.bean.BannerBean;
import com.calrenor.resale.home.bean.BannerListBean;
import com.calrenor.resale.util.Contant;
import com.calrenor.resale.util.TabUtil;
import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends BaseFragment<IBaseLoadView, GoldImpl> {
    /**
     * Tag for the banner request. It must differ from 0, which the area request uses.
     */
    private static final int BANNER = 20;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.xbanner)
    XBanner xbanner;

    TabAdapter adapter;
    @Override
    protected void createPresenter() {
        presenter = new GoldImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_group;
    }

    @Override
    protected void init() {
        settitle("嗨拼");
        presenter.getGroupArea(0, 0);
        presenter.getHomeBanner(BANNER, "team");
    }

    @Override
    public void onSuc(int type, Object obj) {
        super.onSuc(type, obj);
        switch (type) {
            case 0:
                List tabBeans = (List) obj;
                adapter = new TabAdapter(getChildFragmentManager(), tabBeans, Contant.GROUP_TAB);
                vp.setAdapter(adapter);
                tab.setupWithViewPager(vp);
                // Keeps up to four pages on each side of the current one alive, so moving between
                // nearby tabs does not rebuild their pages.
                vp.setOffscreenPageLimit(4);
                // Posted so the indicator is set after the tabs just created have been laid out.
                vp.post(new Runnable() {
                    @Override
                    public void run() {
                        TabUtil.setIndicator(tab, DisplayUtil.dp2px(getActivity(), 0), DisplayUtil.dp2px(getActivity(), 0));
                    }
                });
                break;
            case BANNER:
                List<BannerBean> banners = new ArrayList<>();
                List<String> paths = ((BannerListBean) obj).getTeam();
                // With no team images, a single bundled image is shown, so the carousel is never
                // left empty.
                if (CollectionUtil.isEmpty(paths)) {
                    BannerBean bean = new BannerBean();
                    bean.setPath(R.mipmap.haipin_banner);
                    banners.add(bean);
                    initBanner(banners);
                } else {
                    for (String path : paths) {
                        BannerBean bean = new BannerBean();
                        bean.setPath(path);
                        banners.add(bean);
                    }
                    initBanner(banners);
                }
                break;
        }
    }
    /**
     * Empty lists are ignored. Each page loads the path at its own position in the list given
     * here; a failed load is swallowed and leaves that page blank.
     */
    private void initBanner(List<BannerBean> banners) {
        if (CollectionUtil.isEmpty(banners))
            return;
        Log.e("LLL", "设置轮播图" + xbanner);
        xbanner.setBannerData(banners);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    Object path = banners.get(position).getPath();
                    Glide.with(getActivity()).load(path).into((ImageView)view);
                } catch (Exception e) {

                }
            }
        });
    }
}
