/*
 * Draws the scrolling sections of a course screen in Jetpack Compose: a course item list with a
 * mark-as-completed row and an optional inflated Android view, a one-line progress summary, a
 * content list with Viewed/Not Viewed chips, a practice section with Attempted/Unattempted chips
 * and a question-bank banner, and a course details list. Every function reads its data from one
 * shared CourseViewModeln, turning its LiveData with observeAsState and its StateFlows with
 * collectAsState, so view model changes drive recomposition. Taps flow back into the same view
 * model through markSectionCompleted, openPracticeQuestions, the attempt filter LiveData and the
 * callbacks from getCallbacks. The four list functions show ten LoadingCard placeholders whenever
 * their list is null or empty. They also wrap a Column in a vertically scrolling Box joined to the
 * enclosing View hierarchy through rememberNestedScrollInteropConnection.
 */
package com.valmerix.Course.ui

import com.valmerix.R
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valmerix.Course.CourseViewModeln
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseSchedule
import java.util.Objects
import kotlin.math.roundToInt

/**
 * Builds the course items tab: one CourseCard per element of courseItems, or ten placeholders when
 * there are none, then a completion row once the first load is done. For view types 0 and 3 it can
 * also append renderInflatedAd. The inflater is only passed on to that call.
 */
@Composable
fun renderCourseItems(
    defaultViewType: Int,
    inflater: LayoutInflater,
    viewModelCoures: CourseViewModeln
) {
    // rememberUpdatedState wraps the State that observeAsState returns, and the by delegate
    // unwraps one level, so hadFirstLoad is itself a State and is read through .value. LiveData
    // states start as null before the first emission, which is why the reads below fall back with
    // ?: false.
    val hadFirstLoad by
    rememberUpdatedState(viewModelCoures.hadFirstLoad.observeAsState())
    val items by
    rememberUpdatedState(viewModelCoures.courseItems.collectAsState())
    val isOffline by
    rememberUpdatedState(viewModelCoures.isOffline.observeAsState())
    // isSectionCompleted is a StateFlow, so this value is a non-null Boolean and the check below
    // can use it directly without a null default.
    val isFetching by
    rememberUpdatedState(viewModelCoures.isSectionCompleted.collectAsState())

    // collectAsState on courseItems can still yield null, so every use of list below goes through
    // a safe call or a size default of 0.
    val list = items.value
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val listTest
    by rememberUpdatedState(viewModelCoures.listTest.observeAsState())
    // The Box does the scrolling. Both it and the inner Column attach the same interop connection
    // so scroll deltas are shared with a View-based scrolling parent.
    Box(
        Modifier
            .fillMaxWidth()
            .nestedScroll(
                nestedScrollConnection
            )
            .verticalScroll(rememberScrollState())
    ) {
        list?.size
        // The 100dp bottom padding keeps the last child clear of anything drawn over the lower
        // edge, and spacedBy puts 6dp between consecutive cards.
        Column(
            modifier = Modifier
                .nestedScroll(connection = nestedScrollConnection)
                .padding(
                    top = 10.dp,
                    bottom = 100.dp
                ),
            verticalArrangement = Arrangement.spacedBy(
                6.dp
            )
        ) {
            // Iterate over list items
            if ((list?.size ?: 0) > 0) {
                // Each card receives its position in the list, the offline flag and hadFirstLoad
                // (both defaulting to false while unset), and the view model's callback object.
                list?.forEachIndexed { index, item ->
                    CourseCard(
                        defaultViewType,
                        isOffline.value ?: false,
                        item,
                        index,
                        hadFirstLoad.value ?: false,
                        viewModelCoures.getCallbacks()
                    )
                }
            } else {
                // Show loading cards if list is empty
                repeat(10) {
                    // Each placeholder receives a distinct label, "0 mm" for the first through "9
                    // mm" for the tenth.
                    val a = "$it mm"
                    LoadingCard(a.toString())
                }
            }
            // The completion row appears only when hadFirstLoad is exactly true, so a null value
            // before the first emission hides it.
            if (hadFirstLoad.value == true) {
                // RoundedCornerShape(12) uses the Int overload, which means 12 percent of the
                // shorter side, not 12dp. clickable is the last modifier, so the whole bordered
                // row is the tap target, and the handler calls markSectionCompleted with true.
                val box = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 3.dp,
                        end = 3.dp
                    )
                    .wrapContentHeight()
                    .border(
                        1.dp,
                        colorResource(

                            id = R.color.learn_strock_color
                        ), RoundedCornerShape(
                            12
                        )
                    )
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        onClick = {
                            viewModelCoures.markSectionCompleted(true)
                        }
                    )
                Row(
                    modifier = box,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // When isSectionCompleted is true, only the unmark label is shown with no
                    // icon. When it is false, the unmarked tick icon, a gap and the mark label are
                    // shown.
                    if (isFetching.value) {
                        Text(
                            text = "Unmark as completed",
                            modifier = Modifier.padding(
                                top = 10.dp,
                                bottom = 10.dp
                            ),
                            color = colorResource(id = R.color.black_white),
                            fontSize = 14.sp,
                            fontFamily = mediumFontFamily
                        )
                    } else {
                        Image(
                            painterResource(R.drawable.tick_unmarked),
                            "unm"
                        )
                        // padding(4.dp) on an empty Spacer gives it an 8dp by 8dp size, so the gap
                        // between icon and text is 8dp.
                        Spacer(modifier = Modifier.padding(4.dp))
                        Text(
                            text = "Mark as completed",
                            modifier = Modifier.padding(
                                top = 10.dp,
                                bottom = 10.dp
                            ),
                            color = colorResource(id = R.color.black_white),
                            fontSize = 14.sp,
                            fontFamily = mediumFontFamily
                        )
                    }
                }
            }
            // The inflated view is added only for view types 0 and 3, and only if listTest holds
            // at least one element. A null listTest counts as size 0 and suppresses it.
            if (
                (defaultViewType == 0) || (defaultViewType == 3)
            ) {
                val listSize = listTest.value?.size ?: 0
                if (listSize >= 1) {
                    renderInflatedAd(
                        defaultViewType, inflater, viewModelCoures
                    )
                }
            }
        }
    }
}

