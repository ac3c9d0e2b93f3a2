/*
 * Renders the Compose pieces of a course screen: course rows with a number and a progress summary,
 * section headers, content item cards, fixed-width practice cards, a placeholder card and a retry
 * box. The cards read their data models directly and turn taps into ClickCallback calls, leaving
 * navigation to the caller: onItemClick gets the position, onCourseClick gets the course, position
 * and purchase flag, and onRetryClick gets no arguments. Top-level fonts, text sizes and the
 * divider height are shared, so the cards draw their separators and labels alike. CourseItem draws
 * a section header only the first time a section key appears in a list the caller owns. That list
 * must therefore live across all the rows of one pass, and rows must be composed in the order
 * their headers should appear.
 */
package com.valmerix.Course.ui

import com.valmerix.R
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valmerix.FontResources
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.CourseItem

import java.util.ArrayList

import org.apache.http.util.TextUtils

/*
 * Reusable Compose components for course-related screens.
 * Responsible for rendering individual UI elements like:
 * - Subject header with divider
 * - Course card with numbering and progress details
 * - Practice item card
 * - Content item card
 * - Loading placeholder
 * - Retry button
 */
val regularFont = FontFamily(Font(FontResources.lato_regular, FontWeight.Normal))
/**
 * italicFont points at the same resource as regularFont, registered as Medium weight; it declares
 * no italic style.
 */
val italicFont = FontFamily(Font(FontResources.lato_regular, FontWeight.Medium))
val boldFont = FontFamily(Font(FontResources.lato_bold, FontWeight.Normal))
private val blackFont = FontFamily(Font(FontResources.lato_black, FontWeight.Normal))

/**
 * Text sizes in sp: doubleCourse (13.5) is used for subtitles and progress labels, and doubletitle
 * (18.5) for card titles. Both are Doubles and become TextUnits through .sp where they are used.
 */
val doubleCourse = 13.5
private val doubletitle = 18.5
/**
 * Height in dp of the short vertical dividers placed between label segments. Each divider is 1dp
 * wide inside a Box with 7dp padding, so in the content cards one separator takes 15dp by 25dp.
 */
val dividerThickness = 11
private val intWordCount = 15

/**
 * Card for one content entry. It shows a thumbnail or a test icon, a title of up to two lines, and
 * a row of label segments with short dividers between them; a tap anywhere on the card reports
 * index i through onItemClick.
 */
