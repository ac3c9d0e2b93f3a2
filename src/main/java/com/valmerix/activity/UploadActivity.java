/*
 * Screen where the user picks a write-up or a video upload. It reads course, forum, category and
 * class ids plus the attach_to_answer flag from the launching intent. It forwards them to
 * EditorActivity with type writeup or video. It finishes when the editor returns, and passes on a
 * success result.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UploadActivity extends BaseActivity {
    public String courseId, forumId, catId, catName;
    public int classId;
    public boolean attachToAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.valmerix.R.layout.activity_upload);
        ImageView ivBackButton = (ImageView) findViewById(com.valmerix.R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        LinearLayout llWriteUp = (LinearLayout) findViewById(com.valmerix.R.id.llWriteUp);
        LinearLayout llVideo = (LinearLayout) findViewById(com.valmerix.R.id.llVideo);
        ((TextView) findViewById(com.valmerix.R.id.tvContentTitle)).setText(com.valmerix.R.string.upload);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getString with a default also returns "" when a key is missing or holds null, so these
        // strings are never null after onCreate. With no extras at all, the else branch sets the
        // same defaults.
        if (getIntent().getExtras() != null) {
            courseId      = getIntent().getExtras().getString("courseId", "");
            forumId       = getIntent().getExtras().getString("forumId", "");
            catId         = getIntent().getExtras().getString("catId", "");
            catName       = getIntent().getExtras().getString("catName", "");
            attachToAnswer = getIntent().getExtras().getBoolean("attach_to_answer", false);
            classId       = getIntent().getExtras().getInt("classId", 0);
        } else {
            courseId = "";
            forumId  = "";
            catId    = "";
            catName  = "";
            attachToAnswer = false;
            classId          = 0;
        }

        llWriteUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Empty ids are left out of the bundle instead of being sent as empty strings. The
                // flag and classId are always sent, with classId as 0 when it was not given.
                if (!TextUtils.isEmpty(courseId)){
                    bundle.putString("courseId", courseId);
                }
                if (!TextUtils.isEmpty(forumId)){
                    bundle.putString("forumId", forumId);
                }
                if (!TextUtils.isEmpty(catId)){
                    bundle.putString("catId", catId);
                }
                if (!TextUtils.isEmpty(catName)){
                    bundle.putString("catName", catName);
                }
                bundle.putBoolean("attach_to_answer", attachToAnswer);
                bundle.putString("type", "writeup");
                bundle.putInt("classId", classId);
                Intent intent = new Intent(UploadActivity.this, EditorActivity.class);
                intent.putExtras(bundle);
                // Request code 43434 is matched in onActivityResult, so this screen closes once
                // the editor returns.
                UploadActivity.this.startActivityForResult(intent, 43434);
            }
        });

        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same extras as the write-up button; only type differs.
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(courseId)){
                    bundle.putString("courseId", courseId);
                }
                if (!TextUtils.isEmpty(forumId)){
                    bundle.putString("forumId", forumId);
                }
                if (!TextUtils.isEmpty(catId)){
                    bundle.putString("catId", catId);
                }
                if (!TextUtils.isEmpty(catName)){
                    bundle.putString("catName", catName);
                }
                bundle.putBoolean("attach_to_answer", attachToAnswer);
                bundle.putString("type", "video");
                bundle.putInt("classId", classId);
                Intent intent = new Intent(UploadActivity.this, EditorActivity.class);
                intent.putExtras(bundle);
                UploadActivity.this.startActivityForResult(intent, 43434);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the editor with this code finishes the screen. Only RESULT_OK (-1) is
        // passed on to the caller; any other result leaves this activity's result unset.
        if (requestCode == 43434) {
            if (resultCode == -1) {
                setResult(-1);
            }
            finish();
        }
    }
}
