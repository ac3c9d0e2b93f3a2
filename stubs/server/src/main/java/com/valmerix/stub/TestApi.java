// Stand-in for the app's server: tests and their questions, attempts, answers, marking for
// review, scoring, results, leaderboards, analysis and comparison between users.
package com.valmerix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TestApi {
    private TestApi() {
    }

    static void register(StubServer s) {
        s.on(TestApi::start, "startQuiz");
        s.on(TestApi::questions, "getTestQuestions", "Test_PractiseandReviseWithTestId");
        s.on(TestApi::saveAnswer, "saveQuestionAnswer", "Test_OneTime_SaveQuestionsAnswer");
        s.on(TestApi::markForReview, "markForReview");
        s.on(TestApi::end, "endQuiz", "Test_OneTime_EndQuiz");
        s.on(r -> {
            boolean first = lastAttempt(r.db, r.uid(), testOr404(r).get("quizId").getAsLong()) == null;
            return J.o("isAllowed", first, "isFirstAttempt", first, "statusCode", 200);
        }, "checkForOneTimeAttempt");
        s.on(TestApi::result, "getTestResult");
        s.on(TestApi::topScorers, "getTestTopScorers");
        s.on(TestApi::ranks, "getAllTestRanksList");
        s.on(TestApi::resultStats, "getQuizResultDynamicStats", "getQuizResultPracticeStats");
        s.on(TestApi::rate, "updateTestRating");
        s.on(r -> J.arr(attempted(r.db, J.l(r.subject("UserId", "userid"), "userId")).stream()
                .filter(t -> r.s("courseId").isEmpty() || J.s(t, "courseId").equals(r.s("courseId"))).toList()), "getAttemptedTests", "Test_AllResult");
        s.on(r -> J.o("test", attempted(r.db, J.l(r.subject("UserId", "userid"), "userId")), "count", attempted(r.db, J.l(r.subject("UserId", "userid"), "userId")).size()),
                "getAttemptedTest", "getAttemptedTestV1");
        s.on(r -> J.o("options", attempted(r.db, r.uid()).stream().map(t -> J.o("id", J.s(t, "quizId"), "name", J.s(t, "quizName"))).toList()), "getAttemptedTestFilters");
        s.on(r -> J.arr(CourseApi.enrolledCourses(r.db, r.uid()).stream()
                .flatMap(c -> r.db.where("tests", "courseId", J.l(c, "courseId")).stream()).map(t -> test(r.db, t, r.uid())).toList()),
                "getTestFromEnrolledCourses");
        // Dynamic tests are offered once an enrolled course has questions to practise.
        s.on(r -> {
            boolean any = CourseApi.enrolledCourses(r.db, r.uid()).stream().anyMatch(c -> !r.db.where("tests", "courseId", J.l(c, "courseId")).isEmpty());
            return J.o("status", any ? 1 : 0, "statusCode", 200, "result", any, "isShowMessage", any, "isVisible", any);
        }, "showDynamicTest");
        s.on(r -> J.arr(r.db.all("tests").stream().filter(t -> !marked(r.db, r.uid(), J.l(t, "quizId")).isEmpty())
                .map(t -> test(r.db, t, r.uid())).toList()), "getMarkedForReviewTestList");
        s.on(r -> questionList(r, marked(r.db, r.uid(), r.l("quizId"))), "getAllMarkedForReviewQuestions", "getMarkedForReviewQuestionPerQuiz");
        s.on(r -> questionList(r, incorrect(r.db, r.uid(), r.l("quizId"))), "getAllIncorrectQuestions");
        s.on(r -> J.o("count", !incorrect(r.db, r.uid(), 0).isEmpty(), "isDynamicTest", false),
                "getAllIncorrectCountQuestions", "Test_InCorrectQuesCount");
        s.on(TestApi::typeCount, "getQuestionTypeCount");
        s.on(TestApi::practiceCount, "getUserDynamicTestCount");
        s.on(TestApi::analysisList, "getAnalysis", "UserProfile_Analysis");
        s.on(TestApi::analysis, "getUserProfileAnalysis");
        s.on(TestApi::analysisNew, "UserProfile_Analysis_New");
        s.on(TestApi::weakTopics, "User_WeakTopicAndTests_Pagination_v1");
        s.on(r -> {
            JsonObject other = r.subject("UserId", "PeopleUserId");
            return J.o("userCounts", compareCounts(r.db, r.uid()), "otherUserCounts", compareCounts(r.db, J.l(other, "userId")));
        }, "getCommonCounts", "Comparison_UsersCountComparison", "Comparison_UsersCountComparison_v1");
        s.on(TestApi::commonTests, "getCommonTests", "Comparison_GetMyCommonTestWithUser");
        s.on(r -> {
            List<String> mine = CourseApi.userCategories(r.db, r.user()).stream().map(c -> J.s(c, "Title")).toList();
            return J.arr(CourseApi.userCategories(r.db, r.subject("UserId")).stream().map(c -> J.s(c, "Title")).filter(mine::contains).toList());
        }, "getCommonCategoriesOfInterest");
        s.on(TestApi::othersTop, "Test_OtherUsersTopResults");
        s.on(TestApi::dynamicTest, "getDynamicTest");
        s.on(r -> {
            if (r.db.find("questions", "id", r.s("QuestionId")) == null) throw new ApiError(404, "Question not found");
            if (r.s("ErrorMessage").isBlank()) throw new ApiError(400, "Say what is wrong");
            r.record();
            return J.ok("Thanks, we will check this question");
        }, "reportQuestion");
        // The assistant's solution is the question's stored solution, given once the user has answered it.
        s.on(r -> {
            JsonObject q = r.db.find("questions", "id", r.s("questionId"));
            if (q == null || !J.s(q, "quizId").equals(r.s("quizId"))) throw new ApiError(404, "Question not found");
            if (lastAttempt(r.db, r.uid(), J.l(q, "quizId")) == null) return J.o("errorMessage", "Attempt the test to see its solutions");
            String text = "Answer: " + J.s(q, "answer") + " (" + J.s(q, J.s(q, "answer").toLowerCase()) + "). " + J.s(q, "sol");
            return J.o("answerText", text, "plainText", text);
        }, "getSolutionAI");
    }

    // ---- shapes and lookups

    static List<JsonObject> questionsOf(Store db, long quizId) {
        List<JsonObject> qs = db.where("questions", "quizId", quizId);
        qs.sort(Comparator.comparingLong(q -> J.l(q, "order")));
        return qs;
    }

    static double maxScore(Store db, long quizId) {
        return questionsOf(db, quizId).stream().mapToDouble(q -> J.d(q, "marks")).sum();
    }

    static List<JsonObject> doneAttempts(Store db, long uid, long quizId) {
        List<JsonObject> l = db.where("attempts", a -> J.l(a, "userId") == uid && J.l(a, "quizId") == quizId && "done".equals(J.s(a, "status")));
        l.sort(Comparator.comparing(a -> J.s(a, "endDate")));
        return l;
    }

    static JsonObject lastAttempt(Store db, long uid, long quizId) {
        List<JsonObject> l = doneAttempts(db, uid, quizId);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static JsonObject test(Store db, JsonObject t, long uid) {
        long id = J.l(t, "quizId");
        JsonObject last = uid > 0 ? lastAttempt(db, uid, id) : null;
        JsonObject course = db.find("courses", "courseId", J.l(t, "courseId"));
        JsonObject chapter = db.find("chapters", "chapterId", J.l(t, "chapterId"));
        List<JsonObject> all = db.where("attempts", a -> J.l(a, "quizId") == id && "done".equals(J.s(a, "status")));
        // A test in a plan the user does not hold is locked; the app names that an "infinity" (plan) test.
        boolean locked = J.b(t, "isPaid") && !AuthApi.holds(db, uid, J.l(t, "courseId"));
        return J.copy(t, null, "qId", J.s(t, "quizId"), "name", J.s(t, "quizName"), "guid", J.s(t, "quizGuid"), "courseName", J.s(course, "title"),
                "chapterName", J.s(chapter, "title"), "category", J.s(chapter, "title"), "quizTime", J.l(t, "timeLimit"), "timeInMinutes", J.l(t, "timeLimit"),
                "duration", J.l(t, "timeLimit"), "maxScore", maxScore(db, id), "totalMarks", maxScore(db, id),
                "questionCount", questionsOf(db, id).size(), "totalQuestions", questionsOf(db, id).size(),
                "isAttempted", last != null, "score", last == null ? 0 : J.d(last, "score"),
                "attempts", uid > 0 ? doneAttempts(db, uid, id).size() : 0, "maxAttempts", 0,
                "averageScore", all.stream().mapToDouble(a -> J.d(a, "score")).average().orElse(0),
                "date", last == null ? "" : J.s(last, "endDate"), "isLocked", locked, "isInfinity", locked, "isTimeUnlimited", J.l(t, "timeLimit") == 0);
    }

    private static JsonObject testOr404(Req r) {
        String id = r.s("quizId", "QuizId", "quizid", "testId", "testid");
        JsonObject t = id.isEmpty() ? r.db.find("tests", "quizGuid", r.s("quizguid")) : r.db.find("tests", "quizId", id);
        if (t == null) throw new ApiError(404, "Test not found");
        return t;
    }

    private static JsonObject openAttempt(Req r, JsonObject t) {
        long uid = r.uid();
        long attemptId = r.l("attemptId");
        JsonObject a = r.db.where("attempts", x -> J.l(x, "userId") == uid && J.l(x, "quizId") == J.l(t, "quizId") && "started".equals(J.s(x, "status"))
                && (attemptId == 0 || J.l(x, "attemptId") == attemptId)).stream().findFirst().orElse(null);
        if (a == null) throw new ApiError(409, "This test has not been started");
        return a;
    }

    // ---- attempt

    private static JsonElement start(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        long quizId = J.l(t, "quizId");
        JsonObject a = r.db.where("attempts", x -> J.l(x, "userId") == uid && J.l(x, "quizId") == quizId && "started".equals(J.s(x, "status")))
                .stream().findFirst().orElse(null);
        boolean resumed = a != null;
        if (a == null) {
            a = r.db.add("attempts", J.o("attemptId", r.db.nextId("attempts"), "userId", uid, "quizId", quizId, "courseId", J.l(t, "courseId"),
                    "status", "started", "startDate", J.now(), "answers", new JsonObject(), "marked", new JsonArray()));
        }
        JsonObject out = test(r.db, t, uid);
        out.addProperty("attemptId", J.l(a, "attemptId"));
        out.addProperty("isStarted", resumed);
        out.addProperty("isResumable", resumed);
        out.addProperty("startDate", J.s(a, "startDate"));
        for (String k : new String[]{"isUnlocked", "isUnrestricted"}) out.addProperty(k, !J.b(out, "isLocked"));
        out.addProperty("isPurchased", AuthApi.holds(r.db, uid, J.l(t, "courseId")));
        for (String k : new String[]{"isExpired", "isSkipInstructions"}) out.addProperty(k, false);
        out.addProperty("bundleId", CourseApi.plan(r.db, J.l(t, "courseId")));
        return out;
    }

    private static JsonElement questions(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        JsonObject a = r.db.where("attempts", x -> J.l(x, "userId") == uid && J.l(x, "quizId") == J.l(t, "quizId") && "started".equals(J.s(x, "status")))
                .stream().findFirst().orElse(null);
        JsonObject answers = a == null ? new JsonObject() : a.getAsJsonObject("answers");
        List<JsonObject> qs = questionsOf(r.db, J.l(t, "quizId")).stream()
                .map(q -> J.copy(q, null, "userAnswer", J.s(answers, J.s(q, "id")), "marked", a != null && J.has(J.a(a, "marked"), J.l(q, "id")) ? "1" : "0")).toList();
        JsonObject shaped = test(r.db, t, uid);
        // The app keeps the test's details as JSON text.
        return J.o("test", shaped.toString(), "testInfo", shaped.toString(), "testDetails", shaped.toString(), "questions", qs, "questionList", qs,
                "attemptId", a == null ? 0 : J.l(a, "attemptId"));
    }

    private static JsonElement saveAnswer(Req r) {
        JsonObject t = testOr404(r);
        JsonObject a = openAttempt(r, t);
        String qid = r.s("QuestionId", "questionId");
        if (r.db.find("questions", "id", qid) == null) throw new ApiError(404, "Question not found");
        a.getAsJsonObject("answers").addProperty(qid, r.s("answer", "userAnswer"));
        r.db.changed();
        return J.ok("Answer saved");
    }

    private static JsonElement markForReview(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        long qid = r.l("QuestionId", "questionId");
        if (r.db.find("questions", "id", qid) == null) throw new ApiError(404, "Question not found");
        r.db.remove("marks", m -> J.l(m, "userId") == uid && J.l(m, "questionId") == qid);
        boolean mark = !"0".equals(r.s("selectedValue"));
        if (mark) r.db.add("marks", J.o("userId", uid, "quizId", J.l(t, "quizId"), "questionId", qid, "date", J.now()));
        return J.ok(mark ? "Marked for review" : "Removed from review");
    }

    /** Answers given as a JSON object {questionId: answer}, a JSON list of {id, userAnswer}, or "id:answer,...". */
    private static Map<String, String> parseAnswers(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s.isBlank()) return out;
        if (s.startsWith("{")) {
            JsonParser.parseString(s).getAsJsonObject().entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
        } else if (s.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                out.put(J.s(o, o.has("id") ? "id" : "questionId"), J.s(o, o.has("userAnswer") ? "userAnswer" : "answer"));
            }
        } else {
            for (String pair : s.split(",")) {
                String[] kv = pair.split(":", 2);
                if (kv.length == 2) out.put(kv[0].trim(), kv[1].trim());
            }
        }
        return out;
    }

    private static JsonElement end(Req r) {
        JsonObject t = testOr404(r);
        JsonObject a = openAttempt(r, t);
        JsonObject answers = a.getAsJsonObject("answers");
        try {
            parseAnswers(r.s("answers", "userAnswers")).forEach(answers::addProperty);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Unreadable answers");
        }
        double score = 0;
        int correct = 0, incorrect = 0, unattempted = 0;
        for (JsonObject q : questionsOf(r.db, J.l(t, "quizId"))) {
            String given = J.s(answers, J.s(q, "id")).trim();
            if (given.isEmpty() || given.equalsIgnoreCase("N")) {
                unattempted++;
            } else if (given.equalsIgnoreCase(J.s(q, "answer").trim())) {
                correct++;
                score += J.d(q, "marks");
            } else {
                incorrect++;
                score -= J.d(q, "negative");
            }
        }
        long taken = r.l("timeTaken");
        if (taken <= 0) taken = java.time.Duration.between(java.time.LocalDateTime.parse(J.s(a, "startDate"), J.TS), java.time.LocalDateTime.now()).getSeconds();
        a.addProperty("status", "done");
        a.addProperty("endDate", J.now());
        a.addProperty("score", score);
        a.addProperty("maxScore", maxScore(r.db, J.l(t, "quizId")));
        a.addProperty("correct", correct);
        a.addProperty("incorrect", incorrect);
        a.addProperty("unattempted", unattempted);
        a.addProperty("timeTaken", taken);
        ActivityApi.addLearning(r.db, r.uid(), "practiceTime", taken);
        r.db.changed();
        return J.ok("Test submitted", "attemptId", J.l(a, "attemptId"), "score", score, "maxScore", J.d(a, "maxScore"));
    }

    // ---- results and leaderboards

    /** Each user's best finished attempt of a test, best first (ties go to the faster one). */
    static List<JsonObject> board(Store db, long quizId) {
        Map<Long, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject a : db.where("attempts", x -> J.l(x, "quizId") == quizId && "done".equals(J.s(x, "status")))) {
            JsonObject b = best.get(J.l(a, "userId"));
            if (b == null || J.d(a, "score") > J.d(b, "score")) best.put(J.l(a, "userId"), a);
        }
        List<JsonObject> l = new ArrayList<>(best.values());
        l.sort(Comparator.comparingDouble((JsonObject a) -> -J.d(a, "score")).thenComparingLong(a -> J.l(a, "timeTaken")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            JsonObject a = l.get(i);
            JsonObject e = AuthApi.brief(db, J.l(a, "userId"));
            for (String k : new String[]{"score", "maxScore", "correct", "incorrect", "timeTaken", "quizId"}) e.add(k, a.get(k));
            e.addProperty("rank", i + 1);
            out.add(e);
        }
        return out;
    }

    private static int rankOf(List<JsonObject> board, long uid) {
        for (JsonObject e : board) if (J.l(e, "userId") == uid) return (int) J.l(e, "rank");
        return 0;
    }

    private static JsonElement result(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        JsonObject a = lastAttempt(r.db, uid, J.l(t, "quizId"));
        if (a == null) throw new ApiError(404, "This test has no finished attempt");
        List<JsonObject> board = board(r.db, J.l(t, "quizId"));
        int rank = rankOf(board, uid);
        JsonObject answers = a.getAsJsonObject("answers");
        List<JsonObject> qs = new ArrayList<>();
        Map<String, double[]> sections = new LinkedHashMap<>();
        for (JsonObject q : questionsOf(r.db, J.l(t, "quizId"))) {
            String given = J.s(answers, J.s(q, "id"));
            boolean ok = !given.isEmpty() && given.equalsIgnoreCase(J.s(q, "answer"));
            qs.add(J.copy(q, null, "userAnswer", given, "isCorrect", ok, "marked", marked(r.db, uid, J.l(t, "quizId")).contains(q) ? "1" : "0"));
            double[] sec = sections.computeIfAbsent(J.s(q, "section"), k -> new double[5]);
            sec[given.isEmpty() ? 2 : ok ? 0 : 1]++;
            sec[3] += ok ? J.d(q, "marks") : given.isEmpty() ? 0 : -J.d(q, "negative");
            sec[4] += J.d(q, "marks");
        }
        List<JsonObject> secs = new ArrayList<>();
        sections.forEach((name, v) -> secs.add(J.o("sectionName", name, "correct", (int) v[0], "incorrect", (int) v[1], "unattempted", (int) v[2],
                "score", v[3], "totalMarks", v[4], "accuracy", v[0] + v[1] == 0 ? 0 : 100 * v[0] / (v[0] + v[1]), "percentage", v[4] == 0 ? 0 : 100 * v[3] / v[4])));
        double max = J.d(a, "maxScore");
        int tried = (int) (J.l(a, "correct") + J.l(a, "incorrect"));
        return J.copy(a, new String[]{"answers", "marked"}, "quizName", J.s(t, "quizName"), "courseId", J.l(t, "courseId"),
                "totalMarks", max, "percentage", max == 0 ? 0 : 100 * J.d(a, "score") / max,
                "accuracy", tried == 0 ? 0 : 100.0 * J.l(a, "correct") / tried, "rank", rank, "totalStudents", board.size(),
                "percentile", board.isEmpty() ? 0 : 100.0 * (board.size() - rank) / board.size(),
                "attempts", doneAttempts(r.db, uid, J.l(t, "quizId")).size(), "questions", qs, "sections", secs);
    }

    private static JsonElement topScorers(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        List<JsonObject> board = board(r.db, J.l(t, "quizId"));
        List<String> friends = new ArrayList<>(r.db.where("follows", "userId", uid).stream().map(f -> J.s(f, "peopleUserId")).toList());
        friends.add(String.valueOf(uid));
        JsonObject mine = board.stream().filter(e -> J.l(e, "userId") == uid).findFirst().orElse(null);
        double max = maxScore(r.db, J.l(t, "quizId"));
        int n = questionsOf(r.db, J.l(t, "quizId")).size();
        return J.o("leaderboard", board.subList(0, Math.min(10, board.size())),
                "friendsLeaderboard", board.stream().filter(e -> friends.contains(J.s(e, "userId"))).toList(),
                "scoreSummary", J.o("topperScore", board.isEmpty() ? null : scoreDetails(board.subList(0, 1), max, n),
                        "myScore", mine == null ? null : scoreDetails(List.of(mine), max, n),
                        "averageScore", board.isEmpty() ? null : scoreDetails(board, max, n)));
    }

    /** The board entries' figures, averaged over them (one entry gives its own); times in milliseconds. */
    private static JsonObject scoreDetails(List<JsonObject> es, double max, int questions) {
        java.util.function.Function<java.util.function.ToDoubleFunction<JsonObject>, Double> avg = f -> es.stream().mapToDouble(f).average().orElse(0);
        long seconds = Math.round(avg.apply(e -> J.d(e, "timeTaken")));
        return J.o("marks", avg.apply(e -> J.d(e, "score")), "percentage", max == 0 ? 0 : 100 * avg.apply(e -> J.d(e, "score")) / max,
                "correctCount", avg.apply(e -> J.d(e, "correct")), "incorrectCount", avg.apply(e -> J.d(e, "incorrect")),
                "skippedCount", avg.apply(e -> questions - J.d(e, "correct") - J.d(e, "incorrect")),
                "accuracy", avg.apply(e -> J.d(e, "correct") + J.d(e, "incorrect") == 0 ? 0 : 100 * J.d(e, "correct") / (J.d(e, "correct") + J.d(e, "incorrect"))),
                "timeTaken", seconds * 1000, "timeTakenLabel", minutes(seconds));
    }

    private static JsonElement ranks(Req r) {
        JsonObject t = testOr404(r);
        List<JsonObject> board = board(r.db, J.l(t, "quizId"));
        Map<String, Integer> dist = new LinkedHashMap<>();
        for (JsonObject e : board) {
            e.addProperty("marks", new java.text.DecimalFormat("#.##").format(J.d(e, "score")));
            dist.merge(J.s(e, "marks"), 1, Integer::sum);
        }
        // How many students scored each mark, as the rank graph plots them.
        List<JsonObject> graph = new ArrayList<>();
        dist.forEach((marks, n) -> graph.add(J.o("label", marks, "studentCount", n)));
        return J.o("rankList", board, "graphData", graph);
    }

    private static JsonElement resultStats(Req r) {
        long uid = r.uid();
        boolean practice = r.endpoint.contains("Practice");
        double current = J.d(J.o("v", r.s("CurrentScore")), "v");
        List<JsonObject> board;
        double max;
        JsonObject last;
        if (practice) {
            JsonObject t = testOr404(r);
            board = board(r.db, J.l(t, "quizId"));
            max = maxScore(r.db, J.l(t, "quizId"));
            last = lastAttempt(r.db, uid, J.l(t, "quizId"));
        } else {
            max = J.d(J.o("v", r.s("MaxScore")), "v");
            // An own test has no id: its score is kept, and ranked among each user's best own test by its share of the marks.
            r.db.add("ownTests", J.o("userId", uid, "score", current, "maxScore", max, "date", J.now()));
            Map<Long, Double> best = new LinkedHashMap<>();
            for (JsonObject o : r.db.all("ownTests")) best.merge(J.l(o, "userId"), J.d(o, "maxScore") == 0 ? 0 : J.d(o, "score") / J.d(o, "maxScore"), Math::max);
            board = best.entrySet().stream().map(e -> J.o("userId", e.getKey(), "score", e.getValue() * max)).toList();
            last = null;
        }
        // The students ahead: the user's own best (an earlier attempt) is not among them.
        long above = board.stream().filter(e -> J.l(e, "userId") != uid && J.d(e, "score") > current).count();
        int[] diff = new int[6];
        if (last != null) {
            JsonObject answers = last.getAsJsonObject("answers");
            for (JsonObject q : questionsOf(r.db, J.l(last, "quizId"))) {
                int lvl = (int) Math.min(3, Math.max(1, J.l(q, "questionDifficultyLevel"))) - 1;
                diff[lvl * 2 + 1]++;
                if (J.s(answers, J.s(q, "id")).equalsIgnoreCase(J.s(q, "answer"))) diff[lvl * 2]++;
            }
        }
        return J.o("rank", above + 1, "totalStudents", Math.max(board.size(), 1),
                "percentile", board.isEmpty() ? 100 : Math.round(10000.0 * (board.size() - above) / board.size()) / 100.0,
                "scorePercentage", max == 0 ? 0 : 100 * current / max,
                "averagePercentage", max == 0 ? 0 : board.stream().mapToDouble(e -> 100 * J.d(e, "score") / max).average().orElse(100 * current / max),
                // An own test's score comes without its answers or time: their averages are not known.
                "averageAccuracy", !practice ? null : board.stream().mapToDouble(e -> J.d(e, "correct") + J.d(e, "incorrect") == 0 ? 0
                        : 100 * J.d(e, "correct") / (J.d(e, "correct") + J.d(e, "incorrect"))).average().orElse(0),
                "averageTime", !practice ? null : 1000 * board.stream().mapToDouble(e -> J.d(e, "timeTaken")).average().orElse(0),
                "easyCorrect", diff[0], "easyTotal", diff[1], "mediumCorrect", diff[2], "mediumTotal", diff[3], "hardCorrect", diff[4], "hardTotal", diff[5]);
    }

    private static JsonElement rate(Req r) {
        JsonObject t = testOr404(r);
        long uid = r.uid();
        double rating = J.d(J.o("v", r.s("rating")), "v");
        CourseApi.putRating(r, rating, o -> J.l(o, "quizId") == J.l(t, "quizId"),
                J.o("userId", uid, "quizId", J.l(t, "quizId"), "rating", rating, "isLike", r.s("islike"), "feedback", r.s("message"), "date", J.now()));
        return J.ok("Thanks for rating");
    }

    static List<JsonObject> attempted(Store db, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.all("tests")) if (lastAttempt(db, uid, J.l(t, "quizId")) != null) out.add(test(db, t, uid));
        out.sort(Comparator.comparing((JsonObject t) -> J.s(t, "date")).reversed());
        return out;
    }

    // ---- question lists

    private static List<JsonObject> marked(Store db, long uid, long quizId) {
        return db.where("marks", m -> J.l(m, "userId") == uid && (quizId == 0 || J.l(m, "quizId") == quizId)).stream()
                .map(m -> db.find("questions", "id", J.l(m, "questionId"))).filter(q -> q != null).toList();
    }

    /** Questions answered wrongly (not left unanswered, "N") in the user's latest attempt of each test, or of one (quizId). */
    static List<JsonObject> incorrect(Store db, long uid, long quizId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.where("tests", t -> quizId == 0 || J.l(t, "quizId") == quizId)) {
            JsonObject a = lastAttempt(db, uid, J.l(t, "quizId"));
            if (a == null) continue;
            JsonObject answers = a.getAsJsonObject("answers");
            for (JsonObject q : questionsOf(db, J.l(t, "quizId"))) {
                String given = J.s(answers, J.s(q, "id"));
                if (!given.isEmpty() && !given.equalsIgnoreCase("N") && !given.equalsIgnoreCase(J.s(q, "answer"))) out.add(J.copy(q, null, "userAnswer", given));
            }
        }
        return out;
    }

    /**
     * Practice questions from a course's tests (optionally one chapter and one difficulty level),
     * those the user has not yet answered correctly first; count a page.
     */
    private static JsonElement dynamicTest(Req r) {
        List<JsonObject> tests = practiceTests(r);
        JsonObject c = r.db.find("courses", "courseId", tests.isEmpty() ? "" : J.s(tests.get(0), "courseId"));
        long uid = r.uid();
        long level = r.l("quesLevel");
        java.util.Set<String> solved = new java.util.HashSet<>();
        for (JsonObject a : r.db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status")))) {
            a.getAsJsonObject("answers").entrySet().forEach(e -> {
                if (!e.getValue().getAsString().isEmpty() && e.getValue().getAsString().equalsIgnoreCase(J.s(r.db.find("questions", "id", e.getKey()), "answer"))) solved.add(e.getKey());
            });
        }
        List<JsonObject> qs = new ArrayList<>();
        for (JsonObject t : tests) {
            for (JsonObject q : questionsOf(r.db, J.l(t, "quizId"))) if (level == 0 || J.l(q, "questionDifficultyLevel") == level) qs.add(q);
        }
        qs.sort(Comparator.comparing(q -> solved.contains(J.s(q, "id"))));
        int count = (int) Math.max(1, r.l("count") == 0 ? 10 : r.l("count"));
        int page = (int) Math.max(1, r.l("page"));
        List<JsonObject> pageQs = qs.subList(Math.min(qs.size(), (page - 1) * count), Math.min(qs.size(), page * count));
        JsonObject details = J.o("quizName", "Practice: " + J.s(c, "title"), "courseId", J.l(c, "courseId"), "questionCount", pageQs.size(), "totalQuestions", qs.size());
        return J.o("questions", pageQs, "testDetails", details.toString());
    }

    private static JsonElement questionList(Req r, List<JsonObject> qs) {
        return J.o("questions", qs, "markedQuestions", qs, "questionList", qs, "count", qs.size());
    }

    /**
     * The tests a practice or dynamic test draws on. The screens name the course and the chapters
     * (a comma list) under any of courseId, subCourseId and chapterId; a chapter alone stands for
     * itself in its course, and nothing named stands for every test.
     */
    private static List<JsonObject> practiceTests(Req r) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"courseId", "subCourseId", "chapterId"}) {
            for (String id : r.s(k).split(",")) if (!id.isBlank()) ids.add(id.trim());
        }
        List<String> chapters = ids.stream().filter(id -> r.db.find("chapters", "chapterId", id) != null).toList();
        List<String> courses = ids.stream().filter(id -> r.db.find("courses", "courseId", id) != null).toList();
        if (!ids.isEmpty() && chapters.isEmpty() && courses.isEmpty()) throw new ApiError(404, "Course not found");
        return r.db.where("tests", t -> (courses.isEmpty() || courses.contains(J.s(t, "courseId"))) && (chapters.isEmpty() || chapters.contains(J.s(t, "chapterId"))));
    }

    private static JsonElement typeCount(Req r) {
        int[] n = new int[3];
        for (JsonObject t : practiceTests(r)) {
            for (JsonObject q : questionsOf(r.db, J.l(t, "quizId"))) n[(int) Math.min(3, Math.max(1, J.l(q, "questionDifficultyLevel"))) - 1]++;
        }
        return J.o("easyCount", n[0], "mediumCount", n[1], "hardCount", n[2], "easy", n[0], "medium", n[1], "hard", n[2], "totalCount", n[0] + n[1] + n[2]);
    }

    private static JsonElement practiceCount(Req r) {
        long uid = r.uid();
        int done = r.db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status"))).size();
        return J.o("count", done, "freeTestCount", r.db.all("tests").size(),
                "statsData", J.o("attempted", done, "incorrect", incorrect(r.db, uid, 0).size()).toString());
    }

    // ---- analysis and comparison

    static JsonObject counts(Store db, long uid) {
        List<JsonObject> done = db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status")));
        List<JsonObject> views = db.where("views", "userId", uid);
        return J.o("userId", uid, "tests", attempted(db, uid).size(), "testsAttempted", attempted(db, uid).size(),
                "docs", views.stream().filter(v -> J.l(v, "contentType") == 3).count(),
                "videos", views.stream().filter(v -> J.l(v, "contentType") == 1).count(),
                "courses", db.where("enrolments", "userId", uid).size(),
                "followers", db.where("follows", "peopleUserId", uid).size(), "following", db.where("follows", "userId", uid).size(),
                "learningTime", ActivityApi.totalSeconds(db, uid) / 60,
                "averageScore", done.stream().mapToDouble(a -> J.d(a, "maxScore") == 0 ? 0 : 100 * J.d(a, "score") / J.d(a, "maxScore")).average().orElse(0),
                "answers", db.where("posts", p -> J.l(p, "userId") == uid && J.l(p, "postId") != J.l(p, "rootPostId")).size(),
                "questions", db.where("posts", p -> J.l(p, "userId") == uid && J.l(p, "postId") == J.l(p, "rootPostId")).size());
    }

    /** One user's figures as the comparison screen lists them side by side. */
    private static JsonObject compareCounts(Store db, long uid) {
        JsonObject sum = testSummary(db, uid, db.all("tests"));
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement e : sum.getAsJsonArray("results")) results.add(e.getAsJsonObject());
        java.util.function.Function<java.util.function.ToDoubleFunction<JsonObject>, String> avg = f ->
                String.valueOf(Math.round(results.stream().mapToDouble(f).average().orElse(0)));
        List<JsonObject> posts = db.where("posts", "userId", uid);
        return J.o("testsAttempted", String.valueOf(results.size()), "level", String.valueOf(Math.max(1, J.l(db.find("users", "userId", uid), "level"))),
                "documentsRead", String.valueOf(db.where("views", v -> J.l(v, "userId") == uid && J.l(v, "contentType") == 3).size()),
                "documentsRated", String.valueOf(db.where("ratings", o -> J.l(o, "userId") == uid && o.has("conId")).size()),
                "averageRank", avg.apply(t -> board(db, J.l(t, "quizId")).stream().filter(e -> J.l(e, "userId") == uid).mapToLong(e -> J.l(e, "rank")).findFirst().orElse(0)),
                "averagePercentage", avg.apply(t -> J.d(t, "percentage")), "averagePercentile", avg.apply(t -> J.d(t, "percentile")),
                "averageAccuracy", avg.apply(t -> J.d(t, "accuracy")), "correctAnswers", String.valueOf(J.l(sum, "correct")),
                "totalUpvotes", String.valueOf(posts.stream().mapToInt(p -> J.a(p, "upvotes").size()).sum()),
                "totalAnswers", String.valueOf(posts.stream().filter(p -> J.l(p, "postId") != J.l(p, "rootPostId")).count()));
    }

    private static JsonElement analysisList(Req r) {
        JsonObject c = counts(r.db, J.l(r.subject("userid", "UserId"), "userId"));
        String[][] items = {{"Tests attempted", "tests"}, {"Average score %", "averageScore"}, {"Documents read", "docs"},
                {"Videos watched", "videos"}, {"Learning minutes", "learningTime"}, {"Courses enrolled", "courses"}};
        List<JsonObject> out = new ArrayList<>();
        for (String[] it : items) out.add(J.o("name", it[0], "title", it[0], "value", Math.round(J.d(c, it[1]))));
        return J.arr(out);
    }

    private static JsonElement analysis(Req r) {
        long uid = J.l(r.subject("userid", "UserId"), "userId");
        JsonObject c = counts(r.db, uid);
        JsonObject sum = testSummary(r.db, uid, r.db.all("tests"));
        // The profile's analysis tab groups the entries by type: test figures, content figures, and the chapters it calls good and bad.
        List<JsonObject> stats = new ArrayList<>();
        String[][] items = {{"test", "Tests Attempted", J.s(sum, "testsAttempted")}, {"test", "Correct : Incorrect", J.l(sum, "correct") + " : " + J.l(sum, "incorrect")},
                {"test", "Accuracy", J.s(sum, "accuracy").isEmpty() ? "0" : J.s(sum, "accuracy") + " %"}, {"test", "Average Percentile", J.s(sum, "percentile").isEmpty() ? "0" : J.s(sum, "percentile")},
                {"test", "Total Unattempted Questions", String.valueOf(J.l(sum, "totalQuestions") - J.l(sum, "answered"))},
                {"content", "Documents Read", J.s(c, "docs")}, {"content", "Videos Watched", J.s(c, "videos")}, {"content", "Learning Minutes", J.s(c, "learningTime")}};
        for (String[] it : items) stats.add(J.o("name", it[1], "title", it[1], "type", it[0], "value", it[2]));
        for (JsonObject ch : r.db.all("chapters")) {
            JsonObject cs = testSummary(r.db, uid, r.db.where("tests", "chapterId", J.l(ch, "chapterId")));
            if (J.l(cs, "testsAttempted") == 0 || J.s(cs, "accuracy").isEmpty()) continue;
            stats.add(J.o("name", J.s(ch, "title"), "title", J.s(ch, "title"), "type", J.l(cs, "accuracy") >= 60 ? "insightsGoods" : "insightsBads", "value", J.s(cs, "accuracy") + " % accuracy"));
        }
        return J.o("stats", stats, "summary", J.l(sum, "testsAttempted") + " tests attempted, " + J.l(sum, "correct") + " of " + J.l(sum, "totalQuestions") + " questions correct",
                "activityCount", J.l(c, "docs") + J.l(c, "videos") + J.l(c, "tests"),
                "docTime", ActivityApi.totalSeconds(r.db, uid) / 60, "longestStreak", ActivityApi.streaks(r.db, uid)[1],
                "testAttempted", J.o("isTestAttempted", J.l(c, "tests") > 0, "testIds", attempted(r.db, uid).stream().map(t -> J.s(t, "quizId")).toList()),
                "enrolledCourseIds", String.join(",", r.db.where("enrolments", "userId", uid).stream().map(e -> J.s(e, "courseId")).toList()),
                "enrolledData", CourseApi.userCategories(r.db, r.db.find("users", "userId", uid)).stream().map(x -> J.o("id", J.s(x, "Id"), "catId", J.s(x, "Id"),
                        "categoryId", J.s(x, "Id"), "catName", J.s(x, "Title"), "categoryName", J.s(x, "Title"), "icon", J.s(x, "IconImage"))).toList());
    }

    private static String minutes(long seconds) {
        return seconds / 60 + "m " + seconds % 60 + "s";
    }

    /**
     * The user's latest attempt of each of the given tests that they took: answers, time, and
     * standing among everyone's best attempts (percentile: the share of them scoring less).
     */
    static JsonObject testSummary(Store db, long uid, List<JsonObject> tests) {
        // "studentsBelow" counts the students at or ahead of the user (themselves included), from which with the
        // percentile the analysis screens work out how many students there are and how many score less. Each
        // student counts once, by their best scores on these tests added up, against the user's latest.
        long correct = 0, incorrect = 0, total = 0, seconds = 0;
        double mine = 0;
        Map<Long, Double> scores = new LinkedHashMap<>();
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject t : tests) {
            long id = J.l(t, "quizId");
            JsonObject a = lastAttempt(db, uid, id);
            if (a == null) continue;
            correct += J.l(a, "correct");
            incorrect += J.l(a, "incorrect");
            total += questionsOf(db, id).size();
            seconds += J.l(a, "timeTaken");
            List<JsonObject> board = board(db, id);
            long under = board.stream().filter(e -> J.d(e, "score") < J.d(a, "score")).count();
            mine += J.d(a, "score");
            for (JsonObject e : board) scores.merge(J.l(e, "userId"), J.d(e, "score"), Double::sum);
            double tried = J.d(a, "correct") + J.d(a, "incorrect");
            results.add(J.copy(test(db, t, uid), null, "percentage", String.valueOf(Math.round(maxScore(db, id) == 0 ? 0 : 100 * J.d(a, "score") / maxScore(db, id))),
                    "accuracy", String.valueOf(Math.round(tried == 0 ? 0 : 100 * J.d(a, "correct") / tried)),
                    "percentile", String.valueOf(Math.round(100.0 * under / board.size()))));
        }
        double own = mine;
        long students = scores.size(), below = scores.entrySet().stream().filter(e -> e.getKey() != uid && e.getValue() < own).count();
        return J.o("testsAttempted", results.size(), "correct", correct, "incorrect", incorrect, "totalQuestions", total,
                "answered", correct + incorrect, "accuracy", correct + incorrect == 0 ? "" : String.valueOf(Math.round(100.0 * correct / (correct + incorrect))),
                "percentile", students == 0 ? "" : percentile(below, students), "studentsBelow", students - below,
                "avgTime", total == 0 ? "" : minutes(seconds / total), "timeTaken", minutes(seconds), "results", results);
    }

    /**
     * The share of the students scoring less, to two decimals: the least at or above the exact share from which the
     * analysis screens, in floats, get the whole students back (all of them as studentsBelow / (100 - percentile) * 100,
     * those scoring less as that times percentile / 100, each truncated).
     */
    static String percentile(long below, long students) {
        for (long k = 10000 * below / students; k < 10000; k++) {
            String text = java.math.BigDecimal.valueOf(k, 2).stripTrailingZeros().toPlainString();
            float p = Float.parseFloat(text), all = (students - below) / (100f - p) * 100;
            if ((int) all == students && (int) (all * p / 100) == below) return text;
        }
        return String.valueOf(Math.round(100.0 * below / students));
    }

    /** The analysis screen's summary of all the user's tests, with the chapters they are strong and weak in. */
    private static JsonElement analysisNew(Req r) {
        long uid = J.l(r.subject("userid", "UserId"), "userId");
        JsonObject sum = testSummary(r.db, uid, r.db.all("tests"));
        List<String> good = new ArrayList<>(), bad = new ArrayList<>();
        for (JsonObject ch : r.db.all("chapters")) {
            JsonObject c = testSummary(r.db, uid, r.db.where("tests", "chapterId", J.l(ch, "chapterId")));
            if (J.l(c, "testsAttempted") == 0 || J.s(c, "accuracy").isEmpty()) continue;
            (J.l(c, "accuracy") >= 60 ? good : bad).add(J.s(ch, "title") + ": " + J.s(c, "accuracy") + " % accuracy");
        }
        long total = J.l(sum, "totalQuestions");
        return J.o("testsAttempted", J.l(sum, "testsAttempted"), "correct", J.l(sum, "correct"), "incorrect", J.l(sum, "incorrect"),
                "answerSummary", J.l(sum, "correct") + ":" + J.l(sum, "incorrect"), "totalQuestions", total, "maxQuestions", total,
                "questionsAttempted", J.l(sum, "answered"), "attemptPercentage", total == 0 ? "" : String.valueOf(Math.round(100.0 * J.l(sum, "answered") / total)),
                "accuracy", J.s(sum, "accuracy"), "percentile", J.s(sum, "percentile"), "studentsBelow", J.l(sum, "studentsBelow"),
                "avgTime", J.s(sum, "avgTime"), "timeTaken", J.s(sum, "timeTaken"), "learningTime", ActivityApi.totalSeconds(r.db, uid) / 60,
                "learningTimeDesc", "minutes spent learning", "goodInsights", good, "badInsights", bad);
    }

    /** Chapters whose questions the user got right less than 60% of the time. */
    private static JsonElement weakTopics(Req r) {
        long uid = r.uid();
        Map<Long, int[]> perChapter = new LinkedHashMap<>();
        for (JsonObject t : r.db.all("tests")) {
            JsonObject a = lastAttempt(r.db, uid, J.l(t, "quizId"));
            if (a == null) continue;
            int[] n = perChapter.computeIfAbsent(J.l(t, "chapterId"), k -> new int[4]);
            n[0] += (int) J.l(a, "correct");
            n[1] += (int) (J.l(a, "correct") + J.l(a, "incorrect") + J.l(a, "unattempted"));
            n[2] += (int) J.l(a, "incorrect");
            n[3] += (int) J.l(a, "unattempted");
        }
        List<JsonObject> weak = new ArrayList<>();
        perChapter.forEach((ch, n) -> {
            JsonObject chapter = r.db.find("chapters", "chapterId", ch);
            if (chapter == null || n[1] == 0 || n[0] * 100 / n[1] >= 60) return;
            JsonObject course = r.db.find("courses", "courseId", J.l(chapter, "courseId"));
            weak.add(J.o("id", ch, "topicId", ch, "name", J.s(chapter, "title"), "title", J.s(chapter, "title"),
                    "correct", n[0], "inCorrect", n[2], "unAttempted", n[3], "courseId", J.l(chapter, "courseId"), "baseCourseId", J.l(chapter, "courseId"),
                    "courseName", J.s(course, "title"), "accuracy", n[0] * 100 / n[1],
                    "tests", r.db.where("tests", "chapterId", ch).stream().map(t -> test(r.db, t, uid)).toList()));
        });
        return J.o("data", weak, "topics", weak, "isNextPage", false);
    }

    /** The tests the other user took, with the signed-in user's score where they took it too (attempted "1", else "0"). */
    private static JsonElement commonTests(Req r) {
        long me = r.uid();
        long other = J.l(r.subject("UserId", "PeopleUserId"), "userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.db.all("tests")) {
            JsonObject mine = lastAttempt(r.db, me, J.l(t, "quizId"));
            JsonObject theirs = lastAttempt(r.db, other, J.l(t, "quizId"));
            if (theirs == null) continue;
            out.add(J.o("testId", J.l(t, "quizId"), "testName", J.s(t, "quizName"), "courseId", J.l(t, "courseId"), "maxScore", maxScore(r.db, J.l(t, "quizId")),
                    "userScore", mine == null ? "" : J.s(mine, "score"), "otherUserScore", J.d(theirs, "score"), "attempted", mine == null ? "0" : "1"));
        }
        return J.arr(out);
    }

    private static JsonElement othersTop(Req r) {
        long uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.db.all("tests")) {
            List<JsonObject> board = board(r.db, J.l(t, "quizId"));
            board.stream().filter(e -> J.l(e, "userId") != uid).findFirst().ifPresent(e -> out.add(J.copy(e, null,
                    "title", J.s(t, "quizName"), "catId", J.s(r.db.find("courses", "courseId", J.l(t, "courseId")), "catId"), "url", "")));
        }
        return J.arr(out.stream().map(e -> J.o("testName", J.s(e, "title"), "score", J.s(e, "score"), "rank", J.s(e, "rank"))).toList());
    }
}
