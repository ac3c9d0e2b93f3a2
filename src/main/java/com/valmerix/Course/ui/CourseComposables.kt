/*
 * Builds the Compose pieces of a course screen: a header with image, type label, title and weekly
 * learner count, a list of course options, a section heading and an unlock banner. Every
 * composable reads its state from the shared CourseViewModeln and sends taps to
 * CourseClickCallback as onClick(0, -1, tag), where the tag string tells the caller which control
 * was tapped. CourseHeader and CourseActions pick which rows to show from view-model flags such as
 * noticeLiveData, isFirstLoad, isPublishedState and isSyncingState. Nothing here changes those
 * flags; it only reads them on composition.
 */
package com.valmerix.Course.ui

import android.os.Build

import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.R

import org.apache.http.util.TextUtils

/**
 * Shared spacing values; SpacingLarge sets the gap below SectionHeading and above UnlockBanner.
 */
val SpacingMedium = 15.dp
val SpacingLarge = 20.dp

/**
 * Draws one of two header layouts, chosen by whether the course image in courseDetails is empty.
 * learnersCount is passed in rather than read from the view model, so the caller decides when the
 * count changes.
 */
@Composable
internal fun CourseHeader(
    courseViewModeln: CourseViewModeln,
    clickCallback: CourseClickCallback,
    learnersCount: Long,
) {
    // courseDetails is read through .value, so the choice of layout is fixed from the value at
    // composition time.
    val data = courseViewModeln.courseDetails.value
    val icon = data?.course?.image
    // TextUtils.isEmpty treats both null and "" as empty, so a course with no image at all takes
    // the first branch.
    val hasIcon = !TextUtils.isEmpty(icon)
    // With no course image, the row layout shows courseViewModeln.courseIcon instead, a separate
    // field that may also be null.
    if (!hasIcon) {
        // Header layout with the small course icon
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 1dp start spacer, so the icon sits just inside the row's left edge.
            Spacer(modifier = Modifier.padding(start = 1.dp))
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    // Load the image over https
                    .data(courseViewModeln.courseIcon?.let { iconLink ->
                        when {
                            iconLink.startsWith("http:", true) -> "https" + iconLink.substring(4)
                            else -> iconLink
                        }
                    })
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(7.dp))
                    .size(104.dp),
                contentScale = ContentScale.Crop
            )
            // Gap between the 104dp icon and the text column on its right.
            Spacer(modifier = Modifier.padding(8.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The type label is tappable and reports "tvCourseTypeTag" whatever text it shows.
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onClick(0, -1, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = colorResource(id = R.color.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // Label order: purchased comes first, then isFirstLoad, then the partner
                    // label. A null noticeLiveData counts as not purchased because the check is ==
                    // true.
                    if (courseViewModeln.noticeLiveData.value == true) {
                        Text(
                            text = "Purchased".toUpperCase(Locale.current),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = R.color.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = LabelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            letterSpacing = TextUnit.Unspecified
                        )
                    }else {
                        // A null isFirstLoad also falls through to the partner label.
                        if (courseViewModeln.isFirstLoad.value == true){
                            Text(
                                text = stringResource(id = R.string.infinity_course).toUpperCase(Locale.current),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(id = R.color.golden_banner),
                                fontSize = 10.sp,
                                fontFamily = LabelFontFamily,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                letterSpacing = TextUnit.Unspecified
                            )
                        }else {
                            // In this layout all three label texts are upper-cased with the
                            // current locale.
                            Text(
                                text = stringResource(id = R.string.partner_course).toUpperCase(Locale.current),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(id = R.color.colorPrimaryOnly),
                                fontSize = 10.sp,
                                fontFamily = LabelFontFamily,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                letterSpacing = TextUnit.Unspecified
                            )
                        }

                    }
                }
                // Small gap between the type label and the title.
                Spacer(modifier = Modifier.padding(4.dp))
                // getCourseTitle() is called twice, once for the text and once to pick the font
                // size.
                Text(
                    text = courseViewModeln.getCourseTitle(),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.almost_black),
                    fontFamily = TitleFontFamily,
                    letterSpacing = 0.01.sp,
                    lineHeight = 27.sp,
                    maxLines = 3,
                    style = TextStyle(
                        fontSize = (if (courseViewModeln.getCourseTitle().length >= 20) 20 else 22).sp,
                        textAlign = TextAlign.Start
                    )
                )
                // WeeklyLearnersText is marked @RequiresApi(N), so this check is what allows the
                // call; below API 24 no learner line appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // key(learnersCount) rebuilds the learner text's composition each time the
                    // count changes, instead of updating it in place.
                    key(learnersCount) {
                        WeeklyLearnersText(learnersCount)
                    }
                }
            }
        }
    } else {
        // Header layout with the full-width course image
        Column(modifier = Modifier.padding(top = 30.dp)) {
            // The same https rewrite as the small icon, applied to the course image from
            // courseDetails. This image is 214dp tall, full width and cropped.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    // Load the image over https
                    .data(icon?.let { iconLink ->
                        when {
                            iconLink.startsWith("http:", true) -> "https" + iconLink.substring(4)
                            else -> iconLink
                        }
                    })
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp),
                contentScale = ContentScale.Crop
            )
            // Gap between the full-width image and the text below it.
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Same tappable label as the row layout, with the same "tvCourseTypeTag" tag.
                Box(
                    modifier = Modifier
                        .clickable { clickCallback.onClick(0, -1, "tvCourseTypeTag") }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = colorResource(id = R.color.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // The label priority matches the row layout, but these label texts are not
                    // upper-cased.
                    if (courseViewModeln.noticeLiveData.value == true) {
                        Text(
                            text = "Purchased",
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = R.color.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = LabelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            letterSpacing = TextUnit.Unspecified
                        )
                    }
                    else {
                        // As above, null isFirstLoad picks the partner label.
                        if (courseViewModeln.isFirstLoad.value == true){
                            Text(
                                text = stringResource(id = R.string.infinity_course),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(id = R.color.golden_banner),
                                fontSize = 10.sp,
                                fontFamily = LabelFontFamily,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                letterSpacing = TextUnit.Unspecified
                            )
                        }else {
                            // Partner label shown in the primary color.
                            Text(
                                text = stringResource(id = R.string.partner_course),
                                modifier = Modifier.padding(4.dp),
                                color = colorResource(id = R.color.colorPrimaryOnly),
                                fontSize = 10.sp,
                                fontFamily = LabelFontFamily,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                letterSpacing = TextUnit.Unspecified
                            )
                        }

                    }
                }
                // Gap between the type label and the title.
                Spacer(modifier = Modifier.padding(5.dp))
                // Unlike the row layout, the title here always uses 20sp and is cut to 2 lines.
                Text(
                    text = courseViewModeln.getCourseTitle(),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.almost_black),
                    fontSize = 20.sp,
                    fontFamily = TitleFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
                // Same API-level gate and key as the row layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    key(learnersCount) {
                        WeeklyLearnersText(learnersCount)
                    }
                }
            }
        }
    }
}

