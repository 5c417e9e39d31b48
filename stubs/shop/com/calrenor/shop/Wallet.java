/*
 * Shop stand-in server, wallet and service part: bank cards, wallet ledgers (嗨拼券, points,
 * 奖励金, activity points), transfer, recharge (Alipay: stays unpaid), withdrawal, statistics,
 * the user's referred customers, messages with read flags, and feedback (answered by the admin entry).
 */
package com.calrenor.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.calrenor.shop.Trade.mine;
import static com.calrenor.shop.ShopServer.*;

class Wallet {
    static final List<JsonObject> cards = new ArrayList<>(), feedback = new ArrayList<>(), recharges = new ArrayList<>();
    static final String[][] MSG_TYPES = {{"system_information", "系统消息"}, {"assets_information", "资产消息"},
            {"announcement_information", "公告消息"}, {"logistics_information", "物流消息"}};

    static void init() {
        on("shop/MembersBanks", q -> {
            JsonObject u = q.me();
            for (String k : new String[]{"cardholder", "idCard", "bankName", "openingBank", "bankCard"})
                if (!q.has(k)) throw fail("请填写完整的银行卡信息");
            String logo = "bank.png";
            for (JsonElement b : data.getAsJsonArray("banks"))
                if (q.s("bankName").contains(b.getAsJsonArray().get(0).getAsString())) logo = b.getAsJsonArray().get(1).getAsString();
            cards.add(obj("id", next(), "uid", num(u, "id"), "bankName", q.s("bankName"), "bankLogo", img(logo), "openingBank", q.s("openingBank"),
                    "cardholder", q.s("cardholder"), "bankCard", q.s("bankCard")));
            u.addProperty("realName", q.s("cardholder"));
            u.addProperty("idCard", q.s("idCard"));
            u.addProperty("prove_two", 1);
            q.msg = "绑定成功";
            return obj("code", "200", "msg", "绑定成功");
        });
        on("shop/MembersBanks/memberBanksList", q -> {
            List<JsonObject> mine = mine(cards, q.me());
            JsonObject r = obj("list", arr(mine), "bankId", mine.isEmpty() ? 0 : num(mine.get(mine.size() - 1), "id"));
            return r;
        });
        on("shop/MembersAccount/transactionInformationQuery", q -> {
            JsonObject u = q.me(), r = pages(rows(u, q.i("type"), q.i("query_type"), q.s("start_time"), q.s("end_time"), -1), q);
            r.addProperty("balance", money(dbl(u, "balance")));
            r.addProperty("points", money(dbl(u, "points")));
            r.addProperty("interest", money(dbl(u, "interest")));
            r.addProperty("accumulated_commission", money(dbl(u, "commission")));
            return r;
        });
        on("shop/Members/transfer", q -> {
            JsonObject u = q.me();
            double amount = q.d("commission_amount");
            if (amount <= 0) throw fail("请输入购买金额");
            Trade.checkPayPwd(u, q.s("tradePassword"));
            if (dbl(u, "interest") < amount) throw fail("奖励金余额不足");
            book(u, 3, 7, -amount, "购买嗨拼券", 0);
            book(u, 1, 1, amount, "购买嗨拼券", 0);
            q.msg = "购买成功";
            return "";
        });
        on("shop/RechargePay", q -> {
            JsonObject u = q.me();
            if (q.d("amount") <= 0) throw fail("请输入购买金额");
            String no = "R" + next();
            recharges.add(obj("no", no, "uid", num(u, "id"), "amount", q.d("amount"), "paid", false));
            // The returned order string has no sign, charset, timestamp or biz_content field and
            // puts out_trade_no and total_amount at top level. A real Alipay app-pay order string
            // is signed and carries those two values inside biz_content. The recharge is only
            // recorded with paid false, and no wallet is booked here.
            return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + money(q.d("amount"));
        });
        on("shop/MembersCash/setting", q -> data.get("draw"));
        on("shop/Memberscash/cashInterest", q -> {
            JsonObject u = q.me(), draw = data.getAsJsonObject("draw");
            double amount = q.d("totalMoney"), today = 0;
            boolean card = false;
            for (JsonObject c : mine(cards, u)) card |= str(c, "id").equals(q.s("bankId"));
            if (!card) throw fail("请先绑定银行卡");
            if (amount < dbl(draw, "one_min") || amount > dbl(draw, "one_max"))
                throw fail("单笔提现金额为" + str(draw, "one_min") + "-" + str(draw, "one_max") + "元");
            for (JsonElement e : rows(u, 3, 3, date(start(0)), "", -1)) today -= dbl(e.getAsJsonObject(), "change");
            if (today + amount > dbl(draw, "max")) throw fail("超出每日提现额度");
            Trade.checkPayPwd(u, q.s("tradePassword"));
            if (dbl(u, "interest") < amount) throw fail("您的提现金额不够");
            book(u, 3, 3, -amount, "提现", 0);
            q.msg = "提现申请已提交";
            return null;
        });
        on("shop/Members/personalData", q -> stats(q.me(), q.i("type")));
        on("shop/members/activeList", q -> {
            JsonArray r = new JsonArray();
            for (JsonElement a : data.getAsJsonArray("group_areas"))
                r.add(obj("group_id", a.getAsJsonArray().get(0).getAsInt(), "active_name", a.getAsJsonArray().get(1).getAsString()));
            return obj("list", r);
        });
        on("shop/members/activeInfo", q -> {
            JsonObject u = q.me();
            int sum = 0;
            for (JsonElement e : rows(u, 4, 0, "", "", q.i("group_id"))) sum += num(e.getAsJsonObject(), "change");
            JsonObject r = pages(rows(u, 4, q.i("type"), q.s("start_time"), q.s("end_time"), q.i("group_id")), q);
            r.addProperty("sum", sum);
            return r;
        });
        on("shop/MembersChild/memberSubordinate", q -> {
            JsonObject u = q.me();
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : users)
                if (num(x, "referUserId") == num(u, "id") && (str(x, "phone") + str(x, "nickname")).contains(q.s("keyword").trim()))
                    r.add(obj("userId", num(x, "id"), "headImg", str(x, "headImg"), "nickname", str(x, "nickname"), "phone", str(x, "phone")));
            JsonObject pb = page(r, q);
            pb.addProperty("count", r.size());
            return pb;
        });
        on("shop/MembersChild/getInfo", q -> {
            JsonObject u = q.me(), x = byId(q.i("user_id"));
            if (x == null || num(x, "referUserId") != num(u, "id")) throw fail("该用户不是您的客户");
            List<JsonObject> days = new ArrayList<>();
            int sum = 0;
            for (int i = Trade.orders.size() - 1; i >= 0; i--) {
                JsonObject o = Trade.orders.get(i);
                if (num(o, "uid") != num(x, "id") || num(o, "refundOrderType") != 4 || num(o, "group_id") != q.i("group_id") || str(o, "payDate").isEmpty()) continue;
                if (o.has("_grouped")) sum++;
                String day = str(o, "payDate").substring(0, 10);
                JsonObject d = days.isEmpty() || !str(days.get(days.size() - 1), "days").equals(day) ? null : days.get(days.size() - 1);
                if (d == null) days.add(d = obj("days", day, "count", 0, "order_list", new JsonArray()));
                JsonObject item = o.getAsJsonArray("ordersItem").get(0).getAsJsonObject();
                d.getAsJsonArray("order_list").add(obj("orderId", str(o, "id"), "imgPath", str(item, "imgPath"), "productName", str(item, "productName"),
                        "salePrice", str(item, "salePrice"), "quantity", num(item, "quantity")));
                d.addProperty("count", num(d, "count") + 1);
            }
            JsonObject pb = page(days, q);
            pb.addProperty("sum", sum);
            return pb;
        });

