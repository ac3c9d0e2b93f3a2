/*
 * Fills one result card per test section from a list of TestResultItem. Each card shows the
 * section name, score, accuracy figures, the correct, incorrect and unattempted counts, a
 * two-layer progress bar and three elapsed times. The constructor loads two Lato typefaces from
 * assets and records which positions get the "Weakest" and "Strongest" tags. onCreateViewHolder
 * inflates the item layout and builds an ItemViewResultSectionBinding by looking up each required
 * child. onBindViewHolder fills that binding from the item at the position. Counts and times
 * arrive as strings and are parsed on every bind, so a non-numeric value throws there.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.databinding.ItemViewResultSectionBinding;
import com.valmerix.datamodels.TestResult.TestResultItem;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ResultSectionAdapter extends RecyclerView.Adapter {

    /**
     * Both are loaded once in the constructor and shared by every bind. boldTypeface marks the
     * count numbers and blackTypeface marks the earned score.
     */
    public final Typeface boldTypeface,blackTypeface;
    /**
     * Supplies the layout inflater, assets, colours and drawables; it is the FragmentActivity
     * passed to the constructor.
     */
    public final Activity activity;
  /**
   * Holds the list passed to the constructor by reference. A null list gives a count of zero.
   */
  public final ArrayList<TestResultItem> items;
  /**
   * Positions that get the Weakest and Strongest tags; the constructor always overwrites the 0
   * defaults. An index outside the list means no card gets that tag.
   */
  public int weakestIndex=0,strongestIndex=0;

  /**
   * Keeps the binding built in onCreateViewHolder, so each bind reaches its views without further
   * lookups.
   */
  public static final class ResultSectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewResultSectionBinding binding;

    public ResultSectionViewHolder(ItemViewResultSectionBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }

  // Looks up every view of the item layout and fails on the first one that is missing.
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    // With attachToRoot false the inflated root is returned unattached, because RecyclerView adds
    // the item view itself.
    View itemView = activity.getLayoutInflater().inflate(R.layout.item_view_result_section, parent, false);
    // id is reassigned before each lookup. When a lookup returns null and the chain falls through,
    // id still names the missing view for the error below.
    int id = R.id.clTopBar;
    // Each lookup runs only after the previous one succeeded, so when several views are absent,
    // the order of these ids decides which one is reported.
    ConstraintLayout clTopBar = ViewBindings.findChildViewById(itemView, id);
    if (clTopBar != null) {
        id = R.id.ivAccuracy;
        ImageView ivAccuracy = ViewBindings.findChildViewById(itemView, id);
        if (ivAccuracy != null) {
            id = R.id.ivCorrTym;
            ImageView ivCorrTym = ViewBindings.findChildViewById(itemView, id);
            if (ivCorrTym != null) {
                id = R.id.ivIncorrTime;
                ImageView ivIncorrTime = ViewBindings.findChildViewById(itemView, id);
                if (ivIncorrTime != null) {
                    id = R.id.ivPercentage;
                    ImageView ivPercentage = ViewBindings.findChildViewById(itemView, id);
                    if (ivPercentage != null) {
                        id = R.id.ivTimeTaken;
                        ImageView ivTimeTaken = ViewBindings.findChildViewById(itemView, id);
                        if (ivTimeTaken != null) {
                            id = R.id.marks;
                            TextView marks = ViewBindings.findChildViewById(itemView, id);
                            if (marks != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(itemView, id);
                                if (progressBar != null) {
                                    id = R.id.rlAccuracy;
                                    RelativeLayout rlAccuracy = ViewBindings.findChildViewById(itemView, id);
                                    if (rlAccuracy != null) {
                                        id = R.id.rlCorrectTym;
                                        RelativeLayout rlCorrectTym = ViewBindings.findChildViewById(itemView, id);
                                        if (rlCorrectTym != null) {
                                            id = R.id.rlIncorrTime;
                                            RelativeLayout rlIncorrTime = ViewBindings.findChildViewById(itemView, id);
                                            if (rlIncorrTime != null) {
                                                id = R.id.rlPercentage;
                                                RelativeLayout rlPercentage = ViewBindings.findChildViewById(itemView, id);
                                                if (rlPercentage != null) {
                                                    id = R.id.rlTimeTaken;
                                                    RelativeLayout rlTimeTaken = ViewBindings.findChildViewById(itemView, id);
                                                    if (rlTimeTaken != null) {
                                                        id = R.id.separator;
                                                        View separator = ViewBindings.findChildViewById(itemView, id);
                                                        if (separator != null) {
                                                            id = R.id.strongestTag;
                                                            TextView strongestTag = ViewBindings.findChildViewById(itemView, id);
                                                            if (strongestTag != null) {
                                                                id = R.id.testName;
                                                                TextView testName = ViewBindings.findChildViewById(itemView, id);
                                                                if (testName != null) {
                                                                    id = R.id.tvAccuracy;
                                                                    TextView tvAccuracy = ViewBindings.findChildViewById(itemView, id);
                                                                    if (tvAccuracy != null) {
                                                                        id = R.id.tvCorrect;
                                                                        TextView tvCorrect = ViewBindings.findChildViewById(itemView, id);
                                                                        if (tvCorrect != null) {
                                                                            id = R.id.tvCorrectPercentage;
                                                                            TextView tvCorrectPercentage = ViewBindings.findChildViewById(itemView, id);
                                                                            if (tvCorrectPercentage != null) {
                                                                                id = R.id.tvCorrectTime;
                                                                                TextView tvCorrectTime = ViewBindings.findChildViewById(itemView, id);
                                                                                if (tvCorrectTime != null) {
                                                                                    id = R.id.tvIncorrTime;
                                                                                    TextView tvIncorrTime = ViewBindings.findChildViewById(itemView, id);
                                                                                    if (tvIncorrTime != null) {
                                                                                        id = R.id.tvIncorrect;
                                                                                        TextView tvIncorrect = ViewBindings.findChildViewById(itemView, id);
                                                                                        if (tvIncorrect != null) {
                                                                                            id = R.id.tvIncorrectPercentage;
                                                                                            TextView tvIncorrectPercentage = ViewBindings.findChildViewById(itemView, id);
                                                                                            if (tvIncorrectPercentage != null) {
                                                                                                id = R.id.tvLabelAccuracy;
                                                                                                TextView tvLabelAccuracy = ViewBindings.findChildViewById(itemView, id);
                                                                                                if (tvLabelAccuracy != null) {
                                                                                                    id = R.id.tvLabelCorrTime;
                                                                                                    TextView tvLabelCorrTime = ViewBindings.findChildViewById(itemView, id);
                                                                                                    if (tvLabelCorrTime != null) {
                                                                                                        id = R.id.tvLabelIncorrTime;
                                                                                                        TextView tvLabelIncorrTime = ViewBindings.findChildViewById(itemView, id);
                                                                                                        if (tvLabelIncorrTime != null) {
                                                                                                            id = R.id.tvLabelPercentage;
                                                                                                            TextView tvLabelPercentage = ViewBindings.findChildViewById(itemView, id);
                                                                                                            if (tvLabelPercentage != null) {
                                                                                                                id = R.id.tvLabelTimeTaken;
                                                                                                                TextView tvLabelTimeTaken = ViewBindings.findChildViewById(itemView, id);
                                                                                                                if (tvLabelTimeTaken != null) {
                                                                                                                    id = R.id.tvPercentage;
                                                                                                                    TextView tvPercentage = ViewBindings.findChildViewById(itemView, id);
                                                                                                                    if (tvPercentage != null) {
                                                                                                                        id = R.id.tvSectionName;
                                                                                                                        TextView tvSectionName = ViewBindings.findChildViewById(itemView, id);
                                                                                                                        if (tvSectionName != null) {
                                                                                                                            id = R.id.tvSectionScore;
                                                                                                                            TextView tvSectionScore = ViewBindings.findChildViewById(itemView, id);
                                                                                                                            if (tvSectionScore != null) {
                                                                                                                                id = R.id.tvTimeTaken;
                                                                                                                                TextView tvTimeTaken = ViewBindings.findChildViewById(itemView, id);
                                                                                                                                if (tvTimeTaken != null) {
                                                                                                                                    id = R.id.tvUnattempt;
                                                                                                                                    TextView tvUnattempt = ViewBindings.findChildViewById(itemView, id);
                                                                                                                                    if (tvUnattempt != null) {
                                                                                                                                        id = R.id.tvUnattemptedPercentage;
                                                                                                                                        TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(itemView, id);
                                                                                                                                        if (tvUnattemptedPercentage != null) {
                                                                                                                                            // The root is cast to LinearLayout, so the item
                                                                                                                                            // layout's root must be a LinearLayout or this
                                                                                                                                            // throws ClassCastException.
                                                                                                                                            ItemViewResultSectionBinding binding = new ItemViewResultSectionBinding((LinearLayout) itemView, clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken, tvUnattempt, tvUnattemptedPercentage);
                                                                                                                                            return new ResultSectionViewHolder(binding);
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
                        }
                    }
                }
            }
        }
    }
    // getResourceName gives the name of the last id tried in the form package:id/name, ending in
    // id/marks when the marks TextView is absent.
    String resourceName = itemView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int, so a crash log identifies the
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * The raw ArrayList is stored unchecked, so an element that is not a TestResultItem fails with
   * ClassCastException only when its position is bound.
   */
  public ResultSectionAdapter( FragmentActivity activity, ArrayList items, int weakestIndex, int strongestIndex) {
    this.activity = activity;
    this.items = items;
      // Building the typefaces here means every bind reuses the same two Typeface objects.
      // createFromAsset throws if either font file is missing from assets, so a missing font fails
      // construction rather than a later bind.
      boldTypeface = Typeface.createFromAsset(activity.getAssets(),
              "fonts/lato_bold.ttf");
      blackTypeface = Typeface.createFromAsset(activity.getAssets(),
              "fonts/lato_black.ttf");
      this.strongestIndex = strongestIndex;
      this.weakestIndex = weakestIndex;
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns ResultSectionViewHolder.
    ResultSectionViewHolder resultSectionViewHolder = (ResultSectionViewHolder) holder;
    TestResultItem sectionList = items.get(position);
    // The three time blocks below reuse millis, and each block assigns it before reading it.
    long millis;
      resultSectionViewHolder.binding.sectionName.setText(AppUtils.toTitleCase(sectionList.getSectionName()));
      resultSectionViewHolder.binding.percentage.setText(sectionList.getAccuracy() + "%");
      resultSectionViewHolder.binding.accuracyText.setText(sectionList.getPercentage() + "%");
      // These labels print the raw strings, so an empty count shows as "Correct: ". The styled
      // count views further down are then left as they were.
      resultSectionViewHolder.binding.correctText.setText("Correct: " + sectionList.getCorrect());
      resultSectionViewHolder.binding.incorrectText.setText("Incorrect: " + sectionList.getIncorrect());
      resultSectionViewHolder.binding.unattemptedText.setText("Unattempted: " + sectionList.getUnattempted());

      // Weakest is tested first, so a position equal to both indices shows "Weakest". Every branch
      // sets the tag visibility, the separator visibility, the top bar background and the score
      // colour, so a recycled card never keeps the styling it had at another position.
      if (position == weakestIndex) {
          resultSectionViewHolder.binding.tagView.setVisibility(View.VISIBLE);
          resultSectionViewHolder.binding.tagView.setText("Weakest");
          resultSectionViewHolder.binding.tagView.setTextColor(ContextCompat.getColor(activity, R.color.orange_dark_gray));
          resultSectionViewHolder.binding.tagView.setBackground(ContextCompat.getDrawable(activity, R.drawable.orange_2dp_with_white));
          resultSectionViewHolder.binding.separator.setVisibility(View.GONE);
          // activity.getDrawable needs API 21 or higher, unlike the ContextCompat.getDrawable call
          // used for the tag.
          resultSectionViewHolder.binding.topBar.setBackground(activity.getDrawable(R.drawable.bg_orange_rounded));
          resultSectionViewHolder.binding.totalScoreText.setTextColor(ContextCompat.getColor(activity, R.color.orange_dark1));
      } else if (position == strongestIndex) {
          resultSectionViewHolder.binding.tagView.setVisibility(View.VISIBLE);
          resultSectionViewHolder.binding.tagView.setText("Strongest");
          resultSectionViewHolder.binding.tagView.setTextColor(ContextCompat.getColor(activity, R.color.icon_color_blue_white));
          resultSectionViewHolder.binding.tagView.setBackground(ContextCompat.getDrawable(activity, R.drawable.darkblue_2dp_with_white));
          resultSectionViewHolder.binding.separator.setVisibility(View.GONE);
          resultSectionViewHolder.binding.topBar.setBackground(activity.getDrawable(R.drawable.bg_light_blue_rounded));
          resultSectionViewHolder.binding.totalScoreText.setTextColor(ContextCompat.getColor(activity, R.color.icon_color_blue_white));
      } else {
          resultSectionViewHolder.binding.tagView.setVisibility(View.GONE);
          resultSectionViewHolder.binding.separator.setVisibility(View.VISIBLE);
          // Passing null removes a background drawable that a tagged branch set on this card at an
          // earlier position.
          resultSectionViewHolder.binding.topBar.setBackground(null);
          resultSectionViewHolder.binding.totalScoreText.setTextColor(ContextCompat.getColor(activity, R.color.black_white));
      }

      // The counts arrive as strings. Integer.parseInt throws NumberFormatException on an empty or
      // non-numeric value, so this only runs when all three counts are present.
      if (!TextUtils.isEmpty(sectionList.getUnattempted()) && !TextUtils.isEmpty(sectionList.getCorrect()) && !TextUtils.isEmpty(sectionList.getIncorrect())) {
          // Example: correct 6, incorrect 3 and unattempted 1 give totalQs 10.0, percentAcc 60.0,
          // attemptedQs 9 and percentAtm 90. totalQs is a double, so the divisions are floating
          // point. When all three counts are 0, both quotients are NaN, and casting NaN to int
          // gives 0, so the bar shows empty instead of throwing.
          double totalQs = Integer.parseInt(sectionList.getCorrect()) +
                  Integer.parseInt(sectionList.getIncorrect()) + Integer.parseInt(sectionList.getUnattempted());
          // Correct answers are divided by all questions, so unattempted ones lower the figure: 6
          // correct of 10 gives 60 even though 6 of the 9 attempted were right.
          double percentAcc = ((double) Integer.parseInt(sectionList.getCorrect()) / totalQs) * 100;
          int attemptedQs = Integer.parseInt(sectionList.getCorrect()) +
                  Integer.parseInt(sectionList.getIncorrect());
          // The int cast truncates rather than rounds: 2 attempted out of 3 gives 66.67, shown as
          // 66.
          int percentAtm = (int) (((double) attemptedQs / totalQs) * 100);

          // The primary bar shows the correct share and the secondary bar, drawn beneath it, shows
          // the attempted share. Correct is never more than attempted, so the two layers nest.
          resultSectionViewHolder.binding.progressBar.setProgress((int) percentAcc);
          resultSectionViewHolder.binding.progressBar.setSecondaryProgress(percentAtm);
      }

      // Score and total are shown as their getters return them, for example "Total Score: 42/50".
      // This label is set whether or not the counts were present.
      resultSectionViewHolder.binding.totalScoreText.setText("Total Score: "+sectionList.getScore()+"/"+sectionList.getTotalMarks());

      // Times are milliseconds, possibly with a fraction, so they are parsed as double and then
      // truncated. An empty value clears the text, so a recycled row shows no stale time.
      if (!TextUtils.isEmpty(sectionList.getTimeTaken())) {
          // For example, "125000.7" becomes 125000. A value that is not a number makes
          // Double.parseDouble throw NumberFormatException, which propagates out of the bind.
          millis = (long) Double.parseDouble(sectionList.getTimeTaken());
          // Under a minute only seconds are shown, so 45000 ms gives "45s". A negative value also
          // lands here, so -5000 gives "-5s".
          if (millis < 60000) {
              // String.format uses the default locale, so in some locales the digits may be
              // rendered with non-Latin numerals.
              resultSectionViewHolder.binding.timeTakenView.setText(
                      String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
          } else if (millis < 3600000) {
              // Under an hour, minutes are shown plus leftover seconds. For 125000 ms, toMinutes
              // is 2 and toSeconds gives 125 − 120 = 5, so the text is "2m 5s".
              resultSectionViewHolder.binding.timeTakenView.setText(
                      String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          } else if (millis >= 3600000) {
              // Each unit subtracts what the larger unit already covers. For 3725000 ms, toHours
              // is 1, minutes are 62 − 60 = 2 and seconds are 3725 − 3720 = 5, giving "1h 2m 5s".
              // Hours are not capped, so a 26-hour value shows "26h".
              resultSectionViewHolder.binding.timeTakenView.setText(
                      String.format("%dh %dm %ds",
                              TimeUnit.MILLISECONDS.toHours(millis),
                              TimeUnit.MILLISECONDS.toMinutes(millis) -
                                      TimeUnit.HOURS.toMinutes(
                                              TimeUnit.MILLISECONDS.toHours(millis)),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          }
      } else {
          resultSectionViewHolder.binding.timeTakenView.setText("");
      }
      // The same three-tier formatting is applied to getCorrectTime into correctTimeView, with its
      // own reset to "" when the value is empty.
      if (!TextUtils.isEmpty(sectionList.getCorrectTime())) {
          millis = (long) Double.parseDouble(sectionList.getCorrectTime());
          if (millis < 60000) {
              resultSectionViewHolder.binding.correctTimeView.setText(
                      String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
          } else if (millis < 3600000) {
              resultSectionViewHolder.binding.correctTimeView.setText(
                      String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          } else if (millis >= 3600000) {
              resultSectionViewHolder.binding.correctTimeView.setText(
                      String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis),
                              TimeUnit.MILLISECONDS.toMinutes(millis) -
                                      TimeUnit.HOURS.toMinutes(
                                              TimeUnit.MILLISECONDS.toHours(millis)),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          }
      } else {
          resultSectionViewHolder.binding.correctTimeView.setText("");
      }
      // The same again for getIncorrectTime into incorrectTimeView; a value of 60000 or more moves
      // to the minutes tier exactly as above.
      if (!TextUtils.isEmpty(sectionList.getIncorrectTime())) {
          millis = (long) Double.parseDouble(sectionList.getIncorrectTime());
          if (millis < 60000) {
              resultSectionViewHolder.binding.incorrectTimeView.setText(
                      String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
          } else if (millis < 3600000) {
              resultSectionViewHolder.binding.incorrectTimeView.setText(
                      String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          } else if (millis >= 3600000) {
              resultSectionViewHolder.binding.incorrectTimeView.setText(
                      String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis),
                              TimeUnit.MILLISECONDS.toMinutes(millis) -
                                      TimeUnit.HOURS.toMinutes(
                                              TimeUnit.MILLISECONDS.toHours(millis)),
                              TimeUnit.MILLISECONDS.toSeconds(millis) -
                                      TimeUnit.MINUTES.toSeconds(
                                              TimeUnit.MILLISECONDS.toMinutes(millis))));
          }
      } else {
          resultSectionViewHolder.binding.incorrectTimeView.setText("");
      }



      // Example: score "42" and total "50" give "42 / 50", where indexOf("/") is 3. The 1.4× size
      // span covers "42 /" and the black typeface covers "42 ". If the score text itself contains
      // a slash, that first slash bounds both spans.
      String text = sectionList.getScore() + " / " + sectionList.getTotalMarks();
      // Spans need a Spannable, so the plain string is wrapped before styling. ss is later reused
      // for the three count labels.
      SpannableString ss = new SpannableString(text);
      ss.setSpan(new RelativeSizeSpan(1.4f), 0, text.indexOf("/") + 1, 0);
      ss.setSpan(new com.valmerix.util.CustomTypefaceSpan(blackTypeface), 0, text.indexOf("/"), 0);
      // scoreView shows the same score and total as totalScoreText, formatted with spans instead
      // of a label.
      resultSectionViewHolder.binding.scoreView.setText(ss);

      // Only builds the count labels when all three counts are present. An empty value skips this
      // block.
      if (!TextUtils.isEmpty(sectionList.getUnattempted()) && !TextUtils.isEmpty(sectionList.getCorrect()) && !TextUtils.isEmpty(sectionList.getIncorrect())) {
          // Counts below 10 gain a leading zero, so "7" gives "07 Correct".
          int attempt = Integer.parseInt(sectionList.getCorrect());
          String correctText = sectionList.getCorrect() + " Correct";
          if (attempt < 10)
              correctText = "0" + correctText;
          ss = new SpannableString(correctText);
          // The count already passed Integer.parseInt, which rejects spaces, so the first space is
          // the one before the word and the bold span covers just the digits.
          ss.setSpan(new CustomTypefaceSpan(boldTypeface), 0, correctText.indexOf(" "), 0);

          resultSectionViewHolder.binding.correctView.setText(ss);

          // Like correct, incorrect is padded by prepending to the raw string, and the value is
          // parsed again only for the below-10 test.
          String incorrectText = sectionList.getIncorrect() + " Incorrect";
          if (Integer.parseInt(sectionList.getIncorrect()) < 10)
              incorrectText = "0" + incorrectText;
          ss = new SpannableString(incorrectText);
          ss.setSpan(new CustomTypefaceSpan(boldTypeface), 0, incorrectText.indexOf(" "), 0);

          resultSectionViewHolder.binding.incorrectView.setText(ss);

          // Unattempted is parsed once and rebuilt from the int. So "05" shows as "05 Unattempted"
          // here, whereas the correct and incorrect labels prepend to the raw string and would
          // show "005".
          int unattempn = Integer.parseInt(sectionList.getUnattempted());

          String unattemptedText = unattempn + " Unattempted";
          if (unattempn < 10)
              unattemptedText = "0" + unattemptedText;
          ss = new SpannableString(unattemptedText);
          ss.setSpan(new CustomTypefaceSpan(boldTypeface), 0, unattemptedText.indexOf(" "), 0);

          resultSectionViewHolder.binding.unattemptedView.setText(ss);
      }
  }
}
