/*
 * Shows one of three student lists from a class test's details (top scorers, most accurate or low
 * performers), chosen by the topScorers flag and the sortType string. The public fields are
 * assigned directly: classTestDetails and sortType must be set before the list asks for a count,
 * while activity only gates profile-image loading. Counting and binding each test the flag and the
 * sort type in turn to pick a list. Each row then shows a user name, a rank and either a score or
 * an accuracy value.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ClassTopItemBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.CommonUtil;

public final class ClassTestDetailsAdapter extends RecyclerView.Adapter {

    public ClassTestDetails classTestDetails;
    public Activity activity;

    /**
     * Compared against "Marks" and "Accuracy" with exact, case-sensitive equals.
     */
    public String sortType;

    public boolean topScorers;

    @Override
    public int getItemCount() {
        // A chosen list that is null or empty falls through to the next test and finally to 0; for
        // example, topScorers false with sortType "Marks" skips the first test and, since
        // "Accuracy" doesn't match, counts the low performers.
        if(topScorers && sortType.equals("Marks") && classTestDetails.getTopScorers()!=null
                && classTestDetails.getTopScorers().size()!=0)
            return classTestDetails.getTopScorers().size();
        else if(sortType.equals("Accuracy") && classTestDetails.getMostAccurate()!=null
                && classTestDetails.getMostAccurate().size()!=0)
            return classTestDetails.getMostAccurate().size();
        else if(classTestDetails.getLowPerformingStudents()!=null && classTestDetails.getLowPerformingStudents().size()!=0)
            return classTestDetails.getLowPerformingStudents().size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        ClassTopItemBinding binding = ClassTopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        ClassTestViewHolder subViewHolder = new ClassTestViewHolder(binding.root);
        // The binding is kept on the holder so that binds reach its views without lookups.
        subViewHolder.binding = binding;
        return subViewHolder;
    }

    public static final class ClassTestViewHolder extends RecyclerView.ViewHolder {

        public ClassTopItemBinding binding;

        public ClassTestViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list isn't reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder subViewHolderParent, int position) {
        ClassTestViewHolder viewHolder = (ClassTestViewHolder) subViewHolderParent;
        // With no details yet, the row keeps whatever a recycled holder last showed.
        if (classTestDetails == null) {
            return;
        }
        ClassTestDetails.TopScorerBean topScorerBean;
        ClassTestDetails.MostAcurateBean mostAcurateBean;
        ClassTestDetails.LowPerformingStudentsBean lowPerformingStudentsBean;
        // Binding and counting both key on "Marks" with the top-scorers flag, so a row is filled only
        // when both the count and this branch select the same list.
        if(topScorers && sortType.equals("Marks") && classTestDetails.getTopScorers()!=null
                && classTestDetails.getTopScorers().size()!=0) {
            topScorerBean = (ClassTestDetails.TopScorerBean) classTestDetails.getTopScorers().get(position);
            // The image loads only with a non-null activity and a non-empty URL; otherwise a
            // recycled holder keeps its previous image.
            if(activity!=null && !TextUtils.isEmpty(topScorerBean.getProfileImage())){
                CommonUtil.Companion.loadProfileImage(activity, viewHolder.binding.userImage, topScorerBean.getProfileImage(), topScorerBean.getProfileImage(), "u", true);
            }
            viewHolder.binding.userNameText.setText(topScorerBean.getUserName());
            viewHolder.binding.rankText.setText(String.valueOf(topScorerBean.getRank()));
            viewHolder.binding.scoreText.setText(String.valueOf(topScorerBean.getScore()));
        }else if(topScorers && sortType.equals("Accuracy") && classTestDetails.getMostAccurate()!=null
                && classTestDetails.getMostAccurate().size()!=0) {
            mostAcurateBean = (ClassTestDetails.MostAcurateBean) classTestDetails.getMostAccurate().get(position);
            if(activity!=null && !TextUtils.isEmpty(mostAcurateBean.getProfileImage())){
                CommonUtil.Companion.loadProfileImage(activity, viewHolder.binding.userImage, mostAcurateBean.getProfileImage(), mostAcurateBean.getProfileImage(), "u", true);
            }
            viewHolder.binding.userNameText.setText(mostAcurateBean.getUserName());
            viewHolder.binding.rankText.setText(String.valueOf(mostAcurateBean.getRank()));
            // In this branch the accuracy value fills the score field.
            viewHolder.binding.scoreText.setText(String.valueOf(mostAcurateBean.getAccuracy()));
        }else if(!topScorers && sortType.equals("Marks") && classTestDetails.getLowPerformingStudents()!=null
                && classTestDetails.getLowPerformingStudents().size()!=0){
            // Low performers bind only when the flag is off and the sort is "Marks".
            lowPerformingStudentsBean = (ClassTestDetails.LowPerformingStudentsBean) classTestDetails.getLowPerformingStudents().get(position);
            if(activity!=null && !TextUtils.isEmpty(lowPerformingStudentsBean.getProfileImage())){
                CommonUtil.Companion.loadProfileImage(activity, viewHolder.binding.userImage, lowPerformingStudentsBean.getProfileImage(), lowPerformingStudentsBean.getProfileImage(), "u", true);
            }
            viewHolder.binding.userNameText.setText(lowPerformingStudentsBean.getUserName());
            viewHolder.binding.rankText.setText(String.valueOf(lowPerformingStudentsBean.getRank()));
            viewHolder.binding.scoreText.setText(String.valueOf(lowPerformingStudentsBean.getScore()));
        }
    }
}
