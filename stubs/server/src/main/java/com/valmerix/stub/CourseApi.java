// Stand-in for the app's server: categories, courses, chapters, content, enrolment, viewing,
// ratings, recommendations, search and schedules.
package com.valmerix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CourseApi {
    private CourseApi() {
    }

    static void register(StubServer s) {
        s.on(CourseApi::explore, "getExploreScreenCategories");
        s.on(r -> J.arr(dividedSubCategories(r.db, r.l("MainCategoryId", "catId", "CategoryId"))), "getDividedSubCategoriesList");
        s.on(r -> J.arr(userCategories(r.db, r.user())), "getUserCategoryList");
        s.on(r -> J.o("data", userCategories(r.db, r.user())), "getUserEnrolledCategory");
        s.on(CourseApi::changeCategories, "changeAddRemoveCategory");
        s.on(r -> page(r, coursesIn(r, "CategoryId"), "catSegrationData", subCategories(r.db, r.l("CategoryId"))),
                "getExploreCourseSubcategoryCourseList_Pagination");
        s.on(r -> page(r, coursesIn(r, "CategoryIds", "catId"), null, null), "getRecommendedPartnerCoursesList");
        s.on(r -> page(r, coursesIn(r, "CategoryIds", "catId").stream().map(c -> J.copy(c, null, "categories", courseCategories(r.db, J.l(c, "catId")))).toList(),
                "catSegrationData", examsFor(r, r.ids("CategoryIds", "catId")).stream().flatMap(id -> subCategories(r.db, id).stream())
                        .map(x -> J.o("catid", J.s(x, "Id"), "name", J.s(x, "Title"))).toList()), "getCategoriesCoursesList_Pagination");
        s.on(r -> J.arr(coursesIn(r, "catId", "CategoryIds", "CatId")), "GetCategoriesCoursesList");
        s.on(CourseApi::catCourses, "getCatCoursesForUser", "GetCatCoursesForUser");
        s.on(CourseApi::enrolled, "getEnrolledCourses", "Course_Enrolled");
        s.on(CourseApi::enrollMany, "enrollMultipleCourses");
        s.on(CourseApi::enrollCategory, "enrollCategoryCourses");
        s.on(CourseApi::leave, "removeEnrolledCourse", "removeEnrolledCategoryCourse");
        s.on(CourseApi::details, "getAllCourseDetails", "getCourseDetailsLogout", "Course_AllDetails_Testing");
        s.on(r -> chapterContents(r, 0), "getCourseAllContent");
        s.on(r -> chapterContents(r, 3), "getCourseAllDoc");
        s.on(r -> chapterContents(r, 1), "getCourseAllVideos");
        // Create-your-own-test builds its chapter list from each row's subCourseId.
        s.on(r -> J.arr(chapters(r, r.l("courseId", "CourseId")).stream().map(ch -> J.copy(ch, null, "subCourseId", J.l(ch, "chapterId"))).toList()),
                "getSubCoursesListWithCourseId");
        s.on(CourseApi::courseTests, "getPracticeChaptersWithCourseId", "getUnAttemptedTestWithCourseId");
        s.on(r -> J.arr(r.db.all("courses").stream().filter(c -> !r.db.where("tests", "courseId", J.l(c, "courseId")).isEmpty())
                .map(c -> course(r.db, c, r.uid())).toList()), "getCoursesWithTests");
        s.on(CourseApi::contentDetails, "Content_v1_Details", "Content_Details", "getContentDetails");
        s.on(CourseApi::otherDetails, "Content_v1_OthersData");
        s.on(r -> J.arr(related(r)), "relatedContentDataQuestionPage");
        // The app parses the related content from the JSON text under data.Data.
        s.on(r -> J.o("data", J.o("statusCode", 200, "Data", J.arr(related(r)).toString())), "relatedContent");
        s.on(CourseApi::nextContent, "GetCourseNextContent");
        s.on(CourseApi::viewed, "ContentViewed", "sendContentViewed");
        s.on(CourseApi::timeSpent, "Content_SaveTimeSpent", "saveTimeSpentContent");
        s.on(CourseApi::rate, "updateContentRating");
        s.on(r -> J.arr(viewedContents(r.db, r.uid())), "Recent_ViewedContent");
        s.on(r -> {
            List<JsonObject> l = viewedContents(r.db, r.uid()).stream().filter(c -> r.s("courseId").isEmpty() || J.s(c, "courseId").equals(r.s("courseId"))).toList();
            return J.o("contentList", l, "count", l.size());
        }, "getViewedContent");
        s.on(r -> J.arr(r.db.where("ratings", o -> J.l(o, "userId") == J.l(r.subject("userId"), "userId") && J.l(o, "conId") > 0).stream()
                .map(o -> r.db.find("contents", "conId", J.l(o, "conId"))).filter(c -> c != null).map(c -> content(r.db, c, r.uid())).toList()), "getRatedContent");
        s.on(r -> J.arr(uploaded(r)), "getUploadedContent");
        s.on(r -> J.o("data", uploaded(r), "contents", uploaded(r)), "getuploadedcontent");
        s.on(CourseApi::recommendations, "getRecommendations", "Recommendations", "getOldRecommendations");
        s.on(r -> J.arr(recommendedContents(r)), "Recommendations_ContentOnly");
        s.on(CourseApi::searchAll, "searchAllV1", "Search_All_updated_v1");
        s.on(r -> J.o("questions", SocialApi.searchPosts(r, r.s("query", "searchText"))), "searchAllV2", "Search_All_updated_v2");
        s.on(CourseApi::searchContent, "searchContent");
        s.on(r -> J.arr(search(r, "tests", r.s("searchText", "query", "SearchString")).stream().map(t -> TestApi.test(r.db, t, r.uid())).toList()), "searchTest");
        s.on(r -> J.arr(search(r, "categories", r.s("searchtext", "query")).stream().map(c -> J.copy(c, null, "id", J.s(c, "Id"),
                "name", J.s(c, "Title"), "categoryName", J.s(c, "Title"), "category", J.s(r.db.find("categories", "Id", J.l(c, "parentId")), "Title"))).toList()), "getExamSearch");
        s.on(r -> {
            r.record();
            return J.ok("Saved");
        }, "saveCourseScreenVisit", "SaveChapterVisit");
        s.on(CourseApi::stats, "Course_stats", "getCourseStats", "courseStats", "Category_stats");
        s.on(r -> J.o("data", enrolledCourses(r.db, r.uid()).stream().map(c -> J.o("id", J.l(c, "courseId"), "courseId", J.l(c, "courseId"),
                "baseCourseId", J.l(c, "courseId"), "name", J.s(c, "title"), "courseName", J.s(c, "title"))).toList()), "coursesListForStatsFilter");
        s.on(CourseApi::schedule, "scheduleCourseLearning", "extendscheduleCourseLearning");
        s.on(r -> {
            r.db.remove("schedules", o -> J.l(o, "userId") == r.uid() && J.s(o, "courseId").equals(r.s("courseId")));
            return J.ok("Schedule removed");
        }, "deletescheduleCourseLearning");
        s.on(r -> J.o("courses", topCourses(r), "tests", r.db.all("tests").stream().map(t -> TestApi.test(r.db, t, r.uid())).toList()),
                "getTopDynamicTestAndCourseData");
        s.on(r -> J.arr(topCourses(r)), "getDataTopClasses");
        s.on(r -> J.o("bundles", teacherCourses(r), "courses", teacherCourses(r)), "getTeacherCreatedCourse", "Course_Created_Teacher");
        s.on(CourseApi::startedBlocks, "startedBlockList");
        s.on(r -> J.o("data", r.db.all("plans").stream().map(p -> J.o("name", J.s(p, "bundleName"), "type", "plan", "adText", J.s(p, "features"),
                "imageUrl", "", "inviteCode", "", "bundleId", J.l(p, "bundleId"), "lastUpdated", J.now())).toList()), "LearntabBanner_data");
        s.on(r -> J.arr(r.db.where("users", "userType", "teacher").stream().map(u -> J.copy(AuthApi.brief(r.db, J.l(u, "userId")), null,
                "image", J.url(u, "imageUrl"), "experience", J.s(u, "about"), "followers", r.db.where("follows", "peopleUserId", J.l(u, "userId")).size(),
                "courses", r.db.where("courses", "createdBy", J.l(u, "userId")).size())).toList()), "getTopEducators");
        // Titles of outside videos would need the video site, which the stand-in never calls.
        s.on(r -> {
            throw new ApiError(404, "Video titles are not looked up by the stand-in");
        }, "getYouTubeVideoTitle");
        s.on(CourseApi::certificate, "DownloadCertificate_Course");
        // The player page would embed YouTube's own player, which the stand-in never reaches.
        s.on(r -> {
            throw new ApiError(503, "The YouTube player is not available on this server");
        }, "YTPlayer_New.html");
        s.on(CourseApi::subCategoriesOrCourses, "getSubCategoriesOrCoursesList");
        s.on(r -> {
            String q = r.s("searchText").toLowerCase(Locale.ROOT);
            List<String> names = new ArrayList<>();
            for (String[] c : new String[][]{{"courses", "title"}, {"categories", "Title"}, {"contents", "title"}, {"tests", "quizName"}}) {
                for (JsonObject o : r.db.all(c[0])) if (J.s(o, c[1]).toLowerCase(Locale.ROOT).contains(q) && !names.contains(J.s(o, c[1]))) names.add(J.s(o, c[1]));
            }
            return J.arr(names.stream().limit(10).map(n -> J.o("name", n)).toList());
        }, "getSearchAutoComplete");
        // The most searched queries, topped up with the most joined course titles.
        s.on(r -> {
            java.util.Map<String, Long> counts = r.db.all("searches").stream().collect(Collectors.groupingBy(o -> J.s(o, "query"), Collectors.counting()));
            List<String> top = new ArrayList<>(counts.keySet().stream().sorted(Comparator.comparing(counts::get).reversed()).toList());
            for (JsonObject c : topCourses(r)) if (!top.contains(J.s(c, "title"))) top.add(J.s(c, "title"));
            return J.arr(top.subList(0, Math.min(10, top.size())));
        }, "getTopSearchQueries");
        s.on(CourseApi::rateCourse, "updateCourseRating");
    }

    /**
     * A category's sub-categories as one group under its name, as the explore and search screens read them; a category
     * without sub-categories is its own one, so that its courses can be picked.
     */
    private static List<JsonObject> dividedSubCategories(Store db, long id) {
        JsonObject c = db.find("categories", "Id", id);
        if (c == null) throw new ApiError(404, "No category " + id);
        List<JsonObject> subs = subCategories(db, id);
        return List.of(J.o("name", J.s(c, "Title"), "categories", (subs.isEmpty() ? List.of(c) : subs).stream().map(x -> category(db, x)).toList()));
    }

    /** A course's category under its parent, as a category's course list filters them by sub-category. */
    private static List<JsonObject> courseCategories(Store db, long catId) {
        JsonObject own = db.find("categories", "Id", catId);
        JsonObject parent = db.find("categories", "Id", J.l(own, "parentId"));
        JsonObject sub = J.o("id", J.s(own, "Id"), "catId", J.s(own, "Id"), "name", J.s(own, "Title"));
        if (parent == null) return List.of(sub);
        return List.of(J.o("id", J.s(parent, "Id"), "catId", J.s(parent, "Id"), "name", J.s(parent, "Title"), "subCategories", List.of(sub)));
    }

    // ---- shapes

    static JsonObject category(Store db, JsonObject c) {
        return J.copy(c, null, "catId", J.l(c, "Id"), "catName", J.s(c, "Title"), "name", J.s(c, "Title"), "IconImage", J.url(c, "IconImage"),
                "SubCategory", subCategories(db, J.l(c, "Id")).stream().map(x -> J.copy(x, null)).toList());
    }

    static List<JsonObject> subCategories(Store db, long parent) {
        List<JsonObject> l = db.where("categories", "parentId", parent);
        l.sort(Comparator.comparingLong(o -> J.l(o, "OrderBy")));
        return l;
    }

    static boolean isEnrolled(Store db, long uid, long courseId) {
        return db.where("enrolments", o -> J.l(o, "userId") == uid && J.l(o, "courseId") == courseId).size() > 0;
    }

    static int progress(Store db, long uid, long courseId) {
        List<JsonObject> cs = db.where("contents", "courseId", courseId);
        List<JsonObject> ts = db.where("tests", "courseId", courseId);
        int total = cs.size() + ts.size();
        if (total == 0) return 0;
        long done = cs.stream().filter(c -> isViewed(db, uid, J.l(c, "conId"))).count()
                + ts.stream().filter(t -> TestApi.lastAttempt(db, uid, J.l(t, "quizId")) != null).count();
        return (int) (done * 100 / total);
    }

    static JsonObject course(Store db, JsonObject c, long uid) {
        long id = J.l(c, "courseId");
        List<JsonObject> cs = db.where("contents", "courseId", id);
        int progress = uid > 0 ? progress(db, uid, id) : 0;
        return J.copy(c, null, "imageUrl", J.url(c, "imageUrl"), "image", J.url(c, "imageUrl"), "courseImage", J.url(c, "imageUrl"), "coursePrice", J.d(c, "price"),
                "isEnrolled", uid > 0 && isEnrolled(db, uid, id), "enrolled", db.where("enrolments", "courseId", id).size(),
                "enrolledCount", db.where("enrolments", "courseId", id).size(),
                "progress", progress, "percentage", progress, "completionPercentage", progress,
                "videoCount", cs.stream().filter(x -> J.l(x, "contentType") == 1).count(),
                "docCount", cs.stream().filter(x -> J.l(x, "contentType") == 3).count(),
                "testCount", db.where("tests", "courseId", id).size(),
                "subCourseCount", db.where("chapters", "courseId", id).size(), "subtopicCount", db.where("chapters", "courseId", id).size(),
                "isPurchased", AuthApi.holds(db, uid, id), "isPartner", false, "isPaid", J.b(c, "isPaid"), "bundleId", plan(db, id));
    }

    /** The id of the plan that holds the course, or 0 when none does. */
    static long plan(Store db, long courseId) {
        return db.where("plans", p -> J.has(J.a(p, "courseIds"), courseId)).stream().mapToLong(p -> J.l(p, "bundleId")).findFirst().orElse(0);
    }

    static boolean isViewed(Store db, long uid, long conId) {
        return db.where("views", o -> J.l(o, "userId") == uid && J.l(o, "conId") == conId).size() > 0;
    }

    static JsonObject content(Store db, JsonObject c, long uid) {
        long id = J.l(c, "conId");
        JsonObject course = db.find("courses", "courseId", J.l(c, "courseId"));
        JsonObject chapter = db.find("chapters", "chapterId", J.l(c, "chapterId"));
        JsonObject uploader = db.find("users", "userId", J.l(c, "uploadedBy"));
        return J.copy(c, null, "isViewed", uid > 0 && isViewed(db, uid, id), "viewed", uid > 0 && isViewed(db, uid, id),
                "isSaved", db.where("saved", o -> J.l(o, "userId") == uid && J.l(o, "contentId") == id).size() > 0,
                "views", db.where("views", "conId", id).size(), "rating", avgRating(db, "conId", id),
                "courseName", J.s(course, "title"), "chapterTitle", J.s(chapter, "title"), "uploaderName", J.s(uploader, "name"),
                "fileUrl", J.s(c, "url"), "videoUrl", J.l(c, "contentType") == 1 ? J.s(c, "url") : "", "sourceUrl", J.s(c, "url"),
                "isLocked", J.b(c, "isPaid") && !AuthApi.holds(db, uid, J.l(c, "courseId")), "isEnabled", true, "baseCourseId", J.l(c, "courseId"), "imageUrl", J.url(c, "imageUrl"), "thumbnailUrl", J.url(c, "thumbnailUrl"),
                // The seed keeps the kind as a number (1 video, 3 document) and the letter under type; the app reads the
                // letter as contentType and type as the item's number (1 study content).
                "contentType", J.s(c, "type"), "type", 1);
    }

    static double avgRating(Store db, String field, long id) {
        return db.where("ratings", field, id).stream().mapToDouble(o -> J.d(o, "rating")).filter(v -> v > 0).average().orElse(0);
    }

    static List<JsonObject> enrolledCourses(Store db, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : db.where("enrolments", "userId", uid)) {
            JsonObject c = db.find("courses", "courseId", J.l(e, "courseId"));
            if (c != null) out.add(course(db, c, uid));
        }
        return out;
    }

    static List<JsonObject> userCategories(Store db, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : J.a(u, "categoryIds")) {
            JsonObject c = db.find("categories", "Id", id.getAsLong());
            if (c != null) out.add(category(db, c));
        }
        return out;
    }

    private static List<JsonObject> coursesIn(Req r, String... catFields) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        List<String> ids = new ArrayList<>();
        for (long id : examsFor(r, r.ids(catFields))) {
            ids.add(String.valueOf(id));
            for (JsonObject sub : subCategories(r.db, id)) ids.add(J.s(sub, "Id"));
        }
        return r.db.where("courses", c -> ids.isEmpty() || ids.contains(J.s(c, "catId"))).stream().map(c -> course(r.db, c, uid)).toList();
    }

    /** The categories asked for; category 0 (the learn tab's "All Courses" chip) stands for the user's exams. */
    private static List<Long> examsFor(Req r, List<Long> asked) {
        List<Long> out = new ArrayList<>();
        for (long id : asked) {
            if (id != 0 || r.userOrNull() == null) out.add(id);
            else for (JsonElement exam : J.a(r.user(), "categoryIds")) out.add(exam.getAsLong());
        }
        return out;
    }

    /** Ten items a page; pageNumber counts from 1. */
    private static JsonElement page(Req r, List<JsonObject> items, String extraKey, Object extra) {
        int page = (int) Math.max(1, r.l("pageNumber", "page"));
        int from = Math.min(items.size(), (page - 1) * 10);
        int to = Math.min(items.size(), from + 10);
        JsonObject o = J.o("courses", items.subList(from, to), "isNextPageAvailable", to < items.size(), "totalCount", items.size());
        if (extraKey != null) o.add(extraKey, J.of(extra));
        return o;
    }

    // ---- categories and enrolment

    private static JsonElement explore(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject main : subCategories(r.db, 0)) {
            groups.add(J.o("name", J.s(main, "Title"), "Id", J.l(main, "Id"),
                    "categories", subCategories(r.db, J.l(main, "Id")).stream().map(c -> category(r.db, c)).toList()));
        }
        // The user's country, by their dialling code; none for a visitor.
        JsonObject country = r.userOrNull() == null ? null : r.db.find("countries", "dialCode", J.s(r.user(), "countryCode"));
        return J.o("countryCode", J.s(country, "countryCode"), "groups", groups);
    }

    private static JsonElement changeCategories(Req r) {
        JsonObject u = r.user();
        JsonArray ids = J.a(u, "categoryIds");
        if (J.b(J.o("v", r.s("removeall")), "v")) ids = new JsonArray();
        for (long id : r.ids("removecatid")) J.remove(ids, id);
        for (long id : r.ids("addcatid")) {
            if (r.db.find("categories", "Id", id) == null) throw new ApiError(404, "No category " + id);
            if (!J.has(ids, id)) ids.add(id);
        }
        u.add("categoryIds", ids);
        JsonObject first = ids.isEmpty() ? null : r.db.find("categories", "Id", ids.get(0).getAsLong());
        u.addProperty("primaryCategoryName", J.s(first, "Title"));
        r.db.changed();
        return J.ok("Categories updated", "data", userCategories(r.db, u));
    }

    private static JsonElement catCourses(Req r) {
        String cat = r.s("CatId", "catId");
        JsonObject c = r.db.find("categories", "Id", cat);
        return J.o("catId", cat, "catName", J.s(c, "Title"), "courses", coursesIn(r, "CatId", "catId"), "categories", userCategories(r.db, r.user()));
    }

    private static JsonElement enrolled(Req r) {
        JsonObject u = r.subject("UserId");
        List<JsonObject> cats = userCategories(r.db, u);
        List<JsonObject> courses = enrolledCourses(r.db, J.l(u, "userId")).stream()
                .map(c -> J.copy(c, null, "categories", courseCategories(r.db, J.l(c, "catId")))).toList();
        return J.o("courses", courses, "enrolledCourses", String.join(",", courses.stream().map(c -> J.s(c, "courseId")).toList()),
                "userCategoriesOfInterest", cats.stream().map(c -> J.o("id", J.s(c, "Id"), "catId", J.l(c, "Id"), "categoryId", J.s(c, "Id"), "catName", J.s(c, "Title"),
                        "categoryName", J.s(c, "Title"), "name", J.s(c, "Title"), "title", J.s(c, "Title"), "image", J.url(c, "IconImage"))).toList(),
                "catId", cats.isEmpty() ? "" : J.s(cats.get(0), "Id"),
                "catName", cats.isEmpty() ? "" : J.s(cats.get(0), "Title"));
    }

    private static JsonElement enroll(Req r, List<Long> courseIds) {
        long uid = r.uid();
        int added = 0;
        for (long id : courseIds) {
            if (r.db.find("courses", "courseId", id) == null) throw new ApiError(404, "No course " + id);
            if (!isEnrolled(r.db, uid, id)) {
                r.db.add("enrolments", J.o("userId", uid, "courseId", id, "date", J.now()));
                added++;
            }
        }
        return J.ok(added == 0 ? "Already enrolled" : "Enrolled", "data", String.join(",", enrolledCourses(r.db, uid).stream().map(c -> J.s(c, "courseId")).toList()));
    }

    /** Joining an exam: its courses, and the exam among the user's exams (as changeAddRemoveCategory adds one). */
    private static JsonElement enrollCategory(Req r) {
        String cat = r.s("catId", "CatId", "CategoryId");
        JsonObject u = r.user();
        if (r.db.find("categories", "Id", cat) == null) throw new ApiError(404, "No category " + cat);
        if (!J.has(J.a(u, "categoryIds"), cat)) J.a(u, "categoryIds").add(Long.parseLong(cat));
        u.addProperty("primaryCategoryName", J.s(r.db.find("categories", "Id", J.a(u, "categoryIds").get(0).getAsLong()), "Title"));
        r.db.changed();
        return enroll(r, r.db.where("courses", "catId", cat).stream().map(c -> J.l(c, "courseId")).toList());
    }

    private static JsonElement enrollMany(Req r) {
        List<Long> ids = r.ids("CourseIdListCommaSeprated", "CourseIds", "courseId");
        if (ids.isEmpty()) throw new ApiError(400, "No course given");
        return enroll(r, ids);
    }

    private static JsonElement leave(Req r) {
        long uid = r.uid();
        String course = r.s("courseId", "CourseId", "couId");
        String cat = r.s("catId", "CatId");
        List<JsonObject> left = r.db.where("enrolments", e -> J.l(e, "userId") == uid && (course.isEmpty()
                ? J.s(r.db.find("courses", "courseId", J.l(e, "courseId")), "catId").equals(cat)
                : J.s(e, "courseId").equals(course)));
        if (left.isEmpty()) throw new ApiError(404, "Not enrolled in this course");
        r.db.remove("enrolments", left::contains);
        // The course's details changed (changedSince).
        for (JsonObject e : left) r.db.find("courses", "courseId", J.l(e, "courseId")).addProperty("updated", J.now());
        return J.ok("Course removed");
    }

    // ---- course details and content

    static List<JsonObject> chapters(Req r, long courseId) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : r.db.where("chapters", "courseId", courseId)) {
            long id = J.l(ch, "chapterId");
            List<JsonObject> raw = r.db.where("contents", "chapterId", id);
            List<JsonObject> cs = raw.stream().map(c -> content(r.db, c, uid)).toList();
            List<JsonObject> ts = r.db.where("tests", "chapterId", id).stream().map(t -> TestApi.test(r.db, t, uid)).toList();
            boolean done = cs.stream().allMatch(c -> J.b(c, "isViewed")) && ts.stream().allMatch(t -> J.b(t, "isAttempted"));
            out.add(J.copy(ch, null, "sectionId", id, "sectionTitle", J.s(ch, "title"), "contents", cs, "tests", ts,
                    "docCount", raw.stream().filter(c -> J.l(c, "contentType") == 3).count(),
                    "videoCount", raw.stream().filter(c -> J.l(c, "contentType") == 1).count(), "testCount", ts.size(),
                    "isCompleted", done, "totalCount", cs.size() + ts.size()));
        }
        out.sort(Comparator.comparingLong(o -> J.l(o, "sortOrder")));
        return out;
    }

    private static JsonObject courseOr404(Req r) {
        JsonObject c = r.db.find("courses", "courseId", r.s("courseId", "CourseId", "CourseID", "couId"));
        if (c == null) throw new ApiError(404, "Course not found");
        return c;
    }

    private static JsonElement details(Req r) {
        String given = r.s("courseId", "CourseId", "CourseID", "couId");
        JsonObject chapter = r.db.find("courses", "courseId", given) == null ? r.db.find("chapters", "chapterId", given) : null;
        JsonObject c = chapter != null ? r.db.find("courses", "courseId", J.l(chapter, "courseId")) : courseOr404(r);
        long id = J.l(c, "courseId");
        if (!changedSince(r, id)) return J.o("status", 1, "statusCode", 200, "message", "Use Cache");
        if (chapter != null) return chapterDetails(r, chapter);
        long uid = r.userOrNull() == null ? 0 : r.uid();
        JsonObject shaped = course(r.db, c, uid);
        addUserStats(r.db, shaped, uid, r.db.where("contents", "courseId", id), r.db.where("tests", "courseId", id));
        // A certificate is issued (DownloadCertificate_Course) once the user has finished the course.
        shaped.addProperty("isCertificateAvailable", progress(r.db, uid, id) >= 100);
        List<JsonObject> chapters = r.db.where("chapters", "courseId", id);
        chapters.sort(Comparator.comparingLong(o -> J.l(o, "sortOrder")));
        JsonObject author = r.db.find("users", "userId", J.l(c, "createdBy"));
        return J.o("status", 1, "statusCode", 200, "course", shaped, "courseInfo", shaped, "scoreData", shaped, "contentList", chapters(r, id),
                "courses", chapters.stream().map(ch -> chapterCourse(r.db, ch, uid)).toList(),
                "tests", r.db.where("tests", "courseId", id).stream().map(t -> TestApi.test(r.db, t, uid)).toList(),
                "testCount", r.db.where("tests", "courseId", id).size(), "enrolledCount", J.l(shaped, "enrolledCount"),
                "avgRating", avgRating(r.db, "courseId", id), "ratingCount", r.db.where("ratings", "courseId", id).size(),
                "author", author == null ? null : AuthApi.brief(r.db, J.l(author, "userId")), "isVisited", uid > 0 && isEnrolled(r.db, uid, id),
                "date", J.now());
    }

    /**
     * Whether anything the course's or its chapters' details show was stored after the app's copy of them
     * (lastUpdateDateTime, as the app writes it), or in the same second, since both times count whole seconds;
     * with no copy, it has.
     */
    private static boolean changedSince(Req r, long courseId) {
        String since = r.s("lastUpdateDateTime");
        if (since.isEmpty()) return true;
        String at = java.time.LocalDateTime.parse(since, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US)).format(J.TS);
        for (String kind : List.of("courses", "contents", "tests", "views", "attempts", "enrolments", "ratings")) {
            for (JsonObject o : r.db.where(kind, "courseId", courseId)) {
                for (String field : List.of("updated", "date", "startDate", "endDate")) if (J.s(o, field).compareTo(at) >= 0) return true;
            }
        }
        // The user's paid orders of a plan that holds the course: its payment unlocks the course, and its end (the day after
        // its last, AuthApi.runningPlans) locks it again.
        long uid = r.userOrNull() == null ? 0 : r.uid();
        for (JsonObject o : PaymentApi.paidOrders(r.db, 0)) {
            JsonObject plan = r.db.find("plans", "bundleId", J.l(o, "bundleId"));
            if (J.l(o, "userId") != uid || plan == null || !J.has(J.a(plan, "courseIds"), courseId)) continue;
            String ended = AuthApi.end(o, plan).plusDays(1).atStartOfDay().format(J.TS);
            if (J.s(o, "date").compareTo(at) >= 0 || ended.compareTo(at) >= 0 && ended.compareTo(J.now()) <= 0) return true;
        }
        return false;
    }

    /** A chapter as the app opens it: the chapter in the course's shape and its study items (type 1) and tests (type 2, their quiz id also as conId). */
    private static JsonElement chapterDetails(Req r, JsonObject ch) {
        long id = J.l(ch, "chapterId");
        long uid = r.userOrNull() == null ? 0 : r.uid();
        JsonObject parent = r.db.find("courses", "courseId", J.l(ch, "courseId"));
        JsonObject shaped = chapterCourse(r.db, ch, uid);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : r.db.where("contents", "chapterId", id)) {
            items.add(J.copy(content(r.db, c, uid), null, "viewed", isViewed(r.db, uid, J.l(c, "conId")) ? "1" : "0", "subType", J.s(c, "type"),
                    "price", price(r.db, c), "pageNo", J.s(c, "pages")));
        }
        for (JsonObject t : r.db.where("tests", "chapterId", id)) {
            JsonObject test = TestApi.test(r.db, t, uid);
            double percent = J.d(test, "maxScore") == 0 ? 0 : 100 * J.d(test, "score") / J.d(test, "maxScore");
            // A test counts toward the chapter's progress once, as attempted: it carries no "viewed".
            items.add(J.copy(test, null, "conId", J.l(t, "quizId"), "type", 2, "contentType", "",
                    "scorepercentage", percent, "isLowScore", J.b(test, "isAttempted") && percent < 50,
                    "price", price(r.db, t)));
        }
        return J.o("status", 1, "statusCode", 200, "course", shaped, "courseInfo", shaped, "scoreData", shaped, "contentList", items, "contents", items, "courseContents", items,
                "courses", List.of(), "enrolledCount", J.l(course(r.db, parent, uid), "enrolledCount"), "date", J.now());
    }

    /** What unlocks a paid item: the price of the plan that holds its course (else the course's); a free item's is "0". */
    private static String price(Store db, JsonObject item) {
        if (!J.b(item, "isPaid")) return "0";
        JsonObject plan = db.where("plans", p -> J.has(J.a(p, "courseIds"), J.l(item, "courseId"))).stream().findFirst().orElse(null);
        return plan != null ? J.s(plan, "finalAmount") : J.s(db.find("courses", "courseId", J.l(item, "courseId")), "price");
    }

    /** A chapter in the course model's shape: its counts, the user's progress in it, and the course it belongs to. */
    static JsonObject chapterCourse(Store db, JsonObject ch, long uid) {
        long id = J.l(ch, "chapterId");
        JsonObject parent = db.find("courses", "courseId", J.l(ch, "courseId"));
        List<JsonObject> cs = db.where("contents", "chapterId", id);
        List<JsonObject> ts = db.where("tests", "chapterId", id);
        JsonObject o = J.o("courseId", id, "id", id, "title", J.s(ch, "title"), "courseName", J.s(ch, "title"), "name", J.s(ch, "title"),
                "courseIdDirectParent", J.s(parent, "courseId"), "catId", J.s(parent, "catId"), "catName", J.s(parent, "catName"),
                "videoCount", cs.stream().filter(c -> J.l(c, "contentType") == 1).count(),
                "docCount", cs.stream().filter(c -> J.l(c, "contentType") == 3).count(), "testCount", ts.size(), "subCourseCount", 0,
                "childCount", cs.size() + ts.size(), "sortOrder", J.l(ch, "sortOrder"), "image", J.url(parent, "imageUrl"), "imageUrl", J.url(parent, "imageUrl"),
                "isEnrolled", uid > 0 && isEnrolled(db, uid, J.l(parent, "courseId")), "isPurchased", AuthApi.holds(db, uid, J.l(parent, "courseId")), "isPaid", J.b(parent, "isPaid"), "bundleId", plan(db, J.l(parent, "courseId")));
        addUserStats(db, o, uid, cs, ts);
        return o;
    }

    /** What the user has done of the given contents and tests: viewed, attempted, the mean score and the share done. */
    private static void addUserStats(Store db, JsonObject o, long uid, List<JsonObject> contents, List<JsonObject> tests) {
        long viewed = contents.stream().filter(c -> isViewed(db, uid, J.l(c, "conId"))).count();
        List<JsonObject> done = tests.stream().map(t -> TestApi.lastAttempt(db, uid, J.l(t, "quizId"))).filter(a -> a != null).toList();
        int total = contents.size() + tests.size();
        float percent = total == 0 ? 0 : (viewed + done.size()) * 100f / total;
        o.addProperty("viewedDOCVid", viewed);
        o.addProperty("attemptedTests", done.size());
        o.addProperty("attemptedScore", done.stream().mapToDouble(a -> J.d(a, "score")).average().orElse(0));
        o.addProperty("percentage", percent);
        o.addProperty("progress", (int) percent);
    }

    private static JsonElement chapterContents(Req r, int type) {
        JsonObject c = courseOr404(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : chapters(r, J.l(c, "courseId"))) {
            JsonArray cs = new JsonArray();
            for (JsonElement e : J.a(ch, "contents")) if (type == 0 || J.l(r.db.find("contents", "conId", J.l(e.getAsJsonObject(), "conId")), "contentType") == type) cs.add(e);
            ch.add("contents", cs);
            if (type != 0) ch.remove("tests");
            if (!cs.isEmpty() || type == 0) list.add(ch);
        }
        return J.o("chapterList", list, "count", list.size(), "isLoadMore", false, "loadMore", false, "totalCount", list.size());
    }

    private static JsonElement courseTests(Req r) {
        JsonObject c = courseOr404(r);
        long uid = r.uid();
        boolean unattemptedOnly = r.endpoint.equals("getUnAttemptedTestWithCourseId");
        List<JsonObject> tests = r.db.where("tests", "courseId", J.l(c, "courseId")).stream().map(t -> TestApi.test(r.db, t, uid))
                .filter(t -> !unattemptedOnly || !J.b(t, "isAttempted")).toList();
        return J.o("courseId", J.l(c, "courseId"), "bundleId", plan(r.db, J.l(c, "courseId")), "currentBundleId", plan(r.db, J.l(c, "courseId")), "tests", tests, "chapters", chapters(r, J.l(c, "courseId")));
    }

    private static JsonObject contentOr404(Req r) {
        String id = r.s("conId", "ContentId", "contentId", "fileGuid", "id", "Id");
        JsonObject c = r.db.find("contents", "conId", id);
        if (c == null) throw new ApiError(404, "Content not found");
        return c;
    }

    /**
     * A content's page: who may open it (free content, and paid content to a user whose running plan holds its course),
     * its file as a URL the stand-in serves, a text document's body, a video's parts and range.
     */
    private static JsonElement contentDetails(Req r) {
        JsonObject c = contentOr404(r);
        long uid = r.userOrNull() == null ? 0 : r.uid();
        boolean open = !J.b(c, "isPaid") || AuthApi.holds(r.db, uid, J.l(c, "courseId"));
        String file = J.s(c, "file").isEmpty() ? "" : r.server.baseUrl() + "files/" + J.s(c, "file");
        // A text document's pictures are files the stand-in serves, named in the seed relative to it.
        String body = file.isEmpty() ? J.s(c, "body").replace("src=\"files/", "src=\"" + r.server.baseUrl() + "files/") : file;
        return J.copy(content(r.db, c, uid), null, "status", 1, "statusCode", 200, "related", related(r),
                "isAccessible", open, "hasPermission", open, "contentId", J.s(c, "conId"), "fileGuid", J.s(c, "conId"),
                "contentKey", J.s(c, "type") + J.s(c, "conId"), "docType", J.s(c, "type"), "fileUrl", body.isEmpty() ? J.s(c, "url") : body,
                "videoUrl", J.l(c, "contentType") == 1 ? (file.isEmpty() ? J.s(c, "url") : file) : "", "isNormalVimeo", false,
                "videoParts", c.has("parts") ? c.get("parts") : List.of(), "questions", List.of(), "startTime", 0, "endTime", 0, "shortVideo", 0,
                "image", J.s(c, "imageUrl"), "authorName", J.s(r.db.find("users", "userId", J.l(c, "uploadedBy")), "name"));
    }

    /** What the content screen shows around a content: its course, chapter and uploader, and related items. */
    private static JsonElement otherDetails(Req r) {
        JsonObject c = contentOr404(r);
        JsonObject course = r.db.find("courses", "courseId", J.l(c, "courseId"));
        JsonObject chapter = r.db.find("chapters", "chapterId", J.l(c, "chapterId"));
        return J.o("contentList", related(r), "contents", related(r), "courseId", J.s(c, "courseId"), "directCourseId", J.s(c, "chapterId"),
                "subjectId", J.s(c, "courseId"), "subjectName", J.s(course, "title"), "resourceId", J.s(c, "conId"), "chapterName", J.s(chapter, "title"),
                "channelName", J.s(r.db.find("users", "userId", J.l(c, "uploadedBy")), "name"), "bundleId", plan(r.db, J.l(c, "courseId")),
                // Content in a plan the user does not hold is locked, an "infinity" (plan) item, as a test (TestApi.test).
                "isInfinity", J.b(c, "isPaid") && !AuthApi.holds(r.db, r.userOrNull() == null ? 0 : r.uid(), J.l(c, "courseId")));
    }

    private static List<JsonObject> related(Req r) {
        if (r.s("conId", "ContentId", "contentId", "fileGuid", "id", "Id").isEmpty() && !r.s("catId").isEmpty()) {
            long uid = r.userOrNull() == null ? 0 : r.uid();
            return r.db.where("contents", x -> J.s(r.db.find("courses", "courseId", J.l(x, "courseId")), "catId").equals(r.s("catId"))).stream()
                    .map(x -> content(r.db, x, uid)).toList();
        }
        JsonObject c = contentOr404(r);
        long uid = r.userOrNull() == null ? 0 : r.uid();
        return r.db.where("contents", x -> J.l(x, "courseId") == J.l(c, "courseId") && x != c).stream().map(x -> content(r.db, x, uid)).toList();
    }

    private static JsonElement nextContent(Req r) {
        String id = r.s("conId", "ContentId", "contentId");
        JsonObject t = r.db.find("contents", "conId", id) == null ? r.db.find("tests", "quizId", id) : null;
        JsonObject c = t != null ? J.o("conId", -1, "quizId", J.l(t, "quizId"), "courseId", J.l(t, "courseId")) : contentOr404(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ch : chapters(r, J.l(c, "courseId"))) {
            for (JsonElement e : J.a(ch, "contents")) {
                JsonObject x = e.getAsJsonObject();
                items.add(J.o("conId", J.l(x, "conId"), "courseId", J.l(x, "courseId"), "contentType", J.s(x, "contentType"), "type", 1,
                        "title", J.s(x, "title"), "duration", J.s(x, "duration"), "iconLink", "", "iconPath", ""));
            }
            for (JsonElement e : J.a(ch, "tests")) {
                JsonObject x = e.getAsJsonObject();
                items.add(J.o("quizId", J.l(x, "quizId"), "courseId", J.l(x, "courseId"), "contentType", 2, "type", 2, "title", J.s(x, "quizName"),
                        "totalQuestions", J.l(x, "questionCount"), "iconLink", "", "iconPath", ""));
            }
        }
        int at = 0;
        for (int i = 0; i < items.size(); i++) {
            if (J.l(items.get(i), "conId") == J.l(c, "conId") || (t != null && J.l(items.get(i), "quizId") == J.l(t, "quizId"))) at = i + 1;
        }
        return J.arr(items.subList(at, items.size()));
    }

    private static JsonObject view(Req r, JsonObject c) {
        long uid = r.uid();
        JsonObject v = r.db.where("views", o -> J.l(o, "userId") == uid && J.l(o, "conId") == J.l(c, "conId")).stream().findFirst().orElse(null);
        if (v == null) {
            v = r.db.add("views", J.o("userId", uid, "conId", J.l(c, "conId"), "courseId", J.l(c, "courseId"), "contentType", J.l(c, "contentType"),
                    "milliSeconds", 0, "date", J.now()));
        }
        v.addProperty("date", J.now());
        r.db.changed();
        return v;
    }

    private static JsonElement viewed(Req r) {
        JsonObject c = contentOr404(r);
        view(r, c);
        return J.ok("Viewed", "courseCompletionPercentage", String.valueOf(progress(r.db, r.uid(), J.l(c, "courseId"))));
    }

    private static JsonElement timeSpent(Req r) {
        JsonObject c = contentOr404(r);
        long ms = r.l("milliSeconds");
        if (ms < 0) throw new ApiError(400, "Negative time");
        JsonObject v = view(r, c);
        v.addProperty("milliSeconds", J.l(v, "milliSeconds") + ms);
        ActivityApi.addLearning(r.db, r.uid(), J.l(c, "contentType") == 1 ? "videoTime" : "readTime", ms / 1000);
        return J.ok("Saved", "timeSpent", J.l(v, "milliSeconds"));
    }

    private static JsonElement rate(Req r) {
        JsonObject c = contentOr404(r);
        long uid = r.uid();
        double rating = J.d(J.o("v", r.s("rating")), "v");
        putRating(r, rating, o -> J.l(o, "conId") == J.l(c, "conId"),
                J.o("userId", uid, "conId", J.l(c, "conId"), "courseId", J.l(c, "courseId"), "rating", rating, "feedback", r.s("feedback"), "date", J.now()));
        return J.of(Math.round(avgRating(r.db, "conId", J.l(c, "conId"))));
    }

    /**
     * The user's rating (1 to 5, or 0 with a feedback and no star, as the video screen's feedback form sends it; else 400)
     * as row, in place of their earlier rating of the same thing.
     */
    static void putRating(Req r, double rating, Predicate<JsonObject> same, JsonObject row) {
        if ((rating < 1 || rating > 5) && !(rating == 0 && !J.s(row, "feedback").isBlank())) throw new ApiError(400, "A rating is from 1 to 5");
        long uid = r.uid();
        r.db.remove("ratings", o -> J.l(o, "userId") == uid && same.test(o));
        r.db.add("ratings", row);
    }

    /** A course's rating with its feedback, or a chapter's like or dislike (islike) under the course. */
    private static JsonElement rateCourse(Req r) {
        JsonObject c = courseOr404(r);
        long uid = r.uid();
        long chapter = r.l("chapterId");
        double rating = r.l("Rating");
        putRating(r, rating, o -> J.l(o, "courseId") == J.l(c, "courseId") && J.l(o, "conId") == 0 && J.l(o, "chapterId") == chapter,
                J.o("userId", uid, "courseId", J.l(c, "courseId"), "conId", 0, "chapterId", chapter, "rating", rating,
                        "isLike", r.s("islike"), "feedback", r.s("feedback"), "date", J.now()));
        return J.ok("Thanks for rating", "statusCode", 200);
    }

    /** A category's sub-categories, or its courses when it has none. */
    private static JsonElement subCategoriesOrCourses(Req r) {
        long cat = r.l("CategoryId");
        if (r.db.find("categories", "Id", cat) == null) throw new ApiError(404, "No category " + cat);
        List<JsonObject> subs = subCategories(r.db, cat);
        if (!subs.isEmpty()) return J.arr(subs.stream().map(x -> J.copy(x, null, "catId", J.s(x, "Id"), "name", J.s(x, "Title"), "statusCode", 200)).toList());
        long uid = r.userOrNull() == null ? 0 : r.uid();
        return J.arr(r.db.where("courses", "catId", cat).stream().map(c -> course(r.db, c, uid)).map(c -> J.o("couId", J.s(c, "courseId"),
                "title", J.s(c, "title"), "name", J.s(c, "title"), "image", J.url(c, "imageUrl"), "catId", J.s(c, "catId"), "catName", J.s(c, "catName"),
                "quizCount", J.l(c, "testCount"), "vidCount", J.l(c, "videoCount"), "videoCount", J.l(c, "videoCount"), "docCount", J.l(c, "docCount"),
                "enrolled", J.l(c, "enrolledCount"), "isEnrolled", J.b(c, "isEnrolled"), "avgRating", avgRating(r.db, "courseId", J.l(c, "courseId")),
                "progress", J.l(c, "progress"), "numberOfSubcourses", J.l(c, "subCourseCount"), "desc", J.s(c, "description"), "statusCode", 200)).toList());
    }

    static List<JsonObject> viewedContents(Store db, long uid) {
        List<JsonObject> views = db.where("views", "userId", uid);
        views.sort(Comparator.comparing((JsonObject o) -> J.s(o, "date")).reversed());
        return views.stream().map(v -> db.find("contents", "conId", J.l(v, "conId"))).filter(c -> c != null).map(c -> content(db, c, uid)).toList();
    }

    private static List<JsonObject> uploaded(Req r) {
        long uid = r.subject("userId", "UserId").get("userId").getAsLong();
        return r.db.where("contents", "uploadedBy", uid).stream().map(c -> content(r.db, c, uid)).toList();
    }

    // ---- recommendations and search

    private static List<JsonObject> recommendedContents(Req r) {
        JsonObject u = r.user();
        long uid = J.l(u, "userId");
        List<String> cats = userCategories(r.db, u).stream().map(c -> J.s(c, "Id")).toList();
        return r.db.where("contents", c -> !isViewed(r.db, uid, J.l(c, "conId"))
                        && (cats.isEmpty() || cats.contains(J.s(r.db.find("courses", "courseId", J.l(c, "courseId")), "catId"))))
                .stream().map(c -> content(r.db, c, uid)).toList();
    }

    private static JsonElement recommendations(Req r) {
        long uid = r.uid();
        List<JsonObject> contents = recommendedContents(r);
        List<JsonObject> tests = r.db.all("tests").stream().filter(t -> TestApi.lastAttempt(r.db, uid, J.l(t, "quizId")) == null)
                .map(t -> TestApi.test(r.db, t, uid)).toList();
        return J.o("contents", contents, "content", contents, "contentList", contents, "tests", tests, "testList", tests);
    }

    private static List<JsonObject> search(Req r, String coll, String query) {
        String q = query.toLowerCase(Locale.ROOT);
        if (q.isBlank()) return List.of();
        r.db.add("searches", J.o("query", q.trim(), "userId", r.userOrNull() == null ? 0 : r.uid(), "date", J.now()));
        return r.db.where(coll, o -> (J.s(o, "title") + " " + J.s(o, "Title") + " " + J.s(o, "quizName") + " " + J.s(o, "description"))
                .toLowerCase(Locale.ROOT).contains(q));
    }

    /**
     * Contents matching the query, limited to a course (courseId) and a kind (type v videos, d documents); with
     * contentType "course" the matching courses instead, in the content shape (contentId the course's id).
     */
    private static JsonElement searchContent(Req r) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        String q = r.s("query", "searchText", "SearchString");
        if (r.s("contentType").equalsIgnoreCase("course")) {
            return J.arr(search(r, "courses", q).stream().map(c -> J.copy(course(r.db, c, uid), null, "conId", J.l(c, "courseId"),
                    "contentId", J.s(c, "courseId"), "contentType", "course")).toList());
        }
        String course = r.s("courseId").equals("0") ? "" : r.s("courseId");
        long kind = r.s("type").equalsIgnoreCase("v") ? 1 : r.s("type").equalsIgnoreCase("d") ? 3 : 0;
        return J.arr(search(r, "contents", q).stream().filter(c -> (course.isEmpty() || J.s(c, "courseId").equals(course))
                && (kind == 0 || J.l(c, "contentType") == kind)).map(c -> content(r.db, c, uid)).toList());
    }

    private static JsonElement searchAll(Req r) {
        long uid = r.uid();
        String q = r.s("query", "searchText");
        return J.o("courses", search(r, "courses", q).stream().map(c -> course(r.db, c, uid)).toList(),
                "contents", search(r, "contents", q).stream().map(c -> content(r.db, c, uid)).toList(),
                "tests", search(r, "tests", q).stream().map(t -> TestApi.test(r.db, t, uid)).toList(),
                "categories", search(r, "categories", q),
                "users", r.db.where("users", u -> J.s(u, "name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                        .stream().map(u -> AuthApi.brief(r.db, J.l(u, "userId"))).toList(),
                "questions", SocialApi.searchPosts(r, q));
    }

    // ---- stats, schedules, teacher courses

    /** A course's figures for the user (course 0 or none: all their enrolled courses): tests, contents viewed (documents and videos), answers. */
    private static JsonElement stats(Req r) {
        long uid = r.uid();
        String course = r.s("courseId");
        String cat = r.s("catId");
        int days = (int) r.l("days");
        String since = days > 0 ? LocalDate.now().minusDays(days).toString() : "";
        List<String> enrolled = r.db.where("enrolments", "userId", uid).stream().map(e -> J.s(e, "courseId")).toList();
        List<JsonObject> courses = r.db.where("courses", c -> (course.isEmpty() || course.equals("0") ? enrolled.contains(J.s(c, "courseId")) : J.s(c, "courseId").equals(course))
                && (cat.isEmpty() || J.s(c, "catId").equals(cat)));
        List<String> ids = courses.stream().map(c -> J.s(c, "courseId")).toList();
        List<JsonObject> views = r.db.where("views", v -> J.l(v, "userId") == uid && ids.contains(J.s(v, "courseId")) && J.s(v, "date").compareTo(since) >= 0);
        List<JsonObject> attempts = r.db.where("attempts", a -> J.l(a, "userId") == uid && ids.contains(J.s(a, "courseId"))
                && "done".equals(J.s(a, "status")) && J.s(a, "endDate").compareTo(since) >= 0);
        List<JsonObject> contents = r.db.where("contents", c -> ids.contains(J.s(c, "courseId")));
        List<JsonObject> tests = r.db.where("tests", t -> ids.contains(J.s(t, "courseId")) && attempts.stream().anyMatch(a -> J.l(a, "quizId") == J.l(t, "quizId")));
        JsonObject sum = TestApi.testSummary(r.db, uid, tests);
        // Documents and videos for the analysis screen; every content for the course progress.
        return J.o("totalDocs", contents.stream().filter(c -> J.l(c, "contentType") == 3 || J.l(c, "contentType") == 1).count(),
                "docsViewed", views.stream().filter(v -> J.l(v, "contentType") == 3 || J.l(v, "contentType") == 1).count(),
                "totalContent", String.valueOf(contents.size()), "viewedContent", String.valueOf(views.stream().map(v -> J.s(v, "conId")).distinct().count()),
                "totalTests", r.db.where("tests", t -> ids.contains(J.s(t, "courseId"))).size(),
                "testsAttempted", J.l(sum, "testsAttempted"), "attemptedTests", J.l(sum, "testsAttempted"), "correct", J.s(sum, "correct"), "incorrect", J.s(sum, "incorrect"),
                "questionsAttempted", J.l(sum, "totalQuestions"), "totalQuestions", J.l(sum, "totalQuestions"), "results", sum.get("results"),
                "avgAccuracy", J.s(sum, "accuracy"), "avPercentile", J.s(sum, "percentile"), "studentsBelow", J.l(sum, "studentsBelow"),
                "avgTime", J.s(sum, "avgTime"), "timeSpent", J.s(sum, "timeTaken"),
                "learningTime", String.valueOf(views.stream().mapToLong(v -> J.l(v, "milliSeconds")).sum() / 60000),
                "averageScore", attempts.stream().mapToDouble(a -> J.d(a, "maxScore") == 0 ? 0 : 100 * J.d(a, "score") / J.d(a, "maxScore")).average().orElse(0));
    }

    private static JsonElement schedule(Req r) {
        long uid = r.uid();
        JsonObject c = courseOr404(r);
        String date = r.s("date", "scheduleDate", "endDate");
        if (date.isEmpty()) date = LocalDate.now().plusDays(r.endpoint.startsWith("extend") ? 14 : 7).toString();
        JsonObject s = r.db.where("schedules", o -> J.l(o, "userId") == uid && J.l(o, "courseId") == J.l(c, "courseId")).stream().findFirst().orElse(null);
        if (s == null) s = r.db.add("schedules", J.o("userId", uid, "courseId", J.l(c, "courseId"), "startDate", J.today()));
        s.addProperty("endDate", date);
        s.addProperty("courseName", J.s(c, "title"));
        r.db.changed();
        return J.arr(r.db.where("schedules", "userId", uid).stream().map(x -> J.copy(x, null, "progress", progress(r.db, uid, J.l(x, "courseId")))).toList());
    }

    private static List<JsonObject> topCourses(Req r) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        return r.db.all("courses").stream().map(c -> course(r.db, c, uid))
                .sorted(Comparator.comparingLong((JsonObject c) -> J.l(c, "enrolledCount")).reversed()).collect(Collectors.toList());
    }

    private static List<JsonObject> teacherCourses(Req r) {
        JsonObject t = r.subject("userId", "UserId", "teacherId");
        return r.db.where("courses", "createdBy", J.l(t, "userId")).stream().map(c -> course(r.db, c, J.l(t, "userId"))).toList();
    }

    /** The get-started checklist: the first steps, typed as the learn tab numbers them, and which the user has done. */
    private static JsonElement startedBlocks(Req r) {
        JsonObject u = r.user();
        long uid = J.l(u, "userId");
        List<JsonObject> views = r.db.where("views", "userId", uid);
        Object[][] steps = {{"course", 4, "Join a course", !r.db.where("enrolments", "userId", uid).isEmpty()},
                {"content", 1, "Read a document", views.stream().anyMatch(v -> J.l(v, "contentType") != 1)},
                {"video", 3, "Watch a video", views.stream().anyMatch(v -> J.l(v, "contentType") == 1)},
                {"test", 2, "Attempt a test", !r.db.where("attempts", "userId", uid).isEmpty()},
                {"category", 6, "Explore courses", !J.a(u, "categoryIds").isEmpty()}};
        List<JsonObject> blocks = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            blocks.add(J.o("id", i + 1, "key", steps[i][0], "type", steps[i][1], "title", steps[i][2], "isCompleted", steps[i][3],
                    "flag", String.valueOf(steps[i][3]), "link", "", "linkId", "", "prefKey", "", "unqCounter", i + 1));
        }
        return J.o("blockdata", blocks, "tutorialvideos", List.of());
    }

    /** A finished course's certificate: a one-page PDF naming the user and the course, served under files/. */
    private static JsonElement certificate(Req r) {
        JsonObject c = courseOr404(r);
        JsonObject u = r.user();
        if (progress(r.db, J.l(u, "userId"), J.l(c, "courseId")) < 100) throw new ApiError(400, "Finish the course to get its certificate");
        String name = "certificate-" + J.l(u, "userId") + "-" + J.l(c, "courseId") + ".pdf";
        r.db.remove("uploads", o -> J.s(o, "id").equals(name));
        r.db.add("uploads", J.o("id", name, "userId", J.l(u, "userId"), "date", J.now(), "data", java.util.Base64.getEncoder().encodeToString(
                pdf("Certificate of completion", J.s(u, "name") + " completed " + J.s(c, "title"), "on " + J.today()))));
        String link = r.server.baseUrl() + "files/" + name;
        return J.ok("Certificate ready", "link", link, "url", link, "statusCode", 200);
    }

    /** A one-page PDF with the given lines in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 18 Tf 50 780 Td");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") Tj 0 -28 Td");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
