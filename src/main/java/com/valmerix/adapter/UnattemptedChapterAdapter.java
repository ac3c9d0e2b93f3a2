/*
 * Lists chapters of unattempted tests, one row per entry in chapterNames, each row holding a
 * nested list of that chapter's tests. Binding looks up the chapter's tests in testsByChapter by
 * name and builds an UnattemptedChapterTestAdapter for them, with attemptType as its bundle id. It
 * then posts a ProgressUpdateRunnable after 10 ms and sets a practice click handler on the row.
 * Row views are inflated from item_unattempted and wrapped in a CongratulationsDialogBinding.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.CongratulationsDialogBinding;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UnattemptedChapterAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int attemptType;
    public List<String> chapterNames;
    public SharedPreferences preferences;
    public String subjectName;
    public boolean flag;
    /**
     * Keys are the names in chapterNames. A name with no key gives a null test list for its row.
     */
    public HashMap<String, ArrayList<Test>> testsByChapter;

    /**
     * Holds the row's binding, which onCreateViewHolder sets right after construction.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public CongratulationsDialogBinding binding;

        public ChapterViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // One row per chapter name, so chapterNames must be set before the list is shown.
        return this.chapterNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
        TextView chapterNameText = chapterViewHolder.binding.classNameText;
        StringBuilder sb = new StringBuilder();
        List<String> list = this.chapterNames;
        // shows the chapter name
        androidx.appcompat.graphics.drawable.d.o(sb, list.get(position), chapterNameText);
        // titleText is cast to RecyclerView and holds the chapter's test list.
        RecyclerView recyclerView = (RecyclerView) chapterViewHolder.binding.titleText;
        Activity activity = this.activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<Test> arrayList = this.testsByChapter.get(list.get(position));
        int bundleId = this.attemptType;
        // A new test adapter is made on every bind, so a recycled row never keeps the previous
        // chapter's tests.
        UnattemptedChapterTestAdapter testAdapter = new UnattemptedChapterTestAdapter(activity, arrayList, bundleId);
        ((RecyclerView) chapterViewHolder.binding.titleText).setAdapter(testAdapter);
        // The runnable receives this adapter, the new test adapter and the holder. It runs 10 ms
        // later on a Handler bound to the current thread's looper.
        new Handler().postDelayed(new ProgressUpdateRunnable(this, testAdapter, chapterViewHolder), 10L);
        // The stored practice count is read at each bind, defaulting to 0, and passed in a
        // one-element array together with the row position.
        chapterViewHolder.binding.gotoGroupText.setOnClickListener(new PracticeClickListener(this, new int[]{this.preferences.getInt("practiceOpenCount", 0)}, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the RecyclerView does not supply its layout
        // parameters.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_unattempted, null, false);
        // missingId is updated before each lookup, so it always holds the id of the view being
        // checked.
        int missingId = R.id.rvUnattemptedSub;
        RecyclerView rvUnattemptedSub = ViewBindings.findChildViewById(inflate, missingId);
        if (rvUnattemptedSub != null) {
            missingId = R.id.tvChapterName;
            TextView tvChapterName = ViewBindings.findChildViewById(inflate, missingId);
            if (tvChapterName != null) {
                missingId = R.id.tvPracticeChapter;
                TextView tvPracticeChapter = ViewBindings.findChildViewById(inflate, missingId);
                if (tvPracticeChapter != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    CongratulationsDialogBinding congratulationsDialogBinding = new CongratulationsDialogBinding(linearLayout, rvUnattemptedSub, tvChapterName, tvPracticeChapter, 2);
                    ChapterViewHolder chapterViewHolder = new ChapterViewHolder(linearLayout);
                    chapterViewHolder.binding = congratulationsDialogBinding;
                    return chapterViewHolder;
                }
            }
        }
        // Reached when any required child is missing; missingId holds the id of the first absent
        // view, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** TestListObserver's name for attemptType: the plan of the course's tests, which each test row takes as its bundle. */
    public int getCurrentBundleId() {
        return attemptType;
    }

    /**
     * A change affects only rows bound afterwards, since each bind reads attemptType when it
     * builds its test adapter.
     */
    public void setCurrentBundleId(int currentBundleId) {
        attemptType = currentBundleId;
    }

    /** The last test of the chapter bound most recently, and whether that chapter was attempted. */
    public String lastTestID;
    public boolean showAll;
}
