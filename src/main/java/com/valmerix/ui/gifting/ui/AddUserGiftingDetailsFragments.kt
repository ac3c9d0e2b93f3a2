package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valmerix.R
import com.valmerix.activity.ViewClickHandler
import com.valmerix.databinding.GiftingDetailsBinding
import com.valmerix.viewmodels.GiftViewModel

/**
 * First gifting step: the recipient's name, email and phone. Proceed (ViewClickHandler 14)
 * validates them, stores them in the shared GiftViewModel and moves on to the plan screen.
 */
class AddUserGiftingDetailsFragments : Fragment() {
    var binding: ViewBinding? = null
    lateinit var mViewModel: GiftViewModel

    /** Clears the field errors as soon as the user edits any field again. */
    lateinit var validateEditText: TextWatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val details = GiftingDetailsBinding.bind(inflater.inflate(R.layout.gifting_details, container, false))
        binding = details
        mViewModel = ViewModelProvider(requireActivity())[GiftViewModel::class.java]
        validateEditText = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                details.tilName.error = null
                details.tilEmail.error = null
                details.tilContact.error = null
            }
        }
        details.etName.addTextChangedListener(validateEditText)
        details.etEmail.addTextChangedListener(validateEditText)
        details.etContact.addTextChangedListener(validateEditText)
        details.etName.setText(mViewModel.giftName)
        details.etEmail.setText(mViewModel.giftEmail)
        details.etContact.setText(mViewModel.giftPhone)
        details.btnProceed.setOnClickListener(ViewClickHandler(this, 14))
        return details.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
