package com.valmerix.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.datamodels.TimeSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers of the screens: sizes, list heights, text clean-up, input filters, web view
 * cookies and the reminder time slots.
 */
public final class AppUtils {
    /** Reminder times offered in the reminder sheet, in the order of its slot views. */
    private static final String[] SLOT_TIMES = {"7:00 AM", "9:00 AM", "1:00 PM", "6:00 PM", "8:00 PM", "10:00 PM"};

    /** Drops emoji and other symbols outside the basic planes that the server does not store. */
    public static final InputFilter utilHelper = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            int type = Character.getType(codePoint);
            boolean emoji = type == Character.SURROGATE || type == Character.OTHER_SYMBOL || length > 1;
            if (emoji && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!emoji && kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += length;
        }
        return kept;
    };

    /** Drops white space, which an e-mail address cannot hold. */
    public static final InputFilter companionHelper = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean space = Character.isWhitespace(c);
            if (space && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!space && kept != null) {
                kept.append(c);
            }
        }
        return kept;
    };

    public static final InputFilter textFilter = utilHelper;
    public static final InputFilter inputFilter = utilHelper;

    private AppUtils() {
    }

    /**
     * True in the main app. This build is the main app (application id "com.valmerix"), not one
     * of the single-exam builds that send users to it for some features.
     */
    public static boolean isMainApp() {
        return true;
    }

    public static boolean isValmerixApp() {
        return isMainApp();
    }

    // ---- sizes ----

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPxForContext(context, dp);
    }

    public static int dpToPxForContext(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Makes a list inside a scroll view as tall as all its rows, so it does not scroll itself. */
    public static void setListViewHeightByItems(ListView listView) {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured at the list's width, so long text wraps as it will when shown; before
        // the list is laid out (width 0) they are measured unbounded.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /** The same for a recycler view: its height wraps all rows and it stops scrolling on its own. */
    public static void setListViewHeightByItems(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params);
        recyclerView.requestLayout();
    }

    // ---- text ----

    /** "GENERAL awareness" becomes "General Awareness". */
    public static String toTitleCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                out.append(c);
            } else {
                out.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
                startOfWord = false;
            }
        }
        return out.toString();
    }

    /** Trims the text and folds runs of blank lines into one line break. */
    public static String cleanText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace('\u00a0', ' ').replaceAll("[ \\t]*\\n\\s*\\n+", "\n").trim();
    }

    public static String formatDisplayText(String text) {
        return cleanText(text);
    }

    /** The text with its web addresses, e-mail addresses and phone numbers as links. */
    public static Spannable linkify(String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        return spannable;
    }

    // ---- web views ----

    /** Removes the cookies that web views keep, for every site. */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** Called when a row with web views is recycled. */
    public static void reset() {
        clearCookies();
    }

    // ---- reminders ----

    /** The reminder time slots, each with its time in "h:mm a" form as time and label. */
    public static List<TimeSlot> getTimeSlots() {
        Gson gson = new Gson();
        List<TimeSlot> slots = new ArrayList<>();
        for (String time : SLOT_TIMES) {
            String json = String.format(Locale.ENGLISH, "{\"time\":\"%s\",\"timeLabel\":\"%s\"}", time, time);
            slots.add(gson.fromJson(json, TimeSlot.class));
        }
        return slots;
    }
}
