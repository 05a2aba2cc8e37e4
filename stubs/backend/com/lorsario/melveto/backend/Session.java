/*
 * Keeps user accounts, SMS codes, session tokens, purchases and uploaded files in static in-memory
 * collections, and answers the login, registration, password, phone, WeChat-binding, profile and
 * upload endpoints from them. load clears all of this state and rebuilds accounts and purchases
 * from the seed JSON, setting nextId one past the highest seeded accountId, so it has to run
 * before any handler creates an account. register maps endpoint paths to handlers; each handler
 * reads its parameters from Req and reports a failure by throwing the Fail built by err (HTTP 200,
 * code 0) or unauthorized (HTTP 401). A sent SMS code is stored under a random uuid and removed by
 * useCode once it matches, while issue maps a fresh token to an accountId that user later resolves
 * from the request's token header. The collections have no locking of their own;
 * StubBackend.handle runs every routed handler inside a block synchronized on StubBackend.class.
 */
package com.lorsario.melveto.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;
import static com.lorsario.melveto.backend.StubBackend.unauthorized;

/**
 * Stand-in for the app's missing backend, session part: accounts, SMS codes, session tokens,
 * login / WeChat / registration / password / phone / account deletion, profile and file upload
 * (backend.md sections A and B). Passwords are kept in the form the app sends (Base64 text).
 */
final class Session {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<JsonObject> accounts = new ArrayList<>();
    private static final Map<String, Integer> tokens = new HashMap<>();     // session token -> accountId
    private static final Map<String, String[]> sms = new HashMap<>();      // SMS token (uuid) -> {phone, code}
    private static final Map<String, String> lastCodes = new HashMap<>();  // phone -> last code issued
    private static final Map<String, byte[]> files = new HashMap<>();      // "uploads/<name>" -> bytes
    private static final List<int[]> purchases = new ArrayList<>();        // {accountId, type, curriculumId}
    private static int nextId;

    private Session() {
    }

    static void load(JsonObject seed) {
        accounts.clear();
        tokens.clear();
        sms.clear();
        lastCodes.clear();
        files.clear();
        nextId = 1;
        purchases.clear();
        for (JsonElement e : seed.getAsJsonArray("purchases")) {
            JsonObject p = e.getAsJsonObject();
            grant(num(p, "accountId"), num(p, "type"), num(p, "curriculumId"));
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            accounts.add(e.getAsJsonObject());
            nextId = Math.max(nextId, num(e.getAsJsonObject(), "accountId") + 1);
        }
    }

    /** Whether the account has bought (or been given) the curriculum; type 1 live, 2 video, 3 lecture. */
    static boolean bought(JsonObject account, int type, int curriculumId) {
        return account != null && boughtIds(account, type).contains(curriculumId);
    }

    /** Ids of the curricula of this type that the account has bought, oldest first. */
    static List<Integer> boughtIds(JsonObject account, int type) {
        List<Integer> out = new ArrayList<>();
        for (int[] p : purchases) {
            if (p[0] == num(account, "accountId") && p[1] == type) {
                out.add(p[2]);
            }
        }
        return out;
    }

    /** Records a purchase (a paid order, or the seed's). */
    static void grant(int accountId, int type, int curriculumId) {
        purchases.add(new int[]{accountId, type, curriculumId});
    }

    static String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    static byte[] file(String path) {
        return files.get(path);
    }

