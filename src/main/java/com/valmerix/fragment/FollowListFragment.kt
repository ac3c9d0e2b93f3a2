package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager

/**
 * A user's followers (argument api_type 1) or the users they follow (2); tapping one opens their
 * profile. The user is the argument userid (as the profile screens put it), or the signed-in user.
 */
class FollowListFragment : Fragment() {
    private val users = ArrayList<UserProfile>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = TextRowsAdapter(users, { it.getName() ?: it.getDisplayName() }) {
            CourseNavigator.openUserProfile(requireContext(), it.getUserId())
        }
        load(list)
        return list
    }

    private fun load(list: RecyclerView) {
        val cache = UserCacheManager(requireContext())
        val builder = CommonParams.Builder()
        builder.add(cache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(arguments?.getString("userid") ?: cache.getUserId().toString(), "userId")
        builder.add(arguments?.getInt("api_type", 1) ?: 1, "type")
        val params = CommonParams(builder)
        RestClient.getApiService().getFollowList(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<UserProfile>>(requireActivity(), "getFollowList", params.toString()) {
                override fun success(response: ArrayList<UserProfile>) {
                    users.clear()
                    users.addAll(response)
                    list.adapter?.notifyDataSetChanged()
                }

                override fun onError(error: APIError) {}
            })
    }
}
