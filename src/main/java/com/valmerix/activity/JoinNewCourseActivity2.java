package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.databinding.ActivityJoinNewCourse2Binding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The last step of choosing an exam: "Proceed" enrolls the user in the chosen category's courses
 * while the screen walks through its setup messages, then the enrolled courses are stored and home
 * opens; during sign-up the account is made first. Extras: categoryId, categoryName, IS_FROM_SIGNUP,
 * first_name, email_address, password (sign-up), isFromLeaveActivity, deepLink.
 */
public class JoinNewCourseActivity2 extends BaseActivity {
    public ActivityJoinNewCourse2Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public String categoryId = "";
    public String categoryName = "";
    public String deepLink = "";
    public boolean isFromSignup;
    /** The new user's name, email and password during sign-up. */
    public String firstName = "";
    public String email = "";
    public String password = "";
    public boolean isFromLeaveActivity;
    /** The setup messages, each showing its own and queueing the next two seconds later. */
    public final Runnable creatingProfileRunnable = new TaskRunnable(this, 1);
    public final Runnable settingUpRunnable = new UiUpdateRunnable(this, 0);
    public final Runnable takingLongerRunnable = new ViewUpdateTask(this, 0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinNewCourse2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        categoryId = extras.getString("categoryId", "");
        categoryName = extras.getString("categoryName", "");
        deepLink = extras.getString("deepLink", preferences.getString("clicked_link", ""));
        isFromSignup = extras.getBoolean("IS_FROM_SIGNUP", false);
        firstName = extras.getString("first_name", "");
        email = extras.getString("email_address", "");
        password = extras.getString("password", "");
        isFromLeaveActivity = extras.getBoolean("isFromLeaveActivity", false);
        binding.tvTitle.setText(categoryName);
        binding.noInternet.getRoot().setVisibility(View.GONE);
        binding.btnProceed.setOnClickListener(new ProceedClickListener(this));
    }

    /** Shows the setup messages and enrolls the user in the category's courses. */
    public void showLoadingMessage(String message) {
        binding.btnProceed.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.tvPlaceholder.setText(message);
        handler.postDelayed(new LoopingRunnable(this, 1), 2000L);
        handler.postDelayed(takingLongerRunnable, 15000L);
        String token = new UserCacheManager(this).getToken();
        // During sign-up there is no account yet: it is made first, with the chosen category, as
        // the course path makes it with the chosen courses.
        if (isFromSignup && TextUtils.isEmpty(token)) {
            signUp();
        } else {
            enrollCategory(token);
        }
    }

    /** Makes the new user's account, stores the user as sign-up does, then enrolls in the category. */
    public void signUp() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(firstName, "FirstName");
        builder.add(email, "Email");
        builder.add(password, "Password");
        builder.add("SIGNUP", "Mode");
        builder.add(preferences.getString("country_code", "IN"), "CountryCode");
        builder.add(categoryId, "CategoryId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().signUp(params.getMap()).enqueue(new ResponseResolver<UserProfile>(this, "Signup", params.toString()) {
            @Override
            public void success(UserProfile user) {
                if (user == null || user.getUserId() <= 0) {
                    showError();
                    return;
                }
                new UserCacheManager(JoinNewCourseActivity2.this).saveUser(user);
                preferences.edit().putInt("accounts_created", preferences.getInt("accounts_created", 0) + 1)
                        .putBoolean("new_account", true).apply();
                enrollCategory(user.getToken());
            }

            @Override
            public void onError(APIError error) {
                showError();
                binding.noInternet.tvPlaceholder.setText(error.getMessage());
            }
        });
    }

    /** Enrolls the user in the category's courses; their enrolled courses then lead home. */
    public void enrollCategory(String token) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(categoryId, "CategoryId");
        final CommonParams params = new CommonParams(builder);
        RestClient.getApiService().enrollCategoryCourses(params.getMap()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new EnrollObserver(JoinNewCourseActivity2.this));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showError();
            }
        });
    }

    public void showLoadingDialog(String message) {
        showLoadingMessage(message);
    }

    public void showError() {
        handler.removeCallbacksAndMessages(null);
        binding.noInternet.tvPlaceholder.setText(R.string.something_went_wrong);
        binding.btnProceed.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Receives the enrolled courses and hands them to the step that stores them and opens home. */
    public static final class EnrollObserver implements Callback<CourseDictionary> {
        public final JoinNewCourseActivity2 outer;

        public EnrollObserver(JoinNewCourseActivity2 outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(Call<CourseDictionary> call, Response<CourseDictionary> response) {
            if (response.body() == null) {
                outer.showError();
                return;
            }
            outer.handler.removeCallbacksAndMessages(null);
            outer.handler.post(new CourseEnrollRunnable(this, response.body()));
        }

        @Override
        public void onFailure(Call<CourseDictionary> call, Throwable t) {
            outer.showError();
        }
    }
}
