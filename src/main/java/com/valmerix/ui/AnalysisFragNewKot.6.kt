package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.valmerix.R
import com.valmerix.databinding.FragmentAnalysisBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.sharedpref.PrefsMigrator
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot: BaseFragment(){

    lateinit var binding: FragmentAnalysisBinding
    private var defaultPreferences: SharedPreferences? = null
    var enrolledCategory: CourseDictionary? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var insightView: Boolean = false
    private var test: ArrayList<Any>? = null
    private var testArrayListReversed: ArrayList<Test>? = null


    private val coursePosLiveData: MutableLiveData<Int> = MutableLiveData<Int>()



    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        // The shared caches in CommonUtil are cleared so the next instance loads fresh data
        // instead of this one's.
        CommonUtil.cachedData = null
        CommonUtil.cachedUser = null
        CommonUtil.cachedList = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }


    override fun onDetach() {
        // Observers are removed with this fragment as owner before detaching so view-model updates
        // stop reaching it.
        mViewModel.setPage(0)
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        // From API 23 the values go through PrefsMigrator; below that they are written straight to
        // the default preferences, which are skipped if null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both stored selections are reset to 0 whenever the screen stops, so it reopens on
            // the first time range and category.
            PrefsMigrator.putInt(0, "selctedtime")
            PrefsMigrator.putInt(0, "selectedCategory")
        } else {
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()
        }
    }


    inner class LineChartMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        val mainTitle: TextView = findViewById(R.id.tvMainTitle)
        val subTitle: TextView = findViewById(R.id.tvSubTitle)

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {

            // The x value is treated as a 1-based test position, so x=1 reads index 0 of
            // testArrayListReversed; a fractional x is truncated by toInt().
            val i= ((e.b())-1)
            val percentageText="Percentage: ${e.a()}"
            // A null reversed list gives an empty title rather than failing, but an index outside
            // the list still throws.
            var testName= testArrayListReversed?.get(i.toInt())?.getName() ?: ""
            val strLen = testName.length
            // Names longer than 30 chars are split at the midpoint onto two lines with a leading
            // dash, e.g. 40 chars gives two 20-char halves.
            val upto = (strLen / 2)

            if(strLen>30){
                val front = testName.substring(0, upto)
                val end = testName.substring(upto, strLen)
                testName="""
                $front
                -$end
                """.trimIndent()
            }

            mainTitle.text = testName
            subTitle.text = percentageText
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the marker horizontally on the point and lifts it its own height plus 30 px
         * above it.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(
                (-(width / 2)).toFloat(), (-(height + 30)).toFloat()
            )
        }
    }

    inner class BarChartMarkerView(context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        val mainTitle: TextView = findViewById(R.id.tvMainTitle)
        val subTitle: TextView = findViewById(R.id.tvSubTitle)

        @SuppressLint("SetTextI18n")
        @Override
        override fun refreshContent(e: Entry, highlight: Highlight) {
            val d = e.b()
            // highlight.f selects the data set: set 0 takes titles of kind 1, any other set takes
            // kind 2.
            var title = if (highlight.f == 0) getTitle(e.a(), 1) else getTitle(e.a(), 2)
            val strLen = title?.length
            // Title may be null, so length and midpoint stay nullable and the split below only
            // runs when a length exists.
            val upto = (strLen?.div(2))

            if(strLen != null && strLen >30){
                val front = upto?.let { title?.substring(0, it) }
                val end = upto?.let { title?.substring(it, strLen) }
                title="""
                        $front
                        -$end
                        """.trimIndent()
            }

            mainTitle.text = title
            // Only data set 1 is labelled as percentile; every other set, including 0, is shown as
            // accuracy.
            subTitle.text = if (highlight.f == 1) "Percentile: ${e.a()}" else "Accuracy: ${e.a()}"
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(
                (-(width / 2)).toFloat(), (-(height + 30)).toFloat()
            )
        }
    }

    companion object{

    }
}
