package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.activity.MultiActionClickListener2
import com.valmerix.databinding.LayoutBSheetDialogBinding
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * Sheet with the tests the user attempted in a course (argument courseId); a picked test offers
 * its result (MultiActionClickListener2 3).
 */
class DocFragment : HiltBottomSheetFragment() {
    private val tests = ArrayList<Test>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = TextView(parent.context)
                row.setPadding(padding, padding, padding, padding)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val test = tests[position]
                (holder.itemView as TextView).text = test.quizName
                holder.itemView.setOnClickListener { showActions(test) }
            }

            override fun getItemCount() = tests.size
        }
        load(list)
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

    private fun load(list: RecyclerView) {
        val cache = UserCacheManager(requireContext())
        val builder = CommonParams.Builder()
        builder.add(cache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(arguments?.getString("courseId") ?: "0", "courseId")
        val params = CommonParams(builder)
        RestClient.getApiService().getAttemptedTests(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<Test>>(requireActivity(), "getAttemptedTests", params.toString()) {
                override fun success(response: ArrayList<Test>) {
                    tests.clear()
                    tests.addAll(response)
                    list.adapter?.notifyDataSetChanged()
                }

                override fun onError(error: APIError) {}
            })
    }
}
