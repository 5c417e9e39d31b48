/*
 * Shop stand-in server, trade part: carts, favourites, addresses, coupons, orders and their
 * payment (wallet debits; Alipay stays unpaid), group-buy teams, bargains and their helpers,
 * shipping and logistics (played by the admin entry), receipt, reviews and after-sale requests.
 */
package com.calrenor.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.calrenor.shop.Catalog.product;
import static com.calrenor.shop.ShopServer.*;

class Trade {
    static final List<JsonObject> carts = new ArrayList<>(), favs = new ArrayList<>(), addrs = new ArrayList<>(),
            coupons = new ArrayList<>(), orders = new ArrayList<>(), teams = new ArrayList<>(), bargains = new ArrayList<>(),
            refunds = new ArrayList<>();

    static void init() {
        // ---- cart ----
        on("shop/ShoppingCart", q -> {
            JsonObject u = q.me();
            boolean valid = q.i("type") == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (int i = carts.size() - 1; i >= 0; i--) {
                JsonObject c = carts.get(i), sku = Catalog.skus.get(num(c, "skuId")), p = product(num(c, "pid"));
                if (num(c, "uid") != num(u, "id") || valid == (Catalog.off(p) || Catalog.stock(p, sku) < 1)) continue;
                JsonObject v = Catalog.skuView(p, sku);
                v.addProperty("id", num(c, "id"));
                v.addProperty("quantity", num(c, "quantity"));
                rows.add(v);
            }
            return valid ? obj("upper_shelf_count", rows.size(), "upper_shelf", pageList(rows, q))
                    : obj("lower_shelf_count", rows.size(), "lower_shelf", pageList(rows, q));
        });
        on("shop/MembersCart/addToCart", q -> {
            JsonObject u = q.me(), sku = Catalog.skus.get(q.i("skuId"));
            if (sku == null || Catalog.off(product(num(sku, "pid")))) throw fail("商品已下架");
            int qty = Math.max(1, q.i("quantity"));
            for (JsonObject c : carts)
                if (num(c, "uid") == num(u, "id") && num(c, "skuId") == num(sku, "id")) qty += num(c, "quantity");
            if (qty > Catalog.stock(product(num(sku, "pid")), sku)) throw fail("库存不足");
            carts.removeIf(c -> num(c, "uid") == num(u, "id") && num(c, "skuId") == num(sku, "id"));
            carts.add(obj("id", next(), "uid", num(u, "id"), "skuId", num(sku, "id"), "pid", num(sku, "pid"), "quantity", qty));
            q.msg = "加入购物车成功";
            return null;
        });
        on("shop/ShoppingCart/shoppingCartSettings", q -> {
            JsonObject u = q.me();
            Set<String> ids = ids(q.s("id"));
            if (q.s("type").equals("quantity_adjusted")) {
                for (JsonObject c : carts)
                    if (num(c, "uid") == num(u, "id") && ids.contains(str(c, "id"))) {
                        if (q.i("quantity") > Catalog.stock(product(num(c, "pid")), Catalog.skus.get(num(c, "skuId")))) throw fail("库存不足");
                        c.addProperty("quantity", Math.max(1, q.i("quantity")));
                    }
            } else {
                carts.removeIf(c -> num(c, "uid") == num(u, "id") && ids.contains(str(c, "id")));
            }
            return null;
        });

        // ---- favourites ----
        on("shop/Membersfarvirate/collectionCancel", q -> {
            JsonObject u = q.me();
            for (String id : ids(q.s("productId"))) {
                int pid = Integer.parseInt(id);
                favs.removeIf(f -> num(f, "uid") == num(u, "id") && num(f, "pid") == pid);
                if (q.i("type") == 1 && product(pid) != null) favs.add(obj("uid", num(u, "id"), "pid", pid));
            }
            q.msg = q.i("type") == 1 ? "收藏成功" : "已取消收藏";
            return null;
        });
        on("shop/Membersfarvirate/goodsFarvirate", q -> {
            JsonObject u = q.me();
            boolean valid = q.i("type") == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i), p = product(num(f, "pid"));
                if (num(f, "uid") != num(u, "id") || valid == Catalog.off(p)) continue;
                JsonObject c = Catalog.card(p);
                rows.add(obj("id", num(p, "id"), "productId", num(p, "id"), "productImg", str(c, "productImg"),
                        "productName", str(c, "productName"), "salePrice", str(c, "salePrice")));
            }
            JsonObject r = page(rows, q);
            r.addProperty("quantity", rows.size());
            return r;
        });
        on("shop/Membersfarvirate/delGoods", q -> {
            JsonObject u = q.me();
            Set<String> ids = ids(q.s("productId"));
            favs.removeIf(f -> num(f, "uid") == num(u, "id") && ids.contains(str(f, "pid")));
            q.msg = "删除成功";
            return null;
        });

        // ---- addresses ----
        on("shop/MembersAddress/memberAddressList", q -> page(mine(addrs, q.me()), q));
        on("shop/MembersAddress/addOrSave", q -> {
            JsonObject u = q.me(), a;
            int type = q.i("type");
            if (type == 1) {
                if (!q.has("receiverName") || !q.has("receiverPhone") || !q.has("addrDetail")) throw fail("请填写完整的收货信息");
                a = obj("id", next(), "uid", num(u, "id"));
                addrs.add(a);
            } else {
                a = null;
                for (JsonObject x : mine(addrs, u)) if (num(x, "id") == q.i("id")) a = x;
                if (a == null) throw fail("地址不存在");
            }
            for (String k : new String[]{"receiverName", "receiverPhone", "addrDetail", "zipCode", "addrProvince", "addrProvinceId",
                    "addrCity", "addrCityId", "addrArea", "addrAreaId"})
                if (q.p.has(k)) a.add(k, q.p.get(k));
            boolean def = q.i("default") == 1, none = true;
            if (def) for (JsonObject x : mine(addrs, u)) x.addProperty("is_default", 0);
            if (def || type == 3 || !a.has("is_default")) a.addProperty("is_default", def ? 1 : 0);
            for (JsonObject x : mine(addrs, u)) none &= num(x, "is_default") == 0;
            if (none) a.addProperty("is_default", 1);
            q.msg = type == 1 ? "添加成功" : "修改成功";
            return null;
        });
        on("shop/MembersAddress/delAddress", q -> {
            JsonObject u = q.me();
            boolean wasDefault = false;
            for (JsonObject x : mine(addrs, u)) if (num(x, "id") == q.i("id")) wasDefault = num(x, "is_default") == 1;
            addrs.removeIf(x -> num(x, "uid") == num(u, "id") && num(x, "id") == q.i("id"));
            List<JsonObject> left = mine(addrs, u);
            if (wasDefault && !left.isEmpty()) left.get(0).addProperty("is_default", 1);
            q.msg = "删除成功";
            return null;
        });

        // ---- coupons ----
        on("shop/MembersBonus/bonusCategoryList", q -> {
            JsonArray r = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("coupon_cates"))
                r.add(obj("id", c.getAsJsonArray().get(0).getAsInt(), "cateName", c.getAsJsonArray().get(1).getAsString()));
            return r;
        });
        on("shop/MembersBonus/bonusCenter", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement t : data.getAsJsonArray("coupons"))
                if (num(t.getAsJsonObject(), "cate") == q.i("category_id")) r.add(couponView(t.getAsJsonObject(), q.u));
            return pageList(r, q);
        });
        on("shop/GoodsProducts/getProductBonus", q -> obj("list", new JsonArray(), "bonus_list", productCoupons(q.i("productId"), q.u)));
        on("shop/MembersBonus/save", q -> {
            JsonObject u = q.me(), t = template(q.i("bonus_id"));
            if (t == null) throw fail("优惠券不存在");
            if (num(couponView(t, u), "bonus_receive") == 1) throw fail("您已领取过该优惠券");
            if (num(couponView(t, u), "send_number") >= num(t, "bonus_number")) throw fail("优惠券已领完");
            JsonObject c = obj("id", next(), "uid", num(u, "id"), "bonus_id", num(t, "bonus_id"), "status", 0);
            coupons.add(c);
            q.msg = "领取成功";
            return obj("id", num(c, "id"));
        });
        on("shop/MembersBonus/index", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : mine(coupons, q.me())) {
                JsonObject v = myCoupon(c);
                if (num(v, "bonus_status") == q.i("type")) r.add(v);
            }
            return pageList(r, q);
        });
        on("shop/ConfirmationOfOrder/getBonus", q -> {
            List<JsonObject> lines = lines(q.me(), q.s("skuAndNum"), false);
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : mine(coupons, q.u)) if (usable(c, lines)) r.add(myCoupon(c));
            return r;
        });

        // ---- orders ----
        on("shop/ConfirmationOfOrder/freight", q -> {
            q.me();
            return freight(lines(q.u, q.s("skuAndNum"), false));
        });
        on("shop/orders/generateOrder", q -> {
            JsonObject u = q.me(), addr = null, bar = null, coupon = null;
            for (JsonObject a : mine(addrs, u)) if (num(a, "id") == q.i("addressId")) addr = a;
            if (addr == null) throw fail("请选择地址");
            List<JsonObject> lines = lines(u, q.s("skuAndNum"), true);
            JsonObject p0 = product(num(lines.get(0), "productId"));
            int type = num(p0, "type");
            double fee = freight(lines); // as shop/ConfirmationOfOrder/freight quoted it, before a bargain price
            if (q.has("bar_id")) {
                bar = bargain(q.i("bar_id"));
                if (bar == null || num(bar, "uid") != num(u, "id") || bar.has("orderId")) throw fail("砍价信息有误");
                lines.get(0).addProperty("salePrice", str(bar, "cur_price"));
                lines.get(0).addProperty("_cash", dbl(bar, "cur_price"));
            }
            if (type == 3) {
                if (num(u, "referUserId") == 0) throw fail("请先绑定邀请码");
                if (num(u, "prove_two") == 0) throw fail("请先实名认证");
                for (JsonObject o : mine(orders, u))
                    if (num(o, "status") == 9 && num(o, "productId") == num(p0, "id")) throw fail("您已参与该商品的嗨拼");
            }
            double cash = 0, pts = 0;
            for (JsonObject l : lines) {
                cash += dbl(l, "_cash") * num(l, "quantity");
                pts += dbl(l, "point_price") * num(l, "quantity");
                if (num(l, "imported_goods") == 1 && num(u, "prove_two") == 0) throw fail("请先实名认证");
            }
            if (q.has("bonus_id")) {
                for (JsonObject c : mine(coupons, u)) if (num(c, "id") == q.i("bonus_id") && usable(c, lines)) coupon = c;
                if (coupon == null) throw fail("优惠券不可用");
            }
            if (pts > dbl(u, "points")) throw fail("积分不足");
            double off = coupon == null ? 0 : dbl(template(num(coupon, "bonus_id")), "bonus_amount");
            long now = System.currentTimeMillis();
            String id = "" + next();
            JsonObject o = obj("id", id, "orderId", id, "uid", num(u, "id"), "status", 1, "refundOrderType", type == 3 ? 4 : bar != null ? 7 : 0,
                    "payType", 0, "payment", Math.max(0, Math.round((cash + fee - off) * 100) / 100.0), "point_amount", pts, "originTotal", cash,
                    "shippingPrice", money(fee), "discountDenomination", money(off), "createDate", date(now), "leavimgMessage", q.s("leavimgMessage"),
                    "receiverName", str(addr, "receiverName"), "receiverPhone", str(addr, "receiverPhone"), "addrProvince", str(addr, "addrProvince"),
                    "addrCity", str(addr, "addrCity"), "addrArea", str(addr, "addrArea"), "addrDetail", str(addr, "addrDetail"),
                    "addressId", num(addr, "id"), "productId", num(p0, "id"), "bar_id", bar == null ? 0 : num(bar, "bar_id"),
                    "group_id", type == 3 ? num(p0.getAsJsonObject("gb"), "group_id") : 0, "ordersItem", arr(lines));
            if (coupon != null) {
                coupon.addProperty("status", 1);
                o.addProperty("_coupon", num(coupon, "id"));
            }
            if (bar != null) bar.addProperty("orderId", id);
            for (JsonObject l : lines) {
                stock(l, -num(l, "quantity"));
                carts.removeIf(c -> num(c, "uid") == num(u, "id") && num(c, "skuId") == num(l, "skuId"));
            }
            orders.add(o);
            if (dbl(o, "payment") == 0) pay(u, o, 2, 3, 0);
            return view(o);
        });
        on("shop/Orders/orderPayment", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("id"));
            if (num(o, "status") != 1) throw fail("订单状态已改变");
            String way = q.s("orderType");
            if (way.equals("alipay")) {
                if (num(o, "refundOrderType") == 4) throw fail("嗨拼订单仅支持嗨拼券支付");
                q.msg = "请在支付宝中完成支付";
                // Alipay's alipay.trade.app.pay expects a signed order string that includes sign,
                // sign_type, timestamp, version and a biz_content holding out_trade_no,
                // total_amount and subject. This one carries none of those fields, and it sends
                // out_trade_no, total_amount and subject as top-level parameters instead.
                return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + str(o, "id") + "&total_amount=" + money(dbl(o, "payment"))
                        + "&subject=" + java.net.URLEncoder.encode("订单" + str(o, "id"), java.nio.charset.StandardCharsets.UTF_8);
            }
            if (!way.equals("interest") && !way.equals("balance")) throw fail("请先选择支付方式");
            if (way.equals("interest") && num(o, "refundOrderType") == 4) throw fail("嗨拼订单仅支持嗨拼券支付");
            checkPayPwd(u, q.s("tradePassword"));
            int wallet = way.equals("balance") ? 1 : 3;
            if (dbl(u, wallet == 1 ? "balance" : "interest") < dbl(o, "payment")) throw fail(wallet == 1 ? "嗨拼券余额不足" : "奖励金余额不足");
            if (dbl(u, "points") < dbl(o, "point_amount")) throw fail("积分不足");
            pay(u, o, wallet, wallet == 1 ? 3 : 6, wallet == 1 ? 1 : 100);
            q.msg = "支付成功";
            return num(o, "refundOrderType") == 4 ? G.toJson(view(o)) : "";
        });
        on("shop/MembersOrders/memberOrderType", q -> {
            JsonObject u = q.me();
            String type = q.s("type");
            List<JsonObject> r = new ArrayList<>();
            if (type.equals("6") || type.equals("7")) {
                for (int i = refunds.size() - 1; i >= 0; i--) {
                    JsonObject f = refunds.get(i);
                    if (num(f, "uid") == num(u, "id") && refundOpen(f) == type.equals("6")) r.add(refundView(f));
                }
                return pageList(r, q);
            }
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (num(o, "uid") == num(u, "id") && !o.has("_del") && (type.equals("allOrder") || str(o, "status").equals(type))) r.add(view(o));
            }
            return page(r, q);
        });
        on("shop/MembersOrders/orderDetails", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("orderId"));
            if (q.i("isRefund") == 1) {
                JsonObject f = refund(o, q.i("productId"));
                if (f == null) throw fail("售后记录不存在");
                return refundView(f);
            }
            return view(o);
        });
        on("shop/MembersOrders/cancleOrder", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("orderId"));
            int st = num(o, "status");
            if (q.i("type") == 2) {
                if (st == 1 || st == 2 || st == 3 || st == 9) throw fail("该订单不能删除");
                o.addProperty("_del", true);
                q.msg = "删除成功";
                return null;
            }
            if (st != 1) throw fail("该订单不能取消");
            o.addProperty("status", 5);
            o.addProperty("finishDate", date(System.currentTimeMillis()));
            for (JsonElement l : o.getAsJsonArray("ordersItem")) stock(l.getAsJsonObject(), num(l.getAsJsonObject(), "quantity"));
            for (JsonObject c : coupons) if (num(c, "id") == num(o, "_coupon")) c.addProperty("status", 0);
            for (JsonObject b : bargains) if (str(b, "orderId").equals(str(o, "id"))) b.remove("orderId");
            q.msg = "订单已取消";
            return null;
        });
        on("shop/OrdersStatusExpress/confirmReceipt", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("orderId"));
            if (num(o, "status") != 3) throw fail("订单状态已改变");
            long now = System.currentTimeMillis();
            o.addProperty("status", 4);
            o.addProperty("receiveDate", date(now));
            msg(u, "logistics_information", obj("id", str(o, "id"), "status", 4, "createDate", date(now), "list", goodsList(o)));
            q.msg = "确认收货成功";
            return null;
        });
        on("shop/MembersOrders/orderExpress", q -> {
            JsonObject o = myOrder(q.me(), q.s("orderId"));
            if (!o.has("_parcel")) throw new Refuse("400", "快递单号有误");
            JsonObject parcel = o.getAsJsonObject("_parcel").deepCopy();
            parcel.add("order", obj("id", str(o, "id"), "addrProvince", str(o, "addrProvince"), "addrCity", str(o, "addrCity"),
                    "addrArea", str(o, "addrArea"), "addrDetail", str(o, "addrDetail")));
            JsonArray r = new JsonArray();
            r.add(parcel);
            return r;
        });
        on("shop/MembersOrders/appraise", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("orderId")), item = null;
            for (JsonElement l : o.getAsJsonArray("ordersItem")) if (num(l.getAsJsonObject(), "skuId") == q.i("skuId")) item = l.getAsJsonObject();
            if (item == null) throw fail("商品不存在");
            JsonArray imgs = new JsonArray();
            for (String s : q.s("imgs").split(",")) if (!s.trim().isEmpty()) imgs.add(s.trim());
            String now = date(System.currentTimeMillis());
            if (q.i("type") == 2) {
                JsonObject c = null;
                for (JsonObject x : Catalog.comments) if (str(x, "orderId").equals(str(o, "id")) && num(x, "skuId") == q.i("skuId")) c = x;
                if (c == null || c.has("add")) throw fail("不能追加评价");
                c.addProperty("add", q.s("reviewContent"));
                c.addProperty("addDate", now);
                c.add("addImgs", imgs);
            } else {
                if (num(o, "status") != 4 || item.has("_commented")) throw fail("该订单不能评价");
                Catalog.comments.add(obj("pid", num(item, "productId"), "skuId", num(item, "skuId"), "skuName", str(item, "skuName"),
                        "uid", num(u, "id"), "orderId", str(o, "id"), "mark", Math.round(q.d("reviewMark")), "text", q.s("reviewContent"),
                        "imgs", imgs, "date", now));
                item.addProperty("_commented", true);
                boolean all = true;
                for (JsonElement l : o.getAsJsonArray("ordersItem")) all &= l.getAsJsonObject().has("_commented");
                if (all) {
                    o.addProperty("status", 8);
                    o.addProperty("finishDate", now);
                }
            }
            q.msg = "评价成功";
            return null;
        });

        // ---- after-sale ----
        on("shop/MembersOrders/applyForRefund", q -> {
            JsonObject u = q.me(), o = myOrder(u, q.s("orderId")), item = null;
            for (JsonElement l : o.getAsJsonArray("ordersItem"))
                if (str(l.getAsJsonObject(), "id").equals(q.s("itemsId"))) item = l.getAsJsonObject();
            if (item == null) throw fail("商品不存在");
            if (!Arrays.asList(2, 3, 4, 8).contains(num(o, "status"))) throw fail("该订单不能申请售后");
            JsonObject old = refund(o, num(item, "productId"));
            if (old != null && refundOpen(old)) throw fail("该商品已在售后中");
            if (!q.has("reason")) throw fail("请选择原因");
            long now = System.currentTimeMillis();
            JsonArray imgs = new JsonArray();
            if (q.has("imgs")) for (String img : q.s("imgs").split(",")) imgs.add(img);
            JsonObject f = obj("id", "" + next(), "uid", num(u, "id"), "orderId", str(o, "id"), "itemId", str(item, "id"),
                    "productId", num(item, "productId"), "productName", str(item, "productName"), "skuName", str(item, "skuName"),
                    "imgPath", str(item, "imgPath"), "quantity", num(item, "quantity"), "salePrice", str(item, "salePrice"),
                    "money", money(Math.min(dbl(item, "_cash") * num(item, "quantity"), dbl(o, "payment"))), "reason", q.s("reason"), "refundway", q.i("refundway") == 2 ? 2 : 1,
                    "status", 6, "createDate", date(now), "newTime", date(now), "refundno", "RF" + now / 1000, "history", new JsonArray());
            item.addProperty("isRefund", 1);
            refunds.add(f);
            event(f, u, "买家发起了" + (num(f, "refundway") == 2 ? "仅退款" : "退货退款") + "申请",
                    new String[][]{{"退款原因", q.s("reason")}, {"退款金额", "¥" + str(f, "money")}, {"问题描述", q.s("desc")}}, imgs);
            q.msg = "申请成功";
            return null;
        });
        on("shop/MembersOrders/refund_cancel", q -> {
            JsonObject u = q.me(), f = refund(myOrder(u, q.s("orderId")), q.i("productId"));
            if (f == null || !refundOpen(f) || num(f, "status") == 10) throw fail("该申请不能撤销");
            setRefund(f, 5);
            event(f, u, "买家撤销了售后申请", new String[0][], new JsonArray());
            q.msg = "撤销成功";
            return null;
        });
        on("shop/MembersOrders/refund_express", q -> {
            JsonObject u = q.me(), f = refund(myOrder(u, q.s("orderId")), q.i("productId"));
            if (f == null || num(f, "status") != 9) throw fail("当前状态不能填写退货单号");
            if (!q.has("expressName") || !q.has("expressNum")) throw fail("请填写快递信息");
            setRefund(f, 10);
            f.addProperty("refund_end_time", date(System.currentTimeMillis() + 7 * 86400000L));
            event(f, u, "买家已退货", new String[][]{{"快递公司", q.s("expressName")}, {"快递单号", q.s("expressNum")}, {"备注", q.s("desc")}}, new JsonArray());
            q.msg = "提交成功";
            return null;
        });
        on("shop/MembersOrders/refund_process", q -> {
            JsonObject u = q.me();
            myOrder(u, q.s("orderId"));
            for (JsonObject f : refunds) if (str(f, "id").equals(q.s("refundId")) && num(f, "uid") == num(u, "id")) return f.get("history");
            throw fail("售后记录不存在");
        });

        // ---- bargains ----
        on("shop/ShopMembersBargain/bargainingList", q -> {
            JsonObject u = q.me();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject b : bargains)
                if (num(b, "uid") == num(u, "id") && !b.has("orderId") && (b.get("end").getAsLong() > System.currentTimeMillis() || done(b))) {
                    JsonObject v = bargainView(b);
                    v.addProperty("end_time", b.get("end").getAsLong() / 1000);
                    r.add(v);
                }
            return pageList(r, q);
        });
        on("shop/ShopMembersBargain/save", q -> {
            JsonObject u = q.me(), p = null, addr = null;
            for (JsonObject x : Catalog.products) if (x.has("bg") && num(x.getAsJsonObject("bg"), "id") == q.i("id")) p = x;
            if (p == null || Catalog.off(p)) throw fail("商品有误");
            for (JsonObject a : mine(addrs, u)) if (num(a, "id") == q.i("address_id")) addr = a;
            if (addr == null) throw fail("请选择收货地址");
            JsonObject b = myBargain(u, num(p, "id"));
            if (b == null) {
                JsonObject sku = Catalog.defaultSku(p), bg = p.getAsJsonObject("bg");
                b = obj("bar_id", next(), "uid", num(u, "id"), "pid", num(p, "id"), "skuId", num(sku, "id"), "addressId", num(addr, "id"),
                        "original_price", money(dbl(sku, "price")), "cur_price", money(dbl(sku, "price")), "act_price", money(dbl(bg, "price")),
                        "end", Math.min(System.currentTimeMillis() + 86400000L, hours(bg, "end")), "helpers", new JsonArray(),
                        "createDate", date(System.currentTimeMillis()));
                bargains.add(b);
            }
            q.msg = "砍价成功";
            return obj("id", num(b, "bar_id"));
        });
        on("shop/ShopMembersBargain/bargainDetail", q -> {
            JsonObject b = bargain(q.i("bar_id"));
            if (b == null) throw new Refuse("400", "砍价不存在");
            return bargainView(b);
        });
        on("shop/ShopMembersBargain/helpBargainList", q -> {
            JsonObject b = bargain(q.i("bar_id"));
            if (b == null) throw new Refuse("400", "砍价不存在");
            return pageList(helpers(b).asList(), q);
        });
        on("shop/ShopMembersBargain/helpBargain", q -> {
            JsonObject u = q.me(), b = bargain(q.i("bar_id"));
            if (b == null) throw new Refuse("400", "砍价不存在");
            if (num(b, "uid") == num(u, "id")) throw fail("不能为自己砍价哦");
            for (JsonElement h : b.getAsJsonArray("helpers")) if (num(h.getAsJsonObject(), "uid") == num(u, "id")) throw fail("您已经帮好友砍过了");
            if (done(b) || b.has("orderId") || b.get("end").getAsLong() < System.currentTimeMillis()) throw fail("该砍价已结束");
            double left = dbl(b, "cur_price") - dbl(b, "act_price");
            int count = num(product(num(b, "pid")).getAsJsonObject("bg"), "count");
            double cut = b.getAsJsonArray("helpers").size() + 1 >= count || left <= 0.02 ? left
                    : Math.max(0.01, Math.round(left * (0.2 + RND.nextDouble() * 0.4) * 100) / 100.0);
            b.addProperty("cur_price", money(dbl(b, "cur_price") - cut));
            b.getAsJsonArray("helpers").add(obj("uid", num(u, "id"), "amount", money(cut)));
            if (done(b)) b.addProperty("sucDate", date(System.currentTimeMillis()));
            q.msg = "助力成功";
            return money(cut);
        });
        on("shop/ShopMembersBargain/bargainSuccessList", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (int i = bargains.size() - 1; i >= 0; i--) {
                JsonObject b = bargains.get(i), p = product(num(b, "pid")), u = byId(num(b, "uid"));
                if (done(b)) r.add(obj("headImg", str(u, "headImg"), "nickname", str(u, "nickname"), "productImg", Catalog.pimg(p),
                        "productName", str(p, "name"), "act_price", str(b, "act_price"), "original_price", str(b, "original_price"),
                        "createDate", str(b, "sucDate")));
            }
            JsonObject pb = page(r, q);
            pb.addProperty("count", r.size());
            return pb;
        });
    }

    static Set<String> ids(String s) {
        Set<String> r = new HashSet<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        return r;
    }

    static List<JsonObject> mine(List<JsonObject> list, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : list) if (num(x, "uid") == num(u, "id")) r.add(x);
        return r;
    }

    static JsonObject myOrder(JsonObject u, String id) {
        for (JsonObject o : orders) if (str(o, "id").equals(id) && num(o, "uid") == num(u, "id")) return o;
        throw fail("订单不存在");
    }

    /** Order lines from skuAndNum "[[skuId,qty(,payWay)],...]", priced by pay way (1 cash, 2 cash + points, 3 points). */
    static List<JsonObject> lines(JsonObject u, String skuAndNum, boolean checkStock) {
        List<JsonObject> r = new ArrayList<>();
        JsonArray a;
        try {
            a = JsonParser.parseString(skuAndNum).getAsJsonArray();
        } catch (Exception e) {
            throw fail("请选择商品");
        }
        if (a.size() == 0) throw fail("请选择商品");
        for (JsonElement e : a) {
            JsonArray l = e.getAsJsonArray();
            JsonObject sku = Catalog.skus.get(l.get(0).getAsInt());
            int qty = l.get(1).getAsInt();
            String way = l.size() > 2 ? l.get(2).getAsString() : "1";
            if (sku == null) throw fail("商品不存在");
            JsonObject p = product(num(sku, "pid")), v = Catalog.skuView(p, sku);
            if (Catalog.off(p)) throw fail(str(p, "name") + "已下架");
            if (checkStock && qty > Catalog.stock(p, sku)) throw fail(str(p, "name") + "库存不足");
            double cash = way.equals("1") ? Catalog.price(p, sku) : way.equals("2") ? dbl(p, "cp") : 0;
            double pts = way.equals("2") ? dbl(p, "pp") : way.equals("3") ? Catalog.points(p) : 0;
            v.addProperty("id", next());
            v.addProperty("imgPath", str(v, "skuImg"));
            v.addProperty("quantity", Math.max(1, qty));
            v.addProperty("payWay", way);
            v.addProperty("salePrice", money(cash));
            v.addProperty("point_price", pts);
            v.addProperty("isRefund", 0);
            v.addProperty("_cash", cash);
            r.add(v);
        }
        return r;
    }

    static double freight(List<JsonObject> lines) {
        double cash = 0;
        for (JsonObject l : lines) cash += dbl(l, "_cash") * num(l, "quantity");
        JsonObject f = data.getAsJsonObject("freight");
        return cash >= dbl(f, "free") ? 0 : dbl(f, "fee");
    }

    static void stock(JsonObject line, int change) {
        JsonObject sku = Catalog.skus.get(num(line, "skuId")), p = product(num(sku, "pid"));
        sku.addProperty("stock", num(sku, "stock") + change);
        if (p.has("ld")) p.getAsJsonObject("ld").addProperty("stock", num(p.getAsJsonObject("ld"), "stock") + change);
        p.addProperty("sales", num(p, "sales") - change);
    }

    static void checkPayPwd(JsonObject u, String pwd) {
        if (str(u, "pay").isEmpty()) throw fail("请先设置支付密码");
        if (!str(u, "pay").equals(pwd)) throw fail("支付密码错误");
    }

    /** Debits the order's cash and points and moves it on: 2 to ship, or 9 until its group-buy team is full. */
    static void pay(JsonObject u, JsonObject o, int wallet, int kind, int payType) {
        int group = num(o, "group_id");
        if (dbl(o, "payment") > 0) book(u, wallet, kind, -dbl(o, "payment"), "购买商品", group);
        if (dbl(o, "point_amount") > 0) book(u, 2, 3, -dbl(o, "point_amount"), "购买商品", group);
        long now = System.currentTimeMillis();
        o.addProperty("payType", payType);
        o.addProperty("payDate", date(now));
        msg(u, "system_information", obj("createDate", date(now), "content", "您的订单" + str(o, "id") + "已支付成功"));
        if (num(o, "refundOrderType") != 4) {
            o.addProperty("status", 2);
            return;
        }
        JsonObject team = openTeam(num(o, "productId"));
        if (team == null) {
            JsonObject gb = product(num(o, "productId")).getAsJsonObject("gb");
            team = obj("id", next(), "pid", num(o, "productId"), "group_id", group, "number", num(gb, "number"),
                    "end", Math.min(now + 86400000L, hours(gb, "end")), "members", new JsonArray(), "orders", new JsonArray());
            teams.add(team);
        }
        team.getAsJsonArray("members").add(num(u, "id"));
        team.getAsJsonArray("orders").add(str(o, "id"));
        o.addProperty("_team", num(team, "id"));
        o.addProperty("status", 9);
        book(u, 4, 4, 1, "参与嗨拼", group);
        if (team.getAsJsonArray("members").size() < num(team, "number")) return;
        team.addProperty("full", true);
        for (JsonElement id : team.getAsJsonArray("orders"))
            for (JsonObject x : orders)
                if (str(x, "id").equals(id.getAsString())) {
                    JsonObject m = byId(num(x, "uid")), ref = byId(num(m, "referUserId"));
                    x.addProperty("status", 2);
                    x.addProperty("_grouped", now);
                    msg(m, "system_information", obj("createDate", date(now), "content", "您参与的嗨拼已成团，订单" + str(x, "id") + "等待发货"));
                    if (ref != null) {
                        book(ref, 3, 1, dbl(data, "refer_award"), "推荐奖励", group);
                        book(ref, 4, 3, 1, "推荐奖励", group);
                    }
                }
    }

    static JsonObject openTeam(int pid) {
        for (JsonObject t : teams)
            if (num(t, "pid") == pid && !t.has("full") && t.get("end").getAsLong() > System.currentTimeMillis()) return t;
        return null;
    }

    static JsonArray goodsList(JsonObject o) {
        JsonArray r = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("ordersItem"))
            r.add(obj("productName", str(l.getAsJsonObject(), "productName"), "imgPath", str(l.getAsJsonObject(), "imgPath")));
        return r;
    }

    /** The order as the app reads it: internal fields dropped, team or bargain helpers added. */
    static JsonObject view(JsonObject o) {
        JsonObject v = strip(o);
        JsonArray items = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("ordersItem")) items.add(strip(l.getAsJsonObject()));
        v.add("ordersItem", items);
        v.addProperty("is_aftermarket", Arrays.asList(2, 3, 4, 8).contains(num(o, "status")) ? 1 : 0);
        for (JsonObject t : teams)
            if (num(t, "id") == num(o, "_team")) {
                JsonArray m = new JsonArray();
                for (JsonElement id : t.getAsJsonArray("members")) m.add(person(byId(id.getAsInt())));
                v.add("team_list", m);
                v.addProperty("group_number", num(t, "number"));
                v.addProperty("end_time", date(t.get("end").getAsLong()));
            }
        JsonObject b = bargain(num(o, "bar_id"));
        if (b != null) v.add("help_bargain", helpers(b));
        return v;
    }

    static JsonObject strip(JsonObject o) {
        JsonObject v = new JsonObject();
        for (String k : o.keySet()) if (!k.startsWith("_") && !k.equals("uid") && !k.equals("history")) v.add(k, o.get(k));
        return v;
    }

    // ---- coupons ----

    static JsonObject template(int id) {
        for (JsonElement t : data.getAsJsonArray("coupons")) if (num(t.getAsJsonObject(), "bonus_id") == id) return t.getAsJsonObject();
        return null;
    }

    static JsonObject couponView(JsonObject t, JsonObject u) {
        int sent = 0, mine = 0;
        for (JsonObject c : coupons)
            if (num(c, "bonus_id") == num(t, "bonus_id")) {
                sent++;
                if (u != null && num(c, "uid") == num(u, "id")) mine = 1;
            }
        JsonObject p = product(num(t, "productId")), v = obj("bonus_id", num(t, "bonus_id"), "bonus_name", str(t, "bonus_name"),
                "bonus_amount", str(t, "bonus_amount"), "min_goods_amount", str(t, "min_goods_amount"), "goods_type", p == null ? 0 : 1,
                "productId", num(t, "productId"), "bonus_number", num(t, "bonus_number"), "send_number", sent, "bonus_receive", mine,
                "start_time", date(t0), "end_time", date(t0 + num(t, "days") * 86400000L), "productName", str(t, "bonus_name"));
        if (p != null) {
            v.addProperty("productImg", Catalog.pimg(p));
            v.addProperty("productName", str(p, "name"));
            v.addProperty("salePrice", str(Catalog.card(p), "salePrice"));
        }
        return v;
    }

    static JsonArray productCoupons(int pid, JsonObject u) {
        JsonArray r = new JsonArray();
        JsonObject p = product(pid);
        if (p == null || num(p, "type") != 1) return r;
        for (JsonElement t : data.getAsJsonArray("coupons"))
            if (num(t.getAsJsonObject(), "productId") == 0 || num(t.getAsJsonObject(), "productId") == pid) r.add(couponView(t.getAsJsonObject(), u));
        return r;
    }

    static JsonObject myCoupon(JsonObject c) {
        JsonObject v = couponView(template(num(c, "bonus_id")), null);
        v.addProperty("id", num(c, "id"));
        v.addProperty("bonus_receive", 1);
        boolean expired = System.currentTimeMillis() > t0 + num(template(num(c, "bonus_id")), "days") * 86400000L;
        v.addProperty("bonus_status", num(c, "status") == 1 ? 1 : expired ? 2 : 0);
        return v;
    }

    static boolean usable(JsonObject c, List<JsonObject> lines) {
        JsonObject v = myCoupon(c);
        if (num(v, "bonus_status") != 0) return false;
        double total = 0;
        for (JsonObject l : lines) {
            if (num(l, "productType") != 1) return false;
            if (num(v, "productId") == 0 || num(v, "productId") == num(l, "productId")) total += dbl(l, "_cash") * num(l, "quantity");
        }
        return total > 0 && total >= dbl(v, "min_goods_amount");
    }

    // ---- shipping and after-sale (the seller's side is the admin entry) ----

    static void ship(String orderId) {
        JsonObject o = null;
        for (JsonObject x : orders) if (str(x, "id").equals(orderId)) o = x;
        if (o == null || num(o, "status") != 2) throw fail("订单不是待发货状态");
        long now = System.currentTimeMillis();
        JsonArray events = new JsonArray();
        events.add(obj("datetime", date(now - 7200000L), "zone", "上海市", "remark", "商家已发货，快件已揽收"));
        events.add(obj("datetime", date(now - 3600000L), "zone", "上海市", "remark", "快件已到达上海转运中心"));
        events.add(obj("datetime", date(now), "zone", str(o, "addrCity"), "remark", "快件已发往" + str(o, "addrCity") + "，请耐心等待"));
        o.add("_parcel", obj("company", "顺丰速运", "no", "SF" + (now / 1000) + num(o, "uid") % 10, "list", events));
        o.addProperty("status", 3);
        o.addProperty("shippingDate", date(now));
        msg(byId(num(o, "uid")), "logistics_information", obj("id", str(o, "id"), "status", 3, "createDate", date(now), "list", goodsList(o)));
    }

    static JsonObject refund(JsonObject o, int productId) {
        JsonObject r = null;
        for (JsonObject f : refunds) if (str(f, "orderId").equals(str(o, "id")) && num(f, "productId") == productId) r = f;
        return r;
    }

    static JsonObject refund(String orderId, int productId) {
        for (JsonObject o : orders) if (str(o, "id").equals(orderId)) return refund(o, productId);
        return null;
    }

    static boolean refundOpen(JsonObject f) {
        return Arrays.asList(6, 9, 10, 11).contains(num(f, "status"));
    }

    static JsonObject refundView(JsonObject f) {
        return strip(f);
    }

    static void setRefund(JsonObject f, int status) {
        f.addProperty("status", status);
        f.addProperty("newTime", date(System.currentTimeMillis()));
    }

    static void event(JsonObject f, JsonObject who, String title, String[][] lines, JsonArray imgs) {
        JsonArray content = new JsonArray();
        for (String[] l : lines) {
            if (l[1] == null || l[1].isEmpty()) continue;
            JsonArray kv = new JsonArray();
            kv.add(l[0]);
            kv.add(l[1]);
            content.add(kv);
        }
        f.getAsJsonArray("history").asList().add(0, obj("personInfo", who == null ? obj("headImg", img("seller.png"), "nickname", "商家") : person(who),
                "createDate", date(System.currentTimeMillis()), "title", title, "content", content, "imgs", imgs));
    }

    static void approveRefund(String orderId, int productId) {
        JsonObject f = refund(orderId, productId);
        if (f == null || num(f, "status") != 6) throw fail("没有待处理的售后申请");
        if (num(f, "refundway") == 1) {
            setRefund(f, 9);
            f.addProperty("refund_end_time", date(System.currentTimeMillis() + 7 * 86400000L));
            event(f, null, "商家同意了退货申请", new String[][]{{"退货地址", data.getAsJsonArray("refund_setting").get(0).getAsJsonArray().get(2).getAsString()}}, new JsonArray());
        } else {
            payBack(f);
        }
        msg(byId(num(f, "uid")), "system_information", obj("createDate", date(System.currentTimeMillis()), "content",
                "您的售后申请（订单" + orderId + "）商家已同意"));
    }

    static void receiveReturn(String orderId, int productId) {
        JsonObject f = refund(orderId, productId);
        if (f == null || num(f, "status") != 10) throw fail("买家尚未退货");
        payBack(f);
    }

    /** Refunds the item's cash to the wallet the order was paid with, and its points. */
    static void payBack(JsonObject f) {
        JsonObject u = byId(num(f, "uid")), o = null, item = null;
        for (JsonObject x : orders) if (str(x, "id").equals(str(f, "orderId"))) o = x;
        for (JsonElement l : o.getAsJsonArray("ordersItem")) if (str(l.getAsJsonObject(), "id").equals(str(f, "itemId"))) item = l.getAsJsonObject();
        double cash = dbl(f, "money"), pts = dbl(item, "point_price") * num(item, "quantity");
        if (cash > 0) book(u, num(o, "payType") == 1 ? 1 : 3, num(o, "payType") == 1 ? 6 : 8, cash, "售后退款", num(o, "group_id"));
        if (pts > 0) book(u, 2, 4, pts, "售后退款", 0);
        setRefund(f, 7);
        event(f, null, "商家已退款", new String[][]{{"退款金额", "¥" + str(f, "money")}}, new JsonArray());
    }

    // ---- bargains ----

    static JsonObject bargain(int id) {
        for (JsonObject b : bargains) if (num(b, "bar_id") == id) return b;
        return null;
    }

    static JsonObject myBargain(JsonObject u, int pid) {
        JsonObject r = null;
        for (JsonObject b : bargains) if (num(b, "uid") == num(u, "id") && num(b, "pid") == pid && !b.has("orderId")) r = b;
        return r;
    }

    static boolean done(JsonObject b) {
        return str(b, "cur_price").equals(str(b, "act_price"));
    }

    static JsonArray helpers(JsonObject b) {
        JsonArray r = new JsonArray();
        for (JsonElement h : b.getAsJsonArray("helpers")) {
            JsonObject v = person(byId(num(h.getAsJsonObject(), "uid")));
            v.addProperty("amount", str(h.getAsJsonObject(), "amount"));
            r.add(v);
        }
        return r;
    }

    static JsonObject bargainView(JsonObject b) {
        JsonObject p = product(num(b, "pid")), u = byId(num(b, "uid"));
        JsonArray helpers = helpers(b);
        return obj("bar_id", num(b, "bar_id"), "productId", num(p, "id"), "skuId", num(b, "skuId"), "productName", str(p, "name"),
                "productImg", Catalog.pimg(p), "original_price", str(b, "original_price"), "cur_price", str(b, "cur_price"),
                "act_price", str(b, "act_price"), "members_count", helpers.size(), "members_list", helpers,
                "end_date", date(b.get("end").getAsLong()), "headImg", str(u, "headImg"), "nickname", str(u, "nickname"));
    }
}
