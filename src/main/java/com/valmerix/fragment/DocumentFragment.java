/*
 * Shows a course section's items, passed in as a JSON argument, and turns a tap on a row into
 * either a payment flow, when the item is locked, or the viewer or test screen for the item's
 * type. onCreateView reads the arguments and checks the cached subscriptions to set
 * isCoursePurchased. It builds the adapter and registers a local receiver that redraws the rows
 * after a purchase; onDestroyView unregisters it. onItemClick picks the tapped item from the
 * adapter's visible list and saves up-next data and a short course-id history on the host
 * SubCourseActivity. It then schedules reminder alarms for the following item through
 * scheduleContentReminder. A SharedPreferences counter shared by item types 1 to 4 decides when
 * the host's payment dialog replaces the payment screen.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.Course.MultiClickListener2;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.ViewClickListener;
import com.valmerix.adapter.ContentItemAdapter;
import com.valmerix.callback.ContentEmptyListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.FragmentDocumentBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Implements ContentEmptyListener so the adapter, which receives this fragment as its
 * resultsListener, can switch the screen between the list and the empty view.
 */
public class DocumentFragment extends Fragment implements ContentEmptyListener {

    /**
     * Set in onCreateView; setEmptyState, onItemClick's views and onResume all rely on it being
     * inflated first.
     */
    public FragmentDocumentBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Starts as the list parsed from the course_content argument; onItemClick replaces it with the
     * adapter's visibleItems, so later reads, including onResume, see that list instead.
     */
    public ArrayList<ContentItem3> contentList;
    /**
     * Both ids are matched against subscribed courses; the history stores courseId, while payment,
     * test and flashcard screens receive baseCourseId under the key courseId.
     */
    public String baseCourseId, courseId;
    public String catId, catName;
    public UserCacheManager userCache;
    /**
     * One list reused for every tap: cleared and refilled with the items after the tapped one,
     * handed to courseDetails, and used to decide whether the history is updated.
     */
    public final ArrayList<ContentItem3> upcomingContents = new ArrayList<>();
    /**
     * Lookup table for the viewer and test screens: a tapped item's index in it is found by conId
     * or quizId and sent together with the whole list as JSON, or -1 when nothing matches.
     */
    public final ArrayList<ContentPageList> pageList = new ArrayList<>();
    /**
     * Null until the first tap that updates history, then it points at the host activity's
     * stringList itself, so the additions and trims here change that list too.
     */
    public ArrayList<String> courseHistory;
    public CourseDetailsObject courseDetails;
    public SharedPreferences preferences;
    public String hierarchy;
    public boolean isInfinity;
    /**
     * Compared with the stored payment_bundle_id to choose between the payment dialog and the
     * payment screen; it is 0 when the argument is absent.
     */
    public int bundleId;
    public ContentItemAdapter contentAdapter;
    /**
     * Computed once in onCreateView; it gates every locked branch in onItemClick and is also given
     * to the adapter.
     */
    public boolean isCoursePurchased = false;
    public boolean isScrolled = false;

