package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import static com.lorsario.melveto.backend.Catalogue.list;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, live-course part: the details of a live course (its
 * chapters, teachers, gift, services, coupons and bundled courses, whether the caller bought and
 * collected it) and the share pages of live courses, video courses and lectures (backend.md
 * section D). Collections themselves are kept by {@link Collects}.
 */
final class Live {
    private static JsonObject seed;

    private Live() {
    }

    static void load(JsonObject s) {
        seed = s;
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("liveCurriculum/liveCurriculumDetail", Live::details);
        r.put("share/liveCurriculum", q -> share(q, "liveCurriculum", "courses"));
        r.put("share/videoCurriculum", q -> share(q, "videoCurriculum", "videoCourses"));
        r.put("share/educationChair", q -> share(q, "educationChair", "lectures"));
    }

    /** DirectDetailsBean of a listed course; bugTag / collectTag / cartCount are the caller's (0 without login). */
    private static Reply details(Req q) {
        JsonObject c = find("courses", "id", q.i("id", 0));
        if (c == null || num(c, "putway") != 1) {
            throw err("课程不存在或已下架");
        }
        int id = num(c, "id");
        JsonObject me = Session.optionalUser(q);
        JsonObject extra = find("liveDetails", "liveCurriculumId", id);
        JsonObject course = Catalogue.view(c);
        course.addProperty("freeDemoAddress", extra == null ? "" : str(extra, "freeDemoAddress"));
        course.addProperty("giveContent", extra == null ? "" : str(extra, "giveContent"));
        course.addProperty("couponType", extra == null ? 0 : num(extra, "couponType"));
        JsonObject o = new JsonObject();
        o.add("liveCurriculum", course);
        o.addProperty("bugTag", Session.bought(me, 1, id) ? 1 : 0);
        o.addProperty("collectTag", me != null && Collects.collected(num(me, "accountId"), 1, id) ? 1 : 0);
        o.addProperty("collectNum", String.valueOf(Collects.count(1, id)));
        o.addProperty("cartCount", me == null ? 0 : Shop.cartCount(num(me, "accountId")));
        o.addProperty("totalHours", extra == null ? "" : str(extra, "totalHours"));
        JsonArray chapters = new JsonArray();
        for (JsonElement e : list("chapters")) {
            if (num(e.getAsJsonObject(), "liveCurriculumId") == id) {
                chapters.add(e);
            }
        }
        o.add("liveCurriculumDetailsList", chapters);
        JsonArray services = new JsonArray();
        JsonArray suits = new JsonArray();
        if (extra != null) {
            for (JsonElement s : extra.getAsJsonArray("services")) {
                JsonObject t = new JsonObject();
                t.add("title", s);
                services.add(t);
            }
            for (JsonElement s : extra.getAsJsonArray("suitIds")) {
                JsonObject suit = find("courses", "id", s.getAsInt());
                if (suit != null && num(suit, "putway") == 1) {
                    suits.add(Catalogue.view(suit));
                }
            }
        }
        o.add("servicesList", services);
        o.add("preferentialSuitList", suits);
        // the caller's usable coupons (the shop part holds them); the seed's offer for a visitor
        JsonArray coupons = me != null ? Shop.validCoupons(num(me, "accountId"))
                : extra == null ? new JsonArray() : extra.getAsJsonArray("couponList");
        o.add("coupon", me != null ? (coupons.size() > 0 ? coupons.get(0) : null) : extra == null ? null : extra.get("coupon"));
        o.add("couponList", coupons);
        return ok(o);
    }

    /** ShareBean: the page address of the course and, under the type's key, its name. */
    private static Reply share(Req q, String type, String seedKey) {
        JsonObject c = find(seedKey, "id", q.i("id", 0));
        if (c == null) {
            throw err("课程不存在");
        }
        JsonObject named = new JsonObject();
        named.add("name", c.get("name"));
        JsonObject o = new JsonObject();
        o.addProperty("url", "https://share.example/" + type + "?id=" + num(c, "id"));
        o.add(type, named);
        return ok(o);
    }


    /** The seed's entry of key whose field equals value, or null (also when the key is absent). */
    static JsonObject find(String key, String field, int value) {
        for (JsonElement e : list(key)) {
            if (num(e.getAsJsonObject(), field) == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
