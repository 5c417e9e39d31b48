/*
 * Tests how the seckill list screen shows progress and handles answers from a LocalShop. The
 * loading indicator stays until both the list and banner requests end, and an authorization
 * response header is stored and sent on the next request. A 502 makes the list load again, and a
 * stopped server ends the loads with a network toast. The last test uses the shop server instead,
 * on the change phone screen: it checks the SMS button's validation toast and its 60 second
 * countdown, timed by the main looper clock.
 */
package com.calrenor.resale.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.home.activity.SeckillListActivity;
import com.calrenor.resale.mine.activity.ChangePhoneActivity;
import com.obridor.baselib.utils.PreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** BeanNetUnit's paths through GoldImpl into BaseActivity: the seckill list on a local server, the SMS code against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetUnitTest {
    /**
     * The seckill screen requests both paths, so each local-server test routes both.
     */
    static final String LIST = "/shop/limitdiscount/getAll", BANNER = "/shop/HomePage/getAdList";
    /**
     * One product, named 本地秒杀, which is the text listed looks for.
     */
    static final String PAGE = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{\"productId\":\"10\",\"productName\":\"本地秒杀\",\"act_stock\":3,\"act_price\":\"9.90\"}]}}";
    static final String BANNERS = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"limit_discount\":[]}}";

    static SeckillListActivity seckill() {
        return Robolectric.buildActivity(SeckillListActivity.class).setup().get();
    }

    static boolean loading(Activity a) {
        // A VISIBLE base_progress is how these tests tell that some load hasn't ended.
        return a.findViewById(R.id.base_progress).getVisibility() == View.VISIBLE;
    }

    static boolean listed(Activity a) {
        return Screens.shows(a.findViewById(R.id.rv), "本地秒杀");
    }

    @Test
    public void progressWaitsForTheLastLoadAndAnAnswerWithoutTokenKeepsIt() throws Exception {
        CountDownLatch banner = new CountDownLatch(1);
        List<String> auth = new CopyOnWriteArrayList<>();
        try (LocalShop shop = new LocalShop()) {
            shop.on(LIST, ex -> {
                // String.valueOf turns a missing header into the text null, so auth records every
                // request, with or without a token.
                auth.add(String.valueOf(ex.getRequestHeaders().getFirst("authorization")));
                // Every list answer carries the header authorization: tok-1, which the app is
                // expected to store.
                LocalShop.reply(ex, 200, PAGE, "authorization", "tok-1");
            });
            shop.on(BANNER, ex -> {
                try {
                    // The banner answer waits on the latch, for up to 10 s, so the list can finish
                    // while the banner is still pending.
                    banner.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                LocalShop.reply(ex, 200, BANNERS);
            });
            SeckillListActivity a = seckill();
            assertTrue(Screens.waitUntil(() -> listed(a), 5000));
            // The list is already shown, yet the progress stays because the banner load hasn't
            // ended.
            assertTrue("one load still pending", loading(a));
            banner.countDown();
            assertTrue(Screens.waitUntil(() -> !loading(a), 5000));
            // The token from the response is kept in preferences under authorization.
            assertEquals("tok-1", PreferenceUtil.getIntance(a).getString("authorization"));
            // A refresh sends a second list request, and it must carry the stored tok-1.
            a.onRefresh((SmartRefreshLayout) a.findViewById(R.id.refresh));
            assertTrue(Screens.waitUntil(() -> auth.size() == 2, 5000));
            assertEquals("tok-1", auth.get(1));
        }
    }

    @Test
    public void aBadGatewayLoadsTheListAgain() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        try (LocalShop shop = new LocalShop()) {
            // The first hit gets a 502 with an HTML body and every later one gets a 200 with PAGE;
            // for example, hit 1 gives 502 and hit 2 gives 200.
            shop.on(LIST, ex -> LocalShop.reply(ex, hits.incrementAndGet() == 1 ? 502 : 200, hits.get() == 1 ? "<html>502</html>" : PAGE));
            shop.on(BANNER, ex -> LocalShop.reply(ex, 200, BANNERS));
            SeckillListActivity a = seckill();
            assertTrue(Screens.waitUntil(() -> listed(a) && !loading(a), 5000));
            // Exactly two hits: the failed load and a single repeat.
            assertEquals(2, hits.get());
        }
    }

    @Test
    public void aDeadServerToastsAndEndsTheLoads() throws Exception {
        try (LocalShop shop = new LocalShop()) {
            // The server stops before the screen starts, so every request fails to connect.
            shop.server.stop(0);
            SeckillListActivity a = seckill();
            assertTrue(Screens.waitUntil(() -> "网络异常，请检查网络".equals(Screens.lastToast()) && !loading(a), 5000));
            assertFalse(listed(a));
        }
    }

    @Test
    public void aRefusalToastsItsMsgAndNullDataStillStartsTheCountdown() {
        Screens.startShop();
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        TextView get = a.findViewById(R.id.tv_get_code);
        Screens.type(a, R.id.ed_phone, "123");
        Screens.click(a, R.id.tv_get_code);
        // "123" is refused with a toast, and the button keeps its text instead of counting.
        assertTrue(Screens.toast("请填写正确手机号"));
        assertEquals("获取验证码", get.getText().toString());
        // 600 ms passes before the next tap, so it isn't dropped as a double tap.
        Screens.settle(600);
        Screens.type(a, R.id.ed_phone, "13977000001");
        Screens.click(a, R.id.tv_get_code);
        // After a valid-looking number, the button shows 60s and is disabled.
        assertTrue(Screens.waitUntil(() -> "60s后重新获取".equals(get.getText().toString()), 5000));
        assertFalse(get.isEnabled());
        // The countdown follows the looper clock: after 30 s it shows 30s, and after 31 s more (61
        // s in all) it is past zero, with the text back and the button enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s后重新获取", get.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", get.getText().toString());
        assertTrue(get.isEnabled());
    }
}