    @Override
    public final void setEmptyState(int state) {
        // State 0 means nothing to show: the list is hidden and the empty view shows the oops
        // image, the message and a continue-learning button; any other value shows the list again.
        if (state == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);
            binding.nodataView.secondView.setVisibility(View.VISIBLE);
            ((ImageView) binding.nodataView.firstView).setImageResource(R.drawable.ic_oops_icon);
            ((TextView) binding.nodataView.contentView).setText(getString(R.string.you_havnt_view_any_document));
            binding.nodataView.textView.setText(getString(R.string.continue_learning));

        } else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            binding.nodataView.secondView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class so it can reach contentAdapter; a purchase broadcast makes the adapter rebind
     * all its rows.
     */
    public class ContentPurchasedReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The adapter exists only when the argument list was non-empty, so a broadcast on an
            // empty screen is ignored.
            if (contentAdapter != null) {
                contentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A single instance per fragment, so the object registered in onCreateView is the same one
     * unregistered in onDestroyView.
     */
    public final ContentPurchasedReceiver contentPurchasedReceiver = new ContentPurchasedReceiver();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the fragment framework attaches the returned root view.
        binding = FragmentDocumentBinding.inflate(getLayoutInflater());
        userCache = new UserCacheManager(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        contentList = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(requireActivity());

        // Missing keys fall back to empty strings, false and 0, and courseDetailsObject stays null
        // when it is absent.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId", "");
            baseCourseId = getArguments().getString("baseCourseId", "");
            catId = getArguments().getString("catId", "");
            catName = getArguments().getString("catName", "");
            hierarchy = getArguments().getString("hierarchy", "");
            isInfinity = getArguments().getBoolean("isInfinity", false);
            bundleId = getArguments().getInt("bundleId");
            courseDetails = getArguments().getParcelable("courseDetailsObject");
        }

        if (userCache.getUserData() != null) {
            List<String> ids = new ArrayList<>();
            // Ids are compared as text through String.valueOf, so a subscription to either the
            // sub-course id or the base course id unlocks the list; the loop stops at the first
            // match.
            if (userCache.isSubscribed()) {
                List<CourseSection2> courseSection2List = userCache.getUserData().getSubscribedCourses();
                for (int i = 0; i < courseSection2List.size(); i++)
                    if (String.valueOf(courseSection2List.get(i).getCourseId()).equals(courseId) || String.valueOf(courseSection2List.get(i).getCourseId()).equals(baseCourseId)) {
                        isCoursePurchased = true;
                        break;
                    }
            }
        }
        Gson gson = new Gson();
        // Serialising an empty list gives the fallback JSON, so a missing course_content argument
        // parses to an empty list rather than null.
        String emptyListJson = gson.toJson(new ArrayList<>());
        contentList = gson.fromJson(getArguments().getString("course_content", emptyListJson), new TypeToken<ArrayList<ContentItem3>>() {
        }.getType());

        // With no items the adapter is never created and contentAdapter stays null, which the
        // receiver and the listener hookup below both check for.
        if (contentList == null || contentList.size() == 0) {
            binding.rvCourseContents.setVisibility(View.GONE);

        } else {
            binding.rvCourseContents.setVisibility(View.VISIBLE);
            // The flag is a primitive passed by value, so later changes to isCoursePurchased do
            // not reach the adapter through this argument.
            boolean isPurchased = isCoursePurchased;
            FragmentActivity activity = requireActivity();
            ArrayList<ContentItem3> list = contentList;
            // Row taps are forwarded with their adapter position only; the clicked view is not
            // used.
            ItemClickCallback callback = new ItemClickCallback() {
                @Override
                public void onItemClick(int p, View v) {
                    DocumentFragment.this.onItemClick(p);
                }
            };
            contentAdapter = new ContentItemAdapter(activity, callback, list, isPurchased);
            binding.rvCourseContents.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvCourseContents.setAdapter(contentAdapter);
        }

        if (getActivity() != null) {
            // Listens for the app-local content_purchased broadcast; the matching unregister call
            // is in onDestroyView.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
        }

        if (getActivity() != null) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String perMonth = sharedPref.getString("per_month_cost", "99");
            String symbol = sharedPref.getString("total_emoney_currency", "₹");
        }

