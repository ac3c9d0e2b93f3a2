// Stand-in for the app's server: a local HTTP server on loopback that answers the app's API
// calls (form-encoded POST to /<endpoint>) from the data it keeps. Start it in-process with
// new StubServer(dataFile).start(port) (port 0 picks a free one) and point the app at baseUrl().
package com.valmerix.stub;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint's work: reads the request and returns the JSON answer. */
    interface Endpoint {
        JsonElement handle(Req r);
    }

    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    /** dataFile may be null: then the data lives in memory only. */
    public StubServer(Path dataFile) throws IOException {
        store = new Store(dataFile);
        AuthApi.register(this);
        CourseApi.register(this);
        TestApi.register(this);
        SocialApi.register(this);
        ActivityApi.register(this);
        PaymentApi.register(this);
        // Other names the app's code uses for the same calls (its repository and helper accessors).
        String[][] aliases = {{"getCourseAllDetails", "Course_AllDetails_Testing"}, {"getUserAnalyticCount", "GetUserAnalyticsCounts"},
                {"getUserTimelineUpdated", "UserProfile_TimeLine"}, {"getCourseStatsByCat", "Category_stats"}, {"getMyCategoryStats", "Category_stats"},
                {"getAllTestResults", "Test_AllResult"}, {"getMyCommonTestWithUser", "Comparison_GetMyCommonTestWithUser"},
                {"getInCorrectQuestionCount", "Test_InCorrectQuesCount"}, {"getPhonePeTransactionData", "GetPhonePe_transactiondata"},
                {"submitPhonePeSubscriptionBackground", "Subscription_PhonePe_background"}, {"getCourseListOfAttemptedTest", "coursesListForStatsFilter"},
                {"getCategoriesCoursesList", "GetCategoriesCoursesList"}, 
                {"getViewMorePlans", "viewmorepurchaseplans"}, {"getSubscriptionDetailsV3", "GetSubscriptionDetails_v3"},
                {"getSubscriptionDetailsV1", "GetSubscriptionDetails_v1"}, {"getContentExtraDetail", "Content_v1_OthersData"},
                {"getContentPageV1", "Content_v1_Details"}, {"getContentPage", "Content_Details"}, {"getUpNext", "GetCourseNextContent"},
                {"getUpNextContent", "GetCourseNextContent"}, {"getCourseNextPreviousContent", "GetCourseNextContent"},
                {"getStreakUserData", "GetStreakUserData"}, {"saveStreak", "SaveStreakData"}, {"getRecentlyViewedContent", "Recent_ViewedContent"},
                {"getCourseScheduling", "scheduleCourseLearning"}, {"getCourseDeleting", "deletescheduleCourseLearning"},
                {"getCourseExtending", "extendscheduleCourseLearning"}, {"getBannerListRepo", "LearntabBanner_data"},
                {"getAnalysisNew", "UserProfile_Analysis_New"}, {"getOtherUserInfo", "OtherProfileBasicData"},
                {"getCommonCountsNew", "Comparison_UsersCountComparison_v1"}, {"getCourseCreatedByTeacher", "Course_Created_Teacher"},
                {"getTeacherUploadContent", "getuploadedcontent"}, {"getStudyContentViewed", "getUserViewedDetails"},
                {"getRecommendedContent", "Recommendations_ContentOnly"}, {"saveSharedPreferences", "SaveSharedPreference"},
                {"getCertificateDownloadLink", "DownloadCertificate_Course"}, {"saveTimeSpent", "Content_SaveTimeSpent"},
                {"saveSubcourseVisit", "SaveChapterVisit"}, {"getApplyCouponCode", "ApplyReferral_v1"},
                {"subscriptionPayUBizBackground", "Subscription_PayUBiz_background"}, {"getPayUBizTransactiondata", "GetPayUBiz_transactiondata"},
                {"getBundleFaqForUser", "GetBundleFAQForUser"}, {"getFaqsForBundleId", "GetBundleFAQForUserWithBundleId"},
                {"otherUsersTopResults", "Test_OtherUsersTopResults"}, {"getBundlesBoughtTogether", "BundlesBoughtTogether"},
                {"getForumQuestions", "GetForumQuestionWithCourseIds"}, {"getWeakTopics", "User_WeakTopicAndTests_Pagination_v1"},
                {"getStartedBlock", "startedBlockList"}, {"blockUser", "blockUserForChat"},
                {"getBlockUser", "unBlockUserForChat"}, {"getConvertionAmount", "getUserCurrencyTypeAndSymbol"},
                {"afterqueId", "sendFeedback"}, {"getUserRating", "sendFeedback"}};
        for (String[] a : aliases) endpoints.put(a[0], java.util.Objects.requireNonNull(endpoints.get(a[1]), a[1]));
    }

    void on(Endpoint e, String... names) {
        for (String n : names) endpoints.put(n, e);
    }

    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting should hold, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                AuthApi.sendFile(this, ex, path.substring(6));
                return;
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            Endpoint e = endpoints.get(path);
            if (e == null) throw new ApiError(404, "Unknown endpoint: " + path);
            JsonElement out;
            synchronized (store) {
                Req r = new Req(path, this, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), in);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) r.fields.putIfAbsent("token", auth.substring(7));
                out = e.handle(r);
                store.saveIfDirty();
            }
            body = J.GSON.toJson(out);
        } catch (ApiError err) {
            code = err.code;
            body = J.GSON.toJson(J.o("status", 0, "statusCode", err.code, "success", false, "error", true, "message", err.getMessage()));
        } catch (RuntimeException err) {
            err.printStackTrace();
            code = 500;
            body = J.GSON.toJson(J.o("status", 0, "statusCode", 500, "success", false, "error", true, "message", String.valueOf(err)));
        }
        System.out.println("[stub-server] " + ex.getRequestMethod() + " /" + path + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
