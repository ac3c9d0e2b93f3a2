package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.fragment.LearnFragment

/** The learn screen's "renew" banner: opens the plans for the expired category. */
class RenewBannerClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isAdded) return
        fragment.firebaseAnalytics?.logEvent("LearnScr_renew_click", null)
        val bundle = Bundle()
        bundle.putString("catId", fragment.renewCatId)
        bundle.putString("catName", fragment.renewCatName)
        bundle.putString("courseId", "0")
        bundle.putString("source", "Renew Banner")
        val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
