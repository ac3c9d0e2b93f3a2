/*
 * A partner store screen built from several lists: a horizontal row of study packages, a list of
 * top courses, a list of bundles bought together, an offer banner with an optional countdown, and
 * a footer for users without a subscription. onCreateView builds the adapters, wires the clicks,
 * and loads study packages, either through DiscussTabViewModel or with a Retrofit call. onResume
 * runs refreshHome, which reads the category from default SharedPreferences. It then either
 * fetches top classes and bundles over the network or observes the view model's cached copies. The
 * topCourses and bundles lists are filled by the fragment, and their adapters show only the first
 * itemCount entries until a "view more" click raises that count. A local broadcast, registered in
 * onCreate and removed in onDestroy, schedules a refresh after an enrollment, and the static
 * helpers at the end let response callbacks reach the private display methods.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.adapter.TopClassesAdapter;
import com.valmerix.adapter.TopEducatorAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CouponPartnerBinding;
import com.valmerix.databinding.FragmentPartnerBinding;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.BundleItem2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.EducatorModel;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateUtils;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;

public class PartnerFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView only when the fragment has an activity; the click handlers log their
     * events through it.
     */
    FirebaseAnalytics analytics;
    /**
     * Category id read as a string in refreshHome, defaulting to "0"; it is sent with the bundles
     * request and parsed as an int to compare with subscribed categories.
     */
    private String catId;
    public DiscussTabViewModel discussViewModel;
    /**
     * User profile from the cache, or an empty profile when none is cached, so refreshHome can ask
     * for subscribed categories without a null check on the profile itself.
     */
    private UserProfile myCourses;
    /**
     * When true, showStorePackages puts a default store entry first in the package row;
     * refreshHome clears it when the current category is subscribed, and nothing in this class
     * sets it back to true.
     */
    private boolean showStoreEntry = true;
    public BottomSheetDialog bottomSheetDialog;
    public SharedPreferences prefs;
    public FragmentPartnerBinding binding;
    /**
     * Registered for the "enrolled_partner_course" action in onCreate and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver enrolledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The refresh is delayed two seconds after the enrollment broadcast, and skipped if the
            // fragment has been detached by then, as refreshHome calls requireContext.
            Handler handler = new Handler();
            handler.postDelayed(() -> { if (isAdded()) refreshHome(); }, 2000);
        }
    };
    /**
     * Replaced in refreshHome only when the stored name differs from it, ignoring case.
     */
    private String catName;
    private FragmentActivity activity;
    public UserCacheManager userCacheManager;
    /**
     * Kept from onAttach and used later by network callbacks, for example when saving the bundles
     * cache and checking the network.
     */
    public Context context;

    public PartnerFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The receiver is tied to the fragment object rather than to its view, so it stays
        // registered while the view is recreated, until onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(enrolledReceiver, new IntentFilter("enrolled_partner_course"));
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPartnerBinding.inflate(inflater);
        scrollView = binding.nestedScrollView;
        // New list objects on each view creation; showTopCourses later refills topCourses in place
        // and then notifies the adapter built from it.
        studyPackages = new ArrayList<>();
        topCourses = new ArrayList<>();

        if (getActivity() != null)
            analytics = FirebaseAnalytics.getInstance(getActivity());
        activity = getActivity();
        userCacheManager = new UserCacheManager(getActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Scoped to this fragment, so the view model outlives each view and the observers attached
        // to it.
        discussViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);

        myCourses = userCacheManager.getUserProfile();
        // A fresh profile stands in for an empty cache, so the loop over subscribed categories in
        // refreshHome simply finds none.
        if (myCourses == null) {
            myCourses = new UserProfile();
        }
        // Tapping the top courses label opens a cancelable bottom sheet with an intro message; the
        // cancel button is handled by DialogCancelClickListener, which gets this fragment.
        binding.tvTopCoursesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CouponPartnerBinding bind = CouponPartnerBinding.inflate(getLayoutInflater());

                bind.tvMessage.setText("Welcome! This is a Learnova \n Partner Course");
                bottomSheetDialog = new BottomSheetDialog(requireContext());
                bottomSheetDialog.setContentView(bind.layoutRoot);
                bottomSheetDialog.setCancelable(true);

                bind.tvCancel.setOnClickListener(new DialogCancelClickListener(PartnerFragment.this));
                analytics.logEvent("pt_tab_intro_popup", null);
                try {
                    // The sheet is shown only while the host activity is neither finishing nor
                    // destroyed, because a dialog cannot be shown on a window that is going away;
                    // any exception is printed and nothing is shown.
                    if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                        analytics.logEvent("pt_tab_intro_popup", null);
                        bottomSheetDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.tvTopCoursesLabel.setClickable(true);
        // When walletIconVisible is unset or false, the label loses its drawables and stops taking
        // clicks, so the intro sheet cannot be opened.
        if(!prefs.getBoolean("walletIconVisible",false))
        {
            binding.tvTopCoursesLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            binding.tvTopCoursesLabel.setClickable(false);
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The vertical lists sit inside the NestedScrollView, so their own nested scrolling is
        // turned off and the outer view scrolls them; the horizontal package row keeps it.
        binding.rvTopCourses.setNestedScrollingEnabled(false);
        binding.rvStudyPackages.setNestedScrollingEnabled(true);
        binding.rvTopCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
        topCoursesAdapter = new TopClassesAdapter(getActivity(), new ItemClickCallback() {
            @Override
            public void onItemClick(int p, View v) {
                // With no network the handler makes one helper call and returns without opening
                // anything.
                if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                    com.payu.gpay.utils.c.v(requireActivity());
                    return;
                }
                // p is the adapter position; it is checked against topCourses because that list
                // can be refilled between binding and the click.
                if (p < 0 || p >= topCourses.size())
                    return;

                analytics.logEvent("Store_TopCourse_click", null);
                Course course = topCourses.get(p);

                // A non-zero bundle id opens the payment screen for that bundle, passing courseId
                // "0" and a null catName; for example, bundleId 12 sends bundleId 12. A zero
                // bundle id opens the course itself by its course id.
                if (course.getBundleId() != 0)
                {
                    Intent intent;
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", null);
                    bundle.putInt("bundleId", course.getBundleId());
                    bundle.putString("courseId", String.valueOf("0"));
                    intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    analytics.logEvent("PackageScr_BuyPackage", null);

                } else {
                    CourseNavigator.openCourse(getActivity(), course.getCourseId());
                }

            }
        }, topCourses);
        binding.rvTopCourses.setAdapter(topCoursesAdapter);
        binding.rvTopEducators.setNestedScrollingEnabled(false);
        binding.rvTopEducators.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Backs the educators list; the tvViewAll4 click in onClick switches its itemCount between
        // 5 and the full list size.
        studyPackagesAdapter = new TopEducatorAdapter(getActivity(), studyPackages);
        binding.rvTopEducators.setAdapter(studyPackagesAdapter);
        binding.rvStudyPackages.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
        });

        // The placeholder's try-again button runs the same full refresh as onResume.
        binding.placeholder.tvTryAgain.setOnClickListener(view -> refreshHome());
        binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Hides the button and raises the bundle adapter's count from 5 to the full
                    // list. If no bundles have been shown yet, bundlesAdapter is still null, and
                    // the exception is caught and printed.
                    binding.tvViewallBuyTogether.setVisibility(View.GONE);
                    bundlesAdapter.itemCount=bundles.size();
                    bundlesAdapter.notifyDataSetChanged();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        binding.cvViewMore1.setOnClickListener(this);
        binding.tvViewAll4.setOnClickListener(this);
        // The offer banner opens the payment screen with bundleId 0 and a fixed invite code.
        binding.llBanner.llOfferContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                intent = new Intent(getActivity(), PaymentBaseActivity.class);
                intent.putExtra("bundleId", 0);
                intent.putExtra("inviteCode", "VALMERIX200");
                analytics.logEvent("Store_offerAvailable_bnr_click", null);
                startActivity(intent);
            }
        });
        // cached packages are used until the stored hit date expires
        if (!TextUtils.isEmpty(prefs.getString("study_package_api_hit", ""))
                && (TextUtils.isEmpty(prefs.getString("study_package_api_hit", "")) || !DateUtils.isExpired(prefs.getString("study_package_api_hit", "")))) {
            // With a stored hit date that DateUtils does not report as expired, the view model
            // loads the "StudyPackages" entry and its LiveData hands each value to
            // showStorePackages.
            discussViewModel.loadData("StudyPackages");
            // The observer is bound to this view's lifecycle and goes with the view.
            discussViewModel.studyPackages.observe(getViewLifecycleOwner(), data ->
            {
                showStorePackages(data);
            });
        } else {
            // Without a usable hit date, packages are requested with the api key and the user's
            // token, and the response goes to the logTag callback along with this fragment, the
            // activity and the parameter string.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY","apiKey");
            builder.add(userCacheManager.getToken(), "token");

            CommonParams commonParams = new CommonParams(builder);
            Call<ArrayList<StudyPackage>> call = com.valmerix.retrofit2.RestClient.getService().getStudyPackages(commonParams.getMap());
            call.enqueue(new logTag(this, requireActivity(), commonParams.toString()));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        // LocalBroadcastManager.getInstance needs a context, so unregistering is done only while
        // an activity is still attached.
        if(getActivity()!=null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(enrolledReceiver);
        super.onDestroy();
    }

    /**
     * For null or empty data, the row shows only the default store entry when showStoreEntry is
     * set; otherwise the package section is hidden. Non-empty data gets the default entry inserted
     * at index 0 of the list passed in, so the caller's list grows by one. For example, 3 packages
     * with the store entry on give 4 items. A single item in the final list marks the adapter
     * expanded, for example 1 package with the store entry off.
     */
    private void showStorePackages(ArrayList<StudyPackage> data)
    {

        if (data == null || data.size() == 0) {
            ArrayList<StudyPackage> dataTemp = new ArrayList<>();
            if (showStoreEntry) {
                // leading entry that represents the store itself
                StudyPackage studyPackage = new StudyPackage();
                studyPackage.setDefaultTitle();
                studyPackage.setDefaultDescription();
                studyPackage.setDefaultImage();
                dataTemp.add(0, studyPackage);
                binding.llPackages.setVisibility(View.VISIBLE);
                // The last argument is the inverse of showStoreEntry, so the adapter is told
                // whether a store entry leads the list.
                CourseListAdapter adapter = new CourseListAdapter("Store", getActivity(), dataTemp, !showStoreEntry);

                binding.rvStudyPackages.setAdapter(adapter);
                if (dataTemp.size() == 1) {
                    adapter.isExpanded = true;
                    if (binding.llTopCourses.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llPackages.getLayoutParams();
                        // The extra top margin is applied only while the top courses section is
                        // gone, the case where the package row is laid out without that section.
                        params.setMargins(0, (int) getResources().getDimension(R.dimen._26sdp), 0, 0);
                        binding.llPackages.setLayoutParams(params);
                    }
                }
                return;
            } else {
                binding.llPackages.setVisibility(View.GONE);
                return;
            }
        }

        else if (showStoreEntry) {
            StudyPackage studyPackage = new StudyPackage();
            studyPackage.setDefaultTitle();
            studyPackage.setDefaultDescription();
            studyPackage.setDefaultImage();
            data.add(0, studyPackage);
        }
        // The section is made visible before the adapter is swapped, since an earlier call may
        // have hidden it for empty data.
        binding.llPackages.setVisibility(View.VISIBLE);
        CourseListAdapter adapter = new CourseListAdapter("Store", getActivity(), data, !showStoreEntry);
        binding.rvStudyPackages.setAdapter(adapter);
        if (data.size() == 1) {
            adapter.isExpanded = true;
            if (binding.llTopCourses.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llPackages.getLayoutParams();
                params.setMargins(0, (int) getResources().getDimension(R.dimen._26sdp), 0, 0);
                binding.llPackages.setLayoutParams(params);
            }
        }
    }

    /**
     * Shows only its first itemCount courses; showTopCourses and the view-more click set that
     * count.
     */
    public TopClassesAdapter topCoursesAdapter;
    private com.valmerix.adapter.BuyTogetherAdapter bundlesAdapter;
    public TopEducatorAdapter studyPackagesAdapter;
    public ArrayList<EducatorModel> studyPackages;
    ArrayList<Course> topCourses;
    /**
     * Final and reused; showBundlesBoughtTogether clears and refills it on each response.
     */
    private final ArrayList<BundleItem> bundles = new ArrayList<>();
    private boolean loaded = false;
    public NestedScrollView scrollView;

    /**
     * Shows the shimmer, then requests bundles for the api key, token and catId on the io
     * scheduler and delivers the result on the main thread. A non-null result is displayed and
     * saved as JSON under "BundlesBoughtTogether", the same key refreshHome later loads through
     * the view model. A null result or an error hides both the shimmer and the section.
     */
    private void fetchBundlesBoughtTogether() {
        binding.lrShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder eventParams=new CommonParams.Builder();
        eventParams.add("YOUR_API_KEY","apiKey");
        eventParams.add(userCacheManager.getToken(), "token");
        eventParams.add(catId,"catId");
        CommonParams commonParams = new CommonParams(eventParams);
        commonParams.toString();
        RestClient.getService().getDataBuyTogethrContent(commonParams.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<BundleItem2>() {
            public void onSubscribe(@NonNull Disposable d) {
            }

            public void onNext(@NonNull BundleItem2 bundleItem) {

                if(bundleItem!=null) {
                    // This timestamp is the one refreshHome measures its one-week window against;
                    // it is written only on a non-null response, so until a fetch succeeds, a
                    // stored 0 keeps sending later refreshes to the network.
                    prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply();
                    showBundlesBoughtTogether(bundleItem);
                    CommonUtil.Companion.saveCache(context, "BundlesBoughtTogether", new Gson().toJson(bundleItem));
                }else
                {
                        binding.lrShimmer.setVisibility(View.GONE);
                        binding.llBuyTogether.setVisibility(View.GONE);
                }
            }

            public void onError(@NonNull Throwable e) {
                String.valueOf(e.getMessage());
               binding.lrShimmer.setVisibility(View.GONE);
               binding.llBuyTogether.setVisibility(View.GONE);
            }

            public void onComplete() {
            }
        });
    }

    /**
     * Sends only the api key and token, with no category, and enqueues the call with a
     * TopClassesResponse callback that gets this fragment and the activity.
     */
    private void fetchTopClasses() {
        CommonParams.Builder eventParams=new CommonParams.Builder();
        eventParams.add("YOUR_API_KEY","apiKey");
        eventParams.add(userCacheManager.getToken(), "token");

        CommonParams commonParams = new CommonParams(eventParams);
        Call<ArrayList<Course>> call = com.valmerix.retrofit2.RestClient.getService().getDataTopClasses(commonParams.getMap());
        call.enqueue(new TopClassesResponse(this, getActivity(), commonParams.toString()));
    }

    /**
     * Runs on every onResume and after an enrollment broadcast. It re-reads the category, chooses
     * between network and cached data for top classes and bundles, and then updates the banner,
     * the countdown and the footer from preferences.
     */
    private void refreshHome() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        catId = prefs.getString("catId", "0");
        String _catName = prefs.getString("catName", "0");
        if (_catName != null && !_catName.equalsIgnoreCase(catName))
            catName = _catName;

        if (isAdded()) {
            // Age in milliseconds of the last successful bundle fetch; with no stored date it is
            // simply the current time.
            long current = System.currentTimeMillis() - prefs.getLong("store_api_hit_date", 0);
            prefs.getLong("store_api_hit_date", 0);
            // data is fetched again once it is older than a week
            if (prefs.getLong("store_api_hit_date", 0) == 0 || (current >= 7 * 24 * 60 * 60 * 1000 && CommonUtil.Companion.isNetworkAvailable(context))) {
                fetchTopClasses();
                fetchBundlesBoughtTogether();

            } else {
                // Cached copies come through the view model; each observer below falls back to a
                // network fetch when its cached value is missing.
                discussViewModel.loadData("top_classes");

                discussViewModel.loadData("BundlesBoughtTogether");
                // Observers are bound to the view's lifecycle; each refresh, that is each onResume,
                // replaces the previous refresh's observers rather than stacking them.
                discussViewModel.bundlesBoughtTogether.removeObservers(getViewLifecycleOwner());
                discussViewModel.bundlesBoughtTogether.observe(getViewLifecycleOwner(), data ->
                {
                    Objects.toString(data);
                    // A cached value without its data list counts as missing and leads to a
                    // network fetch.
                    if (data != null && data.data != null) {
                        showBundlesBoughtTogether(data);
                    } else {
                        fetchBundlesBoughtTogether();
                    }
                });

                discussViewModel.topClasses.removeObservers(getViewLifecycleOwner());
                discussViewModel.topClasses.observe(getViewLifecycleOwner(), data ->
                {
                    Objects.toString(data);
                    // The check is repeated inside the observer because values can arrive after
                    // the fragment has left its activity, and both branches use the activity and
                    // the binding.
                    if (isAdded()) {
                        if (data == null || data.size() == 0) {
                            fetchTopClasses();
                        } else
                            showTopCourses(data);
                    }
                });
            }
        }

        // The offer banner and its divider show only when BANNER_VISIBLE_ON_LEARN is true; it
        // defaults to false.
        if(!prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false))
        {
            binding.layoutOfferBanner.setVisibility(View.GONE);
            binding.vTopCourse1.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutOfferBanner.setVisibility(View.VISIBLE);
            binding.vTopCourse1.setVisibility(View.VISIBLE);
            // The course count is stored under the category id plus "includedCoursesSize"; for
            // example, with catId "7" and no such key, the text reads "Includes 30+ Courses".
            binding.llBanner.tvIncludedCourses.setText("Includes "+prefs.getString(prefs.getString("catId","")+"includedCoursesSize","30")+"+ Courses");
        }
        catId = prefs.getString("catId", "0");
        prefs.getString("catName", "0");

        ArrayList<Integer> catIds = new ArrayList<>();
        // A subscribed category equal to the current catId turns the store entry off.
        // showStorePackages reads the flag when data arrives, so the change applies to package
        // data delivered after this point.
        if (myCourses.getSubscribedCategories() != null && myCourses.getSubscribedCategories().size() != 0) {
            List<CourseSection2> courseList = myCourses.getSubscribedCategories();
            for (int j = 0; j < courseList.size(); j++) {
                if (catId != null && !catId.isEmpty() && (Integer.parseInt(catId) == courseList.get(j).getCatId())) {
                    showStoreEntry = false;
                    break;
                }
            }
        }

        // A non-zero flash sale time sets the flash icon; a non-zero timerForLps below replaces
        // it, so the second icon wins when both are set.
        long flashSale = prefs.getLong("timerForFlashSale", 0);
        if (flashSale != 0) {
            // From API 24 the drawable is set by resource id; older versions load it through
            // AppCompatResources, which can inflate vector drawables there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.ivOfferIcon.setImageResource(R.drawable.ic_flash_sale);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_flash_sale));
            }
        }
        long lps = prefs.getLong("timerForLps", 0);
        if (lps != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.llBanner.ivOfferIcon.setImageResource(R.drawable.ic_lps);
            } else {
                binding.llBanner.ivOfferIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_lps));
            }
            // timerForLps is read as an end time in epoch milliseconds, so the countdown length is
            // that time minus now; each run of refreshHome starts another timer.
            new CountDownTimer(lps - System.currentTimeMillis(), 1000) {

                public void onTick(long millisUntilFinished) {

                    // Hours, then the minutes and seconds left over. For example, 3,725,000 ms
                    // gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown as
                    // "01:02:05".
                    CharSequence charSequence = Html.fromHtml(String.format(Locale.ENGLISH, "Offer ends in:<b> %02d:%02d:%02d</b>",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                    binding.llBanner.tvOfferTimer.setText(charSequence);
                    binding.llBanner.tvOfferTimer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer_lps, 0, 0, 0);

                }

                public void onFinish() {
                }
            }.start();
        }

        // Only users without a subscription see the footer. Its message scales the enrolled count:
        // 250,000 gives "200,000+", 45,300 gives "45,000+", and any count under 1,000 is replaced
        // by a fixed message.
        if (!userCacheManager.isSubscribed()) {
            String text;
            long studentCount = prefs.getLong("enrolled_student_count", 0);
            long temp = (studentCount / 100000);
            if (temp != 0) {
                text = temp + "00,000+";
            } else if ((temp = (studentCount / 1000)) != 0) {
                text = temp + ",000+";
            } else {
                studentCount = 0;
                text = "";
            }
            text += " students are preparing for " + prefs.getString("catName", "") + " exam using Learnova Infinity.";
            if (studentCount == 0)
                text = "Learnova stands for Learning Innovation. Trusted by 1.4 Crore+ students for exam preparation.";
            binding.watermark.llWatermark.setVisibility(View.VISIBLE);
            binding.watermark.tvWatermarkMessage.setText(text);
            binding.watermark.tvWatermarkOffer.setText(getString(R.string.off_valmerix_inifinity));
            // Tapping the footer is handled by OfferClaimClickListener, which gets this fragment.
            binding.watermark.llWatermark.setOnClickListener(new OfferClaimClickListener(this));
        }
    }


    /**
     * Hides the shimmer and rebuilds the bundle list from the response, giving items the three
     * colors in turn. For example, 7 bundles get colors 1, 2, 3, 1, 2, 3, 1. A new adapter is made
     * on each call; more than 5 bundles start at 5 visible with the view-all button shown. Null or
     * empty data hides the whole section.
     */
    private void showBundlesBoughtTogether(BundleItem2 data) {
        binding.lrShimmer.setVisibility(View.GONE);

        if (bundles != null)
            bundles.clear();
        ArrayList<Integer> colorsOne = new ArrayList<>();
        colorsOne.add(R.color.infinityColor1);
        colorsOne.add(R.color.infinityColor2);
        colorsOne.add(R.color.infinityColor3);
        if (data == null || data.data == null || data.data.size() == 0) {
           binding.llBuyTogether.setVisibility(View.GONE);
        } else {
            binding.rvBuyTogether.setVisibility(View.VISIBLE);
            int color = 0;
            for (BundleItem bnds : data.data) {
                // The index wraps after 2 so it stays within the three colors in colorsOne.
                if (color > 2)
                    color = 0;
                bnds.setColor(colorsOne.get(color++));
                bundles.add(bnds);
            }
            bundlesAdapter = new BuyTogetherAdapter(activity, bundles, new androidx.compose.ui.node.n0(this));
            if (bundles.size() > 5) {
                binding.tvViewallBuyTogether.setVisibility(View.VISIBLE);
                bundlesAdapter.itemCount=5;
            }
            else
            {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                bundlesAdapter.itemCount=bundles.size();
            }
            binding.rvBuyTogether.setAdapter(bundlesAdapter);
            if(bundles.size()==0)
            {
                binding.llBuyTogether.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty list hides the top courses section, its divider and the view-more card.
     */
    private void showTopCourses(ArrayList<Course> data) {
        if (data.size() == 0) {
            binding.cvViewMore1.setVisibility(View.GONE);
            binding.llTopCourses.setVisibility(View.GONE);
            binding.vTopCourse.setVisibility(View.GONE);
            return;
        }
        Map<String, Integer> map = new HashMap<>();
        ArrayList<String> Tags = new ArrayList<>();
        for (Course course : data) {
            if (!(TextUtils.isEmpty(course.getTag())) && !Tags.contains(course.getTag()))
                Tags.add(course.getTag());
            if (!(TextUtils.isEmpty(course.getTag())) && !TextUtils.isEmpty(course.getTitle())) {
                Integer count = null;
                if (map.get(course.getTag()) != null) {

                    count = map.get(course.getTag());

                } else {
                    count = 0;
                }
                count++;
                map.put(course.getTag(), count);
            }
        }

        Map.Entry<String, Integer> maxEntry = null;

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0) {
                maxEntry = entry;
            }
        }
        if (maxEntry != null) {
            String max = maxEntry.getKey().split("\\+")[0];
        }

        // All courses are kept in topCourses while itemCount limits what the adapter shows. For
        // example, 8 courses show 5, and the card reads "View 3 more".
        topCourses.clear();
        int count = 5;
        if (data.size() <= 5) {
            count = data.size();
            binding.cvViewMore1.setVisibility(View.GONE);
        } else {
            int remainingCount = data.size() - 5;
            count = 5;
            // The fifth course, the last one shown, loses its divider while the list is cut off;
            // the view-more click turns it back on.
            data.get(count - 1).setShowDivider(false);
            binding.tvViewMore1.setText(String.format(Locale.ROOT, "View " + remainingCount + " more"));
            binding.cvViewMore1.setVisibility(View.VISIBLE);
        }
        topCourses.addAll(data);
        topCoursesAdapter.itemCount = count;
        topCoursesAdapter.notifyDataSetChanged();
        binding.llTopCourses.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshHome();
    }


    @Override
    public void onClick(View v) {
        // The card is visible only when there are more than five courses, so index 4 exists here;
        // the click shows every course and hides the card.
        if (v.getId() == R.id.cvViewMore1) {
            if (!topCourses.isEmpty()) {
                analytics.logEvent("Store_TopCourse_viewMore", null);
                binding.cvViewMore1.setVisibility(View.GONE);
                topCourses.get(4).setShowDivider(true);
                topCoursesAdapter.itemCount=topCourses.size();
                topCoursesAdapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.tvViewAll4) {

            // The current label decides the direction: "see all" shows every entry and switches
            // the label to "see less", which sets the count back to 5.
            if (binding.tvViewAll4.getText().equals(getString(R.string.see_all))) {
                binding.tvViewAll4.setText(R.string.see_less);
                studyPackagesAdapter.itemCount = studyPackages.size();
            } else {
                binding.tvViewAll4.setText(R.string.see_all);
                studyPackagesAdapter.itemCount = 5;
            }

            studyPackagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set in onCreateView, so it is null before the first view is created.
     */
    public NestedScrollView getScrollView() {
        return scrollView;
    }
    /** The scroll listener's view of this screen: its views, analytics, settings and what it has logged. */
    public FragmentPartnerBinding getBinding() {
        return binding;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public boolean isWatermarkFooterLogged;
    public boolean isInfinityPackageShown;

    /** Shows the top courses, as the top classes response hands them over. */
    public static void showTopCourses(PartnerFragment fragment, ArrayList<Course> data) {
        fragment.showTopCourses(data);
    }

    /** Shows the store's study packages, as the packages callback hands them over. */
    public static void showStorePackages(PartnerFragment fragment, ArrayList<StudyPackage> data) {
        fragment.showStorePackages(data);
    }
}