    /** Serves the bytes under the path from now until the next reset (documents of other stand-ins). */
    static void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("api/sms/sendSMS", Session::sendSms);
        r.put("api/login/login", Session::smsLogin);
        r.put("api/login/passwordLogin", Session::passwordLogin);
        r.put("api/login/checkBindWeChat", Session::weChatLogin);
        r.put("api/login/wxUntie", q -> {
            JsonObject a = user(q);
            if (str(a, "wxOpenId").isEmpty()) {
                throw err("当前账号未绑定微信");
            }
            a.addProperty("wxOpenId", "");
            return ok(null, "解绑成功");
        });
        r.put("api/login/verifyCode", Session::verifyCode);
        r.put("registerAccount", Session::registerAccount);
        r.put("api/login/editPassword", q -> {
            JsonObject a = find("phone", q.s("phone"));
            if (a == null) {
                throw err("该手机号未注册");
            }
            if (q.s("password").isEmpty()) {
                throw err("请输入密码");
            }
            useCode(q.s("phone"), q.s("code"), q.s("uuid"));
            a.addProperty("password", q.s("password"));
            return ok(null, "密码设置成功");
        });
        r.put("my/updatePassword", q -> {
            JsonObject a = user(q);
            if (!str(a, "password").equals(q.s("oldPassword"))) {
                throw err("当前密码错误");
            }
            if (q.s("newPassword").isEmpty()) {
                throw err("请输入新密码");
            }
            a.addProperty("password", q.s("newPassword"));
            return ok(null, "密码修改成功");
        });
        r.put("api/login/editPhoneSub", q -> {
            JsonObject a = user(q);
            String phone = q.s("phone");
            if (find("phone", phone) != null) {
                throw err("该手机号已被注册");
            }
            useCode(phone, q.s("code"), q.s("uuid"));
            a.addProperty("phone", phone);
            tokens.values().removeIf(id -> id == num(a, "accountId"));
            return ok(issue(a), "手机号修改成功");
        });
        r.put("api/login/accountLogout", q -> {
            JsonObject a = user(q);
            if (!str(a, "phone").equals(q.s("phone"))) {
                throw err("手机号与当前账号不一致");
            }
            useCode(q.s("phone"), q.s("code"), q.s("uuid"));
            accounts.remove(a);
            tokens.values().removeIf(id -> id == num(a, "accountId"));
            return ok(null, "账号已注销");
        });
        r.put("api/login/getPhoneByToken", q -> ok(info(user(q))));
        r.put("api/login/updateAccount", Session::updateAccount);
        r.put("app/appUpload", Session::upload);
    }

    // ---- SMS codes ----

    private static Reply sendSms(Req q) {
        String phone = q.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw err("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String uuid = UUID.randomUUID().toString();
        sms.values().removeIf(v -> v[0].equals(phone)); // a new code replaces the older ones
        sms.put(uuid, new String[]{phone, code});
        lastCodes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return ok(uuid, "验证码已发送");
    }

    /** Checks and consumes a code; uuid == null accepts any outstanding code of the phone (callers that send no uuid). */
    static void useCode(String phone, String code, String uuid) {
        for (Iterator<Map.Entry<String, String[]>> it = sms.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String[]> e = it.next();
            if ((uuid == null || e.getKey().equals(uuid)) && e.getValue()[0].equals(phone) && e.getValue()[1].equals(code)) {
                it.remove();
                return;
            }
        }
        throw err("验证码错误");
    }

    private static boolean codeMatches(String phone, String code) {
        for (String[] v : sms.values()) {
            if (v[0].equals(phone) && v[1].equals(code)) {
                return true;
            }
        }
        return false;
    }

    // ---- login ----

    /** SMS login (creates the account on first use); with wxOpenId it also binds WeChat (BindPhoneActivity). */
    private static Reply smsLogin(Req q) {
        String phone = q.s("phone");
        String wx = q.s("wxOpenId");
        useCode(phone, q.s("code"), q.s("uuid"));
        JsonObject a = find("phone", phone);
        JsonObject wxOwner = wx.isEmpty() ? null : find("wxOpenId", wx);
        if (wxOwner != null && wxOwner != a) {
            throw err("该微信已绑定其他手机号");
        }
        if (a != null && !wx.isEmpty() && !str(a, "wxOpenId").isEmpty() && !str(a, "wxOpenId").equals(wx)) {
            throw err("该手机号已绑定其他微信");
        }
        if (a == null) {
            a = create(phone);
        }
        if (!wx.isEmpty()) {
            a.addProperty("wxOpenId", wx);
        }
        return ok(issue(a), "登录成功");
    }

    private static Reply passwordLogin(Req q) {
        JsonObject a = find("phone", q.s("phone"));
        if (a == null || q.s("password").isEmpty() || !str(a, "password").equals(q.s("password"))) {
            throw unauthorized("手机号或密码错误");
        }
        return ok(issue(a), "登录成功");
    }

    /** code 1 + token when the openid is bound (or gets bound to the logged-in caller, settings screen); code 12 otherwise. */
    private static Reply weChatLogin(Req q) {
        String wx = q.s("wxOpenId");
        if (wx.isEmpty()) {
            throw err("缺少wxOpenId");
        }
        JsonObject owner = find("wxOpenId", wx);
        JsonObject me = optionalUser(q);
        if (me != null) {
            if (owner != null && owner != me) {
                throw err("该微信已绑定其他账号");
            }
            if (owner == null && !str(me, "wxOpenId").isEmpty()) {
                throw err("当前账号已绑定其他微信");
            }
            me.addProperty("wxOpenId", wx);
            return ok(q.token, "绑定成功");
        }
        if (owner != null) {
            return ok(issue(owner), "登录成功");
        }
        return new Reply(200, 12, "微信未绑定手机号", null);
    }

    /** Registration step 2: status null = new phone (code kept for registerAccount); status 1 = registered, logged in. */
    private static Reply verifyCode(Req q) {
        String phone = q.s("phone");
        JsonObject a = find("phone", phone);
        if (a == null) {
            if (!codeMatches(phone, q.s("code"))) {
                throw err("验证码错误");
            }
            return ok(null, "验证成功");
        }
        useCode(phone, q.s("code"), null);
        String wx = q.s("wxOpenId");
        if (!wx.isEmpty() && str(a, "wxOpenId").isEmpty() && find("wxOpenId", wx) == null) {
            a.addProperty("wxOpenId", wx);
        }
        Reply r = ok(registered(a, issue(a)), "该手机号已注册，已为您登录");
        r.status = 1;
        return r;
    }

    private static Reply registerAccount(Req q) {
        String phone = q.s("phone");
        String wx = q.s("wxOpenId");
        if (find("phone", phone) != null) {
            throw err("该手机号已注册");
        }
        if (Catalogue.grade(q.i("gradeId", 0)) == null) {
            throw err("请选择在读年级");
        }
        if (!wx.isEmpty() && find("wxOpenId", wx) != null) {
            throw err("该微信已绑定其他账号");
        }
        useCode(phone, q.s("code"), null);
        JsonObject a = create(phone);
        a.addProperty("password", q.s("password"));
        a.addProperty("gradeId", q.i("gradeId", 0));
        a.addProperty("address", q.s("address"));
        a.addProperty("wxOpenId", wx);
        return ok(registered(a, issue(a)), "注册成功");
    }

    // ---- profile ----

    private static Reply updateAccount(Req q) {
        JsonObject a = user(q);
        if (q.i("gradeId", -1) >= 0 && Catalogue.grade(q.i("gradeId", 0)) == null) {
            throw err("年级不存在");
        }
        for (String k : new String[]{"headPortrait", "nickName", "birthday"}) {
            if (!q.s(k).isEmpty()) {
                a.addProperty(k, q.s(k));
            }
        }
        for (String k : new String[]{"sex", "age", "gradeId"}) {
            if (q.i(k, -1) >= 0) {
                a.addProperty(k, q.i(k, 0));
            }
        }
        return ok(info(a), "保存成功");
    }

    /** Multipart parts with a filename are kept in memory and served back under uploads/; URLs go in msg (comma-joined) and data. */
    private static Reply upload(Req q) {
        user(q);
        int b = q.contentType.indexOf("boundary=");
        if (b < 0) {
            throw err("请选择文件");
        }
        String boundary = "--" + q.contentType.substring(b + 9).replace("\"", "").split(";")[0];
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int fn = part.indexOf("filename=\"");
            if (head < 0 || fn < 0 || fn > head) {
                continue;
            }
            String name = part.substring(fn + 10, part.indexOf('"', fn + 10)).replaceAll("[^\\w.-]", "_");
            String path = "uploads/" + (files.keySet().stream().filter(k -> k.startsWith("uploads/")).count() + 1) + "-" + name;
            files.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(StubBackend.baseUrl + path);
        }
        if (urls.isEmpty()) {
            throw err("请选择文件");
        }
        JsonObject pic = new JsonObject();
        pic.addProperty("url", urls.get(0));
        pic.addProperty("path", urls.get(0).substring(StubBackend.baseUrl.length() - 1));
        pic.addProperty("fileNames", String.join(",", urls));
        return ok(pic, String.join(",", urls));
    }

    /** MyInfoBean. */
    private static JsonObject info(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("password");
        o.remove("wxOpenId");
        String wx = str(a, "wxOpenId");
        o.addProperty("wxOpenid", wx.isEmpty() ? null : wx);
        JsonObject g = Catalogue.grade(num(a, "gradeId"));
        o.addProperty("gradeName", g == null ? "" : g.get("name").getAsString());
        o.addProperty("upgradeMember", String.format("%.2f", a.get("upgradeMember").getAsDouble())); // minutes, "90.00"
        try { // the age the profile form sent with the birthday, else counted from the birthday
            o.addProperty("age", a.has("age") ? num(a, "age") : Period.between(LocalDate.parse(str(a, "birthday")), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            o.addProperty("age", 0);
        }
        return o;
    }

    /** PhoneRegisterBean. */
    private static JsonObject registered(JsonObject a, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("phone", str(a, "phone"));
        o.addProperty("gradeId", num(a, "gradeId"));
        o.addProperty("nickName", str(a, "nickName"));
        o.addProperty("headPortrait", str(a, "headPortrait"));
        return o;
    }

    // ---- accounts and tokens ----

    private static JsonObject create(String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("accountId", nextId++);
        a.addProperty("phone", phone);
        a.addProperty("password", "");
        a.addProperty("wxOpenId", "");
        a.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        a.addProperty("gradeId", 0);
        a.addProperty("sex", 0);
        a.addProperty("birthday", "");
        a.addProperty("headPortrait", "");
        a.addProperty("memberLevelId", 0);
        a.addProperty("memberLevelIcon", "");
        a.addProperty("upgradeMember", 0);
        a.addProperty("useHours", "0");
        accounts.add(a);
        return a;
    }

    private static String issue(JsonObject a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, num(a, "accountId"));
        return t;
    }

    /** The caller's account from header "token", or HTTP 401. */
    static JsonObject user(Req q) {
        if (q.token == null || q.token.isEmpty()) {
            throw unauthorized("请先登录");
        }
        JsonObject a = byToken(q.token);
        if (a == null) {
            throw unauthorized("登录已失效，请重新登录");
        }
        return a;
    }

    /** The caller's account when a valid token is sent, else null (endpoints usable without login). */
    static JsonObject optionalUser(Req q) {
        return q.token == null ? null : byToken(q.token);
    }

    private static JsonObject byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("accountId", String.valueOf(id));
    }

    private static JsonObject find(String key, String value) {
        for (JsonObject a : accounts) {
            if (!value.isEmpty() && str(a, key).equals(value)) {
                return a;
            }
        }
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
