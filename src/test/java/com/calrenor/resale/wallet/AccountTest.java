/*
 * Checks three Mine screens under Robolectric: customers who bound my invite code together with
 * their group orders, the statistics tiles and their detail list, and the activity-points ledger.
 * Each test makes a user with Wallets.user and sets up its data through ShopServer or Users.post.
 * It then opens the screen through Screens.tapMine and asserts on the views.
 */
package com.calrenor.resale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.ActiveActivity;
import com.calrenor.resale.mine.activity.CustomerManageActivity;
import com.calrenor.resale.mine.activity.MyAwardActivity;
import com.calrenor.resale.mine.activity.StatisticsActivity;
import com.calrenor.resale.mine.activity.StatisticsDetailActivity;
import com.calrenor.resale.order.activity.GroupOrderListActivity;
import com.calrenor.shop.ShopServer;

import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J25 my customers, J26 statistics and J33 activity points. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void aUserWhoBoundMyInviteCodeIsMyCustomerWithTheirGroupOrders() {
        // ShopServer.addUser gives me an invite code. The second user made next is the one who
        // binds it, certifies, adds an address and orders, before Users.login switches back to me.
        String me = Wallets.user(), code = ShopServer.addUser(me, "123456");
        String other = Wallets.user();
        Users.post("shop/members/bind", "invitedCode", code);
        Users.post("shop/members/certification", "real_name", "钱七", "id_card", "110101199001019999");
        Users.post("shop/MembersAddress/addOrSave", "type", "1", "default", "1", "receiverName", "钱七", "receiverPhone", other,
                "addrProvince", "江苏省", "addrCity", "南京市", "addrArea", "玄武区", "addrDetail", "中山路1号");
        String addr = Users.post("shop/MembersAddress/memberAddressList").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().get("id").getAsString();
        ShopServer.credit(other, 1, 200);
        // The order is paid with the balance order type from the 200 credited under kind 1 just
        // above.
        String id = Users.post("shop/orders/generateOrder", "addressId", addr, "skuAndNum", "[[1201,1]]").getAsJsonObject().get("id").getAsString();
        Users.post("shop/Orders/orderPayment", "id", id, "orderType", "balance", "tradePassword", "123456");

        Users.login(me);
        CustomerManageActivity customers = Screens.next(Screens.tapMine(Screens.mine().get(), R.id.tv_kehu));
        assertTrue(Screens.appears(customers, "1人") && Screens.appears(customers, "手机号码：" + other));
        // Clicking the first customer row opens that customer's group orders.
        View row = customers.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv).getChildAt(0);
        row.performClick();
        Screens.settle(300);
        GroupOrderListActivity orders = Screens.next(customers);
        assertTrue(Screens.appears(orders, "数码嗨拼") && Screens.appears(orders, "嗨拼·蓝牙耳机"));
        // The product row's parent is a day's inner RecyclerView. Climbing from it to the outer
        // RecyclerView and rebinding that makes every day row bind again, which must not add a
        // second divider.
        RecyclerView day = (RecyclerView) Screens.row(orders.getWindow().getDecorView(), "嗨拼·蓝牙耳机").getParent();
        View parent = (View) day.getParent();
        while (!(parent instanceof RecyclerView)) parent = (View) parent.getParent();
        ((RecyclerView) parent).getAdapter().notifyDataSetChanged(); // the day rows bound again, as a reload does
        Screens.settle(300);
        assertEquals("one divider a day's list", 1, day.getItemDecorationCount());

        // A search that matches nobody must clear both the count and the list.
        Screens.type(customers, R.id.ed_search, "无此人");
        Screens.click(customers, R.id.tv_search);
        assertTrue(Screens.appears(customers, "0人") && Screens.appears(customers, "您还没有客户~"));
    }

    @Test
    public void statisticsTilesAndTheirDetailList() {
        String phone = Wallets.user();
        ShopServer.credit(phone, 3, 20);
        ShopServer.credit(phone, 2, 50);
        MainActivity main = Screens.mine().get();
        MyAwardActivity award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        award.findViewById(R.id.base_right_img).performClick();
        StatisticsActivity stats = Screens.next(award);
        assertTrue(Screens.appears(stats, "今日统计") && Screens.appears(stats, "昨日统计") && Screens.appears(stats, "累计统计"));
        // There are three fragments, one per heading, and each reads its kind from its type
        // argument.
        List<Fragment> pages = stats.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        for (Fragment f : pages) {
            int type = f.getArguments().getInt("type");
            // Type 1 is expected to show 0.00 where the other two show the 20 and 50 credited
            // above, and only type 2 shows the recharge tile.
            assertTrue(Screens.appears(f.getView().findViewById(R.id.item_get_cash), type == 1 ? "0.00" : "20.00"));
            assertTrue(Screens.appears(f.getView().findViewById(R.id.item_get_point), type == 1 ? "0.00" : "50.00"));
            assertEquals(type == 2, f.getView().findViewById(R.id.item_recharge).getVisibility() == View.VISIBLE);
        }
        stats.findViewById(R.id.item_get_active).performClick();
        StatisticsDetailActivity detail = Screens.next(stats);
        assertTrue(Screens.appears(detail, "数码嗨拼") && Screens.appears(detail, "10"));
    }

    @Test
    public void activityPointsTabsAndLedgerWithItsTotal() {
        String phone = Wallets.user();
        // The ledger is expected to total 15 while listing a +5 row from 注册赠送.
        ShopServer.credit(phone, 4, 5);
        ActiveActivity active = Screens.next(Screens.tapMine(Screens.mine().get(), R.id.tv_liveness));
        assertTrue(Screens.appears(active, "数码嗨拼") && Screens.appears(active, "家居嗨拼"));
        assertTrue(Screens.appears(active, "活跃度总值：15"));
        assertTrue(Screens.appears(active, "注册赠送") && Screens.appears(active, "+5"));

        // The wait lets the ledger load before the sort dialog opens.
        Screens.settle(600);
        Screens.click(active, R.id.img_sort);
        WalletTest.tapText(ShadowDialog.getLatestDialog().findViewById(R.id.rv), "平台增加");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(500);
        // After filtering to 平台增加, the list must still show +5 and no longer show 注册赠送.
        assertTrue(Screens.appears(active.findViewById(R.id.rv), "+5"));
        assertFalse(Screens.shows(active.findViewById(R.id.rv), "注册赠送"));
    }
}