@Composable
fun ContentItemCard(
    item: CourseContent,
    i: Int,
    isPurchased: Boolean,
    clickCallbackSub: ClickCallback
) {
    // The 10dp bottom padding sits outside the Surface, so it spaces consecutive cards, while the
    // shadow and the 8dp corners apply only to the card itself.
    Surface(
        modifier = Modifier.fillMaxSize().padding(start = 2.dp, end = 2.dp, bottom = 10.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.course_card),
        shadowElevation = 3.dp
    ) {
        // The clickable Box covers the whole Surface, and the bounded ripple stays clipped to it.
        // Remembering the interaction source keeps the same instance across recompositions, so
        // press state survives a recomposition.
        Box(
            modifier = Modifier.fillMaxSize().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true,
                    color = Color.DarkGray
                ),
                onClick = { clickCallbackSub.onItemClick(i) }
            )
        ) {
            // Layout across the card: a fixed 60dp image box, a 20dp spacer, then the text column
            // and the arrow sharing the remaining width 1 : 0.1, so the arrow gets 1/11 of it.
            Row(
                modifier = Modifier
                    .background(color = colorResource(id = R.color.course_card), shape = RoundedCornerShape(7.dp))
                    .fillMaxWidth().fillMaxHeight()
                    .padding(start = 8.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Picks the thumbnail source in order: the item's own imageUrl when it is
                // non-empty, otherwise a video thumbnail URL built from videoId, otherwise an
                // empty string. TextUtils.isEmpty treats null as empty, so null fields fall
                // through the same way.
                val makeImage = if (TextUtils.isEmpty(item.imageUrl)) {
                    if (TextUtils.isEmpty(item.videoId)) "" else "https://img.youtube.com/vi/${item.videoId}/0.jpg"
                } else {
                    item.imageUrl
                }
                // Tests (type 2) get the fixed test icon. Every other type loads makeImage
                // asynchronously, cropped into the 60dp box, with a placeholder chosen from
                // contentType and a crossfade once the image arrives.
                Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                    if (item.type == 2) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_recom_tests),
                            contentDescription = "content icon",
                            modifier = Modifier.size(45.dp)
                        )
                    } else {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(makeImage)
                                .placeholder(contentTypePlaceholder(item.contentType))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier.clip(RoundedCornerShape(5.dp)).fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // A Spacer with 10dp padding on every side measures 20dp by 20dp, which makes the
                // gap between the image and the text.
                Spacer(modifier = Modifier.padding(10.dp))
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f).padding(top = 8.dp, end = 2.dp, bottom = 8.dp)
                ) {
                    // Falls back to the literal "title" when the title is null, and is capped at
                    // two lines.
                    Text(
                        text = item.title ?: "title",
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        color = colorResource(id = R.color.almost_black),
                        fontSize = doubletitle.sp,
                        fontFamily = boldFont,
                        letterSpacing = 0.01.sp,
                        lineHeight = 27.sp,
                        maxLines = 2
                    )
                    // Each segment after the type label is drawn only under its own condition and
                    // carries its own leading divider, so separators appear only between segments
                    // that are actually shown.
                    Row(
                        modifier = Modifier.padding(top = 6.dp).wrapContentWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The first label is derived from item.type; any type other than 1, 2 or 3
                        // keeps the default "Doc".
                        var type = "Doc"
                        when (item.type) {
                            // For type 1 the content type letter decides, without regard to case:
                            // "c" or "v" gives "Video", "f" gives "Flashcard", and anything else
                            // gives "Doc". For example, "V" lowercases to "v" and yields "Video".
                            1 -> type = when (item.contentType.lowercase()) {
                                "c" -> "Video"
                                "f" -> "Flashcard"
                                "p" -> "Doc"
                                "t" -> "Doc"
                                "v" -> "Video"
                                else -> "Doc"
                            }
                            // For type 2 a non-empty scheduledDate wins over the attempt state, so
                            // a scheduled item reads "Scheduled for " plus the formatted date even
                            // when isAttempted is true. Otherwise the result string or the test
                            // string is used.
                            2 -> type = if (!TextUtils.isEmpty(item.scheduledDate)) {
                                "Scheduled for " + formatDate(item.scheduledDate)
                            } else if (item.isAttempted) {
                                stringResource(id = R.string.result)
                            } else {
                                stringResource(id = R.string.test)
                            }
                            // Type 3 always uses the dynamic test string, whatever the other
                            // fields hold.
                            3 -> type = stringResource(id = R.string.dynamic_test)
                        }
                        Text(
                            text = type,
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(id = R.color.gray_text2),
                            fontSize = 13.sp,
                            fontFamily = regularFont
                        )

                        val questionCount = item.questionCount
                        // The question count shows only for items that are neither scheduled nor
                        // attempted. Both null and the literal text "null" hide it; for example,
                        // "25" renders as "25 ques".
                        if (questionCount != null && questionCount != "null" && TextUtils.isEmpty(item.scheduledDate) && !item.isAttempted) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }
                            Text(
                                text = String.format("%s ques", item.questionCount),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = 13.sp,
                                fontFamily = regularFont
                            )
                        }

                        // The duration segment appears under the same condition (not attempted,
                        // not scheduled), with its text taken from durationText(item).
                        if (!item.isAttempted && TextUtils.isEmpty(item.scheduledDate)) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }
                            Text(
                                text = durationText(item),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = 13.sp,
                                fontFamily = regularFont
                            )
                        }

                        // Paid items that are not yet bought get a divider and a lock icon. The
                        // test uses the Int value of price, so only a price that converts to an
                        // Int above zero counts as paid.
                        if (item.price.toInt() > 0 && !isPurchased) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_lock),
                                contentDescription = "lock"
                            )
                            stringResource(id = R.string.test)
                            // The unlock text is dropped when the type label equals the test
                            // string. That happens for a type 2 item that is neither scheduled nor
                            // attempted, which then shows only the lock icon.
                            if (type != stringResource(id = R.string.test)) {
                                Text(
                                    text = stringResource(id = R.string.unlock),
                                    modifier = Modifier.wrapContentWidth().padding(start = 2.dp).wrapContentHeight(),
                                    color = colorResource(id = R.color.golden_light),
                                    fontSize = 13.sp,
                                    fontFamily = regularFont
                                )
                            }
                        }

                        // Viewed/attempted label for free or purchased content
                        val viewed = item.viewed
                        // The status label qualifies when viewed is the text "1", or when the item
                        // is attempted, not scheduled, and has a question count other than "0",
                        // with null counted as "0". For example, an attempted item with
                        // questionCount "10" qualifies; with null it does not.
                        if (viewed == "1" ||
                            (item.isAttempted && TextUtils.isEmpty(item.scheduledDate) && (item.questionCount ?: "0") != "0")
                        ) {
                            // The status shows only for free or purchased items, so locked items
                            // keep just the lock. isAttempted chooses the attempted string over
                            // the viewed one.
                            if (item.price.toInt() == 0 || isPurchased) {
                                Box(modifier = Modifier.padding(7.dp)) {
                                    Divider(
                                        modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                        color = colorResource(id = R.color.gray_text2)
                                    )
                                }
                                Text(
                                    text = if (item.isAttempted) stringResource(id = R.string.attempted) else stringResource(id = R.string.viewed),
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.attemoted_clr),
                                    fontSize = 13.sp,
                                    fontFamily = regularFont
                                )
                            }
                        }
                    }
                }

                // The arrow takes weight 0.1 against the text column's 1 and is aligned to the end
                // of its slot.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier.fillMaxSize().weight(0.1f).padding(end = 8.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/**
 * Fixed-width card for a course item that draws one of two layouts depending on item.type: a
 * practice layout with a question count and a Continue label, or an image, a title and an arrow.
 * Taps report i through onItemClick.
 */
