package com.valmerix.activity;

import com.valmerix.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.animation.core.m0;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableResources;
import com.valmerix.adapter.RepliesAdapter;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CircleCropTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ToastHelper;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Screen showing one answer post with its replies and a box for posting a new reply; the post
 * arrives as JSON in the "answer_post" extra.
 */
public class ReplyActivity extends BaseActivity {

	public ReplyActivity activity;
	public static final int NO_ID = 0;
	public UserCacheManager userCacheManager;
	public ArrayList<QuestionItem> replies;
	public ImageView userImage, moreButton, submitButton;
	public SharedPreferences preferences;
	public TextView answeredByText, answerDateText, answerText, upvoteText, replyCountText, placeholderText, followText;
	public EditText replyEditText;
	public WebView answerWebView;
	public String forumId;
	public RepliesAdapter repliesAdapter;
	public LinearLayout answerLayout, upvoteLayout, replyLayout, reportLayout, userActionLayout;
	public RelativeLayout placeholderLayout;
	public ProgressWheel progressWheel;
	public QuestionItem answerPost;
	public boolean showKeyboard;

	/**
	 * Static so a runnable can drive it after a post; empties the list and shows the loading
	 * placeholder, then schedules a refresh 2000 ms later.
	 */
	public static void showLoadingState(ReplyActivity activity)
	{
		// Clear before notifying so the adapter, which shares this same list, never draws stale
		// rows.
		activity.replies.clear();
		activity.repliesAdapter.notifyDataSetChanged();
		activity.placeholderLayout.setVisibility(View.VISIBLE);
		activity.placeholderText.setText(CommonUtil.Companion.getLoadingMessage(activity));
		activity.progressWheel.spin();
		activity.progressWheel.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new ReplyRefreshRunnable(activity), 2000L);

	}

	public final void loadReplies()
	{
		// The placeholder and spinner only appear when nothing is shown yet, so a reload over
		// existing replies keeps them visible until the response lands.
		if(replies.size() == NO_ID)
		{
			placeholderLayout.setVisibility(View.VISIBLE);
			placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
			progressWheel.spin();
			progressWheel.setVisibility(View.VISIBLE);
		}
		CommonParams.Builder builder = new CommonParams.Builder();
		// The request carries the user's token plus a fixed "apiKey" parameter.
		androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
		CommonParams params = m0.m(builder, "PostId", forumId, builder);
		// On failure nothing happens: the spinner keeps running and the list is left as it was.
		RestClient.getApiService().getForumReplies(params.getMap()).enqueue(new ResponseResolver<ArrayList<QuestionItem>>(this, "Forum_GetReplies", params.toString())
		{
			@Override
			public void success(ArrayList<QuestionItem> answerPostList)
			{
				progressWheel.stopSpinning();
				progressWheel.setVisibility(View.GONE);
				placeholderLayout.setVisibility(View.GONE);

				// Open the keyboard once when the caller asked for it
				if(showKeyboard)
				{
					replyEditText.requestFocus();
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm != null)
					{
						imm.showSoftInput(replyEditText, InputMethodManager.SHOW_IMPLICIT);
					}
					showKeyboard = false;
				}

				// The list is replaced wholesale; an empty response leaves it empty while the
				// answer layout still becomes visible.
				replies.clear();
				repliesAdapter.notifyDataSetChanged();
				answerLayout.setVisibility(View.VISIBLE);
				if(answerPostList.size() != NO_ID)
				{
					replies.addAll(answerPostList);
					repliesAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public final void failure(APIError error)
			{
			}

		});

	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 100 is routed to the Truecaller SDK; every other result only reaches the
		// superclass.
		if(requestCode == 100) {
			TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CommonUtil.Companion.prepareActivity(this);
		setContentView(R.layout.activity_reply);
		userCacheManager = new UserCacheManager(this);
		replies = new ArrayList<>();
		activity = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The reply intro is shown once; the flag is stored right after showing it.
		if(!preferences.getBoolean("reply_a_question", false))
		{
			CommonUtil.Companion.showReplyIntro(activity);
			android.support.v4.media.a.r(preferences, "reply_a_question", true);
		}
		// These return values are discarded, so the loaded typefaces are not applied to any view
		// here.
		Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
		Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
		String answerText = null;
		// Without extras, forumId and answerPost stay null, and the answerPost reads further down
		// would throw.
		if(getIntent().getExtras() != null)
		{
			forumId = getIntent().getExtras().getString("forum_id", "");
			showKeyboard = getIntent().getExtras().getBoolean("show_keyboard", false);
			answerText = getIntent().getExtras().getString("question", "");
			// A blank QuestionItem serialized to JSON is the fallback when "answer_post" is
			// absent, so answerPost is non-null whenever extras exist.
			String defaultAnswerItem = (new Gson()).toJson(new QuestionItem());
			answerPost = (QuestionItem)(new Gson()).fromJson(getIntent().getExtras().getString("answer_post", defaultAnswerItem), new TypeToken<QuestionItem>() {}.getType());
		}

		ImageView backButton = findViewById(R.id.ivBackButton);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public final void onClick(View view)
			{
				CommonUtil.Companion.hideKeyboard(ReplyActivity.this, replyEditText);
				finish();
			}
		});
		TextView activityTitle = findViewById(R.id.tvTitle);
		activityTitle.setVisibility(View.VISIBLE);
		// The "question" extra is HTML; the generic "replies" title is used when it is empty.
		if(!TextUtils.isEmpty(answerText))
			activityTitle.setText(CommonUtil.Companion.fromHtml(answerText));
		else
			activityTitle.setText(R.string.replies);
		moreButton = findViewById(R.id.ivMore2);
		followText = findViewById(R.id.tvFollow);
		upvoteLayout = findViewById(R.id.llUpvote);
		replyLayout = findViewById(R.id.llReply);
		reportLayout = findViewById(R.id.llReport2);
		answerLayout = findViewById(R.id.llAnswerLayout);
		userActionLayout = findViewById(R.id.llUserAction);
		answerWebView = findViewById(R.id.wvAnswer);
		userImage = findViewById(R.id.ivUserImage);
		RecyclerView repliesList = findViewById(R.id.rvReplies);
		repliesList.setNestedScrollingEnabled(false);
		placeholderLayout = findViewById(R.id.rlPlaceholder);
		placeholderText = findViewById(R.id.tvPlaceholder);
		replyCountText = findViewById(R.id.tvReply);
		this.answerText = findViewById(R.id.tvAnswer);
		answeredByText = findViewById(R.id.tvAnsweredBy);
		upvoteText = findViewById(R.id.tvUpvote);
		answerDateText = findViewById(R.id.tvAnswerDate);

		submitButton = findViewById(R.id.ivSubmit);
		submitButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public final void onClick(View view)
			{
				UserProfile userProfile = userCacheManager.getUser();
				// Unverified or missing users are stopped before the button is disabled, so they
				// can tap again.
				if(userProfile == null || !userProfile.isVerified())
				{
					ToastHelper.show(ReplyActivity.this, "");
					return;
				}
				// Disabled before sending to block double posts; if the text is empty the button
				// stays disabled until the text watcher re-enables it.
				submitButton.setEnabled(false);
				String text = androidx.compose.material3.d.f(replyEditText);
				if(!TextUtils.isEmpty(text))
				{
					try
					{
						// Double newlines become <br> before URL-encoding, e.g. "a\n\nb" turns
						// into "a%3Cbr%3Eb"; if encoding fails the raw text is sent.
						text = URLEncoder.encode(text.replaceAll("\n\n", "<br>"), "utf-8");
					}
					catch(UnsupportedEncodingException unsupportedencodingexception)
					{
						unsupportedencodingexception.printStackTrace();
					}
					CommonParams.Builder builder = new CommonParams.Builder();
					androidx.compose.animation.core.f.f(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
					builder.add(text, "PostMessage");
					// The reply hangs under the shown answer (ParentId) within its thread root
					// (RootPostId).
					builder.add(answerPost.getRootPostId(), "RootPostId");
					builder.add(answerPost.getPostId(), "ParentId");
					CommonParams params = new CommonParams(builder);
					RestClient.getApiService().saveForumPostReply(params.getMap()).enqueue(new ReplyPostResolver(ReplyActivity.this, ReplyActivity.this, params.toString()));
				}
			}

		});
		replyEditText = findViewById(R.id.etReply);
		replyEditText.setFilters(new InputFilter[] {
			AppUtils.inputFilter
		});
		replyEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(Editable editable) {
                // Submit is enabled only while the box holds at least one character.
                submitButton.setEnabled(editable.length() != 0);
            }

			@Override
			public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
			{
			}

			@Override
			public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
			{
			}

		});

		progressWheel = findViewById(R.id.progress_wheel);
		repliesAdapter = new RepliesAdapter();
		repliesAdapter.context = this;
		// The adapter holds this same list instance, so changing replies changes what the adapter
		// shows.
		repliesAdapter.items = replies;
		repliesAdapter.userCacheManager = new UserCacheManager(this);
		repliesAdapter.listener = new RepliesAdapter.ActionListener() {};
		androidx.privacysandbox.ads.adservices.java.internal.a.h(1, repliesList);
		repliesList.setAdapter(repliesAdapter);
		QuestionItem answerPost = this.answerPost;
		if(!TextUtils.isEmpty(answerPost.getUserName()))
			answeredByText.setText(CommonUtil.Companion.getAnsweredByText(ReplyActivity.this, answerPost.getUserName()));
		if(!TextUtils.isEmpty(answerPost.getUserImage()))
		{
			// Image URLs are forced to https, and spaces are replaced with "+" before loading.
			String userImageUrl = answerPost.getUserImage().replace("http:", "https:");
			RequestCreator requestCreator = Picasso.get().load(userImageUrl.replace(" ", "+"));
			requestCreator.transform(new CircleCropTransformation(0));
			requestCreator.placeholder(DrawableResources.user_icon_placeholder);
			requestCreator.into(userImage, null);
		}
		if(!TextUtils.isEmpty(answerPost.getMessage()))
		{
			// Plain HTML goes into the TextView; posts containing the forum separator marker or an
			// <img> tag are rendered in the WebView instead.
			if(!answerPost.getMessage().contains("forumsepratorstart") && !answerPost.getMessage().contains("<img"))
			{
				if(!TextUtils.isEmpty(answerPost.getMessage()))
				{
					this.answerText.setText(CommonUtil.Companion.fromHtml(answerPost.getMessage()));
					this.answerText.setMovementMethod(LinkMovementMethod.getInstance());
					this.answerText.setVisibility(View.VISIBLE);
				} else
				{
					this.answerText.setVisibility(View.GONE);
				}
				answerWebView.setVisibility(View.GONE);
			} else
			{
				// Answers with images are shown in the web view
				String imageTagAnswerText = answerPost.getMessage().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img ", "<img style=\"max-width: 100%\" ");
				String answerHtml = imageTagAnswerText.replaceAll("\"", "\"");
				answerWebView.setWebViewClient(new ReplyWebViewClient(ReplyActivity.this));
				answerWebView.loadDataWithBaseURL("", answerHtml, "text/html; charset=utf-8", "UTF-8", "");
				answerWebView.setVisibility(View.VISIBLE);
				this.answerText.setVisibility(View.GONE);
			}
		}
		// A missing or "0" count shows just the word with no number; the plural label is used only
		// for a post this user has upvoted.
		if(!TextUtils.isEmpty(answerPost.getUpvoteCount()) && !answerPost.getUpvoteCount().equals("0"))
		{
			if(answerPost.isUpvoted())
			{
				upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
				upvoteText.setText(String.format("%s " + getString(R.string.upvotes), new Object[] {
					answerPost.getUpvoteCount()
				}));
			} else
			{
				upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
				upvoteText.setText(String.format("%s " + getString(R.string.upvote), new Object[] {
					answerPost.getUpvoteCount()
				}));
			}
		} else
		{
			upvoteText.setText(getString(R.string.upvote));
		}
		// Users cannot upvote their own answer: the layout is made non-clickable and gets no
		// listener.
		if(!TextUtils.isEmpty(answerPost.getUserId()) && answerPost.getUserId().equalsIgnoreCase(String.valueOf(userCacheManager.getUserId())))
		{
			upvoteLayout.setClickable(false);
			upvoteLayout.setFocusable(false);
			upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
		} else
		{
			upvoteLayout.setClickable(true);
			upvoteLayout.setFocusable(true);
			upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
			upvoteLayout.setOnClickListener(new ReplyUpvoteClickListener(this, answerPost));
		}
		// The server's reply count is preferred and the embedded reply list size is the fallback;
		// the three leading spaces separate the number from the icon.
		if(!TextUtils.isEmpty(answerPost.getReplyCount()) && !answerPost.getReplyCount().equalsIgnoreCase("0"))
			replyCountText.setText((new StringBuilder("   ")).append(answerPost.getReplyCount()).toString());
		else
		if(answerPost.getReplies() != null && answerPost.getReplies().size() != 0)
			replyCountText.setText((new StringBuilder("   ")).append(answerPost.getReplies().size()).toString());
		// A relative "time ago" label is used when one can be derived, otherwise a formatted
		// absolute date.
		if(DateUtil.getTimeAgo(answerPost.getDate()) != null)
			answerDateText.setText(String.format((new StringBuilder(String.valueOf(getString(R.string.answered1)))).append(" %s").toString(), new Object[] {
				DateUtil.getTimeAgo(answerPost.getDate())
			}));
		else
			answerDateText.setText(String.format((new StringBuilder(String.valueOf(getString(R.string.answered_on)))).append(" %s").toString(), new Object[] {
				DateUtil.formatDate(answerPost.getDate())
			}));
		userActionLayout.setOnClickListener(new ReplyCopyClickListener(this, answerPost));
		userImage.setOnClickListener(new ReplyFocusTriggerClickListener(this));
		replyLayout.setOnClickListener(new ReplyEditFocusClickListener(this));
		// The post owner gets the more menu; anyone else gets the follow toggle instead.
		if(!TextUtils.isEmpty(answerPost.getUserId()) && answerPost.getUserId().equalsIgnoreCase(String.valueOf(userCacheManager.getUserId())))
		{
			moreButton.setVisibility(View.VISIBLE);
			followText.setVisibility(View.GONE);
		} else
		{
			moreButton.setVisibility(View.GONE);
			followText.setVisibility(View.VISIBLE);
			if(answerPost.isFollowing())
			{
				followText.setText(R.string.following);
			} else
			{
				followText.setText(R.string.follow);
			}
			followText.setOnClickListener(new FollowClickListener(this, answerPost));
		}
		reportLayout.setOnClickListener(new ReportClickListener(this, answerPost));
		// The first load runs only after every view and the adapter exist, since the callback
		// touches them.
		loadReplies();
	}


	/** After a reply is posted the list reloads, as after any post. */
	public static void onReplyPosted(ReplyActivity activity) {
		showLoadingState(activity);
	}

	/** This screen's handle on its reply list (the list fills in the screen); a deleted reply reloads the list. */
	public abstract static class ReplyActionHandler implements com.valmerix.adapter.ReplyListAdapter.OnReplyActionListener {
		public ReplyActivity replyActivity;
	}
}
