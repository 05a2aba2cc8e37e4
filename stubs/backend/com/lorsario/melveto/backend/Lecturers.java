package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
 * Stand-in for the app's missing backend, lecturer homepages: a teacher's profile, followers,
 * dynamics with likes and comments (all of a dynamic's, page by page), and the teacher's live,
 * video and lecture courses (backend.md section J). Seeded from teachers, dynamics, dynamicComments,
 * dynamicLikes and follows.
 */
final class Lecturers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<JsonObject> comments = new ArrayList<>();
    private static final List<int[]> likes = new ArrayList<>();    // {accountId, dynamicId}
    private static final List<int[]> follows = new ArrayList<>();  // {accountId, teacherId}
    private static int nextCommentId;

    private Lecturers() {
    }

    static void load(JsonObject seed) {
        comments.clear();
        likes.clear();
        follows.clear();
        nextCommentId = 1;
        for (JsonElement e : Catalogue.list("dynamicComments")) {
            comments.add(e.getAsJsonObject().deepCopy());
            nextCommentId = Math.max(nextCommentId, num(e.getAsJsonObject(), "id") + 1);
        }
        for (JsonElement e : Catalogue.list("dynamicLikes")) {
            likes.add(new int[]{num(e.getAsJsonObject(), "accountId"), num(e.getAsJsonObject(), "dynamicId")});
        }
        for (JsonElement e : Catalogue.list("follows")) {
            follows.add(new int[]{num(e.getAsJsonObject(), "accountId"), num(e.getAsJsonObject(), "teacherId")});
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("teacherDynamic/homepage", Lecturers::homepage);
        r.put("teacherDynamic/doLike", q -> {
            int me = num(Session.user(q), "accountId");
            int dynamic = dynamic(q.i("primaryId", 0));
            likes.removeIf(l -> l[0] == me && l[1] == dynamic);
            if (q.i("dealType", 0) == 1) {
                likes.add(new int[]{me, dynamic});
                return ok(null, "点赞成功");
            }
            return ok(null, "已取消点赞");
        });
        r.put("teacherDynamic/doComment", q -> {
            JsonObject me = Session.user(q);
            int dynamic = dynamic(q.i("primaryId", 0));
            if (q.s("content").isEmpty()) {
                throw err("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", nextCommentId++);
            c.addProperty("dynamicId", dynamic);
            c.addProperty("accountId", num(me, "accountId"));
            c.addProperty("accountName", str(me, "nickName"));
            c.addProperty("content", q.s("content"));
            c.addProperty("createDate", LocalDateTime.now().format(TIME));
            comments.add(c);
            return ok(null, "评论成功");
        });
        r.put("teacherDynamic/seeMoreComments", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("pagination", page(o, "commentResultVOList", comments(dynamic(q.i("primaryId", 0))), q));
            return ok(o);
        });
        r.put("teacherDynamic/attentions", q -> {
            int me = num(Session.user(q), "accountId");
            int teacher = num(teacher(q.i("id", 0)), "id");
            if (follows.removeIf(f -> f[0] == me && f[1] == teacher)) {
                return ok(null, "已取消关注");
            }
            follows.add(new int[]{me, teacher});
            return ok(null, "关注成功");
        });
    }

    /** LecturerHomeBean: the teacher, followers, and page pageNo of each of its lists. */
    private static Reply homepage(Req q) {
        JsonObject t = teacher(q.i("id", 0));
        int id = num(t, "id");
        JsonObject me = Session.optionalUser(q);
        int meId = me == null ? 0 : num(me, "accountId");
        List<JsonObject> dynamics = new ArrayList<>();
        for (JsonElement e : Catalogue.list("dynamics")) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "teacherId") == id) {
                dynamics.add(dynamicView(d, t, meId));
            }
        }
        dynamics.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        List<JsonObject> live = new ArrayList<>();
        for (JsonElement e : Catalogue.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "putway") == 1 && (',' + str(c, "teacherIds").replace(" ", "") + ',').contains("," + id + ",")) {
                live.add(Catalogue.view(c));
            }
        }
        JsonObject o = new JsonObject();
        o.add("teacher", t);
        o.addProperty("attentionCount", (int) follows.stream().filter(f -> f[1] == id).count());
        o.addProperty("attentionTag", follows.stream().anyMatch(f -> f[0] == meId && f[1] == id) ? 1 : 0);
        int pages = 0;
        pages = Math.max(pages, page(o, "teacherDynamicResultVOList", dynamics, q));
        pages = Math.max(pages, page(o, "liveCurriculumList", live, q));
        List<JsonObject> videos = new ArrayList<>();
        byTeacher("videoCourses", id).forEach(c -> videos.add(Videos.courseView(c)));
        List<JsonObject> lectures = new ArrayList<>();
        byTeacher("lectures", id).forEach(l -> lectures.add(Videos.lectureView(l)));
        pages = Math.max(pages, page(o, "videoCurriculumList", videos, q));
        pages = Math.max(pages, page(o, "educationChairList", lectures, q));
        o.addProperty("count", dynamics.size());
        o.addProperty("pagination", pages);
        return ok(o);
    }

    /** TeacherDynamicResultVOListBean of a dynamic, seen by the account meId (0: nobody logged in). */
    private static JsonObject dynamicView(JsonObject d, JsonObject teacher, int meId) {
        int id = num(d, "id");
        JsonObject o = d.deepCopy();
        o.addProperty("teacherDynamicId", id);
        o.addProperty("teacherName", str(teacher, "name"));
        o.addProperty("teacherHeadPortrait", str(teacher, "thumb"));
        o.addProperty("likeNum", (int) likes.stream().filter(l -> l[1] == id).count());
        o.addProperty("likeStatus", likes.stream().anyMatch(l -> l[0] == meId && l[1] == id) ? 1 : 0);
        JsonArray list = new JsonArray();
        comments(id).forEach(list::add);
        o.addProperty("commentNum", list.size());
        o.add("commentResultVOList", list);
        return o;
    }

    /** CommentResultVOListBean of each comment on the dynamic, oldest first. */
    private static List<JsonObject> comments(int dynamicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (num(c, "dynamicId") == dynamicId) {
                JsonObject v = new JsonObject();
                v.add("accountName", c.get("accountName"));
                v.add("commentContent", c.get("content"));
                list.add(v);
            }
        }
        return list;
    }

    private static List<JsonObject> byTeacher(String key, int teacherId) {
        return filter(key, c -> num(c, "teacherId") == teacherId);
    }

    private static List<JsonObject> filter(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Catalogue.list(key)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Puts page pageNo of items under key; returns the number of pages of items. */
    private static int page(JsonObject o, String key, List<JsonObject> items, Req q) {
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(items.size(), from + size); k++) {
            out.add(items.get(k));
        }
        o.add(key, out);
        return (items.size() + size - 1) / size;
    }

    private static JsonObject teacher(int id) {
        JsonObject t = Live.find("teachers", "id", id);
        if (t == null) {
            throw err("老师不存在");
        }
        return t;
    }

    private static int dynamic(int id) {
        if (Live.find("dynamics", "id", id) == null) {
            throw err("动态不存在");
        }
        return id;
    }
}
