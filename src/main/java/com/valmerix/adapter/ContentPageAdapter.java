/*
 * Fills the rows of a list with one ContentPageList each: a title, a type label and, depending on
 * a one-letter type code, a duration and a question count. The caller assigns the public context
 * and contents fields, and getCount reports 0 while contents is null. getView reuses a passed row
 * view when there is one and looks up four text views. It maps the type code to an index through a
 * hash switch and picks one of four display paths by that index. Each path sets the visibility of
 * both the duration and question views, so a recycled row never keeps the previous item's state.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.ArrayList;

public final class ContentPageAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ContentPageList> contents;

    @Override
    public final int getCount() {
        ArrayList<ContentPageList> arrayList = this.contents;
        // A null list counts as zero rows, so the list asks for no rows before contents is set.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Object getItem(int position) {
        return (ContentPageList) this.contents.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just the positions, so an id follows the slot and not the item when contents
        // changes.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is supplied; otherwise every field
        // below overwrites the old view.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_view_content_page, viewGroup, false);
        }
        ContentPageList contentPageList = this.contents.get(position);
        TextView titleText = (TextView) view.findViewById(R.id.tvContentTitle);
        TextView typeText = (TextView) view.findViewById(R.id.tvContentType);
        TextView questionCountText = (TextView) view.findViewById(R.id.tvQuestionCount);
        TextView durationText = (TextView) view.findViewById(R.id.tvDuration);
        titleText.setText(contentPageList.getTitle());
        String typeLabel = "Doc";
        String testLabel = "Test";
        String contentType = contentPageList.getContentType();
        // 65535 marks an unmatched type; it equals none of the indexes 0 to 4, so such items end
        // in the unknown branch.
        char typeIndex = 65535;
        // For a one-character string, hashCode equals its character code, e.g. "q" hashes to 113,
        // and equals still rejects longer strings with the same hash; "c" and "v" map to 0 and 4,
        // "p" and "t" to 1 and 3, "q" to 2.
        switch (contentType.hashCode()) {
            case 99:
                if (contentType.equals("c")) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 112:
                if (contentType.equals("p")) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 113:
                if (contentType.equals("q")) {
                    typeIndex = 2;
                    break;
                }
                break;
            case 116:
                if (contentType.equals("t")) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 118:
                if (contentType.equals("v")) {
                    typeIndex = 4;
                    break;
                }
                break;
        }
        // Indexes 0 and 4 skip this block and take the Video path at the end; every other index
        // returns from inside it.
        if (typeIndex != 0 && typeIndex != 4) {
            if (typeIndex == 2) {
                if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                    durationText.setVisibility(0);
                    // The exact string "518400" shows the no-time-limit text instead of a number.
                    if (contentPageList.getDuration().equals("518400")) {
                        durationText.setText(R.string.no_time_limit);
                    } else {
                        androidx.compose.ui.input.pointer.a.b(contentPageList.getDuration(), " min", durationText);
                    }
                } else {
                    durationText.setVisibility(8);
                }
                if (!TextUtils.isEmpty(contentPageList.getTotalQuestions())) {
                    questionCountText.setText(contentPageList.getTotalQuestions() + " ques");
                    questionCountText.setVisibility(0);
                } else {
                    questionCountText.setVisibility(8);
                }
                // Only the q type gets the Test label; p and t keep the default Doc label.
                typeLabel = testLabel;
            } else if (typeIndex == 1 || typeIndex == 3) {
                if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                    durationText.setText(contentPageList.getDuration());
                    durationText.setVisibility(0);
                } else {
                    durationText.setVisibility(8);
                }
                questionCountText.setVisibility(8);
            } else {
                // An unknown type gets an empty label, and its duration and count views are
                // hidden.
                durationText.setVisibility(8);
                questionCountText.setVisibility(8);
                typeLabel = "";
            }
            typeText.setText(typeLabel);
            return view;
        }
        // Video path for c and v: the raw duration when one is present, and never a question
        // count.
        if (!TextUtils.isEmpty(contentPageList.getDuration())) {
            durationText.setText(contentPageList.getDuration());
            durationText.setVisibility(0);
        } else {
            durationText.setVisibility(8);
        }
        questionCountText.setVisibility(8);
        typeLabel = "Video";
        typeText.setText(typeLabel);
        return view;
    }
}
