package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.databinding.CourseSubFragmentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The older, view-based course screen hosted by CourseActivity_Depricated: course details and
 * rating, enrolling, the contents to continue, sharing, the card payment form and the offer
 * countdown. The details come from the server (CourseDetailsResolver) with a cached copy first.
 */
public class CourseSubFragment extends HiltBaseFragment {
    public MainRepository mainRepository;
    public CourseSubFragmentBinding binding;
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public SharedPreferences sharedPrefs;
    public UserCacheManager token;
    public SimpleDialogHelper dialogHelper;
    public final Gson gson = new Gson();
    public final DecimalFormat countFormat = new DecimalFormat("##,##,###");

    public String courseId = "";
    public String catId = "";
    public String catName = "";
    public String groupName = "";
    public String instructorName = "";
    public int bundleId;
    public boolean isInfinity;
    public boolean isPurchased;
    public boolean isSubscribed;
    public float rating;
    public int retryCount;
    public long remainingSeconds;
    public Uri contentUri;

    public CourseDetailsObject courseDetails;
    public CourseDetailsObject courseResponse;
    public CourseDetailsObject cachedDetails;
    public CourseDetailsObject.Author author;
    public final MutableLiveData<UserProfile> userInfoLiveData = new MutableLiveData<>();

    /** Contents of this course the user opened last, to continue from. */
    public final ArrayList<CourseItem> continueItems = new ArrayList<>();
    public final ArrayList<CourseItem> recentItems = continueItems;
    public RecyclerView.Adapter<?> continueAdapter;
    public ArrayList<Course> enrolledCourses = new ArrayList<>();

    public Dialog dialog;
    public BottomSheetDialog shareDialog;
    public BottomSheetDialog shareSheet;
    public String shareLink = "";
    public String shareUrl = "";
    public String shareText = "";
    public int shareOption;
    public String webUrl = "";

    /** Card payment: the order being paid and the gateway that validates the card. */
    public String orderId = "";
    public com.razorpay.Razorpay razorpay;

    /** Click target of this screen's refresh action (CourseClickListener2 4, ViewClickListener2 4). */
    public static final class CourseSubFragmentClickHandler {
        public final CourseSubFragment fragment;

        public CourseSubFragmentClickHandler(CourseSubFragment fragment) {
            this.fragment = fragment;
        }

        public void refresh() {
            fragment.reloadCourse(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseSubFragmentBinding.inflate(inflater, container, false);
        analytics = FirebaseAnalytics.getInstance(requireContext());
        firebaseAnalytics = analytics;
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        sharedPrefs = preferences;
        token = new UserCacheManager(requireContext());
        isSubscribed = token.isSubscribed();
        dialogHelper = new SimpleDialogHelper(requireActivity());
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");
        // CourseActivity_Depricated adds this fragment without arguments; the course is then the one it was opened for.
        Bundle args = getArguments() != null ? getArguments() : requireActivity().getIntent().getExtras() != null
                ? requireActivity().getIntent().getExtras() : new Bundle();
        courseId = args.getString("courseId", courseId);
        bundleId = args.getInt("bundleId", bundleId);
        isInfinity = args.getBoolean("isInfinity", isInfinity);
        contentUri = Uri.withAppendedPath(CourseContract.CourseEntry.CONTENT_URI, courseId);
        binding.rvContents.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.enrollButton.setOnClickListener(v -> enroll());
        binding.studyGroupButton.setOnClickListener(new CourseStudyGroupClickListener(this));
        binding.floatingAd.setOnClickListener(new CourseFloatingAdClickListener(this));
        binding.shareButton.setOnClickListener(v -> requestWebUrl());
        fetchCourseDetails(false);
        return binding.getRoot();
    }

    /** Requests the course details; CourseDetailsResolver applies them. */
    public void fetchCourseDetails(boolean forceRefresh) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(token, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "CourseId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAllCourseDetails(params.getMap())
                .enqueue(new CourseDetailsResolver(this, requireActivity(), params.toString(), forceRefresh));
    }

    public void reloadCourse(boolean forceRefresh) {
        retryCount = 0;
        fetchCourseDetails(forceRefresh);
    }

    public void refreshContent() {
        updateViews();
    }

    public void setCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
        courseResponse = details;
        updateViews();
    }

