/*
 * Hosts a bottom-sheet contact form with name, email, phone (with country picker) and message
 * fields, and sends the entries to the support endpoint. The attaching context must implement
 * BottomSheetListener, which is told when a submission goes out. onCreate prepares the telephony
 * service, validator and analytics before onCreateView inflates the layout, builds the binding and
 * wires text watchers and picker listeners. Each field change runs updateSubmitButton, which
 * restyles the submit control from the current inputs. The submit click re-validates, dismisses
 * the sheet, notifies the listener and enqueues the network call.
 */
package com.valmerix.ui.fragments

import androidx.viewbinding.ViewBindings
import com.valmerix.R
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.valmerix.StyleResources
import com.valmerix.databinding.DialogLatestAchievementsBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.FieldValidator
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker

/**
 * The host activity, not a parent fragment, supplies the callback, because onAttach checks the
 * Context it receives.
 */
class ContactSupportBottomSheet : DiscussBottomSheetHiltBase() {

    /**
     * Called once per accepted submission, after the sheet is dismissed and before the request is
     * enqueued.
     */
    interface BottomSheetListener {
        fun onSubmitClicked()
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    var listener: BottomSheetListener? = null
    lateinit var analytics: FirebaseAnalytics
    lateinit var validator: FieldValidator
    lateinit var binding: DialogLatestAchievementsBinding

    var telephonyManager: TelephonyManager? = null
    /**
     * Starts as "IN" and is replaced by the network country only when a TelephonyManager was
     * obtained in onCreate.
     */
    var countryIso: String? = "IN"

