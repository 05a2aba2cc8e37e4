package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
 * Stand-in for the app's missing backend, collections and watch history: the collect toggle of
 * the details screens (type 1 live course, 2 video course, 3 lecture), my collections with
 * cancel, and my watch history with delete (backend.md sections D collect, M, H history).
 * Seeded from the keys collects and watchHistory.
 */
final class Collects {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] COURSE_KEYS = {null, "courses", "videoCourses", "lectures"};
    private static final List<JsonObject> collects = new ArrayList<>();
    private static final List<JsonObject> history = new ArrayList<>();
    private static int nextId;

    private Collects() {
    }

    static void load(JsonObject seed) {
        collects.clear();
        history.clear();
        nextId = 1;
        for (JsonElement e : Catalogue.list("collects")) {
            collects.add(e.getAsJsonObject().deepCopy());
            nextId = Math.max(nextId, num(e.getAsJsonObject(), "id") + 1);
        }
        for (JsonElement e : Catalogue.list("watchHistory")) {
            history.add(e.getAsJsonObject().deepCopy());
            nextId = Math.max(nextId, num(e.getAsJsonObject(), "id") + 1);
        }
    }

    /** Whether the account has collected the curriculum of this type. */
    static boolean collected(int accountId, int type, int curriculumId) {
        return record(accountId, type, curriculumId) != null;
    }

    /** How many accounts have collected the curriculum of this type. */
    static int count(int type, int curriculumId) {
        int n = 0;
        for (JsonObject c : collects) {
            n += num(c, "type") == type && num(c, "curriculumId") == curriculumId ? 1 : 0;
        }
        return n;
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("liveCurriculum/collect", q -> {
            int me = num(Session.user(q), "accountId");
            int type = q.i("type", 0);
            int id = q.i("id", 0);
            if (type < 1 || type > 3 || Live.find(COURSE_KEYS[type], "id", id) == null) {
                throw err("课程不存在");
            }
            JsonObject had = record(me, type, id);
            if (had != null) {
                collects.remove(had);
                return ok(null, "已取消收藏");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId++);
            c.addProperty("accountId", me);
            c.addProperty("type", type);
            c.addProperty("curriculumId", id);
            c.addProperty("createDate", LocalDateTime.now().format(TIME));
            collects.add(c);
            return ok(null, "收藏成功");
        });
        r.put("my/collects", Collects::myCollects);
        r.put("my/cancelColl", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject c = own(collects, me, q.i("id", 0));
            if (c == null) {
                throw err("收藏不存在");
            }
            collects.remove(c);
            return ok(null, "已取消收藏");
        });
        r.put("my/watchHistory", Collects::watchHistory);
        r.put("my/delWatchHistory", q -> {
            int me = num(Session.user(q), "accountId");
            JsonObject h = own(history, me, q.i("id", 0));
            if (h == null) {
                throw err("观看记录不存在");
            }
            history.remove(h);
            return ok(null, "删除成功");
        });
        r.put("my/updateWatchHistory", q -> {
            int me = num(Session.user(q), "accountId");
            int video = q.i("videoCurriculumId", 0);
            if (Live.find("videoCourses", "id", video) == null) {
                throw err("课程不存在");
            }
            history.removeIf(h -> num(h, "accountId") == me && num(h, "videoCurriculumId") == video);
            JsonObject h = new JsonObject();
            h.addProperty("id", nextId++);
            h.addProperty("accountId", me);
            h.addProperty("videoCurriculumId", video);
            h.addProperty("watchDate", LocalDateTime.now().format(TIME));
            history.add(h);
            return ok(null);
        });
    }

    /** DirectLessonBean: the caller's collections of one type, newest first, each with its course. */
    private static Reply myCollects(Req q) {
        int me = num(Session.user(q), "accountId");
        int type = q.i("type", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : collects) {
            if (num(c, "accountId") == me && num(c, "type") == type) {
                JsonObject course = type >= 1 && type <= 3 ? Live.find(COURSE_KEYS[type], "id", num(c, "curriculumId")) : null;
                if (course != null) {
                    JsonObject o = c.deepCopy();
                    if (type == 1) {
                        course = Catalogue.view(course);
                        // DirectLessonBean reads the prefectures as text
                        course.addProperty("prefectureIds", course.get("prefectureIds").toString().replaceAll("[\\[\\]]", ""));
                    }
                    o.add(type == 1 ? "liveCurriculum" : type == 2 ? "videoCurriculum" : "educationChair", course);
                    mine.add(o);
                }
            }
        }
        mine.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        JsonArray page = new JsonArray();
        int pages = page(mine, q, page);
        JsonObject o = new JsonObject();
        o.addProperty("pagination", pages);
        o.add("collectsList", page);
        return ok(o);
    }

    /** WatchHistoryBean: one page of the caller's history, newest first, grouped under its date. */
    private static Reply watchHistory(Req q) {
        int me = num(Session.user(q), "accountId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject h : history) {
            if (num(h, "accountId") == me) {
                mine.add(h);
            }
        }
        mine.sort((a, b) -> str(b, "watchDate").compareTo(str(a, "watchDate")));
        JsonArray page = new JsonArray();
        int pages = page(mine, q, page);
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonElement e : page) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            JsonObject video = Live.find("videoCourses", "id", num(h, "videoCurriculumId"));
            h.addProperty("name", video == null ? "" : str(video, "name"));
            h.addProperty("coverImage", video == null ? "" : str(video, "coverImage"));
            byDate.computeIfAbsent(str(h, "watchDate").substring(0, 10), d -> new JsonArray()).add(h);
        }
        JsonObject dates = new JsonObject();
        byDate.forEach(dates::add);
        JsonObject o = new JsonObject();
        o.addProperty("pagination", pages);
        o.add("dateList", dates);
        return ok(o);
    }

    /** Copies page pageNo (from 1) of pageSize items into out; returns the number of pages. */
    private static int page(List<JsonObject> all, Req q, JsonArray out) {
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        for (int k = from; k < Math.min(all.size(), from + size); k++) {
            out.add(all.get(k));
        }
        return (all.size() + size - 1) / size;
    }

    private static JsonObject record(int accountId, int type, int curriculumId) {
        for (JsonObject c : collects) {
            if (num(c, "accountId") == accountId && num(c, "type") == type && num(c, "curriculumId") == curriculumId) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject own(List<JsonObject> items, int accountId, int id) {
        for (JsonObject o : items) {
            if (num(o, "accountId") == accountId && num(o, "id") == id) {
                return o;
            }
        }
        return null;
    }
}
