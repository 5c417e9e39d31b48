/*
 * Exercises the settings screen, the rule pages and the home banner's web link against ShopServer.
 * Tests that change the version ShopServer reports set it back to 1.1.0 in a finally block,
 * because the version stays set for any test that runs later. The page helper expects the activity
 * just opened from a rule entry. It returns the HTML handed to that activity's web view once the
 * web view has been loaded.
 */
package com.calrenor.resale.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.home.activity.WebRuleActivity;
import com.calrenor.resale.home.activity.WebViewUrlActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.SettingActivity;
import com.calrenor.resale.mine.view.UpdateDialog;
import com.calrenor.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J30 settings and J31 rule and web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Checks for an update at 1.1.0, then with 1.2.0 offered, reads two policy pages, and clears a
     * cache file written by the test.
     */
    @Test
    public void checkForUpdatesReadThePoliciesAndClearTheCache() throws Exception {
        MainActivity main = Accounts.mine(Accounts.user()).get();
        Screens.tapMine(main, R.id.tv_setting);
        SettingActivity setting = Screens.next(main);
        Screens.click(setting, R.id.item_update);
        assertTrue(Screens.toast("当前已是最新版本，无需升级。"));
        // With the third argument set to 1, the update dialog must show the release note and hide
        // its close button.
        ShopServer.setVersion("1.2.0", "修复了已知问题", 1, ShopServer.start() + "img/app.apk");
        try {
            Screens.clickAgain(setting, R.id.item_update);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update instanceof UpdateDialog && update.isShowing());
            assertEquals("修复了已知问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
            assertFalse(update.findViewById(R.id.img_close).isShown());
        } finally {
            ShopServer.setVersion("1.1.0", "当前版本", 0, "");
        }

        Screens.click(setting, R.id.item_privacy);
        assertTrue(page(Screens.next(setting), "隐私政策").contains("我们仅为提供服务收集必要的信息"));
        Screens.click(setting, R.id.item_xieyi);
        assertTrue(page(Screens.next(setting), "用户协议").contains("注册即表示您同意"));

        File junk = new File(setting.getCacheDir(), "junk.bin");
        // 8192 zero bytes (8 KB) give the cache a size to report, so the clear dialog's message
        // shows a KB amount.
        Files.write(junk.toPath(), new byte[8192]);
        Screens.click(setting, R.id.item_clear);
        Dialog clear = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) clear.findViewById(R.id.tv_dialog_msg)).getText().toString().matches("可释放[0-9.]+KB缓存，是否清除？"));
        // Confirming clears the cache, which removes the test's file.
        clear.findViewById(R.id.tv_dialog_sure).performClick();
        assertEquals("清除成功", Screens.lastToast());
        assertFalse(junk.exists());
    }

    /** A newer dotted version than the installed 1.1.0 is compared part by part as numbers. */
    @Test
    public void onlyANewerVersionOffersTheUpdate() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Versions are compared with the installed 1.1.0. For example, 1.10.0 has a second part of
        // 10, which is more than 1, so an update is offered; 1.1 ends one part early but its parts
        // match, so none is offered.
        String[][] cases = {{"1.10.0", "update"}, {"1.1.1", "update"}, {"1.1", "none"}, {"1.0.9", "none"}, {"13", "update"}, {"12", "none"}};
        try {
            for (String[] c : cases) {
                ShopServer.setVersion(c[0], "新版本 " + c[0], 0, "");
                Screens.clickAgain(setting, R.id.item_update);
                // The short settle gives any dialog time to appear before the latest dialog is
                // read.
                Screens.settle(300);
                Dialog d = ShadowDialog.getLatestDialog();
                // A dialog counts only if it shows this case's note, so a dialog left from an
                // earlier case is not counted.
                boolean offered = d instanceof UpdateDialog && d.isShowing() && ((TextView) d.findViewById(R.id.tv_content)).getText().toString().endsWith(c[0]);
                assertEquals(c[0], c[1].equals("update"), offered);
                // The dialog is dismissed so that the next case does not find it still showing.
                if (d != null) d.dismiss();
            }
        } finally {
            ShopServer.setVersion("1.1.0", "当前版本", 0, "");
        }
    }

    @Test
    public void aboutUsAndTheUrlBannerOpenTheirPages() {
        MainActivity main = Accounts.mine(Accounts.user()).get();
        Screens.tapMine(main, R.id.tv_about_us);
        assertTrue(page(Screens.next(main), "关于我们").contains("本应用是一个购物平台"));

        Screens.click(main, R.id.tv_home);
        ViewPager banner = Screens.find(main.findViewById(R.id.xbanner), ViewPager.class);
        // The pager is given a fixed size of 720 by 300 before its pages are clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        Intent web = null;
        // The search stops at the first page whose click starts WebViewUrlActivity. Every child is
        // clicked, and each started intent is consumed as it is read.
        for (int i = 0; web == null && i < banner.getAdapter().getCount(); i++) {
            banner.setCurrentItem(i, false);
            for (int k = 0; k < banner.getChildCount(); k++) {
                banner.getChildAt(k).performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started != null && started.getComponent().getClassName().equals(WebViewUrlActivity.class.getName())) web = started;
            }
        }
        WebViewUrlActivity page = Robolectric.buildActivity(WebViewUrlActivity.class, web).setup().get();
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "详情"));
        // The web page is expected to have loaded about:blank.
        assertEquals("about:blank", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The title a rule page shows and the HTML its web view was given. */
    private static String page(Activity rule, String title) {
        assertTrue(rule instanceof WebRuleActivity);
        assertTrue(Screens.shows(rule.getWindow().getDecorView(), title));
        WebView web = rule.findViewById(R.id.web_view);
        // The HTML reaches the web view after the page opens, so the helper waits for it before
        // returning it.
        assertTrue(Screens.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