@Composable
fun PracticeItemCard(
    item: CourseItem,
    i: Int,
    clickCallbackSub: ClickCallback
) {
    // Padding comes before width in the chain, so 292dp is the card's own width; the 4dp start and
    // 0.5dp end padding add to it, giving 296.5dp across in all.
    Surface(
        modifier = Modifier.fillMaxHeight()
            .padding(start = 4.dp, top = 5.dp, end = 0.5.dp, bottom = 5.dp)
            .width(292.dp)
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.rect_stroke_color),
                shape = RoundedCornerShape(8.dp)
            ),
        color = colorResource(id = R.color.course_card)
    ) {
        Box(
            modifier = Modifier.fillMaxHeight().width(292.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true,
                    color = Color.DarkGray
                ),
                onClick = { clickCallbackSub.onItemClick(i) }
            )
        ) {
            // This is an exact, case-sensitive match: only "PRACTICE" selects the practice layout,
            // and any other value, including "practice", gets the image layout.
            val isPractice = item.type.equals("PRACTICE")
            if (isPractice) {
                // After the 9dp padding on each side the row has 274dp, split 0.7 : 0.3, which
                // gives about 191.8dp to the text column and 82.2dp to the Continue label.
                Row(
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.course_card), shape = RoundedCornerShape(4.dp))
                        .fillMaxWidth().wrapContentHeight()
                        .padding(start = 9.dp, top = 7.dp, end = 9.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The column is fixed at 67dp, the same height as the image box in the other
                    // layout, and centres its two lines vertically.
                    Column(
                        modifier = Modifier.height(67.dp).weight(0.7f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = item.title ?: "title",
                            modifier = Modifier.wrapContentWidth().padding(top = 5.dp, end = 4.dp, bottom = 5.dp).wrapContentHeight(),
                            color = colorResource(id = R.color.almost_black),
                            fontSize = 15.sp,
                            fontFamily = boldFont,
                            letterSpacing = 0.2.sp,
                            maxLines = 1
                        )
                        // For example, questions 50 gives "50+ practice questions".
                        Text(
                            text = "${item.questions}+ practice questions",
                            modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(end = 4.dp),
                            color = colorResource(id = R.color.gray_text2),
                            fontSize = 13.sp,
                            fontFamily = regularFont
                        )
                    }
                    // Continue is plain text with a background, not a separate button; a tap on it
                    // is handled by the surrounding clickable Box like any other part of the card.
                    Text(
                        text = "Continue",
                        modifier = Modifier.wrapContentHeight().fillMaxWidth().weight(0.3f)
                            .background(color = colorResource(id = R.color.blue_white), shape = RoundedCornerShape(percent = 13))
                            .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
                        color = colorResource(id = R.color.white_black),
                        fontSize = 12.sp,
                        fontFamily = boldFont,
                        letterSpacing = 0.2.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            } else {
                // The 274dp inner width, minus the 67dp image and the 16dp spacer, leaves 191dp.
                // That is split 1.2 : 0.3 between the title and the arrow, about 152.8dp and
                // 38.2dp.
                Row(
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.course_card), shape = RoundedCornerShape(4.dp))
                        .fillMaxWidth().fillMaxHeight()
                        .padding(start = 9.dp, top = 6.dp, end = 9.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.size(67.dp), contentAlignment = Alignment.Center) {
                        // Here the placeholder is chosen from item.type rather than a content
                        // type. ContentScale.Inside keeps the whole image visible and never scales
                        // it up.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.imageUrl)
                                .placeholder(contentTypePlaceholder(item.type))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxSize(),
                            contentScale = ContentScale.Inside
                        )
                    }
                    Spacer(modifier = Modifier.padding(8.dp))
                    Text(
                        text = item.title ?: "title",
                        modifier = Modifier.fillMaxSize().weight(1.2f).padding(top = 5.dp, end = 4.dp, bottom = 5.dp).wrapContentHeight(),
                        color = colorResource(id = R.color.almost_black),
                        fontSize = 15.sp,
                        fontFamily = boldFont,
                        letterSpacing = 0.2.sp,
                        maxLines = 2
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                        contentDescription = "arrow",
                        modifier = Modifier.fillMaxSize().weight(0.3f).padding(end = 6.dp),
                        alignment = Alignment.CenterEnd
                    )
                }
            }
        }
    }
    // This Spacer is emitted after the Surface, as a sibling in the caller's layout. Each practice
    // card therefore brings its own 24dp gap: an empty spacer with 12dp padding on each side.
    Spacer(
        modifier = Modifier.padding(12.dp)
    )
}

