package com.valmerix.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.activity.TestActivity
import com.valmerix.adapterk.AnalysisAdapter
import com.valmerix.datamodels.WeakTopicResponse
import com.valmerix.databinding.AnalysisFragBinding
import com.valmerix.model.CoursesListForStatsFilterData
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import java.text.DecimalFormat

@Keep
class AnalysisFragNewKot : BaseFragment() {

    private lateinit var mHeaderAdapter: AnalysisAdapter
    private var isHitOtherThanAll: Boolean? = null
    lateinit var binding: AnalysisFragBinding

    private lateinit var coursePosLiveData: MutableLiveData<Int>
    private lateinit var df: DecimalFormat
    private lateinit var df2: DecimalFormat

    private var courseName: String? = null
    private var defaultPreferences: SharedPreferences? = null

    private fun onCourseItemClicked(item: CoursesListForStatsFilterData, position: Int) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        // postValue delivers to observers later on the main thread, so anything reading
        // coursePosLiveData at once may still see the old position.
        coursePosLiveData.postValue(position)
        courseName = item.courseName

        binding.Z.root.visibility = View.GONE
        startShimmerHideView()
        // The whole list is refreshed so the previously selected item also loses its highlight.
        mHeaderAdapter.selectedPosition = position
        mHeaderAdapter.notifyDataSetChanged()

