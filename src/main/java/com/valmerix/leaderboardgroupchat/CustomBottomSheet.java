package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.QuestionModel;

import java.util.ArrayList;

/**
 * A bottom sheet listing the class's tests by name; picking one closes the sheet and reports its
 * position to the callback. It shows as soon as it is built.
 */
public class CustomBottomSheet {
    public CustomBottomSheet(Activity activity, ArrayList<QuestionModel> tests, ItemClickCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        ArrayList<String> names = new ArrayList<>();
        for (QuestionModel test : tests) names.add(test.getTestName());
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            callback.onItemClick(position, view);
        });
        dialog.setContentView(list);
        dialog.show();
    }
}
