/*
 * Starts the main screen and waits until the home tab has been filled from ShopServer, shown by
 * the recommended heading and one product name. It then checks that the banner holds three pages,
 * that each of the three activity tiles has a drawable, and that the seven category names appear
 * in order.
 */
package com.calrenor.resale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The start: the home tab filled from the shop (banner, three activity tiles, categories, recommended goods). */
    @Test
    public void homeLoadsFromTheShop() {
        MainActivity main = Screens.startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.waitUntil(() -> Screens.shows(root, "为你推荐") && Screens.shows(root, "纯棉印花连衣裙"), 5000));
        // The banner's first child is taken as its ViewPager, so this count is the number of
        // banner pages in its adapter.
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0)).getAdapter().getCount());
        for (int id : new int[]{R.id.img_bargain, R.id.img_seckill, R.id.img_group})
            assertNotNull(((ImageView) main.findViewById(id)).getDrawable());
        assertEquals("[女装, 男装, 鞋靴, 零食, 茶饮, 厨具, 家纺]", Screens.texts(main.findViewById(R.id.rv_classify)).toString());
    }
}
