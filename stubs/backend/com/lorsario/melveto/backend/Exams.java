package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.lorsario.melveto.backend.Catalogue.byId;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, question-bank part (backend.md section K): subjects and
 * knowledge points of a grade, practice question by question, the wrong set and collected
 * questions, error reports, mock-test papers, their questions and reports. Every submitted answer
 * is graded here from the question's right options; counts and reports come from what was
 * submitted. A paper question has its own id (paperId * 1000 + place); collect accepts either id.
 */
final class Exams {
    private static JsonObject seed;
    /** accountId -> questionId -> latest practice answer {right 0/1, tags (answer sheet), seconds}. */
    private static final Map<Integer, Map<Integer, int[]>> practice = new HashMap<>();
    /** accountId -> answers of the current answer sheets, in order: {questionId, tags, right}. */
    private static final Map<Integer, List<int[]>> sheets = new HashMap<>();
    private static final Map<Integer, Set<Integer>> wrong = new HashMap<>();
    private static final Map<Integer, Set<Integer>> collected = new HashMap<>();
    /** accountId -> paper question id -> {right 0/1, seconds on the clock}. */
    private static final Map<Integer, Map<Integer, int[]>> tests = new HashMap<>();
    /** Error reports received: {accountId, examQuestionId, labels, content}. */
    static final List<String[]> reports = new ArrayList<>();

    private Exams() {
    }

    static void load(JsonObject s) {
        seed = s;
        practice.clear();
        sheets.clear();
        wrong.clear();
        collected.clear();
        tests.clear();
        reports.clear();
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("exam/testingCentreCurriculum", q -> subjects(q, 0));
        r.put("exam/practiceRecordsErrorCount", q -> subjects(q, 1));
        r.put("exam/examQuestionGradeCurriculumCollList", q -> subjects(q, 2));
        r.put("exam/testingCentreList", q -> points(q, 0));
        r.put("exam/practiceRecordsKnowledgePointErrorList", q -> points(q, 1));
        r.put("exam/examQuestionCenterCollList", q -> points(q, 2));
        r.put("exam/selectExamQuestionCentre", q -> question(q, 0));
        r.put("exam/selectErrorExamQuestionCentre", q -> question(q, 1));
        r.put("exam/examQuestionColl", q -> question(q, 2));
        r.put("exam/practiceRecordSub", Exams::submit);
        r.put("exam/cancelErrorQuestion", q -> {
            if (!set(wrong, me(q)).remove(q.i("id", 0))) {
                throw err("该题不在错题集中");
            }
            return ok(null, "已移除");
        });
        r.put("exam/collect", q -> {
            int id = questionOf(q.i("id", 0));
            if (byId("examQuestions", id) == null) {
                throw err("题目不存在");
            }
            Set<Integer> mine = set(collected, me(q));
            boolean now = mine.add(id) || !mine.remove(id);
            JsonObject o = new JsonObject();
            o.addProperty("collTag", now ? 1 : 0);
            return ok(o, now ? "收藏成功" : "已取消收藏");
        });
        r.put("exam/couplebackSub", q -> {
            int id = questionOf(q.i("examQuestionId", 0));
            if (byId("examQuestions", id) == null || q.s("labels").isEmpty() || q.s("content").isEmpty()) {
                throw err("请选择问题类型并填写内容");
            }
            reports.add(new String[]{String.valueOf(me(q)), String.valueOf(id), q.s("labels"), q.s("content")});
            return ok(null, "感谢您的反馈");
        });
        r.put("exam/detectionTest", Exams::testTabs);
        r.put("exam/testPaperList", q -> {
            int gc = q.i("gradeCurriculumId", 0), years = q.i("years", 0), status = q.i("status", 0);
            List<JsonObject> out = filter("examPapers", p -> (gc > 0 ? num(p, "gradeCurriculumId") == gc : gradeOf(num(p, "gradeCurriculumId")) == q.i("gradeId", 0))
                    && (years <= 0 || num(p, "years") == years) && (status <= 0 || num(p, "status") == status));
            JsonArray items = new JsonArray();
            int size = Math.max(1, q.i("pageSize", 20));
            int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
            for (int k = from; k < Math.min(out.size(), from + size); k++) {
                items.add(paperItem(out.get(k)));
            }
            JsonObject o = new JsonObject();
            o.add("testPaperList", items);
            o.addProperty("pagination", (out.size() + size - 1) / size);
            return ok(o);
        });
        r.put("exam/selectTestQuestion", Exams::testQuestion);
        r.put("exam/testRecordSub", q -> {
            int pq = q.i("id", 0);
            JsonObject paper = byId("examPapers", pq / 1000);
            JsonObject question = byId("examQuestions", questionOf(pq));
            if (paper == null || question == null || num(question, "id") != q.i("examQuestionId", 0)) {
                throw err("试题不存在");
            }
            boolean right = grade(question, q.s("optionIds"));
            tests.computeIfAbsent(me(q), k -> new LinkedHashMap<>()).put(pq, new int[]{right ? 1 : 0, q.i("seconds", 0)});
            return ok(verdict(question, right));
        });
        r.put("exam/testReport", Exams::testReport);
    }

