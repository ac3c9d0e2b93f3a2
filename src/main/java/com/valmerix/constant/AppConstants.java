package com.valmerix.constant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide constants: preference keys, date formats and the process-wide values that screens
 * share while the process lives.
 */
public final class AppConstants {
    private AppConstants() {
    }

    // Day formats. Streak dates are stored, compared and sent to the server as days, and also
    // used as the path segment of the streak provider's rows, so no slash may appear in them.
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final DateFormat DATE_FORMAT = dateFormat;
    public static final DateFormat STREAK_DATE_FORMAT = dateFormat;
    public static final DateFormat streakDateFormat = dateFormat;
    public static final DateFormat streakSaveDateFormat = dateFormat;
    public static final DateFormat storageDateFormat = dateFormat;
    public static final DateFormat dayDateFormat = dateFormat;
    public static final DateFormat DB_DATE_FORMAT = dateFormat;
    public static final DateFormat SERVER_DATE_FORMAT = dateFormat;
    public static final DateFormat PREVIOUS_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    // Preference keys.
    public static final String ANALYSIS_VISIT_COUNT = "analysis_visit_count";
    public static final String CHANGE_EXAM_VISIT_COUNT = "change_exam_visit_count";
    public static final String CONTENT_RATED_LIST = "content_rated_list";
    public static final String COURSE_ORDER_KEY = "course_order";
    public static final String COURSE_SCORE_PREFIX = "course_score_";
    public static final String IS_INFINITY = "is_infinity";
    public static final String NEW_COUPON_TIMER_LABEL = "new_coupon_timer_label";
    public static final String PAYMENT_DISCOUNT_COUPON_SUFFIX = "payment_discount_coupon_suffix";
    public static final String PAYMENT_FORMATTED_AMOUNT = "payment_formatted_amount";
    public static final String PAYMENT_SELECTED_PLAN_INDEX = "payment_selected_plan_index";
    public static final String PAYMENT_STATIC_COUPON_AMOUNT = "payment_static_coupon_amount";
    public static final String PREF_COURSES_NOT_VIEWED = "courses_not_viewed";
    public static final String RECENT_COURSES_KEY = "recent_courses";
    public static final String TOTAL_SCORE_KEY = "total_score_";

    // Request parameter names and tags.
    public static final String ER_CarrierName = "ER_CarrierName";
    public static final String ER_CountryCode = "ER_CountryCode";
    public static final String PAYMENT_APP = "payment_app";
    public static final String PAYMENT_SOURCE = "payment_source";
    public static final String REPORT_SOURCE = "Report";
    public static final String VALUE = "value";
    public static final String paymentTag = "payment";

    public static final String DEFAULT_COURSE_IMAGE = "";
    public static final String DEFAULT_COURSE_NAME = "";

    // Exit popup of the plans screen: the options offered and the message shown for each.
    public static final String[] exitPopupOptions = {
            "I have a question",
            "I will buy later",
            "I am not able to afford this",
            "Show me the payment options"
    };
    public static final String[] exitPopupMessages = {
            "Ask us anything about the plans and we will help you choose.",
            "Are you sure you want to buy later?",
            "Tell us what would work for you and we will try to help.",
            "Pick the payment option that suits you."
    };

    // Values shared across screens for the life of the process.
    public static String carrierName;
    public static String countryCode;
    public static String simOperatorName;
    public static String networkCountryIso;
    public static String courseImage;
    public static String courseTitle;
    public static String selectedCourseName;
    public static String selectedCourseSubtitle;
    public static String selectedPackageImage;
    public static String selectedPackageTitle;
    public static String lastTestName;
    public static int bottomBarVariant = 1;
    public static long subCourseOpenTime;
    public static int exitPopupCount;
    public static int exitPopupVariant = 1;
    public static int signupStep;
    public static int shareType = 1;
    public static int subscriptionLevel;
    public static int dynamicTestCount;
    public static int practiceTestCount;
    public static int practiceStatsCount;
    public static int freePracticeTestCount = -1;
    public static Object practiceStatsData;
    public static boolean isEmoneyPopupShown;
    public static boolean showEmoneyPopup;
    public static boolean isUpNextOpened;
    public static boolean upNextOpened;
    public static boolean popupShown;
}
