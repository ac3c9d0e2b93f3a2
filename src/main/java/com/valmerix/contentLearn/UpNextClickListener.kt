/*
 * Opens the up-next item tapped in the document viewer. It reads the item at that position from
 * the view model's up-next list and routes on its content type: "q" to the test screen, "f" to the
 * flashcard screen, and any other type to DocViewerActivity or ContentDisplayActivity. Locked
 * quizzes and flashcards open the payment screen instead. A shared flag in AppConstants records
 * whether an up-next screen has been opened and changes the launch flags from the second time on.
 */
package com.valmerix.contentLearn

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.constant.AppConstants
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CourseNavigator
import kotlinx.coroutines.launch

class UpNextClickListener(private val activity: DocViewerActivity) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        // The click task is launched in the lifecycle scope and does not hold up the navigation
        // below.
        activity.lifecycleScope.launch {
            NextItemClickTask(
                position,
                activity
            )
        }
        // A null list makes the item null, and the when then takes its else branch.
        val upNextList = activity.mContVModel.upNextListResponse.value?.get(position)
        val bundle = Bundle()
        bundle.putString("courseId", upNextList?.courseId)

        when (upNextList?.contentType) {
            "q" -> {
                if (upNextList.isTestLocked) {
                    DocViewerActivity.openPaymentActivity(
                        activity,
                        "Paid test",
                        "Locked Test \nPart of Examplo Infinity Package"
                    )
                } else {
                    val id = if (TextUtils.isEmpty(upNextList.quizId ?: "")) {
                        upNextList.conId.toString()
                    } else {
                        upNextList.conId.toString()
                    }
                    // The test opens with the item's content id, guid and course id, and the
                    // current document's conId as the last argument.
                    CourseNavigator.openTest(
                        activity,
                        id,
                        upNextList.guid,
                        upNextList.courseId,
                        "",
                        0,
                        1,
                        activity.mContVModel.conId.toString(),
                    )
                }
            }

            "f" -> {
                if (upNextList.isTestLocked) {
                    DocViewerActivity.openPaymentActivity(
                        activity,
                        "Paid Flashcard",
                        "Locked Flashcard\nPart of Examplo Infinity Package"
                    )
                } else {
                    // The same course id is passed under both courseId and baseCourseId.
                    val intent = Intent(activity, FlashCardActivityNew::class.java)
                    intent.putExtra("content_ID", upNextList.conId.toString())
                    intent.putExtra("courseId", upNextList.courseId.toString())
                    intent.putExtra("baseCourseId", upNextList.courseId.toString())
                    intent.putExtra("TITLE", upNextList.title)
                    intent.putExtra("DURATION", upNextList.duration)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Lowercase "t" and "p" in either case reopen the document viewer; any other type
                // opens ContentDisplayActivity.
                val intentUpNext: Intent =
                    if (!upNextList?.contentType.equals("t", false) && !upNextList?.contentType.equals("p", ignoreCase = true)) {
                        Intent(activity, ContentDisplayActivity::class.java)
                    } else {
                        Intent(activity, DocViewerActivity::class.java)
                    }
                bundle.putString("cntTitle", upNextList?.title)
                bundle.putLong("conId", upNextList?.conId!!)
                bundle.putString("guidWithType", activity.mContVModel.guid)
                bundle.putString("contentType", upNextList.contentType)
                if (TextUtils.isEmpty(upNextList.iconLink)) {
                    bundle.putString("content_icon_link", upNextList.iconLink)
                } else {
                    bundle.putString("content_icon_link", upNextList.iconLink)
                }
                intentUpNext.putExtras(bundle)
                // The first up-next launch only sets the shared flag; every later one sets
                // CLEAR_TOP and CLEAR_TASK on the intent.
                if (!AppConstants.upNextOpened) {
                    AppConstants.upNextOpened = true
                } else
                    intentUpNext.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Document types start without animation; other types use a shared-element
                // transition from the tapped row's icon under the name "detail_video", and nothing
                // opens when view is null.
                if (upNextList.contentType == "t" || upNextList.contentType.equals("p", ignoreCase = true)) {
                     activity.startActivity(intentUpNext)
                } else {
                    view?.let {
                    val img: View = view.findViewById(R.id.ivIconImage)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        Pair(img, "detail_video")
                    )
                    ContextCompat.startActivity(activity, intentUpNext, options.toBundle())

                    }
                }
            }
        }
    }
}
