/*
 * Builds and shows bottom sheets and a snackbar on the activity held in appContext: a
 * saved-to-list notice, a sign-up prompt on back press, a quiz question, and a feedback thank-you.
 * Each method reads appContext first, inflates a view binding, sets views and click listeners, and
 * shows the result only while the activity is neither finishing nor destroyed. appContext must be
 * assigned, directly or through currentActivity, before any of these methods runs. The sign-up
 * sheet reads and advances AppConstants.signupStep on every call. The quiz sheet is also kept in
 * currentDialog.
 */
package com.valmerix.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.L
import androidx.core.content.ContextCompat
import com.valmerix.ActionClickListener
import com.valmerix.R
import com.valmerix.callback.BackPressCallback
import com.valmerix.constant.AppConstants
import com.valmerix.Course.ClickDispatchListener
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.DialogDismissListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.Course.SavedListNavigateListener
import com.valmerix.databinding.BottomSheetSaveToMyListBinding
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.SignupBackpressDialogBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.fragment.DialogDismissClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Every member lives in the companion object, so callers use AppDialogs.x without an instance and
 * all methods share one activity reference.
 */
class AppDialogs {
    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, and
         * every show method reads it first. It must be an Activity because the sheets attach to
         * its window and the isFinishing/isDestroyed checks need it.
         */
        lateinit var appContext: Activity
        /**
         * Only showQuizQuestionDialog assigns this, replacing it on each call. Nothing here clears
         * it after dismissal, so it keeps pointing at the last quiz sheet.
         */
        var currentDialog: BottomSheetDialog? = null

        /**
         * Show "Save to My List" bottom sheet
         */
        fun showSaveToMyListSheet() {
            val context = AppDialogs.appContext
            val binding = BottomSheetSaveToMyListBinding.inflate(LayoutInflater.from(context))

            val okGotitBtn = binding.okGotitBtn
            val showMySavedListBtn = binding.showMySavedListBtn

            // Uses the AppBottomSheetDialogTheme3 style. The sign-up sheet uses the default theme
            // and the feedback sheet uses this same one.
            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme3)
            bottomSheetDialog.setContentView(binding.root)

            okGotitBtn.setOnClickListener(DialogDismissListener(bottomSheetDialog, 1))

            showMySavedListBtn.setOnClickListener(SavedListNavigateListener(bottomSheetDialog, 1))

