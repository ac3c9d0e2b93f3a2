/*
 * Shows attempted tests in a RecyclerView, each row giving the test name, when it was attempted,
 * the score over total marks and a good or bad badge. onCreateViewHolder finds the row views once
 * and keeps them on AttemptedTestViewHolder. onBindViewHolder fills them from the Test at the
 * holder's position and attaches click listeners that receive this adapter. The row count comes
 * from the itemCount field, not from tests, so callers must set it and keep it within tests.size.
 */
package com.valmerix.adapter

import com.valmerix.R
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Test
import com.valmerix.databinding.DialogSpecialOfferBinding
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class AttemptedTestAdapter(
    activity: FragmentActivity,
    val tests: ArrayList<Test>,
    val testMode:Int,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val activity: Activity = activity
    @JvmField val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    /**
     * Up to two decimals with trailing zeros dropped: 12.5 prints "12.5" and 20.0 prints "20".
     */
    val scoreFormat = DecimalFormat("#.##")

    /**
     * Replaced on every bind, so these hold the dialog from the latest bind; reading them before
     * any bind throws.
     */
    lateinit var modeDialog: BottomSheetDialog
    lateinit var modeDialogBinding: DialogSpecialOfferBinding
    /**
     * Zero until a caller sets it, so a new adapter shows no rows even when tests is filled.
     */
    @JvmField var itemCount: Int =0
    @JvmField var loading: Boolean = false
    @JvmField val userCache = UserCacheManager(activity)

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_attempted_test, parent, false)

        val holder = AttemptedTestViewHolder(itemView)
        val cardView = itemView.findViewById<CardView>(R.id.mCardView)
        holder.nameView = itemView.findViewById(R.id.tvName)
        holder.dateView = itemView.findViewById(R.id.tvDate)
        val scoreView = itemView.findViewById<TextView>(R.id.tvScore)
        val rankView = itemView.findViewById<TextView>(R.id.tvRank)
        holder.totalScoreView = itemView.findViewById(R.id.tvTotalScore)
        val viewResult = itemView.findViewById<CardView>(R.id.cvViewResult)
        val defaultLayout = itemView.findViewById<LinearLayout>(R.id.llDefaultLayout)
        holder.itemLayout = itemView.findViewById(R.id.llItem)
        holder.analysisButton = itemView.findViewById(R.id.tvAnalysis)
        holder.attemptButton = itemView.findViewById(R.id.tvAttempt)
        holder.resultAnalysisLayout = itemView.findViewById(R.id.llresultAnalysis)
        holder.goodScoreView = itemView.findViewById(R.id.tvGoodScore)
        holder.badScoreView = itemView.findViewById(R.id.tvBadScore)
        holder.dotView = itemView.findViewById(R.id.tvDot)
        return holder
    }

    /**
     * Every field is lateinit and set in onCreateViewHolder before any bind reads it.
     */
    class AttemptedTestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameView: TextView
        lateinit var dateView: TextView
        lateinit var totalScoreView: TextView
        lateinit var itemLayout: RelativeLayout
        lateinit var analysisButton: TextView
        lateinit var attemptButton: TextView
        lateinit var resultAnalysisLayout: LinearLayout
        lateinit var goodScoreView: TextView
        lateinit var badScoreView: TextView
        lateinit var dotView: TextView

    }

    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, position: Int) {
        val holder = _holder as AttemptedTestViewHolder
        val pos = holder.bindingAdapterPosition
        val test = tests[pos]

        // testMode is fixed per adapter, so in mode 3 every row hides the analysis area and takes
        // the row click.
        if(testMode==3){
            holder.resultAnalysisLayout.visibility=View.GONE
            holder.itemLayout.setOnClickListener(ItemLayoutClickListener(this,holder))
        }
        if (!TextUtils.isEmpty(test.getAttemptDate())) {
            holder.dateView.visibility = View.VISIBLE
            var ago: String? = null
            // A date that does not match the pattern gives 0, which the checks below leave with no
            // relative text.
            var timeMs = try {
                SimpleDateFormat("yyyy-MM-dd HH:mm").parse(test.getAttemptDate()).time
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

            // Values below this are taken as seconds
            if (timeMs < 1000000000000L) {
                timeMs *= 1000
            }
            val now = System.currentTimeMillis()
            // Relative text only for past timestamps
            if (timeMs <= now && timeMs > 0) {
                // Example: 3 h 20 min ago is 12,000,000 ms, past the 120-minute bucket, so
                // 12,000,000 / 3,600,000 = 3 gives "3 hours ago".
                val diff = now - timeMs
                if (diff < 60 * 1000) {
                    ago = "just now";
                } else if (diff < 2 * 60 * 1000) {
                    ago = "a minute ago";
                } else if (diff < 50 * 60 * 1000) {
                    ago = (diff / (60 * 1000)).toString() + " minutes ago";
                } else if (diff < 120 * 60 * 1000) {
                    ago = "1 hour ago";
                } else if (diff < 24 * 60 * 60 * 1000) {
                    ago = (diff / (60 * 60 * 1000)).toString() + " hours ago";
                } else if (diff < 48 * 60 * 60 * 1000) {
                    ago = "yesterday";
                } else if (diff < 7 * 24 * 60 * 60 * 1000) {
                    ago = (diff / (24 * 60 * 60 * 1000)).toString() + " days ago";
                } else if (diff / (24 * 60 * 60 * 1000) < 30) {
                    // Reached for 7 to 29 whole days: 10 days gives "1 week ago" and 20 days gives
                    // "2 weeks ago". From 30 days on, ago stays null and the absolute date is
                    // shown.
                    ago = if (diff / (7 * 24 * 60 * 60 * 1000) == 1L)
                        "1 week ago"
                    else
                        (diff / (7 * 24 * 60 * 60 * 1000)).toString() + " weeks ago";
                }
            }

            val str = test.getAttemptDate()

            // Uses a 12-hour hour field; the output keeps only month, day and year, so the time of
            // day is dropped.
            val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm")
            var mdy = try {
                val newDate = formatter.parse(str)
                val spf = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                val newDateString = spf.format(newDate)

                newDateString.replace("am", "AM").replace("pm", "PM")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }

            // Relative text wins; if neither text exists, the view keeps its space but shows
            // nothing.
            if (!TextUtils.isEmpty(ago)) {
                holder.dateView.text = ago
            } else if (!TextUtils.isEmpty(mdy)) {
                holder.dateView.text = mdy
            } else
                holder.dateView.visibility = View.INVISIBLE

        } else {
            // INVISIBLE keeps the row height the same with or without a date.
            holder.dateView.visibility = View.INVISIBLE
        }
        val totalScore = "${scoreFormat.format(test.getScore())}/${scoreFormat.format(test.getTotalMarks())}"
        holder.totalScoreView.text = totalScore
        holder.nameView.text = test.getTestName()

        // Floating division: 17 of 20 gives 85.0 and the good badge, and 6 of 20 gives 30.0 and
        // the bad badge. A zero total with a zero score gives NaN, which fails both checks and
        // hides all badges.
        val percentage: Double =
            (test.getScore() / test.getTotalMarks() * 100)

        // Every branch sets all three views, so a recycled row never keeps its previous badge.
        if (percentage >= 85) {
            holder.goodScoreView.visibility = View.VISIBLE
            holder.dotView.visibility = View.VISIBLE
            holder.badScoreView.visibility = View.GONE
        } else if ((test.getScore() / test.getTotalMarks() * 100) <= 30) {
            holder.badScoreView.visibility = View.VISIBLE
            holder.goodScoreView.visibility = View.GONE
            holder.dotView.visibility = View.VISIBLE
        } else{
            holder.badScoreView.visibility = View.GONE
            holder.goodScoreView.visibility = View.GONE
            holder.dotView.visibility = View.GONE

        }
        // Each listener keeps the Test from this bind.
        holder.analysisButton.setOnClickListener(AnalysisClickListener(this,test))

        // A new bottom sheet is built on each bind and overwrites the shared fields, whichever row
        // it came from.
        modeDialog = BottomSheetDialog(activity)
        val modeDialogView = activity.layoutInflater.inflate(R.layout.layout_select_test_mode, null, false)
        val modeBinding = DialogSpecialOfferBinding.bind(modeDialogView)
        modeDialogBinding = modeBinding
        modeDialog.setContentView(modeDialogBinding.root)

        holder.attemptButton.setOnClickListener(AttemptClickListener(this,test))
    }

    interface  OnItemClickListener{
        fun onItemClick(pos:Int)
    }

    /** The row listener under the name the unattempted tests screen uses. */
    interface ItemClickListener : OnItemClickListener
}
