package com.valmerix.adapter;

import android.view.View;

import com.valmerix.model.SaveDoubtList;
import com.valmerix.util.CourseNavigator;

/** Opens the saved doubt's forum question. */
public final class SavedDoubtClickListener implements View.OnClickListener {
    public final SaveDoubtListAdapter adapter;
    public final SaveDoubtList doubt;

    public SavedDoubtClickListener(SaveDoubtListAdapter adapter, SaveDoubtList doubt) {
        this.adapter = adapter;
        this.doubt = doubt;
    }

    @Override
    public void onClick(View v) {
        CourseNavigator.openQuestion(adapter.context, doubt.getForumId(), false);
    }
}
