package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, shop part: the cart (backend.md §D carts/*), checkout and
 * payment (§E), orders and refunds (§N), shipping addresses (§O) and coupons (§M my/myCoupon).
 * Payment is billing: every order is recorded unpaid and each pay request answers the WeChat or
 * Alipay pre-order of that unpaid order. Only {@link #markPaid} (a test's own call) marks an order
 * paid; that uses its coupon, empties its cart rows and grants its courses through Session.grant.
 * An unpaid order can be cancelled (payStatus -1, updateTime) or paid again (order/nonPaymentOrderSub,
 * type 1 WeChat, else Alipay); a cancelled one can be deleted.
 * Order items: type 1 live course, 2 video course, 3 lecture. Address defaultStatus 0 = default
 * (as the app's switch sends it).
 */
public final class Shop {
    private static final String WECHAT_APP_ID = "wx0melveto0standin";
    private static final String WECHAT_MCH_ID = "1900000109";
    private static final String ALIPAY_APP_ID = "2021000000000000";
    private static final String SIGN_KEY = "melveto-stand-in-key";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<JsonObject> carts = new ArrayList<>();
    private static final List<JsonObject> coupons = new ArrayList<>();
    private static final List<JsonObject> addresses = new ArrayList<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    private static JsonObject seed;
    private static int nextId;

    private Shop() {
    }

    static void load(JsonObject s) {
        seed = s;
        nextId = 1;
        for (Object[] k : new Object[][]{{"carts", carts}, {"coupons", coupons}, {"addresses", addresses}, {"orders", orders}}) {
            @SuppressWarnings("unchecked") List<JsonObject> into = (List<JsonObject>) k[1];
            into.clear();
            JsonArray a = s.getAsJsonArray((String) k[0]);
            for (int i = 0; a != null && i < a.size(); i++) {
                into.add(a.get(i).getAsJsonObject().deepCopy());
                nextId = Math.max(nextId, num(a.get(i).getAsJsonObject(), "id") + 1);
            }
        }
    }

    /** Cart rows of the account (the home tab's badge). */
    /** The account's coupons that can still be used (what the details screens offer). */
    static JsonArray validCoupons(int accountId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : mine(coupons, accountId)) {
            if (state(c) == 0) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    static int cartCount(int accountId) {
        return mine(carts, accountId).size();
    }

    /** The newest order's number (tests read it to pay it). */
    public static String lastOrderNo() {
        synchronized (StubBackend.class) {
            return orders.isEmpty() ? null : str(orders.get(orders.size() - 1), "orderSn");
        }
    }

    /** Marks an unpaid order paid, as the payment provider's notice would: test-only caller. */
    public static void markPaid(String orderNo) {
        synchronized (StubBackend.class) {
            JsonObject o = null;
            for (JsonObject x : orders) {
                o = str(x, "orderSn").equals(orderNo) && num(x, "payStatus") == 0 ? x : o;
            }
            if (o == null) {
                throw new IllegalArgumentException("no unpaid order " + orderNo);
            }
            int me = num(o, "accountId");
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", LocalDateTime.now().format(TIME));
            for (JsonObject c : coupons) {
                if (num(c, "id") == num(o, "couponId") && num(c, "accountId") == me) {
                    c.addProperty("used", true);
                }
            }
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                Session.grant(me, num(item, "type"), num(item, "curriculumId"));
                carts.removeIf(c -> num(c, "accountId") == me && num(item, "type") == 1 && num(c, "curriculumId") == num(item, "curriculumId"));
            }
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        // ---- cart ----
        r.put("carts/addCart", q -> {
            JsonObject a = Session.user(q);
            JsonObject c = course(1, q.i("ids", 0));
            if (c == null || num(c, "putway") != 1) {
                throw err("课程不存在或已下架");
            }
            if (Session.bought(a, 1, num(c, "id"))) {
                throw err("您已购买过该课程");
            }
            for (JsonObject row : mine(carts, num(a, "accountId"))) {
                if (num(row, "curriculumId") == num(c, "id")) {
                    throw err("该课程已在购物车中");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId++);
            row.addProperty("accountId", num(a, "accountId"));
            row.addProperty("curriculumId", num(c, "id"));
            row.addProperty("curriculumType", 1);
            carts.add(row);
            return ok(cartCount(num(a, "accountId")), "加入购物车成功");
        });
        r.put("carts/cartList", q -> {
            JsonObject a = Session.user(q);
            JsonArray valid = new JsonArray();
            JsonArray invalid = new JsonArray();
            for (JsonObject row : mine(carts, num(a, "accountId"))) {
                JsonObject c = cartView(row);
                (num(c, "putway") == 1 && !Session.bought(a, 1, num(row, "curriculumId")) ? valid : invalid).add(c);
            }
            JsonObject o = new JsonObject();
            o.add("validCartsList", valid);
            o.add("invalidCartsList", invalid);
            return ok(o);
        });
        r.put("carts/cartDels", q -> {
            List<JsonObject> rows = cartRows(q, false);
            carts.removeAll(rows);
            return ok(cartCount(num(Session.user(q), "accountId")), "删除成功");
        });

        // ---- checkout and payment ----
        r.put("liveCurriculum/buyNow", q -> {
            JsonObject o = new JsonObject();
            o.add("liveCurriculumList", buyNowItems(q));
            return ok(o);
        });
        for (String channel : new String[]{"wechat", "alipay"}) {
            r.put(channel + "/liveCurriculumNowSub", q -> prepay(channel, order(q, buyNowItems(q), true)));
            r.put(channel + "/liveCurriculumCartSub", q -> {
                JsonArray items = new JsonArray();
                cartRows(q, true).forEach(row -> items.add(cartView(row)));
                return prepay(channel, order(q, items, true));
            });
            r.put(channel + "/videoCurriculumNowSub", q -> prepay(channel, order(q, single(q, 2), false)));
            r.put(channel + "/educationChairNowSub", q -> prepay(channel, order(q, single(q, 3), false)));
        }
        r.put("liveCurriculum/buyCarts", q -> {
            JsonObject a = Session.user(q);
            JsonArray items = new JsonArray();
            cartRows(q, true).forEach(row -> items.add(cartView(row)));
            double total = total(items);
            JsonObject o = new JsonObject();
            JsonObject def = null;
            for (JsonObject ad : mine(addresses, num(a, "accountId"))) {
                def = def == null && num(ad, "defaultStatus") == 0 ? ad : def;
            }
            o.add("address", def);
            o.addProperty("totalPrice", String.valueOf(total));
            JsonArray usable = new JsonArray();
            for (JsonObject c : mine(coupons, num(a, "accountId"))) {
                if (state(c) == 0 && c.get("conditions").getAsDouble() <= total) {
                    usable.add(c);
                }
            }
            o.add("couponList", usable);
            o.add("validCartsList", items);
            return ok(o);
        });

        // ---- coupons ----
        r.put("my/myCoupon", q -> {
            JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
            for (JsonObject c : mine(coupons, num(Session.user(q), "accountId"))) {
                lists[state(c)].add(c);
            }
            JsonObject o = new JsonObject();
            o.add("couponList", lists[0]);
            o.add("usedCouponList", lists[1]);
            o.add("pastCouponList", lists[2]);
            return ok(o);
        });

        // ---- orders and refunds ----
        r.put("order/detail", q -> {
            JsonObject o = new JsonObject();
            o.add("orders", orderView(myOrder(q), Session.user(q)));
            return ok(o);
        });
        r.put("order/refundReasonList", q -> {
            Session.user(q);
            JsonObject o = new JsonObject();
            o.add("refundReasonList", seed.getAsJsonArray("refundReasons"));
            return ok(o);
        });
        r.put("order/applyRefund", q -> {
            JsonObject o = myOrder(q);
            if (num(o, "payStatus") != 1) {
                throw err("该订单不可申请退款");
            }
            if (q.s("refundCause").isEmpty()) {
                throw err("请选择退款原因");
            }
            o.addProperty("payStatus", 5);
            o.addProperty("refundCause", q.s("refundCause"));
            o.addProperty("refundTime", LocalDateTime.now().format(TIME));
            return ok(null, "退款申请已提交");
        });
        r.put("order/refundSchedule", q -> {
            JsonObject o = myOrder(q);
            if (num(o, "payStatus") != 5 && num(o, "payStatus") != 6) {
                throw err("该订单没有退款记录");
            }
            JsonArray steps = new JsonArray();
            steps.add(step("退款申请已提交，原因：" + str(o, "refundCause"), str(o, "refundTime")));
            steps.add(num(o, "payStatus") == 6 ? step("退款成功，¥" + money(o) + " 已原路退回", str(o, "refundSuccessTime"))
                    : step("平台审核中", ""));
            JsonObject p = new JsonObject();
            p.addProperty("orderSn", str(o, "orderSn"));
            p.addProperty("refundMoney", money(o));
            p.addProperty("statusName", statusName(num(o, "payStatus")));
            p.add("refundList", steps);
            return ok(p);
        });
        r.put("order/cancel", q -> {
            JsonObject o = myOrder(q);
            if (num(o, "payStatus") != 0) {
                throw err("该订单不可取消");
            }
            o.addProperty("payStatus", -1);
            o.addProperty("updateTime", LocalDateTime.now().format(TIME));
            return ok(null, "订单已取消");
        });
        r.put("order/del", q -> {
            JsonObject o = myOrder(q);
            if (num(o, "payStatus") != -1) {
                throw err("该订单不可删除");
            }
            orders.remove(o);
            return ok(null, "删除成功");
        });
        r.put("order/nonPaymentOrderSub", q -> {
            JsonObject o = myOrder(q);
            if (num(o, "payStatus") != 0) {
                throw err("该订单不可支付");
            }
            return prepay(q.i("type", 0) == 1 ? "wechat" : "alipay", o);
        });

        // ---- shipping addresses ----
        r.put("address/list", q -> {
            JsonObject o = new JsonObject();
            JsonArray l = new JsonArray();
            mine(addresses, num(Session.user(q), "accountId")).forEach(l::add);
            o.add("addressList", l);
            return ok(o);
        });
        r.put("address/detail", q -> {
            JsonObject o = new JsonObject();
            o.add("address", myAddress(q, q.i("id", 0)));
            return ok(o);
        });
        r.put("address/add", q -> {
            JsonObject ad = new JsonObject();
            ad.addProperty("id", nextId++);
            ad.addProperty("accountId", num(Session.user(q), "accountId"));
            fill(ad, q);
            addresses.add(ad);
            JsonObject o = new JsonObject();
            o.add("address", ad);
            return ok(o, "保存成功");
        });
        r.put("address/edit", q -> {
            fill(myAddress(q, q.i("id", 0)), q);
            return ok(null, "保存成功");
        });
        r.put("address/del", q -> {
            addresses.remove(myAddress(q, q.i("id", 0)));
            return ok(null, "删除成功");
        });
    }

    // ---- helpers ----

    private static List<JsonObject> mine(List<JsonObject> rows, int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (num(o, "accountId") == accountId) {
                out.add(o);
            }
        }
        return out;
    }

    /** A live course (Catalogue's list view), video course or lecture (the video area's seed), or null. */
    private static JsonObject course(int type, int id) {
        if (type == 1) {
            return Catalogue.courseView(id);
        }
        JsonArray list = seed.getAsJsonArray(type == 2 ? "videoCourses" : "lectures");
        for (int i = 0; list != null && i < list.size(); i++) {
            if (num(list.get(i).getAsJsonObject(), "id") == id) {
                JsonObject c = list.get(i).getAsJsonObject().deepCopy();
                if (!c.has("currentPrice")) {
                    c.addProperty("currentPrice", c.has("price") ? c.get("price").getAsDouble() : 0);
                }
                c.add("teacherList", new JsonArray());
                return c;
            }
        }
        return null;
    }

    /** A cart row as ValidCartsListBean: the course's fields, id = cart id, liveCurriculumId = course id. */
    private static JsonObject cartView(JsonObject row) {
        JsonObject c = course(1, num(row, "curriculumId"));
        c.addProperty("liveCurriculumId", num(row, "curriculumId"));
        c.addProperty("id", num(row, "id"));
        c.addProperty("accountId", num(row, "accountId"));
        c.addProperty("type", 1);
        return c;
    }

    /** The caller's cart rows named in "ids" (comma-joined cart ids); onSale keeps only rows that can be bought. */
    private static List<JsonObject> cartRows(Req q, boolean onSale) {
        JsonObject a = Session.user(q);
        List<JsonObject> out = new ArrayList<>();
        for (String id : q.s("ids").split(",")) {
            for (JsonObject row : mine(carts, num(a, "accountId"))) {
                if (id.trim().equals(String.valueOf(num(row, "id"))) && (!onSale
                        || num(course(1, num(row, "curriculumId")), "putway") == 1 && !Session.bought(a, 1, num(row, "curriculumId")))) {
                    out.add(row);
                }
            }
        }
        if (out.isEmpty()) {
            throw err(onSale ? "请选择要购买的课程" : "购物车记录不存在");
        }
        return out;
    }

    /** Buy-now items: course "id" plus the courses of the chosen bundle "ids" (comma-joined). */
    private static JsonArray buyNowItems(Req q) {
        JsonObject a = Session.user(q);
        JsonArray out = new JsonArray();
        for (String id : (q.s("id") + "," + q.s("ids")).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject c = course(1, (int) Double.parseDouble(id.trim()));
            if (c == null || num(c, "putway") != 1) {
                throw err("课程不存在或已下架");
            }
            if (Session.bought(a, 1, num(c, "id"))) {
                throw err("您已购买过该课程");
            }
            c.addProperty("type", 1);
            out.add(c);
        }
        if (out.size() == 0) {
            throw err("请选择课程");
        }
        return out;
    }

    private static JsonArray single(Req q, int type) {
        JsonObject c = course(type, q.i("id", 0));
        if (c == null) {
            throw err(type == 2 ? "视频课不存在" : "讲座不存在");
        }
        if (Session.bought(Session.user(q), type, num(c, "id"))) {
            throw err("您已购买过该课程");
        }
        c.addProperty("type", type);
        JsonArray out = new JsonArray();
        out.add(c);
        return out;
    }

    private static double total(JsonArray items) {
        double t = 0;
        for (JsonElement e : items) {
            t += e.getAsJsonObject().get("currentPrice").getAsDouble();
        }
        return t;
    }

    /** 0 valid, 1 used, 2 expired. */
    private static int state(JsonObject coupon) {
        if (coupon.has("used") && coupon.get("used").getAsBoolean()) {
            return 1;
        }
        return LocalDate.parse(str(coupon, "validDate").substring(0, 10)).isBefore(LocalDate.now()) ? 2 : 0;
    }

    /** Records an unpaid order of the items for the caller, with the coupon "couponId" and (when asked) the address "addressId". */
    private static JsonObject order(Req q, JsonArray items, boolean needsAddress) {
        JsonObject a = Session.user(q);
        double total = total(items);
        JsonObject coupon = null;
        if (q.i("couponId", -1) > 0) {
            for (JsonObject c : mine(coupons, num(a, "accountId"))) {
                coupon = num(c, "id") == q.i("couponId", -1) ? c : coupon;
            }
            if (coupon == null || state(coupon) != 0 || coupon.get("conditions").getAsDouble() > total) {
                throw err("优惠券不可用");
            }
        }
        JsonObject o = new JsonObject();
        if (needsAddress) {
            JsonObject ad = null;
            for (JsonObject x : mine(addresses, num(a, "accountId"))) {
                ad = num(x, "id") == q.i("addressId", 0) ? x : ad;
            }
            if (ad == null) {
                throw err("请添加收货地址");
            }
            o.addProperty("consignee", str(ad, "name"));
            o.addProperty("consigneeMobile", str(ad, "mobile"));
            o.addProperty("consigneeAddress", str(ad, "fullAddress") + " " + str(ad, "addressInfo"));
        }
        LocalDateTime now = LocalDateTime.now();
        int id = nextId++;
        o.addProperty("id", id);
        o.addProperty("orderSn", "M" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id));
        o.addProperty("accountId", num(a, "accountId"));
        JsonArray stored = new JsonArray();
        for (JsonElement e : items) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("type", num(c, "type"));
            item.addProperty("curriculumId", num(c, c.has("liveCurriculumId") ? "liveCurriculumId" : "id"));
            item.add("liveCurriculum", c);
            stored.add(item);
        }
        o.add("items", stored);
        o.addProperty("couponId", coupon == null ? 0 : num(coupon, "id"));
        o.addProperty("couponName", coupon == null ? "" : str(coupon, "title"));
        double off = coupon == null ? 0 : coupon.get("price").getAsDouble();
        o.addProperty("couponMoney", off);
        o.addProperty("payMoney", Math.max(0, total - off));
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", now.format(TIME));
        orders.add(o);
        return o;
    }

    /** The WeChat PayReq fields or the Alipay order string of an unpaid order; it stays unpaid. */
    private static Reply prepay(String channel, JsonObject order) {
        String sn = str(order, "orderSn");
        JsonObject p = new JsonObject();
        if (channel.equals("wechat")) {
            String nonce = Long.toHexString(RANDOM.nextLong());
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            p.addProperty("appid", WECHAT_APP_ID);
            p.addProperty("partnerid", WECHAT_MCH_ID);
            // The prepay id here is built locally as "wx" plus the order number; the real WeChat
            // Pay service issues prepay ids itself from its unified-order call, so the app's pay
            // request will not match any order that WeChat knows.
            p.addProperty("prepayid", "wx" + sn);
            p.addProperty("noncestr", nonce);
            p.addProperty("timestamp", time);
            p.addProperty("sign", hex(digest("MD5", "appid=" + WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WECHAT_MCH_ID + "&prepayid=wx" + sn + "&timestamp=" + time + "&key=" + SIGN_KEY)).toUpperCase());
        } else {
            String biz = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + money(order) + "\",\"subject\":\"Melveto " + sn
                    + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + str(order, "createTime") + "&version=1.0";
            String signed = unsigned.replace(biz, enc(biz)).replace(str(order, "createTime"), enc(str(order, "createTime")));
            // The sign_type is RSA2, but this stub sends a Base64 SHA-256 digest of the unsigned
            // string plus a shared key. Alipay expects an RSA signature made with the merchant's
            // private key, so its servers would reject this order string, unlike a real signed
            // one.
            p.addProperty("data", signed + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", unsigned + SIGN_KEY))));
        }
        return ok(p, "下单成功，待支付");
    }

    private static JsonObject myOrder(Req q) {
        JsonObject a = Session.user(q);
        for (JsonObject o : mine(orders, num(a, "accountId"))) {
            if (q.s("id").equals(str(o, "orderSn")) || q.s("id").equals(String.valueOf(num(o, "id")))) {
                return o;
            }
        }
        throw err("订单不存在");
    }

    /** OrderBean.OrdersListBean. */
    private static JsonObject orderView(JsonObject o, JsonObject account) {
        JsonObject v = o.deepCopy();
        v.remove("items");
        v.addProperty("accountName", str(account, "nickName"));
        v.addProperty("payStatusName", statusName(num(o, "payStatus")));
        JsonArray details = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject d = new JsonObject();
            d.add("liveCurriculum", e.getAsJsonObject().get("liveCurriculum"));
            details.add(d);
        }
        v.add("ordersDetailList", details);
        return v;
    }

    private static String statusName(int payStatus) {
        switch (payStatus) {
            case 0: return "待支付";
            case 1: return "已支付";
            case -1: return "已取消";
            case 5: return "退款中";
            case 6: return "已退款";
            default: return "";
        }
    }

    private static String money(JsonObject order) {
        return String.format("%.2f", order.get("payMoney").getAsDouble());
    }

    private static JsonObject step(String content, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("content", content);
        s.addProperty("refund_time", time);
        return s;
    }

    private static JsonObject myAddress(Req q, int id) {
        for (JsonObject ad : mine(addresses, num(Session.user(q), "accountId"))) {
            if (num(ad, "id") == id) {
                return ad;
            }
        }
        throw err("地址不存在");
    }

    /** Checks and stores the address form; a new default (defaultStatus 0) clears the others'. */
    private static void fill(JsonObject ad, Req q) {
        if (q.s("name").isEmpty()) {
            throw err("请输入收货人姓名");
        }
        if (!q.s("mobile").matches("1\\d{10}")) {
            throw err("请输入正确的手机号");
        }
        if (q.s("fullAddress").isEmpty() || q.s("addressInfo").isEmpty()) {
            throw err("请填写完整的收货地址");
        }
        for (String k : new String[]{"name", "mobile", "fullAddress", "addressInfo"}) {
            ad.addProperty(k, q.s(k));
        }
        ad.addProperty("defaultStatus", q.i("defaultStatus", 1));
        if (num(ad, "defaultStatus") == 0) {
            for (JsonObject other : mine(addresses, num(ad, "accountId"))) {
                if (other != ad) {
                    other.addProperty("defaultStatus", 1);
                }
            }
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
