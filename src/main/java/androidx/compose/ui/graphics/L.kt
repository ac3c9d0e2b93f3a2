/*
 * Adapts one owner object, kept as b, to several callback interfaces, and the integer a_4 picks
 * how b is cast and which branch runs. e evaluates a color transfer function.
 * registerBreadcrumbHandler and onComplete pass their calls on to b. onConfigureTab builds tab
 * labels for a RecommendedTestActivity. onItemClick routes list taps from several screens to
 * analytics events, dialogs or new activities. Whoever creates an instance must pair b with the
 * matching a_4, because each cast fails with ClassCastException if b has a different type.
 */
package androidx.compose.ui.graphics

import com.valmerix.R
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.colorspace.h
import androidx.compose.ui.graphics.colorspace.s
import com.valmerix.activity.AllDocsOfCourses
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseItem
import com.valmerix.datamodels.GetStartedResponse.GetStartedBlock
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.StoreGetStartedBlockJob
import com.valmerix.model.AllCourse
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import java.util.Arrays
import kotlinx.coroutines.launch

/**
 * b and a_4 are set once at construction and never change, so each instance serves exactly one
 * owner and one mode for its whole life.
 */
public class L(
  @JvmField public val b: Any,
  @JvmField public val a_4: Int,
) : h, ItemClickCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, WebDialog.OnCompleteListener, BreadcrumbSource {
  /**
   * Handler registration goes to the deferred breadcrumb source that the AnalyticsDeferredProxy
   * owns, not to this object.
   */
  override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
    (b as AnalyticsDeferredProxy).deferredBreadcrumbSource.registerBreadcrumbHandler(handler)
  }

  public override fun e(d: Double): Double {
    // 0 wraps a platform RGB color space, anything else a clamped compose transfer function
    when (a_4) {
      0 -> {
        val colorSpace: ColorSpace = (b as ColorSpace)
        // The cast to ColorSpace.Rgb throws if b is any other kind of platform color space, and
        // the result comes from the platform's opto-electronic transfer function.
        return (colorSpace as ColorSpace.Rgb).oetf.applyAsDouble(d)
      }
      else -> {
        val parametric: s = (b as s)
        // The input is clamped before evaluation; with bounds 0 and 1, an input of 1.5 is
        // evaluated as 1.0.
        val x: Double = d.coerceIn(parametric.e_3, parametric.f)
        return parametric.n.e(x)
      }
    }
  }

  public override fun onComplete(bundle: Bundle?, e: FacebookException?) {
    // Both the result bundle and the error pass through unchanged, so b sees success and failure
    // through the same call.
    val dialogOwner: com.facebook.internal.j = (b as com.facebook.internal.j)
    dialogOwner.f(bundle, e)
  }

  public override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
    // The view is inflated without a parent, so layout parameters from the XML root are not
    // applied before the tab takes it.
    val textView: TextView = LayoutInflater.from((b as RecommendedTestActivity)).inflate(R.layout.custom_tab_textview2, null) as TextView
    // Position picks a fixed label, for example 2 gives "Attempted"; a position of 4 or more
    // throws IndexOutOfBoundsException.
    textView.text = Arrays.asList("Analysis", "Unattempted", "Attempted", "Recommended").get(i)
    tab.setCustomView(textView)
  }

  public override fun onItemClick(i: Int, view: View?) {
    val owner = (b)
    // a_4 tells which screen created this listener and so what owner holds
    when (a_4) {
      2 -> {
        val allDocsOfCourses: AllDocsOfCourses = (owner as AllDocsOfCourses)
        // When the device is offline, c.v receives the host activity and nothing else runs.
        if (!CommonUtil.isOnline(allDocsOfCourses.requireActivity())) {
          com.payu.gpay.utils.c.v(allDocsOfCourses.requireActivity())
          return
        }
        // An index outside the filtered list ends the tap silently.
        if (i > -1 && i < allDocsOfCourses.filteredCourses.size) {
          val course: Course = allDocsOfCourses.filteredCourses.get(i) as Course
          val bundle: Bundle = Bundle()
          bundle.putString("Clicked_Index", i.toString())
          allDocsOfCourses.firebaseAnalytics.logEvent("LearnScr_headerDocVid_AllVideos_course", bundle)
          allDocsOfCourses.pendingCourseId = course.courseId
          allDocsOfCourses.hasAccess = false
          try {
            // Access is granted when any cached category id, turned into a string, equals the
            // course id ignoring case; for example, category 42 matches courseId "42".
            if (allDocsOfCourses.userCache.userData != null && allDocsOfCourses.userCache.isLoggedIn) {
              allDocsOfCourses.cachedCategories = allDocsOfCourses.userCache.userData.categories
              for (i2 in 0..<allDocsOfCourses.cachedCategories.size) {
                if (allDocsOfCourses.cachedCategories.get(i2).id.toString().equals(allDocsOfCourses.pendingCourseId, ignoreCase = true)) {
                  allDocsOfCourses.hasAccess = true
                  break
                }
              }
            }
          } catch (e: Exception) {
            e.message
          }
          allDocsOfCourses.catId = course.catId
          allDocsOfCourses.packageName = course.catName
          // Only paid courses without a match are blocked; free courses open even when the user
          // has no matching category.
          if (course.isPaid && !allDocsOfCourses.hasAccess) {
            allDocsOfCourses.showLockedDialog(course.accessType, allDocsOfCourses.pendingCourseId)
            return
          }
          // 8 is View.GONE, so the loader is hidden before the next screen starts.
          allDocsOfCourses.binding.loaderView.setVisibility(8)
          allDocsOfCourses.lastChapterId = "0"
          course.courseId
          // The access flag and the category name, id and image travel as extras so the next
          // screen does not need to recompute them.
          allDocsOfCourses.startActivity(
            Intent(
              allDocsOfCourses.requireContext(),
              HeaderSingleViewActivity::class.java,
            ).putExtra("courseID", course.courseId).putExtra("Title", course.title).putExtra("TYPE", "DOCVIDEO").putExtra("SubTitle", "All Docs & Videos").putExtra("isActiveSubscriptionOfCourseID", allDocsOfCourses.hasAccess).putExtra("CAT_NAME", allDocsOfCourses.packageName).putExtra("CAT_ID", allDocsOfCourses.catId).putExtra("CAT_IMAGE", allDocsOfCourses.imageUrl),
          )
          return
        }
        return
      }
      3 -> {
        ContentDisplayActivity.showQuestion2((owner as ContentDisplayActivity), view, i)
        return
      }
      5 -> {
        val courseSubFragment: CourseSubFragment = (owner as CourseSubFragment)
        val bundle: Bundle = Bundle()
        bundle.putString("Clicked_Index", i.toString())
        courseSubFragment.firebaseAnalytics.logEvent("CourseScr_continue_learning", bundle)
        // No bounds check is made here, so the index must be a valid position in recentItems.
        val courseItem: CourseItem = courseSubFragment.recentItems.get(i) as CourseItem
        Log.d("CourseActivity_Depricated", ("initRecentlyViewedData: " + (courseSubFragment.recentItems.get(i) as CourseItem).contentType))
        // A content type of "t" or "p", in any case, opens DocViewerActivity, so "P" goes there
        // too; every other type opens ContentDisplayActivity.
        val intent: Intent = if (!courseItem.contentType.equals("t", ignoreCase = true) && !courseItem.contentType.equals("p", ignoreCase = true)) {
          Intent(courseSubFragment.getActivity(), ContentDisplayActivity::class.java)
        } else {
          Intent(courseSubFragment.getActivity(), DocViewerActivity::class.java)
        }
        val bundle2: Bundle = Bundle()
        bundle2.putLong("conId", courseItem.conId)
        bundle2.putString("contentType", courseItem.contentType)
        bundle2.putString("click_src", "Course screen Recently Viewed")
        bundle2.putString("click_src_name", "Course screen")
        intent.putExtras(bundle2)
        courseSubFragment.startActivity(intent)
        CommonUtil.trackContentClick(courseSubFragment.getActivity(), "Learn Tab Recently Viewed", courseItem.contentType)
        return
      }
      6 -> {
        val createdCoursesFragment: CreatedCoursesFragment = (owner as CreatedCoursesFragment)
        // Returning while the fragment is detached comes before getActivity()!!, which would throw
        // on a null activity.
        if (!createdCoursesFragment.isAdded) {
          return
        }
        FirebaseAnalytics.getInstance(createdCoursesFragment.getActivity()!!).logEvent("TeacherProfile_Courses", null)
        CourseNavigator.openCourse(createdCoursesFragment.getActivity(), (createdCoursesFragment.allCourses.get(i) as AllCourse).id.toString())
        return
      }
      7 -> {
        val learnFragmentNew: LearnFragmentNew = (owner as LearnFragmentNew)
        if (!CommonUtil.isOnline(learnFragmentNew.requireActivity())) {
          com.payu.gpay.utils.c.v(learnFragmentNew.requireActivity())
          return
        } else if (!learnFragmentNew.isAdded || i == -1) {
          return
        } else {
          val editor: SharedPreferences.Editor = androidx.compose.animation.core.m0.l(learnFragmentNew)
          val list = learnFragmentNew.activationDataList
          val getStartedBlock: GetStartedBlock? = list.get(i)
          // The block's key is stored as true in shared preferences and applied asynchronously,
          // before the block type is checked.
          editor.putBoolean(getStartedBlock!!.key, true).apply()
          val bundle: Bundle = Bundle()
          bundle.putString("catName", learnFragmentNew.getLearnViewModel().catNameEnrolled)
          learnFragmentNew.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_getStarted_click", bundle)
          val blockType: Int = list.get(i)!!.type
          if (!TextUtils.isEmpty(list.get(i)!!.link)) {
            val link: String = list.get(i)!!.link
            // The host match is case-sensitive, and only matching links take the
            // launch-and-reorder path.
            if (link.contains("studyportal.example", false)) {
              learnFragmentNew.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_getStarted_CatSpefc_doc_click", null)
              val parse: Uri = Uri.parse(list.get(i)!!.link)
              CommonUtil.launchDocLink(parse, learnFragmentNew.requireActivity(), "Learn")
              // the opened block moves towards the end of the list
              val getStartedBlock2: GetStartedBlock = list.get(i)!!
              list.removeAt(i)
              // Because the size is read after the removal, the block lands just before the last
              // entry; in a five-item list, removing index 1 and inserting at 3 puts it fourth.
              list.add(maxOf(list.size - 1, 0), getStartedBlock2)
              learnFragmentNew.courseAdapter!!.notifyDataSetChanged()
              // Storing runs on the IO dispatcher with a copy, so later edits to the adapter's
              // list do not change what gets persisted.
              val arrayList = ArrayList(list)
              kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { StoreGetStartedBlockJob(arrayList, learnFragmentNew).storeGetStartedBlock() }
              return
            }
          }
          val blockType2: Int? = list.get(i)!!.type
          // Types 7 and 8 end the tap without any further action, and every other type opens the
          // recommended sheet for that type and position.
          if (blockType2 == null || blockType2.toInt() != 7) {
            val blockType3: Int? = list.get(i)!!.type
            if (blockType3 == null || blockType3.toInt() != 8) {
              val sheetType: Int = list.get(i)!!.type
              learnFragmentNew.showRecommendedSheet(sheetType, i)
              return
            }
            return
          }
          return
        }
      }
      else -> {
        // This branch takes every mode other than 2, 3, 5, 6 and 7, so b must be a
        // MyPurchasesActivityK for all of them.
        val myPurchasesActivityK: MyPurchasesActivityK = (owner as MyPurchasesActivityK)
        if (!CommonUtil.isOnline(myPurchasesActivityK)) {
          com.payu.gpay.utils.c.v(myPurchasesActivityK)
          return
        }
        val bundle: Bundle = Bundle()
        bundle.putString("catId", myPurchasesActivityK.catId)
        bundle.putString("catName", myPurchasesActivityK.catName)
        val list = myPurchasesActivityK.enrolledCategories
        val bundleId: String = (list.get(i) as BundleItem).bundleId
        // An empty bundle id becomes 0, while text that is not a number makes parseInt throw
        // NumberFormatException.
        bundle.putInt("bundleId", if (bundleId.length != 0) java.lang.Integer.parseInt((list.get(i) as BundleItem).bundleId) else 0)
        // The course id is always sent as "0", so PaymentBaseActivity receives only the bundle
        // identity from this path.
        bundle.putString("courseId", "0")
        val intent2: Intent = Intent(myPurchasesActivityK, PaymentBaseActivity::class.java)
        intent2.putExtras(bundle)
        myPurchasesActivityK.startActivity(intent2)
        return
      }
    }
  }
}
