package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static com.lorsario.melveto.backend.Catalogue.byId;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, mine part (backend.md sections L and M): the notice
 * centre (seed "notices"; listing a page marks its notices read), class reminders and teacher
 * comments with their unread count, member level rules, trial sign-up with the contact QR code
 * (drawn with ZXing from the seed's text, handed out as a data: URL), sign-up records, the
 * learning report (teacher evaluations per lesson), the configured description and partner
 * picture.
 */
final class Mine {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static JsonObject seed;

    private Mine() {
    }

    static void load(JsonObject s) {
        seed = s;
        for (String key : new String[]{"messageReminds", "studentApplies", "evaluations", "memberLevels"}) {
            if (!seed.has(key)) {
                seed.add(key, new JsonArray());
            }
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("message/index", q -> {
            int me = num(Session.user(q), "accountId");
            List<JsonObject> mine = mine("notices", me, n -> true);
            mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject o = new JsonObject();
            JsonArray page = page(mine, q, o, "pagination");
            for (JsonElement e : page) { // a listed notice counts as read
                byId("notices", num(e.getAsJsonObject(), "id")).addProperty("readStatus", 1);
            }
            o.add("myMessagesList", page);
            o.addProperty("unreadMessage", mine("notices", me, n -> num(n, "readStatus") == 0).size());
            return ok(o);
        });
        r.put("api/myMessageRemind/messageList", q -> {
            int me = num(Session.user(q), "accountId");
            List<JsonObject> mine = mine("messageReminds", me, m -> num(m, "status") == q.i("status", 1));
            mine.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : page(mine, q, o, "pages")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("messageRemindId", String.valueOf(num(m, "id")));
                list.add(m);
            }
            o.add("list", list);
            return ok(o);
        });
        r.put("api/myMessageRemind/messageCount", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject o = new JsonObject();
            o.addProperty("count", unread(me, q.i("status", 1)));
            return ok(o);
        });
        r.put("api/myMessageRemind/messageRemindingReadStatus", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject m = byId("messageReminds", q.i("messageId", 0));
            if (m == null || num(m, "accountId") != me) {
                throw err("消息不存在");
            }
            m.addProperty("readStatus", 1);
            return ok("已读", "已读");
        });
        r.put("api/myMessageRemind/emptyNoReadStatus", q -> {
            int me = num(Session.user(q), "accountId");
            int n = unread(me, q.i("status", 1));
            for (JsonObject m : mine("messageReminds", me, m -> num(m, "status") == q.i("status", 1))) {
                m.addProperty("readStatus", 1);
            }
            return ok(n, "成功");
        });
        r.put("api/my/memberLevelRuleList", Mine::memberLevels);
        r.put("my/memberCenter", Mine::memberLevels);
        r.put("api/my/qrCode", q -> {
            Session.user(q);
            JsonObject c = seed.getAsJsonObject("applyQrCode").deepCopy();
            c.addProperty("applyCoverImage", qrCode(str(c, "content")));
            c.remove("content");
            JsonObject o = new JsonObject();
            o.add("applyQrCode", c);
            return ok(o);
        });
        r.put("api/my/studentApplySub", q -> {
            int me = num(Session.user(q), "accountId");
            String[] keys = {"studentApplyName", "studentApplyMobile", "studentApplyGrade", "studentApplySubject"};
            String[] missing = {"请输入姓名", "请输入手机号", "请选择年级", "请选择科目"};
            for (int k = 0; k < keys.length; k++) {
                if (q.s(keys[k]).isEmpty()) {
                    throw err(missing[k]);
                }
            }
            if (!q.s("studentApplyMobile").matches("1\\d{10}")) {
                throw err("手机号格式不正确");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", seed.getAsJsonArray("studentApplies").size() + 1);
            a.addProperty("accountId", me);
            for (String k : keys) {
                a.addProperty(k, q.s(k));
            }
            a.addProperty("studentApplyContent", q.s("studentApplyContent"));
            a.addProperty("createTime", LocalDateTime.now().format(TIME));
            seed.getAsJsonArray("studentApplies").add(a);
            return ok(null, "报名成功，老师会尽快与您联系");
        });
        r.put("api/my/studentApplyList", q -> {
            int me = num(Session.user(q), "accountId");
            List<JsonObject> mine = mine("studentApplies", me, a -> true);
            mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject o = new JsonObject();
            o.add("list", page(mine, q, o, "pages"));
            return ok(o);
        });
        r.put("api/curriculum/selectTeacherCurriculumEvaluateList", q -> {
            int me = num(Session.user(q), "accountId");
            List<JsonObject> mine = mine("evaluations", me, e -> true);
            mine.sort((a, b) -> str(b, "teacherCurriculumStartDate").compareTo(str(a, "teacherCurriculumStartDate")));
            JsonObject info = new JsonObject();
            info.add("list", page(mine, q, info, "pages"));
            info.addProperty("total", mine.size());
            JsonObject o = new JsonObject();
            o.add("pageInfo", info);
            return ok(o);
        });
        r.put("my/markedWords", q -> ok(seed.getAsJsonObject("markedWords")));
        r.put("my/partnership", q -> ok(seed.getAsJsonObject("partnership")));
    }

    /** MemberBean: the level rules in order; presentLevelTag 1 on the caller's level. */
    private static Reply memberLevels(Req q) {
        int level = num(Session.user(q), "memberLevelId");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("memberLevels")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("presentLevelTag", num(l, "id") == level ? 1 : 0);
            out.add(l);
        }
        JsonObject o = new JsonObject();
        o.add("memberLevelList", out);
        return ok(o);
    }

    /** Unread reminders of the account in the category. */
    static int unread(int accountId, int status) {
        return mine("messageReminds", accountId, m -> num(m, "status") == status && num(m, "readStatus") == 0).size();
    }

    /** The QR code of the text as a PNG in a data: URL. */
    private static String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw err("二维码生成失败");
        }
    }

    /** The entries of the seed list that belong to the account and pass the filter (the seed's own objects). */
    static List<JsonObject> mine(String key, int accountId, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "accountId") == accountId && filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Page pageNo (from 1) of pageSize items, as copies; the page count goes into out under pagesKey. */
    static JsonArray page(List<JsonObject> all, Req q, JsonObject out, String pagesKey) {
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) {
            items.add(all.get(k).deepCopy());
        }
        out.addProperty(pagesKey, (all.size() + size - 1) / size);
        return items;
    }
}
