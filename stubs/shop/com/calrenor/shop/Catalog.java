/*
 * Shop stand-in server, catalogue part: categories, products with attributes and SKUs, search,
 * comments, seckill / group-buy / bargain campaign lists, banners, configuration, help, rules and
 * the app version, all read from the seed data and from what earlier requests stored.
 */
package com.calrenor.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.calrenor.shop.ShopServer.*;

class Catalog {
    static final List<JsonObject> products = new ArrayList<>();
    static final Map<Integer, JsonObject> skus = new HashMap<>();
    static final Map<Integer, String> cateNames = new HashMap<>();
    static final Map<Integer, Integer> parents = new HashMap<>();
    static final List<JsonObject> comments = new ArrayList<>();

    static void init() {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            cateNames.put(num(top, "id"), str(top, "cateName"));
            for (JsonElement s : top.getAsJsonArray("sub")) {
                JsonArray a = s.getAsJsonArray();
                cateNames.put(a.get(0).getAsInt(), a.get(1).getAsString());
                parents.put(a.get(0).getAsInt(), num(top, "id"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            int id = num(p, "id");
            if (!p.has("type")) p.addProperty("type", 1);
            // Values and SKUs: SKU i is the i-th combination of the attribute values, last attribute fastest.
            JsonArray attrs = p.has("attr") ? p.getAsJsonArray("attr") : new JsonArray(), view = new JsonArray();
            List<List<String[]>> combos = new ArrayList<>();
            combos.add(new ArrayList<>());
            for (int a = 0; a < attrs.size(); a++) {
                JsonArray values = attrs.get(a).getAsJsonArray().get(1).getAsJsonArray(), vs = new JsonArray();
                List<List<String[]>> more = new ArrayList<>();
                for (List<String[]> c : combos)
                    for (int v = 0; v < values.size(); v++) {
                        List<String[]> n = new ArrayList<>(c);
                        n.add(new String[]{"" + (id * 100 + a * 10 + v + 1), values.get(v).getAsString()});
                        more.add(n);
                    }
                for (int v = 0; v < values.size(); v++) vs.add(obj("id", id * 100 + a * 10 + v + 1, "valueStr", values.get(v).getAsString()));
                combos = more;
                view.add(obj("attributeName", attrs.get(a).getAsJsonArray().get(0).getAsString(), "values", vs));
            }
            p.add("_attrs", view);
            JsonArray list = p.getAsJsonArray("sku"), ss = new JsonArray();
            for (int i = 0; i < list.size(); i++) {
                StringBuilder ids = new StringBuilder(), names = new StringBuilder();
                for (String[] v : combos.get(i)) {
                    ids.append(ids.length() > 0 ? "-" : "").append(v[0]);
                    names.append(names.length() > 0 ? " " : "").append(v[1]);
                }
                JsonObject sku = obj("id", id * 100 + i + 1, "pid", id, "sku_attribute", ids.toString(), "skuName", names.length() > 0 ? names.toString() : "默认",
                        "price", list.get(i).getAsJsonArray().get(0).getAsString(), "stock", list.get(i).getAsJsonArray().get(1).getAsInt());
                ss.add(sku);
                skus.put(id * 100 + i + 1, sku);
            }
            p.add("_skus", ss);
            products.add(p);
        }

        on("shop/HomePage/getAdList", q -> {
            if (q.has("type")) {
                JsonObject b = data.getAsJsonObject("area_banners"), r = new JsonObject();
                for (String k : b.keySet()) {
                    JsonArray urls = new JsonArray();
                    b.getAsJsonArray(k).forEach(n -> urls.add(img(n.getAsString())));
                    r.add(k, urls);
                }
                return r;
            }
            JsonArray r = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("path", img(str(b, "path")));
                r.add(b);
            }
            return r;
        });
        on("shop/homepage/getAvtivityImg", q -> {
            JsonObject a = data.getAsJsonObject("act_imgs");
            return obj("bargain", img(str(a, "bargain")), "limit_discount", img(str(a, "limit_discount")), "team", img(str(a, "team")));
        });
        on("shop/HomePage/getRecommeCategory", q -> {
            JsonArray r = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories"))
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub"))
                    if (s.getAsJsonArray().get(2).getAsInt() == 1) r.add(cate(s.getAsJsonArray().get(0).getAsInt()));
            return r;
        });
        on("shop/HomePage/getRecommeGoods", q -> page(cards(p -> num(p, "rec") == 1), q));
        on("shop/Classification", q -> {
            JsonArray r = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                JsonObject top = c.getAsJsonObject();
                JsonArray sub = new JsonArray();
                for (JsonElement s : top.getAsJsonArray("sub")) sub.add(cate(s.getAsJsonArray().get(0).getAsInt()));
                r.add(obj("id", num(top, "id"), "cateName", str(top, "cateName"), "groupImg", img("cate_banner" + num(top, "id") + ".png"), "sub_cate", sub));
            }
            return r;
        });
        on("shop/HomePage/searchQuery", q -> {
            List<JsonObject> found = search(q.i("type") == 3 ? obj("cate_name", q.s("cate")) : obj("content", q.s("keyword")));
            Map<Integer, JsonObject> brands = new LinkedHashMap<>(), cates = new LinkedHashMap<>(), labels = new LinkedHashMap<>();
            for (JsonObject p : found) {
                String b = named("brands", num(p, "brand")), l = named("labels", num(p, "label"));
                brands.put(num(p, "brand"), obj("id", num(p, "brand"), "name", b, "valueStr", b));
                labels.put(num(p, "label"), obj("id", num(p, "label"), "label_id", num(p, "label"), "name", l, "valueStr", l));
                String c = cateNames.get(num(p, "cate"));
                cates.put(num(p, "cate"), obj("id", num(p, "cate"), "cate_id", num(p, "cate"), "name", c, "cateName", c, "valueStr", c));
            }
            return obj("brand", arr(brands.values()), "cateName", arr(cates.values()), "label", arr(labels.values()));
        });
        on("shop/HomePage/searchData", q -> {
            List<JsonObject> found = search(q.p);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject p : found) cards.add(card(p));
            return page(cards, q);
        });
        on("shop/GoodsProducts/goodsSpu", q -> {
            JsonObject p = product(q.i("productId"));
            if (p == null || p.has("off") && p.get("off").getAsBoolean()) throw fail("商品已下架");
            return detail(p, q.u);
        });
        on("shop/GoodsProducts/pickOfTheWeek", q -> {
            int pid = q.i("productId");
            JsonObject self = product(pid);
            List<JsonObject> r = cards(p -> num(p, "id") != pid && num(p, "type") == 1
                    && (self == null || parents.get(num(p, "cate")).equals(parents.get(num(self, "cate")))));
            if (r.size() < 4) r = cards(p -> num(p, "id") != pid && num(p, "type") == 1);
            return obj("guess_you_like_it", arr(r.subList(0, Math.min(6, r.size()))));
        });
        on("shop/GoodsProducts/getGoodsComment", q -> {
            int pid = q.has("productId") ? q.i("productId") : -1, type = q.i("comment_type"), append = 0, pics = 0;
            List<JsonObject> r = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i);
                if (pid > 0 && num(c, "pid") != pid) continue;
                boolean hasPic = c.getAsJsonArray("imgs").size() > 0, appended = c.has("add");
                if (appended) append++;
                if (hasPic) pics++;
                if (type == 2 || type == 0 && hasPic || type == 1 && appended) r.add(commentView(c));
            }
            JsonObject pb = page(r, q);
            pb.add("unread", obj("append", append, "img", pics));
            pb.addProperty("count", r.size());
            return pb;
        });
        on("shop/limitdiscount/getAll", q -> page(cards(p -> num(p, "type") == 2), q));
        on("shop/GroupBuy", q -> {
            JsonArray r = new JsonArray();
            for (JsonElement a : data.getAsJsonArray("group_areas"))
                r.add(obj("group_id", a.getAsJsonArray().get(0).getAsInt(), "group_name", a.getAsJsonArray().get(1).getAsString()));
            return r;
        });
        on("shop/GroupBuy/getInfo", q -> page(cards(p -> num(p, "type") == 3 && num(p.getAsJsonObject("gb"), "group_id") == q.i("group_id")), q));
        on("shop/GroupBuy/getGroupList", q -> {
            JsonObject p = product(q.i("productId")), team = Trade.openTeam(q.i("productId"));
            JsonArray members = new JsonArray();
            if (team != null) for (JsonElement m : team.getAsJsonArray("members")) members.add(person(byId(m.getAsInt())));
            return obj("list", members, "group_number", p == null ? 0 : num(p.getAsJsonObject("gb"), "number"),
                    "end_time", team == null ? "" : date(team.get("end").getAsLong()));
        });
        on("shop/ShopMembersBargain/index", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject p : products)
                if (num(p, "type") == 4 && !off(p)) {
                    JsonObject bg = p.getAsJsonObject("bg");
                    r.add(obj("id", num(bg, "id"), "productId", num(p, "id"), "productImg", pimg(p), "productName", str(p, "name"),
                            "act_price", str(bg, "price"), "marketPrice", str(p, "market"), "end_time", date(hours(bg, "end"))));
                }
            return page(r, q);
        });
        on("shop/BaseSetting/readData", q -> {
            if (q.s("name").equals("QR_CODE")) {
                JsonArray t = new JsonArray();
                data.getAsJsonArray("qr_tpl").forEach(n -> t.add(obj("path", img(n.getAsString()))));
                return obj("status", true, "tpl_path", t);
            }
            JsonObject c = data.getAsJsonObject("customer_service").deepCopy();
            c.addProperty("customer_service_img", img(str(c, "customer_service_img")));
            return c;
        });
        on("shop/helpAndCustomerService", q -> {
            JsonArray help = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("help")) {
                JsonObject h = e.getAsJsonObject();
                JsonArray sub = new JsonArray();
                for (JsonElement i : h.getAsJsonArray("items"))
                    sub.add(obj("id", i.getAsJsonArray().get(0).getAsInt(), "title", i.getAsJsonArray().get(1).getAsString()));
                help.add(obj("img", img(str(h, "img")), "title", str(h, "title"), "subtitle", sub));
            }
            return obj("help", help, "customer_service", obj("hotline", data.get("hotline"), "online_service", obj("status", true)));
        });
        on("shop/helpAndCustomerService/moreAndDetails", q -> {
            for (JsonElement e : data.getAsJsonArray("help"))
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items"))
                    if (i.getAsJsonArray().get(0).getAsInt() == q.i("id"))
                        return obj("id", q.i("id"), "title", i.getAsJsonArray().get(1).getAsString(), "answer_content", i.getAsJsonArray().get(2).getAsString());
            throw fail("问题不存在");
        });
        on("base/version", q -> {
            JsonObject v = data.getAsJsonObject("version").deepCopy();
            return v.has("version") ? G.toJson(v) : null;
        });
        on("shop/ImageAndText/readData", q -> {
            JsonObject rules = data.getAsJsonObject("rules");
            if (!rules.has(q.s("name"))) throw fail("内容不存在");
            return rules.get(q.s("name")).getAsString();
        });
        on("admin/basesetting/getBasesetting", q -> {
            JsonArray v = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("refund_setting")) {
                JsonArray a = e.getAsJsonArray();
                v.add(obj("name", a.get(0).getAsString(), "title", a.get(1).getAsString(), "value", a.get(2).getAsString()));
            }
            return obj("value", v);
        });
        on("shop/payswtich", q -> {
            JsonArray r = new JsonArray();
            r.add(obj("name", "奖励金支付", "payType", "interest"));
            r.add(obj("name", "支付宝支付", "payType", "alipay"));
            return r;
        });
        on("shop/Config/getAdminConfig", q -> {
            JsonElement e = data.get(q.s("name"));
            JsonObject r = new JsonObject();
            if (e != null && e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) r.addProperty(k, str(e.getAsJsonObject(), k));
            return r;
        });
    }

    /** Reviews of the seed data, written by its users. */
    static void seedComments() {
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy(), sku = skus.get(num(c, "pid") * 100 + num(c, "sku"));
            JsonArray imgs = new JsonArray();
            c.getAsJsonArray("imgs").forEach(n -> imgs.add(img(n.getAsString())));
            c.add("imgs", imgs);
            c.addProperty("skuId", num(sku, "id"));
            c.addProperty("skuName", str(sku, "skuName"));
            c.addProperty("uid", num(byPhone(str(c, "phone")), "id"));
            comments.add(c);
        }
    }

    interface Filter {
        boolean ok(JsonObject p);
    }

    static List<JsonObject> cards(Filter f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products) if (!off(p) && f.ok(p)) r.add(card(p));
        return r;
    }

    static boolean off(JsonObject p) {
        return p.has("off") && p.get("off").getAsBoolean();
    }

    static JsonObject product(int id) {
        for (JsonObject p : products) if (num(p, "id") == id) return p;
        return null;
    }

    static int firstArea() {
        return data.getAsJsonArray("group_areas").get(0).getAsJsonArray().get(0).getAsInt();
    }

    static String areaName(int id) {
        for (JsonElement a : data.getAsJsonArray("group_areas"))
            if (a.getAsJsonArray().get(0).getAsInt() == id) return a.getAsJsonArray().get(1).getAsString();
        return "";
    }

    static String named(String list, int id) {
        for (JsonElement a : data.getAsJsonArray(list))
            if (a.getAsJsonArray().get(0).getAsInt() == id) return a.getAsJsonArray().get(1).getAsString();
        return "";
    }

    static JsonObject cate(int id) {
        return obj("id", id, "cateName", cateNames.get(id), "icon", img("cate" + id + ".png"));
    }

    static String pimg(JsonObject p) {
        return img("p" + num(p, "id") + ".png");
    }

    /** The price one unit of this SKU sells at for cash: the campaign price for seckill and group-buy goods. */
    static double price(JsonObject p, JsonObject sku) {
        int t = num(p, "type");
        return t == 2 ? dbl(p.getAsJsonObject("ld"), "price") : t == 3 ? dbl(p.getAsJsonObject("gb"), "price") : dbl(sku, "price");
    }

    static int stock(JsonObject p, JsonObject sku) {
        return num(p, "type") == 2 ? Math.min(num(sku, "stock"), num(p.getAsJsonObject("ld"), "stock")) : num(sku, "stock");
    }

    static JsonObject defaultSku(JsonObject p) {
        for (JsonElement e : p.getAsJsonArray("_skus")) if (stock(p, e.getAsJsonObject()) > 0) return e.getAsJsonObject();
        return p.getAsJsonArray("_skus").get(0).getAsJsonObject();
    }

    /** Points for one unit: 0 points-only price for seckill goods uses the campaign's points. */
    static double points(JsonObject p) {
        return num(p, "type") == 2 ? dbl(p.getAsJsonObject("ld"), "point") : dbl(p, "point");
    }

    static JsonObject card(JsonObject p) {
        int pid = num(p, "id"), total = 0, good = 0;
        for (JsonObject c : comments)
            if (num(c, "pid") == pid) {
                total++;
                if (num(c, "mark") >= 4) good++;
            }
        int stock = 0;
        for (JsonElement s : p.getAsJsonArray("_skus")) stock += stock(p, s.getAsJsonObject());
        JsonObject c = obj("id", pid, "productId", pid, "productImg", pimg(p), "productName", str(p, "name"), "tagname", str(p, "tag"),
                "color", str(p, "color"), "salePrice", money(price(p, defaultSku(p))), "marketPrice", str(p, "market"),
                "total_comment", total, "praise", good, "sales_volume", num(p, "sales"), "productType", num(p, "type"), "stock", stock);
        if (p.has("ld")) {
            JsonObject ld = p.getAsJsonObject("ld");
            c.addProperty("act_price", str(ld, "price"));
            c.addProperty("act_stock", num(ld, "stock"));
        } else if (p.has("gb")) {
            JsonObject gb = p.getAsJsonObject("gb");
            c.addProperty("group_number", num(gb, "number"));
            c.addProperty("start_time", date(hours(gb, "start")));
            c.addProperty("end_time", date(hours(gb, "end")));
        } else if (p.has("bg")) {
            c.addProperty("act_price", str(p.getAsJsonObject("bg"), "price"));
        }
        return c;
    }

    static JsonObject skuView(JsonObject p, JsonObject sku) {
        return obj("id", num(sku, "id"), "skuId", num(sku, "id"), "productId", num(p, "id"), "productType", num(p, "type"),
                "productName", str(p, "name"), "productImg", pimg(p), "skuImg", img("p" + num(p, "id") + "_s" + num(sku, "id") % 100 + ".png"),
                "skuName", str(sku, "skuName"), "salePrice", money(price(p, sku)), "marketPrice", str(p, "market"),
                "stock", stock(p, sku), "point", points(p), "point_price", dbl(p, "pp"), "cash_price", dbl(p, "cp"),
                "sku_attribute", str(sku, "sku_attribute"), "imported_goods", num(p, "imp"));
    }

    static JsonObject detail(JsonObject p, JsonObject u) {
        JsonObject d = card(p), def = defaultSku(p);
        int pid = num(p, "id");
        JsonArray sku = new JsonArray(), banners = new JsonArray(), content = new JsonArray();
        for (JsonElement s : p.getAsJsonArray("_skus")) {
            JsonObject v = skuView(p, s.getAsJsonObject());
            v.addProperty("isDefault", s == def);
            sku.add(v);
        }
        for (int i = 1; i <= 3; i++) banners.add(obj("path", img("p" + pid + "_b" + i + ".png")));
        for (int i = 1; i <= 2; i++) content.add(obj("path", img("p" + pid + "_d" + i + ".png")));
        d.addProperty("hasSKU", p.has("attr") ? 1 : 0);
        d.add("sku", sku);
        d.add("attribute", p.getAsJsonArray("_attrs"));
        d.add("banners", banners);
        d.add("content", content);
        d.addProperty("videoPath", "");
        d.addProperty("imported_goods", num(p, "imp"));
        d.addProperty("point", points(p));
        d.addProperty("point_price", dbl(p, "pp"));
        d.addProperty("cash_price", dbl(p, "cp"));
        int cart = 0, collected = 0;
        if (u != null) {
            for (JsonObject c : Trade.carts) if (num(c, "uid") == num(u, "id")) cart += num(c, "quantity");
            for (JsonObject f : Trade.favs) if (num(f, "uid") == num(u, "id") && num(f, "pid") == pid) collected = 1;
        }
        d.addProperty("shopping_cart", cart);
        d.addProperty("collection", collected);
        JsonArray bonus = Trade.productCoupons(pid, u);
        d.addProperty("promotion", bonus.size() > 0 ? "领券购买更优惠" : "");
        d.add("promotion_detail", obj("point", 0, "bonus_list", bonus));
        JsonArray g = new JsonArray();
        g.add(obj("title", "正品保障", "content", "平台所售商品均为正品"));
        g.add(obj("title", "七天退换", "content", "签收后七天内可申请售后"));
        d.addProperty("guarantee", "正品保障 · 七天退换");
        d.add("guarantee_detail", obj("label", "服务说明", "list", g));
        if (p.has("ld")) {
            JsonObject ld = p.getAsJsonObject("ld");
            d.add("limit_discount", obj("act_point", str(ld, "point"), "act_stock", num(ld, "stock"), "act_price", str(ld, "price"),
                    "start_time", date(hours(ld, "start")), "end_time", date(hours(ld, "end"))));
        }
        if (p.has("gb")) {
            JsonObject gb = p.getAsJsonObject("gb");
            d.add("group_buy", obj("start_time", date(hours(gb, "start")), "end_time", date(hours(gb, "end")), "group_number", num(gb, "number")));
        }
        if (p.has("bg")) {
            JsonObject bg = p.getAsJsonObject("bg"), bar = u == null ? null : Trade.myBargain(u, pid);
            long end = hours(bg, "end") / 1000;
            d.add("bargain_info", obj("id", num(bg, "id"), "bar_id", bar == null ? 0 : num(bar, "bar_id"), "act_price", str(bg, "price"),
                    "cur_price", bar == null ? money(dbl(def, "price")) : str(bar, "cur_price"), "bargain_count", num(bg, "count"),
                    "current_end_time", bar == null ? 0 : bar.get("end").getAsLong() / 1000, "end_time", bar == null ? end : bar.get("end").getAsLong() / 1000));
        }
        return d;
    }

    /** Products on sale matching the search parameters (content / cate_id / cate_name / brand / label / price), sorted. */
    static List<JsonObject> search(JsonObject q) {
        String kw = str(q, "content").trim(), cname = str(q, "cate_name");
        int cid = num(q, "cate_id"), brand = num(q, "brand_id"), label = num(q, "label_id");
        double hi = dbl(q, "highest_price"), lo = dbl(q, "minimum_price");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products) {
            int cate = num(p, "cate");
            double price = price(p, defaultSku(p));
            if (off(p) || cid != 0 && cate != cid && parents.get(cate) != cid) continue;
            if (!cname.isEmpty() && !cname.equals(cateNames.get(cate)) && !cname.equals(cateNames.get(parents.get(cate)))) continue;
            if (!kw.isEmpty() && !(str(p, "name") + " " + str(p, "tag") + " " + cateNames.get(cate) + " " + named("brands", num(p, "brand"))).contains(kw)) continue;
            if (brand != 0 && num(p, "brand") != brand || label != 0 && num(p, "label") != label) continue;
            if (q.has("highest_price") && !str(q, "highest_price").isEmpty() && price > hi || price < lo) continue;
            r.add(p);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> price(p, defaultSku(p)));
        Comparator<JsonObject> bySales = Comparator.comparingInt(p -> num(p, "sales"));
        if (q.has("price")) r.sort(num(q, "price") == 1 ? byPrice : byPrice.reversed());
        else if (q.has("saleCounts")) r.sort(num(q, "saleCounts") == 1 ? bySales.reversed() : bySales);
        return r;
    }

    static JsonObject commentView(JsonObject c) {
        JsonObject u = byId(num(c, "uid"));
        return obj("headImg", str(u, "headImg"), "nickname", str(u, "nickname"), "reviewMark", num(c, "mark"), "skuName", str(c, "skuName"),
                "reviewDate", obj("appraise", str(c, "date"), "additional_evaluation", c.has("add") ? str(c, "addDate") : null),
                "reviewContent", obj("appraise", str(c, "text"), "additional_evaluation", c.has("add") ? str(c, "add") : null),
                "imgs", obj("appraise", c.get("imgs"), "additional_evaluation", c.has("addImgs") ? c.get("addImgs") : new JsonArray()));
    }
}
