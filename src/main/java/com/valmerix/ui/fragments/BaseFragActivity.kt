package com.valmerix.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.model.FilterCat
import com.valmerix.ui.AnalysisFragNewKot

/**
 * Hosts the analysis screen (AnalysisFragNewKot) on its own and passes it the time and category
 * filters picked in its bottom sheets.
 */
class BaseFragActivity : Hilt_BaseFragActivity<ViewModel, ViewBinding>(),
    AnalysisBottomSheetFragment.OnDaysClickListener, TestDiscussionEntryPoint.OnFilterClickListener {

    val timeFilterPosition = MutableLiveData<Int>()
    val categoryFilter = MutableLiveData<FilterCat>()
    val enrolledCourses = MutableLiveData<CourseDictionary>()

    private lateinit var container: FrameLayout

    override fun inflateBinding(): ViewBinding {
        container = FrameLayout(this)
        container.id = View.generateViewId()
        return ViewBinding { container }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::container.isInitialized) {
            setContentView(inflateBinding().root)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, AnalysisFragNewKot())
                .commit()
        }
    }

    override fun onDayClicked(dayCount: Int) {
        timeFilterPosition.postValue(dayCount)
    }

    override fun onCategoryClicked(courseId: Int, chapterId: Int, source: String) {
        categoryFilter.postValue(FilterCat(courseId, source, chapterId))
    }
}
