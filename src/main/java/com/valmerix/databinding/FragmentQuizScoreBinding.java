package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score.xml.
 */
public final class FragmentQuizScoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FragmentQuizScoreScholarshipLayoutBinding scholarshipLayout;
    public final FragmentQuizScoreLoadingLayoutBinding loadingLayout;
    public final NestedScrollView scrollView;
    public final View courseBanner;
    public final TextView tvCourseName;
    public final ImageView ivCourseImage;
    public final FragmentQuizScoreDifficultyLayoutBinding difficultyLayout;
    public final FragmentQuizScoreImproveContentLayoutBinding improveContentLayout;
    public final FragmentQuizScoreUpNextLayoutBinding upNextLayout;
    public final LinearLayout llViewDetailedAnalysis;
    public final LinearLayout detailedAnalysisLayout;
    public final FragmentQuizScoreReattemptLayoutBinding reattemptLayout;
    public final FragmentQuizScoreReattemptInfoLayoutBinding reattemptInfoLayout;
    public final FragmentQuizScorePracticeIncorrectLayoutBinding practiceIncorrectLayout;
    public final FragmentQuizScoreSubCourseLayoutBinding subCourseLayout;
    public final FragmentQuizScoreScoreSummaryLayoutBinding scoreSummaryLayout;
    public final FragmentQuizScoreBarChartLayoutBinding barChartLayout;
    public final FragmentQuizScoreSeekBarLayoutBinding seekBarLayout;
    public final TextView seekBarTitle;
    public final FragmentQuizScoreLineChartLayoutBinding lineChartLayout;
    public final CardView cvIncorrectQuestionsTest;
    public final FragmentQuizScorePlayStoreRatingLayoutBinding playStoreRatingLayout;
    public final LinearLayout ratingLayout;
    public final EditText etFeedback;
    public final FragmentQuizScoreUnlimitedAttemptLayoutBinding unlimitedAttemptLayout;
    public final LinearLayout infoLayout;
    public final RecyclerView rvLeaderboard;
    public final RecyclerView rvFriendLeaderboard;
    public final TextView tvAnalysis;
    public final TextView tvShareScore;
    public final LinearLayout llAttemptAgain;
    public final TextView tvSubmit;
    public final CardView cvChallenge;
    public final TextView tvViewSolution;
    public final FragmentQuizScoreViewSolutionsBarBinding viewSolutionsBar;
    public final FragmentQuizScoreReferLayoutBinding referLayout;
    public final RadioGroup rgRating;
    public final TextView tvRatingQuestion;
    public final LinearLayout feedbackLayout;
    public final FragmentQuizScoreLevelLayoutBinding levelLayout;
    public final View viewPlansBanner;
    public final FragmentQuizScoreRatingStarsLayoutBinding ratingStarsLayout;
    public final TextView tvPerMonthCost;
    public final FragmentQuizScoreGraphLayoutBinding graphLayout;
    public final FragmentQuizScoreRankLayoutBinding rankLayout;
    public final FragmentQuizScoreIncludedLayoutBinding includedLayout;
    public final FragmentQuizScoreScoreComparisonBinding scoreComparison;
    public final FragmentQuizScoreComparisonGraphBinding comparisonGraph;
    public final LinearLayout leaderboardLayout;
    public final RecyclerView leaderboardRecycler;
    public final LinearLayout friendsLeaderboardLayout;
    public final RecyclerView friendsLeaderboardRecycler;
    public final FragmentQuizScoreQuestionStatsLayoutBinding questionStatsLayout;
    public final LinearLayout accuracyLayout;
    public final CardView cvViewSolutions;
    public final LinearLayout friendLeaderboardLayout;
    public final ImageView ivSuggestion;
    public final LinearLayout percentageLayout;
    public final LinearLayout percentileLayout;
    public final View shareWatermark;
    public final LinearLayout timeTakenLayout;
    public final TextView tvAccuracy;
    public final TextView tvAccuracyComparison;
    public final TextView tvAccuracyValue;
    public final TextView tvAttempted;
    public final TextView tvCorrect;
    public final TextView tvGreeting;
    public final TextView tvIncorrect;
    public final TextView tvPercentage;
    public final TextView tvPercentageComparison;
    public final TextView tvPercentile;
    public final TextView tvPercentileInfo;
    public final TextView tvRank;
    public final TextView tvScore;
    public final TextView tvSuggestion;
    public final TextView tvTimeComparison;
    public final TextView tvTimeTaken;
    public final TextView tvUnattempted;
    public final LinearLayout contentContainer;

    public FragmentQuizScoreBinding(
            LinearLayout rootView,
            FragmentQuizScoreScholarshipLayoutBinding scholarshipLayout,
            FragmentQuizScoreLoadingLayoutBinding loadingLayout,
            NestedScrollView scrollView,
            View courseBanner,
            TextView tvCourseName,
            ImageView ivCourseImage,
            FragmentQuizScoreDifficultyLayoutBinding difficultyLayout,
            FragmentQuizScoreImproveContentLayoutBinding improveContentLayout,
            FragmentQuizScoreUpNextLayoutBinding upNextLayout,
            LinearLayout llViewDetailedAnalysis,
            LinearLayout detailedAnalysisLayout,
            FragmentQuizScoreReattemptLayoutBinding reattemptLayout,
            FragmentQuizScoreReattemptInfoLayoutBinding reattemptInfoLayout,
            FragmentQuizScorePracticeIncorrectLayoutBinding practiceIncorrectLayout,
            FragmentQuizScoreSubCourseLayoutBinding subCourseLayout,
            FragmentQuizScoreScoreSummaryLayoutBinding scoreSummaryLayout,
            FragmentQuizScoreBarChartLayoutBinding barChartLayout,
            FragmentQuizScoreSeekBarLayoutBinding seekBarLayout,
            TextView seekBarTitle,
            FragmentQuizScoreLineChartLayoutBinding lineChartLayout,
            CardView cvIncorrectQuestionsTest,
            FragmentQuizScorePlayStoreRatingLayoutBinding playStoreRatingLayout,
            LinearLayout ratingLayout,
            EditText etFeedback,
            FragmentQuizScoreUnlimitedAttemptLayoutBinding unlimitedAttemptLayout,
            LinearLayout infoLayout,
            RecyclerView rvLeaderboard,
            RecyclerView rvFriendLeaderboard,
            TextView tvAnalysis,
            TextView tvShareScore,
            LinearLayout llAttemptAgain,
            TextView tvSubmit,
            CardView cvChallenge,
            TextView tvViewSolution,
            FragmentQuizScoreViewSolutionsBarBinding viewSolutionsBar,
            FragmentQuizScoreReferLayoutBinding referLayout,
            RadioGroup rgRating,
            TextView tvRatingQuestion,
            LinearLayout feedbackLayout,
            FragmentQuizScoreLevelLayoutBinding levelLayout,
            View viewPlansBanner,
            FragmentQuizScoreRatingStarsLayoutBinding ratingStarsLayout,
            TextView tvPerMonthCost,
            FragmentQuizScoreGraphLayoutBinding graphLayout,
            FragmentQuizScoreRankLayoutBinding rankLayout,
            FragmentQuizScoreIncludedLayoutBinding includedLayout,
            FragmentQuizScoreScoreComparisonBinding scoreComparison,
            FragmentQuizScoreComparisonGraphBinding comparisonGraph,
            LinearLayout leaderboardLayout,
            RecyclerView leaderboardRecycler,
            LinearLayout friendsLeaderboardLayout,
            RecyclerView friendsLeaderboardRecycler,
            FragmentQuizScoreQuestionStatsLayoutBinding questionStatsLayout,
            LinearLayout accuracyLayout,
            CardView cvViewSolutions,
            LinearLayout friendLeaderboardLayout,
            ImageView ivSuggestion,
            LinearLayout percentageLayout,
            LinearLayout percentileLayout,
            View shareWatermark,
            LinearLayout timeTakenLayout,
            TextView tvAccuracy,
            TextView tvAccuracyComparison,
            TextView tvAccuracyValue,
            TextView tvAttempted,
            TextView tvCorrect,
            TextView tvGreeting,
            TextView tvIncorrect,
            TextView tvPercentage,
            TextView tvPercentageComparison,
            TextView tvPercentile,
            TextView tvPercentileInfo,
            TextView tvRank,
            TextView tvScore,
            TextView tvSuggestion,
            TextView tvTimeComparison,
            TextView tvTimeTaken,
            TextView tvUnattempted,
            LinearLayout contentContainer) {
        this.rootView = rootView;
        this.scholarshipLayout = scholarshipLayout;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.courseBanner = courseBanner;
        this.tvCourseName = tvCourseName;
        this.ivCourseImage = ivCourseImage;
        this.difficultyLayout = difficultyLayout;
        this.improveContentLayout = improveContentLayout;
        this.upNextLayout = upNextLayout;
        this.llViewDetailedAnalysis = llViewDetailedAnalysis;
        this.detailedAnalysisLayout = detailedAnalysisLayout;
        this.reattemptLayout = reattemptLayout;
        this.reattemptInfoLayout = reattemptInfoLayout;
        this.practiceIncorrectLayout = practiceIncorrectLayout;
        this.subCourseLayout = subCourseLayout;
        this.scoreSummaryLayout = scoreSummaryLayout;
        this.barChartLayout = barChartLayout;
        this.seekBarLayout = seekBarLayout;
        this.seekBarTitle = seekBarTitle;
        this.lineChartLayout = lineChartLayout;
        this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
        this.playStoreRatingLayout = playStoreRatingLayout;
        this.ratingLayout = ratingLayout;
        this.etFeedback = etFeedback;
        this.unlimitedAttemptLayout = unlimitedAttemptLayout;
        this.infoLayout = infoLayout;
        this.rvLeaderboard = rvLeaderboard;
        this.rvFriendLeaderboard = rvFriendLeaderboard;
        this.tvAnalysis = tvAnalysis;
        this.tvShareScore = tvShareScore;
        this.llAttemptAgain = llAttemptAgain;
        this.tvSubmit = tvSubmit;
        this.cvChallenge = cvChallenge;
        this.tvViewSolution = tvViewSolution;
        this.viewSolutionsBar = viewSolutionsBar;
        this.referLayout = referLayout;
        this.rgRating = rgRating;
        this.tvRatingQuestion = tvRatingQuestion;
        this.feedbackLayout = feedbackLayout;
        this.levelLayout = levelLayout;
        this.viewPlansBanner = viewPlansBanner;
        this.ratingStarsLayout = ratingStarsLayout;
        this.tvPerMonthCost = tvPerMonthCost;
        this.graphLayout = graphLayout;
        this.rankLayout = rankLayout;
        this.includedLayout = includedLayout;
        this.scoreComparison = scoreComparison;
        this.comparisonGraph = comparisonGraph;
        this.leaderboardLayout = leaderboardLayout;
        this.leaderboardRecycler = leaderboardRecycler;
        this.friendsLeaderboardLayout = friendsLeaderboardLayout;
        this.friendsLeaderboardRecycler = friendsLeaderboardRecycler;
        this.questionStatsLayout = questionStatsLayout;
        this.accuracyLayout = accuracyLayout;
        this.cvViewSolutions = cvViewSolutions;
        this.friendLeaderboardLayout = friendLeaderboardLayout;
        this.ivSuggestion = ivSuggestion;
        this.percentageLayout = percentageLayout;
        this.percentileLayout = percentileLayout;
        this.shareWatermark = shareWatermark;
        this.timeTakenLayout = timeTakenLayout;
        this.tvAccuracy = tvAccuracy;
        this.tvAccuracyComparison = tvAccuracyComparison;
        this.tvAccuracyValue = tvAccuracyValue;
        this.tvAttempted = tvAttempted;
        this.tvCorrect = tvCorrect;
        this.tvGreeting = tvGreeting;
        this.tvIncorrect = tvIncorrect;
        this.tvPercentage = tvPercentage;
        this.tvPercentageComparison = tvPercentageComparison;
        this.tvPercentile = tvPercentile;
        this.tvPercentileInfo = tvPercentileInfo;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvSuggestion = tvSuggestion;
        this.tvTimeComparison = tvTimeComparison;
        this.tvTimeTaken = tvTimeTaken;
        this.tvUnattempted = tvUnattempted;
        this.contentContainer = contentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentQuizScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQuizScoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentQuizScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.scholarshipLayout;
            View scholarshipLayout = ViewBindings.findChildViewById(rootView, id);
            if (scholarshipLayout == null) {
                break missingId;
            }
            FragmentQuizScoreScholarshipLayoutBinding binding_scholarshipLayout = FragmentQuizScoreScholarshipLayoutBinding.bind(scholarshipLayout);
            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            FragmentQuizScoreLoadingLayoutBinding binding_loadingLayout = FragmentQuizScoreLoadingLayoutBinding.bind(loadingLayout);
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.courseBanner;
            View courseBanner = ViewBindings.findChildViewById(rootView, id);
            if (courseBanner == null) {
                break missingId;
            }
            id = R.id.tvCourseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.difficultyLayout;
            View difficultyLayout = ViewBindings.findChildViewById(rootView, id);
            if (difficultyLayout == null) {
                break missingId;
            }
            FragmentQuizScoreDifficultyLayoutBinding binding_difficultyLayout = FragmentQuizScoreDifficultyLayoutBinding.bind(difficultyLayout);
            id = R.id.improveContentLayout;
            View improveContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (improveContentLayout == null) {
                break missingId;
            }
            FragmentQuizScoreImproveContentLayoutBinding binding_improveContentLayout = FragmentQuizScoreImproveContentLayoutBinding.bind(improveContentLayout);
            id = R.id.upNextLayout;
            View upNextLayout = ViewBindings.findChildViewById(rootView, id);
            if (upNextLayout == null) {
                break missingId;
            }
            FragmentQuizScoreUpNextLayoutBinding binding_upNextLayout = FragmentQuizScoreUpNextLayoutBinding.bind(upNextLayout);
            id = R.id.llViewDetailedAnalysis;
            LinearLayout llViewDetailedAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llViewDetailedAnalysis == null) {
                break missingId;
            }
            id = R.id.detailedAnalysisLayout;
            LinearLayout detailedAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailedAnalysisLayout == null) {
                break missingId;
            }
            id = R.id.reattemptLayout;
            View reattemptLayout = ViewBindings.findChildViewById(rootView, id);
            if (reattemptLayout == null) {
                break missingId;
            }
            FragmentQuizScoreReattemptLayoutBinding binding_reattemptLayout = FragmentQuizScoreReattemptLayoutBinding.bind(reattemptLayout);
            id = R.id.reattemptInfoLayout;
            View reattemptInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (reattemptInfoLayout == null) {
                break missingId;
            }
            FragmentQuizScoreReattemptInfoLayoutBinding binding_reattemptInfoLayout = FragmentQuizScoreReattemptInfoLayoutBinding.bind(reattemptInfoLayout);
            id = R.id.practiceIncorrectLayout;
            View practiceIncorrectLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceIncorrectLayout == null) {
                break missingId;
            }
            FragmentQuizScorePracticeIncorrectLayoutBinding binding_practiceIncorrectLayout = FragmentQuizScorePracticeIncorrectLayoutBinding.bind(practiceIncorrectLayout);
            id = R.id.subCourseLayout;
            View subCourseLayout = ViewBindings.findChildViewById(rootView, id);
            if (subCourseLayout == null) {
                break missingId;
            }
            FragmentQuizScoreSubCourseLayoutBinding binding_subCourseLayout = FragmentQuizScoreSubCourseLayoutBinding.bind(subCourseLayout);
            id = R.id.scoreSummaryLayout;
            View scoreSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreSummaryLayout == null) {
                break missingId;
            }
            FragmentQuizScoreScoreSummaryLayoutBinding binding_scoreSummaryLayout = FragmentQuizScoreScoreSummaryLayoutBinding.bind(scoreSummaryLayout);
            id = R.id.barChartLayout;
            View barChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (barChartLayout == null) {
                break missingId;
            }
            FragmentQuizScoreBarChartLayoutBinding binding_barChartLayout = FragmentQuizScoreBarChartLayoutBinding.bind(barChartLayout);
            id = R.id.seekBarLayout;
            View seekBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLayout == null) {
                break missingId;
            }
            FragmentQuizScoreSeekBarLayoutBinding binding_seekBarLayout = FragmentQuizScoreSeekBarLayoutBinding.bind(seekBarLayout);
            id = R.id.seekBarTitle;
            TextView seekBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (seekBarTitle == null) {
                break missingId;
            }
            id = R.id.lineChartLayout;
            View lineChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineChartLayout == null) {
                break missingId;
            }
            FragmentQuizScoreLineChartLayoutBinding binding_lineChartLayout = FragmentQuizScoreLineChartLayoutBinding.bind(lineChartLayout);
            id = R.id.cvIncorrectQuestionsTest;
            CardView cvIncorrectQuestionsTest = ViewBindings.findChildViewById(rootView, id);
            if (cvIncorrectQuestionsTest == null) {
                break missingId;
            }
            id = R.id.playStoreRatingLayout;
            View playStoreRatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (playStoreRatingLayout == null) {
                break missingId;
            }
            FragmentQuizScorePlayStoreRatingLayoutBinding binding_playStoreRatingLayout = FragmentQuizScorePlayStoreRatingLayoutBinding.bind(playStoreRatingLayout);
            id = R.id.ratingLayout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }
            id = R.id.etFeedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }
            id = R.id.unlimitedAttemptLayout;
            View unlimitedAttemptLayout = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedAttemptLayout == null) {
                break missingId;
            }
            FragmentQuizScoreUnlimitedAttemptLayoutBinding binding_unlimitedAttemptLayout = FragmentQuizScoreUnlimitedAttemptLayoutBinding.bind(unlimitedAttemptLayout);
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.rvLeaderboard;
            RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaderboard == null) {
                break missingId;
            }
            id = R.id.rvFriendLeaderboard;
            RecyclerView rvFriendLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendLeaderboard == null) {
                break missingId;
            }
            id = R.id.tvAnalysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }
            id = R.id.tvShareScore;
            TextView tvShareScore = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScore == null) {
                break missingId;
            }
            id = R.id.llAttemptAgain;
            LinearLayout llAttemptAgain = ViewBindings.findChildViewById(rootView, id);
            if (llAttemptAgain == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.cvChallenge;
            CardView cvChallenge = ViewBindings.findChildViewById(rootView, id);
            if (cvChallenge == null) {
                break missingId;
            }
            id = R.id.tvViewSolution;
            TextView tvViewSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSolution == null) {
                break missingId;
            }
            id = R.id.viewSolutionsBar;
            View viewSolutionsBar = ViewBindings.findChildViewById(rootView, id);
            if (viewSolutionsBar == null) {
                break missingId;
            }
            FragmentQuizScoreViewSolutionsBarBinding binding_viewSolutionsBar = FragmentQuizScoreViewSolutionsBarBinding.bind(viewSolutionsBar);
            id = R.id.referLayout;
            View referLayout = ViewBindings.findChildViewById(rootView, id);
            if (referLayout == null) {
                break missingId;
            }
            FragmentQuizScoreReferLayoutBinding binding_referLayout = FragmentQuizScoreReferLayoutBinding.bind(referLayout);
            id = R.id.rgRating;
            RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
            if (rgRating == null) {
                break missingId;
            }
            id = R.id.tvRatingQuestion;
            TextView tvRatingQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingQuestion == null) {
                break missingId;
            }
            id = R.id.feedbackLayout;
            LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }
            id = R.id.levelLayout;
            View levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }
            FragmentQuizScoreLevelLayoutBinding binding_levelLayout = FragmentQuizScoreLevelLayoutBinding.bind(levelLayout);
            id = R.id.viewPlansBanner;
            View viewPlansBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewPlansBanner == null) {
                break missingId;
            }
            id = R.id.ratingStarsLayout;
            View ratingStarsLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingStarsLayout == null) {
                break missingId;
            }
            FragmentQuizScoreRatingStarsLayoutBinding binding_ratingStarsLayout = FragmentQuizScoreRatingStarsLayoutBinding.bind(ratingStarsLayout);
            id = R.id.tvPerMonthCost;
            TextView tvPerMonthCost = ViewBindings.findChildViewById(rootView, id);
            if (tvPerMonthCost == null) {
                break missingId;
            }
            id = R.id.graphLayout;
            View graphLayout = ViewBindings.findChildViewById(rootView, id);
            if (graphLayout == null) {
                break missingId;
            }
            FragmentQuizScoreGraphLayoutBinding binding_graphLayout = FragmentQuizScoreGraphLayoutBinding.bind(graphLayout);
            id = R.id.rankLayout;
            View rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }
            FragmentQuizScoreRankLayoutBinding binding_rankLayout = FragmentQuizScoreRankLayoutBinding.bind(rankLayout);
            id = R.id.includedLayout;
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            FragmentQuizScoreIncludedLayoutBinding binding_includedLayout = FragmentQuizScoreIncludedLayoutBinding.bind(includedLayout);
            id = R.id.scoreComparison;
            View scoreComparison = ViewBindings.findChildViewById(rootView, id);
            if (scoreComparison == null) {
                break missingId;
            }
            FragmentQuizScoreScoreComparisonBinding binding_scoreComparison = FragmentQuizScoreScoreComparisonBinding.bind(scoreComparison);
            id = R.id.comparisonGraph;
            View comparisonGraph = ViewBindings.findChildViewById(rootView, id);
            if (comparisonGraph == null) {
                break missingId;
            }
            FragmentQuizScoreComparisonGraphBinding binding_comparisonGraph = FragmentQuizScoreComparisonGraphBinding.bind(comparisonGraph);
            id = R.id.leaderboardLayout;
            LinearLayout leaderboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardLayout == null) {
                break missingId;
            }
            id = R.id.leaderboardRecycler;
            RecyclerView leaderboardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardRecycler == null) {
                break missingId;
            }
            id = R.id.friendsLeaderboardLayout;
            LinearLayout friendsLeaderboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendsLeaderboardLayout == null) {
                break missingId;
            }
            id = R.id.friendsLeaderboardRecycler;
            RecyclerView friendsLeaderboardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (friendsLeaderboardRecycler == null) {
                break missingId;
            }
            id = R.id.questionStatsLayout;
            View questionStatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionStatsLayout == null) {
                break missingId;
            }
            FragmentQuizScoreQuestionStatsLayoutBinding binding_questionStatsLayout = FragmentQuizScoreQuestionStatsLayoutBinding.bind(questionStatsLayout);
            id = R.id.accuracyLayout;
            LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
            if (accuracyLayout == null) {
                break missingId;
            }
            id = R.id.cvViewSolutions;
            CardView cvViewSolutions = ViewBindings.findChildViewById(rootView, id);
            if (cvViewSolutions == null) {
                break missingId;
            }
            id = R.id.friendLeaderboardLayout;
            LinearLayout friendLeaderboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendLeaderboardLayout == null) {
                break missingId;
            }
            id = R.id.ivSuggestion;
            ImageView ivSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (ivSuggestion == null) {
                break missingId;
            }
            id = R.id.percentageLayout;
            LinearLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentageLayout == null) {
                break missingId;
            }
            id = R.id.percentileLayout;
            LinearLayout percentileLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentileLayout == null) {
                break missingId;
            }
            id = R.id.shareWatermark;
            View shareWatermark = ViewBindings.findChildViewById(rootView, id);
            if (shareWatermark == null) {
                break missingId;
            }
            id = R.id.timeTakenLayout;
            LinearLayout timeTakenLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeTakenLayout == null) {
                break missingId;
            }
            id = R.id.tvAccuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAccuracyComparison;
            TextView tvAccuracyComparison = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyComparison == null) {
                break missingId;
            }
            id = R.id.tvAccuracyValue;
            TextView tvAccuracyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracyValue == null) {
                break missingId;
            }
            id = R.id.tvAttempted;
            TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempted == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrect == null) {
                break missingId;
            }
            id = R.id.tvGreeting;
            TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
            if (tvGreeting == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrect == null) {
                break missingId;
            }
            id = R.id.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tvPercentageComparison;
            TextView tvPercentageComparison = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentageComparison == null) {
                break missingId;
            }
            id = R.id.tvPercentile;
            TextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentile == null) {
                break missingId;
            }
            id = R.id.tvPercentileInfo;
            TextView tvPercentileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentileInfo == null) {
                break missingId;
            }
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvSuggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }
            id = R.id.tvTimeComparison;
            TextView tvTimeComparison = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeComparison == null) {
                break missingId;
            }
            id = R.id.tvTimeTaken;
            TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTaken == null) {
                break missingId;
            }
            id = R.id.tvUnattempted;
            TextView tvUnattempted = ViewBindings.findChildViewById(rootView, id);
            if (tvUnattempted == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            return new FragmentQuizScoreBinding((LinearLayout) rootView, binding_scholarshipLayout, binding_loadingLayout, scrollView, courseBanner, tvCourseName, ivCourseImage, binding_difficultyLayout, binding_improveContentLayout, binding_upNextLayout, llViewDetailedAnalysis, detailedAnalysisLayout, binding_reattemptLayout, binding_reattemptInfoLayout, binding_practiceIncorrectLayout, binding_subCourseLayout, binding_scoreSummaryLayout, binding_barChartLayout, binding_seekBarLayout, seekBarTitle, binding_lineChartLayout, cvIncorrectQuestionsTest, binding_playStoreRatingLayout, ratingLayout, etFeedback, binding_unlimitedAttemptLayout, infoLayout, rvLeaderboard, rvFriendLeaderboard, tvAnalysis, tvShareScore, llAttemptAgain, tvSubmit, cvChallenge, tvViewSolution, binding_viewSolutionsBar, binding_referLayout, rgRating, tvRatingQuestion, feedbackLayout, binding_levelLayout, viewPlansBanner, binding_ratingStarsLayout, tvPerMonthCost, binding_graphLayout, binding_rankLayout, binding_includedLayout, binding_scoreComparison, binding_comparisonGraph, leaderboardLayout, leaderboardRecycler, friendsLeaderboardLayout, friendsLeaderboardRecycler, binding_questionStatsLayout, accuracyLayout, cvViewSolutions, friendLeaderboardLayout, ivSuggestion, percentageLayout, percentileLayout, shareWatermark, timeTakenLayout, tvAccuracy, tvAccuracyComparison, tvAccuracyValue, tvAttempted, tvCorrect, tvGreeting, tvIncorrect, tvPercentage, tvPercentageComparison, tvPercentile, tvPercentileInfo, tvRank, tvScore, tvSuggestion, tvTimeComparison, tvTimeTaken, tvUnattempted, contentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