/**
 * Draws the course title centered on up to two lines, then a 24dp row of progress segments joined
 * by vertical dividers. The segments are item counts, completion percentage and test score. The
 * row is drawn only when the subtitle is longer than one character.
 */
@Composable
fun renderProgressSummary(viewModelCoures: CourseViewModeln) {
    // Each valueN is State<State<T?>> because it is not delegated, so the actual LiveData value is
    // read as valueN.value.value.
    val value =
        rememberUpdatedState(viewModelCoures.completedPercentage.observeAsState())

    val value2
    = rememberUpdatedState(viewModelCoures.totalContentCount.observeAsState())
    val value3 =
        rememberUpdatedState(viewModelCoures.totalTestCount.observeAsState())
    val value4
        = rememberUpdatedState(viewModelCoures.courseTitle.observeAsState())
    val value5
        = rememberUpdatedState(viewModelCoures.courseSubtitle.observeAsState())
    Column(
        Modifier
            .padding(
                top = 10.dp
            )
    ) {
        val text = value4.value.value
        Text(
            text = "$text",
            modifier = Modifier
                .padding(start = 13.dp, end = 13.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.almost_black),
            fontSize = 20.sp,
            fontFamily = boldFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 2
        )

        Spacer(modifier = Modifier.padding(8.dp))
        val subtitle = value5.value.value
        // A null subtitle falls back to length 1 and fails the > 1 test, so null, empty and
        // one-character subtitles all hide the whole progress row.
        if ((subtitle?.length ?: 1) > 1) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.dp, end = 13.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The counts segment needs a non-null, non-zero totalContentCount and a
                    // non-null totalTestCount. If totalContentCount is 0, this segment is skipped
                    // even when tests exist.
                    val totalContent = value2.value.value
                    // The counts text is skipped while totalContentCount or totalTestCount is
                    // unset, or when the content count is 0.
                    if ((totalContent ?: 0) != 0 && value3.value.value != null) {
                        // Both branches build the same "done/total " numbers and differ only in
                        // the suffix: content_viewed when completedPercentage is exactly 0f, done
                        // otherwise. Example: 3 viewed plus 1 attempted over 10 content plus 2
                        // tests gives "4/12 " followed by the suffix.
                        val s = if (viewModelCoures.completedPercentage.value == 0f) {
                            // Show when course content is viewed
                            val countFormat =
                                ("%s/%s ".plus(stringResource(R.string.content_viewed)))
                            val doneCount =
                                viewModelCoures.viewedContentCount + viewModelCoures.attemptedTestCount
                            val intValue = viewModelCoures.totalTestCount.value!!
                            val totalCount = viewModelCoures.totalContentCount.value!! + intValue
                            String.format(
                                countFormat, doneCount, totalCount
                            )
                        } else {
                            val countFormat =
                                ("%s/%s ".plus(stringResource(R.string.done)))
                            val doneCount =
                                viewModelCoures.viewedContentCount + viewModelCoures.attemptedTestCount
                            val intValue = viewModelCoures.totalTestCount.value!!
                            val totalCount = viewModelCoures.totalContentCount.value!! + intValue
                            String.format(
                                countFormat, doneCount, totalCount
                            )
                        }
                        Text(
                            text = s,
                            modifier = Modifier.padding(
                                start = 5.dp,
                                end = 5.dp
                            ),
                            color = colorResource(id = R.color.gray_text2),
                            fontSize = 15.sp,
                            fontFamily = mediumFontFamily
                        )
                        // Separator when tests are attempted or content is completed
                        if ((viewModelCoures.attemptedTestCount > 0) &&
                            viewModelCoures.averageScore.value!!.toInt() > 0
                        ) {
                            // This divider separates the counts from the score segment when no
                            // completion segment follows.
                            VerticalDivider(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(16.dp),
                                color = colorResource(id = R.color.gray_text2)
                            )
                        } else if ((value.value.value ?: 0f) > 0f) {
                            VerticalDivider(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(16.dp),
                                color = colorResource(id = R.color.gray_text2)
                            )
                        }
                    }
                    // The completion segment shows the percentage rounded to the nearest integer,
                    // so 42.6f becomes "43" followed by the completed string. Zero or null hides
                    // it.
                    if ((value.value.value ?: 0f) > 0f) {
                        // Show when course content is completed
                        Text(
                            text = "${value.value.value?.roundToInt()}${stringResource(R.string.completed)}",
                            modifier = Modifier.padding(
                                start = 5.dp,
                                end = 5.dp
                            ),
                            color = colorResource(id = R.color.grey_dark_text),
                            fontSize = 15.sp,
                            fontFamily = mediumFontFamily
                        )

                        // Separator when tests are attempted
                        if ((viewModelCoures.attemptedTestCount > 0) &&
                            viewModelCoures.averageScore.value!!.toInt() > 0
                        ) {
                            VerticalDivider(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(16.dp),
                                color = colorResource(id = R.color.grey_dark_text)
                            )
                        }
                    }
                    // Show quiz/exam progress
                    if ((viewModelCoures.attemptedTestCount > 0) &&
                        viewModelCoures.averageScore.value!!.toInt() > 0
                    ) {
                        // Build score text
                        val score = if (value.value.value == 0f) {
                            String.format(
                                "%s/%s Tests attempted",
                                viewModelCoures.attemptedTestCount,
                                value3.value.value
                            )
                        } else {
                            "${viewModelCoures.averageScore.value!!.toInt()}${
                                stringResource(R.string.percScore)
                            }"
                        }
                        Text(
                            text = score,
                            modifier = Modifier.padding(
                                start = 5.dp,
                                end = 5.dp
                            ),
                            color = colorResource(id = R.color.grey_dark_text),
                            fontSize = 15.sp,
                            fontFamily = mediumFontFamily
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the content tab: optional Viewed/Not Viewed chips when showViewedFilter is true, then one
 * CourseCard per element of contentItems or ten placeholders. The chip selection is held in
 * remembered local state and is not written to the view model by this function.
 */
@Composable
fun renderViewedToggles(
    defaultViewType: Int,
    inflater: LayoutInflater,
    viewModelCoures: CourseViewModeln
) {
    val hadFirstLoad by rememberUpdatedState(viewModelCoures.hadFirstLoad.observeAsState())
    val subjects
            by rememberUpdatedState(viewModelCoures.contentItems.observeAsState())
    val isOffline
    by rememberUpdatedState(viewModelCoures.isOffline.observeAsState())

    val list = subjects.value
    val isCompletedSubject = rememberUpdatedState(viewModelCoures.showViewedFilter.observeAsState())
    val isCompletedTest = rememberUpdatedState(viewModelCoures.resetViewedFilter.observeAsState())
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    Box(modifier = Modifier.fillMaxWidth()
        .nestedScroll(
            nestedScrollConnection
        )
        .verticalScroll(rememberScrollState())){
        list?.size
        Column(
            modifier = Modifier
                .nestedScroll(connection = nestedScrollConnection)
                .padding(
                    top = 10.dp,
                    bottom = 100.dp
                ),
            verticalArrangement = Arrangement.spacedBy(
                6.dp
            )
        ) {
            if (isCompletedSubject.value.value == true) {
                // Each chip has its own interaction source, and both are passed with indication =
                // null, so taps show no ripple.
                val interactionSource = remember {
                   MutableInteractionSource()
                }

                val notViewedInteractionSource = remember {
                    MutableInteractionSource()
                }

                // These states are remembered inside the showViewedFilter branch. If the filter is
                // hidden and shown again, they leave composition and come back as false.
                val
                notViewedSelectedState = remember {
                    mutableStateOf(false)
                }
                var isNotViewedSelected by notViewedSelectedState
                val viewedSelectedState = remember {
                    mutableStateOf(false)
                }
                var isViewedSelected by viewedSelectedState
                Objects.toString(isCompletedTest.value.value)
                // On every composition where resetViewedFilter is true, both chips are cleared.
                // While it stays true, a tap's change triggers a recomposition that clears the
                // chips again.
                if (isCompletedTest.value.value == true) {
                    isViewedSelected = false
                    isNotViewedSelected = false
                }
                // The same four colors style both chips: light blue fill with primary border when
                // selected, screen background with stroke color otherwise.
                val selectedBackground = colorResource(R.color.blue_lght_shade_1)
                val selectedBorder = colorResource(R.color.colorPrimary)
                val defaultBackground = colorResource(R.color.screen_bg_white)
                val defaultBorder = colorResource(R.color.rect_stroke_color)

                // In each chip the clickable comes after the inner 17dp/9dp padding, so the tap
                // area is the text region inside that padding, while the rounded background and
                // border cover the padded chip.
                Row(
                   Modifier
                        .padding(
                            top = 5.dp,
                            bottom = 10.dp
                        )
                ) {
                    // "Viewed" toggle
                    Text(
                        text = "Viewed",
                        modifier = Modifier
                            .padding(
                                start = 7.dp
                            )
                            .background(
                                color =
                                    if (isViewedSelected) selectedBackground else defaultBackground,
                                shape = RoundedCornerShape(
                                    18.dp
                                ))
                            .border(
                                1.dp,
                                if (isViewedSelected)
                                    selectedBorder
                                else {
                                    // Each tap flips its own chip and clears the other, so at most
                                    // one of Viewed and Not Viewed is selected, and both may be
                                    // off.
                                    defaultBorder
                                },
                                shape = RoundedCornerShape(
                                    18.dp
                                )
                            )
                            .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    isViewedSelected = !isViewedSelected
                                    isNotViewedSelected = false
                                }
                            ),
                        color = colorResource(R.color.text_blue),
                        fontSize = 14.sp,
                        fontFamily = semiBoldFontFamily
                    )
                    // "Not Viewed" toggle
                    Text(
                        text = "Not Viewed",
                        modifier = Modifier
                            .padding(
                                start = 12.dp
                            )
                            .background(
                                color =
                                    if (isNotViewedSelected) selectedBackground else {
                                        defaultBackground
                                    },
                                shape = RoundedCornerShape(
                                    18.dp
                                )
                            )
                            .border(
                                1.dp,
                                color =
                                    if (isNotViewedSelected) {
                                        selectedBorder
                                    } else {
                                        defaultBorder
                                    }, shape = RoundedCornerShape(
                                    18.dp
                                )
                            )
                            .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                            .clickable(
                                interactionSource = notViewedInteractionSource,
                                indication = null,
                                onClick = {
                                    isNotViewedSelected = !isNotViewedSelected
                                    isViewedSelected = false
                                }
                            ),
                        color = colorResource(R.color.text_blue),
                        fontSize = 14.sp,
                        fontFamily = semiBoldFontFamily
                    )
                }
            }
            // Same list rendering as the course items tab, with contentItems as the source.
            if ((list?.size ?: 0) > 0) {
                list?.forEachIndexed { index, item ->
                    CourseCard(defaultViewType,
                        isOffline.value ?: false,
                        item,
                        index, hadFirstLoad.value ?: false, viewModelCoures.getCallbacks())
                }
            } else {
                repeat(10) {
                    LoadingCard(
                        "$it mm"
                    )
                }
            }
        }
    }
}

/**
 * Builds the practice tab. Optional Attempted/Unattempted chips appear when showAttemptFilter is
 * true, followed by a banner that opens the practice question bank, then one CourseCard per
 * element of testItems or ten placeholders. Unlike the content tab, chip selection here lives in
 * the view model's isAttemptedSelected and isUnattemptedSelected.
 */
@Composable
fun renderPracticeSection(
    defaultViewType: Int,
    inflater: LayoutInflater,
    viewModelCoures: CourseViewModeln
) {
    val hadFirstLoad by
    rememberUpdatedState(viewModelCoures.hadFirstLoad.observeAsState())
    val testList by
    rememberUpdatedState(viewModelCoures.testItems.observeAsState())
    val isOffline
    by rememberUpdatedState(viewModelCoures.isOffline.observeAsState())
    val isLoading by
    rememberUpdatedState(viewModelCoures.showAttemptFilter.observeAsState())

    Objects.toString(isOffline.value)
    androidx.compose.ui.input.key.c.t()
    val list = testList.value
    val isUnattempted
    = rememberUpdatedState(viewModelCoures.isUnattemptedSelected.observeAsState())
    val isAttempted = rememberUpdatedState(viewModelCoures.isAttemptedSelected.observeAsState())
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    Box(
        Modifier
            .fillMaxWidth()
            .nestedScroll(
                nestedScrollConnection
            )
            .verticalScroll(rememberScrollState())
    ) {
        list?.size
        Column(
            androidx.compose.ui.input.key.c.h(
                Modifier
                    .nestedScroll(connection = nestedScrollConnection)
                    .padding(
                        top = 10.dp,
                        bottom = 100.dp
                    )
            ),
            verticalArrangement = Arrangement.spacedBy(
                6.dp
            )
        ) {
            // showAttemptFilter controls whether the chip row is shown. Null or false hides it.
            if (isLoading.value == true) {
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                val unattemptedInteractionSource = remember {
                    MutableInteractionSource()
                }
                // Same selected and default colors as the content tab chips, so the two filter
                // rows look identical.
                val selectedBackground = colorResource(R.color.blue_lght_shade_1)
                val selectedBorder = colorResource(R.color.colorPrimary)
                val defaultBackground = colorResource(R.color.screen_bg_white)
                val defaultBorder = colorResource(R.color.rect_stroke_color)
                Row(
                    modifier = Modifier
                        .padding(
                            top = 5.dp,
                            bottom = 10.dp
                        )
                ) {
                    // Chip colors follow the view model LiveData, so a change made elsewhere to
                    // isAttemptedSelected restyles this chip on the next emission.
                    Text(
                        text = "Attempted",
                        modifier = Modifier
                            .padding(
                                start = 7.dp
                            )
                            .background(
                                if (isAttempted.value.value == true)
                                    selectedBackground
                                else defaultBackground,
                                RoundedCornerShape(18.dp)
                            )
                            .border(
                                1.dp,
                                if (isAttempted.value.value == true)
                                    selectedBorder
                                else defaultBorder,
                                RoundedCornerShape(18.dp)
                            )
                            .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    // Toggle the "Attempted" filter
                                    viewModelCoures.isAttemptedSelected.value =
                                        isAttempted.value.value != true
                                }
                            ),
                        color = colorResource(R.color.text_blue),
                        fontSize = 14.sp,
                        fontFamily = semiBoldFontFamily
                    )
                    // Mirrors the Attempted chip with isUnattemptedSelected and its own
                    // interaction source. The tap toggles only that flag.
                    Text(
                        text = "Unattempted",
                        modifier = Modifier
                            .padding(
                                start = 12.dp
                            )
                            .background(
                                if (isUnattempted.value.value == true)
                                    selectedBackground
                                else defaultBackground,
                                RoundedCornerShape(18.dp)
                            )
                            .border(
                                1.dp,
                                if (isUnattempted.value.value == true)
                                    selectedBorder
                                else defaultBorder,
                                RoundedCornerShape(18.dp)
                            )
                            .padding(start = 17.dp, top = 9.dp, end = 17.dp, bottom = 9.dp)
                            .clickable(
                                interactionSource = unattemptedInteractionSource,
                                indication = null,
                                onClick = {
                                    // Toggle the "Unattempted" filter
                                    viewModelCoures.isUnattemptedSelected.value =
                                        isUnattempted.value.value != true
                                }
                            ),
                        color = colorResource(R.color.text_blue),
                        fontSize = 14.sp,
                        fontFamily = semiBoldFontFamily
                    )
                }
            }

            // The whole banner row is the tap target and calls openPracticeQuestions. The Practice
            // label inside has no handler of its own.
            Row(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        colorResource(R.color.light_1_blue_dark_grey),
                        RoundedCornerShape(5.dp)
                    )
                    .background(
                        colorResource(R.color.light_blue_dark_grey),
                        RoundedCornerShape(5.dp)
                    )
                    .clickable(
                        onClick = {
                            viewModelCoures.openPracticeQuestions()
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(13.dp)
                ) {

                    Text(
                        text = "Practice question bank",
                        color = colorResource(id = R.color.black_white),
                        fontSize = 16.sp,
                        fontFamily = boldFontFamily
                    )
                    // The course title comes from courseDetails through getCourse and getTitle.
                    // The 180dp width wraps the sentence so it leaves room for the Practice label
                    // on the right.
                    Text(
                        text = (
                                "Practice all questions of ${
                                    viewModelCoures.courseDetails.value?.getCourse()?.getTitle()
                                }"),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(180.dp),
                        color = colorResource(id = R.color.black_white),
                        fontSize = 15.sp,
                        fontFamily = semiBoldFontFamily,
                        lineHeight = 21.sp
                    )
                }
                // The Box fills the width left over after the text column, and CenterEnd pins the
                // Practice label to the banner's right edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Text(
                        text = "Practice",
                        modifier = Modifier
                            .background(
                                colorResource(R.color.btn_blue),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                        color = colorResource(R.color.white),
                        fontSize = 14.sp,
                        fontFamily = mediumFontFamily
                    )
                }
            }

            // padding(8.dp) on an empty Spacer makes it 16dp tall, adding space between the banner
            // and the test list.
            Spacer(
                modifier = Modifier.padding(8.dp)
            )
            if ((list?.size ?: 0) > 0) {
                list?.forEachIndexed { index, item ->
                    CourseCard(
                        defaultViewType,
                        isOffline.value ?: false,
                        item,
                        index,
                        hadFirstLoad.value ?: false,
                        viewModelCoures.getCallbacks()
                    )
                }
            } else {
                repeat(10) {
                    LoadingCard(
                        "$it mm"
                    )
                }
            }
        }
    }
}


