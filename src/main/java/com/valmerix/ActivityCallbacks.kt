/*
 * Adapts one target object to three UI callback interfaces plus session-metadata access, casting
 * the target on each call to the type that method needs, so a target of another type throws
 * ClassCastException. onFirst and onSecond drive a chapters header, onText applies an invite code,
 * and onItemClick sends list taps to content screens. The metadata pair reads and writes through a
 * SessionFileStore while holding the class-wide LOCK.
 */
package com.valmerix

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.DualActionCallback
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.TextCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.fragment.QuestionSearchFragment
import com.microsoft.clarity.files.SessionFileStore
import com.microsoft.clarity.files.c
import com.microsoft.clarity.models.SessionMetadata
import java.io.File

class ActivityCallbacks(val target: Any) : DualActionCallback,
  TextCallback, ItemClickCallback {

  /**
   * Text equal to Chapters, ignoring case, switches to the close label and close icon; any other
   * text switches back to the chapters label and hamburger icon.
   */
  override fun onFirst() {
    target as RecommendedTestActivity

    if (target.binding.tvChapters.text.toString().equals("Chapters", ignoreCase = true)) {
      target.binding.tvChapters.setText(R.string.close)
      target.binding.tvChapters.setCompoundDrawablesRelativeWithIntrinsicBounds(
        target.selfActivity.resources.getDrawable(R.drawable.ic_close_gray),
        null,
        null,
        null
      )
    } else {
      target.binding.tvChapters.setText(R.string.chapters)
      target.binding.tvChapters.setCompoundDrawablesRelativeWithIntrinsicBounds(
        target.selfActivity.resources.getDrawable(R.drawable.ic_hamburger),
        null,
        null,
        null
      )
    }
  }

  /**
   * The event is logged first, so it fires even when no code is found; a query holding invite=ABC
   * passes ABC, and a missing parameter skips the call.
   */
  override fun onText(s: String) {
    target as SubscriptionPaymentActivity_Depricated

    target.firebaseAnalytics.logEvent("Sub_halfScr_popup_3_bnr_click", null)
    val refCode = Uri.parse(s).getQueryParameter("invite")

    if (refCode != null) {
      target.applyReferralCode(refCode, "0")
    }
  }

  override fun onSecond() {
    target as RecommendedTestActivity
    target.isHeaderHidden = true
    target.binding.tvChapters.visibility = View.GONE
  }

  /**
   * The existence check and the call to f both run under LOCK, so a write cannot land between
   * them; parsing happens after the lock is released, and a missing file yields null.
   */
  fun getSessionMetadata(sessionId: String): SessionMetadata? {
    val metadataString = synchronized(LOCK) {
      target as SessionFileStore
      val fileName = target.b(sessionId)
      val file = File(fileName)
      if (file.exists()) {
        sessionId
      } else {
        null
      }?.let { (target as SessionFileStore).f(it) }
    }
    return metadataString?.let { SessionMetadata.fromJson(it) }
  }

  fun setSessionMetadata(sessionId: String, metadata: SessionMetadata) {
    com.microsoft.clarity.n.d.c("Setting session $sessionId metadata.")
    val metadataString = metadata.toJson()
    synchronized(LOCK) {
      target as SessionFileStore
      target.d(sessionId, metadataString, c.OVERWRITE)
    }
  }

  override fun onItemClick(position: Int, view: View) {
    target as QuestionSearchFragment

    if (!target.isAdded) {
      return
    }
    // With more than five items, position 5 opens tab 2; otherwise the last position does, so 8
    // items send position 5 there and 3 items send position 2.
    if (target.contentItems.size > 5) {
      if (position == 5) {
        SearchResultActivity.selectTab(2)
        return
      }
    } else if (position == target.contentItems.size - 1) {
      SearchResultActivity.selectTab(2)
      return
    }

    val index = position.toString()
    Bundle().putString("Clicked_Index", index)
    // position must lie within contentItems, or this throws.
    val content = target.contentItems[position]

    val bundle = Bundle()
    bundle.putLong("conId", content.conId)
    bundle.putString("contentType", content.contentType)
    bundle.putString("click_src", "Search Content")
    bundle.putString("click_src_name", "Search")
    var intent = Intent(target.activity, ContentDisplayActivity::class.java)

    // Types t and p open DocViewerActivity; every other type uses ContentDisplayActivity with the
    // same extras.
    if (content.contentType == "t" || content.contentType == "p") {
      intent = Intent(target.activity, DocViewerActivity::class.java)
    }
    intent.putExtras(bundle)
    target.activity?.startActivity(intent)
  }

  companion object {
    @JvmField
    val LOCK = Any()
  }
}
