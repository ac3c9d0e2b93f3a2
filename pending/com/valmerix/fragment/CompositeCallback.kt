/*
 * Bundles several unrelated callbacks into one class, where each interface method casts the two
 * constructor values to the pair it needs. apply loads pending events from an SQLiteEventStore for
 * a transport context, tops the batch up with events of other priorities, and attaches each
 * event's rows from event_metadata. e sets up the viewed and saved lists of MyActivityFragment the
 * first time tvDocVideo is visible inside its scroll view. onItemClick opens the content behind an
 * up-next item of QuizScoreFragment, or the payment screen when that item is locked. The instance
 * keeps no state beyond target and argument.
 */
package com.valmerix.fragment

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.ViewedContentAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.MyActivityBinding
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.WrapContentLinearLayoutManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.gson.Gson

/**
 * target and argument have no fixed type: each method casts them to its own pair (SQLiteEventStore
 * and TransportContext, MyActivityBinding and MyActivityFragment, QuizScoreFragment and a list of
 * ContentPageList). Only the method that matches how the instance was built can run; any other
 * method throws ClassCastException.
 */
class CompositeCallback(
    private val target: Any,
    private val argument: Any
) : NestedScrollView.d, ItemClickCallback, SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?> {

    /**
     * Runs with the open database passed as obj. The value of eventStore.d.c() is the limit for
     * the first load and also the total size the batch may reach across all priorities.
     */
    override fun apply(obj: Any?): Any? {
        val database = obj as SQLiteDatabase
        val eventStore = target as SQLiteEventStore
        val maxNumberOfEventsPerBatch = eventStore.d.c()
        val transportContext = argument as TransportContext
        val eligibleEventsForPreferredStyle = eventStore.loadEvents(database, transportContext, maxNumberOfEventsPerBatch)

        // Tops up the batch with events of each other priority, in Priority.values() order, and
        // skips the context's own priority, which was loaded above. Example: with a cap of 10 and
        // 7 events loaded, the next priority may add up to 3, and once 10 are held the loop stops.
        for (priority in Priority.values()) {
            if (priority != transportContext.d()) {
                val remainingEventsToFetch = eventStore.d.c() - eligibleEventsForPreferredStyle.size
                if (remainingEventsToFetch <= 0) {
                    break
                }
                eligibleEventsForPreferredStyle.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remainingEventsToFetch))
            }
        }

        // Groups metadata rows by event id and creates each set the first time an id appears, so
        // one query serves the whole batch instead of one query per event.
        val mapByEventId = HashMap<Long, MutableSet<SQLiteEventStore.Metadata>>()
        // Builds a comma-separated list of event.b() values, one per batched event. For example,
        // ids 4, 9 and 12 give event_id IN (4,9,12).
        val stringBuilder = StringBuilder("event_id IN (")

        for (i in eligibleEventsForPreferredStyle.indices) {
            val event = eligibleEventsForPreferredStyle[i] as PersistedEvent
            stringBuilder.append(event.b())
            if (i < eligibleEventsForPreferredStyle.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')

        val query = database.query("event_metadata", arrayOf("event_id", "name", "value"), stringBuilder.toString(), null, null, null, null)
        // use closes the cursor even if reading a row throws. Columns are read by position to
        // match the projection above: 0 is event_id, 1 is name and 2 is value.
        query.use { cursor ->
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = mapByEventId[eventId]
                if (set == null) {
                    set = HashSet()
                    mapByEventId[eventId] = set
                }
                set.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
        }

        // Each event that has metadata is rebuilt with the same b() and c() and with a payload
        // builder that carries the added entries. listIterator.set swaps it in place, so batch
        // order is kept. Events without metadata stay as loaded.
        val listIterator = eligibleEventsForPreferredStyle.listIterator()
        while (listIterator.hasNext()) {
            val event2 = listIterator.next() as PersistedEvent
            if (!mapByEventId.containsKey(event2.b())) {
                continue
            }
            val builder2 = event2.a().i()
            val metadataIterator = mapByEventId[event2.b()]!!.iterator()
            while (metadataIterator.hasNext()) {
                val metadata = metadataIterator.next()
                builder2.addMetadata(metadata.a, metadata.b)
            }
            listIterator.set(AutoValue_PersistedEvent(event2.b(), event2.c(), builder2.b()))
        }

        // The returned list is the one produced by the first loadEvents call, grown and edited in
        // place.
        return eligibleEventsForPreferredStyle
    }

    /**
     * Does its setup only once per fragment: viewedLoaded is set before the setup, so later calls
     * stop after the visibility test. The test passes when tvDocVideo is VISIBLE and
     * getLocalVisibleRect reports some part of it on screen.
     */
    override fun e(view: NestedScrollView, i: Int, i2: Int) {
        val activityBinding = target as MyActivityBinding
        val myActivityFragment = argument as MyActivityFragment

        val tvDocVideo = activityBinding.tvDocVideo
        val rect = Rect()
        (myActivityFragment.getBinding() as MyActivityBinding).scrollView.getHitRect(rect)

        if (tvDocVideo.getLocalVisibleRect(rect) &&
            tvDocVideo.visibility == View.VISIBLE &&
            !myActivityFragment.viewedLoaded
        ) {
            myActivityFragment.viewedLoaded = true
            myActivityFragment.viewedItems = ArrayList()
            myActivityFragment.savedItems = ArrayList()

            val defaultBinding = myActivityFragment.getBinding() as MyActivityBinding
            myActivityFragment.getActivity()
            val linearLayoutManager = WrapContentLinearLayoutManager(1)
            defaultBinding.docVideoList.setLayoutManager(linearLayoutManager)
            // A missing user profile falls back to the fixed display name. The profile is read
            // twice, and userCacheManager must not be null for either read.
            val userName = if (myActivityFragment.userCacheManager!!.getUserProfile() == null) {
                "StudyHub User"
            } else {
                myActivityFragment.userCacheManager!!.getUserProfile()!!.getName()
            }
            myActivityFragment.userName = userName
            // Two adapters are built, but only the viewed adapter is attached to docVideoList
            // here; the saved adapter is only stored on the fragment.
            myActivityFragment.viewedAdapter = ViewedContentAdapter(myActivityFragment.getActivity(), myActivityFragment.viewedItems)
            myActivityFragment.savedAdapter = ViewedContentAdapter(myActivityFragment.getActivity(), myActivityFragment.savedItems)
            (myActivityFragment.getBinding() as MyActivityBinding).docVideoList.setAdapter(myActivityFragment.viewedAdapter)
            (myActivityFragment.getBinding() as MyActivityBinding).viewedText.setSelected(true)

            if (myActivityFragment.viewedItems!!.size == 0) {
                // The view model is scoped to the fragment, and each emission goes to
                // ViewedContentsCallback. Because the observer is tied to the view lifecycle
                // owner, it is dropped when the fragment's view is destroyed.
                val viewModel = ViewModelProvider(myActivityFragment).get(DiscussTabViewModel::class.java)
                viewModel.loadData("viewed_doc_video_data_list")
                viewModel.viewedDocVideos.observe(myActivityFragment.getViewLifecycleOwner(), MyActivityFragment.FunctionObserver(ViewedContentsCallback(myActivityFragment, viewModel)))
            }
        }
    }

    /**
     * Casts target to the class i and returns the result of its field c's v call for the argument
     * context; nothing else happens here.
     */
    override fun execute(): Any? {
        return (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i).c.v(argument as TransportContext)
    }

    /**
     * i indexes the list passed as argument, and both that list and its item at i must be
     * non-null. The click index is logged first, so every click is recorded even when it ends on
     * the payment screen.
     */
    override fun onItemClick(i: Int, view: View) {
        val quizScoreFragment = target as QuizScoreFragment
        val list = argument as ArrayList<ContentPageList?>?
        var type = list!![i]!!.getContentType()

        val bundle = Bundle()
        bundle.putString("Clicked_Index", i.toString())
        quizScoreFragment.analytics.logEvent("TestResultScr_next_click", bundle)

        val contentPageList = list[i]

        // Type "q" in any letter case is a quiz; any other type, or an empty one, goes to the else
        // branch.
        if (!TextUtils.isEmpty(type) && type.equals("q", ignoreCase = true)) {
            var quizId = contentPageList!!.getQuizId()
            // An empty quiz id falls back to the content id. For example, quiz id "" with con id
            // 52 opens "52".
            if (TextUtils.isEmpty(contentPageList.getQuizId())) {
                quizId = contentPageList.getConId().toString()
            }
            // Locked items open PaymentBaseActivity instead of the content and return early; the
            // id extra is "did=" followed by the chosen quiz id.
            if (contentPageList.isTestLocked()) {
                CommonUtil.trackPaidContentClick(quizScoreFragment.activity, "Paid Content")
                val bundle2 = Bundle()
                bundle2.putString("courseId", quizScoreFragment.courseId)
                bundle2.putString("catId", quizScoreFragment.catId)
                bundle2.putString("catName", quizScoreFragment.catName)
                bundle2.putString("source", "Paid Test")
                bundle2.putString("loader", "Locked Test \nPart of StudyHub Infinity Package")
                bundle2.putString("id", "did=$quizId")
                bundle2.putInt("bundleId", quizScoreFragment.bundleId)
                bundle2.putBoolean("isInfinity", quizScoreFragment.isInfinity)
                val intent = Intent(quizScoreFragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle2)
                quizScoreFragment.startActivity(intent)
                return
            }
            // The position passed is the item's index in quizScoreFragment.contentPages, not i,
            // because the clicked list is a separate list. indexOf gives -1 when the item is not
            // in contentPages.
            CourseNavigator.openContent(quizScoreFragment.activity, quizId, "", quizScoreFragment.courseId, Gson().toJson(quizScoreFragment.contentPages), quizScoreFragment.contentPages.indexOf(contentPageList), 3, quizScoreFragment.quizId.toString() + "")
        } else {
            if (contentPageList!!.isTestLocked()) {
                CommonUtil.trackPaidContentClick(quizScoreFragment.activity, "Paid Content")
                val bundle3 = Bundle()
                bundle3.putString("courseId", quizScoreFragment.courseId)
                bundle3.putString("catId", quizScoreFragment.catId)
                bundle3.putString("catName", quizScoreFragment.catName)
                bundle3.putString("source", "Paid Content")
                bundle3.putString("loader", "Locked Test \nPart of StudyHub Infinity Package")
                bundle3.putString("id", "did=${contentPageList.getConId()}")
                bundle3.putInt("bundleId", quizScoreFragment.bundleId)
                bundle3.putBoolean("isInfinity", quizScoreFragment.isInfinity)
                val intent2 = Intent(quizScoreFragment.activity, PaymentBaseActivity::class.java)
                intent2.putExtras(bundle3)
                quizScoreFragment.startActivity(intent2)
                return
            }
            CommonUtil.trackContentClick(quizScoreFragment.activity, "Test Result Screen", type)
            // Picks the screen by type: "v" or "c" open ContentDisplayActivity, "f" opens
            // FlashCardActivityNew with its own extras and returns, and any other type opens
            // DocViewerActivity.
            var openType: Class<*> = DocViewerActivity::class.java

            if (type.equals("v", ignoreCase = true) || type.equals("c", ignoreCase = true)) {
                openType = ContentDisplayActivity::class.java
            } else if (type.equals("f", ignoreCase = true)) {
                val openType3 = FlashCardActivityNew::class.java
                val intent3 = Intent(quizScoreFragment.activity, openType3)
                intent3.putExtra("content_ID", contentPageList.getConId().toString() + "")
                intent3.putExtra("courseId", quizScoreFragment.courseId)
                intent3.putExtra("baseCourseId", quizScoreFragment.courseId)
                intent3.putExtra("TITLE", contentPageList.getTitle())
                intent3.putExtra("DURATION", contentPageList.getDuration())
                quizScoreFragment.startActivity(intent3)
                return
            }

            // Docs and videos receive the whole contentPages list as JSON, the item's position in
            // that list, and the source extras for the test result screen.
            val bundle4 = Bundle()
            bundle4.putLong("conId", contentPageList.getConId())
            bundle4.putString("contentType", type)
            bundle4.putString("docsVideosList", Gson().toJson(quizScoreFragment.contentPages))
            bundle4.putInt("position", quizScoreFragment.contentPages.indexOf(contentPageList))
            bundle4.putString("click_src", "Test Result Screen")
            bundle4.putString("click_src_name", "Up Next")
            bundle4.putInt("bundleId", quizScoreFragment.bundleId)
            bundle4.putInt("sourceType", 3)
            bundle4.putString("sourceId", quizScoreFragment.quizId.toString() + "")
            val intent4 = Intent(quizScoreFragment.activity, openType)
            intent4.putExtras(bundle4)
            quizScoreFragment.startActivity(intent4)
        }
    }
}
