/*
 * Shows one image, given as the image intent extra, full screen with zoom. Picasso loads it into
 * the imageCallback target: a progress dialog is shown while loading, a successful load replaces
 * the whole layout with a new ZoomFunctionality on black that zooms up to 4x, and a failure puts
 * the no-image icon into the layout's zoomImage view.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valmerix.DrawableResources;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.ZoomFunctionality;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageViewActivity extends AppCompatActivity {
    public ZoomFunctionality zoomImage;
    /** Loader target: progress while the image loads, then the zoomable image or a placeholder. */
    public final Target imageCallback = new Target()
    {
        @Override
        public final void onBitmapFailed(Exception e, Drawable errorDrawable)
        {
            ProgressDialogHelper.hideProgress();
            zoomImage.setImageResource(DrawableResources.no_image_icon);
        }

        @Override
        public final void onBitmapLoaded(Bitmap b, Picasso.LoadedFrom from)
        {
            ZoomFunctionality zoomFunctionality = new ZoomFunctionality(ImageViewActivity.this);
            zoomFunctionality.setBackgroundColor(ContextCompat.getColor(ImageViewActivity.this, R.color.pure_black));
            zoomFunctionality.setImageBitmap(b);
            zoomFunctionality.setMaxZoom(4f);
            // Replacing the content view drops the inflated layout, so the zoomImage field is used
            // only on the failure path.
            setContentView(zoomFunctionality);
            ProgressDialogHelper.hideProgress();
        }

        @Override
        public final void onPrepareLoad(Drawable placeHolderDrawable)
        {
            ProgressDialogHelper.showProgress(ImageViewActivity.this);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        String image = getIntent().getStringExtra("image");
        zoomImage = findViewById(R.id.zoomImage);

        // Picasso keeps only a weak reference to a Target; passing the field keeps the callback
        // reachable for as long as the activity exists.
        Picasso.get().load(image).into(imageCallback);
    }
}
