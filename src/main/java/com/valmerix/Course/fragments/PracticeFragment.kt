package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.renderPracticeSection

/**
 * Tab of the chapter screen (view type 3, the test list): The chapter's tests and practice. The chapter's data is the
 * activity's CourseViewModeln.
 */
class PracticeFragment : CourseFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity())[CourseViewModeln::class.java]
        return ComposeView(requireContext()).apply {
            setContent { renderPracticeSection(3, inflater, viewModel) }
        }
    }
}