        binding.mScroll.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(this));

        // Starts hidden; setEmptyState is what shows it.
        binding.nodataView.secondView.setVisibility(View.GONE);

        if (contentAdapter != null) {
            // Lets the adapter report an empty result back through setEmptyState.
            contentAdapter.resultsListener = this;
        }

        binding.tvViewed.setOnClickListener(new MultiClickListener2(this, 6));
        binding.tvNotViewed.setOnClickListener(new ViewClickListener(this, 2));
        // The empty state's button acts as a tap on the not-viewed tab.
        binding.nodataView.textView.setOnClickListener(v -> binding.tvNotViewed.performClick());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Must unregister the same instance registered in onCreateView, or the manager keeps a
        // reference to the receiver, and through it to this fragment, after the view is gone.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentPurchasedReceiver);

        super.onDestroyView();
    }

    /**
     * Handles a tap on the row at position in the adapter's visible list. The steps run in order:
     * pick the item and its successor, save up-next data and history on the host, schedule
     * reminders for the successor, then open the screen for the item's type or a payment flow when
     * it is locked. Most steps cast the host to SubCourseActivity.
     */
    public final void onItemClick(int position) {
        // The visible list replaces contentList, so position indexes the list the user sees, and
        // the successor lookups below use that same list.
        ContentItem3 doc = (contentList = contentAdapter.visibleItems).get(position);
        ContentItem3 nextNotifDoc = null;
        // A successor exists only when the tapped row is not the last one. With 5 items, position
        // 3 gives item 4; position 4 gives none, and then no reminders are scheduled.
        if (contentList.size() > 0 && position <= contentList.size() - 2) {
            nextNotifDoc = contentList.get(position + 1);
        }
        // Defaults to 0 when nothing is stored, in which case a bundleId of 0 matches it.
        final int paymentBundleId = preferences.getInt("payment_bundle_id", 0);
        // This collects up to three items after the clicked one. With 10 items and position 6,
        // items 7, 8 and 9 are taken. With position 8, the second branch applies and only item 9
        // is taken. upcomingContents is cleared first, so it holds only this click's items.
        upcomingContents.clear();
        if (contentList.size() >= position + 4 && position <= contentList.size() - 3) {
            upcomingContents.add(contentList.get(position + 1));
            upcomingContents.add(contentList.get(position + 2));
            upcomingContents.add(contentList.get(position + 3));
        } else if (contentList.size() >= position + 3) {
            upcomingContents.add(contentList.get(position + 1));
            upcomingContents.add(contentList.get(position + 2));
        } else if (contentList.size() >= position + 2) {
            upcomingContents.add(contentList.get(position + 1));
        }
        // This requires the host to be SubCourseActivity and courseDetails to be present in the
        // arguments; otherwise the cast or the setter fails.
        courseDetails.setMainCourseTitle(((SubCourseActivity) getActivity()).upNextMainCourseTitle);
        // courseDetails carries the up-next data to the host, which keeps it through
        // saveCourseDetails.
        courseDetails.setInfinity(isInfinity);
        courseDetails.setBundleId(bundleId);
        courseDetails.setUpcomingContents(upcomingContents);

        ((SubCourseActivity) requireActivity()).saveCourseDetails(courseDetails);

        if (courseHistory == null)
            courseHistory = ((SubCourseActivity) requireActivity()).stringList;
        // History is only updated when the tapped item has at least one item after it.
        if (upcomingContents.size() > 0) {
            // The current course id goes to the front before deduplication, so it ends up as the
            // newest entry.
            courseHistory.add(0, courseId);
            List<String> uniqueResults;
            // Both branches run the same steps: dedupe, then keep at most the first three ids and
            // save them.
            if (courseHistory.size() > 3) {
                List<String> historyCopy = new ArrayList<>(courseHistory);

                // LinkedHashSet keeps the first occurrence of each id, in order, so the id just
                // inserted stays in front. Example: [B, A, B, C, D] becomes [B, A, C, D], and the
                // trim below saves [B, A, C].
                Set<String> uniqueElements = new LinkedHashSet<>(historyCopy);
                uniqueElements.size();
                courseHistory.clear();
                courseHistory.addAll(uniqueElements);

                if (upcomingContents.size() > 0) {
                    if (courseHistory.size() > 3) {
                        // Keep only the three most recent entries
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uniqueResults = courseHistory.stream().limit(3).collect(Collectors.toList());
                        } else {
                            // subList is a view over courseHistory rather than a copy; it is
                            // serialised right away below.
                            uniqueResults = courseHistory.subList(0, 3);
                        }
                    } else {
                        uniqueResults = new ArrayList<>(courseHistory);
                    }
                    // The trimmed ids are saved on the host activity as a JSON string array.
                    String string = new Gson().toJson(uniqueResults);
                    ((SubCourseActivity) requireActivity()).saveCourseIdList(string);
                }
            } else {
                List<String> historyCopy = new ArrayList<>(courseHistory);

                Set<String> uniqueElements = new LinkedHashSet<>(historyCopy);
                uniqueElements.size();
                courseHistory.clear();
                courseHistory.addAll(uniqueElements);

                if (upcomingContents.size() > 0) {
                    if (courseHistory.size() > 3) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uniqueResults = courseHistory.stream().limit(3).collect(Collectors.toList());
                        } else {
                            uniqueResults = courseHistory.subList(0, 3);
                        }
                    } else {
                        uniqueResults = new ArrayList<>(courseHistory);
                    }
                    String string = new Gson().toJson(uniqueResults);
                    ((SubCourseActivity) requireActivity()).saveCourseIdList(string);
                }
            }
        }
        // Reminders concern only the following item, so tapping the last row sets none.
        if (nextNotifDoc != null) {
            // Two reminders, 6 and 24 hours out, given in milliseconds. Fixed request codes 271
            // and 272 make each tap replace the previous pair rather than add to it.
            scheduleContentReminder(requireActivity(), (int) 21600000, nextNotifDoc, 271);
            scheduleContentReminder(requireActivity(), (int) 86400000, nextNotifDoc, 272);

            // A tapped test of type 2 or 3 adds a third reminder about the following item, at noon
            // the next day.
            if (doc.getItemType() == 2 || doc.getItemType() == 3) {
                Context context = requireActivity();
                // A random request code from 1 to 10000 keeps this reminder from replacing earlier
                // ones, unless two taps draw the same number.
                int notificationId = new Random().nextInt(10000) + 1;
                Intent notificationIntent;
                notificationIntent = new Intent(context, MyNotificationPublisher.class);
                // Type 2 targets the instructions screen and type 3 goes straight to TestActivity;
                // both carry the quiz id and the base course id.
                if (nextNotifDoc.getItemType() == 2) {
                    Intent intent = new Intent(context, TestInstructionsActivity.class);
                    notificationIntent.putExtra("quizId", nextNotifDoc.getQuizId());
                    notificationIntent.putExtra("courseId", baseCourseId);
                    notificationIntent.putExtra("intent", intent);
                    notificationIntent.putExtra("title", "Did you test your " + hierarchy + " learning?");
                    notificationIntent.putExtra("icon", R.drawable.test_noti);
                    notificationIntent.putExtra("offlineNotificationTypeID", "10728");
                    notificationIntent.putExtra("offlineNotificationName", " Notif_trig_cont_study_test_D2");
                } else if (nextNotifDoc.getItemType() == 3) {
                    Intent intent = new Intent(context, TestActivity.class);
                    notificationIntent.putExtra("quizId", nextNotifDoc.getQuizId());
                    notificationIntent.putExtra("courseId", baseCourseId);
                    notificationIntent.putExtra("intent", intent);
                    notificationIntent.putExtra("title", "Did you test your " + hierarchy + " learning?");
                    notificationIntent.putExtra("icon", R.drawable.test_noti);
                    notificationIntent.putExtra("offlineNotificationTypeID", "10728");
                    notificationIntent.putExtra("offlineNotificationName", " Notif_trig_cont_study_test_D2");
                }
                String name = "Attempt " + nextNotifDoc.getTitle();
                notificationIntent.putExtra("text", name);
                int icon = MyNotificationPublisher.NO_ICON;
                PendingIntent pendingIntentPoor;
                AlarmManager alarmManager = null;
                notificationIntent.putExtra("notification_id", notificationId);
                // Android 12 and later require an explicit mutability flag, and FLAG_IMMUTABLE
                // only exists from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntentPoor = PendingIntent.getBroadcast(context, notificationId, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntentPoor = PendingIntent.getBroadcast(context, notificationId, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                // Remind at noon on the following day
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                // Only hour and minute are reset; seconds and milliseconds keep their current
                // values.
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                // From Android 12, canScheduleExactAlarms chooses which of the two scheduling
                // calls runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms())
                        androidx.compose.ui.layout.x.m(alarmManager, pendingIntentPoor, calendar, 0, pendingIntentPoor);
                    else
                        android.support.v4.media.a.q(alarmManager, pendingIntentPoor, calendar, 0, pendingIntentPoor);
                } else {
                    if (alarmManager != null)
                        androidx.compose.ui.layout.x.m(alarmManager, pendingIntentPoor, calendar, 0, pendingIntentPoor);
                }
            }
        }
        // Type 1 rows are told apart by contentType letters: the loader texts below call f a
        // flashcard, p and t a document, and the rest a video.
        if (doc.getItemType() == 1) {
            // isPaid is a numeric string, and any value above 0 locks the item unless the course
            // is purchased; a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(doc.getIsPaid()) > 0 && !isCoursePurchased) {
                if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    com.payu.gpay.utils.c.v(getActivity());
                    return;
                }
                int c = 0;
                analytics.logEvent("App_unlock_content_click", null);
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
                // The counter rises each time the payment screen opens. With a matching bundle,
                // the first four locked taps (count 0 to 3) open the screen and the fifth, at
                // count 4, gets the host's dialog; with another bundle the screen opens every
                // time.
                if (infinityOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(doc.getItemType(), doc.getContentType());
                } else {
                    Context context = requireActivity();
                    String source = "Paid Content";
                    CommonUtil.Companion.logPaymentClick(context, source);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putString("id", androidx.compose.animation.core.i0.k(bundle, "isInfinity", isInfinity, "did=").append(doc.getConId()).toString());
                    // Loader text by contentType: p or t gets the document message, f the
                    // flashcard one, anything else the video one.
                    if (doc.getContentType().equalsIgnoreCase("p") || doc.getContentType().equalsIgnoreCase("t"))
                        bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
                    else if (doc.getContentType().equalsIgnoreCase("f")) {
                        bundle.putString("loader", "Locked Flashcard \nPart of ValmeRix Infinity Package");
                    } else
                        bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // Started from the activity, so the result for request code 200 goes to the
                    // host activity, not to this fragment.
                    requireActivity().startActivityForResult(intent, 200);
                    c = infinityOpenCount + 1;
                    androidx.appcompat.widget.Q.m(preferences, "infinityOpenCount", c);
                }


            } else {
                int positionDoc = -1;
                // Finds the tapped item in pageList by conId; the last match wins, and -1 is sent
                // when there is none.
                for (ContentPageList i : pageList) {
                    if (doc.getConId() == (long) i.getConId())
                        positionDoc = pageList.indexOf(i);
                }
                // Marked viewed before anything opens, so it stays marked even when the network
                // check below returns early.
                doc.markViewed();

                if (doc.getContentType().equalsIgnoreCase("c") || doc.getContentType().equalsIgnoreCase("v"))
                    analytics.logEvent("Course_Screen_Video_Click", null);
                else if (doc.getContentType().equalsIgnoreCase("f")) {
                    analytics.logEvent("Course_Screen_FlashCard_Click", null);
                } else
                    analytics.logEvent("Course_Screen_Document_Click", null);

                // Flashcards open their own screen and skip the network check, pageList and the
                // open-content log.
                if (doc.getContentType().equalsIgnoreCase("f")) {
                    Intent intent = new Intent(requireActivity(), FlashCardActivityNew.class);
                    intent.putExtra("content_ID", String.valueOf(doc.getConId()));
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("TITLE", doc.getTitle());
                    intent.putExtra("DURATION", doc.getDuration());
                    requireActivity().startActivity(intent);
                } else {
                    // Only p and v items need a network connection here; other letters open
                    // without the check.
                    if (doc.getContentType().equalsIgnoreCase("p") || doc.getContentType().equalsIgnoreCase("v")) {
                        if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                            com.payu.gpay.utils.c.v(getActivity());
                            return;
                        }
                    }

                    Intent intent2;
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("position", positionDoc);
                    // The viewer gets the whole pageList as JSON together with the tapped item's
                    // index in it.
                    bundle1.putString("docsVideosList", (new Gson()).toJson(pageList));
                    bundle1.putLong("conId", doc.getConId());
                    bundle1.putBoolean("isCalledFromCourse", true);
                    bundle1.putString("contentType", doc.getContentType());
                    bundle1.putString("hierarchy", hierarchy);

                    bundle1.putString("click_src", "SubCourse Doc Screen");
                    bundle1.putString("click_src_name", "Course");
                    bundle1.putString("cntTitle", doc.getTitle());
                    bundle1.putString("catName", catName);
                    bundle1.putInt("bundleId", bundleId);
                    bundle1.putInt("sourceType", 2);
                    bundle1.putString("sourceId", courseId);
                    bundle1.putString("baseCourseId", baseCourseId);
                    // DocViewerActivity is the default; c and v items use ContentDisplayActivity
                    // instead.
                    intent2 = new Intent(requireActivity(), DocViewerActivity.class);
                    if (doc.getContentType().equalsIgnoreCase("c") ||
                            doc.getContentType().equalsIgnoreCase("v")) {
                        intent2 = new Intent(requireActivity(), ContentDisplayActivity.class);
                    }
                    intent2.putExtras(bundle1);
                    requireActivity().startActivity(intent2);
                    Context context = requireContext();
                    String type = doc.getContentType();
                    CommonUtil.Companion.logContentOpen(context, "SubCourse Doc Screen", type);
                }
            }
        } else if (doc.getItemType() == 2) {

            // Same lock and counter rules as type 1, but without the network check before the
            // payment screen.
            if (Integer.parseInt(doc.getIsPaid()) > 0 && !isCoursePurchased) {
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
                int c = 0;
                if (infinityOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(doc.getItemType(), doc.getContentType());
                } else {
                    Context context = requireActivity();
                    String source = "Paid Test";
                    CommonUtil.Companion.logPaymentClick(context, source);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putString("id", androidx.compose.animation.core.i0.k(bundle, "isInfinity", isInfinity, "qid=").append(doc.getQuizId()).toString());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    c = infinityOpenCount + 1;
                    androidx.appcompat.widget.Q.m(preferences, "infinityOpenCount", c);
                }
            } else {
                // The practice-test event needs re-attempts allowed and an interval of exactly the
                // string 518400; any other case logs the one-time event.
                if (doc.isReattemptAllowed() && doc.getReattemptInterval().equals("518400"))
                    analytics.logEvent("Course_Screen_Prctice_Test_Click", null);
                else
                    analytics.logEvent("Course_Screen_OneTime_Test_Click", null);
                int positionTest = -1;
                // When the item has a quiz id, entries are matched on it ignoring case; otherwise
                // on conId. The last match wins, and -1 means none.
                for (ContentPageList i : pageList) {
                    if (!TextUtils.isEmpty(doc.getQuizId())) {
                        if (doc.getQuizId().equalsIgnoreCase(i.getQuizId()))
                            positionTest = pageList.indexOf(i);
                    } else if (doc.getConId() == (long) i.getConId()) {
                        positionTest = pageList.indexOf(i);
                    }
                }

                // Attempted or re-attemptable tests let the host offer options; fresh tests go
                // straight to the instructions screen. The test open is logged in both cases.
                if (doc.isAttempted() || doc.isReattemptAllowed()) {
                    ((SubCourseActivity) requireActivity()).showQuizOptions(doc);
                } else {
                    int pos = positionTest;
                    Intent intent = new Intent(requireActivity(), TestInstructionsActivity.class);
                    intent.putExtra("quizId", doc.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", baseCourseId);
                    intent.putExtra("subCourseId", courseId);
                    intent.putExtra("docsVideosList", new Gson().toJson(pageList));
                    intent.putExtra("position", pos);
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", courseId);
                    requireActivity().startActivity(intent);
                }
                Context context = requireContext();
                String clsName = requireActivity().getClass().getSimpleName();
                CommonUtil.Companion.logTestOpen(context, clsName);
            }
        } else if (doc.getItemType() == 3) {
            // Type 3 items are locked by course purchase alone; isPaid is not read, and the click
            // event is logged before either flow.
            if (!isCoursePurchased) {
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("Type", doc.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", firebaseBundle);
                int c = 0;
                if (infinityOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(doc.getItemType(), doc.getContentType());
                } else {
                    Context context = requireActivity();
                    String source = "Paid Test";
                    CommonUtil.Companion.logPaymentClick(context, source);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Test");
                    bundle.putString("loader", "Locked Dynamic Test \nPart of ValmeRix Infinity Package");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putString("id", androidx.compose.animation.core.i0.k(bundle, "isInfinity", isInfinity, "qid=").append(doc.getQuizId()).toString());
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    c = infinityOpenCount + 1;
                    androidx.appcompat.widget.Q.m(preferences, "infinityOpenCount", c);
                }
            } else {
                int i;
                String questionLevel = doc.getContentType();
                // Case-sensitive: Easy, Medium and Hard become 1, 2 and 3, and any other level
                // becomes 0. A null contentType makes the switch throw NullPointerException.
                switch (questionLevel) {
                    case "Easy":
                        i = 1;
                        break;
                    case "Medium":
                        i = 2;
                        break;
                    case "Hard":
                        i = 3;
                        break;
                    default:
                        i = 0;
                        break;
                }
                int selectedLevel = i;
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("Type", doc.getContentType());
                analytics.logEvent("SubCourseScr_content_dynamic_test_click", firebaseBundle);
                Intent intent = new Intent(requireActivity(), TestActivity.class);
                intent.putExtra("courseId", baseCourseId);
                intent.putExtra("subCourseId", courseId);
                // questionCount must be a numeric string, or parseInt throws
                // NumberFormatException.
                intent.putExtra("count", Integer.parseInt(doc.getQuestionCount()));
                intent.putExtra("name", hierarchy);
                intent.putExtra("quesLevel", selectedLevel);
                requireActivity().startActivity(intent);
            }
        } else if (doc.getItemType() == 4) {
            // When locked, this follows the type 1 counter rules, without a network check, and
            // uses the live-class loader message.
            if (Integer.parseInt(doc.getIsPaid()) > 0 && !isCoursePurchased) {
                int infinityOpenCount = preferences.getInt("infinityOpenCount", 0);
                int c = 0;
                if (infinityOpenCount > 3 && bundleId == paymentBundleId) {
                    ((SubCourseActivity) requireActivity()).showPaymentDialog(doc.getItemType(), doc.getContentType());
                } else {
                    Context context = requireActivity();
                    String source = "Paid Content";
                    CommonUtil.Companion.logPaymentClick(context, source);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("source", "Paid Content");
                    bundle.putInt("bundleId", bundleId);
                    bundle.putString("id", androidx.compose.animation.core.i0.k(bundle, "isInfinity", isInfinity, "did=").append(doc.getConId()).toString());
                    bundle.putString("loader", "Locked Live class \nPart of ValmeRix Infinity Package");
                    Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivityForResult(intent, 200);
                    c = infinityOpenCount + 1;
                    androidx.appcompat.widget.Q.m(preferences, "infinityOpenCount", c);
                }
            }
        }
    }

    /**
     * Schedules one alarm that broadcasts to MyNotificationPublisher about nextNotifDoc, timeDiff
     * milliseconds from now. notificationId is both the PendingIntent request code and the
     * notification_id extra, so reusing an id replaces the earlier alarm. A time that
     * DateUtil.isNightTime flags is moved to 08:00.
     */
    public final void scheduleContentReminder(FragmentActivity activity, int timeDiff, ContentItem3 nextNotifDoc, int notificationId) {
        AlarmManager alarmManager = null;
        Intent notificationIntent;
        PendingIntent pendingIntentPoor;
        notificationIntent = new Intent(activity, MyNotificationPublisher.class);
        // Extras depend on the item type: type 1 points at a viewer, types 2 and 3 at test
        // screens; other types get only the text and id extras set below.
        if (nextNotifDoc.getItemType() == 1) {
            Intent docViewer = new Intent(activity, DocViewerActivity.class);
            if (nextNotifDoc.getContentType().equalsIgnoreCase("v") ||
                    nextNotifDoc.getContentType().equalsIgnoreCase("c")) {
                docViewer = new Intent(activity, ContentDisplayActivity.class);
            }
            notificationIntent.putExtra("conId", nextNotifDoc.getConId());
            // The contentType extra carries the numeric item type, not the content letter.
            notificationIntent.putExtra("contentType", nextNotifDoc.getItemType());
            notificationIntent.putExtra("intent", docViewer);
            // The title names the hierarchy string taken from the arguments.
            notificationIntent.putExtra("title", "Continue studying " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.document_noti);
            notificationIntent.putExtra("offlineNotificationTypeID", "3556");
            notificationIntent.putExtra("offlineNotificationName", "Notif_trig_cont_study_content");
        } else if (nextNotifDoc.getItemType() == 2) {
            Intent intent = new Intent(activity, TestInstructionsActivity.class);
            notificationIntent.putExtra("quizId", nextNotifDoc.getQuizId());
            notificationIntent.putExtra("courseId", baseCourseId);
            notificationIntent.putExtra("intent", intent);
            notificationIntent.putExtra("title", "Test what you learnt in " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID", "3964");
            notificationIntent.putExtra("offlineNotificationName", "Notif_trig_cont_study_test");
        } else if (nextNotifDoc.getItemType() == 3) {
            Intent intent = new Intent(activity, TestActivity.class);
            notificationIntent.putExtra("quizId", nextNotifDoc.getQuizId());
            notificationIntent.putExtra("courseId", baseCourseId);
            notificationIntent.putExtra("intent", intent);
            notificationIntent.putExtra("title", "Test what you learnt in " + hierarchy);
            notificationIntent.putExtra("icon", R.drawable.test_noti);
            notificationIntent.putExtra("offlineNotificationTypeID", "3964");
            notificationIntent.putExtra("offlineNotificationName", "Notif_trig_cont_study_test");
        }

        // Unlike the noon test reminder in onItemClick, the text here is the bare title.
        String name = nextNotifDoc.getTitle();
        notificationIntent.putExtra("text", name);
        int icon = MyNotificationPublisher.NO_ICON;
        notificationIntent.putExtra("notification_id", notificationId);
        // Same mutability-flag choice as in onItemClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentPoor = PendingIntent.getBroadcast(activity, notificationId, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentPoor = PendingIntent.getBroadcast(activity, notificationId, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // timeDiff is an int of milliseconds widened to long here, so it is limited to about 24.8
        // days.
        long futureInMillis = System.currentTimeMillis() + timeDiff;
        calendar.setTimeInMillis(futureInMillis);
        // Formats in the device's default time zone, the same one the Calendar uses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String date = simpleDateFormat.format(calendar.getTime());
        try {
            // Only the hour, minute and second are formatted, on a 24-hour clock, and that is what
            // DateUtil.isNightTime checks. A ParseException from it skips scheduling entirely, and
            // the stack trace is the only trace left.
            if (DateUtil.isNightTime(date)) {
                // Postpone the reminder to 8 AM on the next day
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTimeInMillis(futureInMillis);
                // The postponed time is built from the computed future time: one that falls before
                // 8 AM moves to 8 AM that day, a later one to 8 AM the day after. Seconds and
                // milliseconds keep their values.
                if (calendar1.get(Calendar.HOUR_OF_DAY) >= 8) calendar1.add(Calendar.DAY_OF_YEAR, 1);
                // Example: now 23:00 with a 6-hour delay gives 05:00:ss; if flagged, that becomes
                // 08:00:ss the same morning. Now 20:00 with a 24-hour delay gives 20:00 the next
                // day; if flagged, it becomes 08:00 the day after that.
                calendar1.set(Calendar.HOUR_OF_DAY, 8);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.getTime();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        // Cancelling first drops any alarm already set with an equal PendingIntent
                        // before the new time is set.
                        alarmManager.cancel(pendingIntentPoor);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntentPoor);
                    } else {
                        alarmManager.cancel(pendingIntentPoor);
                        // Without exact-alarm permission the inexact set is used, which the system
                        // may deliver later than asked.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntentPoor);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntentPoor);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntentPoor);
                    }
                }
            } else {
                // Daytime results fire at the computed time itself, with the same exact-or-inexact
                // choice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntentPoor);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentPoor);
                    } else {
                        alarmManager.cancel(pendingIntentPoor);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentPoor);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntentPoor);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentPoor);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Recomputed on every resume from contentList, which after a tap is the adapter's visible
        // list.
        super.onResume();
        // Show the header only when the contents are of more than one type
        if (contentList.size() > 1) {
            // Compares every later item's typeName with the first, ignoring case, and the first
            // mismatch shows the header. Example: [Video, video] hides it, while [Video, Document]
            // shows it.
            String type = contentList.get(0).getTypeName();
            boolean someItemNotVideo = false;
            for (int i = 1; i < contentList.size(); i++) {
                if (!contentList.get(i).getTypeName().equalsIgnoreCase(type)) {
                    someItemNotVideo = true;
                    break;
                }
            }
            if (someItemNotVideo) {
                binding.llHeader.setVisibility(View.VISIBLE);
            } else {
                binding.llHeader.setVisibility(View.GONE);
            }
        } else {
            binding.llHeader.setVisibility(View.GONE);
        }
    }

    /** Set once the documents were loaded for the first time the list came into view. */
    public boolean hasLoaded;
}
