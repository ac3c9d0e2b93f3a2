/*
 * Lists a test's questions for reviewing solutions, each row showing the question's order, a
 * plain-text snippet, its difficulty, the time taken, the result and a mark-for-review icon.
 * getItemViewType picks the row kind from the position, showAnswers and a per-test preference;
 * onCreateViewHolder inflates and binds that kind, and onBindViewHolder fills it. When the answers
 * are hidden and the test is not stored as full marks, position 0 becomes an attempt prompt in
 * place of a question row. A tap on a question row or on the attempt prompt reaches the listener
 * with the position that was bound.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.fragment.SolutionQuestionClickListener;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;

public final class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final boolean showAnswers;
	public final ArrayList<QuizQuestion> questions;
	public final Context context;
	public final ItemClickCallback listener;
	public final String testKey;

	public static final class AttemptViewHolder extends RecyclerView.ViewHolder {
		public TextView attemptText;

		public AttemptViewHolder(View itemView) {
			super(itemView);
		}
	}

	public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
		public InfinityBannerBinding2 binding;

		public QuestionViewHolder(View itemView) {
			super(itemView);
		}
	}

	public SolutionAdapter(boolean showAnswers, Context context, String testKey, ArrayList<QuizQuestion> questions, SolutionQuestionClickListener listener) {
		this.context = context;
		this.questions = questions;
		this.listener = listener;
		this.showAnswers = showAnswers;
		this.testKey = testKey;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		if (viewType == 0) {
			// The attempt row inflates from the parent's context, and its tvAttempt text is the
			// only view it keeps for binding.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_practice_incorrect_ques_solution, parent, false);
			AttemptViewHolder vh = new AttemptViewHolder(v);
			vh.attemptText = v.findViewById(R.id.tvAttempt);
			return vh;
		} else {
			// The question layout is inflated from the adapter's own context and must have a
			// LinearLayout root, which the cast below relies on.
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_solution_group, parent, false);
			// Looks up each child view; the id of the first missing one is reported below
			int missingId = R.id.ivArrowDown;
			ImageView ivArrowDown = ViewBindings.findChildViewById(itemView, missingId);
			if (ivArrowDown != null) {
				missingId = R.id.ivMarkForReview;
				ImageView ivMarkForReview = ViewBindings.findChildViewById(itemView, missingId);
				if (ivMarkForReview != null) {
					LinearLayout root = (LinearLayout) itemView;
					missingId = R.id.tvQlevel;
					TextView tvQlevel = ViewBindings.findChildViewById(itemView, missingId);
					if (tvQlevel != null) {
						missingId = R.id.tvQuestion;
						TextView tvQuestion = ViewBindings.findChildViewById(itemView, missingId);
						if (tvQuestion != null) {
							missingId = R.id.tvQuestionNumber;
							TextView tvQuestionNumber = ViewBindings.findChildViewById(itemView, missingId);
							if (tvQuestionNumber != null) {
								missingId = R.id.tvQuestionState;
								TextView tvQuestionState = ViewBindings.findChildViewById(itemView, missingId);
								if (tvQuestionState != null) {
									missingId = R.id.tvTimeTaken;
									TextView tvTimeTaken = ViewBindings.findChildViewById(itemView, missingId);
									if (tvTimeTaken != null) {
										missingId = R.id.vSeparator;
										View vSeparator = ViewBindings.findChildViewById(itemView, missingId);
										if (vSeparator != null) {
											InfinityBannerBinding2 binding = new InfinityBannerBinding2(root, ivArrowDown,
													ivMarkForReview, root, tvQlevel, tvQuestion, tvQuestionNumber,
													tvQuestionState, tvTimeTaken, vSeparator);
											QuestionViewHolder holder = new QuestionViewHolder(root);
											holder.binding = binding;
											return holder;
										}
									}
								}
							}
						}
					}
				}
			}
			String resourceName = itemView.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof QuestionViewHolder) {
			// A position outside the list leaves the row unbound rather than throwing.
			if (position < questions.size() && position >= 0) {
				final QuizQuestion question = questions.get(position);
				QuestionViewHolder qHolder = (QuestionViewHolder) holder;
				// Visibility is reset before the last-row check because holders are recycled;
				// without it, a row that was once shown last would keep its separator hidden.
				qHolder.binding.separatorView.setVisibility(View.VISIBLE);
				qHolder.binding.adSubText.setVisibility(View.VISIBLE);
				if (position == questions.size() - 1) {
					qHolder.binding.separatorView.setVisibility(View.GONE);
				}
				((LinearLayout) qHolder.binding.infinityBannerCard).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// position is the value captured at bind time and is not looked up again
						// on click.
						listener.onItemClick(position, view);
					}
				});
				// Shows the question's own order field after a Q, e.g. order 3 gives "Q3", not the
				// row position.
				qHolder.binding.adSubText2.setText("Q"+question.getOrder());
				// The snippet comes from quesText, then ques, then the word Image; Jsoup strips
				// the HTML, and text over 130 characters keeps its first 129, so a 200-character
				// question shows 129.
				if (TextUtils.isEmpty(question.getQuesText())) {
					if (TextUtils.isEmpty(question.getQues()))
						qHolder.binding.adSubText.setText("Image");
					else {
						String text = Jsoup.parse(question.getQues()).text().trim();
						text = text.length() > 130 ? text.substring(0, 129) : text;
						qHolder.binding.adSubText.setText(text);
					}
				} else {
					String text = Jsoup.parse(question.getQuesText()).text().trim();
					text = text.length() > 130 ? text.substring(0, 129) : text;
					qHolder.binding.adSubText.setText(text);
				}

				// The h.g and d.g helpers give the remainder of the time within the larger unit
				if (question.getQuestionDifficultyLevel() > 0) {
					// Only a positive difficulty sets the level label; zero or below skips it.
					qHolder.binding.adMainText.setText(CommonUtil.Companion.getQuestionLevelText(question.getQuestionDifficultyLevel()));
					// timeTaken holds milliseconds as text; empty or "0" shows the zero_s string,
					// and non-numeric text makes parseLong throw NumberFormatException. Under a
					// minute only whole seconds show: 45000 gives "45s" and 59999 gives "59s".
					if (!TextUtils.isEmpty(question.getTimeTaken()) && !question.getTimeTaken().equalsIgnoreCase("0")) {
						long l = Long.parseLong(question.getTimeTaken());
						// Example: 125000 ms shows "2m 5s"; 3725000 ms shows "1h 2m 5s". Exactly
						// 3600000 ms shows "1h 0m 0s".
						if (l < 60000)
							qHolder.binding.timerText.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(l)));
						else if (l < 3600000)
							qHolder.binding.timerText.setText(String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(l), android.support.v4.media.session.h.g(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l))));
						else if (l >= 3600000)
							qHolder.binding.timerText.setText(String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(l), androidx.appcompat.graphics.drawable.d.g(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)), android.support.v4.media.session.h.g(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l))));
					} else {
						qHolder.binding.timerText.setText(context.getString(R.string.zero_s));
					}
				} else {
					// Same time formatting as the branch above; only the level label is left
					// untouched.
					if (!TextUtils.isEmpty(question.getTimeTaken()) && !question.getTimeTaken().equalsIgnoreCase("0")) {
						long l = Long.parseLong(question.getTimeTaken());
						if (l < 60000)
							qHolder.binding.timerText.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(l)));
						else if (l < 3600000)
							qHolder.binding.timerText.setText(String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(l), android.support.v4.media.session.h.g(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l))));
						else if (l >= 3600000)
							qHolder.binding.timerText.setText(String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(l), androidx.appcompat.graphics.drawable.d.g(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)), android.support.v4.media.session.h.g(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l))));
					} else {
						qHolder.binding.timerText.setText(R.string.zero_s);
					}
				}
				// State codes are compared as plain numbers: 5 shows correct in green, 55 shows
				// incorrect in red, and 99 defers to the re-attempt state, but only when
				// showAnswers is set.
				if (question.getState() == 5) {
					qHolder.binding.startText.setText(R.string.correct);
					qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.correct_green));
				} else if (question.getState() == 55) {
					qHolder.binding.startText.setText(R.string.incorrect);
					qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.incorrect_red));
				} else if (showAnswers && question.getState() == 99) {
					// A re-attempt state other than 5 or 55 is shown as not attempted.
					if (question.getReAttemptState() == 5) {
						qHolder.binding.startText.setText(R.string.correct);
						qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.correct_green));
					} else if (question.getReAttemptState() == 55) {
						qHolder.binding.startText.setText(R.string.incorrect);
						qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.incorrect_red));
					} else {
						qHolder.binding.startText.setText(R.string.not_attempted);
						qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.grey_daker));
					}
				} else {
					qHolder.binding.startText.setText(R.string.not_attempted);
					qHolder.binding.startText.setTextColor(ContextCompat.getColor(context, R.color.grey_daker));
				}
				if (showAnswers)
					qHolder.binding.logoImage.setVisibility(View.GONE);
				// The empty listener makes the icon consume its own taps, so tapping it does not
				// open the question through the row's listener.
				qHolder.binding.logoImage.setOnClickListener(new NoOpClickListener());
				// A marked value of "1", in any case, shows the mark icon; anything else clears
				// it, so a recycled row drops an old mark.
				if (!TextUtils.isEmpty(question.getMarked()) && question.getMarked().equalsIgnoreCase("1")) {
					qHolder.binding.logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mark_question_15dp));
				} else {
					qHolder.binding.logoImage.setImageDrawable(null);
				}
			}
		} else {
			((AttemptViewHolder) holder).attemptText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onItemClick(position, view);
				}
			});
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The preference is read on every call and keyed by the test, e.g. testKey "T7" reads
		// "isFullMarksT7", which defaults to false when absent.
		boolean isFullMarks = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFullMarks" + testKey, false);

		// Type 0 only ever occurs at position 0, and it replaces the first question row rather
		// than adding a row, since getItemCount stays questions.size().
		if (position == 0 && !showAnswers && !isFullMarks) {
			return 0;
		} else {
			return 1;
		}
	}


	@Override
	public int getItemCount() {
		// questions must be non-null; its size is the row count for both view types together.
		return questions.size();
	}

	/** The reveal count ContentScrollListener sets on the solutions screen's adapter; every solution is listed. */
	public int visibleCount;
}
