/*
 * Turns a test-ranks reply into two parts of the quiz score screen: a line chart of student counts
 * per graph label, and a seek bar that steps through the rank list. The chart is built only while
 * the fragment has an activity and the graph data is non-empty. Otherwise its container is hidden.
 * The rank section is hidden when the rank list is empty. The bar starts on the entry whose rank
 * matches the fragment's unusedString. The listener installed here rewrites the rank and marks
 * labels on each user drag, reading the ranks list from this reply.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.ChartValueFormatter;
import com.valmerix.datamodels.TestRank;
import com.valmerix.datamodels.TestRanksResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Writes into the fragment's binding and its currentRankIndex, and reads its score texts and
 * analytics. The base resolver gets only the "getAllTestRanksList" tag.
 */
public final class TestRanksCallback extends ResponseResolver<TestRanksResponse> {
    public final QuizScoreFragment fragment;

    public TestRanksCallback(QuizScoreFragment quizScoreFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity, "getAllTestRanksList");
        this.fragment = quizScoreFragment;
    }

    /**
     * Failures leave both the chart and the rank views as they were.
     */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(TestRanksResponse response) {
        StringBuilder sb;
        // Both lists are used without null checks, so the reply must carry a rank list and graph
        // data, even if empty.
        ArrayList<TestRank> ranks = response.getRankList();
        ArrayList<Entry> list = new ArrayList();
        ArrayList<TestRank> tests = response.getGraphData();
        ArrayList<String> labels = new ArrayList<String>();
        // Index 0 has no point, since chart x values start at 1
        labels.add("");
        // Each student count must parse as a float, or Float.parseFloat throws and the rest of the
        // callback is skipped. Example: counts "12" and "30" labelled "T1" and "T2" give points
        // (1, 12) and (2, 30) and labels ["", "T1", "T2"].
        for (int i = 0; i < tests.size(); i++) {
            // Chart x values start at 1
            list.add(new Entry(i + 1, Float.parseFloat(tests.get(i).getStudentCount())));
            labels.add(tests.get(i).getLabel());
        }
        QuizScoreFragment quizScoreFragment = this.fragment;
        // A null activity is handled like empty data: the graph container is hidden, while the
        // rank section below still runs.
        if (quizScoreFragment.getActivity() != null && !list.isEmpty()) {
            AxisBase xAxis;
            // The marker is created as an inner class of the fragment, with the graph marker item
            // layout and the "No. of students" caption, and bound to the same chart it is set on.
            MarkerView markerView = quizScoreFragment.new ChartMarkerView(quizScoreFragment.getActivity(),
                    R.layout.item_view_graph_marker, "No. of students");
            markerView.setChartView((LineChart) quizScoreFragment.binding.graphLayout.lineChart);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).setMarker(markerView);
            // The regular font file is read from assets on every reply, and the same typeface is
            // shared by the data set, the legend and the axes below.
            Typeface typeface = Typeface.createFromAsset(quizScoreFragment.getActivity().getAssets(),
                    "fonts/lato_regular.ttf");
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).setDragEnabled(true);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).setScaleEnabled(true);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getDescription().a_4 = false;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getLegend().a_4 = false;
            // The data set takes the entries with an empty label. Its colours are resolved from
            // app colour resources against the fragment's activity.
            LineDataSet dataSet = new LineDataSet(list, "");
            dataSet.D0(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartRed));
            dataSet.C = LineDataSet.Mode.LINEAR;
            dataSet.B = true;
            dataSet.J = true;
            dataSet.K0();
            dataSet.M0();
            dataSet.E = ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartBlue);
            dataSet.L0(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.lineChartBlue));
            dataSet.E0(ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.pure_black));
            dataSet.F0(10.0f);
            dataSet.k_2 = false;
            dataSet.g = typeface;
            dataSet.z = 0;
            dataSet.v = false;
            dataSet.w = false;
            dataSet.I = (ds, dp) -> ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().F;
            // Point values are formatted by ChartValueFormatter, built with the fragment and the
            // constant 1.
            dataSet.f = new ChartValueFormatter(quizScoreFragment, 1);
            Legend legend = ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getLegend();
            legend.f = ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.almost_black);
            legend.r = 10.0f;
            legend.d = typeface;
            // The limit line is coloured from the progress bar background resource, with its label
            // at the bottom right, and then added to the left axis.
            LimitLine limitLine = new LimitLine();
            limitLine.c(2.0f);
            limitLine.i_3 = ContextCompat.getColor(quizScoreFragment.getActivity(), R.color.progress_bar_background);
            limitLine.l = LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().c(limitLine);
            xAxis = ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis();
            // The index formatter shows the label at each x position. Because of the blank at
            // index 0, x = 1 shows the first graph label.
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter();
            formatter.a = new String[0];
            formatter.b = 0;
            // Labels keep the order of the graph data after the leading blank, so label k lines up
            // with the point at x = k + 1.
            String[] strList = (String[]) labels.toArray(new String[labels.size()]);
            if (strList == null) {
                strList = new String[0];
            }

            // The formatter receives the label array and its count before it is set on the x axis.
            formatter.a = strList;
            formatter.b = strList.length;
            xAxis.g = formatter;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().f = ContextCompat.getColor(quizScoreFragment.requireActivity(),
                    R.color.black_white);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().s = false;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().i(1.0f);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().J = XAxis.XAxisPosition.BOTTOM;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().a(9.0f);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().d = typeface;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getXAxis().t = false;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().K = -2.0f;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().t = false;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().u = true;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().k(0.0f);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().s = true;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().i_3 = com.github.mikephil.charting.utils.i.c(2.0f);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().h = ContextCompat.getColor(quizScoreFragment.requireActivity(),
                    R.color.progress_bar_background);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().L = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().j = ContextCompat.getColor(quizScoreFragment.requireActivity(),
                    R.color.grey_new_1);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().i(1.5f);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().d = typeface;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisLeft().f = ContextCompat.getColor(quizScoreFragment.getActivity(),
                    R.color.almost_black);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisRight().d = typeface;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisRight().f = ContextCompat.getColor(quizScoreFragment.getActivity(),
                    R.color.almost_black);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getAxisRight().a_4 = false;
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).setDrawGridBackground(false);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).getDescription().a_4 = false;
            // The single data set is wrapped in LineData and set on the chart. invalidate then
            // redraws it with the settings applied above.
            LineData lineData = new LineData(new ILineDataSet[]{dataSet});
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).setData(lineData);
            ((LineChart) quizScoreFragment.binding.graphLayout.lineChart).invalidate();
        } else {
            ((ConstraintLayout) quizScoreFragment.binding.graphLayout.graphContainer).setVisibility(View.GONE);
        }

        labels.toString();
        if (ranks.size() > 0) {
            // The bar's maximum is the last list index, so each progress step selects one rank.
            // Example: 5 ranks give a maximum of 4 and progress from 0 to 4.
            String maxRank = String.valueOf(ranks.size() - 1);
            sb = new StringBuilder();
            ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setMax(Integer.parseInt(maxRank));
            // Reset before searching, so a reply with no matching rank shows the first entry
            // instead of an index left from an earlier reply.
            quizScoreFragment.currentRankIndex = 0;
            for (int i = 0; i < ranks.size(); i++) {
                // Objects.equals also matches two null ranks. On the first match, that entry's
                // marks are replaced by the fragment's score text, so dragging back to it shows
                // the same marks as the initial label.
                if (Objects.equals(ranks.get(i).getRank(), quizScoreFragment.unusedString)) {
                    quizScoreFragment.currentRankIndex = i;
                    ranks.get(i).setMarks(quizScoreFragment.scoreText);
                    break;
                }
            }
            ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setProgress(quizScoreFragment.currentRankIndex);
            // Place the rank label over the seek bar thumb
            float width = (float) (((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getWidth() - ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getPaddingLeft());
            // The track width is the bar width minus both paddings. Example: width 300 with
            // padding 20 on each side gives 260, and progress 2 of maximum 4 puts the label at 0.5
            // * 260 - 15 = 115.
            width -= ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getPaddingRight();
            // Progress over max gives a 0 to 1 fraction of the track. With a single rank, max is 0
            // and the label is placed at the start of the track.
            float progress = ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getMax() == 0 ? 0.0f
                    : (float) ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getProgress() / ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).getMax();
            ((TextView) quizScoreFragment.binding.rankLayout.rankText).setX(progress * width - 15.0f);
            // The label is the selected rank followed by "Rank" on a second line. Example: rank
            // "12" gives "12\nRank", and the span covers characters 3 to 7.
            String rank = ranks.get(quizScoreFragment.currentRankIndex).getRank() + "\nRank";
            SpannableStringBuilder spannable = new SpannableStringBuilder(rank);
            // Shrink the trailing "Rank" word
            spannable.setSpan(new RelativeSizeSpan(0.7f), rank.length() - 4, rank.length(), 0);
            ((TextView) quizScoreFragment.binding.rankLayout.rankText).setText(spannable);
            // For the initial position the marks come from the fragment's score text. The builder,
            // the max score text and the marks view are then handed to the helper call.
            sb.append("Marks: ");
            sb.append(quizScoreFragment.scoreText);
            sb.append("/");
            androidx.appcompat.graphics.drawable.d.o(sb, quizScoreFragment.maxScoreText, (TextView) quizScoreFragment.binding.rankLayout.marksText);
            ((SeekBar) quizScoreFragment.binding.rankLayout.seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar, int rankIndex, boolean fromUser) {
                    // Only user drags update the labels. setProgress called from code reports
                    // fromUser as false, so the setProgress inside this branch does not re-enter
                    // it.
                    if (fromUser) {
                        TestRanksCallback c = TestRanksCallback.this;
                        c.fragment.analytics.logEvent("TestResultScr_seekbar_click", null);
                        ((SeekBar) c.fragment.binding.rankLayout.seekBar).setProgress(rankIndex);
                        // Uses the same track-fraction placement as the initial label, but with a
                        // 17 pixel offset.
                        float width = seekBar.getWidth() - seekBar.getPaddingLeft();
                        width = (float) ((width - seekBar.getPaddingRight()) * ((float) seekBar.getProgress() / seekBar.getMax()));
                        ((TextView) c.fragment.binding.rankLayout.rankText).setX(width - 17.0f);
                        // rankIndex stays within the ranks list because the bar's maximum is ranks.size()
                        // - 1.
                        String s = ranks.get(rankIndex).getRank() + "\nRank";
                        SpannableStringBuilder spannable = new SpannableStringBuilder(s);
                        spannable.setSpan(new RelativeSizeSpan(0.7f), s.length() - 4, s.length(), 0);
                        ((TextView) c.fragment.binding.rankLayout.rankText).setText(spannable);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Marks: ");
                        // Marks come from the entry dragged to. For the user's own entry, they
                        // were replaced by the score text above.
                        sb.append(ranks.get(rankIndex).getMarks());
                        sb.append("/");
                        androidx.appcompat.graphics.drawable.d.o(sb, c.fragment.maxScoreText, (TextView) c.fragment.binding.rankLayout.marksText);
                    }
                }

                @Override
                public final void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public final void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } else {
            ((ConstraintLayout) quizScoreFragment.binding.rankLayout.rankContainer).setVisibility(View.GONE);
        }
    }
}
