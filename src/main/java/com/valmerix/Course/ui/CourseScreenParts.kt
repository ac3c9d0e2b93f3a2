package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.FontResources
import com.valmerix.R
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.CourseItem
import java.text.DecimalFormat

/** The course screens' type faces and measures. */
val mediumFont = FontFamily(Font(FontResources.stolzl_medium, FontWeight.Medium))
val semiBoldFont = FontFamily(Font(FontResources.lato_bold, FontWeight.SemiBold))
val lightFont = FontFamily(Font(FontResources.lato_regular, FontWeight.Light))
val TitleFontFamily = mediumFont
val LabelFontFamily = FontFamily(Font(FontResources.stolzl_regular, FontWeight.Normal))
val BodyFontFamily = FontFamily(Font(FontResources.lato_regular, FontWeight.Normal))
val mediumFontFamily get() = mediumFont
val semiBoldFontFamily get() = semiBoldFont
val boldFontFamily get() = boldFont
val screenHorizontalPadding = 16.dp
val sectionTopPadding = 20.dp
const val buttonTextSize = 14
val countFormat = DecimalFormat("##,##,###")

/** The course title as CourseViewModeln holds it, a plain String, read as state at each composition. */
@Composable
fun String.observeAsState(): State<String?> = rememberUpdatedState(this)

/** A flag CourseViewModeln keeps as LiveData (isPublishedState), collected as state by CourseActions. */
@Composable
fun <T> LiveData<T>.collectAsState(): State<T?> = observeAsState()

/** An option row of the course options; its key goes to the screen's click callback. */
@Composable
fun NoticeItem(title: String, key: String, icon: Painter) = showActionRow(title, key, icon)

/** An option row that shows the NEW badge until the course is purchased. */
@Composable
fun NoticeItemWithState(isPurchased: Boolean, title: String, key: String, icon: Painter) =
    showMenuItem(isPurchased, title, key, icon)

/** One of the course's chapters; a tap opens it ("subcourseCard" with type -1). */
@Composable
fun ContentItem(item: CourseContent, index: Int, isLoading: Boolean, clickCallback: CourseClickCallback) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.learn_strock_color), RoundedCornerShape(12))
            .clickable(enabled = !isLoading) { clickCallback.onAction(index, -1, "subcourseCard") }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${index + 1}. ${item.title ?: ""}",
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.almost_black),
            fontSize = 16.sp,
            fontFamily = mediumFont
        )
        Image(painter = painterResource(R.drawable.ic_arrow_next_grey), contentDescription = "arr")
    }
}

/** A linked course with its progress; each course shows once per list. */
@Composable
fun LinkedCourseItem(
    course: Course,
    index: Int,
    clickCallback: CourseClickCallback,
    addedCourses: ArrayList<String>,
    hasStudyPlan: Boolean
) {
    if (addedCourses.contains(course.courseId)) return
    addedCourses.add(course.courseId ?: "")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.learn_strock_color), RoundedCornerShape(12))
            .clickable(onClick = SubcourseCardAction(true, course, clickCallback, index))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(text = course.title ?: "", color = colorResource(R.color.almost_black), fontSize = 16.sp, fontFamily = mediumFont)
        if (hasStudyPlan && !course.displayStartDate.isNullOrEmpty()) {
            Text(text = course.displayStartDate, color = colorResource(R.color.grey), fontSize = 12.sp, fontFamily = BodyFontFamily)
        }
        LinearProgressIndicator(progress = { course.progress / 100f }, modifier = Modifier.fillMaxWidth())
    }
}

/** A recently opened chapter; a tap opens it again ("recentView"). */
@Composable
fun ContinueLearningCard(item: CourseItem) {
    val position = (LocalContext.current as? CourseActivity)?.viewModel?.continueLearningList?.value?.indexOf(item) ?: -1
    Card(
        modifier = Modifier
            .padding(end = 10.dp)
            .width(220.dp)
            .clickable { if (position >= 0) clickCallback.onClick(position, -1, "recentView") },
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Text(
            text = item.title ?: "",
            modifier = Modifier.padding(16.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 14.sp,
            fontFamily = mediumFont,
            maxLines = 2
        )
    }
}

/** Stands in for a content row while the course loads. */
@Composable
fun LoadingPlaceholder(label: String) = LoadingCard(label)

/** The course's plans and options: the unlock banner while the course is not purchased, then the course options. */
@Composable
fun CoursePlansSection(courseViewModel: CourseViewModeln, clickCallback: CourseClickCallback) {
    if (courseViewModel.isPurchased.observeAsState().value != true) {
        UnlockBanner(courseViewModel, clickCallback)
    }
    // CourseActions reads the details as a plain value: each new copy (the server's after the stored one) composes it anew.
    key(courseViewModel.courseDetails.observeAsState().value) { CourseActions(courseViewModel, 1, clickCallback) }
}

/** Asks for a rating until the user has rated the course; then shows the rating given. */
@Composable
fun CourseReviewSection(courseViewModel: CourseViewModeln, userRating: Float, clickCallback: CourseClickCallback) {
    if (userRating <= 0f) {
        showRatingSection()
    } else {
        Text(
            text = "You rated this course ${userRating.toInt()}/5",
            modifier = Modifier.padding(top = 30.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 14.sp,
            fontFamily = mediumFont
        )
    }
}

@Composable
private fun UpgradeBanner(text: String, image: Int?) {
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.banner_ad_course_bg), RoundedCornerShape(8.dp))
            .clickable { clickCallback.onClick(0, -1, "cvUpgrade") }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, modifier = Modifier.weight(1f), color = colorResource(R.color.pure_black_only), fontSize = 15.sp, fontFamily = TitleFontFamily)
        if (image != null) Image(painter = painterResource(image), contentDescription = "Ad")
    }
}

/** Free-course banners: plain, with the unlock picture, and on the plain course colour. */
@Composable
fun NoBannerFC() = UpgradeBanner("Upgrade to unlock every course", null)

@Composable
fun NoCustomBannerFC() = UpgradeBanner("Unlock Tests, Videos and Notes", R.drawable.ic_unlock_all_common)

@Composable
fun WithoutBlur() = UpgradeBanner("Get full access to this course", R.drawable.ic_banner_access_paas)

/** The chapter screen's top nudge: its progress, and marking it complete. */
@Composable
fun NudgeBanner(viewModel: CourseViewModeln) {
    val percent = viewModel.percentage.observeAsState().value ?: 0f
    val completed = viewModel.isMarkedCompleted.collectAsState().value
    if (completed) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${percent.toInt()}% of this chapter done",
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.almost_black),
            fontSize = 13.sp,
            fontFamily = BodyFontFamily
        )
        Text(
            text = "Mark as complete",
            modifier = Modifier
                .border(1.dp, colorResource(R.color.learn_strock_color), RoundedCornerShape(20))
                .clickable { viewModel.clickCallback().onClick(0, -1, "markComplete") }
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = colorResource(R.color.almost_black),
            fontSize = 12.sp,
            fontFamily = mediumFont
        )
    }
}

/** The placeholder icon of a content type: video, flash card, else document. */
fun contentTypePlaceholder(type: String?): Int = when (type?.lowercase()) {
    "v", "c" -> R.drawable.ic_video_icon
    "f" -> R.drawable.ic_flashcard_2
    else -> R.drawable.ic_doc_get_started
}

/** The chapter tab's practice cards, inflated: the main and the fallback view. */
typealias InflatedViewFactory = CourseCardInflater
typealias FallbackInflatedViewFactory = CourseCardBinder
