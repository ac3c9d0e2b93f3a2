/*
 * Draws a course detail screen in Jetpack Compose from the LiveData and StateFlow values of a
 * CourseViewModeln, and reports every tap to a shared CourseClickCallback as a string tag.
 * showCourseScaffold stores the callback in the top-level clickCallback, then stacks the scrolling
 * showCourseContent and the overlaid showBottomActionBar in one Surface. The other composables
 * read that same top-level field when they are tapped. Several branches key on the global
 * AppConstants.bottomBarVariant, which the bottom bar advances each time it leaves composition, so
 * the buttons and colours shown differ between visits. Loading state, enrolment, plan type and the
 * study planner list decide which sections appear.
 */
package com.valmerix.Course.ui

import com.valmerix.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.constant.AppConstants
import kotlinx.coroutines.delay
import java.text.DecimalFormat

/**
 * Every tap on this screen is reported here, as onClick(0, -1, tag) or onOptionSelected(0, -1,
 * option). It is assigned only in showCourseScaffold, so it must be set before any composable here
 * receives a tap. Reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var clickCallback: CourseClickCallback

/**
 * Set from a remembered MutableInteractionSource each time showCourseContent composes, so it holds
 * the same instance across recompositions of that screen. Like clickCallback, it must be assigned
 * before it is read.
 */
lateinit var interactionSource: MutableInteractionSource

/**
 * Height in pixels of the search bar card, written by its onGloballyPositioned callback after each
 * layout pass. It stays 0 until that card has been laid out at least once.
 */
var cachedDimension = 0F

/**
 * DecimalFormat uses only the last grouping interval of a pattern, so this groups digits in
 * threes: 1234567 formats as "1,234,567".
 */
val numberFormat = DecimalFormat("##,##,###")


/**
 * Shows an empty, bordered search bar card after a 100 ms delay, using a remembered flag that a
 * LaunchedEffect sets once per entry into composition. Tapping the card reports "searchBar", and
 * its laid-out height is copied into cachedDimension. The card has no children, so only its
 * border, padding and background are drawn.
 */
@Composable
fun showSearchBar(courseViewModel: CourseViewModeln) {
    // remember keeps the flag across recompositions. It starts false, so the first frame draws no
    // card.
    val searchBarVisible = remember { mutableStateOf(false) }
    // Show the search bar shortly after the screen is composed
    LaunchedEffect(Unit) {
        delay(100L)
        // Writing the remembered state triggers one recomposition that adds the card. The
        // LaunchedEffect is keyed on Unit, so it does not restart on later recompositions, and the
        // delay runs only once per entry.
        searchBarVisible.value = true
    }
    if (searchBarVisible.value) {
        courseViewModel.firebaseAnalytics.logEvent("CourseScr_top_searchBar_view", null)
        // onClickLabel and Role.Button describe the card to accessibility services. The tap passes
        // 0 and -1 along with the tag, as every click in this file does.
        Card(
            modifier = Modifier
                .padding(start = 5.dp, top = 30.dp, end = 5.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = ripple(color = Color.LightGray),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button,
                    onClick = { clickCallback.onClick(0, -1, "searchBar") }
                )
                .border(1.dp, colorResource(R.color.grey_view_color), RoundedCornerShape(8.dp))
                .onGloballyPositioned { cachedDimension = it.size.height.toFloat() },
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.screen_bg_white))
        ) {
        }
    }
}

/**
 * Draws the bottom action area over the screen: an optional enroll panel, followed by a bar pinned
 * to the bottom whose buttons depend on enrolment, loading state and
 * AppConstants.bottomBarVariant. For example, with enrolment true, loading false and variant 3,
 * the bar turns light_dark_blue and shows the "Join Now" prompt. With enrolment true and variant
 * 1, it shows only "Buy Now". Leaving composition advances the variant for the next time the bar
 * is shown.
 */
