// Stand-in for the app's server: learning time and streaks, levels and badges, analytics
// counts, notifications, feedback and help, share links and referral codes.
package com.valmerix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ActivityApi {
    private static final java.time.format.DateTimeFormatter OFFLINE_TIME = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    private ActivityApi() {
    }

    static void register(StubServer s) {
        s.on(ActivityApi::saveStreak, "saveStreakData", "SaveStreakData");
        s.on(r -> streakData(r.db, r.uid(), day(r.s("date"))), "getDailyStreakData", "DailyStreakdata");
        s.on(r -> {
            List<JsonObject> days = learningDays(r.db, r.uid());
            return streakData(r.db, r.uid(), days.isEmpty() ? J.today() : J.s(days.get(days.size() - 1), "date"));
        }, "getLastStreakData", "LastStreakdata");
        s.on(ActivityApi::streakDays, "getStreakDataForDates", "GetStreakUserData");
        s.on(ActivityApi::streakBoard, "getStreakLeaderBoard");
        s.on(ActivityApi::learningStats, "getLearningStatsNew");
        s.on(ActivityApi::level, "getUserLevelDetails");
        s.on(r -> {
            JsonObject c = TestApi.counts(r.db, r.uid());
            // The profile screens read the first three names, the analysis screen the next three.
            return J.o("docsViewed", J.l(c, "docs"), "videosViewed", J.l(c, "videos"), "testsAttempted", J.l(c, "tests"),
                    "docRead", J.l(c, "docs"), "videoWatched", J.l(c, "videos"), "testAttempted", J.l(c, "tests"),
                    "learningTime", J.l(c, "learningTime"), "totalWatchDuration", seconds(r.db, r.uid(), "videoTime"));
        }, "getUserAnalyticsCounts", "GetUserAnalyticsCounts");
        s.on(ActivityApi::studyHistory, "getStudyContent");
        s.on(ActivityApi::studySearch, "getStudySearhResult");
        // notifications
        s.on(r -> J.arr(notifications(r).stream().map(n -> listRow(r.db, n)).toList()), "getNotifications");
        s.on(r -> J.of(notifications(r).stream().filter(n -> !J.b(n, "isRead")).count()), "getNotificationCount");
        s.on(ActivityApi::markRead, "markNotificationRead");
        s.on(r -> {
            // The app schedules each at its date time, which it reads as "MM/dd/yyyy hh:mm:ss a".
            List<JsonObject> l = notifications(r).stream().map(n -> J.copy(n, null, "dateTime",
                    java.time.LocalDateTime.parse(J.s(n, "dateTime"), J.TS).format(OFFLINE_TIME), "link", offlineLink(r, n))).toList();
            return J.o("data", l, "notifications", l);
        }, "getOfflineNotifications", "GetNotification_offline_v2");
        s.on(r -> {
            r.record();
            return J.ok("Saved");
        }, "saveNotificationClick", "saveNotificationSent_Offline", "contactSupport", "SaveUserFeedbackData");
        s.on(r -> {
            AuthApi.prefs(r.db, r.uid()).addProperty("notificationsDisabled", r.s("disabled"));
            r.db.changed();
            return J.ok("Notification settings saved");
        }, "updateNotifications");
        // help and feedback
        s.on(r -> {
            if (r.s("message", "feedback").isEmpty() && r.s("rating").isEmpty()) throw new ApiError(400, "Write your feedback first");
            r.record();
            return J.ok("Thanks for your feedback");
        }, "sendFeedback", "AddFeedback");
        s.on(r -> J.o("purposes", r.db.all("callPurposes"), "slots", r.db.all("callSlots")), "getScheduleCallData");
        s.on(ActivityApi::scheduleCall, "scheduleCallApi");
        s.on(r -> J.arr(r.db.all("faqCategories")), "getFaqCategories");
        s.on(r -> J.arr(r.db.where("faqs", "catId", r.s("catId"))), "getFaqData");
        // The feedback form lives on an outside site the stand-in does not have.
        s.on(r -> {
            throw new ApiError(404, "No feedback form in the stand-in");
        }, "getFeedBackLink");
        s.on(ActivityApi::webUrl, "createWebUrl");
        s.on(r -> J.ok("Your code", "couponCode", referralCode(r), "data", referralCode(r)), "getUserSpecificCouponCode", "GetUserSpecificCouponCode");
        s.on(r -> {
            String code = referralCode(r);
            return J.ok("Your invite link", "result", true, "id", J.l(r.db.find("coupons", "couponCode", code), "ownerId"), "couponCode", code,
                    "branchLink", r.server.baseUrl() + "invite/" + code, "url", r.server.baseUrl() + "invite/" + code);
        }, "getUserSpecificCouponInstallLink", "GetUserSpecificCouponInstallLink");
    }

    // ---- learning time and streaks

    private static final String[] DAY_FORMATS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "dd MMM yyyy"};

    /** A date sent by the app, in any of the usual day formats, as yyyy-MM-dd. */
    private static String day(String s) {
        if (s.isEmpty()) return J.today();
        String d = s.trim().length() > 10 && " T".indexOf(s.trim().charAt(10)) >= 0 ? s.trim().substring(0, 10) : s.trim();
        for (String f : DAY_FORMATS) {
            try {
                return LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).toString();
            } catch (RuntimeException e) {
                // try the next format
            }
        }
        throw new ApiError(400, "Unreadable date: " + s);
    }

    static JsonObject dayRecord(Store db, long uid, String date) {
        JsonObject d = db.where("streaks", o -> J.l(o, "userId") == uid && J.s(o, "date").equals(date)).stream().findFirst().orElse(null);
        return d != null ? d : db.add("streaks", J.o("userId", uid, "date", date, "readTime", 0, "videoTime", 0, "practiceTime", 0));
    }

    /** Adds seconds of learning of one kind (readTime, videoTime, practiceTime) to today. */
    static void addLearning(Store db, long uid, String field, long seconds) {
        JsonObject d = dayRecord(db, uid, J.today());
        d.addProperty(field, J.l(d, field) + Math.max(0, seconds));
        d.addProperty("lastUpdated", J.now());
        db.changed();
    }

    static long daySeconds(JsonObject d) {
        return Math.max(J.l(d, "reportedTime"), J.l(d, "readTime") + J.l(d, "videoTime") + J.l(d, "practiceTime"));
    }

    /** Reading time of a day, counting what the app reported beyond the server's own count. */
    private static long readSeconds(JsonObject d) {
        return daySeconds(d) - J.l(d, "videoTime") - J.l(d, "practiceTime");
    }

    static List<JsonObject> learningDays(Store db, long uid) {
        List<JsonObject> l = db.where("streaks", o -> J.l(o, "userId") == uid && daySeconds(o) > 0);
        l.sort(Comparator.comparing(o -> J.s(o, "date")));
        return l;
    }

    static long seconds(Store db, long uid, String field) {
        return db.where("streaks", "userId", uid).stream().mapToLong(o -> J.l(o, field)).sum();
    }

    static long totalSeconds(Store db, long uid) {
        return db.where("streaks", "userId", uid).stream().mapToLong(ActivityApi::daySeconds).sum();
    }

    /** {current streak up to today or yesterday, longest streak} in days. */
    static long[] streaks(Store db, long uid) {
        long longest = 0, run = 0;
        LocalDate prev = null;
        for (JsonObject d : learningDays(db, uid)) {
            LocalDate day = LocalDate.parse(J.s(d, "date"));
            run = prev != null && prev.plusDays(1).equals(day) ? run + 1 : 1;
            longest = Math.max(longest, run);
            prev = day;
        }
        boolean alive = prev != null && !prev.isBefore(LocalDate.now().minusDays(1));
        return new long[]{alive ? run : 0, longest};
    }

    /** How many streaks of at least n days the user has had. */
    private static int streaksOf(Store db, long uid, int n) {
        int count = 0, run = 0;
        LocalDate prev = null;
        for (JsonObject d : learningDays(db, uid)) {
            LocalDate day = LocalDate.parse(J.s(d, "date"));
            run = prev != null && prev.plusDays(1).equals(day) ? run + 1 : 1;
            if (run == n) count++;
            prev = day;
        }
        return count;
    }

    /** The app reports the day's total reading time it has counted itself; it is kept beside the server's own count. */
    private static JsonElement saveStreak(Req r) {
        long uid = r.uid();
        long total = r.l("readtime", "duration");
        if (total <= 0) throw new ApiError(400, "No learning time given");
        JsonObject d = dayRecord(r.db, uid, day(r.s("date")));
        d.addProperty("reportedTime", Math.max(J.l(d, "reportedTime"), total));
        d.addProperty("lastUpdated", J.now());
        r.db.changed();
        return J.ok("Saved", "streakCount", streaks(r.db, uid)[0]);
    }

    private static JsonObject streakData(Store db, long uid, String date) {
        JsonObject d = db.where("streaks", o -> J.l(o, "userId") == uid && J.s(o, "date").equals(date)).stream().findFirst().orElse(J.o("date", date));
        long[] st = streaks(db, uid);
        return J.o("streakDate", date, "readTime", readSeconds(d), "videoTime", J.l(d, "videoTime"), "practiceTime", J.l(d, "practiceTime"),
                "duration", daySeconds(d), "durationWeb", 0, "streakCount", st[0], "streakcount", st[0], "maxStreak", st[1],
                "totalLearningDays", learningDays(db, uid).size(), "lastUpdated", J.s(d, "lastUpdated"));
    }

    private static JsonElement streakDays(Req r) {
        long uid = r.uid();
        LocalDate end = LocalDate.parse(day(r.s("endDate")));
        LocalDate start = r.s("startDate").isEmpty() ? end.minusDays(6) : LocalDate.parse(day(r.s("startDate")));
        if (start.isAfter(end) || start.plusDays(366).isBefore(end)) throw new ApiError(400, "Give a range of at most a year");
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            String ds = d.toString();
            JsonObject rec = r.db.where("streaks", o -> J.l(o, "userId") == uid && J.s(o, "date").equals(ds)).stream().findFirst().orElse(new JsonObject());
            out.add(J.o("date", ds, "readTime", readSeconds(rec), "videoTime", J.l(rec, "videoTime"), "practiceTime", J.l(rec, "practiceTime"),
                    "minutes", daySeconds(rec) / 60, "timeSpent", daySeconds(rec) / 60, "isLearned", daySeconds(rec) > 0, "isToday", ds.equals(J.today())));
        }
        return J.arr(out);
    }

    private static JsonElement streakBoard(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : r.db.all("users")) {
            long id = J.l(u, "userId");
            JsonObject e = AuthApi.brief(r.db, id);
            e.addProperty("streakCount", streaks(r.db, id)[0]);
            e.addProperty("totalMinutes", totalSeconds(r.db, id) / 60);
            out.add(e);
        }
        out.sort(Comparator.comparingLong((JsonObject e) -> -J.l(e, "streakCount")).thenComparingLong(e -> -J.l(e, "totalMinutes")));
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
        return J.arr(out);
    }

    private static JsonElement learningStats(Req r) {
        long uid = r.uid();
        String from = r.s("startDate").isEmpty() ? "" : day(r.s("startDate"));
        String to = r.s("endDate").isEmpty() ? "9999" : day(r.s("endDate"));
        long[] st = streaks(r.db, uid);
        JsonObject c = TestApi.counts(r.db, uid);
        JsonObject today = streakData(r.db, uid, J.today());
        long inRange = r.db.where("streaks", o -> J.l(o, "userId") == uid && J.s(o, "date").compareTo(from) >= 0 && J.s(o, "date").compareTo(to) <= 0)
                .stream().mapToLong(ActivityApi::daySeconds).sum();
        return J.o("currentStreak", st[0], "maxStreak", st[1], "threeDayStreaks", streaksOf(r.db, uid, 3), "fiveDayStreaks", streaksOf(r.db, uid, 5),
                "sevenDayStreaks", streaksOf(r.db, uid, 7), "learningTime", inRange / 60, "todayLearningTime", J.l(today, "duration") / 60,
                "totalDocs", J.l(c, "docs"), "totalTests", J.l(c, "tests"), "totalLearningDays", learningDays(r.db, uid).size());
    }

    /**
     * A user's level: the points the level screen lists, from the user's data: the joining bonus,
     * 2 a correct answer, 1 every 10 learning minutes, 5 an upvote on their posts.
     */
    static long level(Store db, long uid) {
        int correct = db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status"))).stream().mapToInt(a -> (int) J.l(a, "correct")).sum();
        int upvotes = db.where("posts", p -> J.l(p, "userId") == uid).stream().mapToInt(p -> J.a(p, "upvotes").size()).sum();
        return 50 + correct * 2L + totalSeconds(db, uid) / 60 / 10 + upvotes * 5L;
    }

    /** The level and what it is made of. Badges are the streak milestones reached. */
    private static JsonElement level(Req r) {
        long uid = J.l(r.subject("UserId", "ReceiverId"), "userId");
        int correct = r.db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status"))).stream().mapToInt(a -> (int) J.l(a, "correct")).sum();
        int upvotes = r.db.where("posts", p -> J.l(p, "userId") == uid).stream().mapToInt(p -> J.a(p, "upvotes").size()).sum();
        JsonObject c = TestApi.counts(r.db, uid);
        long contents = J.l(c, "docs") + J.l(c, "videos");
        long minutes = totalSeconds(r.db, uid) / 60;
        long level = level(r.db, uid);
        List<String> badges = new ArrayList<>();
        for (int n : new int[]{3, 5, 7}) if (streaksOf(r.db, uid, n) > 0) badges.add(n + "-day streak");
        JsonObject user = r.db.find("users", "userId", uid);
        if (J.l(user, "level") != level) {
            user.addProperty("level", level);
            r.db.changed();
        }
        return J.o("level", level, "totalLevel", level, "points", level, "joiningBonus", 50,
                "contentCount", contents, "testCount", J.l(c, "tests"), "correctAnswers", correct, "correctAnswerPoints", correct * 2,
                "correctAnswerCoins", correct * 2, "upvoteCount", upvotes, "upvotePoints", upvotes * 5, "upvoteCoins", upvotes * 5,
                "upvotesRequired", Math.max(0, 10 - upvotes), "learningMinutes", minutes, "badges", badges);
    }

    /**
     * The study history, one entry a learning day from startDate up to (not including) endDate, latest first: the day
     * as the app's rows carry it (dd-MM-yy), its minutes, its counts and its items (as the study search gives them).
     * loadMore says whether learning days come before the window.
     */
    private static JsonElement studyHistory(Req r) {
        long uid = r.uid();
        String start = r.s("startDate").isEmpty() ? "" : day(r.s("startDate"));
        String end = r.s("endDate").isEmpty() ? LocalDate.now().plusDays(1).toString() : day(r.s("endDate"));
        String query = r.s("query", "searchText", "searchData").toLowerCase(Locale.ROOT);
        List<JsonObject> days = learningDays(r.db, uid);
        boolean older = days.stream().anyMatch(d -> J.s(d, "date").compareTo(start) < 0);
        days.removeIf(d -> J.s(d, "date").compareTo(end) >= 0 || J.s(d, "date").compareTo(start) < 0);
        days.sort(Comparator.comparing((JsonObject d) -> J.s(d, "date")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : days) {
            String ds = J.s(d, "date");
            List<JsonObject> viewed = CourseApi.viewedContents(r.db, uid).stream()
                    .filter(c -> r.db.where("views", v -> J.l(v, "userId") == uid && J.l(v, "conId") == J.l(c, "conId") && J.s(v, "date").startsWith(ds)).size() > 0)
                    .filter(c -> query.isEmpty() || J.s(c, "title").toLowerCase(Locale.ROOT).contains(query)).toList();
            List<JsonObject> tests = TestApi.attempted(r.db, uid).stream().filter(t -> !r.db.where("attempts", a -> J.l(a, "userId") == uid
                    && J.l(a, "quizId") == J.l(t, "quizId") && J.s(a, "endDate").startsWith(ds)).isEmpty()).toList();
            String shown = LocalDate.parse(ds).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yy", Locale.US));
            list.add(J.o("date", shown, "startDate", shown, "duration", daySeconds(d) / 60, "contentList", viewed, "studyItems", studied(r.db, viewed, tests),
                    "docCount", viewed.stream().filter(c -> J.l(r.db.find("contents", "conId", J.l(c, "conId")), "contentType") == 3).count(),
                    "videoCount", viewed.stream().filter(c -> J.l(r.db.find("contents", "conId", J.l(c, "conId")), "contentType") == 1).count(),
                    "testCount", r.db.where("attempts", a -> J.l(a, "userId") == uid && J.s(a, "endDate").startsWith(ds)).size()));
        }
        int page = (int) Math.max(1, r.l("pageNumber"));
        List<JsonObject> pageItems = list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10));
        boolean more = page * 10 < list.size() || older;
        return J.o("studyList", pageItems, "list", pageItems, "count", pageItems.size(), "totalCount", list.size(),
                "loadMore", more, "isLoadMore", more);
    }

    /**
     * What the user has studied that matches the query: viewed contents (itemType 1, type the content's letter, length its
     * duration or pages) and attempted tests (itemType 2).
     */
    private static JsonElement studySearch(Req r) {
        long uid = r.uid();
        String query = r.s("searchData", "query", "searchText").toLowerCase(Locale.ROOT);
        List<JsonObject> list = studied(r.db, CourseApi.viewedContents(r.db, uid).stream().filter(c -> J.s(c, "title").toLowerCase(Locale.ROOT).contains(query)).toList(),
                TestApi.attempted(r.db, uid).stream().filter(t -> J.s(t, "quizName").toLowerCase(Locale.ROOT).contains(query)).toList());
        return J.o("list", list, "count", list.size());
    }

    /** Contents and tests as a study list shows them: contents itemType and viewType 1 with their letter and length, tests itemType 2. */
    private static List<JsonObject> studied(Store db, List<JsonObject> contents, List<JsonObject> tests) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents) {
            JsonObject raw = db.find("contents", "conId", J.l(c, "conId"));
            list.add(J.copy(c, null, "itemType", 1, "viewType", 1, "type", J.s(raw, "type"),
                    "length", J.s(raw, "duration").isEmpty() ? J.s(raw, "pages") : J.s(raw, "duration")));
        }
        for (JsonObject t : tests) list.add(J.copy(t, null, "itemType", 2, "type", "q", "time", J.s(t, "timeLimit")));
        return list;
    }

    // ---- notifications

    private static List<JsonObject> notifications(Req r) {
        long uid = r.uid();
        List<JsonObject> l = r.db.where("notifications", n -> J.l(n, "userId") == 0 || J.l(n, "userId") == uid);
        l.sort(Comparator.comparing((JsonObject n) -> J.s(n, "dateTime")).reversed());
        return l.stream().map(n -> J.copy(n, new String[]{"readBy"}, "isRead", J.has(J.a(n, "readBy"), uid), "name", J.s(n, "title"), "type", 0,
                "action", J.s(n, "type"), "message", J.s(n, "title"), "body", J.s(n, "desc"), "date", J.s(n, "dateTime"),
                "image", "", "buttons", List.of(), "notiTypeId", J.l(n, "id"))).toList();
    }

    /**
     * A row of the notification list as the app reads it: one naming a test is a recommended test
     * (type 44) under the test's name, one naming a content is recommended content (45) with the
     * content's type as its link; any other shows its title and text.
     */
    private static JsonObject listRow(Store db, JsonObject n) {
        JsonObject test = db.find("tests", "quizId", J.l(n, "quizId"));
        JsonObject content = db.find("contents", "conId", J.l(n, "conId"));
        int type = test != null ? 44 : content != null ? 45 : 0;
        String title = test != null ? J.s(test, "quizName") : content != null ? J.s(content, "title") : J.s(n, "title");
        String contentId = test != null ? J.s(test, "quizId") : content != null ? J.s(content, "conId") : "";
        return J.o("type", type, "message", title, "action", J.s(n, "desc"), "contentId", contentId,
                "link", content != null ? J.s(content, "type") : J.s(n, "link"), "date", J.s(n, "dateTime"), "imageUrl", "");
    }

    /**
     * The link an offline notification opens: for the test or content it names, its course's
     * chapter that holds it (courses/<course title>_<course id>?chapter=<chapter id>); else its own.
     */
    private static String offlineLink(Req r, JsonObject n) {
        JsonObject item = r.db.find("tests", "quizId", J.l(n, "quizId"));
        if (item == null) item = r.db.find("contents", "conId", J.l(n, "conId"));
        JsonObject course = item == null ? null : r.db.find("courses", "courseId", J.l(item, "courseId"));
        if (course == null) return J.s(n, "link");
        String name = J.s(course, "title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        return r.server.baseUrl() + "courses/" + name + "_" + J.l(course, "courseId") + "?chapter=" + J.l(item, "chapterId");
    }

    private static JsonElement markRead(Req r) {
        long uid = r.uid();
        String id = r.s("notificationId", "id", "Id");
        for (JsonObject n : r.db.where("notifications", x -> (J.l(x, "userId") == 0 || J.l(x, "userId") == uid) && (id.isEmpty() || J.s(x, "id").equals(id)))) {
            if (!J.has(J.a(n, "readBy"), uid)) J.a(n, "readBy").add(uid);
        }
        r.db.changed();
        return J.ok("Marked as read");
    }

    // ---- call-back requests

    /** A call-back request: a purpose the stand-in offers, a slot it offers (0: any), a number and a message of 15 characters or more. */
    private static JsonElement scheduleCall(Req r) {
        JsonObject purpose = r.db.find("callPurposes", "id", r.l("purpose"));
        if (purpose == null) throw new ApiError(400, "Pick the purpose of the call");
        long slot = r.l("slot");
        if (slot != 0 && r.db.find("callSlots", "id", slot) == null) throw new ApiError(400, "Pick one of the offered slots");
        if (r.s("phone").isEmpty()) throw new ApiError(400, "Give a phone number to call");
        if (r.s("details").length() < 15) throw new ApiError(400, "Your message should have at least 15 characters");
        JsonObject call = r.db.add("callRequests", J.o("id", r.db.nextId("callRequests"), "userId", r.uid(), "name", r.s("name"), "phone", r.s("phone"),
                "purposeId", J.l(purpose, "id"), "purpose", J.s(purpose, "title"), "slot", slot, "callDate", r.s("calldate"), "details", r.s("details"), "date", J.now()));
        return J.ok("We will call you back", "id", J.l(call, "id"));
    }

    // ---- sharing

    private static JsonElement webUrl(Req r) {
        String id = r.s("Id", "id");
        String type = r.s("type", "linkType");
        if (id.isEmpty()) throw new ApiError(400, "Nothing to share");
        JsonObject link = r.db.where("links", l -> J.s(l, "itemId").equals(id) && J.s(l, "type").equals(type)).stream().findFirst().orElse(null);
        if (link == null) {
            link = r.db.add("links", J.o("code", Long.toString(r.db.nextId("links"), 36), "itemId", id, "type", type, "linkType", r.s("linkType"),
                    "userId", r.userOrNull() == null ? 0 : r.uid(), "date", J.now()));
        }
        String url = r.server.baseUrl() + "s/" + J.s(link, "code");
        return J.ok("Link ready", "url", url, "shareLink", url, "data", url);
    }

    private static String referralCode(Req r) {
        JsonObject u = r.user();
        JsonObject c = r.db.find("coupons", "ownerId", J.l(u, "userId"));
        if (c == null) {
            String code = (J.s(u, "userName").replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT) + J.l(u, "userId");
            c = r.db.add("coupons", J.o("couponCode", code, "percent", 10, "ownerId", J.l(u, "userId"), "description", "Friend's referral: 10% off"));
        }
        return J.s(c, "couponCode");
    }
}
