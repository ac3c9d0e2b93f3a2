/*
 * Shows a saved list passed in the launching Intent. The TYPE extra picks the toolbar title and
 * the adapter: SaveDoubtListAdapter for DOUBT, and SavedDocVidListAdapter over TimelineItem
 * entries otherwise. onCreate inflates the layout by hand, looks up the RecyclerView and the
 * toolbar by id, and wraps them in a RatingOrImageBinding before setting the content view. If
 * either view is missing, the lookup fails with an exception naming it. The toolbar's back button
 * is routed through onClick to the back-press dispatcher.
 */
package com.valmerix.activity

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.SaveDoubtListAdapter
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.databinding.RatingOrImageBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.SaveDoubt
import com.valmerix.util.CommonUtil
import java.io.Serializable

class SavedDocVideoActivity : Hilt_SavedDocVideoActivity(), View.OnClickListener {

    /**
     * Assigned only after both views are found; reading it before onCreate reaches that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RatingOrImageBinding
    /**
     * Stays null for the DOUBT type, which uses a separate local adapter.
     */
    var savedListAdapter: SavedDocVidListAdapter? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)

        val root = layoutInflater.inflate(R.layout.activity_saved_doc_video, null, false)
        val rootLayout = root as ConstraintLayout
        // Id of the child view being looked up; reported when it is missing
        var viewId = R.id.rvSavedList
        val recyclerView = ViewBindings.findChildViewById<View>(root, viewId) as RecyclerView?
        if (recyclerView != null) {
            // viewId is updated before each lookup, so the exception below names whichever view
            // was absent.
            viewId = R.id.toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(root, viewId)
            if (toolbarView != null) {
                binding = RatingOrImageBinding(0, recyclerView, rootLayout, ToolbarBinding.bind(toolbarView))
                setContentView(rootLayout)

                ((binding.extra as ToolbarBinding).ivBackButton as ImageView).visibility = View.VISIBLE;
                val tvTitle = (binding.extra as ToolbarBinding).tvTitle
                // With ignoreCase false, the match is case-sensitive. A missing TYPE extra gives
                // null, which matches neither case and falls through to the video title.
                if (intent.getStringExtra("TYPE").equals("DOC", false)) {
                    tvTitle.text = getString(R.string.saved_docs)
                } else if (intent.getStringExtra("TYPE").equals("DOUBT", false)) {
                    tvTitle.text = getString(R.string.saved_doubts)
                } else {
                    tvTitle.text = getString(R.string.saved_video)
                }
                ((binding.extra as ToolbarBinding).ivBackButton as ImageView).setOnClickListener(this)

                val layoutManager = LinearLayoutManager(this)
                (binding.view as RecyclerView).setLayoutManager(layoutManager);
                (binding.view as RecyclerView).isNestedScrollingEnabled = false
                (binding.view as RecyclerView).setHasFixedSize(false)

                // The same case-sensitive check as for the title, so a null or unknown TYPE takes
                // the TimelineItem branch.
                if (intent.getStringExtra("TYPE").equals("DOUBT", false)) {
                    // The cast to MutableList is unchecked for its element type, so a list of
                    // other items is not rejected here.
                    val list = (if (Build.VERSION.SDK_INT >= 33) androidx.appcompat.app.y.b(intent)
                    else intent.getSerializableExtra("LIST")) as MutableList<com.valmerix.model.SaveDoubtList>
                    // Both colours are masked to their low 24 bits, which drops alpha, and
                    // formatted as a #rrggbb hex string for the adapter.
                    val saveDoubtListAdapter = SaveDoubtListAdapter(
                        this, list, Typeface.createFromAsset(
                            assets,
                            "fonts/lato_regular.ttf"
                        ), Typeface.createFromAsset(
                            assets,
                            "fonts/lato_bold.ttf"
                        ),
                        String.format("#%06x", ContextCompat.getColor(this, R.color.pure_black) and 0xFFFFFF),
                        String.format("#%06x", ContextCompat.getColor(this, R.color.screen_bg_white) and 0xFFFFFF)
                    )
                    (binding.view as RecyclerView).adapter = saveDoubtListAdapter

                } else {
                    val list: Serializable? = if (Build.VERSION.SDK_INT >= 33) androidx.appcompat.app.z.c(intent)
                    else intent.getSerializableExtra("LIST")
                    (binding.view as RecyclerView).adapter = savedListAdapter
                    savedListAdapter =
                        SavedDocVidListAdapter(this, list as ArrayList<com.valmerix.datamodels.TimelineItem>, binding.view as RecyclerView)
                    (binding.view as RecyclerView).adapter = savedListAdapter
                }
                // Returning here skips the throw below, which is reached only when a required view
                // is missing.
                return
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view was not found.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))
    }

    override fun onClick(v: View?) {
        // v!! throws if onClick is called with a null view, and only the back button is handled.
        if (v!!.id == R.id.ivBackButton) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
