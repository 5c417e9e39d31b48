package com.calrenor.resale.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.goods.activity.BargainHelpActivity;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class CampaignRulesTest {

    private static String token(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void onlyAWholeHelpLinkOnTheClipboardOpensTheHelpScreenAndOnlyOnce() {
        MainActivity main = Screens.startMain();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] ignored = {"今天天气不错", "@@@请您帮我砍一刀：电动牙刷", token("砍价20202020&productId=14") + "请您帮我砍一刀：电动牙刷",
                token("砍价20202020&productId=14&bar_id=x") + "请您帮我砍一刀：电动牙刷"};
        for (String text : ignored) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            main.copydata();
            assertNull(text, shadowOf(main).getNextStartedActivity());
        }
        cm.setPrimaryClip(ClipData.newPlainText(null, token("砍价20202020&productId=14&bar_id=42") + "请您帮我砍一刀：电动牙刷"));
        main.copydata();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(BargainHelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(42, help.getIntExtra("barId", 0));
        main.copydata();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aBargainNeedsADeliveryAddress() {
        Campaign.login(Campaign.user());
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", 15)).setup().get();
        assertTrue(Campaign.shows(goods, "开始砍价"));
        Screens.click(goods, R.id.ll_bargain_goon);
        Campaign.tap(R.id.tv_bargain);
        assertEquals("请选择收货地址", Screens.lastToast());
        assertNull(shadowOf(goods).getNextStartedActivity());
    }
}
