// Stand-in for the app's server: plans, coupons, orders and purchases. No payment is ever
// completed here: every completion or status call answers "not paid", so nothing is unlocked.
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
        s.on(r -> J.o("plans", plans(r, "")), "viewmorepurchaseplans");
        s.on(r -> planItems(r, r.s("catId")), "getViewMorePurchasePlans");
        s.on(r -> J.o("packages", r.db.all("plans").stream().map(p -> plan(r, p)).toList()), "getPackageForPArtner");
        s.on(r -> J.arr(r.db.all("plans").stream().map(p -> J.copy(plan(r, p), null, "name", J.s(p, "bundleName"), "displayName", J.s(p, "bundleName"),
                "title", J.s(p, "bundleName"), "courseCount", J.a(p, "courseIds").size(), "yearlyprice", J.d(p, "actualAmount"),
                "yearlyShowingprice", J.d(p, "finalAmount"))).toList()), "getStudyPackages");
        s.on(r -> {
            JsonObject p = planOr404(r);
            return J.copy(plan(r, p), null, "description", String.join(", ", J.a(p, "features").asList().stream().map(JsonElement::getAsString).toList()),
                    "priceText", J.s(p, "currencySymbol") + J.l(p, "finalAmount"), "creators", List.of(AuthApi.brief(r.db, 3)),
                    "studentCount", paidOrders(r.db, J.l(p, "bundleId")).size());
        }, "getPackageDetails");
        s.on(r -> J.o("courses", plan(r, planOr404(r)).get("courses").toString()), "getCourseListWithBundleId");
        s.on(r -> {
            String current = r.s("bundleid", "bundleId");
            String cat = r.s("catId", "catid");
            return J.o("data", r.db.where("plans", p -> !J.s(p, "bundleId").equals(current) && (cat.isEmpty() || !J.s(p, "catId").equals(cat)))
                    .stream().map(p -> plan(r, p)).toList());
        }, "getDataBuyTogethrContent", "getBuyTogethrContent", "BundlesBoughtTogether");
        s.on(r -> J.arr(r.db.where("coupons", c -> J.l(c, "ownerId") == 0)), "getAvailableCoupons");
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
        s.on(r -> order(r, "payu"), "Subscription_PayUBiz_background", "GetPayUBiz_transactiondata", "PayUBizHashForPay", "getPayUBizTransactionID", "getPayUBizData");
        s.on(r -> order(r, "phonepe"), "Subscription_PhonePe_background", "GetPhonePe_transactiondata");
        s.on(r -> order(r, "paytm"), "paytmSdkPayment");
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
        s.on(r -> J.o("courses", purchasedCourses(r), "isNextPage", false), "getMyPurchasesCourses");
        s.on(r -> {
            List<JsonObject> bought = paidOrders(r.db, 0).stream().filter(o -> J.l(o, "userId") == r.uid()).toList();
            return J.o("purchases", bought, "data", bought, "categories", List.of());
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
                "currencyType", J.s(p, "currency"), "isPurchased", uid > 0 && paidOrders(r.db, J.l(p, "bundleId")).stream().anyMatch(o -> J.l(o, "userId") == uid));
    }

    private static List<JsonObject> plans(Req r, String catId) {
        return r.db.where("plans", p -> catId.isEmpty() || J.s(p, "catId").equals(catId)).stream().map(p -> plan(r, p)).toList();
    }

    private static JsonObject planOr404(Req r) {
        String id = r.s("bundleid", "bundleId", "bundleId_main", "planId");
        String cat = r.s("catid", "catId", "CatId");
        JsonObject p = !id.isEmpty() && !id.equals("0") ? r.db.find("plans", "bundleId", id) : null;
        if (p == null && !cat.isEmpty()) {
            JsonObject c = r.db.find("categories", "Id", cat);
            String main = c == null ? cat : J.l(c, "parentId") == 0 ? cat : J.s(c, "parentId");
            p = r.db.find("plans", "catId", main);
        }
        if (p == null) throw new ApiError(404, "No plan for this course or category");
        return p;
    }

    private static JsonElement details(Req r) {
        JsonObject p = planOr404(r);
        JsonObject u = r.userOrNull();
        long active = r.db.where("users", x -> J.has(J.a(x, "categoryIds"), J.l(p, "catId"))
                || r.db.where("categories", "parentId", J.l(p, "catId")).stream().anyMatch(c -> J.has(J.a(x, "categoryIds"), J.l(c, "Id")))).size();
        return J.copy(plan(r, p), null, "status", 1, "statusCode", 200, "categoryName", J.s(p, "catName"),
                "features", J.a(p, "features"), "highlights", J.a(p, "features"), "faqs", r.db.where("faqs", "catId", 2),
                "activeUsers", active, "emoney", u == null ? 0 : J.l(u, "totalEmoney"), "emoneyTotal", u == null ? 0 : J.l(u, "totalEmoney"),
                "defaultPaymentGateway", J.o("gatewayId", 1), "contactNumber", "", "plans", planItems(r, J.s(p, "catId")).get("plans"));
    }

    /** The plans of the category asked for (or of every category) as plan items, with a valid coupon taken off. */
    private static JsonObject planItems(Req r, String catId) {
        String cat = catId.equals("0") ? "" : catId;
        JsonObject c = cat.isEmpty() ? null : r.db.find("categories", "Id", cat);
        String main = c == null || J.l(c, "parentId") == 0 ? cat : J.s(c, "parentId");
        String code = r.s("couponCode").toUpperCase(Locale.ROOT);
        JsonObject coupon = code.isEmpty() ? null : r.db.find("coupons", "couponCode", code);
        if (coupon != null && J.l(coupon, "ownerId") == r.uid()) coupon = null;
        double pct = coupon == null ? 0 : J.d(coupon, "percent");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : r.db.where("plans", p -> main.isEmpty() || J.s(p, "catId").equals(main))) {
            double price = J.d(p, "finalAmount"), actual = J.d(p, "actualAmount");
            double fin = Math.round(price * (100 - pct)) / 100.0;
            String sym = J.s(p, "currencySymbol");
            items.add(J.o("planId", J.s(p, "bundleId"), "planName", J.s(p, "bundleName"), "title", J.s(p, "bundleName"), "months", J.l(p, "months"),
                    "duration", J.l(p, "months"), "validity", J.l(p, "months") + " months", "actualAmount", actual, "basePrice", actual, "originalPrice", actual,
                    "sellingPrice", String.valueOf(price), "price", String.valueOf(price), "finalPrice", String.valueOf(fin), "totalPrice", fin, "planAmount", fin,
                    "priceText", sym + fin, "perMonthCost", Math.round(fin / Math.max(1, J.l(p, "months")) * 100) / 100.0,
                    "discount", actual == 0 ? 0 : Math.round((actual - fin) * 100 / actual), "discountAmount", String.valueOf(actual - fin),
                    "courseCount", J.a(p, "courseIds").size(), "courseIds", String.join(",", J.a(p, "courseIds").asList().stream().map(JsonElement::getAsString).toList()),
                    "description", String.join(", ", J.a(p, "features").asList().stream().map(JsonElement::getAsString).toList()),
                    "couponCode", coupon == null ? "" : code, "couponAmount", Math.round((price - fin) * 100) / 100.0, "isDefault", items.isEmpty(), "isDefaultPlan", items.isEmpty()));
        }
        return J.o("plans", items, "currencyType", r.s("currency").isEmpty() ? "INR" : r.s("currency"));
    }

    private static JsonElement applyCoupon(Req r) {
        String code = r.s("ReferralCode", "couponCode", "code").toUpperCase(Locale.ROOT);
        JsonObject c = r.db.find("coupons", "couponCode", code);
        if (c == null || J.l(c, "ownerId") == r.uid()) return J.o("couponCode", code, "isCodeApplied", false, "isGiftSubCodeApplied", false, "message", "This code is not valid");
        double pct = J.d(c, "percent");
        List<JsonObject> plans = r.db.all("plans").stream().map(p -> J.copy(plan(r, p), null,
                "finalAmount", Math.round(J.d(p, "finalAmount") * (100 - pct)) / 100.0)).toList();
        return J.o("couponCode", code, "isCodeApplied", true, "isGiftSubCodeApplied", false, "message", J.s(c, "description"), "plans", plans);
    }

    private static JsonElement order(Req r, String gateway) {
        JsonObject u = r.user();
        JsonObject p = planOr404(r);
        double amount = J.d(p, "finalAmount");
        String code = (r.s("ReferralCode", "couponCode").isEmpty() ? J.s(u, "referralCode") : r.s("ReferralCode", "couponCode")).toUpperCase(Locale.ROOT);
        JsonObject coupon = code.isEmpty() ? null : r.db.find("coupons", "couponCode", code);
        if (coupon != null && J.l(coupon, "ownerId") != J.l(u, "userId")) amount = Math.round(amount * (100 - J.d(coupon, "percent"))) / 100.0;
        String orderId = "order_" + r.db.nextId("orders");
        r.db.add("orders", J.o("orderId", orderId, "transactionId", orderId, "userId", J.l(u, "userId"), "bundleId", J.l(p, "bundleId"),
                "amount", amount, "gateway", gateway, "status", "created", "date", J.now()));
        String back = r.server.baseUrl() + "paymentReturn";
        return J.o("status", 1, "statusCode", 200, "orderId", orderId, "transactionId", orderId, "txnId", orderId, "amount", amount,
                "currency", J.s(p, "currency"), "description", J.s(p, "bundleName"), "productInfo", J.s(p, "bundleName"),
                "name", J.s(u, "name"), "email", J.s(u, "email"), "contact", J.s(u, "phoneNumber"), "phone", J.s(u, "phoneNumber"),
                "keyId", "", "key", "", "hashSalt", "", "txnToken", "", "mid", "", "merchantId", "", "paymentUrl", "",
                "surl", back, "furl", back, "callbackUrl", back, "customerId", J.l(u, "userId"), "extras", J.o("bundleId", J.l(p, "bundleId")));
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

    private static List<JsonObject> purchasedCourses(Req r) {
        long uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : paidOrders(r.db, 0)) {
            if (J.l(o, "userId") != uid) continue;
            JsonObject p = r.db.find("plans", "bundleId", J.l(o, "bundleId"));
            if (p != null) out.addAll(plan(r, p).getAsJsonArray("courses").asList().stream().map(JsonElement::getAsJsonObject).toList());
        }
        return out;
    }
}
