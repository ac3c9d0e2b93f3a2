/*
 * Binds a list of flash card slides into a RecyclerView and picks one of two card layouts from
 * each record's slideType. Content slides are drawn as HTML in a WebView. Their markup is restyled
 * by text length, recoloured for dark mode and framed with headStyle, and the last position turns
 * into a completion screen. Question slides show a question and up to five options A to E, and
 * questionType picks option rows or a typed answer field. Listener objects get this adapter, the
 * holder and the record, and highlightMultipleAnswers later checks the shared userAnswers list
 * against the correct letters.
 */
package com.valmerix.adapterk

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.ClickActionListener
import com.valmerix.R
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.BrowseActionListener
import com.valmerix.Course.ui.CourseItemClickListener
import com.valmerix.callback.FlashCardClickCallback
import com.valmerix.databinding.FlashCardOptionBinding
import com.valmerix.databinding.LottieCardBinding2
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The records list is stored as the same reference, not a copy, so a caller that changes it must
 * notify the adapter. A null list is allowed and shows no cards. courseId is used only to decide
 * whether the go-back-to-course link appears, and flashCardListener is kept as flashCardClick.
 */
class FlashCardAdapter(
    context: Context,
    courseId: String?,
    records: MutableList<FlashCardSlidesRecord>?,
    flashCardListener: FlashCardClickCallback
) :
    RecyclerView.Adapter<ViewHolder>() {
    val context: Context
    /**
     * Every count, view type and bind reads this list, and adapter positions are indexes into it.
     * Replacing or changing it needs a matching notify call, or positions and views drift apart.
     */
    var records: List<FlashCardSlidesRecord>?
    val analytics: FirebaseAnalytics
    /**
     * The constructor does not set this; a host assigns it after building the adapter.
     */
    var listener: FlashCardListener? = null
    var isSelectionEnabled = false
    /**
     * Holds the letters the user has picked on the current question, lowercase a to e, as compared
     * in highlightMultipleAnswers. That method removes the correct letters from this same list, so
     * after a check it holds only the wrong picks. selectedOptions returns this list itself.
     */
    val userAnswers = ArrayList<String>()
    val handler: Handler
    private var courseId: String? = ""
    /**
     * Holds the markup placed inside the <Head> of every content slide. The search for a
     * template's background colour reads it with !!, so it must not be null while any record has a
     * template. The empty default adds no head styling.
     */
    var headStyle: String? = ""
    val flashCardClick: FlashCardClickCallback
    /**
     * Each typeface is loaded from the app's asset fonts once, when the adapter is built, and all
     * holders share it. Typeface.createFromAsset throws if a file is missing, so a missing font
     * makes construction fail rather than a later bind.
     */
    private val latoBoldFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf")
    val latoBlackFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_black.ttf")

    val latoRegularFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/lato_regular.ttf")

    private val robotoBlackFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_black.ttf")

    private val robotoBoldFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf")
    /**
     * Passed together with courseId to CommonUtil.shouldHideGoBackToCourse each time a content
     * slide is bound.
     */
    private val userCacheManager: UserCacheManager = UserCacheManager(context)
    private val robotoRegularFont: Typeface =
        Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf")
    private val backgroundMarked: Int =
        ContextCompat.getColor(context, R.color.green)
    private val defaultBackgroundColor: Int = ContextCompat.getColor(context, R.color.red)
    /**
     * Read together with isNightMode when a content slide is bound. If either is true, black
     * inline text on slides without a template is switched to white.
     */
    private var isDarkMode = false

    /**
     * Copies the constructor values into the properties. The analytics instance created here sends
     * the completion event when the last card is bound.
     */
    init {
        this.context = context
        this.records = records
        analytics = FirebaseAnalytics.getInstance(context)
        flashCardClick = flashCardListener
        this.courseId = courseId

        PreferenceManager.getDefaultSharedPreferences(context)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * A null records list counts as empty, so the RecyclerView shows nothing instead of failing.
     */
    override fun getItemCount(): Int {
        return records?.size ?: 0
    }

    /**
     * Only slideType 1 gives view type 1, the WebView content card. Every other value gives 2, the
     * question card, and so do a null slideType and a null record. For example, slideType 3 is
     * treated as a question.
     */
    override fun getItemViewType(position: Int): Int {
        return if (records?.get(position)?.slideType == 1) {
            1
        } else {
            2
        }
    }

    /**
     * Defines the callbacks a host can implement. onSlideSelected receives an adapter position and
     * onSlideCompleted takes no arguments; the nullable listener property holds the
     * implementation.
     */
    interface FlashCardListener {
        fun onSlideSelected(position: Int)
        fun onSlideCompleted()
    }

    /**
     * Matches getItemViewType: 1 inflates the image-and-text card and binds it with
     * LottieCardBinding2, and any other value inflates the question layout. attachToRoot is false
     * because the RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 1) {
            return ImageViewHolder(
                LottieCardBinding2.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.flash_card_image_text_item_layout, parent, false)
                )
            )
        } else {
            val rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_flash_questions, parent, false)
            val viewHolder = QuestionViewHolder(
                FlashCardOptionBinding.bind(rootView)
            )
            return viewHolder
        }
    }

    /**
     * Switches on the holder's view type, which onCreateViewHolder tied to the holder class, so
     * the casts below match. Holders are recycled, which is why most visibility and layout
     * settings here come in pairs. A reused holder that last showed the logo, the completion
     * screen or another question must be reset for its new position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.getItemViewType()) {
            1 -> {
                // If the record at this position is null, nothing is bound and the reused holder
                // keeps whatever it showed last.
                val record = records?.get(position)
                if (record != null) {
                    val imageHolder = holder as ImageViewHolder
                    val bingdingImage = imageHolder.binding
                    (bingdingImage.wvTextImageData as WebView).setScrollbarFadingEnabled(true)
                    // The logo shows only on the card at position 0. The GONE branch is needed
                    // because a holder that once showed position 0 can be reused for another
                    // position.
                    if (position == 0) {
                        (bingdingImage.ivFlashLogo as ImageView).visibility = View.VISIBLE
                    } else {
                        (bingdingImage.ivFlashLogo as ImageView).visibility = View.GONE
                    }

                    (bingdingImage.cardView as CardView).setOnClickListener(
                        CourseItemClickListener(this, position, 1)
                    )

                    (bingdingImage.wvTextImageData as WebView).setOnTouchListener(
                        RepeatTouchListener(this, position)
                    )

                    // Plain text of the slide, its length picks the styling below
                    val rawSource = record.content!!
                    // content is read with !!, so a type 1 record must have non-null content or
                    // the bind throws. The HTML is parsed to plain text only to measure its
                    // visible length, and tags do not count. For example, '<b>Hello world</b>'
                    // measures 11 characters. The API check uses the flagged fromHtml call on
                    // Android N and later.
                    val cleanedRaw = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(rawSource, Html.FROM_HTML_MODE_LEGACY).toString()
                    } else {
                        Html.fromHtml(rawSource).toString()
                    }
                    // Each lowercase '<img ' tag gets an inline style that caps its width at the
                    // WebView's width and gives it a white background. Tags written any other way,
                    // such as '<IMG', are not matched.
                    var string = record.content
                        ?.replace(
                            "<img ".toRegex(),
                            "<img style='max-width: 100%; background-color:#FFFFFF' "
                        )?.replace("\"".toRegex(), "\"")
                    // Three length bands restyle the markup. Each one turns 'style =' into
                    // 'style=', puts centred alignment at the start of every double-quoted inline
                    // style, and removes a size suffix only when the markup ends with it. Order
                    // matters: an image with 150 to 250 visible characters takes the first band,
                    // otherwise 1 to 150 take the second, so the third only sees 151 to 250
                    // without an image. For example, 200 characters with '<img' take the first
                    // band and 200 without take the third; 300 or 0 are left unchanged.
                    if (cleanedRaw.length > 0 && string!!.contains("<img") && cleanedRaw.length >= 150 && cleanedRaw.length <= 250) {
                        string = string.replace("style =", "style=")
                            .replace("style=\"", "style=\"text-align: center; ")
                            .removeSuffix("20px")
                    } else if (cleanedRaw.length > 0 && cleanedRaw.length >= 1 && cleanedRaw.length <= 150) {
                        string = string!!.replace("style =", "style=")
                            .replace("style=\"", "style=\"text-align: center; ")
                            .removeSuffix("26px")
                    } else if (cleanedRaw.length > 0 && cleanedRaw.length >= 150 && cleanedRaw.length <= 250
                    ) {
                        string = string!!.replace("style =", "style=")
                            .replace("style=\"", "style=\"text-align: center; ")
                            .removeSuffix("24px")
                    }
                    // Only slides without a template are recoloured: the exact text 'color: black'
                    // becomes 'color: white' when either dark flag is set. Templated slides keep
                    // their colours, because their background comes from the template CSS in
                    // headStyle.
                    if ((this.isDarkMode || this.isNightMode) && record.template == null) {
                        Log.d("final is Dark", "true")
                        string = string!!.replace("color: black", "color: white")
                    } else {
                        string!!
                    }
                    // Puts the slide body into a full document whose head is headStyle, so
                    // template classes defined there apply to the slide's markup.
                    var data = ("<Html>\n <Head>" + this.headStyle + "</Head>\n\n<body>" + string + "</body>\n    \n</Html>")

                    // A slide without a template gets fixed resource colours on both the card
                    // container and the WebView. The document is then wrapped once more, so the
                    // page body also gets the dialog_white background and pure_black text.
                    if (record.template == null) {
                        (bingdingImage.clCardWebViewClick as ConstraintLayout).setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dialog_white
                            )
                        )
                        (bingdingImage.wvTextImageData as WebView).setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_only
                            )
                        )
                        data = wrapHtmlDialogBackground(data)
                    } else {
                        // For a template such as 'flashcardTheme_3', this looks in headStyle for
                        // '.flashcardTheme_3_parent{background-color:#1A2B3C' and captures
                        // '#1A2B3C'. The rule must have no spaces around '{' or ':' and exactly
                        // six hex digits after '#', or nothing matches.
                        val idToFind = record.template + "_parent"
                        val regex = Regex("\\." + idToFind + "\\{background-color:(#[0-9A-Fa-f]{6})")
                        val result = regex.find(this.headStyle!!)
                        var getBackgrondColor: String? = null
                        // With no match the colour becomes empty, so the check below skips both
                        // setBackgroundColor calls. The container and WebView then keep the
                        // colours from the holder's previous bind.
                        if (result != null) {
                            getBackgrondColor = result.groups[1]?.value?.trim()
                            println("Background color of flashcardTheme_3_parent: " + getBackgrondColor!!)
                        } else {
                            println("Background color not found.")
                            getBackgrondColor = ""
                        }
                        // A value that gets here always has the '#RRGGBB' form the pattern
                        // requires, which Color.parseColor accepts.
                        if (!TextUtils.isEmpty(getBackgrondColor)) {
                            (bingdingImage.clCardWebViewClick as ConstraintLayout).setBackgroundColor(
                                Color.parseColor(
                                    getBackgrondColor
                                )
                            )
                            (bingdingImage.wvTextImageData as WebView).setBackgroundColor(
                                Color.parseColor(
                                    getBackgrondColor
                                )
                            )
                        }
                    }
                    (bingdingImage.wvTextImageData as WebView).loadDataWithBaseURL(
                        "",  // Base URL
                        data,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )

                    Log.d("wvTextImageData", "bind:  else--- ---darkMode")
                    // The card at the last index shows the completion screen; with five records,
                    // only position 4 matches. The analytics event is logged each time that card
                    // is bound, not once. With a null list the target is 0, but getItemCount is
                    // then 0, so no card is bound.
                    if (holder.bindingAdapterPosition == (if (records != null) records!!.size - 1 else 0)) {
                        analytics.logEvent("FlashCard_completed_scr_view", null)
                        (bingdingImage.wvTextImageData as WebView).visibility = View.GONE
                        (bingdingImage.laFlashCard as LottieAnimationView).visibility = View.VISIBLE
                        (bingdingImage.tvKeep as TextView).visibility = View.VISIBLE
                        (bingdingImage.tvCompleted as TextView).visibility = View.VISIBLE
                        (bingdingImage.laFlashCard as LottieAnimationView).animate()
                        (bingdingImage.llLastPageBtn as ConstraintLayout).visibility = View.VISIBLE
                        // The container's layout params are cast to FrameLayout.LayoutParams, so
                        // the container must sit directly in a FrameLayout. On the last card it
                        // wraps its content and the WebView's bottom constraint is cleared, so the
                        // card shrinks to the completion views instead of filling the page.
                        val layoutParams =
                            (bingdingImage.clCardWebViewClick as ConstraintLayout).layoutParams as FrameLayout.LayoutParams
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        (bingdingImage.clCardWebViewClick as ConstraintLayout).layoutParams =
                            layoutParams

                        // Update the WebView's constraint
                        val layoutParams_child =
                            (bingdingImage.wvTextImageData as WebView).layoutParams as ConstraintLayout.LayoutParams
                        layoutParams_child.bottomToBottom =
                            ConstraintLayout.LayoutParams.UNSET
                        (bingdingImage.wvTextImageData as WebView).layoutParams =
                            layoutParams_child
                    } else {
                        (bingdingImage.wvTextImageData as WebView).visibility = View.VISIBLE
                        (bingdingImage.laFlashCard as LottieAnimationView).visibility = View.GONE
                        (bingdingImage.llLastPageBtn as ConstraintLayout).visibility = View.GONE
                        (bingdingImage.tvKeep as TextView).visibility = View.GONE
                        (bingdingImage.tvCompleted as TextView).visibility = View.GONE

                        // Adjust height of the View
                        val layoutParams =
                            (bingdingImage.clCardWebViewClick as ConstraintLayout).layoutParams as FrameLayout.LayoutParams
                        // Other cards go back to full height and pin the WebView's bottom to its
                        // parent; without this, a holder that last showed the completion card
                        // would stay shrunk.
                        layoutParams.height =
                            FrameLayout.LayoutParams.MATCH_PARENT
                        (bingdingImage.clCardWebViewClick as ConstraintLayout).layoutParams =
                            layoutParams

                        // Update the WebView's constraint
                        val layoutParams_child =
                            (bingdingImage.wvTextImageData as WebView).layoutParams as ConstraintLayout.LayoutParams
                        layoutParams_child.bottomToBottom =
                            ConstraintLayout.LayoutParams.PARENT_ID
                        (bingdingImage.wvTextImageData as WebView).layoutParams =
                            layoutParams_child
                    }
                    // CommonUtil decides from the cached user data and courseId whether the
                    // go-back link shows. Its tap goes to ClickActionListener with this adapter
                    // and action code 4.
                    if (CommonUtil.shouldHideGoBackToCourse(userCacheManager, courseId)) {
                        (bingdingImage.goBackToCourseTv as TextView).visibility = View.GONE
                    } else {
                        (bingdingImage.goBackToCourseTv as TextView).visibility = View.VISIBLE
                    }
                    (bingdingImage.goBackToCourseTv as TextView).setOnClickListener(
                        ClickActionListener(this, 4)
                    )
                }
            }

            2 -> {
                val record = records?.get(position)
                if (record != null) {
                    // onCreateViewHolder creates only QuestionViewHolder instances for view type
                    // 2, so this cast holds.
                    val quesViewHolder = holder as QuestionViewHolder

                    // questionType drives the answer area and is also passed to every option
                    // listener below. 1 shows option rows without the check area, 2 adds the
                    // multiple-answer message, 3 shows a text field, and 4 and 5 show numeric
                    // fields. Any other value changes none of these views, so they stay as the
                    // holder last had them.
                    val multipleSelection = record.questionType
                    val binding = quesViewHolder.binding
                    // A tap on the card's main area goes to the Course package's
                    // ActionClickListener with this adapter and action code 6.
                    binding.llMain.setOnClickListener(
                        ActionClickListener(this, 6)
                    )

                    // Spacer is hidden for question type 2
                    binding.space.visibility =
                        if (multipleSelection == 2) View.GONE else View.VISIBLE
                    // Handle different question types
                    when (multipleSelection) {
                        // Type 1 picks a single option: only the option rows stay, and the
                        // message, the answer field and the check area are hidden.
                        1 -> {
                            Log.d("TAG", "bind: ........1")
                            binding.tvMultipleMsg.visibility = View.GONE
                            binding.llOptionLayout.visibility = View.VISIBLE
                            binding.etAnswer.visibility = View.GONE
                            binding.llOneTimeButtonLayout.visibility = View.GONE
                        }

                        // Type 2 takes several answers, so the message and the check area appear
                        // next to the option rows, and the spacer set above is hidden.
                        2 -> {
                            Log.d("TAG", "bind: ........2")
                            binding.tvMultipleMsg.visibility = View.VISIBLE
                            binding.llOptionLayout.visibility = View.VISIBLE
                            binding.etAnswer.visibility = View.GONE
                            binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                            // The solution panel is hidden only when solution is an empty string;
                            // a null solution does not count as empty here.
                            if (record.solution?.isEmpty() == true) {
                                binding.llSolution.visibility = View.GONE
                            }
                        }

                        // Type 3 is free text: the option rows are replaced by the answer field
                        // with a plain text keyboard, and the answer panel starts hidden.
                        3 -> {
                            Log.d("TAG", "bind: -------3")
                            binding.tvMultipleMsg.visibility = View.GONE
                            binding.llOptionLayout.visibility = View.GONE
                            binding.etAnswer.visibility = View.VISIBLE
                            binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                            binding.etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                            if (record.solution?.isEmpty() == true) {
                                binding.llSolution.visibility = View.GONE
                            }
                            binding.llAnswer.visibility = View.GONE
                        }

                        4 -> {
                            Log.d("TAG", "bind: -------4")
                            binding.tvMultipleMsg.visibility = View.GONE
                            binding.llOptionLayout.visibility = View.GONE
                            binding.etAnswer.visibility = View.VISIBLE
                            binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                            if (record.solution?.isEmpty() == true) {
                                binding.llSolution.visibility = View.GONE
                            }
                            // The key listener set afterwards decides which characters the field
                            // accepts. getInstance(true, true) allows a sign and a decimal point,
                            // so '-3.5' can be typed.
                            binding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                            binding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                            binding.etAnswer.keyListener =
                                DigitsKeyListener.getInstance(true, true)
                            binding.llAnswer.visibility = View.GONE
                        }

                        // Type 5 limits input to digits, '.' and ',', so both '3.5' and '3,5' can
                        // be typed, but a minus sign cannot.
                        5 -> {
                            Log.d("TAG", "bind: -------5")
                            binding.tvMultipleMsg.visibility = View.GONE
                            binding.llOptionLayout.visibility = View.GONE
                            binding.etAnswer.visibility = View.VISIBLE
                            binding.llOneTimeButtonLayout.visibility = View.VISIBLE
                            if (record.solution?.isEmpty() == true) {
                                binding.llSolution.visibility = View.GONE
                            }
                            // Set input type to accept numeric values
                            binding.etAnswer.inputType = InputType.TYPE_CLASS_NUMBER

                            // Add decimal support
                            binding.etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL

                            // Set the key listener to allow decimal, commas, and dots
                            binding.etAnswer.keyListener = DigitsKeyListener.getInstance("0123456789.,") // Valid characters for simple decimal
                            binding.llAnswer.visibility = View.GONE
                        }

                        else -> {}
                    }


                    // An empty or null question leaves both question views as they were. A
                    // question containing '<img' or '<ol' is shown in the WebView, with images
                    // capped at its width; any other question goes to the TextView.
                    if (!TextUtils.isEmpty(record.question)) {
                        if (record.question!!.contains("<img") || record.question!!.contains("<ol")) {
                            binding.tvQuestion.visibility = View.GONE
                            binding.wvQuestion.visibility = View.VISIBLE

                            val modifiedFlashQuestionDetail = record.question!!
                                .replace("<img ".toRegex(), "<img style='max-width: 100%; background-color:#FFFFFF' ")
                                .replace("\"".toRegex(), "\"")

                            // The dialog background is wrapped around the markup first, and the
                            // <b> tag then goes around the whole document so the question renders
                            // bold.
                            val wrappedHtml = wrapHtmlDialogBackground(modifiedFlashQuestionDetail)

                            binding.wvQuestion.loadDataWithBaseURL(
                                "",
                                "<b>$wrappedHtml</b>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvQuestion.setWebViewClient(ContentWebViewClient())
                        } else {
                            if (record.question!!.contains("<sub>")) {
                                // The Roboto font is set only when subscripts are present. Lato
                                // Bold is set otherwise, so a recycled holder does not keep it.
                                binding.tvQuestion.typeface = robotoBlackFont
                            } else {
                                binding.tvQuestion.typeface = latoBoldFont
                            }

                            binding.tvQuestion.visibility = View.VISIBLE
                            binding.wvQuestion.visibility = View.GONE

                            // If any step throws, the question is shown from its original HTML,
                            // without the size wrappers or the trim.
                            try {
                                // Subscript and superscript text is wrapped in two <small> tags so
                                // it renders smaller than the line. For example, 'H<sub>2</sub>O'
                                // becomes 'H<sub><small><small>2</small></small></sub>O'.
                                // CommonUtil turns the result into a Spanned, which is passed with
                                // its full length to CommonUtil.trimSpanned.
                                val flashQuestionDetail = record.question
                                    ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                    ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                    ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                    ?.replace("</sup>".toRegex(), "</small></small></sup>")

                                val spanned = CommonUtil.htmlToSpanned(flashQuestionDetail)
                                val string = CommonUtil.trimSpanned(spanned, spanned.length)

                                binding.tvQuestion.text =  SpannableStringBuilder(string)
                            } catch (e: Exception) {
                                // Fallback to original content if there's an exception
                                binding.tvQuestion.text = CommonUtil.htmlToSpanned(record.question)
                            }
                        }
                    }

                    // Handle Option A
                    if (!TextUtils.isEmpty(record.optionA)) {
                        // An option containing '<img' is shown in its WebView, wrapped by
                        // wrapHtmlBlackBackground, with ImageLongClickListener on long press.
                        // Otherwise its text form goes to the TextView. An empty or null option
                        // hides the whole row.
                        if (record.optionA!!.contains("<img")) {
                            binding.llOptionALayout.visibility = View.VISIBLE
                            binding.tvOptionA.visibility = View.GONE
                            binding.wvOptionA.visibility = View.VISIBLE

                            binding.wvOptionA.loadDataWithBaseURL(
                                "",
                                "<p>" + wrapHtmlBlackBackground(record.optionA) + "</p>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvOptionA.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            binding.llOptionALayout.visibility = View.VISIBLE
                            binding.tvOptionA.visibility = View.VISIBLE
                            binding.wvOptionA.visibility = View.GONE

                            // The text form drops newlines and every tag that starts with 'p' or
                            // 'br', then shrinks sub- and superscripts. For example,
                            // '<p>x<sub>2</sub></p><br/>' becomes
                            // 'x<sub><small><small>2</small></small></sub>'.
                            val optionHtml = record.optionA
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace("</sup>".toRegex(), "</small></small></sup>")

                            // Only options that contain subscripts change the typeface here, to
                            // Roboto Regular.
                            if (optionHtml?.contains("<sub>") == true) {
                                binding.tvOptionA.typeface = robotoRegularFont
                            }

                            // CommonUtil.htmlToSpanned turns the cleaned option into styled text
                            // for the TextView.
                            binding.tvOptionA.text = CommonUtil.htmlToSpanned(optionHtml)
                        }
                    } else {
                        binding.llOptionALayout.visibility = View.GONE
                    }

                    // Handle Option B
                    if (!TextUtils.isEmpty(record.optionB)) {
                        Log.d("TAG", "bind: opt2")
                        // Options B to E follow the same rules as option A. Here the row is made
                        // visible before the choice between the WebView and the text form.
                        binding.llOptionBLayout.visibility = View.VISIBLE

                        if (record.optionB!!.contains("<img")) {
                            binding.tvOptionB.visibility = View.GONE
                            binding.wvOptionB.visibility = View.VISIBLE

                            binding.wvOptionB.loadDataWithBaseURL(
                                "",
                                "<p>" + wrapHtmlBlackBackground(record.optionB) + "</p>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvOptionB.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: ...........opt2 else...")
                            var optionHtml = record.optionB
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace("</sup>".toRegex(), "</small></small></sup>")

                            if (optionHtml?.contains("<sub>") == true) {
                                binding.tvOptionB.typeface = robotoRegularFont
                            }

                            var optionText = CommonUtil.htmlToSpanned(optionHtml)

                            binding.tvOptionB.text = optionText
                            binding.tvOptionB.visibility = View.VISIBLE
                            binding.wvOptionB.visibility = View.GONE
                        }
                    } else {
                        binding.llOptionBLayout.visibility = View.GONE
                    }

                    // Handle Option C
                    if (!TextUtils.isEmpty(record.optionC)) {
                        binding.llOptionCLayout.visibility = View.VISIBLE
                        Log.d("TAG", "bind: opt3")

                        if (record.optionC!!.contains("<img")) {
                            binding.tvOptionC.visibility = View.GONE
                            binding.wvOptionC.visibility = View.VISIBLE

                            binding.wvOptionC.loadDataWithBaseURL(
                                "",
                                "<p>" + wrapHtmlBlackBackground(record.optionC) + "</p>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvOptionC.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: opt3 else")
                            var optionHtml = record.optionC
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace("</sup>".toRegex(), "</small></small></sup>")

                            if (optionHtml?.contains("<sub>") == true) {
                                binding.tvOptionC.typeface = robotoRegularFont
                            }
                            binding.tvOptionC.visibility = View.VISIBLE
                            var optionText = CommonUtil.htmlToSpanned(optionHtml)
                            binding.tvOptionC.text = optionText
                            binding.wvOptionC.visibility = View.GONE
                        }
                    } else {
                        Log.d("TAG", "bind: ...llOptionCLayout___ELSE........")
                        binding.llOptionCLayout.visibility = View.GONE
                    }

                    // Handle Option D
                    if (!TextUtils.isEmpty(record.optionD)) {
                        Log.d("TAG", "bind: .......opt4")
                        binding.llOptionDLayout.visibility = View.VISIBLE

                        if (record.optionD!!.contains("<img")) {
                            binding.tvOptionD.visibility = View.GONE
                            binding.wvOptionD.visibility = View.VISIBLE

                            binding.wvOptionD.loadDataWithBaseURL(
                                "",
                                "<p>" + wrapHtmlBlackBackground(record.optionD) + "</p>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvOptionD.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: .....opt4 else")
                            binding.tvOptionD.visibility = View.VISIBLE
                            binding.wvOptionD.visibility = View.GONE

                            val optionHtml = record.optionD
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace("</sup>".toRegex(), "</small></small></sup>")

                            if (optionHtml?.contains("<sub>") == true) {
                                binding.tvOptionD.typeface = robotoRegularFont
                            }

                            binding.tvOptionD.text = CommonUtil.htmlToSpanned(optionHtml)
                        }
                    } else {
                        Log.d("TAG", "bind: ;...........llOptionDLayout__ELSE..")
                        binding.llOptionDLayout.visibility = View.GONE
                    }

                    // Handle Option E
                    if (!TextUtils.isEmpty(record.optionE)) {
                        Log.d("TAG", "bind: ....opt5")
                        binding.llOptionELayout.visibility = View.VISIBLE

                        if (record.optionE!!.contains("<img")) {
                            binding.tvOptionE.visibility = View.GONE
                            binding.wvOptionE.visibility = View.VISIBLE

                            binding.wvOptionE.loadDataWithBaseURL(
                                "",
                                "<p>" + wrapHtmlBlackBackground(record.optionE) + "</p>",
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )

                            binding.wvOptionE.setOnLongClickListener(ImageLongClickListener())
                        } else {
                            Log.d("TAG", "bind: opt5__else")
                            binding.tvOptionE.visibility = View.VISIBLE
                            binding.wvOptionE.visibility = View.GONE

                            val optionHtml = record.optionE
                                ?.replace("\n".toRegex(), "")
                                ?.replace("</*p.*?>".toRegex(), "")?.replace("</*br.*?>".toRegex(), "")
                                ?.replace("<sub>".toRegex(), "<sub><small><small>")
                                ?.replace("</sub>".toRegex(), "</small></small></sub>")
                                ?.replace("<sup>".toRegex(), "<sup><small><small>")
                                ?.replace("</sup>".toRegex(), "</small></small></sup>")

                            if (optionHtml?.contains("<sub>") == true) {
                                binding.tvOptionE.typeface = robotoRegularFont
                            }

                            binding.tvOptionE.text = CommonUtil.htmlToSpanned(optionHtml)
                        }
                    } else {
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    // Each option row gets its own listener, built from this adapter, the question
                    // type, this holder and the record now bound. A view holds one click listener,
                    // so setting it on every bind keeps a recycled holder from acting on its
                    // previous record.
                    val clickLetterListener = FlashCardOptionAClickListener(this@FlashCardAdapter, multipleSelection, quesViewHolder, record, 0)
                    binding.llOptionALayout.setOnClickListener(
                        clickLetterListener
                    )
                    binding.llOptionBLayout.setOnClickListener(
                        FlashCardOptionBClickListener(this@FlashCardAdapter, multipleSelection, quesViewHolder, record)
                    )
                    binding.llOptionCLayout.setOnClickListener(
                        FlashCardOptionCClickListener(this@FlashCardAdapter, multipleSelection, quesViewHolder, record, 0)
                    )
                    // The full package name is needed because the imported
                    // Course.ActionClickListener already uses the short name in this file; this is
                    // the class from the adapter's own package.
                    binding.llOptionDLayout.setOnClickListener(
                        com.valmerix.adapterk.ActionClickListener(this@FlashCardAdapter, multipleSelection, quesViewHolder, record, 0)
                    )
                    // The check button gets BrowseActionListener with this holder, the record and
                    // action code 3, so it works on the question bound now.
                    binding.llOptionELayout.setOnClickListener(
                        FlashCardOptionClickListener(this@FlashCardAdapter, multipleSelection, quesViewHolder, record)
                    )
                    // Handle Check Button
                    binding.btnCheck.setOnClickListener(
                        BrowseActionListener(this, quesViewHolder, record, 3)
                    )
                }
            }
        }
    }
    /**
     * Holds the content card's binding so onBindViewHolder can reach its views without looking
     * them up again.
     */
    inner class ImageViewHolder(binding: LottieCardBinding2) :
        ViewHolder(binding.root) {
        val binding: LottieCardBinding2

        init {
            this.binding = binding
        }
    }

    /**
     * Declared inner, so its highlight methods can read the adapter's context and userAnswers.
     */
    inner class QuestionViewHolder(binding: FlashCardOptionBinding) :
        ViewHolder(binding.root) {
        val binding: FlashCardOptionBinding

        private val VIEW_TYPE_DEFAULT = 0

        init {
            this.binding = binding
        }

        /**
         * Marks one option as correct with the green border and a tick drawable. Only the
         * lowercase letters 'a' to 'e' are handled; null, upper case or any other string changes
         * nothing. For example, 'c' marks row C.
         */
        fun highlightCorrectOption(correctOption: String?) {
            Log.d(
                "TAG",
                "selectTheBackGroundColorOfCorrectAnswer: ........$correctOption"
            )
            if (correctOption != null) {
                when (correctOption) {
                    "a" -> {
                        binding.llOptionALayout.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.green_border_new,
                            null
                        )
                        // The tick is set as the right-hand compound drawable, and the zeros clear
                        // the left, top and bottom ones.
                        binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "b" -> {
                        binding.llOptionBLayout.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.green_border_new,
                            null
                        )
                        binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "c" -> {
                        binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.green_border_new,
                            null
                        )
                        binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "d" -> {
                        binding.llOptionDLayout.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.green_border_new,
                            null
                        )
                        binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }

                    "e" -> {
                        binding.llOptionELayout.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.green_border_new,
                            null
                        )
                        binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tickrightoption,
                            0
                        )
                    }
                }
            }
        }

        /**
         * Turns every correct letter's row green, then marks red each letter the user picked that
         * is not correct. result is a comma-separated list such as 'a,c'. If result is null,
         * nothing turns green and every picked letter is marked red.
         */
        fun highlightMultipleAnswers(result: String?) {
            var list: List<String>? = null
            if (result != null) {
                list = result.split(',')
            }
            // This is the adapter's own list, not a copy, so the removals below change userAnswers
            // and selectedOptions as well.
            var listOfUserAnswer: ArrayList<String>? =
                userAnswers
            Log.d(
                "TAG",
                "setMultipleOptionBackGround: $listOfUserAnswer..............$list...."
            )
            // split(',') does not trim, so the ' c' from 'a, c' matches no letter. For example,
            // userAnswers ['a','b'] with result 'a,c' removes 'a' from the user's list and turns
            // rows A and C green. C turns green whether or not it was picked.
            if (list != null) {
                // Handle multiple correct answers and highlight correct ones in green
                Log.d("TAG", "setMultipleOptionBackGround: .correcAns != null...")
                val iterator: Iterator<String> = list.iterator()
                while (iterator.hasNext()) {
                    val correctOption = iterator.next()
                    // remove drops only the first occurrence, so a letter that appears twice in
                    // the user's list still leaves one copy to be marked red.
                    listOfUserAnswer?.remove(correctOption)
                    highlightCorrectOption(correctOption)
                }
            }
            Log.d("TAG", "setMultipleOptionBackGround:.listOfUserAnswer..$listOfUserAnswer")
            // Handle incorrect user answers and highlight them in red
            if (listOfUserAnswer != null) {
                val i = listOfUserAnswer.iterator()
                while (i.hasNext()) {
                    val correctOption = i.next()
                    Log.d(
                        "TAG",
                        "selectTheBackGroundColorOfCorrectAnswer: ........$correctOption"
                    )
                    when (correctOption) {
                        "a" -> {
                            binding.llOptionALayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            binding.tvOptionA.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                        }

                        "b" -> {
                            binding.llOptionBLayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            binding.tvOptionB.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                        }

                        "c" -> {
                            binding.llOptionCLayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            binding.tvOptionC.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                        }

                        "d" -> {
                            binding.llOptionDLayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            binding.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                        }

                        "e" -> {
                            binding.llOptionELayout.background = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.button_rounded_corner_red_new,
                                null
                            )
                            binding.tvOptionE.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_tickwrongoption,
                                0
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Wraps markup in a page whose body text is pure_black on a dialog_white background. Each
     * colour is masked with 0x00FFFFFF to drop alpha, and toHexString adds no padding. An all-zero
     * colour therefore gives '#0;', which the final replace turns into '#000;'. A null htmlString
     * is inserted as the text 'null'.
     */
    fun wrapHtmlDialogBackground(htmlString: String?): String {
        val textColor = Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.pure_black
            ) and 0x00FFFFFF
        )
        return ("<html><head><style type=\"text/css\">@font-face {\n"
                + "    font-family: MyFont;\n"
                + "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n"
                + "        } body {color: #" + textColor + "; background-color: #"
                + Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.dialog_white
            ) and 0x00FFFFFF
        ) + ";} </style></head><body>" + htmlString + "</body></html>").replace(
            "#0;",
            "#000;"
        )
    }

    // wrap html string with styling for black color it is
    private fun wrapHtmlBlackBackground(htmlString: String?): String {
        // Built the same way as wrapHtmlDialogBackground, except that both text and background use
        // pure_black. The '#0;' replacement again expands a colour whose masked value is zero.
        val textColor = Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.pure_black
            ) and 0x00FFFFFF
        )
        return ("<html><head><style type=\"text/css\">@font-face {\n"
                + "    font-family: MyFont;\n"
                + "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n"
                + "        } body {color: #" + textColor + "; background-color: #"
                + Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.pure_black
            ) and 0x00FFFFFF
        ) + ";} </style></head><body>" + htmlString + "</body></html>").replace(
            "#0;",
            "#000;"
        )
    }

    /**
     * A question with a subscript gets Roboto Bold; every other question, including null or empty,
     * gets Lato Bold.
     */
    fun getQuestionTypeface(question: String?): Typeface? {
        return if (!TextUtils.isEmpty(question) && question!!.contains("<sub>")) {
            robotoBoldFont
        } else {
            latoBoldFont
        }
    }

    /**
     * An option with a subscript gets Roboto Regular; every other option, including null or empty,
     * gets Lato Regular.
     */
    fun getOptionTypeface(option: String?): Typeface? {
        return if (!TextUtils.isEmpty(option) && option!!.contains("<sub>")) {
            robotoRegularFont
        } else {
            latoRegularFont
        }
    }

    companion object {
        @JvmStatic
        fun updateOptionLayouts(
            binding: FlashCardOptionBinding,
            layoutOption: String,
            answerOption: String
        ) {
            // Keeps only the rows for the two given letters and hides the others: three rows, or
            // four when both letters are the same. For example, 'c' and 'e' hide rows A, B and D.
            // It never makes a row visible, so rows already hidden stay hidden. Unknown or
            // upper-case letters change nothing.
            when (layoutOption) {
                "a" -> when (answerOption) {
                    "a" -> {
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "b" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "c" -> {
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "d" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "e" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }
                }

                "b" -> when (answerOption) {
                    "a" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "b" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "c" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "d" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "e" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }
                }

                "c" -> when (answerOption) {
                    "a" -> {
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "b" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "c" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "d" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "e" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }
                }

                "d" -> when (answerOption) {
                    "a" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "b" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "c" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "d" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionELayout.visibility = View.GONE
                    }

                    "e" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                    }
                }

                "e" -> when (answerOption) {
                    "a" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }

                    "b" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }

                    "c" -> {
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }

                    "d" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                    }

                    "e" -> {
                        binding.llOptionCLayout.visibility = View.GONE
                        binding.llOptionALayout.visibility = View.GONE
                        binding.llOptionBLayout.visibility = View.GONE
                        binding.llOptionDLayout.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * These JvmStatic wrappers let Java code call the adapter's helpers as static methods by
         * passing the adapter in.
         */
        @JvmStatic
        fun getOptionTypeface(adapter: FlashCardAdapter, option: String?): Typeface? = adapter.getOptionTypeface(option)

        @JvmStatic
        fun getQuestionTypeface(adapter: FlashCardAdapter, question: String?): Typeface? = adapter.getQuestionTypeface(question)

        @JvmStatic
        fun wrapHtmlDialogBackground(adapter: FlashCardAdapter, htmlString: String?): String = adapter.wrapHtmlDialogBackground(htmlString)

        /**
         * disableOption is another name for updateOptionLayouts and behaves exactly the same.
         */
        @JvmStatic
        fun disableOption(binding: FlashCardOptionBinding, layoutOption: String, answerOption: String) =
            updateOptionLayouts(binding, layoutOption, answerOption)
    }

    /** The letters chosen on a question that takes several answers. */
    val selectedOptions: ArrayList<String>
        get() = userAnswers

    /**
     * Read only when a content slide is bound, so cards already on screen change only after they
     * are bound again, for example through notifyDataSetChanged.
     */
    var isNightMode = false
}