    /**
     * Fails fast with a RuntimeException if the host does not implement BottomSheetListener, so
     * the sheet cannot be shown from any other context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement BottomSheetListener")
        }
    }

    /**
     * These run before onCreateView, which reads telephonyManager and relies on validator and
     * analytics being initialised for the listeners it installs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.AppBottomSheetDialogTheme3)

        telephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        validator = FieldValidator(requireActivity())

        analytics = FirebaseAnalytics.getInstance(requireActivity())
    }

    /**
     * Each required child is looked up by ID and the view is rejected with a NullPointerException
     * naming the resource if any is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contact_support_bottom_sheet, container, false)

        // Reports a required child of the layout that could not be found.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val picker = ViewBindings.findChildViewById<View>(view, R.id.countryCodePicker) as CountryCodePicker?
            ?: throw missingView(R.id.countryCodePicker)
        val emailText = ViewBindings.findChildViewById<View>(view, R.id.etEmail) as EditText?
            ?: throw missingView(R.id.etEmail)
        val nameText = ViewBindings.findChildViewById<View>(view, R.id.etName) as EditText?
            ?: throw missingView(R.id.etName)
        val phoneText = ViewBindings.findChildViewById<View>(view, R.id.etPhone) as EditText?
            ?: throw missingView(R.id.etPhone)
        val userInputText = ViewBindings.findChildViewById<View>(view, R.id.etUserInput) as EditText?
            ?: throw missingView(R.id.etUserInput)
        val feedbackImage = ViewBindings.findChildViewById<View>(view, R.id.ivFeedback) as ImageView?
            ?: throw missingView(R.id.ivFeedback)
        // These lookups keep no result; they only enforce that the views exist in the layout.
        ViewBindings.findChildViewById<View>(view, R.id.llPhone) as LinearLayout?
            ?: throw missingView(R.id.llPhone)
        ViewBindings.findChildViewById<View>(view, R.id.tvFeedback) as TextView?
            ?: throw missingView(R.id.tvFeedback)
        val submitText = ViewBindings.findChildViewById<View>(view, R.id.tvFeedbackSubmit) as TextView?
            ?: throw missingView(R.id.tvFeedbackSubmit)
        ViewBindings.findChildViewById<View>(view, R.id.tvOurTeam) as TextView?
            ?: throw missingView(R.id.tvOurTeam)

        // The inflated root must be a ScrollView or this cast throws; the other views go into the
        // binding in constructor order.
        binding = DialogLatestAchievementsBinding(
            view as ScrollView, picker, emailText, nameText, phoneText, userInputText, feedbackImage, submitText
        )

        // Only a change to valid triggers a refresh until the first re-check sets the picker's
        // listener again, after which any change in validity refreshes the button style.
        picker.setPhoneNumberValidityChangeListener { isValidNumber ->
            if (isValidNumber) {
                updateSubmitButton()
            }
        }

        (binding.congratulationText as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        (binding.badgesCountsText as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        (binding.gotItButton as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        (binding.testText as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        })

        // Checks run in order: connectivity, then name, email and phone through the validator,
        // then a non-blank message; the first failure stops the click.
        binding.badgesAttemptedText.setOnClickListener {
            if (!CommonUtil.isOnline(requireContext())) {
                // When offline, the activity is passed to c.v and nothing is sent.
                com.payu.gpay.utils.c.v(requireActivity())
                return@setOnClickListener
            }
            // Evaluation short-circuits, so only the first failing field among name, email and
            // phone is validated and flagged on a given click.
            if (!validator.validateName(binding.congratulationText as EditText) ||
                !validator.validateEmail(binding.badgesCountsText as EditText) ||
                !validator.validatePhone(binding.gotItButton as EditText)
            ) return@setOnClickListener

            val messageText = binding.testText as EditText
            // The message is trimmed first, so a description of only spaces such as "   " is
            // rejected with the "Please add description" error.
            if (TextUtils.isEmpty(messageText.text.toString().trim())) {
                validator.showError(messageText, "Please add description")
                return@setOnClickListener
            }

            analytics.logEvent("LoginScr_contact_support_submit", null)

            // The sheet closes before the request is built, so the user gets no feedback here on
            // whether the call later succeeds.
            dismiss()

            // Field values are read untrimmed, and the country code comes from the picker rather
            // than the phone field.
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add((binding.congratulationText as EditText).text.toString(), "name")
            builder.add((binding.badgesCountsText as EditText).text.toString(), "emailId")
            builder.add((binding.badgesCountCenterText as CountryCodePicker).selectedCountryCode, "countrycode")
            builder.add((binding.gotItButton as EditText).text.toString(), "contactnumber")
            builder.add((binding.testText as EditText).text.toString(), "message")
            val params = CommonParams(builder)

            // The safe call skips notification when onDetach has already cleared the listener.
            listener?.onSubmitClicked()

            // The response is handled by NoOpResponseResolver with the tag
            // "contactsupport_saveuserdata" and the parameter string; this method does nothing
            // further with the outcome.
            RestClient.getInstance().contactSupport(params.asMap()).enqueue(
                NoOpResponseResolver(requireActivity(), false, false, "contactsupport_saveuserdata", params.toString())
            )
        }

        (binding.badgesCountCenterText as CountryCodePicker).setOnCountryChangeListener {
            (binding.badgesCountCenterText as CountryCodePicker).registerCarrierNumberEditText(binding.gotItButton as EditText)
        }

        (binding.badgesCountCenterText as CountryCodePicker).registerCarrierNumberEditText(binding.gotItButton as EditText)

        // Guarded because a null system service would leave the picker at its default, with
        // countryIso still "IN".
        if (telephonyManager != null) {
            countryIso = telephonyManager?.networkCountryIso
            (binding.badgesCountCenterText as CountryCodePicker).setCountryForNameCode(countryIso)
        }

        return binding.root as ScrollView
    }

    /**
     * Drops the reference to the host so the callback does not outlive the attachment.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Recomputes all four field checks from the current text on every call and restyles the submit
     * control; it is called from every text watcher and from the picker validity listeners.
     */
    private fun updateSubmitButton() {
        binding.apply {
            val mailInput = (binding.badgesCountsText as EditText).text.toString().trim()
            val nameInput = (binding.congratulationText as EditText).text.toString().trim()
            val phoneInput = (binding.gotItButton as EditText).text.toString().trim()
            val messageInput = (binding.testText as EditText).text.toString().trim()

            var isNameValid = false
            var isEmailValid = false
            // Within this call, phone validity means the field is not blank and the picker accepts
            // the full number. The listener set below re-checks whenever that validity changes.
            var isPhoneValid: Boolean = !validator.isBlank(binding.gotItButton as EditText) &&
                (binding.badgesCountCenterText as CountryCodePicker).isValidFullNumber()

            // A trimmed name must have at least three characters: "Al" gives false, "Ali" gives
            // true.
            isNameValid = if (validator.isBlank(binding.congratulationText as EditText)) {
                false
            } else {
                nameInput.length >= 3
            }

            isEmailValid = if (validator.isBlank(binding.badgesCountsText as EditText)) {
                false
            } else {
                val emailPattern = Patterns.EMAIL_ADDRESS
                emailPattern.matcher(mailInput).matches()
            }

            // After the blank check, any message of one or more trimmed characters counts as
            // valid.
            val isMessageValid: Boolean = if (validator.isBlank(binding.testText as EditText)) {
                false
            } else messageInput.length >= 1
            (binding.badgesCountCenterText as CountryCodePicker).setPhoneNumberValidityChangeListener { isValidNumber ->
                if (isValidNumber != isPhoneValid) updateSubmitButton()
            }
            // Only when all four checks pass does the control get the blue background and text
            // colour; otherwise it gets the grey background and an analytics event, and its text
            // colour is left unchanged.
            if (isNameValid && isEmailValid && isPhoneValid && isMessageValid) {

                binding.badgesAttemptedText.setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
                binding.badgesAttemptedText.setTextColor(resources.getColor(R.color.white_black))
            } else {
                binding.badgesAttemptedText.setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
                analytics.logEvent("SignupScr_create_ac_grey", null)
            }
        }
    }
}