        // The all-courses entry resets the saved time and category filters to 0 and restores the
        // overall widgets; any other position hides them and loads data for that single course.
        if(position == 0){
            // position 0 is the "all courses" entry
            clearAnalysisPrvsData()

            observeGetUserAnalyticCount()

            defaultPreferences?.let {
                it.edit()?.putInt("selctedtime",0)?.apply()
            }
            defaultPreferences?.let {
                it.edit()?.putInt("selectedCategory",0)?.apply()
            }
            // set context of filters back to all
            binding.G.setSelected(false)
            binding.t0.setSelected(false)
            binding.H.setText("All Exams")
            binding.i.setText("All Time")

            //set visibility of filter according
            binding.c0.visibility = View.GONE
            binding.t0.visibility = View.VISIBLE
            binding.j.visibility = View.VISIBLE
            binding.J.visibility = View.VISIBLE
            // isHitOtherThanAll is false only while the all-courses entry is selected and true for
            // any single course; it stays null until a course item is clicked.
            isHitOtherThanAll = false
            binding.T.visibility = View.VISIBLE
            binding.f.visibility = View.VISIBLE
            binding.n0.visibility = View.VISIBLE
            binding.u.visibility = View.VISIBLE
            binding.l.visibility = View.VISIBLE
            binding.e0.visibility = View.GONE
            binding.K.visibility = View.VISIBLE
            binding.I.visibility = View.VISIBLE
            binding.M.visibility = View.VISIBLE
            binding.V0.visibility = View.VISIBLE

        }else{
            // The course name goes into the heading as is, so a null name shows up as the text
            // "null".
            binding.c0.text = "${item.courseName} course analysis"
            binding.c0.visibility = View.VISIBLE
            binding.T.visibility = View.GONE
            binding.K.visibility = View.GONE
            binding.J.visibility = View.GONE
            isHitOtherThanAll = true
            binding.t0.visibility = View.GONE
            binding.G.visibility = View.GONE
            binding.j.visibility = View.GONE
            binding.e0.visibility = View.VISIBLE
            binding.V0.visibility = View.GONE
            binding.M.visibility = View.GONE
            binding.I.visibility = View.GONE

            //api call for specific course
            observeCourseState("${item.courseId}",0)
            // The course id is turned into a string, so a null id is sent as the text "null".
            observeWeakTopic("${item.courseId}",0,0)
        }
    }

    private fun onItemLearnClicked(item: WeakTopicResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle()
        // Ids are passed as strings, so the receiving screen must read them with getString and not
        // as numbers.
        bundle.putString("courseId", "${item.id}")
        bundle.putString("baseCourseId", "${item.baseCourseId}")
        // Learn again opens the course as already enrolled, since weak topics come from tests the
        // user has taken.
        bundle.putBoolean("isEnrolled", true)
        val intent = Intent(requireContext(), SubCourseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun onItemPracticeClicked(item: WeakTopicResponse.WeakTopic) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        val intent = Intent(requireContext(), TestActivity::class.java)
        intent.putExtra("name", item.name)
        intent.putExtra("topicId", "${item.id}")
        startActivity(intent)
    }

    private fun setupAnanlysisChart(correct: Int?, incorrect: Int?, notAttempted: Int?) {
        // tvLight is loaded here but never used in the pie chart; only tvBold is applied.
        val tvLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val tvBold = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")

        binding.k0.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 10f)

            dragDecelerationFrictionCoef = 0.95f

            centerText = "Test Questions\nAnalysis"
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_white))
            setCenterTextSize(12f)
            setCenterTextTypeface(tvBold)

            isDrawHoleEnabled = true
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.white_black))

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(116)

            holeRadius = 43f
            transparentCircleRadius = 47f

            setDrawCenterText(true)
            setRotationAngle(60F)
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
        }

        binding.k0.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.VERTICAL
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            textSize = 14f
            k = false
            p = 7f
            q = 0f
            yOffset = 0f
        }

        binding.k0.setEntryLabelColor(Color.WHITE)
        // This overrides the setUsePercentValues(true) made above, so slices show the raw counts
        // formatted by df rather than percentages.
        binding.k0.setUsePercentValues(false)
        binding.k0.setEntryLabelTextSize(10f)
        binding.k0.isHighlightPerTapEnabled = true

        val values = ArrayList<PieEntry>()

        // a slice is only added when its count is not zero
        if(correct != 0)
            // A null count is not equal to 0, so it still adds a slice, drawn with value 0 via the
            // elvis fallback; only an exact 0 is left out.
            values.add(PieEntry("Correct", (correct ?: 0).toFloat()))

        if(incorrect != 0)
            values.add(PieEntry("Incorrect", (incorrect ?: 0).toFloat()))

        if(notAttempted != 0){
            values.add(
                PieEntry(
                    "Not \nAttempted",
                    (notAttempted ?: 0).toFloat()
                )
            )
        }

        val dataSet = PieDataSet(values, "")
        dataSet.apply {
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.white_white)
            valueTextSize = 13f
            K0()
            valueTypeface = tvBold
        }

        // Colors are assigned to slices by index, not by label, so when the correct slice is
        // skipped the incorrect slice takes the blue and not attempted takes the red.
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchart_blue))
        colors.add(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
        colors.add(ContextCompat.getColor(requireContext(), R.color.grey_new666))

        // The pastel colors only pad the list beyond the three fixed ones; with at most three
        // slices they are never reached.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

        dataSet.colors = colors

        dataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The df formatter decides how slice values appear; it must be set up before this
                // chart is built, because it is a lateinit property.
                return df.format(value)
            }
        })

        val data = PieData(dataSet)

        binding.k0.apply {
            this.data = data
            setDrawEntryLabels(false)
            setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.white_white))
            setEntryLabelTypeface(tvBold)
            setEntryLabelTextSize(11f)

            invalidate()
        }
    }

    private fun setupBarChart(
        accuracyEntries: ArrayList<BarEntry>,
        percentileEntries: ArrayList<BarEntry>
    ) {
        val tvLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        // The longer of the two series decides the group count, e.g. 5 accuracy and 3 percentile
        // entries give 5 groups, so neither series is cut off by the axis maximum.
        val groupCount = when {
            accuracyEntries.size > percentileEntries.size -> accuracyEntries.size
            else -> percentileEntries.size
        }

        binding.h.apply {
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
            val mv: MarkerView = BarChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
            mv.setChartView(binding.h)
            setMarker(mv)
        }
        // Accuracy must be added first and percentile second, because the legend and the colors
        // follow this order.
        val set1 = BarDataSet(accuracyEntries, "Accuracy")
        set1.apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchart_blue)
            setDrawValues(false)
            isHighlightEnabled = true
            y = 40
            highLightColor = ContextCompat.getColor(requireContext(), R.color.barchart_blue_selected)
        }

        // This data set is built and dropped; only set2 below reaches the chart.
        BarDataSet(percentileEntries, "Percentile")
        val set2 = BarDataSet(percentileEntries, "Percentile")
        set2.apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            setDrawValues(false)
            isHighlightEnabled = true
            y = 40
            highLightColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red_selected)
        }

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)

        val data = BarData(dataSets)
        data.apply {
            setValueFormatter(com.github.mikephil.charting.formatter.e())
            setValueTypeface(tvLight)
            n()
        }

        binding.h.apply {
            this.data = data
        }

        binding.h.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.HORIZONTAL
            k = false
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
            typeface = tvLight
            yOffset = 10f
            xOffset = 10f
            q = 10f
            textSize = 12f
        }

        binding.h.xAxis.apply {
            typeface = tvLight
            granularity = 1f
            isGranularityEnabled = true
            s = false
            setDrawLimitLinesBehindData(true)
            v = false
            u = false
            // leave room for every bar group plus a small margin
            axisMaximum = binding.h.barData.m() * groupCount + 0.2f
            position = XAxis.XAxisPosition.BOTTOM
            i(1.8f)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.bar_xaxisline_color)
        }

        binding.h.axisLeft.apply {
            valueFormatter = com.github.mikephil.charting.formatter.e()
            t = false
            s = true
            i(2f)
            w = DashPathEffect(floatArrayOf(10f, 11f), 0f)
            setDrawGridLinesBehindData(true)
            spaceTop = 35f
            axisMinimum = 0f
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        }

        binding.h.axisRight.apply {
            isEnabled = false
        }
        binding.h.description.isEnabled = false
        binding.h.invalidate()
    }

    private fun setupWaveChart(percentageEntries: ArrayList<Entry>) {
        val marker: MarkerView = LineChartMarkerView(requireContext(), R.layout.item_view_graph_marker)
        // The marker needs the chart view to place itself, so the chart view is set before the
        // marker is attached.
        marker.chartView = binding.j0
        binding.j0.marker = marker

        val tvRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        //Chart view
        binding.j0.apply {
            isDragEnabled = true
            setScaleEnabled(true)
        }

        //Data
        val lineSet1 = LineDataSet(percentageEntries, "Percentage").apply {
            color = ContextCompat.getColor(requireContext(), R.color.barchart_blue)
            // A cubic curve can bend past its points, which is one reason the axis range stretches
            // beyond 0 to 100.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            K0()
            M0()
            circleHoleColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            L0(ContextCompat.getColor(requireContext(), R.color.barchrt_red))
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.pure_black)
            valueTextSize = 10f
            setDrawValues(false)

            valueTypeface = tvRegular

            fillColor = ContextCompat.getColor(requireContext(), R.color.barchrt_red)
            fillAlpha = 15
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            // fill the area under the curve down to the bottom of the left axis
            fillFormatter = IFillFormatter { _, _ -> binding.j0.axisLeft.axisMinimum }
        }

        lineSet1.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // df2 must be set up before the chart draws, since the formatter reads it at draw
                // time.
                return df2.format(value)
            }
        })

        val description = binding.j0.legend
        description.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        description.r = 10f
        description.typeface = tvRegular

        // The limit line sits at 1.2 on the left axis, just above the 0 line inside the -5 lower
        // margin.
        val percentageLimitLine = LimitLine(1.2f)
        percentageLimitLine.c(1.2f)
        percentageLimitLine.lineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
        percentageLimitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM

        binding.j0.axisLeft.addLimitLine(percentageLimitLine)

        binding.j0.xAxis.apply {
            s = false
            i(1f)
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
            u = false
            textSize = 10f
            typeface = tvRegular
            t = false
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
        }

        binding.j0.axisLeft.apply {
            spaceBottom = -2f
            t = true
            u = true
            // The range from -5 to 110 leaves room above 100 percent for the marker and the limit
            // line, and a little room below 0 so points at 0 are not clipped.
            axisMaximum = 110f
            axisMinimum = -5f
            s = true
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.grey_new_1)
            i(1f)
            typeface = tvRegular
            textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        }

        val data = LineData(lineSet1)
        val lineChart = binding.j0
        lineChart.axisRight.typeface = tvRegular
        lineChart.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.almost_black)
        // The right axis is styled and then disabled, so only the left axis shows its labels.
        lineChart.axisRight.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.description.isEnabled = false
        lineChart.data = data
        lineChart.invalidate()

    }
}