            // Showing a dialog on a finishing or destroyed activity fails at the window manager,
            // so the sheet is built but left unshown in that case.
            if (!context.isDestroyed && !context.isFinishing)
                bottomSheetDialog.show()
        }

        /**
         * Show signup back press bottom sheet
         */
        fun showSignupBackPressDialog(callback: BackPressCallback) {
            val context = AppDialogs.appContext
            // Built with the default bottom sheet theme, unlike the saved-list and feedback
            // sheets.
            val bottomSheetDialog = BottomSheetDialog(context)
            val binding = SignupBackpressDialogBinding.inflate(LayoutInflater.from(context))

            val cvBackground = binding.cvBackground
            val ivGiftIng = binding.ivGiftIng
            val tvContinue = binding.tvContinue
            val tvHeading = binding.tvHeading
            val tvSubHeading = binding.tvSubHeading

            bottomSheetDialog.setContentView(binding.root)
            Log.e("signup", "" + AppConstants.signupStep + "__" + context.isDestroyed)

            // Only steps 2 and 3 restyle the card, image and texts. Any other step keeps the
            // colors and strings from the layout XML, so step 1 shows the layout's own content.
            when (AppConstants.signupStep) {
                2 -> {
                    cvBackground.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_purple_1))
                    ivGiftIng.setImageResource(R.drawable.ic_gift_signup_2)
                    tvHeading.text = context.getString(R.string.dont_leave_empty_handed)
                    tvSubHeading.text = context.getString(R.string.access_100_free_docs)
                    tvContinue.text = context.getString(R.string.start_preparing_for_free)
                }

                3 -> {
                    cvBackground.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_orange_1))
                    ivGiftIng.setImageResource(R.drawable.ic_gift_signup_3)
                    tvHeading.text = context.getString(R.string.welcome_gift_on_signup)
                    tvSubHeading.text = context.getString(R.string.signup_now_and_unlock)
                    tvContinue.text = context.getString(R.string.claim_now)
                }
            }

            // The continue button gets both the caller's callback and the dialog, so the listener
            // can report the choice and act on the sheet.
            tvContinue.setOnClickListener(ClickDispatchListener(callback, bottomSheetDialog))

            // Cancelling by back press or an outside touch goes to a separate listener that holds
            // the same callback, so both ways out reach the caller.
            bottomSheetDialog.setOnCancelListener(SignupCancelListener(callback))

            Log.e("signup___", "" + AppConstants.signupStep + "__" + context.isDestroyed)
            // The sheet appears only up to step 3. From step 4 on, calls build the sheet but never
            // show it.
            if (AppConstants.signupStep <= 3)
                if (!context.isFinishing && !context.isDestroyed) bottomSheetDialog.show()

            // Runs whether or not the sheet was shown, so the counter advances once per call. For
            // example, at step 3 the sheet shows with step-3 styling and the step becomes 4, so
            // later calls show nothing.
            AppConstants.signupStep++
        }

        /**
         * The view must not be null, because the `!!` below throws NullPointerException otherwise.
         * The Snackbar is created with empty text and gets its look from a custom layout added to
         * it.
         */
        fun showSavedToListSnackbar(view: View?) {
            val snackbar = Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)
            val snackbarView: View
            // The layout is inflated with a null root, so the layout_* attributes of its root
            // element are not applied; the snackbar layout places it instead.
            val layoutInflater = LayoutInflater.from(AppDialogs.appContext)
            snackbarView = layoutInflater.inflate(R.layout.toast_save_to_my_list, null)

            // A transparent Snackbar background lets only the custom layout's drawable show.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // Pins the snackbar to the bottom of its parent by changing the gravity of its
            // existing layout params.
            val paramsShow = snackbarLayout.layoutParams as FrameLayout.LayoutParams
            paramsShow.gravity = Gravity.BOTTOM
            snackbarLayout.layoutParams = paramsShow
            // A positive duration is read as milliseconds and replaces the LENGTH_LONG passed to
            // make, so the snackbar stays for 3 seconds.
            snackbar.duration = 3000

            // Find views from the inflated snackbar layout
            val rlToastPopUp = snackbarView.findViewById<RelativeLayout>(R.id.rlToastPopUp)
            val bookmarkedText = snackbarView.findViewById<TextView>(R.id.tvMessage)
            val viewList = snackbarView.findViewById<TextView>(R.id.tvViewList)

            rlToastPopUp.background = AppCompatResources.getDrawable(AppDialogs.appContext, R.drawable.saved_popup_blue_border_with_white_new)
            // setPadding takes pixels, so this adds 50 px above the custom content whatever the
            // screen density.
            snackbarLayout.setPadding(0, 50, 0, 0)

            // Apply styles
            bookmarkedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_filled_20dp, 0, 0, 0)
            // Puts the filled bookmark icon at the start of the message, with no drawables on the
            // other sides.
            bookmarkedText.setText(R.string.saved_to_my_list)
            viewList.setText(R.string.view_bold)

            // Add click listener
            viewList.setOnClickListener(DismissClickListener(0))

            // Add click listener
            rlToastPopUp.setOnClickListener(MultiClickListener(snackbar, 14))

            // Add the custom snackbar view to the snackbar layout
            snackbarLayout.addView(snackbarView, 0)

            // Show the snackbar
            snackbar.show()
        }

        /**
         * Show Quiz Question in a dialog
         */
        fun showQuizQuestionDialog(mQuizItem: QuizQuestion, callback: L) {
            val context = AppDialogs.appContext
            // commanObj and CommonUtil name the same object, so the fromHtml calls below through
            // either name are the same call.
            val commanObj = CommonUtil
            // Both typefaces are loaded from the app's assets each time the dialog opens.
            // lato_bold goes only to the check button listener, and roboto_black is used only for
            // questions containing subscripts.
            val lato_bold = Typeface.createFromAsset(context.assets, "fonts/lato_bold.ttf")
            // The resolved green and red colors are handed to the check button listener below and
            // not used in this method.
            val green = ContextCompat.getColor(context, R.color.green)
            val red = ContextCompat.getColor(context, R.color.red)
            val roboto_black =
                Typeface.createFromAsset(context.assets, "fonts/roboto_black.ttf")

            // A new binding is made on each call, so no view state carries over from an earlier
            // question.
            val binding = DialogAttemptTestBinding.inflate(LayoutInflater.from(context))
            // The spacer is hidden only for type 2, the one type that also shows the
            // multiple-answer message.
            binding.space.visibility = if (mQuizItem.answerType == 2) View.GONE else View.VISIBLE
            var blueBgSelector = R.drawable.blue_bg_selector
            // Type 1 shows the option rows, type 2 adds the multiple-answer message, type 3 shows
            // a free-text field, and types 4 and 5 show a numeric field. Any other type leaves
            // these views as the layout sets them.
            when (mQuizItem.answerType) {
                1 -> {
                    binding.tvMultipleMsg.visibility = View.GONE
                    binding.llOptionLayout.visibility = View.VISIBLE
                    binding.etAnswer.visibility = View.GONE
                }

                2 -> {
                    binding.tvMultipleMsg.visibility = View.VISIBLE
                    binding.llOptionLayout.visibility = View.VISIBLE
                    binding.etAnswer.visibility = View.GONE
                }

                3 -> {
                    binding.tvMultipleMsg.visibility = View.GONE
                    binding.llOptionLayout.visibility = View.GONE
                    binding.etAnswer.visibility = View.VISIBLE
                    binding.etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                }

                4, 5 -> {
                    binding.tvMultipleMsg.visibility = View.GONE
                    binding.llOptionLayout.visibility = View.GONE
                    binding.etAnswer.visibility = View.VISIBLE
                    binding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // getInstance(true, true) accepts signed decimal input, so keys for text like
                    // "-2.5" go through and letters are rejected.
                    binding.etAnswer.keyListener =
                        DigitsKeyListener.getInstance(true, true)
                }
            }

            // Only type 1 counts as single-answer. The same flag goes to every option listener and
            // decides whether the check button is shown.
            val isSingleAnswer = mQuizItem.answerType == 1
            Log.e("ffff", "" + "__" + isSingleAnswer + "__" + mQuizItem.answerType.toString())

            if (isSingleAnswer) {
                binding.tvCheck.visibility = View.VISIBLE
            } else {
                binding.tvCheck.visibility = View.GONE
            }

            // When the question is empty, neither the TextView nor the WebView is set up, and both
            // keep their layout visibility.
            if (!TextUtils.isEmpty(mQuizItem.ques)) {
                // A question containing an image tag is shown in the WebView; every other question
                // is parsed into spans for the TextView.
                if (mQuizItem.ques.contains("<img")) {
                    // getDimension returns pixels, truncated here to an int, and this becomes the
                    // WebView's default font size. The body style added below sets 15px for body
                    // text.
                    binding.wvQuestion.settings.setDefaultFontSize(
                        context.resources.getDimension(
                            R.dimen.five_dp
                        ).toInt()
                    )
                    binding.tvQuestion.visibility = View.GONE
                    binding.wvQuestion.visibility = View.VISIBLE

                    var front = mQuizItem.ques
                    // Matches only "<img " with its trailing space and caps each image at the
                    // WebView's width, so wide images scale down instead of overflowing.
                    front = front.replace("<img ", "<img style=\"max-width: 100%\" ")
                    front =
                        front.replace("\"".toRegex(), "\"")
                    // Wraps the question in a full page whose @font-face loads lato_regular from
                    // the app's assets, and sets black 15px text on a white background.
                    front = "<b>" + "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n} body{color: #000; background-color: #fff; font-family:MyFont;font-size:15px}</style></head><body>" +
                            front + "</body></html>" +
                            "</b>"
                    binding.wvQuestion.loadDataWithBaseURL(
                        "",
                        front,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvQuestion.setOnLongClickListener(LongClickCopyListener())
                } else {
                    // Questions containing subscripts switch to the roboto_black typeface before
                    // the text is set.
                    if (mQuizItem.ques.contains("<sub>")) {
                        binding.tvQuestion.setTypeface(roboto_black)
                    }
                    binding.tvQuestion.visibility = View.VISIBLE
                    binding.wvQuestion.visibility = View.GONE
                    try {
                        // Wraps subscript and superscript contents in two small tags so they
                        // render smaller. For example, "H<sub>2</sub>O" becomes
                        // "H<sub><small><small>2</small></small></sub>O". Only bare tags match,
                        // not tags with attributes.
                        var updatedHtml = mQuizItem.ques.replace("<sub>".toRegex(), "<sub><small><small>")
                        updatedHtml = updatedHtml.replace(
                            "</sub>".toRegex(),
                            "</small></small></sub>"
                        )
                        updatedHtml = updatedHtml.replace("<sup>".toRegex(), "<sup><small><small>")
                        updatedHtml = updatedHtml.replace(
                            "</sup>".toRegex(),
                            "</small></small></sup>"
                        )
                        val spanned = CommonUtil.fromHtml(updatedHtml)
                        // The spanned text is passed through CommonUtil.cleanSpanned with its own
                        // length, keeping its spans.
                        val spacedText = CommonUtil.cleanSpanned(spanned, spanned.length)
                        binding.tvQuestion.text = SpannableStringBuilder(spacedText)
                    } catch (exception: Exception) {
                        // If any step above throws, the raw question HTML is parsed without the
                        // sub/sup shrinking or span cleanup.
                        binding.tvQuestion.text = CommonUtil.fromHtml(mQuizItem.ques)
                    }
                    // A global layout listener is added on each call and receives the whole
                    // binding, as does the see-more click listener below.
                    binding.tvQuestion.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(binding))
                    binding.tvSeeMore.setOnClickListener(CourseClickListener2(binding, 13))
                }
            }

            // Unlike C, D and E, an empty A or B has no else branch, so its row keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(mQuizItem.a)) {
                if (mQuizItem.a.contains("<img")) {
                    binding.tvOptionA.visibility = View.GONE
                    binding.wvOptionA.visibility = View.VISIBLE
                    // Image options are wrapped by wrapInHtml, which sets only colors, not the
                    // question's font, and are then placed inside a p element.
                    binding.wvOptionA.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(mQuizItem.a) + "</p>", "text/html; charset=utf-8",
                        "UTF-8", ""
                    )
                    binding.wvOptionA.setOnLongClickListener(LongClickCopyListener())
                } else {
                    binding.tvOptionA.visibility = View.VISIBLE
                    binding.wvOptionA.visibility = View.GONE

                    // Newlines are removed first because `.` in the lazy patterns below does not
                    // match a line break, so a tag split across lines would survive. Then p and br
                    // tags are stripped and sub/sup are shrunk as in the question. For example,
                    // "<p>x<br/>y</p>" becomes "xy".
                    var html = mQuizItem.a
                    html = html.replace("\n".toRegex(), "")
                    html = html.replace("</*p.*?>".toRegex(), "")
                    html = html.replace("</*br.*?>".toRegex(), "")
                    html = html.replace("<sub>".toRegex(), "<sub><small><small>")
                    html = html.replace(
                        "</sub>".toRegex(),
                        "</small></small></sub>"
                    )
                    html = html.replace("<sup>".toRegex(), "<sup><small><small>")
                    html = html.replace(
                        "</sup>".toRegex(),
                        "</small></small></sup>"
                    )
                    binding.tvOptionA.text = commanObj.fromHtml(html)
                }
            }

            // Option B goes through the same WebView/TextView choice and text cleanup as option A.
            if (!TextUtils.isEmpty(mQuizItem.b)) {
                if (mQuizItem.b.contains("<img")) {
                    binding.tvOptionB.visibility = View.GONE
                    binding.wvOptionB.visibility = View.VISIBLE
                    binding.wvOptionB.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(
                            mQuizItem.b
                        ) + "</p>", "text/html; charset=utf-8",
                        "UTF-8", ""
                    )
                    binding.wvOptionB.setOnLongClickListener(LongClickCopyListener())
                } else {
                    binding.tvOptionB.visibility = View.VISIBLE
                    binding.wvOptionB.visibility = View.GONE

                    var html = mQuizItem.b
                    html = html.replace("\n".toRegex(), "")
                    html = html.replace("</*p.*?>".toRegex(), "")
                    html = html.replace("</*br.*?>".toRegex(), "")
                    html = html.replace("<sub>".toRegex(), "<sub><small><small>")
                    html = html.replace(
                        "</sub>".toRegex(),
                        "</small></small></sub>"
                    )
                    html = html.replace("<sup>".toRegex(), "<sup><small><small>")
                    html = html.replace(
                        "</sup>".toRegex(),
                        "</small></small></sup>"
                    )
                    binding.tvOptionB.text = commanObj.fromHtml(html)
                }
            }

            if (!TextUtils.isEmpty(mQuizItem.c)) {
                // The safe call treats a null value as having no image, though the isEmpty check
                // above has already ruled out null.
                if (mQuizItem.c?.contains("<img") == true) {
                    binding.tvOptionC.visibility = View.GONE
                    binding.wvOptionC.visibility = View.VISIBLE
                    binding.wvOptionC.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(
                            mQuizItem.c
                        ) + "</p>", "text/html; charset=utf-8",
                        "UTF-8", ""
                    )
                    binding.wvOptionC.setOnLongClickListener(LongClickCopyListener())
                } else {
                    binding.tvOptionC.visibility = View.VISIBLE
                    binding.wvOptionC.visibility = View.GONE
                    var html = mQuizItem.c
                    html = html.replace("\n".toRegex(), "")
                    html = html.replace("</*p.*?>".toRegex(), "")
                    html = html.replace("</*br.*?>".toRegex(), "")
                    html = html.replace("<sub>".toRegex(), "<sub><small><small>")
                    html = html.replace(
                        "</sub>".toRegex(),
                        "</small></small></sub>"
                    )
                    html = html.replace("<sup>".toRegex(), "<sup><small><small>")
                    html = html.replace(
                        "</sup>".toRegex(),
                        "</small></small></sup>"
                    )
                    binding.tvOptionC.text = commanObj.fromHtml(html)
                }
            } else {
                // An empty option C hides its whole row, so its click listener can never be
                // reached; D and E work the same way.
                binding.llOptionCLayout.visibility = View.GONE
            }

            // Option D repeats option A's handling, except an empty value hides its row.
            if (!TextUtils.isEmpty(mQuizItem.d)) {
                if (mQuizItem.d.contains("<img")) {
                    binding.tvOptionD.visibility = View.GONE
                    binding.wvOptionD.visibility = View.VISIBLE
                    binding.wvOptionD.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(
                            mQuizItem.d
                        ) + "</p>", "text/html; charset=utf-8",
                        "UTF-8", ""
                    )
                    binding.wvOptionD.setOnLongClickListener(LongClickCopyListener())
                } else {
                    binding.tvOptionD.visibility = View.VISIBLE
                    binding.wvOptionD.visibility = View.GONE

                    var html = mQuizItem.d
                    html = html.replace("\n".toRegex(), "")
                    html = html.replace("</*p.*?>".toRegex(), "")
                    html = html.replace("</*br.*?>".toRegex(), "")
                    html = html.replace("<sub>".toRegex(), "<sub><small><small>")
                    html = html.replace(
                        "</sub>".toRegex(),
                        "</small></small></sub>"
                    )
                    html = html.replace("<sup>".toRegex(), "<sup><small><small>")
                    html = html.replace(
                        "</sup>".toRegex(),
                        "</small></small></sup>"
                    )
                    binding.tvOptionD.text = commanObj.fromHtml(html)
                }
            } else {
                binding.llOptionDLayout.visibility = View.GONE
            }

            // Option E repeats option A's handling, except an empty value hides its row.
            if (!TextUtils.isEmpty(mQuizItem.e)) {
                if (mQuizItem.e.contains("<img")) {
                    binding.tvOptionE.visibility = View.GONE
                    binding.wvOptionE.visibility = View.VISIBLE
                    binding.wvOptionE.loadDataWithBaseURL(
                        "",
                        "<p>" + wrapInHtml(
                            mQuizItem.e
                        ) + "</p>", "text/html; charset=utf-8",
                        "UTF-8", ""
                    )
                    binding.wvOptionE.setOnLongClickListener(LongClickCopyListener())
                } else {
                    binding.tvOptionE.visibility = View.VISIBLE
                    binding.wvOptionE.visibility = View.GONE

                    var html = mQuizItem.e
                    html = html.replace("\n".toRegex(), "")
                    html = html.replace("</*p.*?>".toRegex(), "")
                    html = html.replace("</*br.*?>".toRegex(), "")
                    html = html.replace("<sub>".toRegex(), "<sub><small><small>")
                    html = html.replace(
                        "</sub>".toRegex(),
                        "</small></small></sub>"
                    )
                    html = html.replace("<sup>".toRegex(), "<sup><small><small>")
                    html = html.replace(
                        "</sup>".toRegex(),
                        "</small></small></sup>"
                    )
                    binding.tvOptionE.text = commanObj.fromHtml(html)
                }
            } else {
                binding.llOptionELayout.visibility = View.GONE
            }

            // Every option row gets a listener built from the same four arguments: the
            // single-answer flag, the question, the binding and the selector drawable.
            binding.llOptionALayout.setOnClickListener(
                QuizOptionAListener(
                    isSingleAnswer,
                    mQuizItem,
                    binding,
                    blueBgSelector
                )
            )

            binding.llOptionBLayout.setOnClickListener(
                QuizOptionBListener(
                    isSingleAnswer,
                    mQuizItem,
                    binding,
                    blueBgSelector
                )
            )

            binding.llOptionCLayout.setOnClickListener(
                QuizOptionCListener(
                    isSingleAnswer,
                    mQuizItem,
                    binding,
                    blueBgSelector
                )
            )

            binding.llOptionDLayout.setOnClickListener(
                OptionDClickListener(
                    isSingleAnswer,
                    mQuizItem,
                    binding,
                    blueBgSelector
                )
            )

            binding.llOptionELayout.setOnClickListener(
                OptionEClickListener(
                    isSingleAnswer,
                    mQuizItem,
                    binding,
                    blueBgSelector
                )
            )

            // The watcher is attached for every answer type, including types where the answer
            // field stays hidden.
            binding.etAnswer.addTextChangedListener(AnswerTextWatcher(mQuizItem, binding))

            // The check button listener is given the colors and bold font loaded at the top of
            // this method, along with the selector drawable.
            binding.tvCheck.setOnClickListener(
                SubmitAnswerListener(
                    mQuizItem, binding, green, red, lato_bold, blueBgSelector
                )
            )

            binding.cvSkip.setOnClickListener(ActionClickListener(binding, 14))

            // A one-character answer is lower-cased with the default locale, so "B" shows as "b".
            // Longer answers, empty ones included, are shown unchanged.
            if (!TextUtils.isEmpty(mQuizItem.answer) && mQuizItem.answer.length == 1) {
                val aCap = mQuizItem.answer
                    .lowercase(Locale.getDefault())
                binding.tvCorrectAnswer.text = aCap
            } else {
                binding.tvCorrectAnswer.text = mQuizItem.answer
            }

            // Each call creates a new sheet and overwrites currentDialog; a sheet from an earlier
            // call is not dismissed here.
            AppDialogs.currentDialog = BottomSheetDialog(context)
            AppDialogs.currentDialog!!.setContentView(binding.root)

            // This listener gets only a number, not the sheet, unlike the dismiss listeners of the
            // saved-list sheet.
            binding.tvOkayGotIt.setOnClickListener(DialogDismissClickListener(1))

            // When the activity is going away, currentDialog still holds the unshown sheet, and
            // neither the dismiss listener nor the analytics event is set up.
            if (!context.isFinishing && !context.isDestroyed) {
                AppDialogs.currentDialog!!.show()
                // The dismiss listener is attached right after show, before any dismissal can be
                // handled on this thread, so the callback still hears of every dismissal.
                AppDialogs.currentDialog!!.setOnDismissListener(DismissListenerAdapter(callback))
                FirebaseAnalytics.getInstance(context)
                    .logEvent("VidScr_Practice_question_view", null)
            }
        }

        /**
         * Makes a full HTML page with black text on white and no font rules. For example, "x"
         * becomes "<html><head><style…></style></head><body>x</body></html>".
         */
        fun wrapInHtml(html: String): String {
            return "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" +
                    html +
                    "</body></html>"
        }

        /**
         * Shows only the thank-you part of the feedback layout and closes it by itself after five
         * seconds.
         */
        fun showFeedbackDialog() {
            val context = AppDialogs.appContext
            val viewBinding = DialogFeedbackNewBinding.inflate(LayoutInflater.from(context))

            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme3)
            // Hides the rating, stars, like-app and comment parts so only the thank-you layout is
            // visible. The stars image is given a drawable even though it stays hidden.
            viewBinding.ratingLayout.visibility = View.GONE
            viewBinding.thankYouLayout.visibility = View.VISIBLE
            viewBinding.starsImage.visibility = View.GONE
            viewBinding.likeAppLayout.visibility = View.GONE
            viewBinding.commentLayout.visibility = View.GONE
            viewBinding.starsImage.setImageResource(R.drawable.ic_feedback_new)
            // The sheet can be closed early by back press or an outside touch, as well as by the
            // timer below.
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setContentView(viewBinding.root)

            if (!context.isDestroyed && !context.isFinishing) {
                bottomSheetDialog.show()
                // The no-argument Handler uses the calling thread's Looper, so this method must
                // run on a thread with a Looper, such as the main thread.
                val dismissHandler = Handler()
                val dismissRunnable = Runnable {
                    // Checked again when the timer fires, because after five seconds the activity
                    // may be gone or the sheet already closed.
                    if (!context.isDestroyed && !context.isFinishing && bottomSheetDialog.isShowing)
                        bottomSheetDialog.dismiss()
                }
                // Any dismissal, by the user or by the runnable, cancels the pending runnable so
                // it never runs for a sheet that is already gone.
                bottomSheetDialog.setOnDismissListener { dismissHandler.removeCallbacks(dismissRunnable) }
                // The dismiss listener is set before the runnable is posted, so an early dismissal
                // always cancels it.
                dismissHandler.postDelayed(dismissRunnable, 5000L)
            }
        }

        /** The screen the dialogs are shown on, under the name screens set it by. */
        var currentActivity: Activity
            get() = appContext
            set(value) {
                // Writes straight to appContext, so setting this property changes the activity
                // every later dialog uses. Reading it before any assignment throws just as reading
                // appContext does.
                appContext = value
            }

        /**
         * Calls showSignupBackPressDialog directly, so each call also advances
         * AppConstants.signupStep.
         */
        fun wrap(callback: BackPressCallback) = showSignupBackPressDialog(callback)
    }
}
