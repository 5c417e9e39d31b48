package com.calrenor.resale.care;

import com.calrenor.resale.Users;
import com.calrenor.shop.ShopServer;

/** Steps of the message, help and after-sale tests: their users, and orders made as a user makes them. */
final class Care {
    private Care() {
    }

    /** A fresh user, logged in through the login screen. */
    static String user() {
        return Users.loggedIn("1371700");
    }

    /** An order of this user for these SKUs ("[[901,1]]"), paid with 嗨拼券, shipped by the seller and received. */
    static String receivedOrder(String phone, String skuAndNum) {
        String id = paidOrder(phone, skuAndNum);
        ShopServer.ship(id);
        Users.post("shop/OrdersStatusExpress/confirmReceipt", "orderId", id);
        return id;
    }

    static String paidOrder(String phone, String skuAndNum) {
        Users.address(phone, "浙江省", "杭州市", "西湖区", "文三路2号");
        String addr = Users.post("shop/MembersAddress/memberAddressList").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().get("id").getAsString();
        Users.payPassword(phone);
        ShopServer.credit(phone, 1, 1000);
        String id = Users.post("shop/orders/generateOrder", "addressId", addr, "skuAndNum", skuAndNum).getAsJsonObject().get("id").getAsString();
        Users.post("shop/Orders/orderPayment", "id", id, "orderType", "balance", "tradePassword", "123456");
        return id;
    }
}
