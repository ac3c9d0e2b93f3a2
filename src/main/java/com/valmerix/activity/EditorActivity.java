package com.valmerix.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Writes a document (type "writeup") or shares a YouTube video (type "video") with a title and a
 * category, then uploads it. Opened from a class (classId) the upload is posted to the class chat
 * and the screen returns RESULT_OK; otherwise the uploaded content opens.
 */
public class EditorActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 4510;

    /** What the screen was opened for; origin and editorMode are 1 inside a class, else 0. */
    public int origin;
    public int editorMode;
    public int classId;
    public boolean isVideo;
    public String courseId;
    public String forumId;
    public String categoryId;
    public String categoryName;

    /** Set when the question the upload belongs to was removed meanwhile. */
    public boolean questionDeleted;
    public boolean isQuestionDeleted;

    public UserCacheManager userCacheManager;
    public UserCacheManager userSession;

    public ScrollView scrollView;
    public EditText titleInput;
    public EditText titleField;
    public RichEditor richEditor;
    public Spinner categorySpinner;
    public Spinner subCategorySpinner;
    /** The video's title and thumbnail once its link was checked. */
    public TextView videoTitleField;
    public TextView titleText;
    public ImageView thumbnailView;
    public ImageView thumbnailImage;

    public ArrayList<Category> categories = new ArrayList<>();
    public ArrayList<Category> subCategories = new ArrayList<>();
    public int selectedCategoryIndex;

    public String videoLink;
    public String videoId;
    public File imageFile;

    /** The video link dialog, under both names its listeners use. */
    public AlertDialog alertDialog;
    public AlertDialog linkDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        courseId = extras.getString("courseId", "");
        forumId = extras.getString("forumId", "");
        categoryId = extras.getString("catId", "");
        categoryName = extras.getString("catName", "");
        classId = extras.getInt("classId", 0);
        isVideo = "video".equals(extras.getString("type"));
        origin = classId != 0 ? 1 : 0;
        editorMode = origin;
        userCacheManager = new UserCacheManager(this);
        userSession = userCacheManager;

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        scrollView = new ScrollView(this);
        scrollView.addView(column);

        titleInput = new EditText(this);
        titleInput.setHint(isVideo ? "Video title" : "Title");
        titleField = titleInput;
        column.addView(titleInput);
        categorySpinner = new Spinner(this);
        column.addView(categorySpinner);
        subCategorySpinner = new Spinner(this);
        subCategorySpinner.setVisibility(View.GONE);
        column.addView(subCategorySpinner);

        if (isVideo) {
            Button linkButton = new Button(this);
            linkButton.setText("Add YouTube link");
            linkButton.setOnClickListener(v -> showVideoLinkDialog());
            column.addView(linkButton);
            thumbnailView = new ImageView(this);
            thumbnailView.setAdjustViewBounds(true);
            thumbnailImage = thumbnailView;
            column.addView(thumbnailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            videoTitleField = new TextView(this);
            titleText = videoTitleField;
            column.addView(videoTitleField);
        } else {
            Button imageButton = new Button(this);
            imageButton.setText("Insert image");
            imageButton.setOnClickListener(v -> startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
            column.addView(imageButton);
            richEditor = new RichEditor(this);
            richEditor.setPlaceholder("Write here...");
            richEditor.setEditorHeight(240);
            ScrollCallback scrollCallback = new ScrollCallback(this);
            richEditor.setOnTextChangeListener(scrollCallback);
            titleInput.setOnFocusChangeListener(scrollCallback);
            column.addView(richEditor);
        }

        Button postButton = new Button(this);
        postButton.setText("Post");
        postButton.setOnClickListener(v -> upload());
        column.addView(postButton);
        setContentView(scrollView);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserCategoryList(params.getMap())
                .enqueue(new CategoryListResolver(this, this, params.toString()));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Discard this upload?")
                .setPositiveButton(R.string.okay, new FinishOnClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Asks for the video's link; the dialog's OK checks it and fetches its title. */
    public void showVideoLinkDialog() {
        EditText linkField = new EditText(this);
        linkField.setHint("https://www.youtube.com/watch?v=...");
        alertDialog = new AlertDialog.Builder(this)
                .setView(linkField)
                .setPositiveButton(R.string.okay, null)
                .setNegativeButton(R.string.cancel, new EditorDismissDialogListener(this))
                .create();
        alertDialog.setTitle("YouTube link");
        linkDialog = alertDialog;
        alertDialog.setOnShowListener(new VideoLinkShowListener(this, linkField));
        alertDialog.show();
    }

    /** The chosen category: the sub-category when one was picked, else the category. */
    private Category selectedCategory() {
        if (subCategorySpinner.getVisibility() == View.VISIBLE && subCategories != null
                && subCategorySpinner.getSelectedItemPosition() > 0
                && subCategorySpinner.getSelectedItemPosition() <= subCategories.size()) {
            return subCategories.get(subCategorySpinner.getSelectedItemPosition() - 1);
        }
        if (categorySpinner.getSelectedItemPosition() > 0 && selectedCategoryIndex < categories.size()) {
            return categories.get(selectedCategoryIndex);
        }
        return null;
    }

    /** Checks the title, the category and the content, then sends the upload. */
    public void upload() {
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            titleInput.setError("Enter a title");
            return;
        }
        Category category = selectedCategory();
        if (category == null) {
            Toast.makeText(this, "Choose a category", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(title, "title");
        builder.add(category.getId(), "catId");
        builder.add(courseId, "courseId");
        builder.add(forumId, "forumId");
        builder.add(classId, "classId");
        if (isVideo) {
            if (TextUtils.isEmpty(videoId)) {
                Toast.makeText(this, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
                return;
            }
            builder.add(videoId, "videoId");
            builder.add(videoLink, "videoLink");
            CommonParams params = new CommonParams(builder);
            ProgressDialogHelper.showLoading(this, "Uploading...");
            RestClient.getApiService().uploadYouTubeVideo(params.getMap())
                    .enqueue(new YouTubeUploadResolver(this, this, params.toString()));
        } else {
            String html = richEditor.getHtml();
            if (TextUtils.isEmpty(html)) {
                Toast.makeText(this, "Write something first", Toast.LENGTH_SHORT).show();
                return;
            }
            builder.add(html, "content");
            CommonParams params = new CommonParams(builder);
            ProgressDialogHelper.showLoading(this, "Uploading...");
            RestClient.getApiService().uploadTextDocument(params.getMap())
                    .enqueue(new UploadTextDocumentResolver(this, this, params.toString()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        ImageUploadCallback callback = new ImageUploadCallback(this);
        try {
            File file = copyToCache(data.getData());
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            ProgressDialogHelper.showLoading(this, "Uploading image...");
            callback.onImagesSelected(files);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    private File copyToCache(Uri uri) throws java.io.IOException {
        String name = "upload_image";
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // Only the name's last segment, so the copy stays in the cache folder.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        }
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Posts uploaded content to the class chat; the screen closes once the server has it. */
    private static void postToClass(EditorActivity activity, String contentId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add(activity.classId, "classId");
        builder.add("", "message");
        builder.add(2, "postType");
        builder.add(contentId, "contentId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().saveClassMessage(params.getMap())
                .enqueue(new EditorSaveResponseResolver(activity, activity, params.toString()));
    }

    /** An uploaded video inside a class goes to the class chat. */
    public static void openVideo(EditorActivity activity, String contentId) {
        postToClass(activity, contentId);
    }

    /** An uploaded document inside a class goes to the class chat. */
    public static void openUploadedVideo(EditorActivity activity, String contentId) {
        postToClass(activity, contentId);
    }

    /** The failed upload's Retry: the upload is sent again. */
    public static void retryUpload(EditorActivity activity) {
        activity.upload();
    }

    /** A link whose title could not be read is cleared, so a new one can be given. */
    public static void handleVideoError(EditorActivity activity) {
        activity.videoId = null;
        activity.videoLink = null;
        if (activity.thumbnailImage != null) {
            activity.thumbnailImage.setImageDrawable(null);
        }
    }

    public static void finishEditor(EditorActivity activity) {
        handleVideoError(activity);
    }

    /** "Other" in the user's own categories: every category is offered instead. */
    public static void onOtherCategorySelected(EditorActivity activity) {
        loadCategories(activity);
    }

    public static void loadCategories(EditorActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAllCategoriesHierarchy(params.getMap())
                .enqueue(new CategoryHierarchyResolver(activity, activity, params.toString()));
    }

    /** Keeps the field being written in view: the top for the title, the end while the text grows. */
    public static final class ScrollCallback implements RichEditor.OnTextChangeListener, View.OnFocusChangeListener {
        public final EditorActivity activity;

        public ScrollCallback(EditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChange(String text) {
            activity.scrollView.post(new EditorScrollDownRunnable(this));
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                activity.scrollView.post(new EditorScrollUpRunnable(this));
            }
        }
    }
}
