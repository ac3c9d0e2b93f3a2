/*
 * Takes the files picked through ImagePicker for the editor and uploads the first one as a
 * multipart request to addImage, with apiKey and token parts. When the server replies, the
 * returned image URL is inserted into the RichEditor through two JavaScript calls. A pick error,
 * an upload error and a successful upload each dismiss the loading dialog.
 */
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

public final class ImageUploadCallback implements ImagePicker.FilePickListener {

    public final EditorActivity activity;

    public ImageUploadCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesSelected(ArrayList<File> images) {
        EditorActivity activity = this.activity;
        // Only the first file is used, and an empty list throws IndexOutOfBoundsException. The
        // file is also kept on the activity as imageFile.
        activity.imageFile = images.get(0);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", activity.imageFile.getName(), RequestBody.create(MediaType.parse("image/*"), activity.imageFile));
        MultipartBody.Part apiKeyPart = MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY");
        MultipartBody.Part tokenPart = MultipartBody.Part.createFormData("token", activity.userSession.getToken());
        RestClient.getApiService().addImage(filePart, apiKeyPart, tokenPart).enqueue(new ResponseResolver<ApiResponse>(activity, "addImage", "{token: " + activity.userSession.getToken() + ", apiKey: YOUR_API_KEY}") {
            @Override
            public final void onError(APIError apiError) {
                ProgressDialogHelper.dismissLoading();
            }

            @Override
            public void success(ApiResponse apiResponse) {
                ProgressDialogHelper.dismissLoading();
                RichEditor richEditor = activity.richEditor;
                String imageUrl = apiResponse.getUrl();
                // The two loadUrl calls run in order on the editor's WebView: prepareInsert first,
                // then insertImage with the server's URL and 'Image' as the alt text.
                richEditor.loadUrl("javascript:RE.prepareInsert();");
                richEditor.loadUrl("javascript:RE.insertImage('" + imageUrl + "', 'Image');");
            }
        });
    }

    @Override
    public void onError(String error) {
        ProgressDialogHelper.dismissLoading();
    }
}
