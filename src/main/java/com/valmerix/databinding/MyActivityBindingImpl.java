/*
 * Concrete binding for the same screen: it gathers views into a 43-slot array using a static map
 * from view id to slot, then casts each slot into the superclass constructor's positional
 * arguments. Slots 2 and 3 are wrapped in nested bindings when present. A dirtyFlags bit field,
 * changed inside synchronized(this) blocks, drives the overridden g0 and h0: h0 reports true while
 * any bit is set and g0 clears them all. k0 accepts a view model only for local field id 2.
 */
package com.valmerix.databinding;

import com.valmerix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.MyActivityViewModel;

public final class MyActivityBindingImpl extends MyActivityBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here, yet
     * the constructor reads them as the NestedScrollView and a ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at -1L, all 64 bits set; the constructor overwrites it with 2L before calling j0.
     */
    public long dirtyFlags = -1L;

    static {
    // Slot numbers must match the indexes the constructor reads: for example rvAttemptTest goes to
    // slot 10, and bindings[10] becomes attemptTestList.
    VIEWS_WITH_IDS.put(R.id.adBannerPerMonth, 2);
    VIEWS_WITH_IDS.put(R.id.llWeakTopics, 3);
    VIEWS_WITH_IDS.put(R.id.tvPracticeRevise, 4);
    VIEWS_WITH_IDS.put(R.id.rvPracticeRevise, 5);
    VIEWS_WITH_IDS.put(R.id.barrierPractice, 6);
    VIEWS_WITH_IDS.put(R.id.tvAttemptedTest, 7);
    VIEWS_WITH_IDS.put(R.id.tvNoAttemptTest, 8);
    VIEWS_WITH_IDS.put(R.id.tvTakeFirstTest, 9);
    VIEWS_WITH_IDS.put(R.id.rvAttemptTest, 10);
    VIEWS_WITH_IDS.put(R.id.tvViewMoreOthers, 11);
    VIEWS_WITH_IDS.put(R.id.barrierAttemptedTest, 12);
    VIEWS_WITH_IDS.put(R.id.tvQuestions, 13);
    VIEWS_WITH_IDS.put(R.id.tvNoQuestions, 14);
    VIEWS_WITH_IDS.put(R.id.tvAskFirstQuestion, 15);
    VIEWS_WITH_IDS.put(R.id.llHeader, 16);
    VIEWS_WITH_IDS.put(R.id.tvAsked, 17);
    VIEWS_WITH_IDS.put(R.id.tvAnswered, 18);
    VIEWS_WITH_IDS.put(R.id.tvUpVoted, 19);
    VIEWS_WITH_IDS.put(R.id.rvQuestion, 20);
    VIEWS_WITH_IDS.put(R.id.tvQuestionViewMore, 21);
    VIEWS_WITH_IDS.put(R.id.barrierQuestion, 22);
    VIEWS_WITH_IDS.put(R.id.vQuestionSeparator, 23);
    VIEWS_WITH_IDS.put(R.id.vWeekTopicSeparator, 24);
    VIEWS_WITH_IDS.put(R.id.tvDocVideo, 25);
    VIEWS_WITH_IDS.put(R.id.llDocVideoHeader, 26);
    VIEWS_WITH_IDS.put(R.id.tvViewed, 27);
    VIEWS_WITH_IDS.put(R.id.tvRated, 28);
    VIEWS_WITH_IDS.put(R.id.tvNoDocVideo, 29);
    VIEWS_WITH_IDS.put(R.id.tvExploreCat, 30);
    VIEWS_WITH_IDS.put(R.id.rvDocVideo, 31);
    VIEWS_WITH_IDS.put(R.id.tvDocVideoViewMore, 32);
    VIEWS_WITH_IDS.put(R.id.tvViewStudyActivity, 33);
    VIEWS_WITH_IDS.put(R.id.barrierDocVideo, 34);
    VIEWS_WITH_IDS.put(R.id.vDocVidSeparator, 35);
    VIEWS_WITH_IDS.put(R.id.tvOtherOption, 36);
    VIEWS_WITH_IDS.put(R.id.rlPracticeRevise, 37);
    VIEWS_WITH_IDS.put(R.id.tvPractice, 38);
    VIEWS_WITH_IDS.put(R.id.freeTag, 39);
    VIEWS_WITH_IDS.put(R.id.tvMarkedForReview, 40);
    VIEWS_WITH_IDS.put(R.id.tvUnAttemptedTest, 41);
    VIEWS_WITH_IDS.put(R.id.tvUnlockReattempt, 42);
      }

    /**
     * Fills the slot array first and then delegates, because super must be the first statement of
     * the private constructor and the array is needed for its arguments.
     */
    public MyActivityBindingImpl( View root) {
        this(root, mapBindings(root));
    }

    private MyActivityBindingImpl(View root,
                                  Object[] bindings) {
        // Slots 2 and 3 are null-checked because their nested bind calls need a view; every other
        // slot is cast directly, and casting null yields null, so a missing plain view becomes a
        // null field.
        super(root,
            bindings[2] !=null?InfinityPlansBinding.bind((View) bindings[2]):null,
                (ImageView) bindings[39],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[16],
                bindings[3] !=null?BottomSheetBinding2.bindWeakTests((View) bindings[3]):null,
                (NestedScrollView) bindings[0],
                (RelativeLayout) bindings[37],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[20],
                (TextView) bindings[18],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[25],
                (TextView) bindings[32],
                (TextView) bindings[30],
                (TextView) bindings[40],
                (TextView) bindings[8],
                (TextView) bindings[29],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[21],
                (TextView) bindings[28],
                (TextView) bindings[9],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (TextView) bindings[33],
                (TextView) bindings[27],
            (View)bindings[35],
            (View)bindings[23],
            (View)bindings[24]);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Together with the slot-1 layout above, the scroll view has its tag cleared; slot 1 must be
    // filled or that call throws NullPointerException.
    this.scrollView.setTag(null);
    // Stores this binding on the root as a keyed tag, so it can be fetched back from the view with
    // getTag and the same key.
    root.setTag(androidx.databinding.library.a.dataBinding, this);
    // Written under the same lock that g0 and h0 use, so h0 sees either the old value or 2L, never
    // a partial write.
    synchronized(this) {
      dirtyFlags = 2L;
    }
    j0();
  }

    private static Object[] mapBindings(View root) {
        // 43 slots cover indexes 0 through 42, the highest slot in VIEWS_WITH_IDS.
        Object[] bindings = new Object[43];
        androidx.databinding.c.i0(root, bindings, VIEWS_WITH_IDS, true);
        return bindings;
    }

  @Override
    public final void g0() {
        synchronized(this) {
            // Clears every flag bit, so h0 returns false until dirtyFlags is set again.
            dirtyFlags = 0L;
        }

    }

  @Override
    public final boolean h0() {
        synchronized(this) {
            // Any set bit counts: with 2L from the constructor this returns true, after g0 it
            // returns false.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final boolean k0(int localFieldId, BaseViewModel viewModel) {
        // Only field id 2 is handled, and the cast throws ClassCastException if a BaseViewModel of
        // another type arrives with that id; any other id returns false.
        if (localFieldId == 2) {
            // the view model is accepted but not bound to any view
            MyActivityViewModel model = (MyActivityViewModel) viewModel;
            return true;
        } else {
            return false;
        }
    }

}
