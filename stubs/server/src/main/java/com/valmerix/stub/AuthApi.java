// Stand-in for the app's server: users, sign-in (email+password, phone+OTP, token; social sign-in refused),
// profile, preferences, app settings and image uploads.
package com.valmerix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

final class AuthApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] HIDDEN = {"password", "androidId", "prefs"};
    /** The app's own listing in the store, where an update is had. */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.valmerix";

    private AuthApi() {
    }

    static void register(StubServer s) {
        s.on(AuthApi::signIn, "signIn");
        s.on(AuthApi::signUp, "signUp");
        // Google and Facebook sign-in are services the stand-in does not offer.
        s.on(r -> {
            throw new ApiError(503, "Social sign-in is not available");
        }, "socialLogin");
        s.on(r -> profile(r.db, r.user(), r.s("token")), "tokenLogin");
        s.on(r -> {
            JsonObject u = r.subject("userid", "UserId");
            // The user's own profile carries the session's token, as the app keeps that profile as its session.
            JsonObject p = profile(r.db, u, u == r.user() ? r.s("token") : null);
            // Contact details are only shown to the user they belong to.
            if (u != r.user()) for (String k : new String[]{"email", "phoneNumber", "mobile"}) p.remove(k);
            p.addProperty("isFollowing", SocialApi.following(r.db, r.uid(), J.l(u, "userId")));
            p.addProperty("isFollower", SocialApi.following(r.db, J.l(u, "userId"), r.uid()));
            return p;
        }, "getUserInfo", "GetUserInfo");
        s.on(AuthApi::sendLoginOtp, "generateOTPForLogin");
        s.on(AuthApi::sendVerifyOtp, "generateCode");
        s.on(AuthApi::loginWithPhone, "loginWithPhone");
        s.on(AuthApi::validateOtp, "validateOTP");
        s.on(AuthApi::updatePhone, "updateUserPhone");
        s.on(r -> {
            r.db.remove("tokens", t -> J.s(t, "token").equals(r.s("token")));
            return J.ok("Signed out");
        }, "signOut");
        s.on(AuthApi::removeAccount, "removeAccount");
        s.on(AuthApi::lastLogin, "getLastLoginFromAndroidId");
        s.on(r -> prefs(r.db, r.uid()), "getSharedPreferences");
        s.on(r -> savePrefs(r, r.uid()), "SaveSharedPreference");
        // The content screen's notification-permission flag names its user by id.
        s.on(r -> savePrefs(r, J.l(r.subject("userId"), "userId")), "updateFlag");
        s.on(r -> {
            r.record();
            return J.ok("Saved");
        }, "saveUserDataFirstCall");
        s.on(r -> {
            // The newest release; an update is forced when any release after the asker's version forces one.
            long asked = r.l("AppVersion");
            List<JsonObject> after = r.db.where("appVersions", v -> J.l(v, "version") > asked);
            long latest = r.db.all("appVersions").stream().mapToLong(v -> J.l(v, "version")).max().orElse(asked);
            boolean forced = after.stream().anyMatch(v -> J.b(v, "forceUpdate"));
            return J.o("latestVersion", latest, "forceUpdate", forced, "isForceUpdate", forced, "playStoreVersionUrl", STORE_URL);
        }, "checkAppUpdates");
        s.on(r -> {
            // The currency of the user's country, and how many rupees one unit of it is worth.
            JsonObject c = country(r);
            return J.o("currency", J.s(c, "currency"), "currencySymbol", J.s(c, "currencySymbol"), "conversionRate", J.s(c, "inrPerUnit"),
                    "conversionamount", J.s(c, "inrPerUnit"));
        }, "getUserCurrencyTypeAndSymbol");
        // The app's third-party keys are not served by the stand-in.
        s.on(r -> {
            throw new ApiError(404, "No server keys in the stand-in");
        }, "getServerKeys");
        s.on(r -> upload(r, false), "addImage", "uploadImage", "upload/addImage");
        s.on(r -> upload(r, true), "upload/addProfileImage");
        s.on(AuthApi::updateProfile, "updateProfile");
        s.on(r -> {
            JsonObject u = r.user();
            if (!J.s(u, "password").isEmpty() && !J.s(u, "password").equals(hash(r.s("oldPassword")))) return J.o("statusCode", 401, "message", "The old password is wrong");
            return setPassword(r, u);
        }, "changePassword");
        s.on(r -> {
            JsonObject u = r.user();
            if (!J.s(u, "password").isEmpty()) return J.o("statusCode", 409, "message", "A password is already set; change it instead");
            return setPassword(r, u);
        }, "setPassword");
        s.on(AuthApi::forgotPassword, "forgotPassword");
        s.on(r -> {
            r.user().addProperty("androidId", r.s("advertiserId"));
            r.db.changed();
            return J.ok("Saved");
        }, "updateAdvertiserId");
        s.on(r -> {
            prefs(r.db, r.uid()).addProperty("notificationPermission", r.s("notificationPermission"));
            r.db.changed();
            return J.ok("Saved");
        }, "updateNotificationPermission");
        s.on(r -> J.o("isPasswordSet", !J.s(r.user(), "password").isEmpty()), "isPasswordSet");
        // The stand-in's own token stands for a provider's access token, sent as "Bearer <token>".
        s.on(r -> {
            JsonObject u = r.user();
            String[] names = J.s(u, "name").split("\\s+", 2);
            return J.o("userId", J.s(u, "userId"), "email", J.s(u, "email"), "name", J.s(u, "name"), "firstName", names[0],
                    "lastName", names.length > 1 ? names[1] : "", "photoUrl", J.url(u, "imageUrl"), "picUrl", J.url(u, "imageUrl"),
                    "socialId", J.s(u, "socialUserId"), "idToken", r.s("token"));
        }, "fetchProfile");
        s.on(r -> {
            String cc = r.userOrNull() == null ? "" : J.s(r.user(), "countryCode");
            return J.arr(r.db.all("countries").stream().map(c -> J.copy(c, null, "isSelected", J.s(c, "dialCode").equals(cc))).toList());
        }, "getCountryList");
        s.on(r -> {
            JsonObject c = r.db.find("countries", "dialCode", J.s(r.user(), "countryCode"));
            return J.o("value", J.s(c, "name"), "link", J.s(c, "countryCode"));
        }, "getUserLocation");
    }

    /** The signed-in user's country, found by their dialling code. */
    static JsonObject country(Req r) {
        JsonObject c = r.db.find("countries", "dialCode", J.s(r.user(), "countryCode"));
        if (c == null) throw new ApiError(404, "No country for the dialling code " + J.s(r.user(), "countryCode"));
        return c;
    }

    private static JsonElement setPassword(Req r, JsonObject u) {
        if (r.s("password").length() < 6) return J.o("statusCode", 400, "message", "A password needs at least 6 characters");
        u.addProperty("password", hash(r.s("password")));
        r.db.changed();
        return J.ok("Password saved");
    }

    /** A reset code for the account of an email or phone number, printed to the server log like an OTP; a sign-in with it sets no password. */
    private static JsonElement forgotPassword(Req r) {
        String email = r.s("email"), phone = r.s("phoneNumber");
        JsonObject u = r.db.where("users", x -> (!email.isEmpty() && J.s(x, "email").equalsIgnoreCase(email)) || (!phone.isEmpty() && J.s(x, "phoneNumber").equals(phone)))
                .stream().findFirst().orElse(null);
        if (u == null) return J.o("statusCode", 404, "message", "No account uses this " + (email.isEmpty() ? "number" : "email"));
        JsonObject o = newOtp(r, J.l(u, "userId"), J.s(u, "phoneNumber"), J.s(u, "countryCode"));
        return J.ok("A code to reset your password was sent", "securityCode", J.s(o, "securityCode"));
    }

    /** Changes the signed-in user's name, mobile number or email; answers the profile with the same token. */
    private static JsonElement updateProfile(Req r) {
        JsonObject u = r.user();
        String name = r.s("name"), mobile = r.s("mobile"), email = r.s("email");
        if (!email.isEmpty() && r.db.where("users", x -> x != u && J.s(x, "email").equalsIgnoreCase(email)).size() > 0) {
            throw new ApiError(409, "This email is used by another account");
        }
        if (!mobile.isEmpty() && r.db.where("users", x -> x != u && J.s(x, "phoneNumber").equals(mobile)).size() > 0) {
            throw new ApiError(409, "This number is used by another account");
        }
        if (!name.isEmpty()) for (String k : new String[]{"name", "fullName", "displayName"}) u.addProperty(k, name);
        if (!mobile.isEmpty() && !mobile.equals(J.s(u, "phoneNumber"))) {
            u.addProperty("phoneNumber", mobile);
            u.addProperty("isPhoneVerified", false);
        }
        if (!email.isEmpty()) u.addProperty("email", email);
        r.db.changed();
        return profile(r.db, u, r.s("token"));
    }

    static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The UserProfile shape; with a token when one is given. */
    static JsonObject profile(Store db, JsonObject u, String token) {
        long id = J.l(u, "userId");
        java.util.List<JsonObject> courses = db.where("enrolments", "userId", id).stream().map(e -> courseEntry(db, J.l(e, "courseId"), null)).toList();
        // The courses the user's running plans hold, which the app reads as bought.
        java.util.List<JsonObject> bought = new java.util.ArrayList<>();
        for (JsonObject plan : runningPlans(db, id)) {
            for (JsonElement c : J.a(plan, "courseIds")) bought.add(courseEntry(db, c.getAsLong(), plan));
        }
        JsonObject p = J.copy(u, HIDDEN,
                "followers", db.where("follows", "peopleUserId", id).size(),
                "following", db.where("follows", "userId", id).size(),
                "isProfileComplete", !J.s(u, "name").isEmpty() && !J.s(u, "email").isEmpty(),
                "isSubscribed", subscribed(db, id), "subscribedCategories", subscribedCategories(db, id), "isPaidUser", subscribed(db, id), "planName", "", "isExpired", false,
                "mobile", J.s(u, "phoneNumber"), "imageUrl", J.url(u, "imageUrl"), "image", J.url(u, "imageUrl"), "userImage", J.url(u, "imageUrl"),
                "primaryCatName", J.s(u, "primaryCategoryName"), "userType", "teacher".equals(J.s(u, "userType")) ? 1 : 0,
                "isNewUser", J.b(u, "isNewUser") ? 1 : 0, "enrolledCourses", courses, "courses", bought, "subscribedCourses", bought, "activeSubscriptions", bought, "hasJoinedCourse", !courses.isEmpty(),
                "isVerified", J.b(u, "isPhoneVerified"), "level", ActivityApi.level(db, id),
                "categories", CourseApi.userCategories(db, u).stream().map(c -> J.o("id", J.s(c, "Id"), "catId", J.s(c, "Id"), "catName", J.s(c, "Title"), "icon", J.s(c, "IconImage"))).toList());
        p.addProperty("isInfinity", subscribed(db, id));
        if (token != null) p.addProperty("token", token);
        return p;
    }

    /** Whether a paid order of the user is for a plan that has not run out. */
    static boolean subscribed(Store db, long userId) {
        return !runningPlans(db, userId).isEmpty();
    }

    /** Whether a plan the user paid for, and that has not run out, holds the course. */
    static boolean holds(Store db, long userId, long courseId) {
        return runningPlans(db, userId).stream().anyMatch(p -> J.has(J.a(p, "courseIds"), courseId));
    }

    /** The plans of the user's paid orders that have not run out (the order's date plus the plan's months), each with its endDate. */
    static java.util.List<JsonObject> runningPlans(Store db, long userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : PaymentApi.paidOrders(db, 0)) {
            JsonObject plan = db.find("plans", "bundleId", J.l(o, "bundleId"));
            if (J.l(o, "userId") != userId || plan == null) continue;
            java.time.LocalDate end = end(o, plan);
            if (!end.isBefore(java.time.LocalDate.now())) out.add(J.copy(plan, null, "endDate", end.toString()));
        }
        return out;
    }

    /** The last day of a paid order's plan: the order's date plus the plan's months. */
    static java.time.LocalDate end(JsonObject order, JsonObject plan) {
        return java.time.LocalDate.parse(J.s(order, "date").substring(0, 10)).plusMonths(J.l(plan, "months"));
    }

    /** The categories of the user's running plans, each with its subcategories, until the plan's end. */
    static java.util.List<JsonObject> subscribedCategories(Store db, long userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject plan : runningPlans(db, userId)) {
            for (JsonObject c : db.where("categories", c -> J.l(c, "Id") == J.l(plan, "catId") || J.l(c, "parentId") == J.l(plan, "catId"))) {
                out.add(J.o("catId", J.l(c, "Id"), "id", J.s(c, "Id"), "catName", J.s(c, "Title"), "isInfinity", false, "endDate", J.s(plan, "endDate")));
            }
        }
        return out;
    }

    /** A course in the profile's lists; one of a plan carries the plan's id and end. */
    private static JsonObject courseEntry(Store db, long courseId, JsonObject plan) {
        JsonObject c = db.find("courses", "courseId", courseId);
        JsonObject o = J.o("courseId", courseId, "id", String.valueOf(courseId), "catId", J.l(c, "catId"), "catName", J.s(c, "catName"));
        if (plan != null) {
            o.addProperty("bundleIds", J.s(plan, "bundleId"));
            o.addProperty("endDate", J.s(plan, "endDate"));
        }
        return o;
    }

    static JsonObject brief(Store db, long userId) {
        JsonObject u = db.find("users", "userId", userId);
        return J.o("userId", userId, "userName", u == null ? "" : J.s(u, "name"), "name", u == null ? "" : J.s(u, "name"),
                "userImage", J.url(u, "imageUrl"), "imageUrl", J.url(u, "imageUrl"));
    }

    static String newToken(Store db, JsonObject u) {
        String token = UUID.randomUUID().toString();
        db.add("tokens", J.o("token", token, "userId", J.l(u, "userId"), "created", J.now()));
        return token;
    }

    private static JsonObject signedIn(Req r, JsonObject u) {
        String device = r.s("androidId", "AndroidAdvertiserId");
        if (!device.isEmpty()) u.addProperty("androidId", device);
        u.addProperty("lastActiveSession", J.now());
        JsonObject p = profile(r.db, u, newToken(r.db, u));
        r.db.changed();
        return p;
    }

    private static JsonElement signIn(Req r) {
        String login = r.s("userName", "email");
        JsonObject u = r.db.where("users", x -> J.s(x, "email").equalsIgnoreCase(login) || J.s(x, "userName").equalsIgnoreCase(login))
                .stream().findFirst().orElse(null);
        if (u == null) throw new ApiError(404, "No account uses this email");
        if (!J.s(u, "password").equals(hash(r.s("Password")))) {
            // The app treats a profile without a user id as wrong credentials.
            return J.o("userId", 0, "message", "Wrong email or password");
        }
        return signedIn(r, u);
    }

    private static JsonObject newUser(Req r, String name, String email) {
        long id = r.db.nextId("users");
        // The email sign-up names the country by its code (IN), the phone's by its dialling code (91); the user keeps the latter.
        String cc = r.s("countryCode", "c_code");
        JsonObject country = r.db.find("countries", "countryCode", cc);
        String base = (name.isEmpty() ? "user" : name.split("\\s+")[0]).toLowerCase().replaceAll("[^a-z0-9]", "");
        return r.db.add("users", J.o("userId", id, "userName", base + id, "name", name, "fullName", name, "displayName", name,
                "email", email, "phoneNumber", r.s("PhoneNumber"), "countryCode", country == null ? cc : J.s(country, "dialCode"), "imageUrl", "",
                "about", "", "userType", "student", "joiningDate", J.now(), "categoryIds", new JsonArray(), "primaryCategoryName", "",
                "isPhoneVerified", false, "level", 1, "totalEmoney", 0, "isNewUser", true));
    }

    private static JsonElement signUp(Req r) {
        String email = r.s("Email");
        if (email.isEmpty() || r.s("Password").length() < 6) throw new ApiError(400, "An email and a password of at least 6 characters are needed");
        // The app offers sign-in for an answer of 402.
        if (r.db.where("users", x -> J.s(x, "email").equalsIgnoreCase(email)).size() > 0) throw new ApiError(402, "This email is already registered, please sign in");
        List<JsonObject> courses = r.ids("CourseIds").stream().map(id -> r.db.find("courses", "courseId", id)).toList();
        if (courses.contains(null)) throw new ApiError(404, "No such course");
        JsonObject u = newUser(r, r.s("FullName", "Name", "FirstName"), email);
        u.addProperty("password", hash(r.s("Password")));
        // The courses chosen during sign-up are joined, with their categories.
        for (JsonObject c : courses) {
            r.db.add("enrolments", J.o("userId", J.l(u, "userId"), "courseId", J.l(c, "courseId"), "date", J.now()));
            if (!J.has(J.a(u, "categoryIds"), J.l(c, "catId"))) J.a(u, "categoryIds").add(J.l(c, "catId"));
        }
        if (!courses.isEmpty()) u.addProperty("primaryCategoryName", J.s(r.db.find("categories", "Id", J.l(courses.get(0), "catId")), "Title"));
        // A whole category chosen during sign-up is joined as the user's category.
        JsonObject category = r.db.find("categories", "Id", r.l("CategoryId"));
        if (category != null) {
            if (!J.has(J.a(u, "categoryIds"), J.l(category, "Id"))) J.a(u, "categoryIds").add(J.l(category, "Id"));
            if (courses.isEmpty()) u.addProperty("primaryCategoryName", J.s(category, "Title"));
        }
        return signedIn(r, u);
    }

    private static JsonObject newOtp(Req r, long userId, String phone, String cc) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        r.db.remove("otps", o -> J.l(o, "userId") == userId && J.s(o, "phoneNumber").equals(phone));
        r.db.add("otps", J.o("securityCode", key, "otp", otp, "userId", userId, "phoneNumber", phone, "countryCode", cc, "created", J.now()));
        System.out.println("[stub-server] OTP for +" + cc + "-" + phone + " is " + otp);
        // The app reads the security code from securityCode, or from message on a resend.
        return J.o("statusCode", 200, "status", 200, "securityCode", key, "message", key);
    }

    private static JsonElement sendLoginOtp(Req r) {
        String phone = r.s("phoneNumber");
        JsonObject u = r.db.find("users", "phoneNumber", phone);
        if (u == null) return J.o("statusCode", 400, "status", 0, "message", "No account uses this number");
        return newOtp(r, J.l(u, "userId"), phone, r.s("countryCode"));
    }

    private static JsonElement sendVerifyOtp(Req r) {
        return newOtp(r, r.uid(), r.s("ab_aa", "phoneNumber"), r.s("ab_bb", "countryCode"));
    }

    private static JsonObject takeOtp(Req r) {
        JsonObject o = r.db.find("otps", "securityCode", r.s("securityKey"));
        if (o == null || !J.s(o, "otp").equals(r.s("otp"))) return null;
        r.db.remove("otps", x -> x == o);
        return o;
    }

    private static JsonElement loginWithPhone(Req r) {
        JsonObject o = takeOtp(r);
        if (o == null || !J.s(o, "phoneNumber").equals(r.s("phoneNumber"))) {
            return J.o("responseCode", 0, "statusCode", 402, "message", "Wrong OTP");
        }
        JsonObject u = r.db.find("users", "userId", J.l(o, "userId"));
        u.addProperty("isPhoneVerified", true);
        JsonObject p = signedIn(r, u);
        p.addProperty("responseCode", 1);
        p.addProperty("statusCode", 200);
        p.addProperty("userLevel", J.l(u, "level"));
        return p;
    }

    private static JsonElement validateOtp(Req r) {
        JsonObject u = r.user();
        JsonObject o = takeOtp(r);
        if (o == null || J.l(o, "userId") != J.l(u, "userId")) return J.o("statusCode", 402, "message", "Wrong OTP");
        u.addProperty("phoneNumber", J.s(o, "phoneNumber"));
        u.addProperty("countryCode", J.s(o, "countryCode"));
        u.addProperty("isPhoneVerified", true);
        r.db.changed();
        return J.o("statusCode", 200, "message", "Phone number verified");
    }

    private static JsonElement updatePhone(Req r) {
        JsonObject u = r.user();
        String[] cp = r.s("Phone").split("-", 2);
        String phone = cp.length == 2 ? cp[1] : cp[0];
        if (phone.isBlank()) throw new ApiError(400, "No phone number given");
        JsonObject other = r.db.find("users", "phoneNumber", phone);
        if (other != null && other != u) throw new ApiError(409, "This number is used by another account");
        u.addProperty("phoneNumber", phone);
        if (cp.length == 2) u.addProperty("countryCode", cp[0]);
        r.db.changed();
        return J.ok("Phone number updated");
    }

    private static JsonElement removeAccount(Req r) {
        long id = r.uid();
        Store db = r.db;
        db.remove("users", u -> J.l(u, "userId") == id);
        for (String c : new String[]{"tokens", "enrolments", "attempts", "saved", "views", "streaks", "follows", "orders", "prefs"}) {
            db.remove(c, o -> J.l(o, "userId") == id);
        }
        db.remove("follows", o -> J.l(o, "peopleUserId") == id);
        return J.ok("Account removed");
    }

    private static JsonElement lastLogin(Req r) {
        String device = r.s("androidId");
        JsonObject u = device.isEmpty() ? null : r.db.find("users", "androidId", device);
        return u == null ? J.o("userId", 0) : profile(r.db, u, null);
    }

    /** Keeps the request's fields, but for its credentials, among the user's preferences. */
    private static JsonElement savePrefs(Req r, long userId) {
        JsonObject p = prefs(r.db, userId);
        r.fields.forEach((k, v) -> {
            if (!k.equalsIgnoreCase("token") && !k.equalsIgnoreCase("apiKey")) p.addProperty(k, v);
        });
        r.db.changed();
        return J.ok("Saved");
    }

    static JsonObject prefs(Store db, long userId) {
        JsonObject p = db.find("prefs", "userId", userId);
        return p != null ? p : db.add("prefs", J.o("userId", userId));
    }

    /** Keeps an uploaded image and answers the URL it is served at. */
    private static JsonElement upload(Req r, boolean profile) {
        JsonObject u = r.user();
        if (r.files.isEmpty()) throw new ApiError(400, "No image in the request");
        byte[] bytes = r.files.values().iterator().next();
        long id = r.db.nextId("uploads");
        r.db.add("uploads", J.o("id", id, "userId", J.l(u, "userId"), "data", java.util.Base64.getEncoder().encodeToString(bytes), "date", J.now()));
        String url = r.server.baseUrl() + "files/" + id;
        if (profile) {
            u.addProperty("imageUrl", url);
            r.db.changed();
        }
        return J.ok("Uploaded", "url", url, "imageUrl", url, "id", id, "data", url);
    }

    static void sendFile(StubServer s, HttpExchange ex, String id) throws IOException {
        JsonObject f;
        synchronized (s.store) {
            f = s.store.find("uploads", "id", id);
        }
        byte[] bytes = f == null ? new byte[0] : java.util.Base64.getDecoder().decode(J.s(f, "data"));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
