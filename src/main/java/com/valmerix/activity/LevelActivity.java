/*
 * Shows a user's level screen. onCreate binds the layout by hand, reads the profile id and
 * subscription flags from the intent, and starts two requests: level details and learning stats.
 * fetchUserLevelDetails drives a loading and error placeholder. On success it fills the point
 * rows, saves three counts to the "user_level" preferences and renders the level as a two-part
 * styled label. Clicks go through onClick to other screens, a retry of the fetch, or a help
 * dialog. Each level-details subscription is held in one CompositeDisposable that onDestroy
 * clears.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.m0;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.databinding.DashboardSummaryBinding;
import com.valmerix.databinding.LevelActivityBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.RewardInfo;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class LevelActivity extends BaseActivity
  implements View.OnClickListener
{
  public static final int DEFAULT_MODE;
  /**
   * Id of the profile whose level is shown. It stays empty when the intent has no extras and is
   * sent as UserId in the level request.
   */
  public String userId = "";
  /**
   * The "user_level" preferences file, where onNext stores the content, test and correct-answer
   * counts.
   */
  public SharedPreferences userLevelPrefs;
  public UserCacheManager userCacheManager;
  /**
   * Read from default preferences in onCreate, falling back to "0" when absent.
   */
  public String catId;
  public String catName;
  public LevelActivityBinding binding;
  /**
   * Subscription flag passed in the intent. It decides the bonus card only when isFromOtherProfile
   * is set.
   */
  public boolean isSubscribed;
  public boolean isFromOtherProfile;
  /**
   * totalTests, totalDocs and the 3x, 5x and 7x counts are what the achievements click forwards to
   * BadgesActivity. They are 0 until something sets them.
   */
  public int totalTests;
  public int totalDocs;
  public int totalQuestions;
  public int threeXCount;
  public int fiveXCount;
  public int sevenXCount;
  /**
   * The cached signed-in user's id as text, left empty unless that id is positive. It is compared
   * case-insensitively with userId to tell the own profile from another.
   */
  public String loggedInUserId = "";
  /**
   * Holds each level-details subscription so onDestroy can dispose them together.
   */
  private final CompositeDisposable levelDisposables = new CompositeDisposable();

  static
  {
    DEFAULT_MODE = 0;
  }

  /**
   * Builds a non-cancelable help dialog from an HTML string resource, so the back key and outside
   * touches do not close it. The title, message and buttons are then restyled with Lato fonts.
   */
  public final void showHowToIncreaseLevelDialog()
  {
    String string = getString(R.string.level_how_to);
    Spanned spanned = CommonUtil.Companion.fromHtml(string);
    int length = spanned.length();
    // toString flattens the spanned text to a plain String, so no HTML styling reaches the dialog
    // message.
    String message = CommonUtil.Companion.trimTrailing(spanned, length).toString();
    AlertDialog dialog = new AlertDialog.Builder(this).setTitle("How to increase your level?").setMessage(message)
        .setCancelable(false).setPositiveButton(R.string.okay_got_it, new LevelDismissDialogListener()).create();
    try
    {
      // Styling needs the dialog's child views, which exist only after show(). Nothing is shown
      // for a finishing or destroyed activity, and any exception in this block is swallowed.
      if ((!isFinishing()) && (!isDestroyed()))
      {
        dialog.show();
        // Both fonts are loaded from assets each time the dialog opens.
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // The framework title view has no public id, so it is looked up by name in the android
        // package; if it is not found it is left unstyled.
        TextView titleView = (TextView)dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        if (titleView != null)
          titleView.setTypeface(bold);
        TextView messageView = (TextView)dialog.findViewById(android.R.id.message);
        if (messageView != null)
        {
          messageView.setTypeface(regular);
          // Adds 8dp of extra space between message lines while keeping the spacing multiplier at
          // 1.
          messageView.setLineSpacing(TypedValue.applyDimension(1, 8.0F, getResources().getDisplayMetrics()), 1.0F);
        }
        // -1 and -2 are the positive and negative button slots; both get the same regular font and
        // blue text.
        TextView positiveButton = dialog.getButton(-1);
        if (positiveButton != null)
        {
          positiveButton.setTypeface(regular);
          positiveButton.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
        }
        TextView negativeButton = dialog.getButton(-2);
        if (negativeButton != null)
        {
          negativeButton.setTypeface(regular);
          negativeButton.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
        }
      }
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * Compares the clicked id against each handled view. A view has one id, so at most one branch
   * runs. The info icon and the joining-bonus row both open the help dialog, and tvTryAgain
   * restarts the level fetch.
   */
  @Override
  public void onClick(View paramView)
  {
    if (paramView.getId() == R.id.ivBackButton)
      finish();
    if (paramView.getId() == R.id.tvTryAgain)
      fetchUserLevelDetails();
    if (paramView.getId() == R.id.ivInfo)
      showHowToIncreaseLevelDialog();
    if (paramView.getId() == R.id.rlLearning)
      startActivity(new Intent(this, StreakDetailActivityNew.class));
    if (paramView.getId() == R.id.rlCorrectAnswer)
      startActivity(new Intent(this, RecommendedTestActivity.class));
    if (paramView.getId() == R.id.rlUpvotes)
      startActivity(new Intent(this, MyActivity.class).putExtra("isFromLevelActivity", true));
    if (paramView.getId() == R.id.rlJoiningBonus)
      showHowToIncreaseLevelDialog();
    // The counts are read from the fields at click time, so they reflect whatever was last set, or
    // 0.
    if (paramView.getId() == R.id.tvStartLearning)
    {
      Intent intent = new Intent(this, BadgesActivity.class);
      Bundle bundle = new Bundle();
      bundle.putInt("3x", this.threeXCount); bundle.putInt("5x", this.fiveXCount); bundle.putInt("7x", this.sevenXCount); bundle.putInt("totalTests", this.totalTests); bundle.putInt("totalDocs", this.totalDocs);
      intent.putExtra("dd", bundle);
      startActivity(intent);
    }
  }

  /**
   * Binds each required child by id in nesting order. The first id not found skips everything and
   * falls through to the NullPointerException at the end. Some views, such as mScroll and the
   * tvInfinityValue and tvJoiningValue texts, are only checked for presence and are not kept in
   * the binding.
   */
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    CommonUtil.Companion.applyTheme(this);
    View view = getLayoutInflater().inflate(R.layout.activity_level, null, false);
    int viewId = R.id.cvInfinityBonus;
    CardView cvInfinityBonus = (CardView)ViewBindings.findChildViewById(view, viewId);
    if (cvInfinityBonus != null)
    {
      viewId = R.id.ivCorrectAnswer;
      ImageView ivCorrectAnswer = (ImageView)ViewBindings.findChildViewById(view, viewId);
      if (ivCorrectAnswer != null)
      {
        viewId = R.id.ivInfinityBonus;
        ImageView ivInfinityBonus = (ImageView)ViewBindings.findChildViewById(view, viewId);
        if (ivInfinityBonus != null)
        {
          viewId = R.id.ivJoiningBonus;
          ImageView ivJoiningBonus = (ImageView)ViewBindings.findChildViewById(view, viewId);
          if (ivJoiningBonus != null)
          {
            viewId = R.id.ivLearning;
            ImageView ivLearning = (ImageView)ViewBindings.findChildViewById(view, viewId);
            if (ivLearning != null)
            {
              viewId = R.id.ivUpvotes;
              ImageView ivUpvotes = (ImageView)ViewBindings.findChildViewById(view, viewId);
              if (ivUpvotes != null)
              {
                viewId = R.id.latstAchievments;
                View latstAchievmentsView = ViewBindings.findChildViewById(view, viewId);
                if (latstAchievmentsView != null)
                {
                  DashboardSummaryBinding latstAchievments = DashboardSummaryBinding.bind(latstAchievmentsView);
                  viewId = R.id.llInfinityBonus;
                  RelativeLayout llInfinityBonus = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                  if (llInfinityBonus != null)
                  {
                    viewId = R.id.mScroll;
                    if ((ScrollView)ViewBindings.findChildViewById(view, viewId) != null)
                    {
                      viewId = R.id.mSwipeRefreshLayout;
                      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, viewId);
                      if (mSwipeRefreshLayout != null)
                      {
                        viewId = R.id.placeholder;
                        View placeholderView = ViewBindings.findChildViewById(view, viewId);
                        if (placeholderView != null)
                        {
                          NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
                          viewId = R.id.rlCorrectAnswer;
                          RelativeLayout rlCorrectAnswer = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                          if (rlCorrectAnswer != null)
                          {
                            viewId = R.id.rlJoiningBonus;
                            RelativeLayout rlJoiningBonus = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                            if (rlJoiningBonus != null)
                            {
                              viewId = R.id.rlLearning;
                              RelativeLayout rlLearning = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                              if (rlLearning != null)
                              {
                                viewId = R.id.rlUpvotes;
                                RelativeLayout rlUpvotes = (RelativeLayout)ViewBindings.findChildViewById(view, viewId);
                                if (rlUpvotes != null)
                                {
                                  viewId = R.id.toolbar;
                                  View toolbarView = ViewBindings.findChildViewById(view, viewId);
                                  if (toolbarView != null)
                                  {
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    viewId = R.id.tvCorrectAnswerText;
                                    TextView tvCorrectAnswerText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                    if (tvCorrectAnswerText != null)
                                    {
                                      viewId = R.id.tvCorrectAnswerValue;
                                      TextView tvCorrectAnswerValue = (TextView)ViewBindings.findChildViewById(view, viewId);
                                      if (tvCorrectAnswerValue != null)
                                      {
                                        viewId = R.id.tvInfinityBonus;
                                        TextView tvInfinityBonus = (TextView)ViewBindings.findChildViewById(view, viewId);
                                        if (tvInfinityBonus != null)
                                        {
                                          viewId = R.id.tvInfinityValue;
                                          if ((TextView)ViewBindings.findChildViewById(view, viewId) != null)
                                          {
                                            viewId = R.id.tvInfinityValueText;
                                            if ((TextView)ViewBindings.findChildViewById(view, viewId) != null)
                                            {
                                              viewId = R.id.tvJoiningValue;
                                              if ((TextView)ViewBindings.findChildViewById(view, viewId) != null)
                                              {
                                                viewId = R.id.tvJoiningValueText;
                                                if ((TextView)ViewBindings.findChildViewById(view, viewId) != null)
                                                {
                                                  viewId = R.id.tvLearningMinutesText;
                                                  TextView tvLearningMinutesText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                  if (tvLearningMinutesText != null)
                                                  {
                                                    viewId = R.id.tvLearningMinutesValue;
                                                    TextView tvLearningMinutesValue = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                    if (tvLearningMinutesValue != null)
                                                    {
                                                      viewId = R.id.tvTotalLevel;
                                                      TextView tvTotalLevel = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                      if (tvTotalLevel != null)
                                                      {
                                                        viewId = R.id.tvUpvoteValue;
                                                        TextView tvUpvoteValue = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                        if (tvUpvoteValue != null)
                                                        {
                                                          viewId = R.id.tvUpvoteValueText;
                                                          TextView tvUpvoteValueText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                          if (tvUpvoteValueText != null)
                                                          {
                                                            // Every lookup succeeded, so the inflated root is
                                                            // taken as a RelativeLayout and becomes the content
                                                            // view.
                                                            RelativeLayout root = (RelativeLayout)view;
                                                            this.binding = new LevelActivityBinding(root, cvInfinityBonus, ivCorrectAnswer, ivInfinityBonus, ivJoiningBonus, ivLearning, ivUpvotes, latstAchievments, llInfinityBonus, mSwipeRefreshLayout, placeholder, rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes, toolbar, tvCorrectAnswerText, tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue, tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
                                                            setContentView(root);

                                                            // The cache and preferences must exist before
                                                            // fetchUserLevelDetails below, which reads the token
                                                            // and userId.
                                                            this.userCacheManager = new UserCacheManager(this);
                                                            // Mode 0 opens the preferences file as private to
                                                            // the app.
                                                            this.userLevelPrefs = this.getSharedPreferences("user_level", 0);
                                                            SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                                                            // Without extras userId keeps its empty default, and
                                                            // the level request then carries an empty UserId.
                                                            if (this.getIntent().getExtras() != null)
                                                              this.userId = (this.getIntent().getExtras() != null ? this.getIntent().getExtras().getString("userId", "") : "");
                                                            if ((this.userCacheManager.getUserData() != null) && (this.userCacheManager.getUserData().getUserId() > 0L))
                                                              this.loggedInUserId = String.valueOf(this.userCacheManager.getUserData().getUserId());
                                                            this.userId.equalsIgnoreCase(this.loggedInUserId);
                                                            // Both flags are false when the intent carries no
                                                            // extras.
                                                            this.isSubscribed = ((getIntent().getExtras() != null) && (this.getIntent().getBooleanExtra("isSubscribed", false)));
                                                            this.isFromOtherProfile = ((getIntent().getExtras() != null) && (this.getIntent().getBooleanExtra("isFromOtherProfile", false)));
                                                            ((ImageView)this.binding.toolbar.ivBackButton).setVisibility(0);
                                                            ((ImageView)this.binding.toolbar.ivInfo).setVisibility(0);
                                                            this.catId = localSharedPreferences.getString("catId", "0");
                                                            this.catName = localSharedPreferences.getString("catName", "0");
                                                            this.binding.mSwipeRefreshLayout.setOnRefreshListener(new PhoneValidityListener(this, 0));
                                                            this.fetchUserLevelDetails();
                                                            // Second request, for learning stats. It carries
                                                            // only the key and token, and its result is handled
                                                            // by MultiTypeObserver.
                                                            CommonParams.Builder builder = new CommonParams.Builder();
                                                            builder.add("YOUR_API_KEY", "apiKey");
                                                            builder.add(this.userCacheManager.getToken(), "token");
                                                            CommonParams params = new CommonParams(builder);
                                                            params.toString();
                                                            RestClient.getApi().getLearningStatsNew(params.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTypeObserver(this, 0));
                                                            // tvTryAgain is found through the activity's view
                                                            // tree rather than through the binding.
                                                            TextView tvTryAgain = (TextView)findViewById(R.id.tvTryAgain);
                                                            ((ImageView)this.binding.toolbar.ivInfo).setOnClickListener(this);
                                                            tvTryAgain.setOnClickListener(this);
                                                            ((ImageView)this.binding.toolbar.ivBackButton).setOnClickListener(this);
                                                            this.binding.rlCorrectAnswer.setOnClickListener(this);
                                                            this.binding.rlLearning.setOnClickListener(this);
                                                            this.binding.rlUpvotes.setOnClickListener(this);
                                                            this.binding.rlJoiningBonus.setOnClickListener(this);
                                                            this.binding.latstAchievments.startLearningText.setOnClickListener(this);
                                                            // Own-profile default: a subscribed cached user sees
                                                            // the infinity-bonus row instead of the card. If
                                                            // reading the cached user throws, the trace is
                                                            // printed and both views keep their layout
                                                            // visibility.
                                                            try
                                                            {
                                                              if ((this.userCacheManager.getUserData().isSubscribed()) && (!this.isFromOtherProfile))
                                                              {
                                                                this.binding.cvInfinityBonus.setVisibility(8);
                                                                this.binding.llInfinityBonus.setVisibility(0);
                                                              }
                                                              else
                                                              {
                                                                this.binding.cvInfinityBonus.setVisibility(0);
                                                                this.binding.llInfinityBonus.setVisibility(8);
                                                              }
                                                            }
                                                            catch (Exception exception)
                                                            {
                                                              exception.printStackTrace();
                                                            }
                                                            // For another user's profile, the subscription flag
                                                            // from the intent overrides the choice above,
                                                            // because the cache describes the signed-in user.
                                                            if (this.isFromOtherProfile)
                                                            {
                                                              if (this.isSubscribed)
                                                              {
                                                                this.binding.cvInfinityBonus.setVisibility(8);
                                                                this.binding.llInfinityBonus.setVisibility(0);
                                                              }
                                                              else
                                                              {
                                                                this.binding.cvInfinityBonus.setVisibility(0);
                                                                this.binding.llInfinityBonus.setVisibility(8);
                                                              }
                                                            }
                                                            return;
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup fails. viewId still holds the id that was missing, for example
    // R.id.toolbar if every view before it was found.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
    throw new NullPointerException(message);
  }

  /**
   * Puts the placeholder into its loading state, then requests the level details for userId.
   * Errors switch the placeholder to its error layout; success hides it and fills the screen. Both
   * paths stop the swipe-refresh spinner.
   */
  public final void fetchUserLevelDetails()
  {
    this.binding.placeholder.placeholderRoot.setVisibility(0);
    // The animation plays until a result or an error cancels it.
    this.binding.placeholder.progressAnimation.setVisibility(0);
    this.binding.placeholder.progressAnimation.playAnimation();
    TextView tvPlaceholderText = this.binding.placeholder.tvPlaceholderText;
    tvPlaceholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
    // Hides any error left from an earlier failed attempt, so a retry starts from a plain loading
    // state.
    this.binding.placeholder.errorLayout.setVisibility(8);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(this.userCacheManager.getToken(), "token");
    CommonParams params = m0.m(builder, "UserId", this.userId, builder);
    // Network work runs on the IO scheduler and every callback runs on the main thread, so the
    // callbacks can touch views directly.
    RestClient.getApi().getUserLevelDetails(params.getMap()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer()
    {
      @Override
      public final void onError(Throwable throwable)
      {
        LevelActivity activity = LevelActivity.this;
        // The placeholder stays visible but swaps its animation for the error layout.
        activity.binding.placeholder.placeholderRoot.setVisibility(0);
        activity.binding.placeholder.progressAnimation.setVisibility(8);
        activity.binding.placeholder.progressAnimation.cancelAnimation();
        activity.binding.placeholder.errorLayout.setVisibility(0);
        // Stops the spinner so that a failed pull-to-refresh does not keep spinning.
        activity.binding.mSwipeRefreshLayout.setRefreshing(false);
      }

      @Override
      public final void onNext(Object value)
      {
        RewardInfo levelDetails = (RewardInfo)value;
        if (levelDetails != null)
        {
          LevelActivity activity = LevelActivity.this;
          activity.binding.placeholder.placeholderRoot.setVisibility(8);
          activity.binding.placeholder.progressAnimation.setVisibility(8);
          activity.binding.placeholder.progressAnimation.cancelAnimation();
          activity.binding.mSwipeRefreshLayout.setRefreshing(false);
          Typeface regular = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
          Typeface bold = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
          // Zero upvotes uses the fixed upvote0 text instead of formatting a count into the
          // sentence.
          if (levelDetails.getUpvoteCount() != 0)
          {
            activity.binding.tvUpvoteValue.setText("+" + levelDetails.getUpvotePoints());
            activity.binding.tvUpvoteValueText.setText(String.format(activity.getString(R.string.for_every) + " %s "
                + activity.getString(R.string.upvotes), Integer.valueOf(levelDetails.getUpvoteCount())));
          }
          else
          {
            activity.binding.tvUpvoteValue.setText("+0");
            activity.binding.tvUpvoteValueText.setText(R.string.upvote0);
          }
          activity.binding.tvCorrectAnswerValue.setText("+" + levelDetails.getCorrectAnswerPoints());
          if (levelDetails.getLearningMinutes() != 0)
            activity.binding.tvLearningMinutesValue.setText("+" + levelDetails.getLearningMinutes() / 10);
          else
            activity.binding.tvLearningMinutesValue.setText("+ 0");
          // The sentence shows the raw minute count, not the derived points.
          activity.binding.tvLearningMinutesText.setText(String.format(activity.getString(R.string.for1) + " %s "
              + activity.getString(R.string.learn_min), Integer.valueOf(levelDetails.getLearningMinutes())));
          activity.binding.tvCorrectAnswerText.setText(String.format(activity.getString(R.string.for1) + " %s "
              + activity.getString(R.string.correct_ans), Integer.valueOf(levelDetails.getCorrectAnswers())));
          // Each count is written through its own editor and applied asynchronously.
          activity.userLevelPrefs.edit().putInt("content", levelDetails.getContentCount()).apply();
          activity.userLevelPrefs.edit().putInt("test", levelDetails.getTestCount()).apply();
          activity.userLevelPrefs.edit().putInt("correct_answers", levelDetails.getCorrectAnswers()).apply();
          int level = levelDetails.getTotalLevel();
          String levelText;
          // compact form: thousands as K, millions as M
          if ((level > 999) && (level < 999999))
          {
            // This branch covers 1000 to 999998. For 1234, String.format rounds 1.234 to "1.2" and
            // DecimalFormat prints 1.2. RoundingMode.DOWN acts only after that first rounding, and
            // "0.##" drops a zero fraction, so 2000 shows as 2.
            float parseFloat = Float.parseFloat(String.format(Locale.US, "%.1f", Double.valueOf(level / 1000.0)));
            DecimalFormat format = new DecimalFormat("0.##");
            format.setRoundingMode(RoundingMode.DOWN);
            levelText = android.support.v4.media.a.m(format.format(parseFloat), "K");
          }
          else if (level >= 999999)
          {
            // From 999999 up, the value is first rounded to two places. 999999 gives "1.00",
            // printed as 1, and 2500000 gives "2.50", printed as 2.5.
            float parseFloat = Float.parseFloat(String.format(Locale.US, "%.2f", Double.valueOf(level / 1E06)));
            DecimalFormat format = new DecimalFormat("0.##");
            format.setRoundingMode(RoundingMode.DOWN);
            levelText = android.support.v4.media.a.m(format.format(parseFloat), "M");
          }
          else
          {
            // Levels of 999 or less, including zero and negatives, are used unscaled.
            levelText = android.support.v4.media.a.l(level, "");
          }
          String label = androidx.appcompat.widget.P.f("Level\n", levelText);
          SpannableString spannable = new SpannableString(label);
          // The spans split at the first newline: the text before it is gray and regular, and the
          // text from it to the end is bold and 1.25 times larger. The label must contain a
          // newline; otherwise indexOf returns -1 and setSpan rejects the range.
          spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.gray_dark)), 0, label.indexOf("\n"), 0);
          spannable.setSpan(new CustomTypefaceSpan(regular), 0, label.indexOf("\n"), 0);
          spannable.setSpan(new CustomTypefaceSpan(bold), label.indexOf("\n"), label.length(), 0);
          spannable.setSpan(new RelativeSizeSpan(1.25F), label.indexOf("\n"), label.length(), 0);
          activity.binding.tvTotalLevel.setText(spannable);
          // If the joining bonus is unclaimed, the own profile and other profiles get different
          // texts, and the label becomes clickable. When no cached user is available, the fixed
          // +50 text below is used instead.
          if ((activity.userCacheManager.getUserData() != null) && (!activity.userCacheManager.getUserData().isJoiningBonusClaimed()))
          {
            if (activity.userId.equalsIgnoreCase(activity.loggedInUserId))
              activity.binding.tvInfinityBonus.setText(R.string.joining);
            else
              activity.binding.tvInfinityBonus.setText(R.string.joining50);
            activity.binding.tvInfinityBonus.setOnClickListener(new LevelLinkClickListener(new LevelClickHandler(activity)));
          }
          else
          {
            TextView tvInfinityBonus = activity.binding.tvInfinityBonus;
            // The +50 is bold, bigger and gray, followed by the plain for_valmerix string.
            String html = "<b><font color=\"#7d7d7d\"><big>+50</big></font></b> " + activity.getString(R.string.for_valmerix);
            tvInfinityBonus.setText(CommonUtil.Companion.fromHtml(html));
          }
        }
      }

      @Override
      public final void onComplete()
      {
      }

      @Override
      public final void onSubscribe(Disposable disposable)
      {
        // Collected so that onDestroy can dispose the request if the screen goes away before it
        // finishes.
        levelDisposables.add(disposable);
      }
    });
  }

  @Override
  public void onDestroy()
  {
    // Disposes outstanding level requests before the base teardown, so their callbacks no longer
    // reach this screen's views. clear() leaves the container usable.
    levelDisposables.clear();
    super.onDestroy();
  }

  public static final int ZERO = 0;

  /** The highest total count the level counts have reported. */
  public int totalCount;

  /**
   * Accessors for the multiplier counts that the achievements click forwards as "3x", "5x" and
   * "7x".
   */
  public int getMultiplier3xCount() {
    return threeXCount;
  }

  public void setMultiplier3xCount(int count) {
    threeXCount = count;
  }

  public int getMultiplier5xCount() {
    return fiveXCount;
  }

  public void setMultiplier5xCount(int count) {
    fiveXCount = count;
  }

  public int getMultiplier7xCount() {
    return sevenXCount;
  }

  public void setMultiplier7xCount(int count) {
    sevenXCount = count;
  }

  /** Pull to refresh: reloads the level details. */
  public void loadLevelDetails() {
    // Runs the same fetch as the retry view, so the placeholder covers the screen again while it
    // reloads.
    fetchUserLevelDetails();
  }

  /** The user's level as last shown by the level screen. */
  public static int levelCount;

  /** The screen the level link opens the payment screen from. */
  public static final class LevelClickHandler {
    /**
     * The activity passed in from onNext when the joining bonus is unclaimed.
     */
    public final LevelActivity activity;

    public LevelClickHandler(LevelActivity activity) {
      this.activity = activity;
    }
  }
}