@Composable
fun showBottomActionBar(courseViewModel: CourseViewModeln) {

    // observeAsState starts at null until the LiveData delivers a value. Wrapping it in
    // rememberUpdatedState yields a State of a State, hence the double .value reads below.
    val isEnrolled = rememberUpdatedState(courseViewModel.isEnrolled.observeAsState())
    // The checks below compare with true or false explicitly. A null loading value, meaning
    // nothing has been observed yet, therefore never equals false, and the load-dependent buttons
    // stay hidden.
    val isContentLoading = rememberUpdatedState(courseViewModel.isContentLoading.observeAsState())
    // The dark background is used only under the same condition that shows the login prompt below,
    // so the bar colour and its content change together.
    val backgroundColor = if (AppConstants.bottomBarVariant == 3 && isContentLoading.value.value == false
        && isEnrolled.value.value == true
    )
        colorResource(R.color.light_dark_blue)
    else colorResource(R.color.screen_bg_white)

    // The Box fills the whole screen so the Row can be aligned to its bottom edge. The enroll
    // panel takes the Box's default top-start position.
    Box(modifier = Modifier.fillMaxSize()) {
        // A null enrolment value counts as not enrolled here.
        val isEnrolledCourse = isEnrolled.value.value ?: false
        // The enroll panel is considered only when enrolment is true, loading has explicitly
        // finished and course details are present.
        if (isEnrolledCourse && isContentLoading.value.value == false) {
            val courseDetailsObject = courseViewModel.courseDetails.value
            if (courseDetailsObject != null) {
                val course = courseDetailsObject.course
                // This branch is reached only with isEnrolled true, so the panel needs a course
                // that is not purchased and a bottomBarVariant above 2.
                if (course != null && !course.isPurchased
                    && (AppConstants.bottomBarVariant > 2L || isEnrolled.value.value == false)
                ) {
                    // The !! holds because isEnrolledCourse was derived from this same value in
                    // this composition and is true here.
                    showEnrollPanel(isEnrolled.value.value!!, courseViewModel)
                }
            }
        }

        // A tap on any part of the bar that no button covers reports "buyNow". The inner clickable
        // boxes take the tap first and report their own tags instead. The top corners are rounded
        // by 10 dp and the bottom ones stay square.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickable { clickCallback.onClick(0, -1, "buyNow") }
                .wrapContentHeight()
                .background(backgroundColor, RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
                .padding(start = 19.dp)
        ) {
            // The condition is the same as for backgroundColor above. The prompt mentions Infinity
            // only when isInfinity is exactly true, so a null or false value falls back to the
            // plain text.
            if (AppConstants.bottomBarVariant == 3 && isContentLoading.value.value == false
                && isEnrolled.value.value == true
            ) {
                if (courseViewModel.isInfinity.value == true) {
                    showLoginPrompt("Unlock this course with Infinity")
                } else {
                    showLoginPrompt("Unlock this course")
                }
                courseViewModel.firebaseAnalytics.logEvent("CourseScr_bottom_floating_act_ad_visible", null)
            } else {
                // Users who are not enrolled get "Add To My Courses", plus "Buy Now" once loading
                // has finished. Enrolled users get "View Plans" only when bottomBarVariant is 2
                // and content has loaded.
                if (isEnrolled.value.value == false) {
                    val showAddButton = isEnrolled.value.value == false || run {
                        val course = courseViewModel.courseDetails.value?.course
                        course != null && !course.isAdded && isEnrolled.value.value == false
                    }
                    if (showAddButton) {
                        val buttonModifier = if (isContentLoading.value.value == false)
                            Modifier.padding(top = 9.dp, end = 15.dp, bottom = 12.dp)
                        else
                            Modifier.padding(top = 9.dp, end = 15.dp, bottom = 12.dp)
                        // This button weighs 1.1 and "Buy Now" weighs 1.0, so together they split
                        // the row's free width about 52% to 48% (1.1 / 2.1 and 1.0 / 2.1).
                        Box(
                            modifier = buttonModifier
                                .fillMaxWidth()
                                .weight(1.1F)
                                .clickable { clickCallback.onClick(0, -1, "EnrollCourse") }
                                .background(colorResource(R.color.screen_bg_white), RoundedCornerShape(3.dp))
                                .border(1.dp, colorResource(R.color.rect_stroke_color), RoundedCornerShape(3.dp))
                        ) {
                            // maxLines = 1 keeps the label on a single line within its share of
                            // the row.
                            Text(
                                text = "Add To My Courses",
                                modifier = Modifier
                                    .padding(7.dp, 11.dp, 7.dp, 11.dp)
                                    .fillMaxWidth(),
                                color = colorResource(R.color.almost_black),
                                fontSize = buttonTextSize.sp,
                                fontFamily = mediumFont,
                                letterSpacing = 0.sp,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                        }
                    }
                } else if (AppConstants.bottomBarVariant == 2 && isContentLoading.value.value == false) {
                    // "View Plans" and "Buy Now" both weigh 1.0, so each takes half of the width
                    // left after the row's 19 dp start padding.
                    Box(
                        modifier = Modifier
                            .padding(top = 9.dp, end = 15.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .weight(1.0F)
                            .clickable { clickCallback.onClick(0, -1, "cvViewPlans1") }
                            .background(colorResource(R.color.screen_bg_white), RoundedCornerShape(3.dp))
                            .border(1.dp, colorResource(R.color.rect_stroke_color), RoundedCornerShape(3.dp))
                    ) {
                        Text(
                            text = "View Plans",
                            modifier = Modifier
                                .padding(8.dp, 11.dp, 8.dp, 11.dp)
                                .fillMaxWidth(),
                            color = colorResource(R.color.black_white),
                            fontSize = buttonTextSize.sp,
                            fontFamily = mediumFont,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // "Buy Now" is drawn in both non-prompt branches once loading is false. This
                // includes enrolled users on variant 1, who see it as the only button.
                if (isContentLoading.value.value == false) {
                    Box(
                        modifier = Modifier
                            .padding(top = 9.dp, end = 15.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .weight(1.0F)
                            .clickable { clickCallback.onClick(0, -1, "buyNow") }
                            .background(colorResource(R.color.blue_white), RoundedCornerShape(3.dp))
                    ) {
                        Text(
                            text = "Buy Now",
                            modifier = Modifier
                                .padding(8.dp, 11.dp, 8.dp, 11.dp)
                                .fillMaxWidth(),
                            color = colorResource(R.color.white),
                            fontSize = buttonTextSize.sp,
                            fontFamily = mediumFont,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        // Rotate the bottom bar variant between 1 and 3 each time the bottom bar leaves composition
        DisposableEffect(Unit) {
            // onDispose runs when the bar leaves composition, for example when the screen closes,
            // not on recomposition. This code therefore changes the variant once per visit.
            onDispose {
                // Trace: 1 becomes 2, 2 becomes 3, and 3 becomes 1. Any value above 3 also resets
                // to 1, and any value below 1 counts up by one per visit.
                if (AppConstants.bottomBarVariant >= 3) {
                    AppConstants.bottomBarVariant = 1
                } else {
                    AppConstants.bottomBarVariant++
                }
            }
        }
    }
}

/**
 * Draws the panel above the bottom bar. It holds an optional "ADD TO MY COURSES" box and, for
 * bottomBarVariant 2, a pricing box whose text comes from the view model's defaultPreferences.
 * Each inner box has its own clickable, so a tap on it reports that box's tag, while a tap
 * elsewhere on the panel reports "buyNow".
 */
@Composable
fun showEnrollPanel(isEnrolled: Boolean, courseViewModel: CourseViewModeln) {
    Row(
        modifier = Modifier
            .clickable { clickCallback.onClick(0, -1, "buyNow") }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.screen_bg_white), RectangleShape)
    ) {
        // The course is looked up only for enrolled users. For other users it stays null, and the
        // first half of the condition below already decides.
        val course = if (isEnrolled) courseViewModel.courseDetails.value?.course else null
        if (!isEnrolled || (course != null && !course.isAdded && !isEnrolled)) {
            // This box reports "EnrollCourse", the same tag as the bottom bar's add button, so the
            // callback cannot tell the two apart by tag.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "EnrollCourse") }
                    .background(Color.White, RoundedCornerShape(3.dp))
                    .border(1.dp, colorResource(R.color.rect_stroke_color), RoundedCornerShape(3.dp))
            ) {
                Text(
                    text = "ADD TO MY COURSES",
                    modifier = Modifier
                        .padding(8.dp, 10.dp, 8.dp, 10.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.almost_black),
                    fontSize = buttonTextSize.sp,
                    fontFamily = mediumFont,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The pricing box shows two lines: the number of courses, and the price left after the
        // stored e-money amount is subtracted.
        if (AppConstants.bottomBarVariant == 2) {
            // For N+ courses
            Column(
                modifier = Modifier
                    .padding(start = 23.dp, top = 12.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "pricingPlan") }
                    .background(Color.White, RoundedCornerShape(3.dp))
                    .border(1.dp, colorResource(R.color.rect_stroke_color), RoundedCornerShape(3.dp))
            ) {
                // All values are read as strings from defaultPreferences, with "0" as the fallback
                // when the course count or a price is missing.
                val preferences = courseViewModel.defaultPreferences
                // If "totalCoursesAvailable" is stored as "250", the label reads "For 250+
                // courses". When the key is missing, it reads "For 0+ courses".
                Text(
                    text = "For " + preferences.getString("totalCoursesAvailable", "0") + "+ courses",
                    modifier = Modifier
                        .padding(10.dp, 13.dp, 10.dp, 13.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.almost_black),
                    fontSize = buttonTextSize.sp,
                    fontFamily = mediumFont,
                    textAlign = TextAlign.Center
                )
                val currency = preferences.getString("total_emoney_currency", "")
                // Example: "originalPriceBeforeDiscounts" = "999" and "emoneyAmountAvailable" =
                // "200" give 799, printed right after the currency string. A stored value that is
                // not a whole number makes toInt throw NumberFormatException.
                val originalPrice = preferences.getString("originalPriceBeforeDiscounts", "0")!!.toInt()
                val emoneyAmount = preferences.getString("emoneyAmountAvailable", "0")?.toInt()
                Text(
                    text = currency + (originalPrice - emoneyAmount!!),
                    modifier = Modifier
                        .padding(10.dp, 13.dp, 10.dp, 13.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.almost_black),
                    fontSize = buttonTextSize.sp,
                    fontFamily = mediumFont,
                    textAlign = TextAlign.Center
                )
            }
        }
        // padding(10.dp) on every side makes this spacer 20 dp wide, leaving that gap at the
        // panel's end.
        Spacer(modifier = Modifier.padding(10.dp))
    }
}

/**
 * Draws the prompt row used by the bottom bar: str is the lead text, and a tap anywhere on the row
 * reports "clPay". The lead text weighs 1.0 and the "Join Now" label 0.3, so the text gets about
 * 77% of the width (1.0 / 1.3) and the label about 23%.
 */
@Composable
fun showLoginPrompt(str: String) {
    Row(
        modifier = Modifier
            .padding(top = 14.dp, end = 10.dp, bottom = 14.dp)
            .fillMaxWidth()
            .indication(
                interactionSource = MutableInteractionSource(),
                indication = ripple(color = colorResource(R.color.blue_strip_color))
            )
            .clickable { clickCallback.onClick(0, -1, "clPay") }
    ) {
        Text(
            text = str,
            modifier = Modifier
                .weight(1.0F)
                .padding(4.dp, 5.dp, 3.dp, 5.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.white_white),
            fontSize = 15.sp,
            fontFamily = mediumFont,
            textAlign = TextAlign.Start
        )
        // The background is applied before the padding, so the padding sits inside the white
        // rounded pill and enlarges it around the label.
        Text(
            text = "Join Now",
            modifier = Modifier
                .weight(0.3F)
                .fillMaxWidth()
                .background(colorResource(R.color.white_white), RoundedCornerShape(5.dp))
                .padding(5.dp, 9.dp, 5.dp, 8.dp),
            color = colorResource(R.color.pure_black_only),
            fontSize = 14.sp,
            fontFamily = mediumFont,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks a larger semi-bold line over a smaller regular line, both centred, with 5 dp between
 * them. Nothing here is clickable.
 */
@Composable
fun showTitleWithSubtitle(time: String, ref: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = time,
            color = colorResource(R.color.pure_black),
            fontSize = 18.sp,
            fontFamily = semiBoldFont,
            textAlign = TextAlign.Center
        )
        Text(
            text = ref,
            modifier = Modifier.padding(top = 5.dp),
            color = colorResource(R.color.pure_black),
            fontSize = 13.sp,
            fontFamily = regularFont,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws the certificate card shown at the end of loaded content: an icon band, a heading, a
 * description and a full-width button that reports "unlockCertificate". The leading Spacer has
 * only top padding, so its height equals sectionTopPadding.
 */
@Composable
fun showCertificateCard() {
    Spacer(modifier = Modifier.padding(top = sectionTopPadding))
    // The border is applied before the 18 dp padding. It therefore traces the card's outer edge,
    // and the content sits 18 dp inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.screen_bg_white), RectangleShape)
            .border(1.dp, colorResource(R.color.yellow_ligh_bg_line), RoundedCornerShape(5.dp))
            .padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The yellow band spans the full width and centres the certificate icon inside 7 dp of
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.yellow_ligh_bg), RoundedCornerShape(6.dp))
                .padding(7.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(R.drawable.ic_certificate), contentDescription = "certificate")
        }
        Text(
            text = stringResource(R.string.get_your_certificate),
            modifier = Modifier.padding(top = 15.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 18.sp,
            fontFamily = semiBoldFont,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.add_this_course_to_your_link),
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 14.sp,
            fontFamily = regularFont,
            textAlign = TextAlign.Center
        )
        // padding(15.dp) on every side makes this spacer 30 dp tall, separating the button from
        // the description.
        Spacer(modifier = Modifier.padding(15.dp))
        // clickable comes first in the chain, so the tap area covers the whole button, including
        // the 12 dp padding inside the filled background.
        Text(
            text = stringResource(R.string.unlock_your_cert),
            modifier = Modifier
                .clickable { clickCallback.onClick(0, -1, "unlockCertificate") }
                .fillMaxWidth()
                .background(colorResource(R.color.black_white), RoundedCornerShape(5.dp))
                .padding(12.dp),
            color = colorResource(R.color.white_black),
            fontSize = 14.sp,
            fontFamily = regularFont,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Entry composable for the screen. It stores clickCallbacks in the top-level clickCallback, then
 * draws the content and the bottom bar inside a Scaffold.
 */
@Composable
fun showCourseScaffold(courseViewModel: CourseViewModeln, clickCallbacks: CourseClickCallback) {
    // This assignment happens during composition, before either child is composed, so any tap the
    // children handle finds the callback set. It is reassigned on every recomposition.
    clickCallback = clickCallbacks
    Scaffold { paddingValues ->
        Spacer(modifier = Modifier.padding(paddingValues))
        // Surface places its children in a Box, so showBottomActionBar is drawn on top of
        // showCourseContent rather than below it. The order of the two calls decides which one is
        // on top.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.screen_bg_white)
        ) {
            showCourseContent(courseViewModel)
            showBottomActionBar(courseViewModel)
        }
    }
}

/**
 * Draws the scrolling body of the screen from the view model's state, top to bottom. When
 * courseDetails is still null, ten placeholders replace the course content, while the header, plan
 * status and reviews are still drawn. Sections that need loaded content wait for isContentLoading
 * to be explicitly false. Each observed value is read as a State of a State, as in
 * showBottomActionBar.
 */
@Composable
fun showCourseContent(courseViewModel: CourseViewModeln) {
    // The scroll state is remembered, so the scroll position survives recomposition. The loading
    // branch below moves it.
    val scrollState = rememberScrollState()
    interactionSource = remember { MutableInteractionSource() }
    val isContentLoading = rememberUpdatedState(courseViewModel.isContentLoading.observeAsState())
    // collectAsState with no initial value starts from the StateFlow's current value, so these
    // states have a value from the first frame, unlike the observeAsState ones.
    val userRating = rememberUpdatedState(courseViewModel.userRating.collectAsState())
    val continueLearning = rememberUpdatedState(courseViewModel.continueLearningList.observeAsState())
    val courseDetails = rememberUpdatedState(courseViewModel.courseDetails.observeAsState())
    val planType = rememberUpdatedState(courseViewModel.planType.collectAsState())
    val isCertificateUnlocked = rememberUpdatedState(courseViewModel.isCertificateUnlocked.collectAsState())
    val enrolledCount = rememberUpdatedState(courseViewModel.enrolledCount.collectAsState())

    // The Box scrolls vertically, so everything in the Column, including the horizontal LazyRow
    // below, moves as one page.
    Box(modifier = Modifier.verticalScroll(scrollState)) {
        // spacedBy(6.dp) adds 6 dp between each pair of children, on top of each child's own
        // padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.screen_bg_white), RectangleShape)
                .padding(start = screenHorizontalPadding, end = screenHorizontalPadding),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Only true counts as loading here. A null value before the first LiveData emission
            // therefore shows neither the search bar nor the automatic scroll.
            if (isContentLoading.value.value == true) {
                // The effect is keyed on the constant true, so it runs once each time this branch
                // enters composition and is cancelled when loading ends. The scroll target of 220
                // pixels is clamped to the content's maximum scroll.
                LaunchedEffect(true) {
                    scrollState.animateScrollTo(220)
                }
                showSearchBar(courseViewModel)
            }
            // The header gets the current enrolled count and the same clickCallback that
            // showCourseScaffold set.
            CourseHeader(courseViewModel, clickCallback, enrolledCount.value.value)

            // Null details or a null course count as having no certificate.
            val hasCertificate = courseDetails.value.value?.course?.isCertificateAvailable ?: false
            // The banner disappears as soon as isCertificateUnlocked emits true.
            if (hasCertificate && !isCertificateUnlocked.value.value) {
                courseViewModel.firebaseAnalytics.logEvent("CourseScr_Get_Certificate_Ad_View", null)
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable { clickCallback.onClick(0, -1, "learnMoreCertificate") }
                        .background(colorResource(R.color.yellow_ligh_bg), RoundedCornerShape(5)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The banner text is one AnnotatedString: the localised title in light black,
                    // a space, then "Learn more" in the link colour, medium weight and underlined.
                    // A tap anywhere on the Row reports "learnMoreCertificate", not only a tap on
                    // the link.
                    val title = stringResource(R.string.get_certification_from_valmerix)
                    val text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.pure_black_only),
                                fontSize = 14.sp,
                                fontFamily = lightFont
                            )
                        ) {
                            append(title)
                        }
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.hyperlink_color),
                                fontSize = 14.sp,
                                fontFamily = mediumFont,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append("Learn more")
                        }
                    }
                    // The span styles set their own fontFamily, which overrides this Text's
                    // regularFont for the characters they cover. Only the joining space uses
                    // regularFont.
                    Text(
                        text = text,
                        modifier = Modifier.padding(16.dp),
                        fontFamily = regularFont,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // The plan type comes from the observed StateFlow, and planValidityDays is passed as
            // read at this composition. Any banner showPlanStatus draws reports "ExpiryBanner"
            // when tapped.
            showPlanStatus(courseViewModel.planValidityDays, planType.value.value, { clickCallback.onClick(0, -1, "ExpiryBanner") })

            // The heading and the row appear only for a non-empty list. A null list and an empty
            // list both show nothing.
            if (continueLearning.value.value != null) {
                if ((continueLearning.value.value?.size ?: 0) > 0) {
                    Text(
                        text = "Continue Learning",
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 5.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontSize = 20.sp,
                        fontFamily = semiBoldFont
                    )
                    LazyRow {
                        // items(count) builds the cards lazily by index, so each card reads the
                        // current list at that index. The !! relies on the list being non-null,
                        // which the checks above establish.
                        items(continueLearning.value.value?.size ?: 0) { index ->
                            ContinueLearningCard(continueLearning.value.value!![index])
                        }
                    }
                }
            }

            // Read as a State of a State like the values above. Its size alone decides the planner
            // sections and the toggle below.
            val studyPlanner = rememberUpdatedState(courseViewModel.studyPlannerList.observeAsState())
            if (courseDetails.value.value != null) {
                Spacer(modifier = Modifier.padding(bottom = 14.dp))
                // Each entry in contentList must be non-null, because item!! throws on a null
                // entry. The loading flag passed on defaults to false while it is still null.
                courseDetails.value.value?.contentList?.forEachIndexed { index, item ->
                    ContentItem(item!!, index, isContentLoading.value.value ?: false, clickCallback)
                }

                // A new list is created on every composition and shared by all LinkedCourseItem
                // calls in this loop. plannerCourses below is handled the same way for planner
                // courses.
                val addedCourses = ArrayList<String>()
                courseDetails.value.value?.linkedCourses?.forEachIndexed { index, course ->
                    studyPlanner.value.value.toString()
                    // A progress that converts to 0 with toInt skips the update. Any other value
                    // is sent together with the course id.
                    if (course.progress.toInt() != 0) {
                        courseViewModel.updateCourseProgress(course.progress.toInt(), course.courseId)
                    }
                    // hasStudyPlan is true exactly when the planner list is non-null and
                    // non-empty, so it is the same for every linked course.
                    val hasStudyPlan = if (studyPlanner.value.value != null) {
                        studyPlanner.value.value!!.size != 0
                    } else false
                    LinkedCourseItem(course, index, clickCallback, addedCourses, hasStudyPlan)
                }

                val plannerCourses = ArrayList<String>()
                // Planner courses are drawn only while the study planner list has at least one
                // entry. A null plannerCourses list draws nothing.
                if (studyPlanner.value.value != null && studyPlanner.value.value!!.size != 0) {
                    courseDetails.value.value?.plannerCourses?.forEachIndexed { index, course ->
                        studyPlanner.value.value.toString()
                        if (course.progress.toInt() != 0) {
                            courseViewModel.updateCourseProgress(course.progress.toInt(), course.courseId)
                        }
                        val hasStudyPlan = if (studyPlanner.value.value != null) {
                            studyPlanner.value.value!!.size != 0
                        } else false
                        LinkedCourseItem(course, index, clickCallback, plannerCourses, hasStudyPlan)
                    }
                }

                // The toggle shows "Turn off Study Planner" (tag "disableStudyPlanner") when the
                // planner list has entries. Otherwise, including when the list is null, it shows
                // "Enable Study Planner" (tag "studyPlanner"). Neither appears unless the course
                // allows a study planner.
                if (courseDetails.value.value!!.course.isStudyPlannerAvailable) {
                    if (studyPlanner.value.value != null && studyPlanner.value.value!!.size != 0) {
                        // RoundedCornerShape(12) takes a percentage, so the corner radius is 12%
                        // of the row's shorter side.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 4.dp)
                                .border(1.dp, colorResource(R.color.learn_strock_color), RoundedCornerShape(12))
                                .align(Alignment.CenterHorizontally)
                                .clickable { clickCallback.onClick(0, -1, "disableStudyPlanner") },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painter = painterResource(R.drawable.ic_turnoff), contentDescription = "unm")
                            // padding(6.dp) on every side gives a 12 dp gap between the icon and
                            // the label.
                            Spacer(modifier = Modifier.padding(6.dp))
                            Text(
                                text = "Turn off Study Planner",
                                modifier = Modifier.padding(top = 15.dp, bottom = 15.dp),
                                color = colorResource(R.color.black_white),
                                fontSize = 14.sp,
                                fontFamily = mediumFont,
                                letterSpacing = 0.sp
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = 4.dp)
                                .border(1.dp, colorResource(R.color.learn_strock_color), RoundedCornerShape(12))
                                .align(Alignment.CenterHorizontally)
                                .clickable { clickCallback.onClick(0, -1, "studyPlanner") },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painter = painterResource(R.drawable.ic_study_planner2), contentDescription = "unm")
                            Spacer(modifier = Modifier.padding(6.dp))
                            Text(
                                text = "Enable Study Planner",
                                modifier = Modifier.padding(top = 15.dp, bottom = 15.dp),
                                color = colorResource(R.color.black_white),
                                fontSize = 14.sp,
                                fontFamily = mediumFont,
                                letterSpacing = 0.sp
                            )
                        }
                    }
                }
            } else {
                // Placeholders while the course details load
                Spacer(modifier = Modifier.padding(bottom = 18.dp))
                // Each placeholder gets a distinct string, from "0 mm" through "9 mm".
                for (i in 0 until 10) {
                    LoadingPlaceholder("$i mm")
                }
            }

            // The plans section waits until loading is explicitly false; a null value still hides
            // it.
            if (isContentLoading.value.value == false) {
                CoursePlansSection(courseViewModel, clickCallback)
            }
            if (isContentLoading.value.value == false) {
                // The card appears for any course whose details mark a certificate as available,
                // whether or not it is unlocked, unlike the banner above.
                val certificateAvailable = courseDetails.value.value?.course?.isCertificateAvailable ?: false
                if (certificateAvailable) {
                    courseViewModel.firebaseAnalytics.logEvent("CourseScr_UnlockCertificate_Ad_View", null)
                    showCertificateCard()
                }
            }
            // padding(2.dp) on every side adds 4 dp of height before the reviews.
            Spacer(modifier = Modifier.padding(2.dp))
            // The review section is drawn in every state, before and after loading, with the
            // user's current rating.
            CourseReviewSection(courseViewModel, userRating.value.value, clickCallback)
            // padding(50.dp) on every side makes this spacer 100 dp tall, so the end of the
            // content can be scrolled clear of the bottom bar that overlays it.
            Spacer(modifier = Modifier.padding(50.dp))
        }
    }
}

/**
 * Chooses a plan banner by subscriptionType. Types 1 and 9 draw empty elevated cards, type 2 draws
 * an expiry notice only when validity is positive, and any other type draws nothing. Every banner
 * that is drawn calls onClick when tapped.
 */
@Composable
fun showPlanStatus(
    validity: Int,
    subscriptionType: Int,
    onClick: () -> Unit
) {
    when (subscriptionType) {
        1 -> {
            // This card has padding on all four sides (24 dp above, 13 dp below), 7 dp rounded
            // corners and a 4 dp shadow. The clickable's light gray ripple marks the tap.
            Card(
                modifier = Modifier
                    .padding(10.dp, 24.dp, 10.dp, 13.dp)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(color = Color.LightGray),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { onClick() }
                    ),
                shape = RoundedCornerShape(7.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.course_card)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
            }
        }
        2 -> {
            // Example: validity 5 gives "Your Plan expires in 5 Days". Validity 0 or below draws
            // nothing for this type, not even the spacer.
            if (validity > 0) {
                // padding(10.dp) on every side makes this spacer 20 dp tall.
                Spacer(modifier = Modifier.padding(10.dp))
                val label = "Your Plan expires in $validity Days"
                // The background is drawn before the 10 dp padding, so the red band surrounds the
                // icon and the text, and the whole band is tappable.
                Row(
                    modifier = Modifier
                        .clickable { onClick() }
                        .fillMaxWidth()
                        .background(colorResource(R.color.light_red_col), RoundedCornerShape(6.dp))
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.expire_small),
                        contentDescription = "exp",
                        modifier = Modifier.padding(start = 2.dp)
                    )
                    Text(
                        text = label,
                        modifier = Modifier.padding(start = 10.dp),
                        color = colorResource(R.color.black_white),
                        fontSize = 16.sp,
                        fontFamily = semiBoldFont
                    )
                }
            }
        }
        9 -> {
            // Unlike type 1, this card has no outer padding and uses the default card shape and a
            // 6 dp shadow.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.course_card)),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
            ) {
            }
        }
        else -> {
        }
    }
}

/**
 * Draws the "rate this course" block: a title, a subtitle and five columns, each with an unfilled
 * star and a label. Each column weighs 1.0, so each takes a fifth of the row. A tap reports a tag
 * from "VeryBad" through "Excellent"; the first label displays as "Very Bad" but reports
 * "VeryBad".
 */
@Composable
fun showRatingSection() {
    // The background is a plain rectangle, so it also fills the corners outside the 6.5 dp rounded
    // border. The 30 dp top and bottom padding is applied after both, inside the border.
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .background(colorResource(R.color.white_Card_SIngleSHade), RectangleShape)
            .border(1.dp, colorResource(R.color.grey), RoundedCornerShape(6.5.dp))
            .padding(10.dp, 30.dp, 10.dp, 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.rate_this_course),
            modifier = Modifier.padding(bottom = 10.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 20.sp,
            fontFamily = semiBoldFont
        )
        Text(
            text = stringResource(R.string.your_feedback_will_help_us),
            modifier = Modifier.padding(bottom = 10.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 14.sp,
            fontFamily = lightFont
        )
        Row(modifier = Modifier.padding(top = 10.dp)) {
            // The first two columns use the default ripple colour, and the last three use a gray
            // ripple.
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { clickCallback.onClick(0, -1, "VeryBad") }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every star uses the same unfilled drawable, so this block does not show which
                // rating was chosen.
                Image(
                    painter = painterResource(R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Very Bad",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp),
                    color = colorResource(R.color.pure_black),
                    fontSize = 13.sp,
                    fontFamily = regularFont
                )
            }
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { clickCallback.onClick(0, -1, "Bad") }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Bad",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp),
                    color = colorResource(R.color.pure_black),
                    fontSize = 13.sp,
                    fontFamily = regularFont
                )
            }
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(color = Color.Gray),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { clickCallback.onClick(0, -1, "Average") }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Average",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp),
                    color = colorResource(R.color.pure_black),
                    fontSize = 13.sp,
                    fontFamily = regularFont
                )
            }
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(color = Color.Gray),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { clickCallback.onClick(0, -1, "Good") }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Good",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp),
                    color = colorResource(R.color.pure_black),
                    fontSize = 13.sp,
                    fontFamily = regularFont
                )
            }
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(color = Color.Gray),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button,
                        onClick = { clickCallback.onClick(0, -1, "Excellent") }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Excellent",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp),
                    color = colorResource(R.color.pure_black),
                    fontSize = 13.sp,
                    fontFamily = regularFont
                )
            }
        }
    }
}

