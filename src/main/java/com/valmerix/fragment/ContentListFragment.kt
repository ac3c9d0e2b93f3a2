package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.MultiClickListener
import com.valmerix.databinding.ContentListFragmentBinding
import com.valmerix.datamodels.Content
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.MyActivityViewModel

/**
 * The content the user has viewed (argument contentType 0) or rated (1), a page at a time: each
 * "load more" (MultiClickListener 7) asks for the next page, which the handlers append.
 */
class ContentListFragment : Fragment() {
    var binding: ContentListFragmentBinding? = null
    var contentType = 0
    var page = 0
    var userCacheManager: UserCacheManager? = null
    val contents = ArrayList<Content>()
    private lateinit var viewModel: MyActivityViewModel

    fun getViewModel(): MyActivityViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ContentListFragmentBinding.inflate(inflater, container, false)
        binding = view
        contentType = arguments?.getInt("contentType", 0) ?: 0
        userCacheManager = UserCacheManager(requireContext())
        viewModel = ViewModelProvider(requireActivity())[MyActivityViewModel::class.java]
        view.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        contents.clear()
        view.recyclerView.adapter = TextRowsAdapter(contents, { it.title })
        view.loadMoreText.setOnClickListener(MultiClickListener(this, 7))
        page = -1
        view.loadMoreText.performClick()
        return view.root
    }

    /** Adds a page of content; an empty page ends the paging. */
    fun addPage(items: List<Content>?) {
        val view = binding ?: return
        view.promoLayout.visibility = View.GONE
        if (items.isNullOrEmpty()) {
            view.loadMoreText.visibility = View.GONE
        } else {
            val start = contents.size
            contents.addAll(items)
            view.recyclerView.adapter?.notifyItemRangeInserted(start, items.size)
        }
        view.emptyText.visibility = if (contents.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
