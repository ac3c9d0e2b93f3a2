/*
 * Shows a bottom sheet for entering a UPI id, checks the text on every change, and tints the
 * verify button blue only when it passes. A valid id is set as the vpa on paymentParams and turned
 * into postData for the "upi" mode. The text watcher and the click listener share isValid and
 * postData. A tap passes paymentParams to callback.sendUpiRequest when showSendRequest is set;
 * otherwise it passes postData's result to callback.makeTransaction.
 */
package com.valmerix.fragment

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.callback.PaymentCallback
import com.valmerix.databinding.FragmentSubCourseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.paymentparamhelper.PaymentParams
import com.payu.paymentparamhelper.PostData
import java.util.regex.Pattern

class UpiDialogFragment(
    val showSendRequest: Boolean,
    val paymentParams: PaymentParams?,
    val callback: PaymentCallback
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and the watcher and click listener read it, so both work only
     * after the view is inflated.
     */
    lateinit var binding: FragmentSubCourseBinding
    /**
     * Tints for the verify button: blue when the id is valid, grey otherwise.
     */
    lateinit var clsblue: ColorStateList
    lateinit var clsgrey: ColorStateList
    /**
     * Holds the post data last built from a valid id; it keeps that value when a later build
     * throws or the text turns invalid.
     */
    var postData: PostData? = null
    /**
     * Read by the verify click; it stays false until the first edit that passes every check.
     */
    var isValid: Boolean = false
    val emptyUpiMessage = "Please fill Upi id"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root becomes the sheet's content.
        binding = FragmentSubCourseBinding.bind(
            inflater.inflate(
                R.layout.upi_dialog,
                null,
                false
            )
        )
        clsblue = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.blue_white)
        )
        clsgrey = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.grey)
        )
        // In send-request mode the request section is shown and the button is relabelled, and the
        // click path then skips postData.
        if (showSendRequest) {
            binding.lrSendUpiRequest.visibility = View.VISIBLE
            binding.tvVerify.text = "Send UPI Request"
        }
        binding.etUpi.onFocusChangeListener = ViewFocusListener(this@UpiDialogFragment, 0)
        binding.tvLearnUpi.setOnClickListener {
            dismiss()
        }

        binding.etUpi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edText: Editable?) {
                var v = ""
                v = edText.toString()
                Log.e("sasss", "afterTextChanged" + edText?.length)
                // Validation runs on every change, so isValid and the button colours always
                // follow the current text.
                if (edText != null) {
                    // The checks run in this order, and the first failure sets the field error:
                    // blank text, more than 50 characters, no "@" or a leading "@", then the
                    // character pattern.
                    isValid =
                        if (binding.etUpi.text != null && binding.etUpi.text.toString().trim { it <= ' ' }
                                .isEmpty()
                        ) {
                            binding.filledTextFieldDesignation.error = " Please fill Upi id"
                            binding.filledTextFieldDesignation.isErrorEnabled = true
                            false
                        } else if (binding.etUpi.text.toString().trim { it <= ' ' }.length > 50) {
                            binding.filledTextFieldDesignation.error = "Please fill a valid Upi id"
                            binding.filledTextFieldDesignation.isErrorEnabled = true
                            false
                        } else if (!binding.etUpi.text.toString().trim { it <= ' ' }.contains("@") ||
                            binding.etUpi.text.toString()
                                .startsWith("@")
                        ) {
                            binding.filledTextFieldDesignation.error = "Please fill a valid Upi id"
                            binding.filledTextFieldDesignation.isErrorEnabled = true
                            false
                        } else if (!Pattern.compile("^[a-zA-Z0-9.@_-]{2,50}$")
                                .matcher(binding.etUpi.text.toString().trim { it <= ' ' })
                                .matches()
                        ) {
                            binding.filledTextFieldDesignation.error = "Please fill a valid Upi id"
                            binding.filledTextFieldDesignation.isErrorEnabled = true
                            false
                        } else {
                            paymentParams?.setVpa(binding.etUpi.text.toString().trim { it <= ' ' })
                            Log.e("pay_", "verify$paymentParams--$postData")
                            // If building throws, the field error is cleared and isValid still
                            // becomes true, leaving postData from an earlier valid id, or null.
                            try {
                                postData = com.payu.india.PostParams.b(paymentParams, "upi").getPaymentPostParams()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.filledTextFieldDesignation.error = null
                                binding.filledTextFieldDesignation.isErrorEnabled = false
                            }
                            true
                        }
                    Log.e("sasss", "isvalid $isValid")
                    // Valid text gets the blue tint with white_black text; invalid text gets the
                    // grey tint with white text.
                    if (isValid) {
                        binding.filledTextFieldDesignation.error = ""
                        binding.filledTextFieldDesignation.isErrorEnabled = false
                        binding.tvVerify.backgroundTintList = clsblue
                        val color = ContextCompat.getColor(requireContext(), R.color.white_black)
                        binding.tvVerify.setTextColor(color)
                    } else {
                        binding.tvVerify.backgroundTintList = clsgrey
                        val color = ContextCompat.getColor(requireContext(), R.color.white)
                        binding.tvVerify.setTextColor(color)
                    }
                }
            }

            override fun beforeTextChanged(edText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("sasss", "beforeTextChanged$p2")
            }

            override fun onTextChanged(edText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("sasss", "oneTextChanged$p3")
            }
        })

        binding.tvVerify.setOnClickListener {
            // Taps do nothing while the id is invalid; in normal mode they also do nothing if
            // postData was never built.
            if (isValid) {
                if (showSendRequest) {
                    callback?.sendUpiRequest(paymentParams)
                    return@setOnClickListener
                }
                if (postData != null) callback?.makeTransaction(postData!!.getResult())
                Log.e("sasss", "upi aya na")
            }
        }

        return binding.root
    }
}