    /** Subjects of the grade: all of the question bank (0), those with wrong (1) or collected (2) questions. */
    private static Reply subjects(Req q, int status) {
        int account = me(q);
        int gradeId = q.i("gradeId", 0);
        JsonArray out = new JsonArray();
        JsonObject grade = byId("grades", gradeId);
        if (grade != null) {
            for (JsonElement s : byId("stages", num(grade, "stage")).getAsJsonArray("subjects")) {
                int gc = gradeId * 100 + s.getAsInt();
                List<JsonObject> points = filter("examPoints", p -> num(p, "gradeCurriculumId") == gc);
                int[] c = counts(account, points, status);
                if (status != 0 && c[2] == 0) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("gradeCurriculumId", gc);
                o.addProperty("gradeId", gradeId);
                o.addProperty("name", str(byId("subjects", s.getAsInt()), "name"));
                o.addProperty("testingCentreCount", c[3]);
                o.addProperty("questionCount", c[0]);
                o.add("finishedQuestionCount", status == 0 ? new JsonPrimitive(c[1]) : JsonNull.INSTANCE);
                o.addProperty("errorCount", c[2]);
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("examTestingCentreList", out);
        return ok(o);
    }

    /** Knowledge points of one subject, paged: with their question counts (0) or only those with wrong (1) / collected (2) ones. */
    private static Reply points(Req q, int status) {
        int account = me(q);
        int gc = q.i("gradeCurriculumId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : filter("examPoints", p -> num(p, "gradeCurriculumId") == gc)) {
            List<JsonObject> one = new ArrayList<>();
            one.add(p);
            int[] c = counts(account, one, status);
            if (status != 0 && c[2] == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", num(p, "id"));
            o.addProperty("title", str(p, "title"));
            o.addProperty("gradeCurriculumId", gc);
            o.addProperty("gradeId", gradeOf(gc));
            o.addProperty("testingCentreCount", 1);
            o.add("questionCount", status == 0 ? new JsonPrimitive(c[0]) : JsonNull.INSTANCE);
            o.add("finishedQuestionCount", status == 0 ? new JsonPrimitive(c[1]) : JsonNull.INSTANCE);
            o.addProperty("errorCount", c[2]);
            rows.add(o);
        }
        int size = Math.max(1, q.i("pageSize", 20));
        int from = (Math.max(1, q.i("pageNo", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int k = from; k < Math.min(rows.size(), from + size); k++) {
            items.add(rows.get(k));
        }
        JsonObject o = new JsonObject();
        o.add("examTestingCentreList", items);
        o.addProperty("pagination", (rows.size() + size - 1) / size);
        return ok(o);
    }

    /** {questions, answered, wrong (status 1) / collected (status 2) / wrong (status 0), points} over the points. */
    private static int[] counts(int account, List<JsonObject> points, int status) {
        int[] c = new int[4];
        c[3] = points.size();
        for (JsonObject p : points) {
            for (JsonObject x : filter("examQuestions", x -> num(x, "pointId") == num(p, "id"))) {
                int id = num(x, "id");
                c[0]++;
                c[1] += practice.getOrDefault(account, new HashMap<>()).containsKey(id) ? 1 : 0;
                c[2] += (status == 2 ? set(collected, account) : set(wrong, account)).contains(id) ? 1 : 0;
            }
        }
        return c;
    }

    /**
     * One question of a knowledge point: the first of the set (no examQuestionId) or the one after
     * examQuestionId; the set is the point's questions (0), its wrong (1) or collected (2) ones.
     * mapCount counts the answers given on the answer sheet "tags" (type 1); type 0 starts a new sheet.
     */
    private static Reply question(Req q, int status) {
        int account = me(q);
        int point = q.i("examTestingCentreId", 0);
        List<JsonObject> set = filter("examQuestions", x -> num(x, "pointId") == point
                && (status == 0 || (status == 1 ? set(wrong, account) : set(collected, account)).contains(num(x, "id"))));
        JsonObject next = after(set, q.i("examQuestionId", -1));
        if (next == null) {
            throw err(set.isEmpty() ? "暂无题目" : "已经是最后一题了");
        }
        int right = 0, wrongs = 0;
        if (q.i("type", 0) == 1) {
            for (int[] a : sheets.getOrDefault(account, new ArrayList<>())) {
                if (a[1] == q.i("tags", -1)) {
                    right += a[2];
                    wrongs += 1 - a[2];
                }
            }
        }
        JsonObject o = view(next, account);
        JsonObject e = o.getAsJsonObject("examQuestion");
        e.addProperty("examTestingCentreId", point);
        e.addProperty("centreTitle", str(byId("examPoints", point), "title"));
        o.add("mapCount", mapCount(right, wrongs));
        o.addProperty("isShow", false);
        o.addProperty("isSubmit", false);
        return ok(o);
    }

    /** Grades a practice answer: the latest answer of each question counts; a wrong one joins the wrong set. */
    private static Reply submit(Req q) {
        int account = me(q);
        JsonObject question = byId("examQuestions", q.i("id", 0));
        if (question == null) {
            throw err("题目不存在");
        }
        if (q.s("optionIds").isEmpty() && num(question, "type") != 2) {
            throw err("请选择答案");
        }
        boolean right = grade(question, q.s("optionIds"));
        int id = num(question, "id");
        int tags = q.i("tags", -1);
        practice.computeIfAbsent(account, k -> new HashMap<>()).put(id, new int[]{right ? 1 : 0, tags, q.i("seconds", 0)});
        List<int[]> sheet = sheets.computeIfAbsent(account, k -> new ArrayList<>());
        sheet.removeIf(a -> a[0] == id && a[1] == tags);
        sheet.add(new int[]{id, tags, right ? 1 : 0});
        if (!right) {
            set(wrong, account).add(id);
        }
        return ok(verdict(question, right));
    }

    /** Tabs of the mock tests: the grade's subjects that have papers, with their years; the test types. */
    private static Reply testTabs(Req q) {
        int gradeId = q.i("gradeId", 0);
        Map<Integer, TreeSet<Integer>> years = new LinkedHashMap<>();
        for (JsonObject p : filter("examPapers", p -> gradeOf(num(p, "gradeCurriculumId")) == gradeId)) {
            years.computeIfAbsent(num(p, "gradeCurriculumId"), k -> new TreeSet<>((a, b) -> b - a)).add(num(p, "years"));
        }
        JsonArray subjects = new JsonArray();
        for (Map.Entry<Integer, TreeSet<Integer>> e : years.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("gradeCurriculumId", e.getKey());
            s.addProperty("name", str(byId("subjects", e.getKey() % 100), "name"));
            JsonArray ys = new JsonArray();
            for (int y : e.getValue()) {
                JsonObject o = new JsonObject();
                o.addProperty("years", y);
                o.addProperty("name", y + "年");
                ys.add(o);
            }
            s.add("yearsList", ys);
            subjects.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("gradeCurriculumList", subjects);
        o.add("testTypeList", seed.getAsJsonArray("examTestTypes"));
        return ok(o);
    }

    /** A question of a paper: the first (a new attempt: earlier answers to the paper are dropped) or the one after examQuestionId. */
    private static Reply testQuestion(Req q) {
        int account = me(q);
        JsonObject paper = byId("examPapers", q.i("testParperId", 0));
        if (paper == null) {
            throw err("试卷不存在");
        }
        int paperId = num(paper, "id");
        Map<Integer, int[]> mine = tests.computeIfAbsent(account, k -> new LinkedHashMap<>());
        int after = q.i("examQuestionId", -1);
        if (after == -1) {
            mine.keySet().removeIf(pq -> pq / 1000 == paperId);
        }
        JsonArray ids = paper.getAsJsonArray("questions");
        int place = after == -1 ? 0 : ids.size();
        for (int k = 0; k < ids.size() && after != -1; k++) {
            if (ids.get(k).getAsInt() == after) {
                place = k + 1;
                break;
            }
        }
        if (place >= ids.size()) {
            throw err("已经是最后一题了");
        }
        int right = 0, wrongs = 0;
        for (Map.Entry<Integer, int[]> e : mine.entrySet()) {
            if (e.getKey() / 1000 == paperId) {
                right += e.getValue()[0];
                wrongs += 1 - e.getValue()[0];
            }
        }
        JsonObject o = view(byId("examQuestions", ids.get(place).getAsInt()), account);
        JsonObject e = o.getAsJsonObject("examQuestion");
        e.addProperty("examQuestionId", e.get("id").getAsInt());
        e.addProperty("id", paperId * 1000 + place + 1);
        e.addProperty("testParperId", paperId);
        o.add("mapCount", mapCount(right, wrongs));
        return ok(o);
    }

    /** Report of the caller's latest attempt: the paper's title, right / wrong counts, percentage right, average seconds, wrong points, other papers. */
    private static Reply testReport(Req q) {
        int account = me(q);
        JsonObject paper = byId("examPapers", q.i("testParperId", 0));
        if (paper == null) {
            throw err("试卷不存在");
        }
        int paperId = num(paper, "id");
        int right = 0, wrongs = 0, seconds = 0;
        Map<String, Integer> points = new LinkedHashMap<>();
        for (Map.Entry<Integer, int[]> e : tests.getOrDefault(account, new HashMap<>()).entrySet()) {
            if (e.getKey() / 1000 != paperId) {
                continue;
            }
            right += e.getValue()[0];
            wrongs += 1 - e.getValue()[0];
            seconds = Math.max(seconds, e.getValue()[1]);
            if (e.getValue()[0] == 0) {
                String title = str(byId("examPoints", num(byId("examQuestions", questionOf(e.getKey())), "pointId")), "title");
                points.merge(title, 1, Integer::sum);
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("title", str(paper, "title"));
        report.addProperty("correctCount", right);
        report.addProperty("errorCount", wrongs);
        report.addProperty("radio", right * 100 / paper.getAsJsonArray("questions").size());
        report.addProperty("averageTime", String.valueOf(right + wrongs == 0 ? 0 : seconds / (right + wrongs)));
        JsonArray wrongList = new JsonArray();
        points.forEach((title, count) -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.addProperty("count", count);
            wrongList.add(o);
        });
        JsonArray others = new JsonArray();
        for (JsonObject p : filter("examPapers", p -> num(p, "gradeCurriculumId") == num(paper, "gradeCurriculumId") && num(p, "id") != paperId)) {
            others.add(paperItem(p));
        }
        JsonObject o = new JsonObject();
        o.add("testReport", report);
        o.add("wrongQuestionsList", wrongList);
        o.add("testPaperList", others);
        return ok(o);
    }

    /** Right when the chosen option ids are exactly the right ones; a calculation question (no options) is never graded wrong. */
    static boolean grade(JsonObject question, String optionIds) {
        Set<Integer> chosen = new TreeSet<>();
        for (String id : optionIds.split(",")) {
            if (!id.trim().isEmpty()) {
                chosen.add((int) Double.parseDouble(id.trim()));
            }
        }
        Set<Integer> rights = new TreeSet<>();
        for (JsonElement e : question.getAsJsonArray("options")) {
            if (e.getAsJsonObject().has("right") && e.getAsJsonObject().get("right").getAsBoolean()) {
                rights.add(num(e.getAsJsonObject(), "id"));
            }
        }
        return chosen.equals(rights);
    }

    private static JsonObject verdict(JsonObject question, boolean right) {
        JsonObject o = new JsonObject();
        o.addProperty("right", right);
        o.addProperty("letterOptions", letters(question));
        return o;
    }

    /** A question as AnswerBean / TestQuestionBean read it; the right letters are in letterOptions, shown after the answer. */
    private static JsonObject view(JsonObject x, int account) {
        JsonObject e = new JsonObject();
        e.addProperty("id", num(x, "id"));
        e.addProperty("title", str(x, "title"));
        e.addProperty("type", num(x, "type"));
        e.addProperty("analysis", str(x, "analysis"));
        e.addProperty("letterOptions", letters(x));
        JsonArray options = new JsonArray();
        for (JsonElement oe : x.getAsJsonArray("options")) {
            JsonObject src = oe.getAsJsonObject();
            JsonObject op = new JsonObject();
            op.addProperty("id", num(src, "id"));
            op.addProperty("letter", str(src, "letter"));
            op.addProperty("title", str(src, "title"));
            op.addProperty("type", num(x, "type"));
            op.addProperty("questionId", num(x, "id"));
            op.addProperty("delStatus", 0);
            options.add(op);
        }
        JsonObject o = new JsonObject();
        o.add("examQuestion", e);
        o.add("examOptionList", options);
        o.addProperty("collTag", set(collected, account).contains(num(x, "id")) ? 1 : 0);
        return o;
    }

    private static String letters(JsonObject question) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : question.getAsJsonArray("options")) {
            if (e.getAsJsonObject().has("right") && e.getAsJsonObject().get("right").getAsBoolean()) {
                sb.append(str(e.getAsJsonObject(), "letter"));
            }
        }
        return sb.toString();
    }

    private static JsonObject paperItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(p, "id"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("totalQuestionNum", p.getAsJsonArray("questions").size());
        o.addProperty("time", num(p, "time"));
        return o;
    }

    private static JsonObject mapCount(int right, int wrongs) {
        JsonObject m = new JsonObject();
        m.addProperty("correctCount", right);
        m.addProperty("errorCount", wrongs);
        return m;
    }

    /** The first question of the list (after = -1) or the first one that comes after question "after" in the seed's order. */
    private static JsonObject after(List<JsonObject> list, int after) {
        if (after == -1) {
            return list.isEmpty() ? null : list.get(0);
        }
        List<JsonObject> all = filter("examQuestions", x -> true);
        int at = all.indexOf(byId("examQuestions", after));
        for (JsonObject x : list) {
            if (all.indexOf(x) > at) {
                return x;
            }
        }
        return null;
    }

    /** A question id, or a paper question id (paperId * 1000 + place) turned into its question's id. */
    private static int questionOf(int id) {
        JsonObject paper = id >= 1000 ? byId("examPapers", id / 1000) : null;
        int place = id % 1000 - 1;
        if (paper != null && place >= 0 && place < paper.getAsJsonArray("questions").size()) {
            return paper.getAsJsonArray("questions").get(place).getAsInt();
        }
        return id;
    }

    private static int gradeOf(int gradeCurriculumId) {
        return gradeCurriculumId / 100;
    }

    private static int me(Req q) {
        return num(Session.user(q), "accountId");
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> m, int account) {
        return m.computeIfAbsent(account, k -> new LinkedHashSet<>());
    }

    private static List<JsonObject> filter(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