        // ---- messages ----
        on("shop/InformationReminder", q -> {
            JsonObject u = q.me();
            JsonArray r = new JsonArray();
            for (String[] t : MSG_TYPES)
                r.add(obj("type", t[0], "title", t[1], "img", img("msg_" + t[0].split("_")[0] + ".png"), "unread", unread(u, t[0])));
            return r;
        });
        on("shop/HomePage/getUnreadTotal", q -> {
            int n = 0;
            if (q.u != null) for (String[] t : MSG_TYPES) n += unread(q.u, t[0]);
            return obj("unread_total", n);
        });
        on("shop/InformationReminder/content", q -> {
            JsonObject u = q.me();
            String type = q.s("type");
            List<JsonObject> r = new ArrayList<>();
            if (type.equals("announcement_information")) {
                JsonArray read = u.has("readNotices") ? u.getAsJsonArray("readNotices") : new JsonArray();
                u.add("readNotices", read);
                for (JsonElement e : data.getAsJsonArray("announcements")) {
                    JsonObject a = e.getAsJsonObject();
                    if (q.has("id") && num(a, "id") != q.i("id")) continue;
                    if (!read.contains(a.get("id"))) read.add(a.get("id"));
                    r.add(0, obj("id", str(a, "id"), "title", str(a, "title"), "content", str(a, "content"), "img", img(str(a, "img")), "created_time", date(t0)));
                }
                if (q.has("id")) return r;
            } else {
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    JsonObject m = msgs.get(i);
                    if (num(m, "uid") != num(u, "id") || !str(m, "type").equals(type)) continue;
                    m.addProperty("read", true);
                    r.add(Trade.strip(m));
                }
            }
            return page(r, q);
        });
        on("shop/Complain", q -> {
            JsonObject u = q.me();
            if (!q.has("content")) throw fail("请输入您的意见和建议");
            feedback.add(obj("uid", num(u, "id"), "content", q.s("content"), "back_content", "", "c_time", date(System.currentTimeMillis()), "status", 0));
            q.msg = "提交成功";
            return null;
        });
        on("shop/Complain/messageRecord", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject f : mine(feedback, q.me())) r.add(0, Trade.strip(f));
            return pageList(r, q);
        });
    }

    static void reply(JsonObject u, String text) {
        JsonObject f = null;
        if (u != null) for (JsonObject x : mine(feedback, u)) if (num(x, "status") == 0) f = x;
        if (f == null) throw fail("没有待回复的留言");
        f.addProperty("status", 1);
        f.addProperty("back_content", text);
        msg(u, "system_information", obj("createDate", date(System.currentTimeMillis()), "content", "您的留言已收到回复：" + text));
    }

    static int unread(JsonObject u, String type) {
        int n = 0;
        if (type.equals("announcement_information")) {
            for (JsonElement a : data.getAsJsonArray("announcements"))
                if (!u.has("readNotices") || !u.getAsJsonArray("readNotices").contains(a.getAsJsonObject().get("id"))) n++;
        } else {
            for (JsonObject m : msgs) if (num(m, "uid") == num(u, "id") && str(m, "type").equals(type) && !m.get("read").getAsBoolean()) n++;
        }
        return n;
    }

    /** A ledger page: the app sends a page number but no limit, so pages hold 20 rows. */
    static JsonObject pages(List<JsonObject> rows, Req q) {
        if (!q.has("limit")) q.p.addProperty("limit", 20);
        return page(rows, q);
    }

    /** Ledger rows of a wallet, newest first, by kind (0 = all), date range ("yyyy-MM-dd HH:mm:ss") and area (-1 = all). */
    static List<JsonObject> rows(JsonObject u, int wallet, int kind, String from, String to, int group) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            JsonObject l = ledger.get(i);
            String t = str(l, "createTime");
            if (num(l, "uid") == num(u, "id") && num(l, "wallet") == wallet && (kind == 0 || num(l, "kind") == kind)
                    && (group < 0 || num(l, "group_id") == group) && t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0))
                r.add(obj("remark", str(l, "remark"), "createTime", t, "change", dbl(l, "change")));
        }
        return r;
    }

    /** Midnight of today (0) or of a day before (-n). */
    static long start(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** Today (0), yesterday (1) or all time (2): sums of the ledgers and group-buy orders, with per-area lists. */
    static JsonObject stats(JsonObject u, int type) {
        long from = type == 2 ? 0 : start(-type), to = type == 2 ? Long.MAX_VALUE : start(1 - type);
        JsonArray areas = data.getAsJsonArray("group_areas");
        String[] keys = {"group_number", "prize_number", "get_cash", "recomme_prize", "get_point", "get_active"};
        double[][] per = new double[keys.length][areas.size() + 1];
        double usePoint = 0, useActive = 0, recharge = 0, cash = 0;
        for (JsonObject o : Trade.orders)
            if (num(o, "uid") == num(u, "id") && o.has("_grouped") && o.get("_grouped").getAsLong() >= from && o.get("_grouped").getAsLong() < to)
                per[0][area(num(o, "group_id"))]++;
        for (JsonObject l : ledger) {
            long t = l.get("time").getAsLong();
            if (num(l, "uid") != num(u, "id") || t < from || t >= to) continue;
            int w = num(l, "wallet"), k = num(l, "kind"), a = area(num(l, "group_id"));
            double c = dbl(l, "change");
            if (w == 3 && k == 2) per[1][a]++;
            if (w == 3 && c > 0 && k != 8) per[2][a] += c;
            if (w == 3 && k == 1) per[3][a] += c;
            if (w == 2 && c > 0) per[4][a] += c;
            if (w == 4 && c > 0) per[5][a] += c;
            if (w == 2 && c < 0) usePoint -= c;
            if (w == 4 && c < 0) useActive -= c;
            if (w == 1 && k == 1) recharge += c;
            if (w == 3 && k == 3) cash -= c;
        }
        JsonObject r = obj("use_point", usePoint, "use_active", (int) useActive, "recharge", recharge, "cash", cash);
        for (int i = 0; i < keys.length; i++) {
            double total = 0;
            JsonArray list = new JsonArray();
            for (int a = 0; a < areas.size(); a++) {
                total += per[i][a + 1];
                boolean money = i == 2 || i == 3;
                list.add(obj("group_id", areas.get(a).getAsJsonArray().get(0).getAsInt(), "group_name", areas.get(a).getAsJsonArray().get(1).getAsString(),
                        "count", money ? money(per[i][a + 1]) : "" + (long) per[i][a + 1]));
            }
            total += per[i][0];
            if (i == 2 || i == 3 || i == 4) r.addProperty(keys[i], Math.round(total * 100) / 100.0);
            else r.addProperty(keys[i], (int) total);
            r.add(keys[i] + "_count", list);
        }
        return r;
    }

    /** Index of a group-buy area in the per-area sums (0 = none). */
    static int area(int group) {
        JsonArray areas = data.getAsJsonArray("group_areas");
        for (int a = 0; a < areas.size(); a++) if (areas.get(a).getAsJsonArray().get(0).getAsInt() == group) return a + 1;
        return 0;
    }
}