/**
 * Shows the weekly learner line, or an empty Text when the count is zero or negative. The empty
 * Text is still composed, so its 8dp top padding stays in the layout.
 */
@RequiresApi(Build.VERSION_CODES.N)
@Composable
internal fun WeeklyLearnersText(learnersCount: Long) {
    // countFormat is applied before the count is checked, so formatting runs even when the line
    // ends up hidden; a count of 1200 becomes the formatted count followed by " students learning
    // this week".
    val weeklyLearnersText = "%s students learning this week".format(countFormat.format(learnersCount))
    // A count of 0 or any negative value gives "", not a "0 students" line.
    val visibleText = if (learnersCount > 0) weeklyLearnersText else ""
    Text(
        text = visibleText,
        modifier = Modifier
            .padding(0.dp, 8.dp, 0.dp, 0.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(id = R.color.almost_black),
        fontSize = 12.sp,
        fontFamily = BodyFontFamily,
        textAlign = TextAlign.Start,
        letterSpacing = TextUnit(0.01f, TextUnitType.Sp),
        maxLines = 2
    )
}

/**
 * Builds the options list under the header. Which rows appear depends on purchase state,
 * certificate flags, the published and syncing states, the item count, the price and type.
 */
@Composable
internal fun CourseActions(
    courseViewModeln: CourseViewModeln,
    type: Int,
    clickCallback: CourseClickCallback
) {
    // Both StateFlows are collected here, so a change to either recomposes the whole list.
    val isPublished = courseViewModeln.isPublishedState.collectAsState().value
    // The flag from isSyncingState decides between the short list with "view more" and the longer
    // list.
    val isLeavePublished = courseViewModeln.isSyncingState.collectAsState().value
    // isDownloadedFlow has no current value of its own here, so it starts as false until the flow
    // emits.
    val isEnableDownloadCert = courseViewModeln.isDownloadedFlow.collectAsState(initial = false)
    val data = courseViewModeln.courseDetails.value

    Column(modifier = Modifier) {
        SectionHeading(stringResource(id = R.string.course_options))
        // Pricing plans appear only when noticeLiveData is exactly false; a null value hides them,
        // the same as true.
        if (courseViewModeln.noticeLiveData.value == false) {
            NoticeItem(
                "Course pricing plans",
                "pricingPlan",
                painterResource(id = R.drawable.ic_pricing_plans)
            )
        }

        // Analysis and demand rows are always shown, whatever the course state.
        NoticeItem(
            stringResource(id = R.string.view_analysis),
            "tvAnalysis",
            painterResource(id = R.drawable.ic_view_analysis_new)
        )
        NoticeItem(
            stringResource(id = R.string.raise_a_demand),
            "tvRaisedemand",
            painterResource(id = R.drawable.ic_raise_demand_new)
        )

        // Certificate rows appear only when the course says a certificate exists. A null course or
        // a null flag hides them.
        if (data?.course?.isCertificateAvailable == true) {
            // After the download flow reports true, the download row replaces the "get
            // certificate" row.
            if (isEnableDownloadCert.value) {
                NoticeItem(
                    "Download certificate",
                    "tvDownloadCertificat",
                    painterResource(id = R.drawable.mmmm)
                )
            } else {
                // This row also gets the purchase flag, with null treated as false.
                NoticeItemWithState(
                    courseViewModeln.noticeLiveData.value ?: false,
                    stringResource(id = R.string.get_certificate),
                    "tvGetCertificat",
                    painterResource(id = R.drawable.mmmm)
                )
            }
        }

        // "About this course" is always shown, after any certificate row.
        NoticeItem(
            "About this course",
            "tvAbtTheCourse",
            painterResource(id = R.drawable.ic_info_book_small)
        )

        // "View more" appears only while isLeavePublished is false, and then only if the course is
        // published or has items; a null itemCount counts as 0. For example, unpublished with 3
        // items shows it, and unpublished with no course data hides it.
        if (isLeavePublished == false && (isPublished == true || (data?.course?.itemCount ?: 0) > 0)) {
            // The whole row, text and arrow together, is one tap target that reports "tvViewMore".
            Row(
                modifier = Modifier
                    .clickable { clickCallback.onClick(0, -1, "tvViewMore") }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label of the "view more" row.
                Text(
                    text = stringResource(R.string.view_more),
                    fontSize = 14.sp,
                    fontFamily = TitleFontFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.almost_black_blue)
                )
                // Down-arrow icon beside the label; fillMaxHeight matches the text's height.
                Image(
                    painter = painterResource(id = R.drawable.ic_keyboard_arrow_down_black),
                    contentDescription = "arr",
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .wrapContentWidth()
                )
            }
        }
        // This branch and the "view more" row rule each other out, because they test opposite
        // values of the same flag.
        if (isLeavePublished == true) {
            // isBookmarkedState is read through .value and not collected, so a change recomposes
            // this only if that holder is observable by Compose.
            if (courseViewModeln.isBookmarkedState.value == true) {
                NoticeItem(
                    "Practice your incorrect questions",
                    "tvCreateDynamic",
                    painterResource(id = R.drawable.ic_practice_incorrect_big)
                )
            }
            // The study-group row uses courseName from the view model inside a fixed suffix.
            NoticeItem(
                "${courseViewModeln.courseName} study group",
                "tvrelatedForum",
                painterResource(id = R.drawable.ic_discuss_this_topic_new)
            )
            // Leaving is offered only for a published course.
            if (isPublished == true) {
                NoticeItem(
                    stringResource(id = R.string.leave_course),
                    "tvLeaveCourse",
                    painterResource(id = R.drawable.ic_leave_course_new)
                )
            }
            // A free course, where a null price counts as 0, shows one of three banners picked by
            // type. Any type other than 1, 2 or 3 shows none.
            if ((data?.course?.price ?: 0) <= 0) {
                when (type) {
                    1 -> NoBannerFC()
                    2 -> NoCustomBannerFC()
                    3 -> WithoutBlur()
                }
            }
        }
    }
}

