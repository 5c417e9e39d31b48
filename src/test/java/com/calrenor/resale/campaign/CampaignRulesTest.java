/*
 * Checks that a logged-in user with no delivery address cannot start a bargain. The goods page for
 * product 15 opens and its bargain row opens a dialog. Tapping the dialog's bargain view then only
 * shows the toast asking for an address, and no next screen is started.
 */
package com.calrenor.resale.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignRulesTest {
    @Test
    public void aBargainNeedsADeliveryAddress() {
        // Campaign.user gives a user without the default address that Campaign.buyer sets up, so
        // the address check has something to refuse.
        Users.login(Campaign.user());
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", 15)).setup().get();
        assertTrue(Screens.appears(goods, "开始砍价"));
        Screens.click(goods, R.id.ll_bargain_goon);
        Campaign.tap(R.id.tv_bargain);
        assertEquals("请选择收货地址", Screens.lastToast());
        // A null next started activity shows the flow stopped at the toast instead of moving on.
        assertNull(shadowOf(goods).getNextStartedActivity());
    }
}
