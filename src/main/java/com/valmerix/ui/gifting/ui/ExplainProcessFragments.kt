package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.activity.MultiClickListener
import com.valmerix.databinding.HowGiftingWorksBinding

/**
 * Explains how gifting works; closing it (MultiClickListener 14) opens the recipient details step.
 */
class ExplainProcessFragments : Fragment() {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("Popup_gift_how_it_works_view", null)
        val binding = HowGiftingWorksBinding.inflate(inflater, container, false)
        binding.crossExpilainIv.setOnClickListener(MultiClickListener(this, 14))
        binding.tvOkay.setOnClickListener(MultiClickListener(this, 14))
        return binding.root
    }
}
