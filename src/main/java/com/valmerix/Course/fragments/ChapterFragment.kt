package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.renderCourseItems

/**
 * Tab of the chapter screen (view type 0, the whole list): The single tab of a chapter that has only one kind of content. The chapter's data is the
 * activity's CourseViewModeln.
 */
class ChapterFragment : CourseFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity())[CourseViewModeln::class.java]
        return ComposeView(requireContext()).apply {
            setContent { renderCourseItems(0, inflater, viewModel) }
        }
    }
}
