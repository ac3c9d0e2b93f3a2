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

/**
 * Lists content entries with a type label, a duration and a question count. A null list counts as
 * empty.
 */
public final class ContentPageAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ContentPageList> contents;

    @Override
    public final int getCount() {
        ArrayList<ContentPageList> arrayList = this.contents;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Object getItem(int i) {
        return (ContentPageList) this.contents.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused, so every branch below sets the visibility of the views it
        // touches.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_view_content_page, viewGroup, false);
        }
        ContentPageList contentPageList = this.contents.get(i);
        TextView textView = (TextView) view.findViewById(R.id.tvContentTitle);
        TextView textView2 = (TextView) view.findViewById(R.id.tvContentType);
        TextView textView3 = (TextView) view.findViewById(R.id.tvQuestionCount);
        TextView textView4 = (TextView) view.findViewById(R.id.tvDuration);
        textView.setText(contentPageList.getTitle());
        String str2 = "Doc";
        String str3 = "Test";
        String contentType = contentPageList.getContentType();
        // 65535 means no known type matched. Each case compares the string itself, since equal
        // hash codes alone do not prove a match.
        char c = 65535;
        switch (contentType.hashCode()) {
            case 99:
                if (contentType.equals("c")) {
                    c = 0;
                    break;
                }
                break;
            case 112:
                if (contentType.equals("p")) {
                    c = 1;
                    break;
                }
                break;
            case 113:
                if (contentType.equals("q")) {
                    c = 2;
                    break;
                }
                break;
            case 116:
                if (contentType.equals("t")) {
                    c = 3;
                    break;
                }
                break;
            case 118:
                if (contentType.equals("v")) {
                    c = 4;
                    break;
                }
                break;
        }
        // Types "c" and "v" skip this block and are labelled "Video" further down.
        if (c != 0 && c != 4) {
            if (c == 2) {
                if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                    textView4.setVisibility(0);
                    // The duration "518400" is shown as the no-time-limit text rather than as
                    // minutes.
                    if (contentPageList.getDuration().equals("518400")) {
                        textView4.setText(R.string.no_time_limit);
                    } else {
                        // Writes the duration with " min" added, for example "30" shows as "30
                        // min".
                        androidx.compose.ui.input.pointer.a.b(contentPageList.getDuration(), " min", textView4);
                    }
                } else {
                    textView4.setVisibility(8);
                }
                if (!TextUtils.isEmpty(contentPageList.getTotalQuestions())) {
                    textView3.setText(contentPageList.getTotalQuestions() + " ques");
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
                // Type "q" is labelled "Test", and "p" and "t" keep "Doc".
                str2 = str3;
            } else if (c == 1 || c == 3) {
                if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                    textView4.setText(contentPageList.getDuration());
                    textView4.setVisibility(0);
                } else {
                    textView4.setVisibility(8);
                }
                textView3.setVisibility(8);
            } else {
                // An unknown type gets an empty label, and its duration and count views are
                // hidden.
                textView4.setVisibility(8);
                textView3.setVisibility(8);
                str2 = "";
            }
            textView2.setText(str2);
            return view;
        }
        if (!TextUtils.isEmpty(contentPageList.getDuration())) {
            textView4.setText(contentPageList.getDuration());
            textView4.setVisibility(0);
        } else {
            textView4.setVisibility(8);
        }
        textView3.setVisibility(8);
        str2 = "Video";
        textView2.setText(str2);
        return view;
    }
}