    /** Shows the details: enrolled or not, rating, and the contents. */
    public void showCourseDetails(CourseDetailsObject details) {
        setCourseDetails(details);
        if (details != null && details.getCourse() != null) {
            onCourseLoaded(details.getCourse());
        }
    }

    public void onCourseLoaded(Course course) {
        updateCourseView(course);
    }

    public void updateCourseView(Course course) {
        if (binding == null || course == null) {
            return;
        }
        isPurchased = course.isPurchased();
        groupName = course.getCatName();
        binding.aboutButton.setOnClickListener(new CourseAboutClickListener(this, course));
        binding.enrollButton.setVisibility(isPurchased ? View.GONE : View.VISIBLE);
        binding.enrolledLayout.setVisibility(isPurchased ? View.VISIBLE : View.GONE);
    }

    public void updateViews() {
        if (binding == null) {
            return;
        }
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (courseDetails != null) {
            binding.ratingText.setText(String.valueOf(courseDetails.getAvgRating()));
            if (courseDetails.getCourse() != null) {
                updateCourseView(courseDetails.getCourse());
            }
        }
    }

    private void enroll() {
        analytics.logEvent("CourseScr_AddToMyCourses", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(token, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "CourseIdListCommaSeprated");
        CommonParams params = new CommonParams(builder);
        binding.progressLayout.setVisibility(View.VISIBLE);
        RestClient.getApiService().enrollMultipleCourses(params.getMap())
                .enqueue(new CourseEnrollCallback(this, requireActivity(), params.toString()));
    }

    /** Sends the course rating with the feedback text. */
    public void submitCourse(String feedback, float courseRating) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(token, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "CourseId");
        builder.add((int) courseRating, "Rating");
        builder.add(feedback, "feedback");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateCourseRating(params.getMap())
                .enqueue(new com.valmerix.Course.CourseResponseHandler(requireActivity(), "UpdateCourseRating", params.toString()));
        binding.ratingEntryView.setVisibility(View.GONE);
    }

    /** The content at position of the recommended list. */
    public void onItemSelected(int position) {
        if (position >= 0 && position < enrolledCourses.size()) {
            CourseNavigator.openCourse(requireActivity(), enrolledCourses.get(position).getId());
        }
    }

    public void openPaymentScreen(Bundle bundle) {
        Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Asks the server for the course's web link (createWebUrl, type 2 a course); CourseWebUrlResolver opens it. */
    public void requestWebUrl() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.animation.core.f.f(token, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "Id");
        builder.add(2, "type");
        CommonParams params = new CommonParams(builder);
        ProgressDialogHelper.showLoading(requireActivity(), "Getting the course's link...");
        RestClient.getService().createWebUrl(params.getMap())
                .enqueue(new CourseWebUrlResolver(this, requireActivity(), params.toString(), false, 0));
    }

    public void openWebUrl() {
        if (!TextUtils.isEmpty(webUrl)) {
            CourseNavigator.openUrl(requireActivity(), webUrl, false);
        }
    }

    public void openWebUrlAt(int position, String url) {
        webUrl = url;
        openWebUrl();
    }

    // ------------------------------------------------------------------ sharing

    public void setShareMode(int mode) {
        shareOption = mode;
    }

    private String courseLink() {
        return RestClient.getBaseUrl() + "course/" + courseId;
    }

    public void createShareLink(int type, int source, boolean share) {
        shareLink = courseLink();
        shareUrl = shareLink;
        shareText = shareLink;
        if (share) {
            shareCourse(type, shareLink);
        }
    }

    public void fetchShareUrl(int type, int source, boolean share) {
        createShareLink(type, source, share);
    }

    public void launchShare(int type, int source, boolean share) {
        createShareLink(type, source, share);
    }

    public void shareWithText(int type, String text) {
        shareCourse(type, text);
    }

    /** Shares the link; type 1 through WhatsApp. */
    public void shareCourse(int type, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Check out this course: " + link);
        if (type == 1) {
            intent.setPackage("com.whatsapp");
        }
        try {
            startActivity(Intent.createChooser(intent, "Share using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Set once the user joins this course from its page. */
    public boolean isEnrolled;

    /** The hosting activity, as the feedback sheet reads it. */
    public android.app.Activity getHostActivity() {
        return getActivity();
    }

    public void refresh() {
        reloadCourse(true);
    }
}