/**
 * Full-width heading text, with 20dp above it and SpacingLarge below.
 */
@Composable
fun SectionHeading(heading: String) {
    Text(
        text = heading,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 20.dp,
                end = 0.dp,
                bottom = SpacingLarge
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(R.color.almost_black),
        fontSize = 21.sp,
        fontFamily = TitleFontFamily,
        letterSpacing = 0.sp
    )
}

/**
 * Card that asks the user to unlock the course. isFirstLoad picks the card color, the heading
 * color and the artwork, and the whole card reports "InfinityAd" when tapped.
 */
@Composable
internal fun UnlockBanner(
    courseViewModeln: CourseViewModeln,
    clickCallback: CourseClickCallback,
) {
    // The same isFirstLoad check is done separately for the container color, the heading color and
    // the image, so all three switch together.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = if (courseViewModeln.isFirstLoad.value == true) colorResource(id = R.color.banner_ad_color_1) else colorResource(
                id = R.color.banner_ad_course_bg
            )
        ),
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { clickCallback.onClick(0, -1, "InfinityAd") }
            .padding(start = 10.dp, top = SpacingLarge, end = 10.dp, bottom = 20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        content = {
            Row(modifier = Modifier.padding(23.dp)) {
                // The column has no weight, so it is measured first at its own width.
                Column {
                    // Small heading line above the course name.
                    Text(
                        text = "Unlock this Course",
                        color = if (courseViewModeln.isFirstLoad.value == true) colorResource(R.color.banner_ad_text_color_1) else colorResource(
                            R.color.banner_ad_course_text_color
                        ),
                        fontSize = 13.sp,
                        fontFamily = LabelFontFamily,
                        lineHeight = 27.sp
                    )
                    // The course name is placed after a fixed first line, and the text is cut to 2
                    // lines.
                    Text(
                        text = "Tests, Videos and Notes\nfor ${courseViewModeln.courseName}",
                        modifier = Modifier
                            .padding(0.dp, 8.dp, 0.dp, 0.dp)
                            .wrapContentWidth()
                            .fillMaxHeight(),
                        color = colorResource(id = R.color.pure_black_only),
                        fontSize = 15.sp,
                        fontFamily = TitleFontFamily,
                        lineHeight = 27.sp,
                        maxLines = 2,
                    )
                    // The "Unlock all" button is only drawn; the tap goes to the card's clickable.
                    Box(
                        modifier = Modifier
                            .padding(0.dp, 18.dp, 0.dp, 0.dp)
                            .background(
                                color = colorResource(id = R.color.pure_black_only),
                                shape = RoundedCornerShape(5.dp),
                            )
                            .height(36.dp),
                        contentAlignment = Alignment.Center,
                        content = {
                            Text(
                                text = "Unlock all",
                                fontSize = 14.sp,
                                fontFamily = LabelFontFamily,
                                color = colorResource(id = R.color.white_white),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(
                                    start = 26.dp,
                                    end = 26.dp
                                ),
                            )
                        }
                    )
                }
                // As the only weighted child of the row, the image takes all the width left after
                // the text column, so the 0.38f value has nothing to share with. Its content sits
                // at the end of that space.
                Image(
                    modifier = Modifier
                        .weight(0.38f)
                        .fillMaxWidth(),
                    painter = if (courseViewModeln.isFirstLoad.value == true) painterResource(id = R.drawable.ic_banner_access_paas) else painterResource(id = R.drawable.ic_unlock_all_common),
                    contentDescription = "Ad",
                    alignment = Alignment.CenterEnd
                )
            }
        },
    )
}
