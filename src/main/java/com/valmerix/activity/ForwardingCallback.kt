/*
 * Lets one object serve seven unrelated callback and delegate interfaces, with each method casting
 * the stored target to the single type it works with. Those types are a courses fragment, the
 * plans fragment, the learn fragment, a function taking an ActivityResult, a StringBuilder, and a
 * payment OTP handler; the property delegate accepts any target. The only state is target, fixed
 * at construction. A given instance therefore works only through the interfaces that match what it
 * was built with, and any other method throws ClassCastException at its cast.
 */
package com.valmerix.activity

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.valmerix.R
import com.valmerix.adapter.RecentlyViewedAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.TextCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.ContentNavigator
import com.google.android.gms.tasks.OnSuccessListener
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Shared callback that handles each callback type for the object it was created with
class ForwardingCallback(val target: Any) : ItemClickCallback, RecentlyViewedAdapter.OnItemClickListener,
    TextCallback, ActivityResultCallback<ActivityResult>, OnSuccessListener<Void>,
    ReadOnlyProperty<Any, Any>, NodeVisitor {

    override fun onItemClick(position: Int) {
        val fragment = target as CoursesForTestFragment
        if (-1 < position) {
            val list = fragment.courseList
            // Out-of-range positions are skipped, and any exception, including the context not
            // being a DiscusQuestionsActivity, is caught and printed so the click does not crash.
            try {
                if (position < list.size) {
                    (fragment.requireContext() as DiscusQuestionsActivity).setCourseHeader(list[position].title, list[position])
                    fragment.firebaseAnalytics.logEvent("Discuss_hdrQues_Course_Course_click", null)
                    val courseId = list[position].courseId
                    val navController = Navigation.findNavController(fragment.requireView())
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId)
                    navController.navigate(R.id.chapterWiseTestsFragment, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onText(text: String) {
        val fragment = target as PlansPurchaseFragment
        fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_3_bnr_click", null)
        // The text is parsed as a URI and only its invite query parameter is used; for example, a
        // text ending in ?invite=AB12 applies AB12, and a text without that parameter applies
        // nothing.
        val queryParameter = Uri.parse(text).getQueryParameter("invite")
        Log.e("ddddd", "invite code$queryParameter")
        if (queryParameter != null) {
            fragment.applyInviteCode(queryParameter, "0")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: ActivityResult) {
        (target as (ActivityResult) -> Unit).invoke(result)
    }

    override fun onItemClick(position: Int, view: View) {
        val fragment = target as LearnFragmentNew
        fragment.viewModel.recentlyViewedList?.value?.size
        val size = fragment.viewModel.recentlyViewedList?.value?.size ?: 0
        if (size > 0 && position > -1 && fragment.isAdded) {
            // Items of type PRACTICE, in any case, are ignored. For the rest, the type picks the
            // screen: f goes through ContentNavigator, t or p in any case opens DocViewerActivity,
            // and every other type opens ContentDisplayActivity, passing the content ID, type,
            // page number and click source as extras.
            if (!(fragment.viewModel.recentlyViewedList.value!![position] as com.valmerix.datamodels.Content).type.equals("PRACTICE", true)) {
                val bundle = Bundle()
                bundle.putString("Clicked_Index", "" + position)
                fragment.viewModel.firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_Click", bundle)
                val content = fragment.viewModel.recentlyViewedList.value!![position] as com.valmerix.datamodels.Content
                if (content.type == "f") {
                    val activity = fragment.requireActivity()
                    ContentNavigator.openContent(activity, "" + content.conId, "" + content.courseId)
                } else {
                    val intent = if (content.type != null && content.type.equals("t", true)
                        || content.type.equals("p", true)
                    ) {
                        Intent(fragment.activity, DocViewerActivity::class.java)
                    } else {
                        Intent(fragment.activity, ContentDisplayActivity::class.java)
                    }
                    val bundle1 = Bundle()
                    bundle1.putLong("conId", content.conId)
                    bundle1.putString("contentType", content.type)
                    bundle1.putString("pageNo", content.pageNo)
                    bundle1.putString("click_src", "Learn Tab Recently Viewed")
                    bundle1.putString("click_src_name", "Learn Tab")
                    intent.putExtras(bundle1)
                    fragment.startActivity(intent)
                }
                // The click is logged for every non-practice item, whichever screen was opened.
                CommonUtil.logContentClick(fragment.activity, "Learn Tab Recently Viewed", content.type)
            }
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // When this object is used as a property delegate, reading the property returns the
        // wrapped target.
        return target
    }

    /**
     * Each visited node appends to the target StringBuilder, so a walk over an element collects
     * its text with whitespace kept; other elements add nothing of their own, and no tail step is
     * defined, so closing tags add nothing either.
     */
    override fun head(node: Node, depth: Int) {
        // Element's whole-text step: text as it is, and a line break for <br>.
        if (node is org.jsoup.nodes.TextNode) (target as StringBuilder).append(node.wholeText)
        else if (node.nodeName() == "br") (target as StringBuilder).append("\n")
    }

    override fun onSuccess(result: Void?) {
        val otpParser = target as com.payu.otpparser.OtpHandler
        com.payu.otpparser.a.b.a("Consent SmsRetriever success")
        // Registers the SMS receiver only once; a later success reuses the stored receiver.
        // The handler's receiver and activity fields are read by name (the library's Kotlin metadata hides them).
        val receiverField = com.payu.otpparser.OtpHandler::class.java.getField("a")
        if (receiverField.get(otpParser) == null) {
            receiverField.set(otpParser, com.payu.otpparser.d(otpParser))
            // The permission argument lets only a sender holding the Play services SEND permission
            // deliver the SMS retrieved broadcast; the receiver is exported because that broadcast
            // comes from Play services, not from this app.
            val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            val receiver = receiverField.get(otpParser) as android.content.BroadcastReceiver
            // The receiver is registered on the context held in the handler's field f.
            ContextCompat.registerReceiver(
                com.payu.otpparser.OtpHandler::class.java.getField("f").get(otpParser) as android.content.Context,
                receiver,
                filter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
}
