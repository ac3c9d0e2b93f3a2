/*
 * Fills the quiz result screen from a top-scorers response. It hides the score comparison card and
 * shows or hides the comparison graph. It writes the learner's, topper's and average score details
 * into both the views and QuizScoreFragment fields. On a first attempt it adds the percentage to a
 * stored running total. Finally it builds the overall and friends leaderboard lists. Every step
 * reads and writes the fragment directly, which is why nothing runs unless the fragment is added.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.LeaderboardEntry;
import com.valmerix.datamodels.TopScorersResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class QuizTopScorersResolver extends ResponseResolver<TopScorersResponse> {
    public final QuizScoreFragment quizFragment;
    /**
     * searchFilter and sortOrder are copied onto the learner's own leaderboard row when they are
     * not null.
     */
    public final String searchFilter;
    public final String sortOrder;

    public QuizTopScorersResolver(QuizScoreFragment quizFragment,
                          FragmentActivity activity,
                          String requestParams,
                          String searchFilter,
                          String sortOrder) {
        super(activity, "Test_TopScorers", requestParams);
        this.quizFragment = quizFragment;
        this.searchFilter = searchFilter;
        this.sortOrder = sortOrder;
    }

    @Override
    public void success(TopScorersResponse response) {
        Objects.toString(response);
        QuizScoreFragment frag = quizFragment;
        // A response arriving after the fragment is detached is dropped before any binding,
        // preference or field access.
        if (!frag.isAdded()) {
            return;
        }
        // retryFlag is set on every success that reaches an added fragment, including responses
        // without a score summary.
        frag.retryFlag = true;

        TopScorersResponse.ScoreSummary scoreSummary = response.getScoreSummary();
        Objects.toString(scoreSummary);

        if (scoreSummary != null) {
            // With a summary, the comparison card starts hidden and the graph shown. Every later
            // visibility change in this method only hides panels, so the card is never shown here.
            frag.binding.scoreComparison.root.setVisibility(View.GONE);
            frag.binding.comparisonGraph.root.setVisibility(View.VISIBLE);

            Objects.toString(scoreSummary.getAverageScore());

            if (!frag.isReattempt) {
                frag.binding.scoreComparison.root.setVisibility(View.GONE);
                frag.binding.comparisonGraph.root.setVisibility(View.VISIBLE);
            } else {
                frag.binding.comparisonGraph.root.setVisibility(View.GONE);
                frag.binding.scoreComparison.root.setVisibility(View.GONE);
            }

            // This check uses frag.percentage as held before this response's own percentage is
            // stored below. For example, a percentage of 60 with attemptedPercentage 65 still
            // hides both panels, because 65 is under 70.
            if (frag.percentage < 50.0 || frag.attemptedPercentage < 70) {
                frag.binding.scoreComparison.root.setVisibility(View.GONE);
                frag.binding.comparisonGraph.root.setVisibility(View.GONE);
            }

            // The learner, topper and average blocks are each handled only when present, so a
            // missing block leaves its views and fields as they were.
            TopScorersResponse.ScoreSummary.ScoreDetails myScore = scoreSummary.getMyScore();
            // Counts, marks and accuracy pass through the fragment's decimalFormat before display,
            // and each value is also kept on a fragment field.
            DecimalFormat newFormat = frag.decimalFormat;

            if (myScore != null) {
                TopScorersResponse.ScoreSummary.ScoreDetails myScoreDetails = scoreSummary.getMyScore();
                Objects.requireNonNull(myScoreDetails.getMarks());

                frag.percentage = myScoreDetails.getPercentage();
                // Only first attempts add to the running total kept in prefs under TOTAL_SCORE_KEY
                // plus scoreKeySuffix, which starts from 0. For example, a stored 120.5 and a
                // percentage of 80 become 200.5.
                if (!frag.isReattempt) {
                    frag.prefs.edit().putFloat(AppConstants.TOTAL_SCORE_KEY + frag.scoreKeySuffix,
                            frag.prefs.getFloat(AppConstants.TOTAL_SCORE_KEY + frag.scoreKeySuffix, 0)
                                    + (float) frag.percentage).apply();
                }

                frag.binding.scoreComparison.myCorrectText.setText("" + newFormat.format(myScoreDetails.getCorrectCount()));
                frag.myCorrectCount = myScoreDetails.getCorrectCount();
                frag.binding.scoreComparison.myIncorrectText.setText("" + newFormat.format(myScoreDetails.getIncorrectCount()));
                frag.myIncorrectCount = myScoreDetails.getIncorrectCount();
                frag.binding.scoreComparison.mySkippedText.setText("" + newFormat.format(myScoreDetails.getSkippedCount()));
                // Attempted is derived as correct plus incorrect, so skipped answers are left out;
                // 12 correct and 5 incorrect give 17.
                frag.myAttemptedCount = frag.myCorrectCount + frag.myIncorrectCount;
                frag.binding.scoreComparison.myMarksText.setText("" + newFormat.format(myScoreDetails.getMarks()));
                frag.myMarks = myScoreDetails.getMarks();
                frag.binding.scoreComparison.myAccuracyText.setText("" + newFormat.format(myScoreDetails.getAccuracy()));
                frag.myAccuracy = myScoreDetails.getAccuracy();

                // Time taken is read and shown only when its label is non-empty. Otherwise
                // myTimeTaken keeps its previous value, which the topper time comparison below
                // also reads.
                if (!TextUtils.isEmpty(myScoreDetails.getTimeTakenLabel())) {
                    frag.myTimeTaken = myScoreDetails.getTimeTaken();

                    // Milliseconds are shown in the largest fitting unit, with truncation. 45,500
                    // gives "45s" and 125,000 gives "2m 5s". 3,725,000 gives "1h 2m 5s": minutes
                    // are 62 total minus 60, and seconds are 3,725 minus 3,720.
                    if (frag.myTimeTaken < 60000L) {
                        frag.binding.scoreComparison.myTimeText.setText(String.format("%ds",
                                TimeUnit.MILLISECONDS.toSeconds(frag.myTimeTaken)));
                    } else if (frag.myTimeTaken < 3600000L) {
                        frag.binding.scoreComparison.myTimeText.setText(String.format("%dm %ds",
                                TimeUnit.MILLISECONDS.toMinutes(frag.myTimeTaken),
                                TimeUnit.MILLISECONDS.toSeconds(frag.myTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.myTimeTaken))));
                    } else if (frag.myTimeTaken >= 3600000L) {
                        frag.binding.scoreComparison.myTimeText.setText(String.format("%dh %dm %ds",
                                TimeUnit.MILLISECONDS.toHours(frag.myTimeTaken),
                                TimeUnit.MILLISECONDS.toMinutes(frag.myTimeTaken)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(frag.myTimeTaken)),
                                TimeUnit.MILLISECONDS.toSeconds(frag.myTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.myTimeTaken))));
                    }
                }
            }

            if (scoreSummary.getTopperScore() != null) {
                TopScorersResponse.ScoreSummary.ScoreDetails topperScore = scoreSummary.getTopperScore();
                float topperAccuracy = topperScore.getAccuracy();
                // A topper accuracy of exactly 0.0 hides both panels, even though the topper
                // fields below are still filled in.
                if (topperAccuracy == 0.0f) {
                    frag.binding.scoreComparison.root.setVisibility(View.GONE);
                    frag.binding.comparisonGraph.root.setVisibility(View.GONE);
                }

                // If marks or percentage is null, requireNonNull throws, and the remaining steps
                // do not run, leaderboards included.
                Objects.requireNonNull(topperScore.getMarks());
                Objects.requireNonNull(topperScore.getPercentage());

                frag.binding.scoreComparison.topperCorrectText.setText("" + topperScore.getCorrectCount());
                frag.topperCorrectCount = topperScore.getCorrectCount();
                frag.binding.scoreComparison.topperIncorrectText.setText("" + newFormat.format(topperScore.getIncorrectCount()));
                frag.topperIncorrectCount = topperScore.getIncorrectCount();
                frag.binding.scoreComparison.topperSkippedText.setText("" + newFormat.format(topperScore.getSkippedCount()));
                frag.topperAttemptedCount = frag.topperCorrectCount + frag.topperIncorrectCount;
                frag.binding.scoreComparison.topperMarksText.setText("" + newFormat.format(topperScore.getMarks()));
                frag.topperMarks = topperScore.getMarks();
                frag.binding.scoreComparison.topperAccuracyText.setText("" + newFormat.format(topperScore.getAccuracy()));
                frag.topperAccuracy = topperScore.getAccuracy();

                // Topper time, like the learner's, is stored and shown only with a non-empty
                // label, using the same unit breakdown.
                if (!TextUtils.isEmpty(topperScore.getTimeTakenLabel())) {
                    frag.topperTimeTaken = topperScore.getTimeTaken();

                    if (frag.myTimeTaken > frag.topperTimeTaken) {
                        frag.binding.scoreComparison.topperTimeText.setTypeface(frag.typefaceBold);
                        frag.binding.scoreComparison.topperTimeText.setTypeface(frag.typefaceRegular);
                    } else {
                        frag.binding.scoreComparison.topperTimeText.setTypeface(frag.typefaceRegular);
                        frag.binding.scoreComparison.topperTimeText.setTypeface(frag.typefaceBold);
                    }

                    if (frag.topperTimeTaken < 60000L) {
                        frag.binding.scoreComparison.topperTimeText.setText(String.format("%ds",
                                TimeUnit.MILLISECONDS.toSeconds(frag.topperTimeTaken)));
                    } else if (frag.topperTimeTaken < 3600000L) {
                        frag.binding.scoreComparison.topperTimeText.setText(String.format("%dm %ds",
                                TimeUnit.MILLISECONDS.toMinutes(frag.topperTimeTaken),
                                TimeUnit.MILLISECONDS.toSeconds(frag.topperTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.topperTimeTaken))));
                    } else if (frag.topperTimeTaken >= 3600000L) {
                        frag.binding.scoreComparison.topperTimeText.setText(String.format("%dh %dm %ds",
                                TimeUnit.MILLISECONDS.toHours(frag.topperTimeTaken),
                                TimeUnit.MILLISECONDS.toMinutes(frag.topperTimeTaken)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(frag.topperTimeTaken)),
                                TimeUnit.MILLISECONDS.toSeconds(frag.topperTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.topperTimeTaken))));
                    }
                }
            }

            // The average block follows the same pattern as the learner and topper blocks, with
            // null marks or percentage throwing in the same way.
            if (scoreSummary.getAverageScore() != null) {
                TopScorersResponse.ScoreSummary.ScoreDetails averageScore = scoreSummary.getAverageScore();
                Objects.requireNonNull(averageScore.getMarks());
                Objects.requireNonNull(averageScore.getPercentage());

                frag.binding.scoreComparison.averageCorrectText.setText(String.format(newFormat.format(
                        averageScore.getCorrectCount()) + ""));
                frag.averageCorrectCount = averageScore.getCorrectCount();
                frag.binding.scoreComparison.averageIncorrectText.setText(String.format(newFormat.format(
                        averageScore.getIncorrectCount()) + ""));
                frag.averageIncorrectCount = averageScore.getIncorrectCount();
                frag.binding.scoreComparison.averageSkippedText.setText(String.format(newFormat.format(
                        averageScore.getSkippedCount()) + ""));
                // Average attempted is also correct plus incorrect, leaving skipped answers out.
                frag.averageAttemptedCount = frag.averageCorrectCount + frag.averageIncorrectCount;
                frag.binding.scoreComparison.averageMarksText.setText("" + newFormat.format(averageScore.getMarks()));
                frag.averageMarks = averageScore.getMarks();
                frag.binding.scoreComparison.averageAccuracyText.setText("" + newFormat.format(averageScore.getAccuracy()));
                frag.averageAccuracy = averageScore.getAccuracy();

                // defaultTab is clicked only after the average correct, incorrect, attempted,
                // marks and accuracy fields are stored, so a click handler reading them sees this
                // response's values. Average time is stored after the click.
                frag.binding.comparisonGraph.defaultTab.performClick();

                if (!TextUtils.isEmpty(averageScore.getTimeTakenLabel())) {
                    frag.averageTimeTaken = averageScore.getTimeTaken();

                    if (frag.averageTimeTaken < 60000L) {
                        frag.binding.scoreComparison.averageTimeText.setText(String.format("%ds",
                                TimeUnit.MILLISECONDS.toSeconds(frag.averageTimeTaken)));
                    } else if (frag.averageTimeTaken < 3600000L) {
                        frag.binding.scoreComparison.averageTimeText.setText(String.format("%dm %ds",
                                TimeUnit.MILLISECONDS.toMinutes(frag.averageTimeTaken),
                                TimeUnit.MILLISECONDS.toSeconds(frag.averageTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.averageTimeTaken))));
                    } else if (frag.averageTimeTaken >= 3600000L) {
                        frag.binding.scoreComparison.averageTimeText.setText(String.format("%dh %dm %ds",
                                TimeUnit.MILLISECONDS.toHours(frag.averageTimeTaken),
                                TimeUnit.MILLISECONDS.toMinutes(frag.averageTimeTaken)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(frag.averageTimeTaken)),
                                TimeUnit.MILLISECONDS.toSeconds(frag.averageTimeTaken)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(frag.averageTimeTaken))));
                    }
                }
            }
        } else {
            // A response without a summary hides both panels.
            frag.binding.scoreComparison.root.setVisibility(View.GONE);
            frag.binding.comparisonGraph.root.setVisibility(View.GONE);
        }

        // Leaderboard for quiz
        if (response.getLeaderboard() != null && !response.getLeaderboard().isEmpty()) {
            // The overall leaderboard is shown only for a non-null, non-empty list, and a new
            // LinearLayoutManager is set on each such response.
            frag.binding.leaderboardLayout.setVisibility(View.VISIBLE);
            frag.binding.leaderboardRecycler.setLayoutManager(new LinearLayoutManager(frag.getActivity()));

            // A row for the signed-in user is built from the cached profile. If no profile is
            // cached, the row has no name, image or id.
            LeaderboardEntry leaderboardEntry = new LeaderboardEntry();
            UserProfile userProfile = frag.userCache.getUserProfile();
            if (userProfile != null) {
                leaderboardEntry.setName(userProfile.getName());
                String thumb = userProfile.getImageUrl();
                leaderboardEntry.setImageUrl(thumb);
                String doubtUserId = String.valueOf(userProfile.getUserId());
                leaderboardEntry.setUserId(doubtUserId);
            }

            // A null filter or sort order leaves that field of the row unset.
            if (searchFilter != null) {
                leaderboardEntry.setSearchFilter(searchFilter);
            }
            if (sortOrder != null) {
                leaderboardEntry.setSortOrder(sortOrder);
            }

            // This loop only sets userInLeaderboard to true and is skipped without a profile; the
            // flag is not reset in this method.
            if (userProfile != null) {
                for (LeaderboardEntry entry : response.getLeaderboard()) {
                    String s = String.valueOf(userProfile.getUserId());
                    if (entry.getUserId().equals(s)) {
                        frag.userInLeaderboard = true;
                    }
                }
            }

            if (!frag.userInLeaderboard) {
                // Inserting at index size() appends the user's row after every ranked entry, and
                // only while userInLeaderboard is false.
                response.getLeaderboard().add(response.getLeaderboard().size(), leaderboardEntry);
            }

            ArrayList<LeaderboardEntry> leaderboard = response.getLeaderboard();
            // At click time the callback looks the entry up again through
            // response.getLeaderboard(), logs an analytics event and opens that entry's user
            // profile.
            com.valmerix.callback.ItemClickCallback leaderboardCallback = (pos, v) -> {
                LeaderboardEntry item = response.getLeaderboard().get(pos);
                frag.analytics.logEvent("TestResultScr_LeaderBoard_click", null);
                CourseNavigator.openUserProfile(frag.getActivity(), item.getUserId());
            };
            RecyclerView.Adapter<?> adapter = frag.new LeaderboardAdapter(leaderboard, leaderboardCallback);
            adapter.notifyDataSetChanged();
            frag.binding.leaderboardRecycler.setAdapter(adapter);
        } else {
            // A missing or empty leaderboard hides its whole layout.
            frag.binding.leaderboardLayout.setVisibility(View.GONE);
        }

        // Friends leaderboard
        if (response.getFriendsLeaderboard() != null && !response.getFriendsLeaderboard().isEmpty()) {
            // The friends list is shown only when non-empty and gets no appended row for the user;
            // clicks log their own event before opening the profile.
            frag.binding.friendsLeaderboardLayout.setVisibility(View.VISIBLE);
            frag.binding.friendsLeaderboardRecycler.setLayoutManager(new LinearLayoutManager(frag.getActivity()));

            ArrayList<LeaderboardEntry> friendsList = response.getFriendsLeaderboard();
            com.valmerix.callback.ItemClickCallback friendsCallback = (pos, v) -> {
                LeaderboardEntry item = response.getFriendsLeaderboard().get(pos);
                frag.analytics.logEvent("TestResultScr_Friend_LeaderBoard_click", null);
                CourseNavigator.openUserProfile(frag.getActivity(), item.getUserId());
            };
            RecyclerView.Adapter<?> friendAdapter = frag.new LeaderboardAdapter(friendsList, friendsCallback);
            frag.binding.friendsLeaderboardRecycler.setAdapter(friendAdapter);
        } else {
            frag.binding.friendsLeaderboardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
