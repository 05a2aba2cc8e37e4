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

import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, account part of the mine tab (backend.md section M):
 * the help centre paged over the seed's help topics, the service phone, feedback (kept in memory
 * per account) and the about-us text. Binding, phone, password and account deletion (section A)
 * are served by {@link Session}.
 */
public final class Account {
    private static JsonObject seed;
    private static final List<JsonObject> feedback = new ArrayList<>();

    private Account() {
    }

    static void load(JsonObject s) {
        seed = s;
        feedback.clear();
    }

    /** The feedback received since the last reset, oldest first (accountId, memo, content, pics, createTime). */
    public static synchronized List<JsonObject> feedback() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : feedback) {
            out.add(f.deepCopy());
        }
        return out;
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("api/my/helpCenterList", Account::helpCenter);
        r.put("api/my/serviceTel", q -> ok(str(seed, "serviceTel")));
        r.put("api/my/feedbackSub", q -> {
            JsonObject a = Session.user(q);
            if (q.s("content").isEmpty()) {
                throw err("请填写反馈意见");
            }
            JsonObject f = new JsonObject();
            f.addProperty("accountId", num(a, "accountId"));
            f.addProperty("memo", q.s("memo"));
            f.addProperty("content", q.s("content"));
            f.addProperty("pics", q.s("pics"));
            f.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            feedback.add(f);
            return ok(null, "感谢您的反馈");
        });
        r.put("my/aboutUs", q -> {
            JsonObject about = seed.getAsJsonObject("aboutUs");
            JsonObject d = new JsonObject();
            d.add("title", about.get("title"));
            d.add("content", about.get("content"));
            JsonObject o = new JsonObject();
            o.add("dictionaries", d);
            o.add("switchTag", about.get("switchTag"));
            return ok(o);
        });
    }

    /** HelpCenterBean: the topics whose status is the one asked for (all when none is), one page of them, and the page count. */
    private static Reply helpCenter(Req q) {
        int pageNo = Math.max(1, q.i("pageNo", 1));
        int pageSize = Math.max(1, q.i("pageSize", 20));
        int status = q.i("status", -1);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("helpTopics")) {
            JsonObject t = e.getAsJsonObject();
            if (status < 0 || num(t, "status") == status) {
                topics.add(t);
            }
        }
        topics.sort((x, y) -> Integer.compare(num(x, "sort"), num(y, "sort")));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(topics.size(), pageNo * pageSize); i++) {
            list.add(topics.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("pages", (topics.size() + pageSize - 1) / pageSize);
        o.addProperty("total", topics.size());
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        return ok(o);
    }
}
