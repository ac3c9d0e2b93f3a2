package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.activity.MultiActionClickListener2
import com.valmerix.databinding.LayoutBSheetDialogBinding
import com.valmerix.datamodels.Test

/**
 * Sheet with the tests the user attempted in a course (argument courseId); a picked test offers
 * its result (MultiActionClickListener2 3).
 */
class DocFragment : HiltBottomSheetFragment() {
    private val tests = ArrayList<Test>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = TextRowsAdapter(tests, { it.quizName }) { showActions(it) }
        loadAttemptedTests(tests) { list.adapter?.notifyDataSetChanged() }
        return list
    }

    private fun showActions(test: Test) {
        val sheet = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme3)
        val binding = LayoutBSheetDialogBinding.inflate(layoutInflater)
        binding.actionText.text = "View result"
        binding.actionText.setOnClickListener(MultiActionClickListener2(sheet, this, test, 3))
        binding.cancelText.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(binding.root)
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) sheet.show()
    }
}
