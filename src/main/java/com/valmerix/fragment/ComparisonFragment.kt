/*
 * Shows a side-by-side comparison between the signed-in user and another user, whose id, name and
 * follower counts arrive as fragment arguments. onCreateView binds every view, wires the click,
 * scroll and refresh listeners, then starts three independent requests: loadCounts, loadTests and
 * loadCategories. Each request's callback fills or hides its own card, and all three clear the
 * shared isLoading flag. Only loadCounts reads that flag, so the full-screen placeholder appears
 * on the first load and not on later refreshes. Each numeric metric row is coloured by
 * highlightHigherValue, except average rank, which has its own inverted comparison inline.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.ComparisonTestAdapter
import com.valmerix.databinding.FragmentComparisonBinding
import com.valmerix.datamodels.CommonCounts
import com.valmerix.datamodels.CommonTest
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppUtils
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat

/**
 * Fragment that also acts as the click listener for the followers and following cards; onClick
 * tells them apart by view id.
 */
class ComparisonFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before any other view lookup; every later findViewById goes through
     * its root.
     */
    lateinit var binding: FragmentComparisonBinding

    /**
     * Set to true just before the first three requests start and back to false by every success
     * and error callback; loadCounts checks it to choose between the full placeholder and a quiet
     * reload.
     */
    var isLoading = false
    /**
     * Full display name from the "other_user_name" argument; only the text before the first space
     * is shown, both in the header and in the subscription banner.
     */
    var otherUserName: String? = null
    lateinit var analytics: FirebaseAnalytics
    lateinit var adMainText: TextView
    lateinit var adSubText: TextView
    /**
     * Non-empty category names from the last successful loadCategories call, indexed by list
     * position in the category click handler.
     */
    lateinit var categories: ArrayList<String>
    lateinit var categoriesList: ListView
    lateinit var cardCategories: CardView
    lateinit var cardCount: CardView
    lateinit var cardTests: CardView
    lateinit var cardInfinityBanner: CardView
    lateinit var noInternetLayout: LinearLayout
    lateinit var testsList: ListView
    lateinit var documentsReadLayout: LinearLayout
    lateinit var documentsRatedLayout: LinearLayout
    lateinit var scrollView: NestedScrollView
    lateinit var averagePercentileLayout: LinearLayout
    lateinit var placeholderLayout: RelativeLayout
    lateinit var placeholderText: TextView
    lateinit var averagePercentageLayout: LinearLayout
    lateinit var averageAccuracyLayout: LinearLayout
    lateinit var averageRankLayout: LinearLayout
    lateinit var levelLayout: LinearLayout
    lateinit var totalUpvotesLayout: LinearLayout
    lateinit var totalAnswersLayout: LinearLayout
    lateinit var correctAnswersLayout: LinearLayout
    lateinit var progressWheel: ProgressWheel
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var viewAllText: TextView
    lateinit var testAttemptedLayout: LinearLayout
    /**
     * Guards for the scroll listener, so each card-view analytics event fires at most once per
     * fragment instance, however often the card scrolls in and out of view.
     */
    var testsViewLogged = false
    var categoriesViewLogged = false
    /**
     * Filled in place by loadTests with clear and addAll, so the same list instance stays the one
     * handed to testsAdapter in onCreateView.
     */
    lateinit var tests: ArrayList<CommonTest>
    lateinit var testsAdapter: ComparisonTestAdapter
    lateinit var otherUserTestAttemptedText: TextView
    lateinit var otherUserDocumentsReadText: TextView
    lateinit var otherUserDocumentsRatedText: TextView
    lateinit var otherUserAverageRankText: TextView
    lateinit var otherUserAveragePercentageText: TextView
    lateinit var otherUserAveragePercentileText: TextView
    lateinit var otherUserAverageAccuracyText: TextView
    lateinit var otherUserCorrectAnswersText: TextView
    lateinit var otherUserLevelText: TextView
    lateinit var otherUserTotalUpvotesText: TextView
    lateinit var otherUserTotalAnswersText: TextView
    lateinit var userTestAttemptedText: TextView
    lateinit var userDocumentsReadText: TextView
    lateinit var userDocumentsRatedText: TextView
    lateinit var userAverageRankText: TextView
    lateinit var userAveragePercentageText: TextView
    lateinit var userAveragePercentileText: TextView
    lateinit var userAverageAccuracyText: TextView
    lateinit var userCorrectAnswersText: TextView
    lateinit var userLevelText: TextView
    lateinit var userTotalUpvotesText: TextView
    lateinit var userTotalAnswersText: TextView
    lateinit var logoImage: ImageView
    lateinit var userCacheManager: UserCacheManager
    /**
     * Read from the "user_id" argument with an empty-string default; used for the counts request
     * and passed on to FollowActivity.
     */
    var userId: String? = null

    /**
     * Builds the whole screen in one pass: view lookups, header names and follower counts from the
     * arguments, list adapters, then listeners, and finally the first round of requests.
     * requireArguments throws if the fragment was created without arguments, so the caller must
     * always supply at least the user id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container and then bound, so binding.root is the view
        // returned at the end of this method.
        binding =
            FragmentComparisonBinding.bind(layoutInflater.inflate(R.layout.fragment_comparison, null, false))

        tests = ArrayList()
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        userCacheManager = UserCacheManager(requireActivity())
        userId = requireArguments().getString("user_id", "")
        categories = ArrayList()
        val userName1Text: TextView =
            binding.root.findViewById(R.id.tvUserName1)
        logoImage = binding.root.findViewById(R.id.ivLogo)
        val userName2Text: TextView =
            binding.root.findViewById(R.id.tvUserName2)
        placeholderText = binding.root.findViewById(R.id.tvPlaceholder)
        val otherUserName1Text: TextView =
            binding.root.findViewById(R.id.tvOtherUserName1)
        val otherUserName2Text: TextView =
            binding.root.findViewById(R.id.tvOtherUserName2)
        viewAllText = binding.root.findViewById(R.id.tvViewAll1)
        cardInfinityBanner = binding.root.findViewById(R.id.cvInfinityBanner)
        adMainText = binding.root.findViewById(R.id.tvAdMainText)
        adSubText = binding.root.findViewById(R.id.tvAdSubText)
        userTestAttemptedText =
            binding.root.findViewById(R.id.tvUserTestAttempted)
        otherUserTestAttemptedText =
            binding.root.findViewById(R.id.tvOtherUserTestAttempted)
        testAttemptedLayout = binding.root.findViewById(R.id.llTestAttempted)
        userDocumentsReadText =
            binding.root.findViewById(R.id.tvUserDocumentsRead)
        otherUserDocumentsReadText =
            binding.root.findViewById(R.id.tvOtherUserDocumentsRead)
        documentsReadLayout = binding.root.findViewById(R.id.llDocumentsRead)
        userDocumentsRatedText =
            binding.root.findViewById(R.id.tvUserDocumentsRated)
        otherUserDocumentsRatedText =
            binding.root.findViewById(R.id.tvOtherUserDocumentsRated)
        documentsRatedLayout = binding.root.findViewById(R.id.llDocumentsRated)
        userAverageRankText =
            binding.root.findViewById(R.id.tvUserAverageRank)
        otherUserAverageRankText =
            binding.root.findViewById(R.id.tvOtherUserAverageRank)
        averageRankLayout = binding.root.findViewById(R.id.llAverageRank)
        userAveragePercentageText =
            binding.root.findViewById(R.id.tvUserAveragePercentage)
        otherUserAveragePercentageText =
            binding.root.findViewById(R.id.tvOtherUserAveragePercentage)
        averagePercentageLayout = binding.root.findViewById(R.id.llAveragePercentage)
        userAveragePercentileText =
            binding.root.findViewById(R.id.tvUserAveragePercentile)
        otherUserAveragePercentileText =
            binding.root.findViewById(R.id.tvOtherUserAveragePercentile)
        averagePercentileLayout = binding.root.findViewById(R.id.llAveragePercentile)
        userAverageAccuracyText =
            binding.root.findViewById(R.id.tvUserAverageAccuracy)
        otherUserAverageAccuracyText =
            binding.root.findViewById(R.id.tvOtherUserAverageAccuracy)
        averageAccuracyLayout = binding.root.findViewById(R.id.llAverageAccuracy)
        userCorrectAnswersText =
            binding.root.findViewById(R.id.tvUserCorrectAnswers)
        otherUserCorrectAnswersText =
            binding.root.findViewById(R.id.tvOtherUserCorrectAnswers)
        correctAnswersLayout = binding.root.findViewById(R.id.llCorrectAnswers)
        levelLayout = binding.root.findViewById(R.id.llLevel)
        userLevelText = binding.root.findViewById(R.id.tvUserLevel)
        otherUserLevelText =
            binding.root.findViewById(R.id.tvOtherUserLevel)
        totalUpvotesLayout = binding.root.findViewById(R.id.llTotalUpvotes)
        userTotalUpvotesText =
            binding.root.findViewById(R.id.tvUserTotalUpvotes)
        otherUserTotalUpvotesText =
            binding.root.findViewById(R.id.tvOtherUserTotalUpvotes)
        totalAnswersLayout = binding.root.findViewById(R.id.llTotalAnswers)
        userTotalAnswersText =
            binding.root.findViewById(R.id.tvUserTotalAnswers)
        otherUserTotalAnswersText =
            binding.root.findViewById(R.id.tvOtherUserTotalAnswers)

        // The signed-in user's name goes into both header slots unchanged, while the other user's
        // name is cut down to its first word below.
        val name = CommonUtil.getUserName(requireActivity())
        userName1Text.text = name
        userName2Text.text = name

        otherUserName = requireArguments().getString("other_user_name")

        // Bundle.getInt returns 0 for a missing key, so absent counts show as "0" rather than
        // blank.
        val followers = requireArguments().getInt("followers").toString()
        val following = requireArguments().getInt("following").toString()

        binding.cvFollowers.setOnClickListener(this)
        binding.cvFollowing.setOnClickListener(this)
        binding.tvFollowersValue.text = followers
        binding.tvFollowingValue.text = following
        // Only the first space-separated word is shown; for example "Ana Lopez" becomes "Ana". An
        // empty or null name leaves the text views as the layout defines them.
        if (arguments != null) {
            if (!TextUtils.isEmpty(otherUserName)) {
                otherUserName1Text.text = otherUserName!!.split(" ").toTypedArray()[0]
                otherUserName2Text.text = otherUserName!!.split(" ").toTypedArray()[0]
            }
        }

        // Nested scrolling is turned off because the list sits inside a NestedScrollView; its
        // height is set explicitly through AppUtils.setListViewHeightByItems whenever the row
        // count changes.
        testsList = binding.root.findViewById(R.id.lvTests)
        testsList.isNestedScrollingEnabled = false
        // Starts with an empty list and a count of 0; loadTests later fills the same list and sets
        // the count.
        testsAdapter = ComparisonTestAdapter(
            DecimalFormat("#.##"),
            requireActivity(),
            tests,
            tests.size
        )
        testsList.adapter = testsAdapter

        categoriesList = binding.root.findViewById(R.id.lvCategories)
        // Opens a search for the tapped category. The categories list only ever holds non-empty
        // strings, so the isNotEmpty check passes for every row that loadCategories added.
        categoriesList.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val activity = requireActivity()
                val query = categories[position]
                if (query.isNotEmpty()) {
                    val bundle = bundleOf("query" to query)
                    val intent = Intent(activity, SearchResultActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    // When the host is already a search results screen, it is finished after the
                    // new one starts, so repeated category taps replace the screen instead of
                    // stacking copies.
                    if (activity is SearchResultActivity) {
                        activity.finish()
                    }
                }
            }

        cardCategories = binding.root.findViewById(R.id.cvCategories)
        cardCount = binding.root.findViewById(R.id.cvCount)
        cardTests = binding.root.findViewById(R.id.cvTests)
        placeholderLayout = binding.root.findViewById(R.id.rlPlaceholder)
        progressWheel = binding.root.findViewById(R.id.progress_wheel)
        swipeRefresh = binding.root.findViewById(R.id.mSwipeRefreshLayout)
        noInternetLayout = binding.root.findViewById(R.id.llNoInternet)
        scrollView = binding.root.findViewById(R.id.mScroll)

        // A pull-to-refresh reruns all three requests. Because isLoading is normally false by
        // then, loadCounts keeps the content visible, and its callback stops the refresh spinner.
        swipeRefresh.setOnRefreshListener {
            loadCategories()
            loadTests()
            loadCounts()
        }

        // Logs a one-time analytics event the first time the tests card, and separately the
        // categories card, becomes at least partly visible while scrolling. The isAdded check
        // skips the work if the fragment has already been detached.
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            if (isAdded) {
                // getHitRect fills the scroll view's bounds, and getLocalVisibleRect returns true
                // when any part of the card is visible on screen.
                val scrollBounds = Rect()
                scrollView.getHitRect(scrollBounds)
                if (cardTests.getLocalVisibleRect(scrollBounds) && !testsViewLogged) {
                    testsViewLogged = true
                    analytics.logEvent("OtherProfile_CompareTab_Tests_view", null)
                }
                if (cardCategories.getLocalVisibleRect(scrollBounds) && !categoriesViewLogged) {
                    categoriesViewLogged = true
                    analytics.logEvent("OtherProfile_Common_Category_view", null)
                }
            }
        }

        // Must be set before loadCounts runs, because loadCounts reads the flag at call time to
        // decide whether to show the placeholder and progress wheel.
        isLoading = true
        loadCounts()
        loadTests()
        loadCategories()

        // Toggles the tests list between every loaded test and a short list of three, keyed on the
        // label's current text. The label therefore starts as view_all whenever loadTests found
        // more than five tests.
        viewAllText.setOnClickListener {
            if (viewAllText.text.toString().equals(getString(R.string.view_all))) {
                viewAllText.setText(R.string.view_less)
                testsAdapter.count = tests.size
                testsAdapter.notifyDataSetChanged()
                AppUtils.setListViewHeightByItems(testsList)
            } else {
                viewAllText.setText(R.string.view_all)
                // After collapsing, the list height is recomputed for three rows; without that
                // call the ListView would keep its expanded height.
                testsAdapter.count = 3
                testsAdapter.notifyDataSetChanged()
                AppUtils.setListViewHeightByItems(testsList)
            }
        }

        val tryAgainButton =
            binding.root.findViewById<TextView>(R.id.tvTryAgain)
        // Shown as part of the error placeholder; it reruns all three requests in the same order
        // as pull-to-refresh.
        tryAgainButton.setOnClickListener {
            loadCategories()
            loadTests()
            loadCounts()
        }
        return binding.root
    }

    fun loadCounts() {
        // True only on the first load, so refreshes and retries leave the existing content on
        // screen instead of swapping in the placeholder.
        if (isLoading) {
            binding.mSwipeRefreshLayout.visibility = View.GONE
            placeholderLayout.visibility = View.VISIBLE
            placeholderText.text = CommonUtil.getPlaceholderText(requireActivity())
            progressWheel.spin()
            progressWheel.visibility = View.VISIBLE
        }
        // The counts request is keyed by the userId field, while loadTests and loadCategories read
        // the same argument directly from the bundle.
        val builder = CommonParams.Builder()
        builder.add(userId, "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiService().getCommonCounts(params.getMap()).enqueue(object : ResponseResolver<CommonCounts>(requireActivity(), "Comparison_UsersCountComparison", params.toString()) {
            // Whether the result is good or empty, the loading UI is torn down first, and this
            // happens before the isAdded check.
            override fun success(commonCounts: CommonCounts?) {
                isLoading = false
                binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                swipeRefresh.isRefreshing = false
                progressWheel.stopSpinning()
                progressWheel.visibility = View.GONE
                placeholderLayout.visibility = View.GONE
                // View updates are skipped when the fragment is no longer attached, since
                // getString and requireActivity would fail then.
                if (isAdded) {
                    val user = commonCounts?.getUserCounts()
                    val otherUser = commonCounts?.getOtherUserCounts()
                    // The card is shown only when the response carries both users' counts;
                    // otherwise the whole counts card is hidden.
                    if (commonCounts != null && user != null && otherUser != null) {
                        cardCount.visibility = View.VISIBLE
                        // The subscription banner is set up only inside this branch, so when
                        // tests-attempted is missing for either user, the banner keeps whatever
                        // visibility it already had.
                        if (!TextUtils.isEmpty(user.getTestsAttempted()) && !TextUtils.isEmpty(otherUser.getTestsAttempted())) {
                            testAttemptedLayout.visibility = View.VISIBLE

                            // Treated as not subscribed when no cached user data exists.
                            val isSubscribed = (
                                    userCacheManager.getUserData() != null
                                            && userCacheManager.getUserData()!!.isSubscribed())
                            // A null name makes the non-null assertion throw, and the catch turns
                            // that into an empty first name, so the banner text simply drops the
                            // name.
                            val firstName = try {
                                otherUserName!!.split(" ").toTypedArray()[0]
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                ""
                            }
                            // Non-subscribers see the banner with the other user's first name put
                            // in place of the literal "Name" in the resource string; subscribers
                            // never see it.
                            if (!isSubscribed) {
                                logoImage.setImageResource(R.drawable.ic_compete_with_friend)
                                cardInfinityBanner.visibility = View.VISIBLE
                                adMainText.visibility = View.GONE
                                adSubText.text =
                                    getString(R.string.complete_with_friends)
                                        .replace("Name", firstName)
                                adSubText.visibility = View.VISIBLE
                                binding.infinity.tvCompeteWith.text =
                                    "with $firstName"
                                cardInfinityBanner.setOnClickListener(ComparisonAdClickListener(this@ComparisonFragment))
                            } else {
                                cardInfinityBanner.visibility = View.GONE
                            }
                            // Values are written as received, and highlightHigherValue only
                            // restyles the two texts and sets the icon.
                            userTestAttemptedText.text = user.getTestsAttempted()
                            otherUserTestAttemptedText.text = otherUser.getTestsAttempted()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getTestsAttempted(),
                                userTestAttemptedText,
                                otherUser.getTestsAttempted(),
                                otherUserTestAttemptedText,
                                binding.ivTestAttempted
                            )
                        } else {
                            testAttemptedLayout.visibility = View.GONE
                        }
                        // Level uses the same higher-is-better comparison as the other rows, so
                        // the level strings must be numeric too.
                        if (!TextUtils.isEmpty(user.getLevel()) && !TextUtils.isEmpty(otherUser.getLevel())) {
                            levelLayout.visibility = View.VISIBLE
                            userLevelText.text = user.getLevel()
                            otherUserLevelText.text = otherUser.getLevel()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getLevel(),
                                userLevelText,
                                otherUser.getLevel(),
                                otherUserLevelText,
                                binding.ivUserLevel
                            )
                        } else {
                            levelLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getDocumentsRead()) && !TextUtils.isEmpty(otherUser.getDocumentsRead())) {
                            documentsReadLayout.visibility = View.VISIBLE
                            userDocumentsReadText.text = user.getDocumentsRead()
                            otherUserDocumentsReadText.text = otherUser.getDocumentsRead()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getDocumentsRead(),
                                userDocumentsReadText,
                                otherUser.getDocumentsRead(),
                                otherUserDocumentsReadText,
                                binding.ivDocumentsRead
                            )
                        } else {
                            documentsReadLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getDocumentsRated()) && !TextUtils.isEmpty(otherUser.getDocumentsRated())) {
                            documentsRatedLayout.visibility = View.VISIBLE
                            userDocumentsRatedText.text = user.getDocumentsRated()
                            otherUserDocumentsRatedText.text = otherUser.getDocumentsRated()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getDocumentsRated(),
                                userDocumentsRatedText,
                                otherUser.getDocumentsRated(),
                                otherUserDocumentsRatedText,
                                binding.ivDocumentsRated
                            )
                        } else {
                            documentsRatedLayout.visibility = View.GONE
                        }
                        // The rank icon is made visible again here because an earlier tie may have
                        // set it to INVISIBLE.
                        if (!TextUtils.isEmpty(user.getAverageRank()) && !TextUtils.isEmpty(otherUser.getAverageRank())) {
                            averageRankLayout.visibility = View.VISIBLE
                            binding.ivAverageRank.visibility = View.VISIBLE
                            userAverageRankText.text = user.getAverageRank()
                            otherUserAverageRankText.text = otherUser.getAverageRank()
                            // A lower rank is better, but a rank of "0" loses to any other rank
                            if (user.getAverageRank().toDouble() > otherUser.getAverageRank().toDouble()) {
                                // For example, a user rank of 12 against another rank of 5 gives
                                // the other user the win (toggle_right). A user rank of 12 against
                                // another rank of "0" gives the user the win (toggle_left),
                                // because "0" is treated as having no rank.
                                if (otherUser.getAverageRank() == "0") {
                                    otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                    userAverageRankText.setTypeface(null, Typeface.BOLD)
                                    otherUserAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.almost_black
                                        )
                                    )
                                    userAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.green
                                        )
                                    )
                                    binding.ivAverageRank.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.drawable.ic_toggle_left
                                        )
                                } else {
                                    userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                    otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                    otherUserAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.green
                                        )
                                    )
                                    userAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.almost_black
                                        )
                                    )
                                    binding.ivAverageRank.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.drawable.ic_toggle_right
                                        )
                                }
                            } else if (user.getAverageRank().toDouble() < otherUser.getAverageRank().toDouble()) {
                                // Mirror of the branch above: the user's smaller rank wins, for
                                // example 3 against 8, unless the user's rank is "0", in which
                                // case the other user wins.
                                if (user.getAverageRank() == "0") {
                                    userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                    otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                    otherUserAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.green
                                        )
                                    )
                                    userAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.almost_black
                                        )
                                    )
                                    binding.ivAverageRank.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.drawable.ic_toggle_right
                                        )
                                } else {
                                    otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                    userAverageRankText.setTypeface(null, Typeface.BOLD)
                                    otherUserAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.almost_black
                                        )
                                    )
                                    userAverageRankText.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.green
                                        )
                                    )
                                    binding.ivAverageRank.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.drawable.ic_toggle_left
                                        )
                                }
                            } else if (user.getAverageRank().toDouble() == otherUser.getAverageRank().toDouble()) {
                                // Tie: both sides are reset to plain black text, and the icon is
                                // hidden but still takes up its space.
                                userAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.almost_black
                                    )
                                )
                                userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                otherUserAverageRankText.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.almost_black
                                    )
                                )
                                otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                binding.ivAverageRank.visibility = View.INVISIBLE
                            }
                        } else {
                            averageRankLayout.visibility = View.GONE
                        }
                        // Percentage, percentile, accuracy, correct answers, upvotes and answers
                        // all follow the same pattern: show the row only when both values are
                        // non-empty, then let the larger number win.
                        if (!TextUtils.isEmpty(user.getAveragePercentage()) && !TextUtils.isEmpty(otherUser.getAveragePercentage())) {
                            averagePercentageLayout.visibility = View.VISIBLE
                            userAveragePercentageText.text = user.getAveragePercentage()
                            otherUserAveragePercentageText.text = otherUser.getAveragePercentage()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getAveragePercentage(),
                                userAveragePercentageText,
                                otherUser.getAveragePercentage(),
                                otherUserAveragePercentageText,
                                binding.ivAveragePercentage
                            )
                        } else {
                            averagePercentageLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getAveragePercentile()) && !TextUtils.isEmpty(otherUser.getAveragePercentile())) {
                            averagePercentileLayout.visibility = View.VISIBLE
                            userAveragePercentileText.text = user.getAveragePercentile()
                            otherUserAveragePercentileText.text = otherUser.getAveragePercentile()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getAveragePercentile(),
                                userAveragePercentileText,
                                otherUser.getAveragePercentile(),
                                otherUserAveragePercentileText,
                                binding.ivAveragePercentile
                            )
                        } else {
                            averagePercentileLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getAverageAccuracy()) && !TextUtils.isEmpty(otherUser.getAverageAccuracy())) {
                            averageAccuracyLayout.visibility = View.VISIBLE
                            userAverageAccuracyText.text = user.getAverageAccuracy()
                            otherUserAverageAccuracyText.text = otherUser.getAverageAccuracy()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getAverageAccuracy(),
                                userAverageAccuracyText,
                                otherUser.getAverageAccuracy(),
                                otherUserAverageAccuracyText,
                                binding.ivAverageAccuracy
                            )
                        } else {
                            averageAccuracyLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getCorrectAnswers()) && !TextUtils.isEmpty(otherUser.getCorrectAnswers())) {
                            correctAnswersLayout.visibility = View.VISIBLE
                            userCorrectAnswersText.text = user.getCorrectAnswers()
                            otherUserCorrectAnswersText.text = otherUser.getCorrectAnswers()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getCorrectAnswers(),
                                userCorrectAnswersText,
                                otherUser.getCorrectAnswers(),
                                otherUserCorrectAnswersText,
                                binding.ivCorrectAnswers
                            )
                        } else {
                            correctAnswersLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getTotalUpvotes()) && !TextUtils.isEmpty(otherUser.getTotalUpvotes())) {
                            totalUpvotesLayout.visibility = View.VISIBLE
                            userTotalUpvotesText.text = user.getTotalUpvotes()
                            otherUserTotalUpvotesText.text = otherUser.getTotalUpvotes()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getTotalUpvotes(),
                                userTotalUpvotesText,
                                otherUser.getTotalUpvotes(),
                                otherUserTotalUpvotesText,
                                binding.ivTotalUpvotes
                            )
                        } else {
                            totalUpvotesLayout.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(user.getTotalAnswers()) && !TextUtils.isEmpty(otherUser.getTotalAnswers())) {
                            totalAnswersLayout.visibility = View.VISIBLE
                            userTotalAnswersText.text = user.getTotalAnswers()
                            otherUserTotalAnswersText.text = otherUser.getTotalAnswers()
                            highlightHigherValue(
                                this@ComparisonFragment,
                                user.getTotalAnswers(),
                                userTotalAnswersText,
                                otherUser.getTotalAnswers(),
                                otherUserTotalAnswersText,
                                binding.ivTotalAnswers
                            )
                        } else {
                            totalAnswersLayout.visibility = View.GONE
                        }
                    } else {
                        cardCount.visibility = View.GONE
                    }
                }
            }

            // On failure the swipe layout stays visible, with the placeholder shown on top. A
            // no-internet error shows the retry layout; any other error shows the API message in
            // the placeholder text and hides the retry layout.
            override fun onError(apiError: APIError) {
                isLoading = false
                binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                swipeRefresh.isRefreshing = false
                placeholderLayout.visibility = View.VISIBLE
                // The placeholder text is left as it was for no-internet errors, and the retry
                // button inside noInternetLayout is the way back.
                if (apiError.isNoInternet()) {
                    noInternetLayout.visibility = View.VISIBLE
                } else {
                    placeholderText.text = apiError.getMessage()
                    noInternetLayout.visibility = View.GONE
                }
                progressWheel.stopSpinning()
                progressWheel.visibility = View.GONE
            }
        })
    }

    /**
     * Fetches the tests both users have in common and shows up to five at first. The View All
     * label appears only when more than five came back.
     */
    fun loadTests() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiService().getCommonTests(params.getMap()).enqueue(object : ResponseResolver<ArrayList<CommonTest>>(requireActivity(), "Comparison_GetMyCommonTestWithUser", params.toString()) {
            // The callback parameter shadows the fragment's tests field, so the field is reached
            // explicitly through this@ComparisonFragment.
            override fun success(tests: ArrayList<CommonTest>) {
                isLoading = false
                // An empty result hides the card but leaves the previous list contents and adapter
                // count as they were.
                if (tests.size != 0) {
                    cardTests.visibility = View.VISIBLE
                    var count: Int
                    // For example, 8 tests give a count of 5 with View All shown; 4 tests give a
                    // count of 4 with the label hidden.
                    if (tests.size > 5) {
                        count = 5
                        viewAllText.setText(R.string.view_all)
                        viewAllText.visibility = View.VISIBLE
                    } else {
                        count = tests.size
                        viewAllText.visibility = View.GONE
                    }
                    // The list is refilled in place so the instance handed to the adapter in
                    // onCreateView stays the one being shown.
                    this@ComparisonFragment.tests.clear()
                    this@ComparisonFragment.tests.addAll(tests)
                    testsAdapter.count = count
                    testsAdapter.notifyDataSetChanged()
                    // The list height must be recomputed after the count changes, because the
                    // ListView does not scroll on its own inside the NestedScrollView.
                    AppUtils.setListViewHeightByItems(testsList)
                } else {
                    cardTests.visibility = View.GONE
                }
            }

            // Errors hide the tests card silently; unlike loadCounts, no placeholder or message is
            // shown.
            override fun onError(apiError: APIError) {
                isLoading = false
                cardTests.visibility = View.GONE
            }
        })
    }

    /**
     * Fetches the category names both users share and lists them in the categories card, where a
     * tap opens a search for that name.
     */
    fun loadCategories() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiService().getCommonCategoriesOfInterest(params.getMap()).enqueue(object : ResponseResolver<ArrayList<String>>(requireActivity(), "Comparison_Common_CategoriesOfInterest", params.toString()) {
            // Attachment is checked before touching views, since requireActivity is needed to
            // build the adapter.
            override fun success(list: ArrayList<String>) {
                isLoading = false
                if (isAdded) {
                    if (list.size != 0) {
                        categories.clear()
                        // Blank entries are dropped, so a response of only empty strings still
                        // shows the card, but with zero rows.
                        for (l in list) {
                            if (!TextUtils.isEmpty(l)) categories.add(
                                l
                            )
                        }
                        // A new adapter is built on every success; the list it shows is the
                        // categories field that the click handler indexes into.
                        val adapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.item_simple_list,
                            categories
                        )
                        categoriesList.isNestedScrollingEnabled = false
                        categoriesList.adapter = adapter
                        AppUtils.setListViewHeightByItems(categoriesList)
                        cardCategories.visibility = View.VISIBLE
                    } else {
                        cardCategories.visibility = View.GONE
                    }
                }
            }

            // Errors hide the categories card without any message, like loadTests.
            override fun onError(apiError: APIError) {
                isLoading = false
                cardCategories.visibility = View.GONE
            }
        })
    }

    /**
     * Both cards open FollowActivity for the other user; api_type 1 selects followers and 2
     * selects following, and each tap logs its own analytics event.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.cvFollowers) {
            analytics.logEvent("OtherProfile_followers_btn_click", null)
            val intent = Intent(requireActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 1)
            bundle.putBoolean("isFromOthersFollowing", true)
            // userId is never null after onCreateView because of the empty-string default, so
            // toString passes the raw id.
            bundle.putString("userid", userId.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (view.id == R.id.cvFollowing) {
            analytics.logEvent("OtherProfile_following_btn_click", null)
            val intent = Intent(requireActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putBoolean("isFromOthersFollowing", true)
            bundle.putString("userid", userId.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    companion object {
        fun highlightHigherValue(
            fragment: ComparisonFragment,
            user: String,
            userTextView: TextView,
            otherUser: String,
            otherUserTextView: TextView,
            img: ImageView
        ) {
            // Made visible first because a previous tie on this row may have hidden it.
            img.visibility = View.VISIBLE
            if (user.toDouble() > otherUser.toDouble()) {
                userTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.green
                    )
                )
                userTextView.setTypeface(null, Typeface.BOLD)
                otherUserTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.almost_black
                    )
                )
                otherUserTextView.setTypeface(null, Typeface.NORMAL)
                img.background =
                    ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_toggle_left)
            } else if (user.toDouble() < otherUser.toDouble()) {
                // Other user wins, for example "7" against "12": the other side goes green and
                // bold, and the icon points right.
                otherUserTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.green
                    )
                )
                otherUserTextView.setTypeface(null, Typeface.BOLD)
                userTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.almost_black
                    )
                )
                userTextView.setTypeface(null, Typeface.NORMAL)
                img.background =
                    ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_toggle_right)
            } else if (user.toDouble() == otherUser.toDouble()) {
                // Equal values, such as "3" against "3.0", reset both sides to normal black text.
                userTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.almost_black
                    )
                )
                userTextView.setTypeface(null, Typeface.NORMAL)
                otherUserTextView.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.almost_black
                    )
                )
                otherUserTextView.setTypeface(null, Typeface.NORMAL)
                // INVISIBLE rather than GONE keeps the row's layout steady when the icon is
                // hidden.
                img.visibility = View.INVISIBLE
            }
        }
    }
}