/**
 * Shows an inflated Android view, choosing InflatedViewFactory when selectedIndex is above 0 and
 * FallbackInflatedViewFactory otherwise. The two AndroidView calls are separate composition
 * branches, so crossing that boundary discards one view and runs the other factory to inflate a
 * new one. Both factories receive the selectedIndex State itself, not a snapshot of its value.
 */
@Composable
fun renderInflatedAd(
    defaultViewType: Int,
    inflater: LayoutInflater,
    viewModelCoures: CourseViewModeln
) {
    // selectedIndex is a StateFlow, so the index read through .value.value is a non-null Int.
    val selectedIndexState
            = rememberUpdatedState(viewModelCoures.selectedIndex.collectAsState())
    selectedIndexState.value.value
    if (selectedIndexState.value.value > 0) {
        AndroidView(
            factory = InflatedViewFactory(
                inflater,
                viewModelCoures, defaultViewType, selectedIndexState
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp,
                    bottom = 50.dp
                )
        )
    } else {
        AndroidView(
            factory = FallbackInflatedViewFactory(
                inflater,
                viewModelCoures,
                defaultViewType, selectedIndexState
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp,
                    bottom = 50.dp
                )
        )
    }
}

/**
 * Builds the course details tab. Each course from courseDetails is rendered as a CourseItem after
 * missing dates are filled in from the matching schedule and any non-zero progress is reported to
 * the view model. Placeholders are shown when there are no courses. A retry button is added when a
 * refresh leaves an empty course list.
 */
