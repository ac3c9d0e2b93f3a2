/*
 * Handles the reply to uploading a text document from the editor and decides where the user goes
 * next. success checks the activity's deleted flag first, then needs both a content id and a URL
 * to open the result, and otherwise shows an error dialog. onError offers a retry dialog instead.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.UploadResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CommonUtil;

public final class UploadTextDocumentResolver extends ResponseResolver<UploadResult> {
    public final EditorActivity editorActivity;

    public UploadTextDocumentResolver(EditorActivity editorActivity, Activity context, String screen) {
        super(context, true, "UploadTextDocument", screen);
        this.editorActivity = editorActivity;
    }

    @Override
    public void success(UploadResult uploadResult) {
        // The deleted case takes priority over any upload result: it broadcasts question_deleted
        // locally, returns RESULT_OK and closes the editor without reading uploadResult.
        if (editorActivity.isQuestionDeleted) {
            LocalBroadcastManager.getInstance(editorActivity).sendBroadcast(new Intent("question_deleted"));
            editorActivity.setResult(Activity.RESULT_OK);
            editorActivity.finish();
        } else if (!TextUtils.isEmpty(uploadResult.getContentId()) && !TextUtils.isEmpty(uploadResult.getUrl())) {
            // A non-zero editorMode opens the uploaded content through openUploadedVideo using
            // only the content id; mode 0 opens the document viewer.
            if (editorActivity.editorMode != 0) {
                EditorActivity.openUploadedVideo(editorActivity, uploadResult.getContentId());
            } else {
                AppUtils.clearCookies();
                Bundle bundle = new Bundle();
                bundle.putString("url", uploadResult.getUrl());
                bundle.putString("title", editorActivity.titleField.getText().toString().trim());
                // The content id must be a decimal number, since Long.parseLong throws
                // NumberFormatException otherwise; "42", for example, becomes 42L.
                bundle.putLong("conId", Long.parseLong(uploadResult.getContentId()));
                bundle.putString("contentType", "t");
                bundle.putString("click_src", "Upload Text");
                bundle.putString("click_src_name", "Upload Video");

                // The viewer is started before the editor finishes, and the content-open event is
                // then logged with source Upload Text and type t.
                editorActivity.startActivity(new Intent(editorActivity, DocViewerActivity.class).putExtras(bundle));
                editorActivity.finish();
                CommonUtil.Companion.getClass();
                CommonUtil.Companion.logContentOpen(editorActivity, "Upload Text", "t");
            }
        } else {
            new SimpleDialogHelper(editorActivity)
                    .showMessageDialog("Error", editorActivity.getString(R.string.something_went_wrong),
                            "OK", true, new UploadTextDialogListener());
        }
    }

    @Override
    public final void onError(APIError error) {
        // The first button ("Retry") runs onSecondaryClick, which calls retryUpload; the second
        // ("Cancel") runs the empty onPrimaryClick.
        new DoubleButtonDialogHelper(editorActivity)
                .showDoubleButtonDialog("Error", error.getErrorMessage(), "Retry", "Cancel", false, new DoubleButtonDialogHelper.DialogActionListener() {
                    @Override
                    public void onPrimaryClick() {

                    }

                    @Override
                    public void onSecondaryClick() {
                        EditorActivity.retryUpload(editorActivity);
                    }
                });
    }
}
