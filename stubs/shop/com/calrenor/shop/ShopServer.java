/*
 * Shop stand-in server. The app's shop backend cannot be had here, so this small program plays it on
 * the JDK's com.sun.net.httpserver with Gson: in-memory state seeded from stubs/shop/shop-data.json,
 * every GoldService path (answered in the app's envelope {"code","msg","data"}), the picture captcha
 * (GET shop/verify?type=<token>), placeholder PNGs for its image URLs and uploaded files. It is also
 * the SMS gateway stand-in (codes go to its log and to smsCode()) and, through the static admin
 * methods and the HTTP paths under standin/, the seller. Alipay payments stay unpaid.
 * Tests and Launch call start(); `java ShopServer` runs it alone.
 */
package com.calrenor.shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {
    static final Gson G = new Gson();
    static final Random RND = new Random();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static HttpServer server;
    static String base;
    static JsonObject data;
    static long t0;
    static int seq = 1000;
    static String lastToken = "";

    static final List<JsonObject> users = new ArrayList<>();
    static final Map<String, JsonObject> tokens = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final Map<String, String> captchas = new HashMap<>();
    static final Map<String, byte[]> uploads = new HashMap<>();
    static final List<JsonObject> ledger = new ArrayList<>();
    static final List<JsonObject> msgs = new ArrayList<>();

    interface Route {
        Object run(Req q);
    }

    /** A refused request: answered with this code and message. */
    static class Refuse extends RuntimeException {
        final String code;

        Refuse(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters (query, form, JSON or multipart fields), files and user. */
    static class Req {
        JsonObject p = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        JsonObject u;
        String msg = "success", header;

        JsonObject me() {
            if (u == null) throw new Refuse("401", "请先登录");
            return u;
        }

        String s(String k) {
            return str(p, k);
        }

        int i(String k) {
            return num(p, k);
        }

        double d(String k) {
            return dbl(p, k);
        }

        boolean has(String k) {
            return p.has(k) && !p.get(k).isJsonNull() && !s(k).isEmpty();
        }
    }

    public static synchronized String start() {
        if (server != null) return base;
        try {
            File f = new File("stubs/shop/shop-data.json");
            if (!f.exists()) f = new File(System.getProperty("basedir", "."), "stubs/shop/shop-data.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            t0 = System.currentTimeMillis();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("shop.port", 0)), 0);
            server.createContext("/", ShopServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it.
            Thread t = new Thread(server::start);
            t.setDaemon(true);
            t.start();
            t.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            accountRoutes();
            Catalog.init();
            Trade.init();
            Wallet.init();
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                newUser(str(u, "phone"), str(u, "password")).addProperty("nickname", str(u, "nickname"));
            }
            Catalog.seedComments();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("shop.base_url", base);
        log("shop stand-in on " + base);
        return base;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    // ---- admin entry for tests (the seller, the SMS gateway); also under POST standin/<name> ----

    /** The last SMS code sent to this phone. */
    public static synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** The code the captcha image of this token shows (null: the token last asked for). */
    public static synchronized String captchaCode(String token) {
        if (token == null) token = lastToken;
        return captchas.computeIfAbsent(token, t -> String.format("%04d", RND.nextInt(10000)));
    }

    /** Creates a user (as register does) and returns its invite code. */
    public static synchronized String addUser(String phone, String password) {
        JsonObject u = byPhone(phone);
        return str(u == null ? newUser(phone, password) : u, "invitedCode");
    }

    /** Credits (or, negative, debits) a wallet: 1 嗨拼券, 2 points, 3 奖励金, 4 activity points (first area). */
    public static synchronized void credit(String phone, int wallet, double amount) {
        JsonObject u = byPhone(phone);
        if (u == null) throw new Refuse("400", "用户不存在");
        int kind = wallet == 4 ? (amount < 0 ? 7 : 6) : amount < 0 ? 5 : 4;
        book(u, wallet, kind, amount, amount < 0 ? "平台扣除" : wallet == 2 || wallet == 4 ? "平台增加" : "平台奖励",
                wallet == 4 ? Catalog.firstArea() : 0);
    }

    /** Ships a paid order (status 2 -> 3) with a parcel and tracking events. */
    public static synchronized void ship(String orderId) {
        Trade.ship(orderId);
    }

    /** The seller approves an after-sale request: a return waits for the goods, a refund is paid back. */
    public static synchronized void approveRefund(String orderId, int productId) {
        Trade.approveRefund(orderId, productId);
    }

    /** The seller receives returned goods and pays the refund back. */
    public static synchronized void receiveReturn(String orderId, int productId) {
        Trade.receiveReturn(orderId, productId);
    }

    /** Replies to this user's latest unanswered feedback. */
    public static synchronized void replyFeedback(String phone, String reply) {
        Wallet.reply(byPhone(phone), reply);
    }

    /** Takes a product off sale (or back on): its cart rows and favourites become invalid. */
    public static synchronized void setOnSale(int productId, boolean onSale) {
        Catalog.product(productId).addProperty("off", !onSale);
    }

    /** Replaces the app version record base/version serves. */
    public static synchronized void setVersion(String version, String content, int mandatory, String path) {
        data.add("version", obj("version", version, "content", content, "isMandatory", mandatory, "path", path));
    }

    static void adminRoutes() {
        on("standin/ship", q -> { ship(q.s("orderId")); return null; });
        on("standin/credit", q -> { credit(q.s("phone"), q.i("wallet"), q.d("amount")); return null; });
        on("standin/approveRefund", q -> { approveRefund(q.s("orderId"), q.i("productId")); return null; });
        on("standin/receiveReturn", q -> { receiveReturn(q.s("orderId"), q.i("productId")); return null; });
        on("standin/replyFeedback", q -> { replyFeedback(q.s("phone"), q.s("reply")); return null; });
        on("standin/addUser", q -> addUser(q.s("phone"), q.s("password")));
        on("standin/sms", q -> smsCode(q.s("phone")));
        on("standin/captcha", q -> captchaCode(q.s("type")));
        on("standin/setOnSale", q -> { setOnSale(q.i("productId"), q.i("onSale") == 1); return null; });
    }

    // ---- accounts ----

    static void accountRoutes() {
        adminRoutes();
        on("shop/MembersSms/sendingSms", q -> {
            String phone = q.s("phone").trim();
            if (!phone.matches("1\\d{10}")) throw fail("请填写正确手机号");
            String code = String.format("%06d", RND.nextInt(1000000));
            sms.put(phone, code);
            log("SMS to " + phone + ": 您的验证码是 " + code);
            q.msg = "发送成功";
            return null;
        });
        on("shop/index/register", q -> {
            String phone = q.s("phone").trim();
            if (!phone.matches("1\\d{10}")) throw fail("请填写正确手机号");
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            if (!q.has("password")) throw fail("请输入密码");
            checkCodes(q, phone);
            newUser(phone, q.s("password"));
            q.msg = "注册成功";
            return null;
        });
        on("shop/index/mobilePhoneLanding", q -> {
            JsonObject u = byPhone(q.s("phone").trim());
            if (u == null) throw fail("该手机号未注册");
            if (!str(u, "password").equals(q.s("password"))) throw fail("密码错误");
            q.header = UUID.randomUUID().toString().replace("-", "");
            tokens.put(q.header, u);
            q.msg = "登录成功";
            return userView(u);
        });
        on("shop/index/findPassword", q -> {
            JsonObject u = byPhone(q.s("phone").trim());
            if (u == null) throw fail("该手机号未注册");
            if (!q.has("password")) throw fail("请输入密码");
            checkCodes(q, str(u, "phone"));
            u.addProperty("password", q.s("password"));
            q.msg = "保存成功";
            return "";
        });
        on("shop/index/editPassword", q -> {
            JsonObject u = q.me();
            if (!str(u, "password").equals(q.s("oldPassword"))) throw fail("原密码错误");
            if (!q.has("newPassword") || !q.s("newPassword").equals(q.s("confirmPassword"))) throw fail("两次密码不一致");
            u.addProperty("password", q.s("newPassword"));
            q.msg = "修改成功";
            return null;
        });
        on("shop/MembersSafe/setPayPassword", q -> {
            JsonObject u = q.me();
            if (!q.has("tradePassword") || !q.s("tradePassword").equals(q.s("repeat_tradePassword"))) throw fail("两次密码不一致");
            checkSms(str(u, "phone"), q.s("verification_code"));
            u.addProperty("pay", q.s("tradePassword"));
            q.msg = "设置成功";
            return null;
        });
        on("shop/My/getUserInfo", q -> userView(q.me()));
        on("shop/Members/saveMemberData", q -> {
            JsonObject u = q.me();
            if (q.i("type") == 1) u.addProperty("headImg", q.s("headImg"));
            else if (q.i("type") == 3) {
                String phone = q.s("phone").trim();
                if (!phone.matches("1\\d{10}")) throw fail("请填写正确手机号");
                if (byPhone(phone) != null) throw fail("该手机号已注册");
                checkSms(phone, q.s("verification_code"));
                u.addProperty("phone", phone);
            } else if (q.has("nickname")) u.addProperty("nickname", q.s("nickname"));
            else throw fail("请输入昵称");
            q.msg = "修改成功";
            return null;
        });
        on("shop/Upload/uploadFile", q -> {
            List<String> urls = store(q);
            if (urls.isEmpty()) throw fail("请选择文件");
            return urls.get(0);
        });
        on("shop/Upload/save", ShopServer::store);
        on("shop/members/bind", q -> {
            JsonObject u = q.me(), owner = null;
            for (JsonObject x : users) if (str(x, "invitedCode").equalsIgnoreCase(q.s("invitedCode").trim())) owner = x;
            if (owner == null) throw fail("邀请码不存在");
            if (owner == u) throw fail("不能绑定自己的邀请码");
            if (num(u, "referUserId") != 0) throw fail("您已绑定过邀请码");
            u.addProperty("referUserId", num(owner, "id"));
            u.addProperty("referTime", System.currentTimeMillis());
            q.msg = "邀请码绑定成功";
            return null;
        });
        on("shop/members/certification", q -> {
            JsonObject u = q.me();
            if (!q.has("real_name")) throw fail("请输入真实姓名");
            if (!q.has("id_card")) throw fail("请输入身份证号");
            u.addProperty("realName", q.s("real_name"));
            u.addProperty("idCard", q.s("id_card"));
            u.addProperty("prove_two", 1);
            q.msg = "认证成功";
            return null;
        });
    }

    static void checkCodes(Req q, String phone) {
        String want = captchas.get(q.s("type"));
        if (want == null || !want.equalsIgnoreCase(q.s("verify").trim())) throw fail("图形验证码错误");
        checkSms(phone, q.s("verification_code"));
        captchas.remove(q.s("type"));
    }

    static void checkSms(String phone, String code) {
        if (sms.get(phone) == null || !sms.get(phone).equals(code.trim())) throw fail("短信验证码错误");
        sms.remove(phone);
    }

    static JsonObject newUser(String phone, String password) {
        int id = next();
        JsonObject u = obj("id", id, "phone", phone, "password", password, "pay", "", "nickname", "用户" + phone.substring(phone.length() - 4),
                "headImg", img("avatar" + id % 5 + ".png"), "realName", "", "idCard", "", "prove_two", 0, "referUserId", 0,
                "invitedCode", "HP" + (id * 7919 % 90000 + 10000), "balance", 0, "points", 0, "interest", 0, "commission", 0,
                "created", System.currentTimeMillis());
        users.add(u);
        book(u, 4, 5, 10, "注册赠送", Catalog.firstArea());
        return u;
    }

    static JsonObject byPhone(String phone) {
        for (JsonObject u : users) if (str(u, "phone").equals(phone)) return u;
        return null;
    }

    static JsonObject byId(int id) {
        for (JsonObject u : users) if (num(u, "id") == id) return u;
        return null;
    }

    static JsonObject userView(JsonObject u) {
        int[] sum = new int[5];
        for (JsonObject o : Trade.orders)
            if (num(o, "uid") == num(u, "id") && !o.has("_del")) {
                int st = num(o, "status");
                if (st == 1) sum[0]++;
                else if (st == 2) sum[1]++;
                else if (st == 3) sum[2]++;
                else if (st == 4) sum[3]++;
            }
        for (JsonObject r : Trade.refunds) if (num(r, "uid") == num(u, "id") && Trade.refundOpen(r)) sum[4]++;
        return obj("userId", num(u, "id"), "phone", str(u, "phone"), "nickname", str(u, "nickname"), "headImg", str(u, "headImg"),
                "points", money(dbl(u, "points")), "balance", money(dbl(u, "balance")),
                "accumulated_commission", money(dbl(u, "commission")), "interest", money(dbl(u, "interest")),
                "realName", str(u, "realName"), "idCard", str(u, "idCard"), "prove_two", num(u, "prove_two"),
                "tradePassword", str(u, "pay").isEmpty() ? 0 : 1, "referUserId", num(u, "referUserId"),
                "invitedCode", str(u, "invitedCode"),
                "order_sum", obj("pending_payment", sum[0], "to_be_shipped", sum[1], "goods_to_be_received", sum[2],
                        "to_be_evaluated", sum[3], "customer_service", sum[4]));
    }

    static JsonObject person(JsonObject u) {
        return obj("headImg", str(u, "headImg"), "nickname", str(u, "nickname"));
    }

    static List<String> store(Req q) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : q.files.entrySet()) {
            String name = q.fileNames.get(e.getKey()), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
            String key = next() + ext;
            uploads.put(key, e.getValue());
            urls.add(base + "up/" + key);
        }
        return urls;
    }

    /** Changes a wallet with a ledger row: 1 嗨拼券 (balance), 2 points, 3 奖励金 (interest), 4 activity points. */
    static void book(JsonObject u, int wallet, int kind, double change, String remark, int group) {
        change = Math.round(change * 100) / 100.0;
        String field = wallet == 1 ? "balance" : wallet == 2 ? "points" : wallet == 3 ? "interest" : null;
        if (field != null) u.addProperty(field, Math.round((dbl(u, field) + change) * 100) / 100.0);
        if (wallet == 3 && change > 0 && kind != 8) u.addProperty("commission", dbl(u, "commission") + change);
        long now = System.currentTimeMillis();
        ledger.add(obj("uid", num(u, "id"), "wallet", wallet, "kind", kind, "change", change, "remark", remark,
                "time", now, "createTime", date(now), "group_id", group));
        if (field != null) {
            String[] names = {"", "嗨拼券", "积分", "奖励金"};
            msg(u, "assets_information", obj("createTime", date(now),
                    "remark", remark + "：" + names[wallet] + (change < 0 ? "" : "+") + money(change)));
        }
    }

    static void msg(JsonObject u, String type, JsonObject fields) {
        if (!fields.has("id")) fields.addProperty("id", "" + next());
        fields.addProperty("uid", num(u, "id"));
        fields.addProperty("type", type);
        fields.addProperty("read", false);
        msgs.add(fields);
    }

    // ---- HTTP ----

    static void on(String path, Route r) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), r);
    }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Req q = new Req();
            form(q, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || body.length > 0 && body[0] == '{') {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) q.p.add(kv.getKey(), kv.getValue());
            } else if (type.contains("multipart")) {
                multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                form(q, new String(body, StandardCharsets.UTF_8));
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", placeholder(path));
                return;
            }
            if (path.startsWith("up/")) {
                byte[] b;
                synchronized (ShopServer.class) { b = uploads.get(path.substring(3)); }
                send(ex, b == null ? 404 : 200, "image/png", b == null ? new byte[0] : b);
                return;
            }
            if (path.equalsIgnoreCase("shop/verify")) {
                String code;
                synchronized (ShopServer.class) { code = captchaCode(lastToken = q.s("type")); }
                send(ex, 200, "image/png", captcha(code));
                return;
            }
            JsonObject env;
            Route r = ROUTES.get(path.toLowerCase(Locale.ROOT));
            synchronized (ShopServer.class) {
                try {
                    if (r == null) throw new Refuse("404", "接口不存在：" + path);
                    q.u = tokens.get(ex.getRequestHeaders().getFirst("authorization"));
                    Object d = r.run(q);
                    env = obj("code", "200", "msg", q.msg);
                    env.add("data", d instanceof JsonElement ? (JsonElement) d : G.toJsonTree(d));
                } catch (Refuse e) {
                    env = obj("code", e.code, "msg", e.getMessage());
                }
            }
            if (q.header != null) ex.getResponseHeaders().set("authorization", q.header);
            send(ex, 200, "application/json; charset=utf-8", G.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", G.toJson(obj("code", "500", "msg", "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static void form(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.p.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(Req q, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                q.files.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                q.fileNames.put(n.group(1), f.group(1));
            } else {
                q.p.addProperty(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- images ----

    static String img(String name) {
        return name == null || name.isEmpty() ? "" : base + "img/" + name;
    }

    static byte[] placeholder(String name) {
        int h = name.hashCode(), w = 96;
        int c = java.awt.Color.HSBtoRGB((h & 0xff) / 255f, 0.55f, 0.85f) & 0xffffff;
        int[] px = new int[w * w];
        java.util.Arrays.fill(px, c);
        return png(w, w, px);
    }

    static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};

    static byte[] captcha(String code) {
        int s = 6, w = code.length() * 4 * s + 2 * s, h = 7 * s;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xeef3ff);
        for (int k = 0; k < code.length(); k++) {
            String bits = DIGITS[code.charAt(k) - '0'];
            for (int b = 0; b < 15; b++)
                if (bits.charAt(b) == '1')
                    for (int y = 0; y < s; y++)
                        for (int x = 0; x < s; x++)
                            px[(s + (b / 3) * s + y) * w + s + k * 4 * s + (b % 3) * s + x] = 0x1a237e;
        }
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = rgb[y * w + x];
                        z.write(c >> 16);
                        z.write(c >> 8);
                        z.write(c);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int4(head, w);
            int4(head, h);
            head.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", head.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] d) throws Exception {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(d);
        int4(out, d.length);
        out.write(t);
        out.write(d);
        int4(out, crc.getValue());
    }

    static void int4(ByteArrayOutputStream out, long v) {
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}, 0, 4);
    }

    // ---- small helpers ----

    static void log(String s) {
        System.out.println("[shop] " + s);
    }

    static int next() {
        return ++seq;
    }

    static Refuse fail(String msg) {
        return new Refuse("400", msg);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement ? (JsonElement) o : G.toJsonTree(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        return (int) dbl(o, k);
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k).trim();
        if (s.equals("true")) return 1;
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    /** A time given in the data as hours from the server's start. */
    static long hours(JsonObject o, String k) {
        return t0 + (long) (dbl(o, k) * 3600000L);
    }

    /** One page of a list as PageBean: {"list": [...]}; limit -1 (or none) means everything. */
    static JsonObject page(List<? extends JsonElement> all, Req q) {
        int limit = q.has("limit") ? q.i("limit") : -1, page = Math.max(1, q.i("page"));
        JsonArray a = new JsonArray();
        if (limit <= 0) all.forEach(a::add);
        else for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) a.add(all.get(i));
        return obj("list", a);
    }

    static JsonArray pageList(List<? extends JsonElement> all, Req q) {
        return page(all, q).getAsJsonArray("list");
    }
}