@Composable
fun renderCourseDetails(viewModelCoures: CourseViewModeln) {
    val listData = rememberUpdatedState(viewModelCoures.courseDetails.observeAsState())
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val isRefreshing  =
        rememberUpdatedState(viewModelCoures.isRefreshing.collectAsState())
    listData.value.value?.getCourses()?.size

    Box(
        Modifier
            .fillMaxWidth()
            .nestedScroll(
                nestedScrollConnection
            )
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .nestedScroll(
                    nestedScrollConnection
                )
                .padding(
                    start = 10.dp,
                    top = 10.dp,
                    end = 10.dp,
                    bottom = 100.dp
                ),
            verticalArrangement = Arrangement.spacedBy(
                7.dp
            )
        ) {
            // coursesSize is 0 when courseDetails is null or its course list is null, so both
            // cases reach the placeholder branch below.
            val coursesSize = if (listData.value.value != null) {
                val courses = listData.value.value?.getCourses()
                (courses?.size ?: 0)
            } else {
                0
            }

            // Show courses list if data is available
            if (listData.value.value != null && coursesSize > 0) {
                // A fresh empty list is created on every composition and the same instance is
                // handed to every CourseItem in that pass.
                val courseListAdapter = arrayListOf<String>()
                val courses = listData.value.value?.getCourses()
                val dataList = viewModelCoures.courseSchedules
                // This loop runs during composition, so its date fill-in and progress update
                // repeat on every recomposition of this function.
                courses?.forEachIndexed { index, course: Course ->
                    // Fill in the dates from the matching schedule when they are missing
                    if (course.getDisplayStartDate() == "" && dataList.value != null) {
                        (dataList.value as ArrayList<CourseSchedule>).find {
                            it.getCourseId() == course.getCourseId()
                        }?.let {
                            // Both display strings go through formatDateShort, while the raw start
                            // and end dates are copied unchanged. Once a non-empty display start
                            // date is stored, later passes skip this lookup for that course.
                            course.setDisplayStartDate(
                                CourseViewModeln.formatDateShort(it.getStartDate())
                            )
                            course.setDisplayEndDate(CourseViewModeln.formatDateShort(it.getEndDate()))
                            course.setStartDate(it.getStartDate())
                            course.setEndDate(it.getEndDate())
                        }
                    }

                    // Progress is truncated before the zero test, so 0.9 becomes 0 and is not
                    // reported, while 12.7 reports 12.
                    val j = course.getProgress().toInt()
                    if (j != 0) {
                        val l = course.getCourseId()
                        viewModelCoures.updateCourseProgress(
                            course.getProgress().toInt(),
                            l
                        )
                    }
                    // The course object records its index in this list on each pass.
                    course.setPosition(index)
                    val b = viewModelCoures.getCallbacks()
                    val list = dataList.value
                    // The last argument is true only when the schedule list is non-null and
                    // non-empty.
                    CourseItem(
                        course,
                        index,
                        b,
                        courseListAdapter,
                        if (list != null) {
                            (list as ArrayList<*>).size != 0
                        } else {
                            false
                        }
                    )
                }
            } else {
                // Placeholders are shown whenever details are null or contain no courses,
                // including while a refresh is running.
                repeat(10) {
                    LoadingCard(
                        "$it mm"
                    )
                }
            }

            // The retry button appears only when isRefreshing is true and details have loaded with
            // a non-null, empty course list. That is the same case that shows the placeholders, so
            // both render together. Null details or a null course list show no retry button.
            if (isRefreshing.value.value) {
                val courses = listData.value.value?.getCourses()
                val condition = (listData.value.value != null && courses != null && courses.size == 0)
                if (condition) {
                    val b = viewModelCoures.getCallbacks()
                    RetryButton(
                        b
                    )
                }
            }
        }
    }
}
