/*
 * Serves the catalogue routes from a JSON seed that load must store before any handler runs, since
 * every handler reads the static seed. register maps each route path to a handler. The handlers
 * select seed arrays by id or by filters, page them with page, and turn each course into view's
 * form with grade, subject, type, semester, time and teacher names. A request without a gradeId
 * falls back to the logged-in user's grade via Session. A grade curriculum id is gradeId * 100 +
 * subjectId, so grade 3 with subject 2 gives 302.
 */
package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, catalogue part: agreements, grade / subject lists,
 * grade switch, home tabs and badges (unread notices, cart count), recommend / hot / more /
 * new-user course lists, banners, advertising, live-course list with its filters (backend.md
 * sections A-agreement, B and C). A "grade curriculum" (subject of one grade) has id
 * gradeId * 100 + subjectId.
 */
final class Catalogue {
    private static JsonObject seed;

    private Catalogue() {
    }

    static void load(JsonObject s) {
        seed = s;
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("api/my/checkAgreement", q -> {
            JsonObject a = byId("agreements", q.i("agreementId", 0));
            if (a == null) {
                throw err("协议不存在");
            }
            JsonObject o = a.deepCopy();
            o.add("dictionaries", pair("title", a.get("name"), "content", a.get("content")));
            return ok(o);
        });
        r.put("api/index/gradeList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("grades")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.add("curriculumGradeId", g.get("id"));
                g.addProperty("stageName", str(byId("stages", num(g, "stage")), "name"));
                out.add(g);
            }
            return ok(obj("gradeList", out));
        });
        r.put("api/index/subjectList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("subjects")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.add("curriculumSubjectId", s.get("id"));
                out.add(s);
            }
            return ok(obj("subjectList", out));
        });
        r.put("my/gradeSwitch", q -> {
            JsonObject c = seed.getAsJsonObject("gradeSwitch");
            JsonObject o = obj("dictionaries", pair("title", c.get("title"), "content", c.get("content")));
            o.add("switchTag", c.get("switchTag"));
            return ok(o);
        });
        Function<Req, Reply> tabs = q -> {
            JsonObject all = new JsonObject();
            all.addProperty("id", 0);
            all.addProperty("name", "推荐");
            JsonArray l = new JsonArray();
            l.add(all);
            l.addAll(gradeCurricula(gradeOf(q)));
            return ok(obj("gradeCurriculumList", l));
        };
        r.put("index/searchGradeCurriculum", tabs);
        r.put("index/gradeList", tabs);
        r.put("index/indexPrefectureList", Catalogue::recommend);
        r.put("index/courseList", q -> {
            List<JsonObject> hot = courses(q, c -> true);
            hot.sort((a, b) -> num(b, "num") - num(a, "num"));
            return ok(page(hot, q, "热门课程"));
        });
        r.put("index/courseMoreList", q -> {
            JsonObject p = byId("prefectures", q.i("prefectureId", 0));
            if (p == null) {
                throw err("专区不存在");
            }
            return ok(page(courses(q, c -> inPrefecture(c, num(p, "id"))), q, str(p, "name")));
        });
        r.put("index/newUserCourseList", q -> {
            // Read as the new-user course list and, on the home feed, for its banners.
            JsonObject o = page(courses(q, c -> c.get("newUser").getAsBoolean()), q, "新人专享");
            o.add("bannerList", banners(1));
            return ok(o);
        });
        r.put("index/advertising", q -> ok(obj("advertising", advert())));
        r.put("api/index/selectBanner", q -> ok(obj("bannersList", banners(q.i("modelId", 0)))));
        r.put("message/unreadMessage", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject o = new JsonObject();
            o.addProperty("unreadMessage", count("notices", n -> num(n, "accountId") == me && num(n, "readStatus") == 0));
            o.addProperty("cartCount", Shop.cartCount(me));
            return ok(o);
        });
        r.put("liveCurriculum/index", Catalogue::liveList);
        r.put("liveCurriculum/findGradeCurriculumByGradeId", q -> ok(screen(gradeCurricula(gradeOf(q)))));
        r.put("liveCurriculum/findSemester", q -> ok(screen(new JsonArray())));
        r.put("my/screeningItems", q -> {
            JsonObject o = new JsonObject();
            o.add("gradeCurriculumList", gradeCurricula(gradeOf(q)));
            o.add("statusList", list("liveStatuses"));
            o.add("typeList", list("types"));
            JsonArray tags = new JsonArray();
            for (JsonElement e : list("timeIntervals")) {
                tags.add(pair("tagId", e.getAsJsonObject().get("id"), "tagName", e.getAsJsonObject().get("name")));
            }
            o.add("tagBean", tags);
            return ok(o);
        });
    }

    static JsonObject grade(int id) {
        return byId("grades", id);
    }

    /** A course (listed or not) as the list beans read it, or null: Shop's cart, checkout and orders. */
    static JsonObject courseView(int id) {
        JsonObject c = byId("courses", id);
        return c == null ? null : view(c);
    }

    /** Home feed (RecommendBean): one section per prefecture with pageSize courses of the grade, plus banners and the ad. */
    private static Reply recommend(Req q) {
        List<JsonObject> all = courses(q, c -> true);
        JsonArray sections = new JsonArray();
        for (JsonElement e : list("prefectures")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject section = page(courses(q, c -> inPrefecture(c, num(p, "id"))), q, null);
            if (section.getAsJsonArray("liveCurriculumList").size() > 0) {
                section.remove("prefecture");
                section.add("id", p.get("id"));
                section.add("name", p.get("name"));
                sections.add(section);
            }
        }
        JsonObject o = page(all, q, "为你推荐");
        o.add("prefectureList", sections);
        o.add("bannerList", banners(1));
        o.add("advertising", advert());
        return ok(o);
    }

    /** liveCurriculum/index: grade + curriculumId / type / timeInterval / semesterId / name filters, paged. */
    private static Reply liveList(Req q) {
        int cid = q.i("curriculumId", 0), type = q.i("type", 0), time = q.i("timeInterval", 0);
        int sem = q.i("semesterId", 0);
        String kw = q.s("name");
        List<JsonObject> out = courses(q, c -> (cid <= 0 || curriculumId(c) == cid)
                && (type <= 0 || num(c, "type") == type)
                && (time <= 0 || num(c, "timeInterval") == time)
                && (sem <= 0 || num(c, "semester") == sem)
                && (kw.isEmpty() || str(c, "name").contains(kw) || name("subjects", num(c, "subjectId")).contains(kw)));
        return ok(page(out, q, type > 0 ? name("types", type) : "直播课"));
    }

    /** Listed (putway 1) courses of the requested grade (all grades when none is known) that pass the filter. */
    private static List<JsonObject> courses(Req q, Predicate<JsonObject> filter) {
        int g = gradeOf(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "putway") == 1 && (g <= 0 || num(c, "gradeId") == g) && filter.test(c)) {
                out.add(c);
            }
        }
        return out;
    }

    /** DirectRecommendBean paging: count = total items, pagination = total pages, pageNo starts at 1. */
    private static JsonObject page(List<JsonObject> all, Req q, String title) {
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) {
            items.add(view(all.get(k)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("prefecture", title);
        o.addProperty("count", all.size());
        o.addProperty("pagination", (all.size() + size - 1) / size);
        o.add("liveCurriculumList", items);
        return o;
    }

    /** A course as the list beans read it (LiveCurriculumListBean / RecommendBean lesson). */
    static JsonObject view(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("gradeName", name("grades", num(c, "gradeId")));
        o.addProperty("gradeCurriculumId", curriculumId(c));
        o.addProperty("gradeCurriculumName", name("subjects", num(c, "subjectId")));
        o.addProperty("curriculumType", num(c, "type"));
        o.addProperty("typeName", name("types", num(c, "type")));
        o.addProperty("semesterName", name("semesters", num(c, "semester")));
        o.addProperty("timeIntervalName", name("timeIntervals", num(c, "timeInterval")));
        o.addProperty("startDateStr", monthDay(str(c, "startDate")));
        o.addProperty("endDateStr", monthDay(str(c, "endDate")));
        JsonArray teachers = new JsonArray();
        for (String id : str(c, "teacherIds").split(",")) {
            JsonObject t = id.isEmpty() ? null : byId("teachers", Integer.parseInt(id.trim()));
            if (t != null) {
                teachers.add(t);
            }
        }
        o.add("teacherList", teachers);
        return o;
    }

    private static JsonArray gradeCurricula(int gradeId) {
        JsonArray out = new JsonArray();
        JsonObject g = grade(gradeId);
        if (g != null) {
            for (JsonElement s : byId("stages", num(g, "stage")).getAsJsonArray("subjects")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", gradeId * 100 + s.getAsInt());
                o.addProperty("name", name("subjects", s.getAsInt()));
                o.addProperty("gradeId", gradeId);
                o.addProperty("gradeName", str(g, "name"));
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject screen(JsonArray gradeCurricula) {
        JsonObject o = obj("gradeCurriculumList", gradeCurricula);
        o.add("semesterList", list("semesters"));
        return o;
    }

    private static JsonArray banners(int modelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "showStatus") == 1 && (modelId <= 0 || num(b, "modelId") == modelId)) {
                out.add(b);
            }
        }
        out.sort((a, b) -> num(a, "sortNum") - num(b, "sortNum"));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        return arr;
    }

    /** The first advert on display (putway 0), else the first one (the app then hides it). */
    private static JsonElement advert() {
        for (JsonElement e : list("advertising")) {
            if (num(e.getAsJsonObject(), "putway") == 0) {
                return e;
            }
        }
        return list("advertising").size() > 0 ? list("advertising").get(0) : null;
    }

    /** gradeId parameter; without one, the logged-in user's grade; 0 = no grade filter. */
    private static int gradeOf(Req q) {
        int g = q.i("gradeId", 0);
        JsonObject me = g > 0 ? null : Session.optionalUser(q);
        return me != null ? num(me, "gradeId") : g;
    }

    private static int count(String key, Predicate<JsonObject> filter) {
        int n = 0;
        for (JsonElement e : list(key)) {
            n += filter.test(e.getAsJsonObject()) ? 1 : 0;
        }
        return n;
    }

    private static int curriculumId(JsonObject c) {
        return num(c, "gradeId") * 100 + num(c, "subjectId");
    }

    private static boolean inPrefecture(JsonObject c, int prefectureId) {
        for (JsonElement e : c.getAsJsonArray("prefectureIds")) {
            if (e.getAsInt() == prefectureId) {
                return true;
            }
        }
        return false;
    }

    private static String monthDay(String date) {
        return date.length() < 10 ? "" : Integer.parseInt(date.substring(5, 7)) + "月" + Integer.parseInt(date.substring(8, 10)) + "日";
    }

    /** The seed's array under key; empty when the seed has none. */
    static JsonArray list(String key) {
        JsonArray a = seed.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    static JsonObject byId(String key, int id) {
        for (JsonElement e : list(key)) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String name(String key, int id) {
        JsonObject o = byId(key, id);
        return o == null ? "" : str(o, "name");
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pair(String k1, JsonElement v1, String k2, JsonElement v2) {
        JsonObject o = obj(k1, v1);
        o.add(k2, v2);
        return o;
    }
}
