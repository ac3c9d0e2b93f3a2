package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the first picked image and inserts the returned URL into the rich editor.
 */
public final class ImageUploadCallback implements ImagePicker.FilePickListener {

    public final EditorActivity activity;

    public ImageUploadCallback(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onImagesSelected(ArrayList<File> arrayList) {
        EditorActivity activity = this.activity;
        // Only the first file is used; an empty list throws here.
        activity.imageFile = arrayList.get(0);
        // The image is sent as multipart field "file" with a wildcard image type.
        MultipartBody.Part partC = MultipartBody.Part.createFormData("file", activity.imageFile.getName(), RequestBody.create(MediaType.parse("image/*"), activity.imageFile));
        MultipartBody.Part partCreateFormData = MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY");
        EditorActivity editorActivity = activity;
        MultipartBody.Part partCreateFormData2 = MultipartBody.Part.createFormData("token", editorActivity.userSession.getToken());
        EditorActivity editorActivity2 = activity;
        RestClient.getApiService().addImage(partC, partCreateFormData, partCreateFormData2).enqueue(new ResponseResolver<ApiResponse>(editorActivity2, "addImage", "{token: " + editorActivity2.userSession.getToken() + ", apiKey: YOUR_API_KEY}") {
            @Override
            public final void onError(APIError apiError) {
                ProgressDialogHelper.dismissLoading();
            }

            @Override
            public void success(ApiResponse apiResponse) {
                ProgressDialogHelper.dismissLoading();
                EditorActivity editorActivity3 = activity;
                RichEditor richEditor = editorActivity3.richEditor;
                String strE = apiResponse.getUrl();
                // The editor must be prepared first so the image lands at the cursor.
                richEditor.loadUrl("javascript:RE.prepareInsert();");
                // The URL sits inside single quotes in the script, so a quote inside the URL would
                // break the call.
                richEditor.loadUrl("javascript:RE.insertImage('" + strE + "', 'Image');");
            }
        });
    }

    @Override
    public void onError(String str) {
        ProgressDialogHelper.dismissLoading();
    }
}
