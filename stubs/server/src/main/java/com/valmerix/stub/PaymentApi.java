// Stand-in for the app's server: plans, coupons, orders and purchases. No payment is ever
// completed here: every completion or status call answers "not paid", and no seeded order is paid.
// Only a test's own call records a paid order; while its plan runs, the plan's courses unlock.
package com.valmerix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PaymentApi {
    private PaymentApi() {
    }

    static void register(StubServer s) {
        s.on(PaymentApi::details, "getSubscriptionDetails", "GetSubscriptionDetails_v3", "GetSubscriptionDetails_v1",
                "GetBundleFAQForUser", "GetBundleFAQForUserWithBundleId", "SubscriptionPage_v2_OtherData");
        s.on(r -> planItems(r, r.s("catId"), r.s("couponCode")), "viewmorepurchaseplans");
        s.on(r -> planItems(r, r.s("catId"), r.s("couponCode")), "getViewMorePurchasePlans");
        s.on(r -> J.o("packages", r.db.all("plans").stream().map(p -> plan(r, p)).toList()), "getPackageForPArtner");
        s.on(r -> J.arr(r.db.all("plans").stream().map(p -> J.copy(plan(r, p), null, "name", J.s(p, "bundleName"), "displayName", J.s(p, "bundleName"),
                "title", J.s(p, "bundleName"), "courseCount", J.a(p, "courseIds").size(), "yearlyprice", J.d(p, "actualAmount"),
                "yearlyShowingprice", J.d(p, "finalAmount"))).toList()), "getStudyPackages");
        s.on(r -> {
            JsonObject p = planOr404(r);
            return J.copy(plan(r, p), null, "description", String.join(", ", J.a(p, "features").asList().stream().map(JsonElement::getAsString).toList()),
                    "priceText", J.s(p, "currencySymbol") + J.l(p, "finalAmount"), "creators", creators(r, p),
                    "studentCount", paidOrders(r.db, J.l(p, "bundleId")).size());
        }, "getPackageDetails");
        s.on(r -> J.o("courses", plan(r, planOr404(r)).get("courses").toString()), "getCourseListWithBundleId");
        s.on(r -> {
            String current = r.s("bundleid", "bundleId");
            String cat = r.s("catId", "catid");
            return J.o("data", r.db.where("plans", p -> !J.s(p, "bundleId").equals(current) && (cat.isEmpty() || !J.s(p, "catId").equals(cat)))
                    .stream().map(p -> J.copy(plan(r, p), null, "title", J.s(p, "bundleName"))).toList());
        }, "getDataBuyTogethrContent", "getBuyTogethrContent", "BundlesBoughtTogether");
        // each coupon with what it takes off the plan asked for (or the user's plan)
        s.on(r -> {
            JsonObject p = planOrNull(r);
            double price = p == null ? 0 : J.d(p, "finalAmount");
            return J.arr(r.db.where("coupons", c -> J.l(c, "ownerId") == 0).stream().map(c -> {
                double off = Math.round(price * J.d(c, "percent")) / 100.0;
                return J.copy(c, null, "offAmount", off, "amount", String.valueOf(off), "offerPrice", String.valueOf(price - off));
            }).toList());
        }, "getAvailableCoupons");
        s.on(PaymentApi::applyCoupon, "ApplyReferral_v1");
        // A friend's referral code, kept on the user so that it applies at checkout.
        s.on(r -> {
            JsonObject u = r.user();
            String code = r.s("couponCode").toUpperCase(Locale.ROOT);
            JsonObject c = r.db.find("coupons", "couponCode", code);
            if (c == null || J.l(c, "ownerId") == J.l(u, "userId")) return J.o("statusCode", 400, "message", "This code is not valid");
            u.addProperty("referralCode", code);
            r.db.changed();
            return J.o("statusCode", 200, "couponCode", code, "message", J.s(c, "description"));
        }, "applyUserSpecificCouponCode");
        // orders: made unpaid and left unpaid
        s.on(r -> order(r, "razorpay"), "paySubscriptionWithRazorPay", "Subscription_RazorPay", "paySubscriptionWithPayPal");
        // a gateway's background report of an order's transaction: that order, still not paid
        s.on(r -> findOrder(r) != null ? notPaid(r) : order(r, "payu"), "Subscription_PayUBiz_background");
        s.on(r -> findOrder(r) != null ? notPaid(r) : order(r, "phonepe"), "Subscription_PhonePe_background");
        s.on(r -> order(r, "payu"), "GetPayUBiz_transactiondata", "PayUBizHashForPay", "getPayUBizTransactionID", "getPayUBizData");
        s.on(r -> order(r, "phonepe"), "GetPhonePe_transactiondata");
        s.on(r -> {
            JsonObject o = order(r, "paytm");
            // the transaction token the Paytm SDK starts with, derived from the order
            String token = sha512(J.s(o, "orderId") + "|" + J.s(o, "amount")).substring(0, 32);
            o.add("PaytmResponse", J.o("body", J.o("token", token, "txnToken", token)));
            return o;
        }, "paytmSdkPayment");
        s.on(PaymentApi::notPaid, "razorPayCompletePaymentApi", "getTransactionDetailsAfterPayment", "subscriptionResponseFromPayTmSDK", "updateBackendForPaymentDetails");
        s.on(r -> {
            JsonObject o = findOrder(r);
            if (o != null) {
                o.addProperty("status", "cancelled");
                r.db.changed();
            }
            return J.ok("Payment cancelled");
        }, "paymentCancelledByUser");
        s.on(r -> {
            r.record();
            return J.ok("Saved");
        }, "submitProblemDuringPayment", "saveSubscriptionPageEvents");
        s.on(r -> J.o("courses", purchasedCourses(r, r.s("selectedcatId")), "isNextPage", false), "getMyPurchasesCourses");
        s.on(r -> {
            List<JsonObject> orders = paidOrders(r.db, 0).stream().filter(o -> J.l(o, "userId") == r.uid()).toList();
            List<JsonObject> bought = orders.stream().map(o -> purchase(r, o)).toList();
            // Every paid order is listed (an expired one as such); the categories are those of the plans still running.
            return J.o("purchases", bought, "data", bought, "categories", AuthApi.runningPlans(r.db, r.uid()).stream()
                    .map(p -> J.o("catId", J.l(p, "catId"), "catName", J.s(p, "catName"), "name", J.s(p, "catName"))).distinct().toList());
        }, "getPurchaseBundle");
    }

    static JsonObject plan(Req r, JsonObject p) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement id : J.a(p, "courseIds")) {
            JsonObject c = r.db.find("courses", "courseId", id.getAsLong());
            if (c != null) courses.add(CourseApi.course(r.db, c, uid));
        }
        return J.copy(p, new String[]{"courseIds"}, "courses", courses, "bundleCourses", courses, "icon", "", "image", "", "bundleImage", "",
                "currencyType", J.s(p, "currency"), "isPurchased", uid > 0 && AuthApi.runningPlans(r.db, uid).stream().anyMatch(o -> J.l(o, "bundleId") == J.l(p, "bundleId")));
    }

    private static JsonObject planOr404(Req r) {
        JsonObject p = planOrNull(r);
        if (p == null) throw new ApiError(404, "No plan for this course or category");
        return p;
    }

    private static JsonObject planOrNull(Req r) {
        String id = "";
        for (String k : new String[]{"bundleid", "bundleId", "bundleId_main", "planId"}) if (id.isEmpty() || id.equals("0")) id = r.s(k);
        String cat = r.s("catid", "catId", "CatId");
        JsonObject p = !id.isEmpty() && !id.equals("0") ? r.db.find("plans", "bundleId", id) : null;
        // a course (or a chapter of it) asked for: the plan that holds that course
        JsonObject chapter = p == null ? r.db.find("chapters", "chapterId", r.s("courseId", "CourseId")) : null;
        String course = chapter != null ? J.s(chapter, "courseId") : r.s("courseId", "CourseId");
        if (p == null && !course.isEmpty() && !course.equals("0")) p = r.db.where("plans", x -> J.has(J.a(x, "courseIds"), course)).stream().findFirst().orElse(null);
        // no bundle and no category (as from a reminder): the plan of the user's first exam
        if (p == null && (cat.isEmpty() || cat.equals("0")) && r.userOrNull() != null && !J.a(r.user(), "categoryIds").isEmpty()) cat = J.a(r.user(), "categoryIds").get(0).getAsString();
        if (p == null && !cat.isEmpty()) {
            JsonObject c = r.db.find("categories", "Id", cat);
            String main = c == null ? cat : J.l(c, "parentId") == 0 ? cat : J.s(c, "parentId");
            p = r.db.find("plans", "catId", main);
        }
        return p;
    }

    private static JsonElement details(Req r) {
        JsonObject p = planOr404(r);
        JsonObject u = r.userOrNull();
        long active = r.db.where("users", x -> J.has(J.a(x, "categoryIds"), J.l(p, "catId"))
                || r.db.where("categories", "parentId", J.l(p, "catId")).stream().anyMatch(c -> J.has(J.a(x, "categoryIds"), J.l(c, "Id")))).size();
        return J.copy(plan(r, p), null, "status", 1, "statusCode", 200, "categoryName", J.s(p, "catName"),
                "features", J.a(p, "features"), "highlights", J.a(p, "features"), "faqs", r.db.where("faqs", "catId", J.l(p, "faqCatId")),
                "packageName", J.s(p, "bundleName"), "isInr", "INR".equals(J.s(p, "currency")), "isIndianIp", "INR".equals(J.s(p, "currency")),
                "isActive", active(r, p) != null, "endDate", active(r, p) == null ? "" : expiry(r, active(r, p)),
                "activeUsers", active, "emoney", u == null ? 0 : J.l(u, "totalEmoney"), "emoneyTotal", u == null ? 0 : J.l(u, "totalEmoney"),
                "contactNumber", "", "plans", planItems(r, J.s(p, "catId"), r.s("couponCode", "ReferralCode")).get("plans"));
    }

    /** The plans of the category asked for (or of every category) as plan items, with a valid coupon taken off. */
    private static JsonObject planItems(Req r, String catId, String couponCode) {
        String cat = catId.equals("0") ? "" : catId;
        JsonObject c = cat.isEmpty() ? null : r.db.find("categories", "Id", cat);
        String main = c == null || J.l(c, "parentId") == 0 ? cat : J.s(c, "parentId");
        String code = couponCode.toUpperCase(Locale.ROOT);
        JsonObject coupon = coupon(r, code);
        double pct = coupon == null ? 0 : J.d(coupon, "percent");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : r.db.where("plans", p -> main.isEmpty() || J.s(p, "catId").equals(main))) {
            double price = J.d(p, "finalAmount"), actual = J.d(p, "actualAmount");
            double fin = Math.round(price * (100 - pct)) / 100.0;
            long months = J.l(p, "months");
            String sym = J.s(p, "currencySymbol");
            String end = java.time.LocalDate.now().plusMonths(months).toString();
            List<String> courseIds = J.a(p, "courseIds").asList().stream().map(JsonElement::getAsString).toList();
            String description = String.join(", ", J.a(p, "features").asList().stream().map(JsonElement::getAsString).toList());
            items.add(J.o("planId", J.s(p, "bundleId"), "planName", J.s(p, "bundleName"), "title", J.s(p, "bundleName"), "months", months,
                    "duration", months, "validity", months + " months", "plantype", months == 1 ? 1 : months == 12 ? 2 : months == 24 ? 4 : months == 36 ? 7 : months == 48 ? 8 : months == 60 ? 9 : 0,
                    "actualAmount", actual, "basePrice", actual, "originalPrice", actual, "showingprice", String.valueOf(actual), "showingPrice", Math.round(actual),
                    "sellingPrice", String.valueOf(price), "price", String.valueOf(fin), "finalPrice", String.valueOf(fin), "finalPriceAfterUseEmoney", String.valueOf(fin),
                    "totalPrice", fin, "planAmount", price, "couponAmount", fin, "usedEmoney", "0", "savings", "0", "isEmoneyUsed", false,
                    "priceText", sym + fin, "perMonthCost", Math.round(fin / Math.max(1, months) * 100) / 100.0,
                    "discount", actual == 0 ? 0 : Math.round((actual - fin) * 100 / actual), "discountAmount", String.valueOf(actual - fin),
                    "courseCount", courseIds.size(), "courseIds", String.join(",", courseIds), "planList", courseIds,
                    "description", description, "message", description, "bundleEndDate", end, "subscriptionValidDate", end,
                    "couponCode", coupon == null ? "" : code, "couponDiscount", String.valueOf(Math.round((price - fin) * 100) / 100.0),
                    "isDefault", items.isEmpty(), "isDefaultPlan", items.isEmpty()));
        }
        return J.o("plans", items, "currencyType", r.s("currency").isEmpty() ? "INR" : r.s("currency"));
    }

    /** A coupon the user may use: one the seed or an earlier call holds, not the user's own. */
    private static JsonObject coupon(Req r, String code) {
        JsonObject coupon = code.isEmpty() ? null : r.db.find("coupons", "couponCode", code);
        return coupon == null || J.l(coupon, "ownerId") == r.uid() ? null : coupon;
    }

    /** The creators of the plan's courses. */
    private static List<JsonObject> creators(Req r, JsonObject p) {
        return J.a(p, "courseIds").asList().stream().map(id -> r.db.find("courses", "courseId", id.getAsLong()))
                .filter(c -> c != null).map(c -> J.l(c, "createdBy")).distinct().map(id -> AuthApi.brief(r.db, id)).toList();
    }

    /** The user's paid order of the plan that has not run out, or null. */
    private static JsonObject active(Req r, JsonObject p) {
        JsonObject u = r.userOrNull();
        return u == null ? null : paidOrders(r.db, J.l(p, "bundleId")).stream().filter(o -> J.l(o, "userId") == J.l(u, "userId")
                && !java.time.LocalDate.parse(expiry(r, o)).isBefore(java.time.LocalDate.now())).findFirst().orElse(null);
    }

    /** When a paid order's plan runs out: its date plus the plan's months. */
    private static String expiry(Req r, JsonObject o) {
        JsonObject p = r.db.find("plans", "bundleId", J.l(o, "bundleId"));
        return java.time.LocalDate.parse(J.s(o, "date").substring(0, 10)).plusMonths(p == null ? 0 : J.l(p, "months")).toString();
    }

    /** A paid order as My purchases lists it. */
    private static JsonObject purchase(Req r, JsonObject o) {
        JsonObject p = r.db.find("plans", "bundleId", J.l(o, "bundleId"));
        String expiry = expiry(r, o);
        boolean expired = java.time.LocalDate.parse(expiry).isBefore(java.time.LocalDate.now());
        return J.copy(o, null, "id", J.s(o, "orderId"), "purchaseId", J.s(o, "orderId"), "title", p == null ? "" : J.s(p, "bundleName"),
                "catId", p == null ? "" : J.s(p, "catId"), "catName", p == null ? "" : J.s(p, "catName"), "courseId", "0", "isCourse", false,
                "expiryDate", expiry, "isExpired", expired, "isRenewable", expired, "shouldShowBanner", !expired);
    }

    private static JsonElement applyCoupon(Req r) {
        String code = r.s("ReferralCode", "couponCode", "code").toUpperCase(Locale.ROOT);
        JsonObject c = coupon(r, code);
        if (c == null) return J.o("couponCode", code, "isCodeApplied", false, "isGiftSubCodeApplied", false, "message", "This code is not valid");
        JsonObject p = planOrNull(r);
        return J.o("couponCode", code, "isCodeApplied", true, "isGiftSubCodeApplied", false, "message", J.s(c, "description"),
                "plans", planItems(r, p == null ? r.s("catId", "CatId") : J.s(p, "catId"), code).get("plans"));
    }

    /** The merchant key orders name for PayU's SDK, whose parameter checks want one; no PayU server sees it here. */
    private static final String PAYU_MERCHANT = "standin";

    private static JsonObject order(Req r, String gateway) {
        JsonObject u = r.user();
        JsonObject p = planOr404(r);
        double amount = J.d(p, "finalAmount");
        String code = (r.s("ReferralCode", "couponCode").isEmpty() ? J.s(u, "referralCode") : r.s("ReferralCode", "couponCode")).toUpperCase(Locale.ROOT);
        JsonObject coupon = coupon(r, code);
        if (coupon != null) amount = Math.round(amount * (100 - J.d(coupon, "percent"))) / 100.0;
        // The app asks for a transaction of the final amount it shows (PaymentOptionActivity.startPayUTransaction).
        if ("payu".equals(gateway) && !r.s("amount").isEmpty()) amount = Double.parseDouble(r.s("amount"));
        String orderId = "order_" + r.db.nextId("orders");
        r.db.add("orders", J.o("orderId", orderId, "transactionId", orderId, "userId", J.l(u, "userId"), "bundleId", J.l(p, "bundleId"),
                "amount", amount, "gateway", gateway, "status", "created", "date", J.now(), "couponCode", coupon == null ? "" : code,
                "giftName", r.s("GiftName"), "giftEmail", r.s("GiftEmail"), "giftPhone", r.s("GiftPhn")));
        String back = r.server.baseUrl() + "paymentReturn";
        String name = J.s(u, "name"), email = J.s(u, "email"), product = J.s(p, "bundleName");
        String hash = sha512(String.join("|", "", orderId, String.valueOf(amount), product, name, email, String.valueOf(J.l(p, "bundleId")), "", "", "", "", "", "", "", "", "", ""));
        return J.o("status", 1, "statusCode", 200, "orderId", orderId, "transactionId", orderId, "txnId", orderId, "amount", amount,
                "currency", J.s(p, "currency"), "description", J.s(p, "bundleName"), "productInfo", J.s(p, "bundleName"),
                "name", J.s(u, "name"), "email", J.s(u, "email"), "contact", J.s(u, "phoneNumber"), "phone", J.s(u, "phoneNumber"),
                "keyId", "", "key", PAYU_MERCHANT, "hashSalt", hash, "txnToken", "", "mid", "", "merchantId", "", "paymentUrl", "", "redirectUrl", back + "?orderId=" + orderId,
                "udf1", String.valueOf(J.l(p, "bundleId")),
                "surl", back, "furl", back, "callbackUrl", back, "customerId", J.l(u, "userId"), "extras", J.o("bundleId", J.l(p, "bundleId")));
    }

    /** The payment hash a PayU page checks, over the order's fields (the stand-in holds no merchant salt). */
    private static String sha512(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject findOrder(Req r) {
        String id = r.s("transactionId", "orderId", "ORDERID", "txnid", "razorpay_order_id");
        return id.isEmpty() ? null : r.db.find("orders", "orderId", id);
    }

    /** Completion and status calls: the stand-in never takes money, so the order stays unpaid. */
    private static JsonElement notPaid(Req r) {
        r.user();
        JsonObject o = findOrder(r);
        if (o != null && !"cancelled".equals(J.s(o, "status"))) {
            o.addProperty("status", "unpaid");
            r.db.changed();
        }
        return J.o("status", 0, "statusCode", 402, "success", false, "error", true, "isPaid", false, "isValid", false,
                "isPurchaseSuccessful", false, "result", "failed", "orderId", o == null ? "" : J.s(o, "orderId"),
                "amount", o == null ? 0 : J.d(o, "amount"), "message", "Payment not completed");
    }

    static List<JsonObject> paidOrders(Store db, long bundleId) {
        return db.where("orders", o -> "paid".equals(J.s(o, "status")) && (bundleId == 0 || J.l(o, "bundleId") == bundleId));
    }

    /** The courses of the user's running plans, of one plan category when one is picked. */
    private static List<JsonObject> purchasedCourses(Req r, String catId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : AuthApi.runningPlans(r.db, r.uid())) {
            if (catId.isEmpty() || J.s(p, "catId").equals(catId)) out.addAll(plan(r, p).getAsJsonArray("courses").asList().stream().map(JsonElement::getAsJsonObject).toList());
        }
        return out;
    }
}
