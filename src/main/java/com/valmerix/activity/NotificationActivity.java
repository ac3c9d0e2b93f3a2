/*
 * Builds and runs the notifications screen. onCreate inflates the layout by hand, checks that the
 * placeholder, list and toolbar views exist, wires their buttons, builds three fixed local entries
 * and then calls loadNotifications. loadNotifications fetches the server list, caches its JSON in
 * the content provider under "notification_list" and rebuilds the shared notifications list that
 * the adapter renders. The list object is created once and shared by reference with the adapter,
 * so it is only changed in place and each change is followed by notifyDataSetChanged. A separate
 * mark-read request is sent from onCreate when the "read_all_notifications" preference is stored
 * as false.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ActionClickListener;
import com.valmerix.Course.ViewClickListener2;
import com.valmerix.DrawableResources;
import com.valmerix.adapter.NotificationAdapter;
import com.valmerix.databinding.DifficultyLevelBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.IncludedCategory;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ContentUris;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity {

    /**
     * Supplies the token sent with both the notification fetch and the mark-read request.
     */
    public UserCacheManager userCacheManager;
    /**
     * Holds the same ArrayList instance as notifications, so it must not be given a new list.
     */
    public NotificationAdapter adapter;
    public SharedPreferences prefs;
    /**
     * Created in onCreate before the adapter and cleared and refilled on every successful load; an
     * empty list is what tells loadNotifications and onError that nothing is on screen yet.
     */
    public ArrayList<IncludedCategory> notifications;
    /**
     * These three fixed entries are built once in onCreate; infinity and welcome are appended on
     * every successful load, while the update entry is inserted only when the "showappupdatenoti"
     * preference is true.
     */
    public IncludedCategory welcomeNotification;
    public IncludedCategory infinityNotification;
    public IncludedCategory updateNotification;
    public static final int defaultNotificationId = 0;
    /**
     * first holds the placeholder binding, second the RecyclerView and third the toolbar binding,
     * matching the argument order at construction.
     */
    public DifficultyLevelBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.getClass();
        CommonUtil.Companion.setupActivity(this);

        // The view is inflated without a parent and then becomes the whole content view.
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // id is reassigned before each lookup, so when a view is missing it still holds that
        // view's id for the exception at the end.
        int id = R.id.customPlaceholder;
        View placeholderView = ViewBindings.findChildViewById(view, id);
        // Each required view is checked in turn: placeholder, then list, then toolbar; any null
        // drops through to the exception.
        if (placeholderView != null) {
            NoInternetBinding noInternetBinding = NoInternetBinding.bind(placeholderView);
            id = R.id.rvNotifications;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    RelativeLayout root = (RelativeLayout) view;
                    // The argument order places the placeholder in first, the list in second and
                    // the toolbar in third; the casts on every later access depend on this order.
                    binding = new DifficultyLevelBinding(root, noInternetBinding, recyclerView, toolbarBinding, 1);
                    setContentView(root);
                    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    ((ImageView) ((ToolbarBinding) binding.third).ivSearch).setVisibility(View.GONE);
                    ((ImageView) ((ToolbarBinding) binding.third).ivSearch).setOnClickListener(new ActionClickListener(this, 3));
                    ((ToolbarBinding) binding.third).tvTitle.setText(getString(R.string.title_activity_notification));
                    ((ImageView) ((ToolbarBinding) binding.third).ivBackButton).setVisibility(View.VISIBLE);
                    ((ImageView) ((ToolbarBinding) binding.third).ivBackButton).setOnClickListener(new ActivityClickListener(this, 1));

                    // The list must be created before the adapter so that the adapter receives the
                    // same instance that later loads fill.
                    this.userCacheManager = new UserCacheManager(this);
                    this.notifications = new ArrayList<>();
                    this.adapter = new NotificationAdapter(this, this.notifications);
                    LinearLayoutManager llm = new LinearLayoutManager(this);
                    ((RecyclerView) binding.second).setLayoutManager(llm);
                    ((RecyclerView) binding.second).setAdapter(this.adapter);

                    ((NoInternetBinding) binding.first).cvViewDownloads.setOnClickListener(v -> {
                        Intent intent2 = new Intent(this, OfflineContentActivity.class);
                        startActivity(intent2);
                    });
                    // prefs must be set before loadNotifications and the read check below, since
                    // both read from it.
                    this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    ((NoInternetBinding) binding.first).tvTryAgain.setOnClickListener(new ViewClickListener2(this, 2));
                    String name = CommonUtil.Companion.getUserName(this);
                    // Set on every opening of this screen, whether or not the load succeeds.
                    this.prefs.edit().putBoolean("notification_viewed", true).apply();

                    this.infinityNotification = new IncludedCategory("What is LearnHub Infinity?", "Infinity is a special pass that unlocks all courses under the Infinity package, remove all maximum limits and does even more than that! Want to know more? Tap on this to find out!", "https://app.example/subscription", DrawableResources.ic_infinity_newer);
                    this.welcomeNotification = new IncludedCategory(name + ", Welcome to LearnHub!", "We are glad to have you become a part of one of the greatest learning community! We promise to try our best to make your learning much much better! Hope to see you happily learning forward! <br>-Team LearnHub", "https://app.example/feedback", R.drawable.ic_valmerix_80dp);
                    // The whats_new string must have at least 26 characters; otherwise setSpan on
                    // the next line throws IndexOutOfBoundsException.
                    String content = getString(R.string.whats_new);
                    SpannableString spannableString = new SpannableString(content);
                    // Text from character index 26 to the end is scaled to 30% of its normal size.
                    spannableString.setSpan(new RelativeSizeSpan(0.3f), 26, spannableString.length(), 0);
                    this.updateNotification = new IncludedCategory("App_updated", spannableString.toString(), "https://app.example/feedback", R.drawable.ic_valmerix_80dp);
                    // Uses the same list name that the success path writes into the content
                    // provider cache.
                    new ViewModelProvider(this).get(DiscussTabViewModel.class).loadData("notification_list");
                    loadNotifications();
                    // The default of true means the mark-read request goes out only when the
                    // preference has been stored as false.
                    if (!this.prefs.getBoolean("read_all_notifications", true)) {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(this.userCacheManager.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getService().markNotificationRead(commonParams.getParams()).enqueue(new MarkNotificationResolver(this, this, commonParams.toString()));
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent; the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns without any change when no network is available, leaving whatever the screen already
     * shows.
     */
    public final void loadNotifications() {
        CommonUtil.Companion.getClass();
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        // The loading placeholder covers the screen only when nothing is listed yet, so a reload
        // over existing entries keeps them visible.
        if (this.notifications.size() == 0) {
            ((NoInternetBinding) binding.first).rootAlias.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.first).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
            ((NoInternetBinding) binding.first).progressWheel.spin();
            ((NoInternetBinding) binding.first).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.first).llNoInternet.setVisibility(View.GONE);
        }
        // Token and API key are the only parameters; the same pair is built for the mark-read
        // request in onCreate.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getService().getNotifications(commonParams.getParams()).enqueue(new ResponseResolver<ArrayList<IncludedCategory>>(this, "GetAllMyNotification", commonParams.toString()) {
            @Override
            public void success(ArrayList<IncludedCategory> items) {
                // The cache write is posted to the Looper of the thread running success, so it
                // runs after this callback has finished updating the list.
                Gson gson = new Gson();
                // Cache the received list in the local content provider
                new Handler().post(new Runnable() {
                    @Override
                    public final void run() {
                        // Only the server items are serialized, not the fixed infinity, welcome or
                        // update entries added below.
                        String listJson = gson.toJson(items);
                        Context context = NotificationActivity.this;

                        int notificationId = NotificationActivity.defaultNotificationId;
                        context.getClass();
                        // Any failure in serializing or in the content provider calls is printed
                        // and not rethrown, so the list shown on screen is unaffected.
                        try {
                            ContentValues values = new ContentValues();
                            values.put("list_name", "notification_list");
                            values.put("list_data", listJson);
                            String query = "list_name";
                            // Only the list_name column is requested, because the query just
                            // decides whether a row already exists.
                            String[] projection = {query};
                            Uri listUri = Uri.withAppendedPath(ContentUris.ListData.CONTENT_URI, "notification_list");
                            Cursor cursor = context.getContentResolver().query(listUri, projection, null, null, null);
                            // Inserts when no row exists for the list name, otherwise updates it;
                            // the cursor is closed on both paths.
                            if (!(cursor != null && cursor.getCount() != 0)) {
                                if (cursor != null) cursor.close();
                                // An insert goes to the base URI, while an update targets the URI
                                // with the list name appended.
                                context.getContentResolver().insert(ContentUris.ListData.CONTENT_URI, values);
                            } else {
                                cursor.close();
                                context.getContentResolver().update(listUri, values, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((NoInternetBinding) binding.first).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.first).progressWheel.setVisibility(View.GONE);
                // The list is rebuilt from scratch on each success; for example, 3 server items
                // give [i1, i2, i3, infinity, welcome], with size 5.
                notifications.clear();
                notifications.add(infinityNotification);
                notifications.add(welcomeNotification);
                // With an empty server result the list holds only the two fixed entries.
                if (items.size() != 0) {
                    notifications.addAll(0, items);
                }
                // The update entry's position is worked out from the count stored when it was
                // first shown. With size 5 and no stored count, the default equals 5, so 5 is
                // stored and the entry goes in at index 0. If two new items arrive later, size is
                // 7 and stays stored at 5, so the entry goes in at index 2, below the two new
                // items. If the list shrinks to 4, 4 - 5 = -1, so both keys are passed to P.k and
                // no update entry is added this time.
                if (prefs.getBoolean("showappupdatenoti", false)) {
                    // The count is written only when the stored value matches the current size,
                    // which includes the case where nothing is stored yet.
                    if (prefs.getInt("notificationsCount", notifications.size()) == notifications.size()) {
                        prefs.edit().putInt("notificationsCount", notifications.size()).apply();
                    }
                    int size = notifications.size() - prefs.getInt("notificationsCount", notifications.size());
                    if (size >= 0) {
                        notifications.add(size, updateNotification);
                    } else {
                        androidx.appcompat.widget.P.k(prefs, "showappupdatenoti");
                        androidx.appcompat.widget.P.k(prefs, "notificationsCount");
                    }
                }
                // The adapter shares the list object, so this one notify reflects the clear and
                // all the inserts above.
                adapter.notifyDataSetChanged();
                ((NoInternetBinding) binding.first).rootAlias.setVisibility(View.GONE);
            }

            // On failure the list keeps its previous contents, and the placeholder is shown only
            // when nothing is listed yet.
            @Override
            public final void onError(APIError error) {
                ((NoInternetBinding) binding.first).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.first).progressWheel.setVisibility(View.GONE);
                // A network error shows the no-internet panel; any other error shows the server's
                // message in the placeholder text.
                if (NotificationActivity.this.notifications == null || NotificationActivity.this.notifications.size() == 0) {
                    ((NoInternetBinding) binding.first).rootAlias.setVisibility(View.VISIBLE);
                    if (error.isNetworkError()) {
                        ((NoInternetBinding) binding.first).llNoInternet.setVisibility(View.VISIBLE);
                    } else {
                        ((NoInternetBinding) binding.first).tvPlaceholder.setText(error.getErrorMessage());
                        ((NoInternetBinding) binding.first).llNoInternet.setVisibility(View.GONE);
                    }
                } else {
                    ((NoInternetBinding) binding.first).rootAlias.setVisibility(View.GONE);
                }
            }
        });
    }
}
