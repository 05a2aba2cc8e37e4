package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.lorsario.melveto.backend.Catalogue.byId;
import static com.lorsario.melveto.backend.Catalogue.list;
import static com.lorsario.melveto.backend.Catalogue.name;
import static com.lorsario.melveto.backend.Catalogue.obj;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, videos part: video courses (list with its filters and
 * keyword search, details with lessons, reviews, review labels, saving a review) and professional
 * lectures (home, list with keyword search, details, the caller's bought lectures), backend.md
 * sections H (without watch history) and I, plus the share links of both. Seed keys videoCourses,
 * videoChapters, videoLabels, videoEvaluates and lectures (melveto-seed-video.json); teachers and
 * grades come from the main seed. Purchases are Session's (type 2 video, 3 lecture). A course id
 * of a review comes under the key the app sends it with, which is "" in this tree.
 */
final class Videos {
    private static final List<JsonObject> reviews = new ArrayList<>();
    private static int nextReviewId;

    private Videos() {
    }

    /** After Catalogue.load: the lists are read through Catalogue's seed. */
    static void load(JsonObject s) {
        reviews.clear();
        nextReviewId = 1;
        for (JsonElement e : list("videoEvaluates")) {
            reviews.add(e.getAsJsonObject().deepCopy());
            nextReviewId = Math.max(nextReviewId, num(e.getAsJsonObject(), "id") + 1);
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("videoCurriculum/index", Videos::videoList);
        r.put("videoCurriculum/videocurriculumDetail", Videos::videoDetail);
        r.put("videoCurriculum/videoEvaluatesList", Videos::reviewList);
        r.put("videoCurriculum/videoEvaluatesSave", Videos::saveReview);
        r.put("videoCurriculum/labelsList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list("videoLabels")) {
                if (num(e.getAsJsonObject(), "delStatus") == 0) {
                    out.add(e);
                }
            }
            return ok(obj("labelsList", out));
        });
        r.put("educationChair/newIndex", Videos::lectureHome);
        r.put("educationChair/index", q -> ok(lecturePage(lectures(q, l -> true), q)));
        r.put("educationChair/educationChairDetail", Videos::lectureDetail);
        r.put("my/educationChairList", q -> {
            List<Integer> ids = Session.boughtIds(Session.user(q), 3);
            List<JsonObject> mine = new ArrayList<>();
            for (int k = ids.size() - 1; k >= 0; k--) { // newest purchase first
                JsonObject l = byId("lectures", ids.get(k));
                if (l != null && !mine.contains(l)) {
                    mine.add(l);
                }
            }
            return ok(lecturePage(mine, q));
        });
        // share/{type} is §D's (helper "live"); these two answer only when no other part serves them.
        r.putIfAbsent("share/videoCurriculum", q -> share(q, "videoCurriculum", "videoCourses"));
        r.putIfAbsent("share/educationChair", q -> share(q, "educationChair", "lectures"));
    }

    // ---- video courses ----

    /** VideoBean: listed courses of the grade, filtered by subject, member-free status, type and name; paged. */
    private static Reply videoList(Req q) {
        int g = gradeOf(q), cid = q.i("curriculumId", -1), vip = q.i("vipFreeStatus", -1), type = q.i("type", -1);
        String kw = q.s("name");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list("videoCourses")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "putway") == 1 && (g <= 0 || num(c, "gradeId") == g)
                    && (cid <= 0 || curriculumId(c) == cid) && (vip < 0 || num(c, "vipFreeStatus") == vip)
                    && (type <= 0 || num(c, "type") == type) && (kw.isEmpty() || str(c, "name").contains(kw))) {
                all.add(c);
            }
        }
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject c : page(all, q, o)) {
            items.add(courseView(c));
        }
        o.add("videoCurriculumList", items);
        return ok(o);
    }

    /** VideoDetailsBean: bugTag 1 when bought, or free for members and the caller is one. */
    private static Reply videoDetail(Req q) {
        JsonObject c = byId("videoCourses", q.i("id", 0));
        if (c == null || num(c, "putway") != 1) {
            throw err("课程不存在或已下架");
        }
        JsonObject me = Session.optionalUser(q);
        JsonObject o = new JsonObject();
        o.addProperty("bugTag", owned(me, 2, c) ? 1 : 0);
        o.add("videoCurriculum", courseView(c));
        o.add("teacher", byId("teachers", num(c, "teacherId")));
        o.addProperty("collectNum", String.valueOf(Collects.count(2, num(c, "id"))));
        o.addProperty("collectTag", me != null && Collects.collected(num(me, "accountId"), 2, num(c, "id")) ? 1 : 0);
        JsonArray lessons = new JsonArray();
        for (JsonElement e : list("videoChapters")) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "videoCurriculumId") == num(c, "id") && num(l, "delStatus") == 0) {
                lessons.add(l);
            }
        }
        o.add("videoCurriculumDetailsList", lessons);
        return ok(o);
    }

    static JsonObject courseView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("gradeCurriculumId", curriculumId(c));
        o.addProperty("gradeCurriculumName", name("subjects", num(c, "subjectId")));
        o.addProperty("gradeName", name("grades", num(c, "gradeId")));
        JsonObject t = byId("teachers", num(c, "teacherId"));
        o.addProperty("teacherName", t == null ? "" : str(t, "name"));
        return o;
    }

    /** EvaluateBean: the course's reviews, newest first, paged. */
    private static Reply reviewList(Req q) {
        int id = q.i("id", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (int k = reviews.size() - 1; k >= 0; k--) {
            if (num(reviews.get(k), "videoCurriculumId") == id) {
                mine.add(reviews.get(k));
            }
        }
        mine.sort(Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed());
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject e : page(mine, q, o)) {
            JsonObject v = e.deepCopy();
            JsonArray names = new JsonArray();
            for (JsonElement l : e.getAsJsonArray("labelsIds")) {
                names.add(name("videoLabels", l.getAsInt()));
            }
            v.add("labelsList", names);
            items.add(v);
        }
        o.add("videoEvaluatesList", items);
        return ok(o);
    }

    /** Saves the caller's review: ratings 1-5, text, label ids (comma-joined), uploaded picture addresses. */
    private static Reply saveReview(Req q) {
        JsonObject me = Session.user(q);
        JsonObject c = byId("videoCourses", q.i("", q.i("id", 0)));
        if (c == null) {
            throw err("课程不存在");
        }
        int all = q.i("synthesizeLevel", 0), teacher = q.i("teacherLevel", 0);
        if (all < 1 || all > 5 || teacher < 1 || teacher > 5) {
            throw err("请为课程和老师打分");
        }
        if (q.s("content").isEmpty()) {
            throw err("请填写评价内容");
        }
        JsonArray labelIds = new JsonArray();
        for (String id : q.s("labelsIds").split(",")) {
            JsonObject l = id.trim().isEmpty() ? null : byId("videoLabels", Integer.parseInt(id.trim()));
            if (l == null && !id.trim().isEmpty()) {
                throw err("标签不存在");
            }
            if (l != null) {
                labelIds.add(num(l, "id"));
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", nextReviewId++);
        e.addProperty("videoCurriculumId", num(c, "id"));
        e.addProperty("accountId", num(me, "accountId"));
        e.addProperty("name", str(me, "nickName"));
        e.addProperty("headPortrait", str(me, "headPortrait"));
        e.addProperty("gradeName", name("grades", num(me, "gradeId")));
        e.addProperty("synthesizeLevel", all);
        e.addProperty("teacherLevel", teacher);
        e.add("labelsIds", labelIds);
        e.addProperty("content", q.s("content"));
        e.addProperty("picture", q.s("picture"));
        e.addProperty("type", q.i("type", 0));
        e.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        reviews.add(e);
        return ok(null, "评价成功");
    }

    // ---- lectures ----

    /** LectureBean: the three newest lectures and a page of the lectures by plays, for the grade and name. */
    private static Reply lectureHome(Req q) {
        List<JsonObject> all = lectures(q, l -> true);
        List<JsonObject> newest = new ArrayList<>(all);
        newest.sort(Comparator.comparing((JsonObject l) -> str(l, "createDate")).reversed());
        all.sort((a, b) -> num(b, "playNumber") - num(a, "playNumber"));
        JsonObject o = new JsonObject();
        JsonArray fresh = new JsonArray();
        newest.stream().limit(3).forEach(l -> fresh.add(lectureView(l)));
        JsonArray hot = new JsonArray();
        page(all, q, o).forEach(l -> hot.add(lectureView(l)));
        o.add("newEducationChairList", fresh);
        o.add("hotEducationChairList", hot);
        o.add("bannerList", new JsonArray());
        return ok(o);
    }

    private static Reply lectureDetail(Req q) {
        JsonObject l = byId("lectures", q.i("id", 0));
        if (l == null || num(l, "putway") != 1) {
            throw err("讲座不存在或已下架");
        }
        JsonObject o = new JsonObject();
        o.addProperty("bugTag", owned(Session.optionalUser(q), 3, l) ? 1 : 0);
        o.add("educationChair", lectureView(l));
        o.add("teacher", byId("teachers", num(l, "teacherId")));
        JsonObject me = Session.optionalUser(q);
        o.addProperty("collectNum", String.valueOf(Collects.count(3, num(l, "id"))));
        o.addProperty("collectTag", me != null && Collects.collected(num(me, "accountId"), 3, num(l, "id")) ? 1 : 0);
        return ok(o);
    }

    /** Listed lectures for the grade (those of grade 0 are for all), type (-1 all) and name. */
    private static List<JsonObject> lectures(Req q, Predicate<JsonObject> filter) {
        int g = gradeOf(q), type = q.i("type", -1);
        String kw = q.s("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("lectures")) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "putway") == 1 && (g <= 0 || num(l, "gradeId") == 0 || num(l, "gradeId") == g)
                    && (type <= 0 || num(l, "type") == type)
                    && (kw.isEmpty() || str(l, "name").contains(kw) || str(l, "title").contains(kw)) && filter.test(l)) {
                out.add(l);
            }
        }
        return out;
    }

    /** CourseBean with educationChairList. */
    private static JsonObject lecturePage(List<JsonObject> all, Req q) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        page(all, q, o).forEach(l -> items.add(lectureView(l)));
        o.add("educationChairList", items);
        return o;
    }

    static JsonObject lectureView(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("teacher", byId("teachers", num(l, "teacherId")));
        o.addProperty("gradeName", name("grades", num(l, "gradeId")));
        return o;
    }

    // ---- shared ----

    private static Reply share(Req q, String type, String key) {
        JsonObject item = byId(key, q.i("id", 0));
        if (item == null) {
            throw err("分享内容不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", StubBackend.baseUrl + "h5/" + type + "?id=" + num(item, "id"));
        o.add(type, obj("name", item.get("name")));
        return ok(o);
    }

    /** Bought, or free for members (vipFreeStatus 1) and the caller is a member. */
    private static boolean owned(JsonObject me, int type, JsonObject item) {
        return me != null && (Session.bought(me, type, num(item, "id"))
                || num(item, "vipFreeStatus") == 1 && num(me, "memberLevelId") > 0);
    }

    /** Fills count and pagination (total pages) into o and returns the page pageNo (from 1) of pageSize items. */
    private static List<JsonObject> page(List<JsonObject> all, Req q, JsonObject o) {
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        o.addProperty("count", all.size());
        o.addProperty("pagination", (all.size() + size - 1) / size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** gradeId parameter; without one, the logged-in user's grade; 0 = every grade. */
    private static int gradeOf(Req q) {
        int g = q.i("gradeId", 0);
        JsonObject me = g > 0 ? null : Session.optionalUser(q);
        return me != null ? num(me, "gradeId") : g;
    }

    private static int curriculumId(JsonObject c) {
        return num(c, "gradeId") * 100 + num(c, "subjectId");
    }
}