/**
 * Header row with a centred label and a divider of equal weight on each side, so the two lines
 * split the leftover width evenly.
 */
@Composable
fun SubjectHeader(
    item: Course
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Divider(
            modifier = Modifier.weight(1f).height(1.dp),
            color = colorResource(id = R.color.seven_day_seprator)
        )
        // An empty sectionTitle shows "Additional Resources"; otherwise the title and subtitle are
        // joined with " - ". The three spaces on each side widen the gap to the dividers beyond
        // the 8dp padding.
        Text(
            text = if (item.sectionTitle == "") {
                "   Additional Resources   "
            } else {
                "   ${item.sectionTitle} - ${item.sectionSubtitle}   "
            },
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            color = colorResource(id = R.color.default_textview),
            fontSize = doubleCourse.sp,
            fontFamily = regularFont,
            letterSpacing = 0.sp
        )
        Divider(
            modifier = Modifier.weight(1f).height(1.dp),
            color = colorResource(id = R.color.seven_day_seprator)
        )
    }
}

/**
 * Course row made of an optional section header, then a card with a two-digit position number or a
 * completion tick, the trimmed title, a progress summary row and an arrow. A tap calls
 * onCourseClick with the course, positionIndex and isPurchased.
 */
@Composable
fun CourseItem(
    item: Course,
    positionIndex: Int,
    mClickCallback: ClickCallback,
    datesDisplayed: ArrayList<String>,
    isPurchased: Boolean
) {
    // Show a section header only once per section
    if (item.sectionDate != "" && isPurchased && !datesDisplayed.contains(item.sectionDate + item.sectionId)) {
        // Headers appear only for purchased courses. The key is sectionDate joined to sectionId,
        // so two sections that share a date still get separate headers. Once a key is added to
        // datesDisplayed, every later call with that key skips the header, including a
        // recomposition of this same row, so the list's lifetime decides when headers appear
        // again.
        SubjectHeader(item = item)
        datesDisplayed.add(item.sectionDate + item.sectionId)
    } else if (item.sectionDate == "" && isPurchased && !datesDisplayed.contains("AppendedCourses")) {
        // Every course with an empty sectionDate shares the single key "AppendedCourses", so only
        // the first such purchased course shows a header.
        SubjectHeader(item = item)
        datesDisplayed.add("AppendedCourses")
    }
    // The Surface colour shows only where the Row's 7dp-rounded background leaves gaps, at the 8dp
    // corners.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_black),
        shadowElevation = 2.4.dp
    ) {
        // The whole Row is clickable, including the number or tick and the arrow.
        Row(
            modifier = Modifier
                .background(color = colorResource(id = R.color.course_card), shape = RoundedCornerShape(7.dp))
                .fillMaxWidth().wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(
                        bounded = true,
                        color = Color.DarkGray
                    ),
                    onClick = { mClickCallback.onCourseClick(item, positionIndex, isPurchased) }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Render numbering
            if (!(item.percentage >= 100F) && !item.isMarkedCompleted) {
                // The number shows while progress is below 100 and the course is not marked
                // completed; otherwise the green tick shows. A NaN percentage also takes the
                // number branch, because the test is written as not >= 100. For example,
                // positionIndex 4 shows "05.".
                Text(
                    text = formatNumbering(positionIndex),
                    modifier = Modifier.padding(start = 18.dp, top = 7.dp, end = 15.dp, bottom = 7.dp)
                        .wrapContentHeight().wrapContentWidth(),
                    color = Color.Gray,
                    fontSize = 24.sp,
                    fontFamily = regularFont
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.green_tick),
                    contentDescription = "complete",
                    modifier = Modifier.padding(start = 18.dp, top = 7.dp, end = 20.dp, bottom = 7.dp)
                        .wrapContentHeight().wrapContentWidth()
                )
            }

            // The 17dp top and bottom padding on this column sets most of the row's height around
            // the title and the summary.
            Column(
                modifier = Modifier.fillMaxSize().weight(1f).padding(top = 17.dp, end = 5.dp, bottom = 17.dp)
            ) {
                // trim() removes leading and trailing whitespace; with no maxLines, long titles
                // wrap freely.
                Text(
                    text = item.title.trim(),
                    modifier = Modifier.fillMaxSize().wrapContentHeight(),
                    color = colorResource(id = R.color.almost_black),
                    fontSize = doubletitle.sp,
                    fontFamily = boldFont,
                    lineHeight = 27.sp,
                    style = TextStyle(letterSpacing = 0.sp)
                )
                Row(
                    modifier = Modifier.padding(top = 6.dp).wrapContentWidth().wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // percentageHeight holds a colour resource id, blue below 100 and green at 100
                    // or more. It colours the percent-completed label.
                    val percentageHeight: Int = if (item.percentage < 100F) R.color.percentage_blue else R.color.green_text_percentage
                    val percentageColor = colorResource(id = percentageHeight)
                    val scoreColor = colorResource(id = if (item.attemptedScore < 100F) R.color.grey_text2 else R.color.green_text_percentage)

                    // Block for courses still in progress. It shows either counts or a done
                    // fraction, the coming-soon string for a course with no content, and the
                    // subtopic count.
                    if (item.percentage < 100F && !item.isMarkedCompleted) {
                        // toInt() truncates, so progress below 1 percent (for example 0.6) counts
                        // as not started and shows the content counts instead of a done fraction.
                        if (item.percentage.toInt() > 0) {
                            // With no completedCount, no subtopics and some content, the number
                            // done is estimated from the percentage.
                            if (item.completedCount == 0 && item.subtopicCount == 0 &&
                                (item.videoCount != 0 || item.testCount != 0 || item.docCount != 0)
                            ) {
                                // Worked example: 2 docs, 3 videos and 1 test at percentage 50
                                // give 6 * 0.5 = 3.0, shown as "3/6 Done". At 40 percent, 2.4
                                // truncates to "2/6 Done".
                                val total = item.docCount + item.videoCount + item.testCount
                                Text(
                                    text = "${(total * (item.percentage / 100F)).toInt()}/$total Done",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = doubleCourse.sp,
                                    fontFamily = regularFont,
                                    letterSpacing = 0.sp
                                )
                            } else if (item.subtopicCount == 0 && item.completedCount > 0) {
                                // With a positive completedCount and no subtopics, the stored
                                // counts are shown directly; for example, 4 and 9 give "4/9 Done".
                                // In any other combination no done text is shown.
                                Text(
                                    text = "${item.completedCount}/${item.totalCount} Done",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = doubleCourse.sp,
                                    fontFamily = regularFont,
                                    letterSpacing = 0.sp
                                )
                            }
                        } else {
                            // Courses not yet started list videos, docs and tests in that order. A
                            // divider follows a segment only when a later segment will be drawn,
                            // so videos and tests with no docs get exactly one separator. Each
                            // label uses its singular string when the count is 1.
                            if (item.videoCount > 0) {
                                val videoLabel = stringResource(id = if (item.videoCount == 1) R.string.video else R.string.videos)
                                Text(
                                    text = "${item.videoCount} $videoLabel",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = doubleCourse.sp,
                                    fontFamily = regularFont,
                                    letterSpacing = 0.sp
                                )
                                if (item.docCount > 0 || item.testCount > 0) {
                                    Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                        Divider(
                                            modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                            color = colorResource(id = R.color.gray_text2)
                                        )
                                    }
                                }
                            }
                            if (item.docCount > 0) {
                                val docLabel = stringResource(id = if (item.docCount == 1) R.string.doc else R.string.docs)
                                Text(
                                    text = "${item.docCount}  $docLabel",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = doubleCourse.sp,
                                    fontFamily = regularFont,
                                    letterSpacing = 0.sp
                                )
                                if (item.testCount > 0) {
                                    Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                        Divider(
                                            modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                            color = colorResource(id = R.color.gray_text2)
                                        )
                                    }
                                }
                            }
                            if (item.testCount > 0) {
                                val testLabel = stringResource(id = if (item.testCount == 1) R.string.test else R.string.tests)
                                Text(
                                    text = "${item.testCount}  $testLabel",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = doubleCourse.sp,
                                    fontFamily = regularFont,
                                    letterSpacing = 0.sp
                                )
                            }
                        }
                        // This runs for any course in progress: when all four counts are zero, the
                        // coming-soon string is shown in a smaller 11sp size.
                        if (item.subtopicCount == 0 && item.videoCount == 0 && item.testCount == 0 && item.docCount == 0) {
                            Text(
                                text = stringResource(id = R.string.coming_soon),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = 11.sp,
                                fontFamily = regularFont,
                                letterSpacing = 0.sp
                            )
                        }
                        // The singular "Subtopic" is used only for a count of exactly one.
                        if (item.subtopicCount > 0) {
                            val subtopics = item.subtopicCount
                            Text(
                                text = if (subtopics > 1) "$subtopics Subtopics" else "$subtopics Subtopic",
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = doubleCourse.sp,
                                fontFamily = regularFont,
                                letterSpacing = 0.sp
                            )
                        }
                    }

                    // The percent label needs at least 1 percent after truncation and no completed
                    // mark. The divider is skipped at 100 or more, because no count segment comes
                    // before it then. Math.round rounds half up, so 72.5 gives 73.
                    if (item.percentage.toInt() > 0 && !item.isMarkedCompleted) {
                        if (item.percentage < 100F) {
                            Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                Divider(
                                    modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(id = R.color.gray_text2)
                                )
                            }
                        }
                        Text(
                            text = "${Math.round(item.percentage)}${stringResource(id = R.string.completed)}",
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = percentageColor,
                            fontSize = doubleCourse.sp,
                            fontFamily = regularFont,
                            letterSpacing = 0.sp
                        )
                    }

                    // A course marked as completed shows this label instead of any of the progress
                    // text above.
                    if (item.isMarkedCompleted) {
                        Text(
                            text = "Marked as completed",
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(id = R.color.green_text_percentage),
                            fontSize = doubleCourse.sp,
                            fontFamily = regularFont,
                            letterSpacing = 0.sp
                        )
                    }

                    // The score segment is independent of completion: any attemptedScore that
                    // truncates to 1 or more adds a divider and the percentage plus the score
                    // string. For example, 87.9 shows as 87.
                    if (item.attemptedScore.toInt() > 0) {
                        Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                            Divider(
                                modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                color = colorResource(id = R.color.gray_text2)
                            )
                        }
                        Text(
                            text = "${item.attemptedScore.toInt()}% ${stringResource(id = R.string.score)}",
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(id = R.color.gray_text2),
                            fontSize = doubleCourse.sp,
                            fontFamily = regularFont,
                            letterSpacing = 0.sp
                        )
                    }
                }
            }

            // The arrow takes weight 0.1 against the text column's 1, so it gets 1/11 of the width
            // left after the number or tick.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                contentDescription = "arrow",
                modifier = Modifier.fillMaxWidth().weight(0.1f).padding(end = 8.dp),
                alignment = Alignment.CenterEnd
            )
        }
    }
}

