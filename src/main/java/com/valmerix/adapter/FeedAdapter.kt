/*
 * Feeds a RecyclerView with posts and, when built by the discuss constructor, two leading rows:
 * the user's study groups and the study packages. Rows 0 and 1 take their position as their view
 * type. Posts follow, then one blank row per item whose view type is 1001. Binding a post attaches
 * click listeners that either forward to another view of the same holder or start a request whose
 * resolver class updates that holder when the reply comes. The groups and packages rows send their
 * own requests on each bind and fall back to LiveData in the view model, with the observer
 * references kept in the adapter so they are not added twice.
 */
package com.valmerix.adapter

import com.valmerix.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.util.CourseNavigator
import com.valmerix.viewmodels.DiscussTabViewModel
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ForumActivity1
import com.valmerix.activity.UploadActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.BundleItem2
import com.valmerix.datamodels.ChatGroup
import com.valmerix.datamodels.StudyPackage
import com.valmerix.datamodels.TimelineItem
import com.valmerix.databinding.RelativeLayoutBinding2
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.SavedListStore
import com.valmerix.util.CommonUtil
import com.valmerix.util.FieldValidator
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Both secondary constructors pass one activity as both context and activity. The activity must
 * also be a LifecycleOwner, because the LiveData observers below cast it to one.
 */
