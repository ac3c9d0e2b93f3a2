package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.StyleResources;
import com.valmerix.adapter.BottomSheetTestAdapter;
import com.valmerix.adapter.DiscussQuestionAdapter;
import com.valmerix.adapter.QuestionAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityForumBinding;
import com.valmerix.databinding.BottomSheetBinding;
import com.valmerix.databinding.DialogButtonsBinding;
import com.valmerix.datamodels.AttemptedFiltersResponse;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.truecaller.android.sdk.oAuth.TcSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Screen for asking a question, with a paged, filterable list of attempted-test questions shown
 * below the input. The filter sheet's confirm and cancel buttons act through separate listener
 * classes that write back into this activity's public fields.
 */
public class ForumActivity1 extends BaseActivity implements View.OnClickListener {
  public static final int DEFAULT_FLAG;

  public BottomSheetTestAdapter filterAdapter;
  public ArrayList<String> filterLabels;
  public ArrayList<FilterOption> filterOptions;
  public int pageNumber = 0;
  public DiscussQuestionAdapter questionAdapter;
  public LinearLayoutManager layoutManager;
  public int selectedFilter;
  public String quizId;
  public QuestionAdapter suggestionAdapter;
  public ArrayList<QuestionItem> suggestions;
  public int scrollPosition;

  public String screenName = "";

  public UserCacheManager userCache;

  public boolean hasMore = true;

  public FirebaseAnalytics analytics;
  public int pendingCount;
  public ActivityForumBinding binding;
  public SharedPreferences prefs;
  public boolean isLoading = false;
  public int retryCount;

  public ArrayList<QuizQuestion> questions;
  public ArrayList<CategoryItem> categories;
  public ForumActivity1 activity;