/**
 * Draws the thank-you dialog body: an icon, two localised lines and a row with two buttons. The
 * left button reports "cancelFeedbak" and the right one reports "okRating".
 */
@Composable
fun showFeedbackDialog() {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.dialog_white), RectangleShape)
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.gray_light), RoundedCornerShape(4.5.dp))
            .padding(23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_rating_submit_like), contentDescription = "thumb")
        Text(
            text = stringResource(R.string.excellent_exclamation),
            modifier = Modifier.padding(6.dp),
            color = colorResource(R.color.black_white),
            fontSize = 18.sp,
            fontFamily = regularFont
        )
        Text(
            text = stringResource(R.string.thank_you_for_valuable_feedback),
            color = colorResource(R.color.black_white),
            fontSize = 15.sp,
            fontFamily = regularFont
        )
        // Both buttons weigh 1.0 and have no gap between them, so they split the row's width
        // evenly.
        Row(modifier = Modifier.padding(10.dp)) {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "cancelFeedbak") }
                    .border(1.dp, colorResource(R.color.gray_light), RoundedCornerShape(3.dp))
                    .padding(11.dp),
                color = colorResource(R.color.black_white),
                fontSize = 16.sp,
                fontFamily = mediumFont,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.okay_got_it),
                modifier = Modifier
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "okRating") }
                    .background(colorResource(R.color.blue_white), RoundedCornerShape(3.dp))
                    .padding(11.dp),
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontFamily = mediumFont,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the store-rating prompt: a localised message, an image and two buttons. The buttons report
 * the same tags as those in showFeedbackDialog, "cancelFeedbak" and "okRating", so the callback
 * receives identical strings from either dialog.
 */
