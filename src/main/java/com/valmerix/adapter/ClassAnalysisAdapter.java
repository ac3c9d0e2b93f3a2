/*
 * Feeds a RecyclerView with rows of ranked users taken from one of four lists in a
 * ClassDetails.AnalysisBean, chosen by the filterType text and the showTop flag. The caller sets
 * the four public fields, and getItemCount and onBindViewHolder read them on each call, so both
 * must pick the same list for positions to stay in range. Each row is a ClassTopItemBinding held
 * by ClassAnalysisViewHolder and filled with a user image, name, rank and score. Filter names are
 * matched ignoring case, and an unknown name or an empty list yields no rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ClassTopItemBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.CommonUtil;

public final class ClassAnalysisAdapter extends RecyclerView.Adapter {
    /**
     * Source of the four user lists; onBindViewHolder skips binding when it is null.
     */
    public ClassDetails.AnalysisBean analysis;
    /**
     * Used only as the context for loading user images; when it is null, image loading is skipped
     * but the text is still set.
     */
    public Activity activity;
    /**
     * Picks between the most-active and least-active lists for the "Tests" filter; binding for
     * "Percentage" and "Accuracy" also requires it to be true.
     */
    public boolean showTop;
    /**
     * One of "Accuracy", "Percentage" or "Tests" in any letter case; any other value, or null,
     * gives zero rows.
     */
    public String filterType;

    /**
     * Checks the filters in order and returns the size of the first matching non-empty list. For
     * example, filterType "TESTS" with showTop false and five least-active entries gives 5,
     * because the match ignores case and the most-active branch needs showTop true.
     */
    @Override
    public final int getItemCount() {
        String filterType = this.filterType;
        if (filterType != null) {
            boolean equalsIgnoreCase = filterType.equalsIgnoreCase("Accuracy");
            ClassDetails.AnalysisBean analysisBean = this.analysis;
            if (equalsIgnoreCase && analysisBean.getMostAcurate() != null && analysisBean.getMostAcurate().size() != 0) {
                return analysisBean.getMostAcurate().size();
            }
            if (filterType.equalsIgnoreCase("Percentage") && analysisBean.getMostScored() != null && analysisBean.getMostScored().size() != 0) {
                return analysisBean.getMostScored().size();
            }
            if (this.showTop && filterType.equalsIgnoreCase("Tests") && analysisBean.getMostActive() != null && analysisBean.getMostActive().size() != 0) {
                return analysisBean.getMostActive().size();
            }
            if (!this.showTop && filterType.equalsIgnoreCase("Tests") && analysisBean.getLeastActive() != null && analysisBean.getLeastActive().size() != 0) {
                return analysisBean.getLeastActive().size();
            }
        }
        return 0;
    }

    /**
     * Uses the position itself as the id, so position 3 has id 3.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Reads the entry at position from the list picked by filterType and showTop and writes it
     * into the row; when no branch matches, the row keeps whatever it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassAnalysisViewHolder classAnalysisViewHolder = (ClassAnalysisViewHolder) holder;
        ClassDetails.AnalysisBean analysisBean = this.analysis;
        if (analysisBean != null) {
            String filterType = this.filterType;
            if (filterType != null) {
                Activity activity = this.activity;
                boolean showTop = this.showTop;
                if (showTop && filterType.equalsIgnoreCase("Percentage") && analysisBean.getMostScored() != null && analysisBean.getMostScored().size() != 0) {
                    // Only the list size is checked, not the position, so position must be below
                    // the count getItemCount reported for the same field values.
                    ClassDetails.AnalysisBean.MostScoredBean mostScoredBean = (ClassDetails.AnalysisBean.MostScoredBean) analysisBean.getMostScored().get(position);
                    if (activity != null && !TextUtils.isEmpty(mostScoredBean.getImage())) {
                        // The same image string is passed twice, along with the fixed "u" and true
                        // arguments.
                        CommonUtil.Companion.loadUserImage(activity, classAnalysisViewHolder.binding.userImage, mostScoredBean.getImage(), mostScoredBean.getImage(), "u", true);
                    }
                    classAnalysisViewHolder.binding.userNameText.setText(mostScoredBean.getName());
                    classAnalysisViewHolder.binding.rankText.setText(mostScoredBean.getRank());
                    classAnalysisViewHolder.binding.scoreText.setText(mostScoredBean.getScore());
                } else if (showTop && filterType.equalsIgnoreCase("Accuracy") && analysisBean.getMostAcurate() != null && analysisBean.getMostAcurate().size() != 0) {
                    ClassDetails.AnalysisBean.MostAcurateBean mostAcurateBean = (ClassDetails.AnalysisBean.MostAcurateBean) analysisBean.getMostAcurate().get(position);
                    if (activity != null && !TextUtils.isEmpty(mostAcurateBean.getImage())) {
                        CommonUtil.Companion.loadUserImage(activity, classAnalysisViewHolder.binding.userImage, mostAcurateBean.getImage(), mostAcurateBean.getImage(), "u", true);
                    }
                    classAnalysisViewHolder.binding.userNameText.setText(mostAcurateBean.getName());
                    classAnalysisViewHolder.binding.rankText.setText(mostAcurateBean.getRank());
                    classAnalysisViewHolder.binding.scoreText.setText(mostAcurateBean.getScore());
                } else if (showTop && filterType.equalsIgnoreCase("Tests") && analysisBean.getMostActive() != null && analysisBean.getMostActive().size() != 0) {
                    ClassDetails.AnalysisBean.MostActiveBean mostActiveBean = (ClassDetails.AnalysisBean.MostActiveBean) analysisBean.getMostActive().get(position);
                    if (activity != null && !TextUtils.isEmpty(mostActiveBean.getImage())) {
                        CommonUtil.Companion.loadUserImage(activity, classAnalysisViewHolder.binding.userImage, mostActiveBean.getImage(), mostActiveBean.getImage(), "u", true);
                    }
                    classAnalysisViewHolder.binding.userNameText.setText(mostActiveBean.getName());
                    classAnalysisViewHolder.binding.rankText.setText(mostActiveBean.getRank());
                    // Active-list scores go through String.valueOf before display, while the
                    // scored and accurate branches pass getScore directly.
                    classAnalysisViewHolder.binding.scoreText.setText(String.valueOf(mostActiveBean.getScore()));
                } else if (!showTop && filterType.equalsIgnoreCase("Tests") && analysisBean.getLeastActive() != null && analysisBean.getLeastActive().size() != 0) {
                    ClassDetails.AnalysisBean.LeastActiveBean leastActiveBean = (ClassDetails.AnalysisBean.LeastActiveBean) analysisBean.getLeastActive().get(position);
                    if (activity != null && !TextUtils.isEmpty(leastActiveBean.getImage())) {
                        CommonUtil.Companion.loadUserImage(activity, classAnalysisViewHolder.binding.userImage, leastActiveBean.getImage(), leastActiveBean.getImage(), "u", true);
                    }
                    classAnalysisViewHolder.binding.userNameText.setText(leastActiveBean.getName());
                    classAnalysisViewHolder.binding.rankText.setText(leastActiveBean.getRank());
                    classAnalysisViewHolder.binding.scoreText.setText(String.valueOf(leastActiveBean.getScore()));
                }
            }
        }
    }

    /**
     * Inflates one row per call and stores its binding on the holder so onBindViewHolder can reach
     * the row's views.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        ClassTopItemBinding binding = ClassTopItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        ClassAnalysisViewHolder viewHolder = new ClassAnalysisViewHolder(binding.rootView);
        viewHolder.binding = binding;
        return viewHolder;
    }

    /**
     * Carries the row binding, which is set right after construction in onCreateViewHolder, so a
     * holder built any other way has a null binding.
     */
    public static final class ClassAnalysisViewHolder extends RecyclerView.ViewHolder {
        public ClassTopItemBinding binding;

        public ClassAnalysisViewHolder(View view) {
            super(view);
        }
    }
}