  /**
   * Fetches one page of filtered questions for quizId and pageNumber. Page 0 replaces the current
   * list and any later page appends to it. The list stays hidden until a reply with a non-null
   * question list arrives.
   */
  public final void loadQuestions() {
    binding.rvQuestions.setVisibility(View.GONE);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(quizId, "testId");
    builder.add(pageNumber, "pageNumber");
    builder.add(userCache.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams params = new CommonParams(builder);
    // The network call runs off the main thread, and results are delivered on the main thread
    // because the handlers touch views.
    RestClient.getRxApiService().getAttemptedTestFiltersQuestions(params.toMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

      @Override
      public void onSubscribe(Disposable disposable) {
      }

      @Override
      public void onNext(Object o) {
        AttemptedFiltersResponse response = (AttemptedFiltersResponse) o;
        response.hasMore();
        response.getQuestions().toString();

        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        binding.progressbarsmallnew.setVisibility(View.GONE);
        // A null question list leaves isLoading and hasMore unchanged and the list still hidden.
        // Only the shimmer and the small progress bar are cleared.
        if (response.getQuestions() != null) {
          isLoading = false;
          // hasMore is updated only on a successful page, so paging stops once the server reports
          // no further pages.
          hasMore = response.hasMore();
          if (pageNumber == 0) {
            questions.clear();
          }
          // An empty page keeps the existing rows, and on page 0 leaves the list cleared.
          if (response.getQuestions().size() != 0) {
            questions.addAll(response.getQuestions());
          }
          binding.rvQuestions.setVisibility(View.VISIBLE);
          questionAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onComplete() {
      }

      // On failure the list is shown again, and the filter bar is hidden in favour of the submit
      // button. isLoading is not reset here.
      @Override
      public void onError(Throwable throwable) {

        throwable.toString();
        binding.rvQuestions.setVisibility(View.VISIBLE);
        CommonUtil.Companion.hideShimmer(binding.shimmerLayout);
        binding.tvSubmit.setVisibility(View.VISIBLE);
        binding.llFilter.setVisibility(View.GONE);
      }
    });
  }


  /**
   * Validates the typed question and routes it onward. When askAi is true it opens the AI answer
   * screen; otherwise it opens search for a result. Example: "what  is...x" becomes "what is.x", 9
   * characters, which is rejected as too short.
   */
  public final void submitQuestion(boolean askAi) {
    binding.etQuestion.setError(null);

    // Whitespace runs collapse to one space and dot runs to one dot, so padding cannot pass the
    // length checks.
    String s = binding.etQuestion.getText().toString().trim().replaceAll("\\s+", " ").replaceAll("\\.+", ".");
    // Accepted length is 15 to 499 characters after normalising. Anything shorter or longer shows
    // a dialog and returns focus to the input field.
    if (!TextUtils.isEmpty(s) && s.length() >= 15) {
      if (s.length() < 500) {
        hideKeyboard();
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
          if (screenName.equalsIgnoreCase("group")) {
            analytics.logEvent("Study_Group_ask_ques_ask_submit", null);
          } else if (screenName.equalsIgnoreCase("feed")) {
            analytics.logEvent("Discuss_HeaderAsk_ask_submit", null);
          } else {
            analytics.logEvent("gp_ask_askQues_btn", null);
          }

          hideKeyboard();
          // The empty-string test can never be true here because the length check above has
          // already passed, so only askAi selects the AI path.
          if (TextUtils.isEmpty(s) || askAi) {
            Bundle bundle = new Bundle();
            bundle.putString("question", s);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            Intent intent = new Intent(this, AskValmerixAi.class);
            intent.putExtras(bundle);
            startActivity(intent);

          } else {
            Bundle bundle = new Bundle();
            bundle.putString("query", s);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtras(bundle);
            // Request code 1578 is matched in onActivityResult to clear the input and possibly
            // close this screen.
            startActivityForResult(intent, 1578);
          }
          return;
        } else {
          View root = binding.getRoot();
          Snackbar.make(root, root.getResources().getText(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
          return;
        }
      } else {

        new SimpleDialogHelper(this).showMessageDialog(null, "Your question is too long!", getString(R.string.okay), false, new androidx.appcompat.graphics.drawable.d(10));
      }
    } else {
      new SimpleDialogHelper(this).showMessageDialog(null, "Your question must be atleast 15 characters long", getString(R.string.okay), false, new androidx.appcompat.graphics.drawable.d(10));
    }

    binding.etQuestion.requestFocus();
  }

  public final void hideKeyboard() {
    if (getCurrentFocus() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
      if (inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  /**
   * For request 1578 the input is always reset and submit re-enabled. RESULT_OK (-1) is also
   * passed up to the caller and closes this screen. Request 100 is handed to the Truecaller SDK.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == 1578) {
      binding.etQuestion.setText("");
      binding.tvSubmit.setEnabled(true);
      if (resultCode == -1) {
        setResult(-1);
        finish();
      }
    } else if (requestCode == 100) {
      TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent);
    }
  }

  /**
   * Back first closes any open suggestion list. If more than one non-space character has been
   * typed, back asks before leaving. Otherwise it leaves at once.
   */
  @Override
  public final void onBackPressed() {
    if (suggestions.size() != 0) {
      suggestions.clear();
      suggestionAdapter.notifyDataSetChanged();
      binding.transOverlay.setVisibility(View.GONE);
    } else if (!TextUtils.isEmpty(binding.etQuestion.getText().toString().trim()) && binding.etQuestion.getText().toString().trim().length() > 1) {
      new DoubleButtonDialogHelper(this).showDoubleButtonDialog(null, "Do you want to exit without posting your question?", "Yes", "No", false, new DoubleButtonDialogHelper.DialogActionListener() {
        @Override
        public void onPrimaryClick() {
          analytics.logEvent("DiscussScr_ask_exit_popup_no_click", null);
        }

        @Override
        public void onSecondaryClick() {
          analytics.logEvent("DiscussScr_ask_exit_popup_yes_click", null);
          ForumActivity1.super.onBackPressed();
        }
      });

    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tvCategory) {
      hideKeyboard();
      Intent intent = new Intent(this, ForumActivity2.class);
      Bundle bundle = new Bundle();
      bundle.putString("CategoryList", new Gson().toJson(categories));
      intent.putExtras(bundle);
      startActivityForResult(intent, 1578);
    }
    if (view.getId() == R.id.tvAsk || view.getId() == R.id.tvSubmit) {
      userCache.getUserDetails();
      submitQuestion(false);
    }

    if (view.getId() == R.id.tvSubmitAi) {
      // Users who are not paid get 15 free AI attempts by default. Each accepted AI submit lowers
      // the count by one.
      int freeAttempts = this.prefs.getInt("freeAttemptsForAi", 15);

      // Only an unpaid user with no attempts left goes to payment. Paid users still decrement the
      // counter, so it can go below zero.
      if (freeAttempts <= 0 && !userCache.getUserDetails().isPaid()) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", 0);
        bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
        bundle.putBoolean("loader_icon_Invisible", true);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
      } else {
        submitQuestion(true);
        // The counter is decremented even when submitQuestion rejects the text, so an invalid
        // question still uses up an attempt.
        prefs.edit().putInt("freeAttemptsForAi", freeAttempts - 1).apply();
      }
      // The lock icon is re-evaluated after the click so it appears as soon as the last free
      // attempt is used.
      if (!userCache.getUserDetails().isPaid() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
        binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
      } else {
        binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    }


    if (view.getId() == R.id.tvFilter) {
      analytics.logEvent("Discuss_HeaderAsk_attempted_filter_btn", null);
      BottomSheetDialog dialog = new BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2);

      BottomSheetBinding bottomSheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
      dialog.setContentView((View) bottomSheetBinding.getRoot());
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
      bottomSheetBinding.filterList.setLayoutManager(layoutManager);
      bottomSheetBinding.filterList.setAdapter(filterAdapter);
      bottomSheetBinding.filterList.setNestedScrollingEnabled(false);

      DialogButtonsBinding paymentLayout = bottomSheetBinding.dialogButtons;
      paymentLayout.submitText.setText(getResources().getString(R.string.confirm));
      if (filterAdapter != null) {
        filterAdapter.notifyDataSetChanged();
      }
      // Confirm applies selectedFilter. Cancel only dismisses the sheet.
      paymentLayout.submitText.setOnClickListener(new FilterConfirmListener(this, dialog));
      paymentLayout.cancelText.setOnClickListener(new FilterDismissListener(dialog));
      try {
        // Showing a dialog on a finishing or destroyed activity can throw, so the sheet is shown
        // only while the activity is alive.
        if (!isFinishing() && !isDestroyed()) {
          dialog.show();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    activity = this;
    CommonUtil.Companion.setupActivity(this);

    binding = ActivityForumBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    prefs = PreferenceManager.getDefaultSharedPreferences(this);


    // Only screenName is kept from the extras. It chooses which analytics event a submit logs.
    if (getIntent().getExtras() != null) {
      screenName = getIntent().getExtras().getString("screenName", "");

      getIntent().getExtras().getInt("classId", 0);
      getIntent().getExtras().getString("catId", "");
      getIntent().getExtras().getString("catName", "");
    }

    analytics = FirebaseAnalytics.getInstance(this);
    categories = new ArrayList<>();
    filterOptions = new ArrayList<>();
    suggestions = new ArrayList<>();
    filterLabels = new ArrayList<>();
    questions = new ArrayList<>();
    binding.ivBackButton.setOnClickListener(view -> {
      if (!TextUtils.isEmpty(binding.etQuestion.getText().toString())) {
        binding.etQuestion.setText("");
        suggestions.clear();
        suggestionAdapter.notifyDataSetChanged();
      } else {
        onBackPressed();
      }
    });

    userCache = new UserCacheManager(this);
    // The first-run tip is shown once per install, and the flag is saved before the tip appears.
    if (!prefs.getBoolean("ask_a_doubt", false)) {
      prefs.edit().putBoolean("ask_a_doubt", true).apply();
      CommonUtil.Companion.showFirstRunTip(activity);
    }

    this.questionAdapter = new DiscussQuestionAdapter(this, this.questions, new ItemClickCallback() {
      @Override
      public void onItemClick(int position, View view) {
        // Positions from the adapter are bounds-checked because the list may have changed since
        // the row was bound.
        if (position > -1 && position < questions.size()) {
          analytics.logEvent("Discuss_HeaderAsk_attempted_discuss_btn", null);
          String id = questions.get(position).getId();
          CommonParams.Builder builder = new CommonParams.Builder();
          builder.add(userCache.getToken(), "token");
          builder.add("YOUR_API_KEY", "apiKey");
          builder.add(quizId, "QuizId");
          builder.add(id, "QuestionId");
          CommonParams commonParams = new CommonParams(builder);
          RestClient.getApiService().discussQuestion(commonParams.toMap()).enqueue(new DiscussQuestionResolver(activity, activity, commonParams.toString()));
        }
      }
    });
    this.filterAdapter = new BottomSheetTestAdapter(this, filterLabels, new ItemClickCallback() {
      @Override
      public void onItemClick(int position, View view) {
        // Tapping a row only marks the choice in the sheet. It takes effect when confirmed.
        if (position > -1 && position < filterLabels.size()) {
          selectedFilter = position;
          filterAdapter.selectedPosition = position;
          filterAdapter.notifyDataSetChanged();
        }
      }
    });

    this.questionAdapter.listener = new DiscussQuestionAdapter.QuestionListener() {
    };
    this.layoutManager = new LinearLayoutManager(this, 1, false);
    binding.rvQuestions.setLayoutManager(this.layoutManager);
    binding.rvQuestions.setAdapter(this.questionAdapter);
    binding.rvQuestions.setNestedScrollingEnabled(false);

    this.suggestionAdapter = new QuestionAdapter(this, this.suggestions);
    // vertical layout manager for the suggestion list
    androidx.privacysandbox.ads.adservices.java.internal.a.h(1, binding.rvSuggestions);
    binding.rvSuggestions.setAdapter(this.suggestionAdapter);
    binding.etQuestion.setFilters(new InputFilter[]{AppUtils.utilHelper});
    binding.etQuestion.setOnFocusChangeListener(new SearchFocusListener());
    binding.etQuestion.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The submit button is shown once 15 characters are typed, matching submitQuestion's
        // minimum. It is not hidden again when text shrinks.
        if (charSequence.length() >= 15) {
          binding.tvSubmit.setVisibility(View.VISIBLE);
          return;
        }

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The suggestion list and overlay are cleared only when the field becomes empty.
        if (editable.length() <= 0 || editable.length() <= 3 || (editable.charAt(editable.length() - 1) != ' ' && editable.charAt(editable.length() - 1) != '?')) {
          if (editable.length() == 0) {
            suggestions.clear();
            suggestionAdapter.notifyDataSetChanged();
            binding.transOverlay.setVisibility(View.GONE);
          }
        } else {
          editable.toString();
        }
      }
    });

    // The same lock-icon rule is applied in onClick after each AI attempt.
    if (!userCache.getUserDetails().isPaid() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
      binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
    } else {
      binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    binding.transOverlay.setOnClickListener(this);
    binding.tvSubmit.setOnClickListener(this);
    binding.tvSubmitAi.setOnClickListener(this);
    binding.tvAsk.setOnClickListener(this);
    binding.tvFilter.setOnClickListener(this);
    binding.tvQuotes.setText(CommonUtil.Companion.getForumTitle(activity));

    CommonUtil.Companion.showShimmer(binding.shimmerLayout);


    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    // adds the user's id under the given key
    androidx.compose.animation.a.f(userCache, builder, "UserId");
    builder.add(userCache.getToken(), "token");
    CommonParams params = new CommonParams(builder);
    params.toString();
    // Loads the filter options. ForumObserver handles the result.
    RestClient.getRxApiService().getAttemptedTestFilters(params.toMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForumObserver(this));

    // ForumScrollListener drives paging while the list scrolls.
    binding.rvQuestions.addOnScrollListener(new ForumScrollListener(this));

  }

  @Override
  public final void onDestroy() {
    Typeface.createFromAsset(this.getAssets(), "fonts/lato_bold.ttf");
    Typeface.createFromAsset(this.getAssets(), "fonts/lato_bold.ttf");
    ProgressDialogHelper.dismissLoading();
    super.onDestroy();
  }

  static {
    int i = 0;

    DEFAULT_FLAG = i;
  }

  /** The question list's listener: the forum screen it belongs to. */
  public static final class DiscussListener {
    public final ForumActivity1 activity;

    public DiscussListener(ForumActivity1 activity) {
      this.activity = activity;
    }
  }
}
