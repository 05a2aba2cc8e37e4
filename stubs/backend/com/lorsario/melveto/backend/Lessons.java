package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.lorsario.melveto.backend.Catalogue.byId;
import static com.lorsario.melveto.backend.Catalogue.name;
import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;
import static com.lorsario.melveto.backend.StubBackend.err;
import static com.lorsario.melveto.backend.StubBackend.ok;

/**
 * Stand-in for the app's missing backend, lessons part (backend.md sections F and G): a bought live
 * course's details, its chapters' courseware, materials, documents and learning report; the
 * one-to-one lessons of the course tab (calendar counts, lists by state and date, keyword search,
 * class hours, entering a lesson, rating it). A one-to-one lesson's live state follows from its
 * time: 0 before the start, 1 until its end, 2 after.
 */
final class Lessons {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static JsonObject seed;
    private static final List<JsonObject> lessons = new ArrayList<>();

    private Lessons() {
    }

    /** Lesson times are fixed here, against the moment the seed loads; documents are put up for download. */
    static void load(JsonObject s) {
        seed = s;
        lessons.clear();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        YearMonth month = YearMonth.from(now);
        for (JsonElement e : s.getAsJsonArray("tutorLessons")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            String at = str(l, "start");
            LocalDateTime start = at.startsWith("now")
                    ? now.plusMinutes(Integer.parseInt(at.substring(3)))
                    : month.atDay(Math.min(Integer.parseInt(at.split(" ")[0]), month.lengthOfMonth()))
                    .atTime(java.time.LocalTime.parse(at.split(" ")[1]));
            l.addProperty("startTime", start.format(TIME));
            l.addProperty("endTime", start.plusMinutes(num(l, "minutes")).format(TIME));
            lessons.add(l);
        }
        for (JsonElement e : s.getAsJsonArray("chapterDocs")) {
            JsonObject d = e.getAsJsonObject();
            Session.putFile(docPath(d), document(str(d, "name")));
        }
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("my/liveCurriculumDetail", Lessons::courseDetails);
        r.put("my/coursewareList", q -> docs(q, 1, "liveCurriculumDocList"));
        r.put("my/learningMaterialsList", q -> docs(q, 2, "learningMaterialsList"));
        r.put("my/showList", q -> {
            JsonObject c = myChapter(q);
            JsonArray rows = new JsonArray();
            String[] names = {"课件", "资料", "学习报告"};
            for (int tag = 1; tag <= 3; tag++) {
                if (tag == 3 ? num(c, "liveStatus") == 2 : !chapterDocs(num(c, "id"), tag).isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", names[tag - 1]);
                    row.addProperty("skipTag", tag);
                    rows.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("showList", rows);
            return ok(o);
        });
        r.put("share/learningReport", q -> {
            JsonObject c = myChapter(q);
            if (num(c, "liveStatus") != 2) {
                throw err("课程结束后才有学习报告");
            }
            JsonObject o = new JsonObject();
            o.addProperty("learningReportDetailUrl", str(seed, "learningReportUrl") + num(c, "id")
                    + "&accountId=" + num(Session.user(q), "accountId"));
            return ok(o);
        });
        r.put("api/curriculum/curriculumList", Lessons::lessonList);
        r.put("api/curriculum/curriculumCount", q -> {
            YearMonth month = YearMonth.parse(q.s("date"));
            int[] counts = new int[month.lengthOfMonth() + 1];
            for (JsonObject l : mine(q)) {
                LocalDate day = start(l).toLocalDate();
                if (YearMonth.from(day).equals(month)) {
                    counts[day.getDayOfMonth()]++;
                }
            }
            JsonArray days = new JsonArray();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                JsonObject o = new JsonObject();
                // The form the calendar's day cells are named by: year-month-day, unpadded.
                o.addProperty("days", month.getYear() + "-" + month.getMonthValue() + "-" + d);
                o.addProperty("curriculumCount", counts[d]);
                days.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("curriculumList", days);
            return ok(o);
        });
        r.put("api/curriculum/curriculumHours", q -> {
            int used = 0;
            for (JsonObject l : mine(q)) {
                used += liveStatus(l) == 2 && num(l, "absent") == 0 ? num(l, "minutes") : 0;
            }
            int bought = 0;
            for (JsonElement e : seed.getAsJsonArray("classHours")) {
                if (num(e.getAsJsonObject(), "accountId") == num(Session.user(q), "accountId")) {
                    bought += num(e.getAsJsonObject(), "boughtMinutes");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("accumulativeHour", String.valueOf(used));
            o.addProperty("surplusHours", String.valueOf(Math.max(0, bought - used)));
            return ok(o);
        });
        r.put("api/curriculum/updateCurriculum", q -> {
            JsonObject l = myLesson(q);
            if (liveStatus(l) == 2) {
                throw err("课程已结束");
            }
            l.addProperty("absent", q.i("studentAbsentStatus", num(l, "absent")));
            l.addProperty("entered", q.i("teacherCurriculumLiveStatus", 1));
            return ok(null, "更新成功");
        });
        r.put("api/curriculum/studentEvaluate", q -> {
            JsonObject l = myLesson(q);
            int stars = q.i("starLevel", 0);
            if (stars < 1 || stars > 5) {
                throw err("请选择星级");
            }
            if (liveStatus(l) != 2 || num(l, "absent") == 1) {
                throw err("课程结束后才能评价");
            }
            if (num(l, "evaluated") == 1) {
                throw err("您已评价过该课程");
            }
            l.addProperty("evaluated", 1);
            l.addProperty("starLevel", stars);
            return ok(null, "评价成功");
        });
    }

    // ---- live course 101 and the like: details, chapters, documents ----

    /** CourseDetailsBean of a live course the caller has bought. */
    private static Reply courseDetails(Req q) {
        JsonObject me = Session.user(q);
        int id = q.i("id", 0);
        JsonObject course = byId("courses", id);
        if (course == null) {
            throw err("课程不存在");
        }
        if (!Session.bought(me, 1, id)) {
            throw err("您还未购买该课程");
        }
        JsonArray chapters = new JsonArray();
        double minutes = 0;
        String liveCode = "";
        for (JsonObject c : chapters(id)) {
            LocalDateTime from = LocalDateTime.parse(str(c, "startTime"), TIME);
            LocalDateTime to = LocalDateTime.parse(str(c, "endTime"), TIME);
            minutes += java.time.Duration.between(from, to).toMinutes();
            JsonObject o = c.deepCopy();
            o.addProperty("dateStr", from.getMonthValue() + "月" + from.getDayOfMonth() + "日 "
                    + from.toLocalTime().toString() + "-" + to.toLocalTime().toString());
            o.addProperty("startDateStr", from.format(TIME));
            o.addProperty("endDateStr", to.format(TIME));
            o.addProperty("liveCurriculumName", str(course, "name"));
            chapters.add(o);
            liveCode = num(c, "liveStatus") == 1 ? str(c, "studentCode") : liveCode;
        }
        JsonObject live = course.deepCopy();
        live.addProperty("gradeName", name("grades", num(course, "gradeId")));
        live.addProperty("gradeCurriculumId", num(course, "gradeId") * 100 + num(course, "subjectId"));
        live.addProperty("gradeCurriculumName", name("subjects", num(course, "subjectId")));
        live.addProperty("startDateStr", str(course, "startDate").substring(0, 10));
        live.addProperty("endDateStr", str(course, "endDate").substring(0, 10));
        live.addProperty("liveStatus", liveCode.isEmpty() ? num(course, "liveStatus") : 1);
        live.addProperty("studentCode", liveCode);
        JsonArray teachers = new JsonArray();
        for (String t : str(course, "teacherIds").split(",")) {
            JsonObject teacher = t.trim().isEmpty() ? null : byId("teachers", Integer.parseInt(t.trim()));
            if (teacher != null) {
                teachers.add(teacher);
            }
        }
        live.add("teacherList", teachers);
        live.remove("prefectureIds");
        JsonObject o = new JsonObject();
        o.add("liveCurriculum", live);
        o.add("liveCurriculumDetailsList", chapters);
        o.addProperty("chapterNum", chapters.size());
        o.addProperty("totalHours", String.valueOf(Math.round(minutes / 45)));
        o.addProperty("content", str(course, "content"));
        return ok(o);
    }

    private static Reply docs(Req q, int kind, String key) {
        JsonObject c = myChapter(q);
        JsonArray out = new JsonArray();
        for (JsonObject d : chapterDocs(num(c, "id"), kind)) {
            JsonObject o = d.deepCopy();
            o.remove("kind");
            o.addProperty("url", StubBackend.baseUrl + docPath(d));
            o.addProperty("size", document(str(d, "name")).length);
            o.addProperty("fid", num(d, "id"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add(key, out);
        return ok(o);
    }

    /** The chapter named by "id", when its course is one the caller has bought. */
    private static JsonObject myChapter(Req q) {
        JsonObject me = Session.user(q);
        JsonObject c = byId("chapters", q.i("id", 0));
        if (c == null) {
            throw err("章节不存在");
        }
        if (!Session.bought(me, 1, num(c, "liveCurriculumId"))) {
            throw err("您还未购买该课程");
        }
        return c;
    }

    private static List<JsonObject> chapters(int courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("chapters")) {
            if (num(e.getAsJsonObject(), "liveCurriculumId") == courseId) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
        return out;
    }

    private static List<JsonObject> chapterDocs(int chapterId, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("chapterDocs")) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "liveCurriculumDetailsId") == chapterId && num(d, "kind") == kind) {
                out.add(d);
            }
        }
        return out;
    }

    private static String docPath(JsonObject d) {
        String n = str(d, "name");
        return "docs/" + num(d, "id") + n.substring(Math.max(0, n.lastIndexOf('.')));
    }

    /** A one-page PDF that shows the document's name. */
    private static byte[] document(String title) {
        String text = "BT /F1 18 Tf 40 760 Td <" + hex(title) + "> Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                        + " /DescendantFonts [<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String hex(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            b.append(String.format("%04X", (int) c));
        }
        return b.toString();
    }

    // ---- one-to-one lessons ----

    /** Course: the caller's lessons filtered by status, live state, date and name, paged PageHelper style. */
    private static Reply lessonList(Req q) {
        String date = q.s("date");
        LocalDate day = date.isEmpty() ? null : LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d"));
        String kw = q.s("curriculumName");
        boolean byState = q.params.containsKey("teacherCurriculumLiveStatus");
        int state = q.i("teacherCurriculumLiveStatus", 0);
        List<JsonObject> all = new ArrayList<>();
        int[] counts = new int[3];
        for (JsonObject l : mine(q)) {
            String subject = name("subjects", num(l, "subjectId"));
            if ((day == null || start(l).toLocalDate().equals(day))
                    && (kw.isEmpty() || str(l, "name").contains(kw) || subject.contains(kw))) {
                counts[liveStatus(l)]++;
                if (!byState || liveStatus(l) == state) {
                    all.add(l);
                }
            }
        }
        all.sort((a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
        int size = Math.max(1, q.i("pageSize", 20));
        int pageNo = Math.max(1, q.i("pageNo", 1));
        int pages = (all.size() + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int k = (pageNo - 1) * size; k < Math.min(all.size(), pageNo * size); k++) {
            items.add(detail(all.get(k), q));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNo);
        page.addProperty("pageSize", size);
        page.addProperty("size", items.size());
        page.addProperty("total", all.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNo == 1);
        page.addProperty("isLastPage", pageNo >= pages);
        page.addProperty("hasPreviousPage", pageNo > 1);
        page.addProperty("hasNextPage", pageNo < pages);
        page.addProperty("prePage", pageNo - 1);
        page.addProperty("nextPage", pageNo < pages ? pageNo + 1 : 0);
        page.add("list", items);
        JsonObject statusCount = new JsonObject();
        statusCount.addProperty("noLiveCount", counts[0]);
        statusCount.addProperty("liveingCount", counts[1]);
        statusCount.addProperty("finishLiveCount", counts[2]);
        JsonObject o = new JsonObject();
        o.add("pageInfo", page);
        o.add("statusCount", statusCount);
        return ok(o);
    }

    /** Course.PageInfoBean.CourseDetail. */
    private static JsonObject detail(JsonObject l, Req q) {
        JsonObject me = Session.user(q);
        JsonObject teacher = byId("teachers", num(l, "teacherId"));
        JsonObject o = new JsonObject();
        o.addProperty("teacherCurriculumId", str(l, "id"));
        o.addProperty("teacherCurriculumName", str(l, "name"));
        o.addProperty("subjectName", name("subjects", num(l, "subjectId")));
        o.addProperty("teacherCurriculumStartDate", str(l, "startTime"));
        o.addProperty("teacherCurriculumEndDate", str(l, "endTime"));
        o.addProperty("teacherCurriculumHours", num(l, "minutes") + ".00");
        o.addProperty("teacherCurriculumLiveStatus", liveStatus(l));
        o.addProperty("teacherCurriculumRoomId", str(l, "roomId"));
        o.addProperty("teacherCurriculumBackAddress", liveStatus(l) == 2 ? str(l, "backAddress") : "");
        o.addProperty("studentCode", str(l, "studentCode"));
        o.addProperty("teacherCode", str(l, "teacherCode"));
        o.addProperty("studentAbsentStatus", num(l, "absent"));
        o.addProperty("absentStatus", num(l, "absent"));
        o.addProperty("studentEvaluateStatus", num(l, "evaluated"));
        o.addProperty("evaluateStatus", num(l, "evaluated"));
        o.addProperty("studentName", str(me, "nickName"));
        o.addProperty("studentHeadPortrait", str(me, "headPortrait"));
        o.addProperty("teacherName", teacher == null ? "" : str(teacher, "name"));
        o.addProperty("teacherHeadPortrait", teacher == null ? "" : str(teacher, "thumb"));
        o.addProperty("teacherStarLevel", teacherStars(num(l, "teacherId")));
        return o;
    }

    /** The rounded mean of the ratings a teacher's lessons were given (5 before any). */
    private static int teacherStars(int teacherId) {
        int sum = 0;
        int n = 0;
        for (JsonObject l : lessons) {
            if (num(l, "teacherId") == teacherId && num(l, "evaluated") == 1) {
                sum += num(l, "starLevel");
                n++;
            }
        }
        return n == 0 ? 5 : Math.round((float) sum / n);
    }

    /** 0 not started, 1 live (also once the student has entered, until the end), 2 finished. */
    private static int liveStatus(JsonObject l) {
        LocalDateTime now = LocalDateTime.now();
        if (!now.isBefore(LocalDateTime.parse(str(l, "endTime"), TIME))) {
            return 2;
        }
        return !now.isBefore(start(l)) || num(l, "entered") == 1 ? 1 : 0;
    }

    private static LocalDateTime start(JsonObject l) {
        return LocalDateTime.parse(str(l, "startTime"), TIME);
    }

    /** The caller's lessons of the requested record status (1 unless a lesson says otherwise). */
    private static List<JsonObject> mine(Req q) {
        int me = num(Session.user(q), "accountId");
        int status = q.i("status", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lessons) {
            if (num(l, "accountId") == me && (l.has("status") ? num(l, "status") : 1) == status) {
                out.add(l);
            }
        }
        return out;
    }

    private static JsonObject myLesson(Req q) {
        for (JsonObject l : mine(q)) {
            if (str(l, "id").equals(q.s("curriculumId"))) {
                return l;
            }
        }
        throw err("课程不存在");
    }
}
