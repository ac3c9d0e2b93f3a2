/*
 * Finishes the editor screen after the UploadYouTubeVideo call succeeds. If the editor's
 * questionDeleted flag is set, it broadcasts question_deleted and closes with result -1,
 * RESULT_OK, without checking the response. Otherwise a response missing its id or url gets an
 * error dialog, and a complete one opens the video before the editor closes, while onError does
 * nothing here.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.UploadResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * YouTubeUploadResolver handles the UploadYouTubeVideo response of the editor screen.
 * It opens the uploaded video, or shows an error dialog when the response has no id or url.
 */
public final class YouTubeUploadResolver extends ResponseResolver<UploadResult> {
    public final EditorActivity editor;

    public YouTubeUploadResolver(EditorActivity editor, EditorActivity hostActivity, String params) {
        super(hostActivity, true, true, "UploadYouTubeVideo", params);
        this.editor = editor;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(UploadResult uploadResult) {
        if (this.editor.questionDeleted) {
            LocalBroadcastManager.getInstance(this.editor).sendBroadcast(new Intent("question_deleted"));
            this.editor.setResult(-1);
            this.editor.finish();
        } else if (TextUtils.isEmpty(uploadResult.getId()) || TextUtils.isEmpty(uploadResult.getUrl())) {
            new SimpleDialogHelper(this.editor).showMessageDialog("Error", this.editor.getString(R.string.something_went_wrong), "OK", true, new UploadErrorDialogListener());
        } else {
            // A non-zero origin hands the id to EditorActivity.openVideo, while origin 0 builds
            // the bundle for ContentDisplayActivity directly.
            if (this.editor.origin != 0) {
                EditorActivity.openVideo(this.editor, uploadResult.getId());
            } else {
                Bundle bundle = new Bundle();
                // The id must be numeric here: Long.parseLong throws NumberFormatException on
                // anything else, for example an id containing letters.
                bundle.putLong("conId", Long.parseLong(uploadResult.getId()));
                bundle.putString("url", uploadResult.getUrl());
                bundle.putString("title", this.editor.titleInput.getText().toString().trim());
                bundle.putString("contentType", "v");
                bundle.putString("click_src", "Upload Video Screen");
                bundle.putString("click_src_name", "Upload Video");
                this.editor.startActivity(new Intent(this.editor, ContentDisplayActivity.class).putExtras(bundle));
            }
            // finish and trackClick run after either branch, but not after the error dialog, which
            // keeps the editor open.
            this.editor.finish();
            CommonUtil.Companion.trackClick(this.editor, "Upload Video", "v");
        }
    }
}
