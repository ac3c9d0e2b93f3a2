/*
 * Draws one course content item as a tappable card: a thumbnail or icon on the left, a title and a
 * row of optional details in the middle, and an arrow on the right. CourseCard picks what to show
 * from the item's type and subtype, scheduled date, attempt state, question count and price. It
 * hands taps to the callback with the position and type it was given. The helpers below map a
 * subtype to a placeholder drawable, a scheduled date string to a short label, and a type to its
 * duration text, and formatDate shares the two file-level formats.
 */
package com.valmerix.Course.ui

import com.valmerix.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.datamodels.CourseContent as ContentItem3
import org.apache.http.util.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parses scheduled dates written as month/day/year with 12-hour time and an AM/PM marker. The
 * Locale.US setting makes the marker parse the same way on any device locale.
 */
val dateTimeFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
/**
 * Output form for scheduled labels: a three-letter month name followed by a two-digit day.
 */
val shortDateFormat = SimpleDateFormat("MMM dd", Locale.US)

/**
 * The type argument only goes back to the callback; every layout choice reads item.getType()
 * instead. forceShow keeps the label visible even when it reads "test", hides the lock and unlock
 * block, and lets the report status show whatever the price.
 */
@Composable
fun CourseCard(
    type: Int,
    isHighlighted: Boolean,
    item: ContentItem3,
    position: Int,
    forceShow: Boolean,
    clickCallbackSub: CourseClickCallback,
) {
    // The Surface supplies the rounded corners, the card colour and the shadow, and its bottom
    // padding spaces out cards stacked in a list.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.course_card),
        shadowElevation = 3.dp
    ) {
        // The click handler sits on this Box so the whole card is tappable with a bounded ripple.
        // The interaction source is remembered so it survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true, color = Color.Black),
                    onClick = { clickCallbackSub.onItemClick(position, type) }
                )
        ) {
            // The children are the fixed 68dp image slot, a 20dp spacer, the text column with
            // weight 1 and the arrow with weight 0.1. Width left after the fixed parts is shared 1
            // : 0.1, so the text gets about 91% of it.
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.course_card), RoundedCornerShape(7.dp))
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The item's own thumbnail wins when it is non-empty. Otherwise a video id builds
                // the YouTube still-image address for that id. With neither, the placeholder and
                // error drawables set below stand in.
                val thumbnailToLoad = when {
                    !TextUtils.isEmpty(item.getThumbnail()) -> item.getThumbnail()
                    TextUtils.isEmpty(item.getVideoId()) -> ""
                    else -> "https://img.youtube.com/vi/${item.getVideoId()}/0.jpg"
                }

                // A fixed square slot keeps the text column lined up across cards whether or not
                // an image loads.
                Box(
                    modifier = Modifier.size(68.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Type 2 items always show the static tests icon, so no thumbnail request is
                    // made for them.
                    if (item.getType() == 2) {
                        Image(
                            painter = painterResource(R.drawable.ic_recom_tests),
                            contentDescription = "content icon",
                            modifier = Modifier.size(50.dp)
                        )
                    } else {
                        // Both placeholder and error come from docIconForType, so a flashcard
                        // subtype shows the flashcard icon while loading or after a failure, and
                        // every other subtype shows the document icon.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(thumbnailToLoad)
                                .placeholder(docIconForType(item.getSubType()))
                                .error(docIconForType(item.getSubType()))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        // Subtypes "v" and "c", ignoring case, get a dark overlay with a play
                        // icon, and the same two letters give the "Video" label below. A null
                        // subtype matches neither.
                        if (item.getSubType().equals("v", true) || item.getSubType().equals("c", true)) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0x80000000), RoundedCornerShape(7.dp))
                                    .align(Alignment.Center)
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_video_play),
                                    contentDescription = "Play video",
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = Color(0xFFFFFFFF)
                                )
                            }
                        }
                    }
                }

                // Padding on an empty Spacer applies to both sides, so this leaves a 20dp gap
                // between the image and the text.
                Spacer(modifier = Modifier.padding(10.dp))

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(top = 8.dp, end = 4.dp, bottom = 8.dp)
                ) {
                    // The title wraps to at most two lines and is ellipsized after that. A null
                    // title shows the literal "title".
                    Text(
                        text = if (item.getTitle() != null) item.getTitle()!! else "title",
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = colorResource(id = R.color.almost_black),
                        fontSize = titleTextSize.sp,
                        fontFamily = boldFont,
                        lineHeight = 27.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(letterSpacing = 0.sp)
                    )

                    // The items in this row are each optional: label, question count, duration,
                    // lock block and report status. A divider box comes before each one except the
                    // label.
                    Row(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val label = when (item.getType()) {
                            // The subtype is lowercased before matching, like the ignore-case
                            // check above. A null subtype becomes "t", which falls through to "Doc".
                            1 -> when ((item.getSubType() ?: "t").lowercase()) {
                                "v", "c" -> "Video"
                                "f" -> "Flashcard"
                                else -> "Doc"
                            }

                            // A missing question count counts as "0". When the count is "0", or a
                            // scheduled date is present, the label becomes "Scheduled for " plus
                            // the formatDate result.
                            2 -> {
                                val quizScore = item.getQuestionCount() ?: "0"
                                if (quizScore != "0" && TextUtils.isEmpty(item.getScheduledDate())) {
                                    when {
                                        // Order matters here. A low score gives the re-attempt
                                        // text first. An attempted item with a 0 score percentage
                                        // gives the result text. Any other attempted item gives
                                        // the attempted text, and an unattempted one the plain
                                        // test text.
                                        item.isAttempted() && item.isLowScore() -> stringResource(R.string.re_attempt)
                                        item.isAttempted() && !item.isLowScore() && item.getScorepercentage().toFloat() == 0f -> stringResource(R.string.result)
                                        item.isAttempted() && !item.isLowScore() -> stringResource(R.string.attempted)
                                        else -> stringResource(R.string.test)
                                    }
                                } else {
                                    "Scheduled for " + formatDate(item.getScheduledDate())
                                }
                            }

                            // Type 3 uses the dynamic test string. Any type other than 1, 2 or 3
                            // is labelled "Doc".
                            3 -> stringResource(R.string.dynamic_test)
                            else -> "Doc"
                        }
                        // This compares the resolved label text, so whether the label is hidden
                        // depends on the text the string resources produce.
                        val alreadyTest = label.equals("test", true)

                        if (!alreadyTest || forceShow) {
                            // The highlight colour needs an attempted type 2 item scoring at least
                            // 80. A score of exactly 80 gets it here but not in the status colour
                            // further down, which needs more than 80.
                            val labelColor = if (item.getType() == 2 && item.isAttempted() &&
                                item.getScorepercentage().toFloat() >= 80f
                            ) R.color.attemoted_clr else R.color.gray_text2
                            Text(
                                text = label,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = labelColor),
                                fontSize = labelTextSize.sp,
                                fontFamily = regularFont
                            )
                        }

                        // The question count appears only for items with no scheduled date.
                        if (TextUtils.isEmpty(item.getScheduledDate())) {
                            val questionCount = item.getQuestionCount()
                            // Both a null count and the literal text "null" are skipped, and so is
                            // any item already attempted.
                            if (questionCount != null && questionCount != "null" && !item.isAttempted()) {
                                // The divider is drawn only when the label was shown, so the row
                                // never starts with a separator.
                                if (!alreadyTest || forceShow) {
                                    Box(modifier = Modifier.padding(start = 7.dp, end = 7.dp)) {
                                        VerticalDivider(
                                            modifier = Modifier
                                                .width(1.dp)
                                                .height(dividerThickness.dp),
                                            color = colorResource(id = R.color.gray_text2)
                                        )
                                    }
                                }

                                // A count of "12" renders as "12 ques".
                                Text(
                                    text = String.format("%s ques", item.getQuestionCount()),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = getSmallTextSize().sp,
                                    fontFamily = regularFont
                                )
                            }
                        }

                        // Duration shows only for items that are neither attempted nor scheduled.
                        if (!item.isAttempted() && TextUtils.isEmpty(item.getScheduledDate())) {
                            Box(modifier = Modifier.padding(start = 7.dp, end = 7.dp)) {
                                // When a type 1 item has no duration, the divider is left out and
                                // the text below is empty. The 14dp of horizontal padding from
                                // this Box still takes up space.
                                if (!isDurationMissing(item)) {
                                    VerticalDivider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(getDividerThickness()),
                                        color = colorResource(id = R.color.gray_text2)
                                    )
                                }
                            }

                            Text(
                                text = durationText(item),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = getSmallTextSize().sp,
                                fontFamily = italicFont
                            )
                        }

                        // A price above zero shows a lock icon and the unlock text unless
                        // forceShow is set.
                        if (item.getPrice().toInt() > 0 && !forceShow) {
                            Box(modifier = Modifier.padding(start = 7.dp, end = 7.dp)) {
                                VerticalDivider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(getDividerThickness()),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_lock),
                                contentDescription = "lock",
                            )
                            Text(
                                text = stringResource(R.string.unlock),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(start = 2.dp)
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.golden_light),
                                fontSize = getSmallTextSize().sp,
                                fontFamily = italicFont
                            )
                        }

                        val isReportData = item.getReportFlag()
                        // Because && binds tighter than ||, a report flag of "1" is enough on its
                        // own. Otherwise the item must be attempted, unscheduled and have a
                        // question count other than "0".
                        val reportStatus = isReportData == "1" ||
                            item.isAttempted() && TextUtils.isEmpty(item.getScheduledDate()) &&
                            (item.getQuestionCount() ?: "0") != "0"

                        // The price test here is the opposite of the lock block's, so the lock and
                        // the status never both appear. A negative price without forceShow shows
                        // neither.
                        if (reportStatus && (item.getPrice().toInt() == 0 || forceShow)) {
                            Box(modifier = Modifier.padding(start = 7.dp, end = 7.dp)) {
                                VerticalDivider(
                                    modifier = Modifier
                                        .width(1.dp)
                                        .height(getDividerThickness()),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }

                            // An unattempted item only gets here through the report flag and reads
                            // as viewed. An attempted one reads "Low Score" or, for a score of
                            // "75", "75% Scored".
                            val statusText = when {
                                !item.isAttempted() -> stringResource(R.string.viewed)
                                item.isLowScore() -> "Low Score"
                                else -> item.getScorepercentage() + "% Scored"
                            }

                            // For type 2 items, the highlight colour needs a score above 80 and
                            // anything lower turns grey. Every other type always gets the
                            // highlight colour.
                            val colorCode = if (item.getType() == 2) {
                                if (item.getScorepercentage()
                                        .toFloat() > 80f
                                ) R.color.attemoted_clr else R.color.gray_divider
                            } else {
                                R.color.attemoted_clr
                            }

                            Text(
                                text = statusText,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = colorCode),
                                fontSize = getSmallTextSize().sp,
                                fontFamily = italicFont
                            )
                        }
                    }
                }

                // The arrow's 0.1 weight and end alignment pin it to the right edge of the card.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(0.1f)
                        .padding(end = 10.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/**
 * Only the exact subtype "f" maps to the flashcard drawable. Null and every other value, including
 * "F", map to the document drawable.
 */
fun docIconForType(type: String?): Int {
    // The lowercase call applies only to the default literal "d". A subtype passed in is compared
    // exactly as given.
    val normalized = type ?: "d".lowercase()
    return if (normalized == "f") {
        R.drawable.ic_flashcard_2
    } else R.drawable.ic_doc_get_started
}

/**
 * Converts a scheduled date from dateTimeFormat into the shorter shortDateFormat. Any failure ends
 * in the fixed fallback label, so the card always gets some text.
 */
fun formatDate(date: String?): String {
    return try {
        // A null date is replaced by a built-in default string. An empty or badly formed string
        // makes parse throw, which the catch below handles.
        val parsed = dateTimeFormat.parse(date ?: "09/01/2024 2:2:2 AM")
        shortDateFormat.format(parsed!!)
    } catch (e: Exception) {
        // The stack trace is printed and the fallback "Jan 01" is returned instead of letting the
        // exception escape to the caller.
        e.printStackTrace()
        "Jan 01"
    }
}

/**
 * Type 1 returns its duration text, or an empty string when that is empty. Type 2 returns either
 * the no-time-limit string or the limit followed by " min", so "30" becomes "30 min". Every other
 * type returns an empty string.
 */
@Composable
fun durationText(item: ContentItem3): String {
    return when (item.getType()) {
        1 -> if (TextUtils.isEmpty(item.getDuration())) "" else item.getDuration()
        2 -> {
            // a time limit of 518400 minutes is shown as "no time limit"
            if (item.isUnlimitedTime() || item.getTimeLimit() == "518400") stringResource(R.string.no_time_limit)
            else String.format("%s min", item.getTimeLimit())
        }

        else -> ""
    }
}

/**
 * True only for type 1 items with an empty duration. The card uses it to drop the divider before a
 * duration text that would be empty anyway.
 */
@Composable
fun isDurationMissing(item: ContentItem3): Boolean {
    return item.getType() == 1 && TextUtils.isEmpty(item.getDuration())
}

/** The card's measures: title and label text sizes (sp), the small text size (sp), the separator height. */
private val titleTextSize = 18.5
private val labelTextSize = doubleCourse
/**
 * Returns the same value as labelTextSize, so the label and the small detail texts render at one
 * size.
 */
private fun getSmallTextSize() = doubleCourse
/**
 * Returns the thickness already converted to Dp, so callers pass it straight to height(), while
 * the question-count divider applies .dp to the raw value itself.
 */
private fun getDividerThickness() = dividerThickness.dp