@Composable
fun showRatingDialog() {
    // Unlike showFeedbackDialog, this column does not fill the width, so it is only as wide as its
    // widest child plus 23 dp of padding on each side.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.dialog_white), RectangleShape)
            .border(1.dp, colorResource(R.color.gray_light), RoundedCornerShape(4.5.dp))
            .padding(23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.five_start_rating_encourage),
            modifier = Modifier.padding(6.dp),
            color = colorResource(R.color.black_white),
            fontSize = 18.sp,
            fontFamily = regularFont,
            textAlign = TextAlign.Center
        )
        Image(painter = painterResource(R.drawable.ic_playstore_rating), contentDescription = "thumb")
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = stringResource(R.string.later),
                modifier = Modifier
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "cancelFeedbak") }
                    .border(1.dp, colorResource(R.color.gray_light), RoundedCornerShape(3.dp))
                    .padding(11.dp),
                color = colorResource(R.color.black_white),
                fontSize = 16.sp,
                fontFamily = mediumFont,
                textAlign = TextAlign.Center
            )
            // The spacer is measured before the weighted buttons. Its 20 dp is taken first, and
            // the two buttons split the rest of the width equally.
            Spacer(modifier = Modifier.padding(10.dp))
            Text(
                text = stringResource(R.string.okay_sure),
                modifier = Modifier
                    .weight(1.0F)
                    .clickable { clickCallback.onClick(0, -1, "okRating") }
                    .background(colorResource(R.color.blue_white), RoundedCornerShape(3.dp))
                    .padding(11.dp),
                color = colorResource(R.color.white),
                fontSize = 16.sp,
                fontFamily = mediumFont,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a menu row with an icon, a label, an optional "NEW" badge and a trailing arrow. A tap
 * reports option through onOptionSelected rather than onClick.
 */
@Composable
fun showMenuItem(newFeature: Boolean, str: String, option: String, icon: Painter) {
    Row(
        modifier = Modifier
            .clickable { clickCallback.onOptionSelected(0, -1, option) }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier.padding(8.dp, 11.dp, 13.dp, 11.dp)
        )
        Text(
            text = str,
            modifier = Modifier.padding(8.dp, 11.dp, 10.dp, 11.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 16.sp,
            fontFamily = mediumFont,
            letterSpacing = 0.sp
        )
        if (!newFeature) {
            // RoundedCornerShape(20) is a percentage, so the corner radius is 20% of the badge's
            // shorter side.
            Text(
                text = "NEW",
                modifier = Modifier
                    .wrapContentWidth()
                    .background(colorResource(R.color.light_blue9), RoundedCornerShape(20))
                    .padding(5.dp, 5.dp, 5.dp, 5.dp),
                color = colorResource(R.color.almost_black),
                fontSize = 10.sp,
                fontFamily = semiBoldFont
            )
        }
        // The arrow is measured last and uses fillMaxWidth, so it takes all the width left in the
        // row. CenterEnd alignment then pushes the icon to the right edge.
        Image(
            painter = painterResource(R.drawable.ic_arrow_next_grey),
            contentDescription = "arr",
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            alignment = Alignment.CenterEnd
        )
    }
}

/**
 * Draws the same row as showMenuItem but without the badge. The label's end padding here is 13 dp
 * instead of 10 dp, and a tap also reports option through onOptionSelected.
 */
@Composable
fun showActionRow(str: String, option: String, icon: Painter) {
    Row(
        modifier = Modifier
            .clickable { clickCallback.onOptionSelected(0, -1, option) }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier.padding(8.dp, 11.dp, 13.dp, 11.dp)
        )
        Text(
            text = str,
            modifier = Modifier.padding(8.dp, 11.dp, 13.dp, 11.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 16.sp,
            fontFamily = mediumFont,
            letterSpacing = 0.sp
        )
        // As in showMenuItem, this arrow fills the remaining width and sits at its end, so rows
        // with labels of different lengths keep their arrows aligned.
        Image(
            painter = painterResource(R.drawable.ic_arrow_next_grey),
            contentDescription = "arr",
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            alignment = Alignment.CenterEnd
        )
    }
}
