/*
 * Uploads an image picked for a forum reply in QuestionActivity and posts it as the reply. The
 * first picked file is stored on the activity and sent as a multipart request together with the
 * API key and the user's token. ImageUploadResolver handles the result: on success it wraps the
 * returned URL in an img tag, URL-encodes it and posts it as a reply; on failure it shows a
 * two-button dialog whose secondary action compresses and uploads the cropped or picked image
 * again.
 */
package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.FilePicker;
import com.valmerix.util.MediaPathUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class ReplyImageUploadCallback implements FilePicker.FilePickListener {
    public final QuestionActivity activity;

    public ReplyImageUploadCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilesSelected(ArrayList<File> files) {
        QuestionActivity activity = this.activity;
        // Only the first selected file is used, and an empty list throws
        // IndexOutOfBoundsException; the file is kept on the activity as tempFile.
        activity.tempFile = files.get(0);
        File tempFile = activity.tempFile;
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", tempFile.getName(), RequestBody.create(MediaType.parse("image/*"), activity.tempFile));
        Call<ApiResponse> request = RestClient.getApiService().uploadImage(filePart,
                MultipartBody.Part.createFormData("apiKey", "YOUR_API_KEY"),
                MultipartBody.Part.createFormData("token", activity.userCache.getToken()));
        // The last argument is a text form of the token and key, which the resolver receives as
        // its request description.
        request.enqueue(new ImageUploadResolver(this, activity, "{token: " + activity.userCache.getToken() + ", apiKey: YOUR_API_KEY}"));
    }

    @Override
    public void onError(String error) {
        // Picking failed: the loading dialog is dismissed and nothing is uploaded.
        ProgressDialogHelper.dismissLoading();
    }

    /**
     * Receives the upload response; it dismisses the loading dialog in both outcomes before doing
     * anything else.
     */
    public static final class ImageUploadResolver extends ResponseResolver<ApiResponse> {
        public final ReplyImageUploadCallback callback;

        public ImageUploadResolver(ReplyImageUploadCallback callback, QuestionActivity activity, String request) {
            super(activity, "addImage", request);
            this.callback = callback;
        }

        @Override
        public void onError(APIError error) {
            ProgressDialogHelper.dismissLoading();
            // The error dialog uses the server's error message as its body and offers retry and
            // cancel labels.
            DoubleButtonDialogHelper doubleButtonDialogHelper = new DoubleButtonDialogHelper(this.callback.activity);
            doubleButtonDialogHelper.showDoubleButtonDialog(
                    this.callback.activity.getString(R.string.error),
                    error.getMessage(),
                    this.callback.activity.getString(R.string.retry),
                    this.callback.activity.getString(R.string.cancel),
                    true,
                    new ImageDialogListener(this)
            );
        }

        @Override
        public void success(ApiResponse data) {
            ProgressDialogHelper.dismissLoading();
            // For example, a returned url of a.png gives <img src="a.png" />, which URLEncoder
            // turns into %3Cimg+src%3D%22a.png%22+%2F%3E before it is posted.
            String imageTag = "<img src=\"" + data.getUrl() + "\" />";
            try {
                QuestionActivity.postForumReply(this.callback.activity, URLEncoder.encode(imageTag, "utf-8"));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reacts to the buttons of the upload error dialog.
         */
        public static final class ImageDialogListener implements DoubleButtonDialogHelper.DialogActionListener {
            public final ImageUploadResolver resolver;

            public ImageDialogListener(ImageUploadResolver resolver) {
                this.resolver = resolver;
            }

            /**
             * The primary button takes no action here.
             */
            @Override
            public void onPrimaryClick() {

            }

            // Retry the upload with the cropped image, or else the originally picked one
            @Override
            public void onSecondaryClick() {
                // If neither URI is set, nothing happens; any exception from resolving the path or
                // uploading is printed and not rethrown.
                try {
                    if (resolver.callback.activity.cropOutputUri != null) {
                        // The String returned for the URI is used as the file path that is
                        // compressed and uploaded.
                        File file = new File(MediaPathUtil.Companion.getPath(resolver.callback.activity, resolver.callback.activity.cropOutputUri));
                        resolver.callback.activity.compressAndUpload(file);
                    } else if (resolver.callback.activity.pickedUri != null) {
                        File file = new File(MediaPathUtil.Companion.getPath(resolver.callback.activity, resolver.callback.activity.pickedUri));
                        resolver.callback.activity.compressAndUpload(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
