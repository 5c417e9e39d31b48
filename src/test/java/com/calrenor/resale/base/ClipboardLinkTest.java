/*
 * Checks how MainActivity reacts on resume to text on the clipboard. A Base64 payload followed by
 * the bargain share suffix starts BargainHelpActivity with the bar_id as the barId extra, and the
 * same clip is not acted on twice. Each case sets the clip, pauses and resumes the screen, and
 * advances the main looper 600 ms before reading the next started activity.
 */
package com.calrenor.resale.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.calrenor.resale.Screens;
import com.calrenor.resale.goods.activity.BargainHelpActivity;
import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** BaseActivity.copydata: a bargain link copied from the share text opens the help screen once; other clips end silently. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardLinkTest {
    /** The text BargainInviteDialog1 shares. */
    static String link(String plain) {
        // NO_WRAP keeps the Base64 on one line so the suffix follows it directly; for example, the
        // first test's payload ends in bar_id=42, which comes back as barId 42.
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "请您帮我砍一刀：纯棉印花连衣裙";
    }

    static Intent resumeWith(ActivityController<MainActivity> c, String clip) {
        ClipboardManager cm = (ClipboardManager) c.get().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, clip));
        c.pause().resume();
        // Advancing 600 ms of looper time lets a delayed clipboard check run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(c.get()).getNextStartedActivity();
    }

    @Test
    public void aBargainLinkOpensTheHelpScreenOnce() {
        Screens.startShop();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Intent i = resumeWith(c, link("砍价20202020&productId=14&bar_id=42"));
        assertEquals(BargainHelpActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(42, i.getIntExtra("barId", 0));
        // A second resume with the clip unchanged must start nothing.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull("the clip was used up", shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void otherClipsEndSilently() {
        Screens.startShop();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        while (shadowOf(c.get()).getNextStartedActivity() != null) ;
        // None of these may start anything: plain text, the suffix after text that isn't Base64, a
        // payload without productId, and a bar_id that isn't a number.
        for (String clip : new String[]{"bar_id=42", "%%%请您帮我砍一刀：", link("砍价&bar_id=42"), link("砍价&productId=14&bar_id=x")}) {
            assertNull(clip, resumeWith(c, clip));
        }
    }
}
