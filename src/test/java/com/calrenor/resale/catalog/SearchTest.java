/*
 * Robolectric tests of goods search: reaching SearchActivity from the home search box through the
 * history screen, sorting by price and sales, price and brand filters in the drawer, and the
 * empty-keyword check. names() reads each row's title by binding every adapter position into a
 * fresh holder, so the expected orders cover the whole list whatever is on screen. search() skips
 * the home and history screens and opens SearchActivity straight from an Intent carrying the
 * keyword.
 */
package com.calrenor.resale.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.classify.activity.SearchHistoryActivity;
import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** The goods names the list's rows show, in order, without their tags. */
    static List<String> names(SearchActivity s) {
        RecyclerView rv = s.findViewById(R.id.rv_goods);
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> r = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Each position gets its own new holder and is bound directly, so rows that were never
            // laid out are still read.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            String t = ((TextView) h.itemView.findViewById(R.id.tv_goods_name)).getText().toString();
            // A title that starts with a space carries a tag that ends at the next space, and
            // everything up to and including that space is dropped: " 热卖 坚果混合装 500g" has its
            // second space at index 3, which leaves "坚果混合装 500g". If there is no second space,
            // indexOf gives -1 and the whole title, leading space included, is kept.
            r.add(t.startsWith(" ") ? t.substring(t.indexOf(' ', 1) + 1) : t);
        }
        return r;
    }

    static SearchActivity search(String keyword) {
        Screens.startShop();
        // The extras are searchType 4 and searchContent set to the keyword; the keyword reaches
        // the screen through these extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", 4).putExtra("searchContent", keyword);
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        // Gives the first page of results time to arrive before callers read names().
        Screens.settle(300);
        return s;
    }

    /** J7: keyword from the home search box through the history screen, sort by price, a price filter, an empty keyword. */
    @Test
    public void searchGoods() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.ed_search);
        SearchHistoryActivity history = Screens.next(main);
        Screens.type(history, R.id.ed_search, "山野");
        Screens.click(history, R.id.tv_search);
        SearchActivity s = Screens.next(history);
        // This is the unsorted order; the next two assertions show how a single price tap reorders
        // it.
        assertEquals("[坚果混合装 500g, 限时秒杀·有机大米 5kg, 轻便跑步鞋, 高山乌龙茶, 进口燕麦片 1kg]", names(s).toString());
        Screens.tap(s.findViewById(R.id.tv_price), "价格");
        Screens.later(600);
        // One tap on 价格 gives this order; sortToggles shows that a second tap reverses it exactly.
        assertEquals("[限时秒杀·有机大米 5kg, 坚果混合装 500g, 进口燕麦片 1kg, 高山乌龙茶, 轻便跑步鞋]", names(s).toString());
        // tv_sort opens the filter drawer that holds the price fields and 确定.
        Screens.click(s, R.id.tv_sort);
        Screens.type(s, R.id.ed_price_low, "50");
        Screens.type(s, R.id.ed_price_high, "150");
        Screens.tap(s.findViewById(R.id.tv_confirm), "确定");
        Screens.later(600);
        // The 50 to 150 price range keeps two of the five goods, in the price order chosen before.
        assertEquals("[进口燕麦片 1kg, 高山乌龙茶]", names(s).toString());
        // With results present, the empty-list message must stay hidden.
        assertTrue(!Screens.shows(s.getWindow().getDecorView(), "暂无符合条件的商品~"));

        // Searching with an empty keyword is expected to show only the toast.
        Screens.type(s, R.id.ed_search, "");
        Screens.click(s, R.id.tv_search);
        assertEquals("请输入要搜索的商品", Screens.lastToast());
        SearchHistoryActivity again = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        // A newly built history screen still lists "山野", so the keyword typed on the history
        // screen was stored.
        assertTrue(Screens.shows(again.findViewById(R.id.rv), "山野"));
    }

    /** Price toggles between rising and falling; sales takes over from price and toggles too. */
    @Test
    public void sortToggles() {
        SearchActivity s = search("山野");
        Screens.tap(s.findViewById(R.id.tv_price), "价格");
        Screens.later(600);
        Screens.tap(s.findViewById(R.id.tv_price), "价格");
        Screens.later(600);
        // The second price tap gives the exact reverse of the first tap's order asserted in
        // searchGoods.
        assertEquals("[轻便跑步鞋, 高山乌龙茶, 进口燕麦片 1kg, 坚果混合装 500g, 限时秒杀·有机大米 5kg]", names(s).toString());
        Screens.tap(s.findViewById(R.id.tv_sale), "销量");
        Screens.later(600);
        // The first sales tap replaces the price sort and matches the unsorted order; the second
        // tap reverses it.
        assertEquals("[坚果混合装 500g, 限时秒杀·有机大米 5kg, 轻便跑步鞋, 高山乌龙茶, 进口燕麦片 1kg]", names(s).toString());
        Screens.tap(s.findViewById(R.id.tv_sale), "销量");
        Screens.later(600);
        assertEquals("[进口燕麦片 1kg, 高山乌龙茶, 轻便跑步鞋, 限时秒杀·有机大米 5kg, 坚果混合装 500g]", names(s).toString());
    }

    /** A drawer filter applies on 确定 (from the first page, whatever was loaded before); 重置 clears only the drawer until the next 确定 drops the filter. */
    @Test
    public void drawerFilters() {
        SearchActivity s = search("热卖");
        // The keyword "热卖" yields three goods on the first page.
        assertEquals(3, names(s).size());
        // onLoadMore is called directly, so a second page is requested before the filter is
        // applied.
        s.onLoadMore(s.findViewById(R.id.refresh)); // what a pull-up at the end of the list calls
        Screens.settle(500);
        Screens.click(s, R.id.tv_sort);
        Screens.tap(s.findViewById(R.id.rv_brand), "简屋");
        Screens.later(600);
        Screens.tap(s.findViewById(R.id.tv_confirm), "确定");
        Screens.later(600);
        // Only one brand match is left and no rows from the loaded second page remain, so 确定
        // reloads from the first page.
        assertEquals("[全棉四件套]", names(s).toString());
        // The selected tv_sort marks that a drawer filter is active.
        assertTrue(s.findViewById(R.id.tv_sort).isSelected());
        Screens.click(s, R.id.tv_sort);
        Screens.tap(s.findViewById(R.id.tv_reset), "重置");
        Screens.later(600);
        // 重置 alone leaves the list as it is; it clears only the drawer's choices.
        assertEquals("[全棉四件套]", names(s).toString());
        Screens.tap(s.findViewById(R.id.tv_confirm), "确定");
        Screens.later(600);
        // 确定 with an empty drawer drops the filter and brings back the original three first-page
        // rows.
        assertEquals("[坚果混合装 500g, 男士休闲衬衫, 全棉四件套]", names(s).toString());
    }
}
