/*
 * Browses categories from the main screen's classify tab. The left list must be exactly 服饰, 食品 and
 * 家居, and the right grid shows the first one's sub-categories. Tapping 食品 replaces them with its
 * own, and tapping 生鲜 opens the goods list with exactly one product.
 */
package com.calrenor.resale.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {
    /** J6: left list of top categories, right grid of the chosen one's sub-categories, a sub-category opens its goods. */
    @Test
    public void browseCategories() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_classify);
        View left = main.findViewById(R.id.rv_left), right = main.findViewById(R.id.rv_right);
        assertEquals("[服饰, 食品, 家居]", Screens.texts(left).toString());
        assertTrue(Screens.shows(right, "女装") && Screens.shows(right, "鞋靴"));
        Screens.tap(left, "食品");
        // The right grid is checked only after Screens.later(600), and on failure the message
        // lists its texts.
        Screens.later(600);
        // 生鲜 must appear and 女装 must be gone, so the grid was replaced, not added to.
        assertTrue(Screens.texts(right).toString(), Screens.shows(right, "生鲜") && !Screens.shows(right, "女装"));
        Screens.tap(right, "生鲜");
        Screens.later(600);
        SearchActivity list = Screens.next(main);
        RecyclerView goods = list.findViewById(R.id.rv_goods);
        // Exactly one item, 有机大米, is listed for 生鲜.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(Screens.shows(goods, "有机大米"));
    }
}