class FeedAdapter(context: Context, @JvmField val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Supplies the user data read when each request's parameters are built and the current user's
     * name for shared text.
     */
    private val userCache: UserCacheManager = UserCacheManager(context)

    /**
     * Read only by ShareClickListener, for "catId" and "catName", each defaulting to "0".
     */
    @JvmField val prefs: SharedPreferences =
        context.getSharedPreferences("DownloadPref", Context.MODE_PRIVATE)

    /**
     * Holds the time in milliseconds of the last accepted save tap, shared by every post. Starting
     * at 0 lets the first tap pass the one-second check.
     */
    private var pendingId: Long = 0L

    /**
     * The one observer currently attached to studyPackages, kept so the next failed request can
     * detach it before adding its own.
     */
    private var packagesObserver: StudyPackagesObserver? = null

    /**
     * The groups row most recently bound. The myClasses observer draws into this field rather than
     * a captured holder, so a rebind redirects output without adding another observer.
     */
    private var groupsHolder: GroupHolder? = null

    /**
     * Makes loadChatGroups attach its myClasses observer only once per adapter, however often the
     * groups row is bound.
     */
    private var groupsObserved = false

    /**
     * Handles the getStudyPackages reply for one bound packages row. The holder must be a
     * PackagesHolder, because showStudyPackages casts it.
     */
    class StudyPackagesResolver(
        val adapter: FeedAdapter,
        activity: Activity,
        key: String,
        val holder: RecyclerView.ViewHolder
    ) : ResponseResolver<ArrayList<StudyPackage>>(activity, "StudyPackages", key) {
        /**
         * On a failed request, the state is reset and the packages LiveData is observed, so
         * whatever it holds is shown. Each error replaces the observer added by an earlier one.
         */
        override fun onError(error: APIError?) {
            // Falls back to the cached packages
            adapter.viewModel.resetState("StudyPackages")
            adapter.packagesObserver?.let { adapter.viewModel.studyPackages.removeObserver(it) }
            adapter.packagesObserver = StudyPackagesObserver(this)
            // The cast throws if the activity is not a LifecycleOwner. The observer stops with
            // that lifecycle.
            adapter.viewModel.studyPackages.observe(
                adapter.activity as LifecycleOwner,
                adapter.packagesObserver!!
            )
        }

        override fun success(list: ArrayList<StudyPackage>) {
            // An empty reply is not stored, so a list saved earlier survives. It is still shown,
            // which hides the row.
            if (list.size != 0) {
                SavedListStore.put(adapter.activity, "StudyPackages", Gson().toJson(list))
            }
            showStudyPackages(holder, adapter, list)
        }
    }

    /**
     * Draws each packages value from the view model into the resolver's row. A null value only
     * hides the progress bar and leaves the row's visibility as it was.
     */
    class StudyPackagesObserver(private val resolver: StudyPackagesResolver) :
        Observer<ArrayList<StudyPackage>?> {
        override fun onChanged(value: ArrayList<StudyPackage>?) {
            if (value != null) {
                showStudyPackages(resolver.holder, resolver.adapter, value)
            } else {
                (resolver.holder as PackagesHolder).packagesBinding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * RxJava observer for the bundles-bought-together stream. Only onNext and onError act: the
     * Disposable from onSubscribe is not kept and completion does nothing.
     */
    class BundlesBoughtTogetherResolver(
        val adapter: FeedAdapter,
        val holder: RecyclerView.ViewHolder
    ) : io.reactivex.rxjava3.core.Observer<BundleItem2> {
        override fun onError(e: Throwable) {
            // Falls back to the cached bundles
            adapter.viewModel.resetState("BundlesBoughtTogether")
            // Each error attaches a new BundlesCacheObserver tied to the activity's lifecycle. Its
            // values are drawn into the same holder.
            adapter.viewModel.bundlesBoughtTogether.observe(
                adapter.activity as LifecycleOwner,
                BundlesCacheObserver(this)
            )
        }

        override fun onNext(bundle: BundleItem2) {
            if (bundle != null) {
                // The bundle is stored as JSON through CommonUtil.saveToPreferences, whereas
                // packages and classes go through SavedListStore.
                CommonUtil.saveToPreferences(
                    adapter.activity,
                    "BundlesBoughtTogether",
                    Gson().toJson(bundle)
                )
                showBundles(adapter, bundle, holder)
            }
        }

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }
    }

    /**
     * Passes every cached bundle value to showBundles with the holder of the resolver that failed.
     */
    class BundlesCacheObserver(private val resolver: BundlesBoughtTogetherResolver) :
        Observer<BundleItem2> {
        override fun onChanged(value: BundleItem2) {
            showBundles(resolver.adapter, value, resolver.holder)
        }
    }

    /**
     * One-shot check run after the answer text's next layout, when lineCount is known. For
     * example, 14 lines shows seeMoreText and 10 lines hides it, because the test is strictly
     * above ten.
     */
    class QuestionLineCollapseListener(private val holder: RecyclerView.ViewHolder) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val holder = holder as FeedItemHolder
            if (holder.showAnswerWeb) {
                // bindPost adds a listener on every bind, so several can be pending before a
                // layout. Clearing the flag lets only the first one act.
                holder.showAnswerWeb = false
                if (holder.questionText.lineCount > 10) {
                    holder.seeMoreText.visibility = View.VISIBLE
                    androidx.appcompat.widget.P.l(
                        holder.questionText, "maxLines", intArrayOf(8), 0L
                    )
                } else {
                    holder.seeMoreText.visibility = View.GONE
                }
            }
            // Removal happens on every path, so each listener runs at most once.
            holder.questionText.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Same one-shot line check as the answer listener, applied to the title with icViewMore as its
     * see-more control.
     */
    class TitleLineCollapseListener(private val holder: RecyclerView.ViewHolder) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val holder = holder as FeedItemHolder
            if (holder.showTitleWeb) {
                holder.showTitleWeb = false
                if (holder.title.lineCount > 10) {
                    holder.icViewMore.visibility = View.VISIBLE
                    androidx.appcompat.widget.P.l(
                        holder.title, "maxLines", intArrayOf(8), 0L
                    )
                } else {
                    holder.icViewMore.visibility = View.GONE
                }
            }
            holder.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Alternates on each tap through hideTitleWeb. The first tap passes 100 with "maxLines" and
     * hides icViewMore. The next tap passes 8 and resets icViewMore's text.
     */
    class ToggleTitleMaxLinesClickListener(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val holder = holder as FeedItemHolder
            if (!holder.hideTitleWeb) {
                holder.hideTitleWeb = true
                androidx.appcompat.widget.P.l(
                    holder.title,
                    "maxLines",
                    intArrayOf(100),
                    100L
                )
                holder.icViewMore.visibility = View.GONE
            } else {
                holder.hideTitleWeb = false
                androidx.appcompat.widget.P.l(
                    holder.title,
                    "maxLines",
                    intArrayOf(8),
                    100L
                )
                holder.icViewMore.setText(R.string.view_more_small)
            }
        }
    }

    class ForwardClickToRating(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            (holder as FeedItemHolder).ratingButton.performClick()
        }
    }

    /**
     * Set on upvoteText in bindPost, so tapping the count runs the ratingButton listener, which
     * toggles the upvote.
     */
    class RatingButtonClickForwarder(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            (holder as FeedItemHolder).ratingButton.performClick()
        }
    }

    /**
     * Set on the answer text, so tapping it opens the question through cardView's listener.
     */
    class ForwardClickToCard(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            (holder as FeedItemHolder).cardView.performClick()
        }
    }

    /**
     * Tapping forwards to actionButton, whose listener opens the question with true as the last
     * argument.
     */
    class ForwardClickToAction(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            (holder as FeedItemHolder).actionButton.performClick()
        }
    }

    /**
     * Builds a new sheet on every click. With cancel and outside-touch disabled, it closes only
     * through its close, question or upload buttons.
     */
    class PostTypeSheetClickListener(val adapter: FeedAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            val sheet = BottomSheetDialog(adapter.activity)
            val activity = adapter.activity
            val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_post_type, null)
            val questionButton = view.findViewById<LinearLayout>(R.id.llQuestionButton)
            val uploadButton = view.findViewById<LinearLayout>(R.id.llUpload)
            val closeButton = view.findViewById<ImageView>(R.id.ivClose)
            questionButton.setOnClickListener(AskQuestionClickListener(this, sheet))
            uploadButton.setOnClickListener(UploadClickListener(this, sheet))
            closeButton.setOnClickListener(CloseSheetClickListener(sheet))
            sheet.setCancelable(false)
            sheet.setCanceledOnTouchOutside(false)
            sheet.setContentView(view)
            // Avoids showing a window for an activity that is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                sheet.show()
            }
        }
    }

    class AskQuestionClickListener(
        private val owner: PostTypeSheetClickListener,
        private val sheet: BottomSheetDialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Starts ForumActivity1 first, then dismisses the sheet.
            owner.adapter.activity.startActivity(
                Intent(
                    owner.adapter.activity,
                    ForumActivity1::class.java
                )
            )
            sheet.dismiss()
        }
    }

    /**
     * binding and footer both return the holder itself, so the chain resolves to this row's
     * create-group view, and the click runs its listener.
     */
    class NestedPerformClickListener(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            (holder as GroupHolder).binding.footer.viewRoot.performClick()
        }
    }

    class UploadClickListener(
        private val owner: PostTypeSheetClickListener,
        private val sheet: BottomSheetDialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            owner.adapter.activity.startActivity(Intent(owner.adapter.activity, UploadActivity::class.java))
            sheet.dismiss()
        }
    }

    /**
     * binding and header return the holder itself, so this clicks tvGroupsTitle.
     */
    class TextViewPerformClickListener(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            ((holder as GroupHolder).binding.header.title as TextView).performClick()
        }
    }

    /**
     * Sends an add-to-saved-list request for one post. The reply is handled by
     * AddToSavedListResolver, which needs the holder and item kept here.
     */
    class AddToSavedListClickListener(
        val adapter: FeedAdapter,
        val item: TimelineItem,
        val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within a second
            if (currentTimeMillis - adapter.pendingId > 1000L) {
                adapter.pendingId = currentTimeMillis
                val contentId: String?
                val type: String
                // Maps the post type to the id and the Type code the server expects. Content sends
                // contentId as "1", tests send testId as "3" and courses send courseId as "2".
                // Example: type 12 sends its testId with "3". Unlisted types still send a request,
                // with both values empty.
                when (item.type) {
                    1, 2, 3, 13, 45 -> {
                        contentId = item.contentId.toString()
                        type = "1"
                    }

                    4, 5, 6, 10, 12, 14, 44 -> {
                        contentId = item.testId
                        type = "3"
                    }

                    7, 8, 9, 11, 15, 16, 17 -> {
                        contentId = item.courseId
                        type = "2"
                    }

                    else -> {
                        contentId = ""
                        type = ""
                    }
                }
                val builder = CommonParams.Builder()
                androidx.compose.animation.core.f.f(
                    adapter.userCache, builder, "token", "apiKey",
                    "<API_KEY>"
                )
                // Values come first and their keys second.
                builder.add(contentId, "ContentId")
                builder.add(type, "Type")
                val params = CommonParams(builder)
                val call = RestClient.getService().addToSavedList(params.toMap())
                val key = params.toString()
                // The reply arrives asynchronously. Until then the save button stays enabled,
                // guarded only by the one-second check.
                call.enqueue(AddToSavedListResolver(this, adapter.activity, key))
            }
        }
    }

    /**
     * Its type mapping differs from the save mapping. Types 4, 5, 6 and 14 are not tests here, and
     * 46 counts as a course. Example: type 4 falls to the else branch with type 0, linkType 0 and
     * id "", so no event is logged and no dialog is shown, but the request is still sent.
     */
    class ShareClickListener(
        val adapter: FeedAdapter,
        private val item: TimelineItem
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            var id: String? = ""
            var type: Int
            var linkType = 0

            when (item.type) {
                1, 2, 3, 13, 45 -> {
                    id = item.contentId.toString()
                    type = 1
                    linkType = 17
                }

                55, 10, 12, 44 -> {
                    id = item.testId
                    type = 3
                    linkType = 19
                }

                7, 8, 9, 11, 15, 16, 17, 46 -> {
                    id = item.courseId
                    type = 2
                    linkType = 18
                }

                else -> type = 0
            }
            // A loading dialog is shown only for types 1 to 3. CreateWebUrlResolver dismisses it
            // on success and on error.
            when (type) {
                1 -> {
                    CommonUtil.logEvent(adapter.activity, "Feed Content Share")
                    ProgressDialogHelper.showLoading(adapter.activity, "Sharing this content...")
                }

                2 -> {
                    CommonUtil.logEvent(adapter.activity, "Feed Course Share")
                    ProgressDialogHelper.showLoading(adapter.activity, "Sharing this course...")
                }

                3 -> {
                    CommonUtil.logEvent(adapter.activity, "Feed Test Share")
                    ProgressDialogHelper.showLoading(adapter.activity, "Sharing this test...")
                }
            }

            val builder = CommonParams.Builder()
            androidx.compose.animation.core.f.f(
                adapter.userCache, builder, "token", "apiKey",
                "<API_KEY>"
            )
            androidx.activity.result.d.f(builder, "Id", id, type, "type")
            androidx.compose.animation.a.f(adapter.userCache, builder, "userId")
            // Category values from the "DownloadPref" preferences, with "0" when they were never
            // stored.
            builder.add(adapter.prefs.getString("catId", "0"), "catId")
            builder.add(adapter.prefs.getString("catName", "0"), "catName")
            // 17 for content, 18 for courses, 19 for tests, and 0 for any other type.
            builder.add(linkType, "linkType")
            val params = CommonParams(builder)
            val call = RestClient.getService().createWebUrl(params.toMap())
            val key = params.toString()
            call.enqueue(
                CreateWebUrlResolver(
                    this, adapter.activity, key
                )
            )
        }
    }

    /**
     * Same alternation as the title toggle, for the answer text and seeMoreText, driven by
     * hideAnswerWeb.
     */
    class ToggleMaxLinesClickListener(private val holder: RecyclerView.ViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val holder = holder as FeedItemHolder
            if (!holder.hideAnswerWeb) {
                holder.hideAnswerWeb = true
                androidx.appcompat.widget.P.l(
                    holder.questionText,
                    "maxLines",
                    intArrayOf(100),
                    100L
                )
                holder.seeMoreText.visibility = View.GONE
            } else {
                holder.hideAnswerWeb = false
                androidx.appcompat.widget.P.l(holder.questionText, "maxLines", intArrayOf(8), 100L)
                holder.seeMoreText.setText(R.string.view_more_small)
            }
        }
    }

    /**
     * Opens the URL typed into the content field of the given binding. It reaches the activity
     * through owner.menu.adapter.
     */
    class DiscussUrlClickListener(
        private val owner: JoinGroupMenuItemListener,
        private val binding: RelativeLayoutBinding2
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // When there is no connection, it hands the activity to one call and stops before
            // reading the field.
            if (!CommonUtil.isConnected(owner.menu.adapter.activity)) {
                com.payu.gpay.utils.c.v(owner.menu.adapter.activity)
                return
            }
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(owner.menu.adapter.activity)
            val s = androidx.compose.material3.d.f(binding.content as EditText)
            if (FieldValidator.isValid(binding.content as EditText) && URLUtil.isValidUrl(s)) {
                CommonUtil.openUri(
                    Uri.parse(s),
                    owner.menu.adapter.activity, "Discuss Tab"
                )
            }
        }
    }

    /**
     * Handles the save reply for the post captured by its listener.
     */
    class AddToSavedListResolver(
        private val listener: AddToSavedListClickListener,
        activity: Activity,
        key: String
    ) : ResponseResolver<ApiResponse?>(
        activity, false, true, "AddToUsersSavedList", key
    ) {
        override fun success(apiResponse: ApiResponse?) {
            Toast.makeText(listener.adapter.activity, "Saved to your list", Toast.LENGTH_SHORT)
                .show()
            val holder: FeedItemHolder = listener.holder as FeedItemHolder
            holder.saveLayout.isEnabled = false
            holder.saveText.setText(R.string.saved)
            // Marking the item lets bindPost keep the button disabled and labelled "saved" when
            // this post is bound again.
            listener.item.markSaved()
        }

        /**
         * A failed save leaves the button enabled and shows nothing, so the user can tap again
         * after a second.
         */
        override fun onError(error: APIError?) {
        }
    }

    /**
     * Handles the createWebUrl reply and closes the loading dialog that ShareClickListener may
     * have shown.
     */
    class CreateWebUrlResolver(
        private val listener: ShareClickListener,
        activity: Activity,
        key: String
    ) : ResponseResolver<ApiResponse?>(
        activity, false, true, "CreateWebUrl", key
    ) {
        override fun success(apiResponse: ApiResponse?) {
            ProgressDialogHelper.dismissLoading()
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                (listener.adapter.userCache.currentUser?.let { it.name + " shared " } ?: "") + apiResponse!!.url
            )
            sharingIntent.setType("text/plain")
            // The shared text is the current user's name, when a profile is cached, followed by
            // the returned URL, sent through a chooser as plain text.
            listener.adapter.activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
        }

        override fun onError(error: APIError?) {
            // Dismissing here keeps the dialog from staying up after a failure. No message is
            // shown.
            ProgressDialogHelper.dismissLoading()
        }
    }

    /** The posts of the feed, after the groups and packages rows when the feed has them. */
    var items: ArrayList<TimelineItem> = ArrayList()

    /** Which list this is (e.g. "recentAnswered"); the discuss feed has none. */
    var source: String = ""
    /**
     * Only the discuss constructor assigns it. That constructor is also the only one that adds the
     * groups and packages rows whose binding reads it.
     */
    lateinit var viewModel: DiscussTabViewModel
    /**
     * Called when the create-group view is tapped. It stays null with the list constructor, so the
     * call is skipped.
     */
    var groupListener: GroupActionListener? = null
    /**
     * Passed to each ChatGroupListAdapter built for the groups row.
     */
    var groupSelectListener: ChatGroupListAdapter.GroupSelectListener? = null
    @JvmField val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    /** Set once a course of the infinity plan has been opened from the feed. */
    var isInfinityActive = false
    /**
     * True only through the discuss constructor, where it makes headerRows 2 instead of 0.
     */
    private var hasHeaderRows = false

    /** A list of questions or answers. */
    constructor(activity: Activity, items: ArrayList<TimelineItem>, recyclerView: RecyclerView, source: String) :
        this(activity, activity) {
        // The recyclerView argument is not kept.
        this.items = items
        this.source = source
    }

    /** The discuss feed: the groups row and the study packages row come before the posts. */
    constructor(
        activity: Activity,
        fragmentManager: FragmentManager,
        items: ArrayList<TimelineItem>,
        recyclerView: RecyclerView,
        groupListener: GroupActionListener,
        groupSelectListener: ChatGroupListAdapter.GroupSelectListener,
        viewModel: DiscussTabViewModel
    ) : this(activity, activity) {
        this.items = items
        this.groupListener = groupListener
        this.groupSelectListener = groupSelectListener
        this.viewModel = viewModel
        // Turns on the groups and packages rows at positions 0 and 1.
        hasHeaderRows = true
    }

    /** The feed's host hears when the user asks to create a study group. */
    interface GroupActionListener {
        /**
         * Invoked from the create-group view's click listener set in onBindViewHolder.
         */
        fun onCreateGroupClick()
    }

    /** Shares the user's invite coupon once the server has made it. */
    class CouponShareListener(@JvmField val feedAdapter: FeedAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            val builder = CommonParams.Builder()
            androidx.compose.animation.core.f.f(feedAdapter.userCache, builder, "token", "apiKey", "<API_KEY>")
            // The request carries only the builder's parameters. ShareCouponResolver handles the
            // reply.
            RestClient.getService().getUserSpecificCouponCode(CommonParams(builder).toMap())
                .enqueue(ShareCouponResolver(this, feedAdapter.activity))
        }
    }

    /** A post: its title (the question) and text (the answer) collapse past ten lines. */
    class FeedItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated layout lacks the id, so item_feed_post must
         * contain every view listed here.
         */
        val cardView: View = view.requireViewById(R.id.cardView)
        val userName: TextView = view.requireViewById(R.id.tvUserName)
        val title: TextView = view.requireViewById(R.id.tvTitle)
        val icViewMore: TextView = view.requireViewById(R.id.tvViewMoreTitle)
        val questionText: TextView = view.requireViewById(R.id.tvQuestionText)
        val seeMoreText: TextView = view.requireViewById(R.id.tvSeeMore)
        val ratingButton: View = view.requireViewById(R.id.llUpvote)
        val upvoteText: TextView = view.requireViewById(R.id.tvUpvoteCount)
        val actionButton: View = view.requireViewById(R.id.llAnswer)
        val shareButton: View = view.requireViewById(R.id.ivShare)
        val saveLayout: View = view.requireViewById(R.id.llSave)
        val saveText: TextView = view.requireViewById(R.id.tvSave)
        /**
         * Captured once from the layout so bindPost can restore the original label when a holder
         * last used for a saved post is reused.
         */
        val saveLabel: CharSequence = saveText.text
        /**
         * showAnswerWeb and showTitleWeb are set by bindPost and cleared by the one-shot layout
         * listeners. The hide flags track the expanded state for the two toggles.
         */
        var showAnswerWeb = false
        var showTitleWeb = false
        var hideTitleWeb = false
        var hideAnswerWeb = false
    }

    /** The user's study groups, with the button that creates one. */
    class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * binding, header and footer all return this holder, so chains like
         * binding.footer.viewRoot land on this row's own views.
         */
        val binding: GroupHolder get() = this
        val header: GroupHolder get() = this
        val footer: GroupHolder get() = this
        val title: TextView = view.requireViewById(R.id.tvGroupsTitle)
        val groupList: LinearLayout = view.requireViewById(R.id.llGroups)
        val viewRoot: View = view.requireViewById(R.id.llCreateGroup)
        @JvmField val groupBinding: GroupHolder = this
        /** The view-all toggle and list of a groups row whose layout has them. */
        @JvmField val tvViewAll: TextView? = view.findViewById(R.id.tvViewAll)
        /**
         * Null when the inflated layout has no lvGroups view.
         */
        @JvmField val lvGroups: ListView? = view.findViewById(R.id.lvGroups)
    }

    /** The study packages row. */
    class PackagesHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Returns the holder itself, so packagesBinding.progressBar is this row's progress bar.
         */
        val packagesBinding: PackagesHolder get() = this
        val progressBar: View = view.requireViewById(R.id.progressBar)
        val packagesList: RecyclerView = view.requireViewById(R.id.rvPackages)
    }

    /**
     * 2 rows (groups, packages) on the discuss feed, otherwise 0.
     */
    private val headerRows: Int
        get() = if (hasHeaderRows) 2 else 0

    /** The posts: the feed's own header, groups and footer entries (types 1002, 1007, 1008) are the header rows above; top doubts' header entries (view type 1001) are rows below. */
    private val posts: List<TimelineItem>
        get() = items.filter { it.getType() != 1002 && it.getType() != 1007 && it.getType() != 1008 && it.getViewType() != 1001 }

    /** Top doubts' header entries (view type 1001): each is a row of its own after the posts, with nothing to show, so the count grows by what TopDoubtsFragment inserts. */
    private val headerItems: Int
        get() = items.count { it.getViewType() == 1001 }

    /**
     * Example: 10 items on the discuss feed, one of type 1002 and two of view type 1001, give 7
     * posts + 2 + 2 = 11. posts is filtered again on every access.
     */
    override fun getItemCount(): Int = posts.size + headerRows + headerItems

    /**
     * With header rows and 7 posts, positions 0 and 1 return 0 and 1, positions 2 to 8 return 2,
     * and positions 9 and 10 return 3. Without header rows, the position is never below 0, so
     * groups and packages never appear.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < headerRows) position else if (position < headerRows + posts.size) VIEW_TYPE_POST else VIEW_TYPE_HEADER_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GROUPS -> GroupHolder(inflater.inflate(R.layout.item_feed_groups, parent, false))
            VIEW_TYPE_PACKAGES -> PackagesHolder(inflater.inflate(R.layout.item_feed_packages, parent, false))
            // A bare View with no layout. onBindViewHolder matches no branch for it, so it stays
            // empty.
            VIEW_TYPE_HEADER_ITEM -> object : RecyclerView.ViewHolder(View(parent.context)) {}
            else -> FeedItemHolder(inflater.inflate(R.layout.item_feed_post, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupHolder -> {
                // The listener is replaced on every bind.
                holder.viewRoot.setOnClickListener { groupListener?.onCreateGroupClick() }
                // Each bind sends a fresh classes request.
                loadChatGroups(holder)
            }
            is PackagesHolder -> {
                // Each bind of the packages row sends a new request. The resolver keeps this
                // holder, so the reply draws into it even if the row has since been rebound.
                val params = CommonParams(CommonParams.Builder().apply {
                    androidx.compose.animation.core.f.f(userCache, this, "token", "apiKey", "<API_KEY>")
                })
                RestClient.getService().getStudyPackages(params.toMap())
                    .enqueue(StudyPackagesResolver(this, activity, params.toString(), holder))
            }
            is FeedItemHolder -> bindPost(holder, posts[position - headerRows])
        }
    }

    /**
     * Sets every view and listener on every bind, because holders are reused across posts.
     */
    private fun bindPost(holder: FeedItemHolder, item: TimelineItem) {
        holder.userName.text = item.getUserName()
        // The title shows the question, else the title, else nothing, rendered from HTML.
        holder.title.text = CommonUtil.fromHtml(item.getQuestion() ?: item.getTitle() ?: "")
        holder.questionText.text = CommonUtil.fromHtml(item.getAnswer() ?: "")
        holder.questionText.visibility = if (item.getAnswer().isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.upvoteText.text = item.getUpvoteCount() ?: "0"
        // Arms the flags and adds one-shot layout listeners so the ten-line check runs after the
        // new text is laid out.
        holder.showTitleWeb = true
        holder.showAnswerWeb = true
        holder.title.viewTreeObserver.addOnGlobalLayoutListener(TitleLineCollapseListener(holder))
        holder.questionText.viewTreeObserver.addOnGlobalLayoutListener(QuestionLineCollapseListener(holder))
        holder.icViewMore.setOnClickListener(ToggleTitleMaxLinesClickListener(holder))
        holder.seeMoreText.setOnClickListener(ToggleMaxLinesClickListener(holder))
        // cardView and actionButton both open the question by postId, falling back to id, and
        // differ only in the last argument.
        holder.cardView.setOnClickListener { CourseNavigator.openQuestion(activity, item.getPostId() ?: item.getId(), false) }
        holder.questionText.setOnClickListener(ForwardClickToCard(holder))
        holder.actionButton.setOnClickListener { CourseNavigator.openQuestion(activity, item.getPostId() ?: item.getId(), true) }
        holder.ratingButton.setOnClickListener { CommonUtil.toggleUpvote(activity, item.getPostId() ?: item.getId()) }
        holder.upvoteText.setOnClickListener(RatingButtonClickForwarder(holder))
        holder.shareButton.setOnClickListener(ShareClickListener(this, item))
        holder.saveLayout.setOnClickListener(AddToSavedListClickListener(this, item, holder))
        // Reflects the saved state in both directions so a reused holder does not keep the
        // previous post's state.
        holder.saveLayout.isEnabled = !item.isSaved
        if (item.isSaved) holder.saveText.setText(R.string.saved) else holder.saveText.text = holder.saveLabel
    }

    /** Fills the groups row with the user's study groups, as kept by the feed's view model. */
    fun loadChatGroups(holder: GroupHolder) {
        // Stores the latest row before anything else, so the observer, whether new or old, draws
        // into it.
        groupsHolder = holder
        if (!groupsObserved) {
            groupsObserved = true
            viewModel.myClasses.observe(activity as LifecycleOwner) { groups ->
                val holder = groupsHolder ?: return@observe
                // Clearing first keeps repeated emissions from stacking group views.
                holder.groupList.removeAllViews()
                // The list adapter only builds views. Each getView call gets a null convertView,
                // so every group view is new.
                val adapter = ChatGroupListAdapter(activity, groups ?: ArrayList(), groupSelectListener)
                for (i in 0 until adapter.count) holder.groupList.addView(adapter.getView(i, null, holder.groupList))
            }
        }
        // Asks the view model for the same key under which MyClassesResolver later stores the
        // server list, then sends that request.
        viewModel.loadData("Class_GetAllMyClasses")
        val params = CommonParams(CommonParams.Builder().apply {
            androidx.compose.animation.core.f.f(userCache, this, "token", "apiKey", "<API_KEY>")
        })
        RestClient.getService().getAllMyClasses(params.toMap()).enqueue(MyClassesResolver(this, params.toString()))
    }

    /** The user's classes from the server: kept under "Class_GetAllMyClasses", then shown from there. */
    class MyClassesResolver(val adapter: FeedAdapter, key: String) :
        ResponseResolver<ArrayList<ChatGroup>>(adapter.activity, "Class_GetAllMyClasses", key) {
        override fun success(list: ArrayList<ChatGroup>) {
            // Stored even when empty, unlike the packages reply, then loaded again through the
            // view model.
            SavedListStore.put(adapter.activity, "Class_GetAllMyClasses", Gson().toJson(list))
            adapter.viewModel.loadData("Class_GetAllMyClasses")
        }
    }

    companion object {
        /**
         * GROUPS and PACKAGES equal their row positions, which getItemViewType relies on by
         * returning the position itself.
         */
        const val VIEW_TYPE_GROUPS = 0
        const val VIEW_TYPE_PACKAGES = 1
        const val VIEW_TYPE_POST = 2
        const val VIEW_TYPE_HEADER_ITEM = 3

        /** Shows the study packages in their row, or hides the row when there are none. */
        fun showStudyPackages(holder: RecyclerView.ViewHolder, adapter: FeedAdapter, packages: ArrayList<StudyPackage>) {
            // Throws if the holder is not a PackagesHolder.
            val row = holder as PackagesHolder
            row.progressBar.visibility = View.GONE
            // An empty list hides the whole row. The layout manager and adapter are replaced on
            // every call.
            row.itemView.visibility = if (packages.isEmpty()) View.GONE else View.VISIBLE
            row.packagesList.layoutManager = LinearLayoutManager(adapter.activity, LinearLayoutManager.HORIZONTAL, false)
            row.packagesList.adapter = StudyPackageAdapter("Discuss", adapter.activity, packages, false)
        }

        /** Shows the bundles bought together in the packages row. */
        fun showBundles(adapter: FeedAdapter, bundle: BundleItem2, holder: RecyclerView.ViewHolder) {
            // When data is null, only the progress bar is hidden and the previous list stays.
            // Tapping an entry opens the plans for that position's bundle id.
            val row = holder as PackagesHolder
            row.progressBar.visibility = View.GONE
            val bundles = bundle.data ?: return
            row.packagesList.adapter = BuyTogetherAdapter(adapter.activity, bundles) { position, _ ->
                CommonUtil.openBundlePlans(adapter.activity, bundles[position].getBundleId())
            }
        }
    }

    /** The groups list of a row with a view-all toggle. */
    @JvmField var chatGroupAdapter: GroupListAdapter? = null

    /** The bundles bought together, as the "also purchased" list shows them. */
    @JvmField var boughtTogetherList: ArrayList<BundleItem> = ArrayList()

    /** Refreshes the whole feed list when posted. */
    class FeedRefresher(@JvmField val feedAdapter: FeedAdapter)
}