/**
 * Card with the same rounded shape, colour and shadow as the other cards, holding an empty row.
 */
@Composable
fun LoadingCard(s: String) {
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(all = 6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_Card_SIngleSHade),
        shadowElevation = 3.2.dp
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

        }
    }
}

/**
 * Retry box that calls onRetryClick when tapped, using the default click indication.
 */
@Composable
fun RetryButton(
    clickCallbackSub: ClickCallback
) {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(all = 6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.white_Card_SIngleSHade),
        shadowElevation = 3.2.dp
    ) {
        // Padding comes before clickable, so the 20dp margin around the text is not tappable; only
        // the bordered text area responds.
        Box(modifier = Modifier.padding(all = 20.dp).clickable { clickCallbackSub.onRetryClick() }) {
            Text(
                text = "Retry",
                modifier = Modifier.border(
                    width = 1.dp,
                    color = colorResource(id = R.color.black_white),
                    shape = RectangleShape
                )
                    .padding(all = 15.dp),
                color = colorResource(id = R.color.blue_white),
                fontSize = 14.sp,
                fontFamily = regularFont
            )
        }
    }
}

/**
 * Turns a zero-based index into a one-based label, zero-padded to two digits: 0 gives "01.", 8
 * gives "09.", 9 gives "10.", and 99 gives "100.".
 */
fun formatNumbering(index: Int): String {
    return if (index + 1 <= 9) {
        String.format("0%s.", index + 1)
    } else {
        String.format("%s.", index + 1)
    }
}

/** The card fonts as the compiled composable lambdas read them. */
object CourseCardComponents {
    /**
     * The fully qualified names are needed because these properties share names with the top-level
     * values; an unqualified name would resolve to the member itself and call its own getter.
     * blackFont is private at top level but reachable here because the object is in the same file.
     */
    val regularFont get() = com.valmerix.Course.ui.regularFont
    val boldFont get() = com.valmerix.Course.ui.boldFont
    val blackFont get() = com.valmerix.Course.ui.blackFont
}
