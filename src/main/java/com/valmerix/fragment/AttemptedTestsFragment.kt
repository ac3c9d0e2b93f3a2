package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ListenerDispatcher
import com.valmerix.adapter.AttemptedTestAdapter
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * The tests the user has attempted; tapping one offers attempting it again (ListenerDispatcher).
 * With showIcon set the action sheet shows plain text.
 */
class AttemptedTestsFragment : Fragment() {
    val testList = ArrayList<Test>()
    var showIcon = false
    private var adapter: AttemptedTestAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        showIcon = arguments?.getBoolean("showIcon", false) ?: false
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = AttemptedTestAdapter(requireActivity(), testList, 0, ListenerDispatcher(this, 0))
        list.adapter = adapter
        loadAttemptedTests(testList) { adapter?.notifyDataSetChanged() }
        return list
    }

    /** Analytics of the host activity; null while the fragment is detached. */
    val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics?
        get() = activity?.let { com.google.firebase.analytics.FirebaseAnalytics.getInstance(it) }
}

/** Puts the tests the user attempted in the fragment's course (argument courseId) in tests, then calls loaded. */
internal fun Fragment.loadAttemptedTests(tests: ArrayList<Test>, loaded: () -> Unit) {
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
                loaded()
            }

            override fun onError(error: APIError) {}
        })
}
