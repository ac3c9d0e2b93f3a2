package com.valmerix.activity;

import com.valmerix.R;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valmerix.DrawableResources;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.ZoomFunctionality;
import com.squareup.picasso.D;
import com.squareup.picasso.Picasso;

/**
 * Shows one image from the "image" extra in a zoomable view.
 */
public class ImageViewActivity extends AppCompatActivity {
    public ZoomFunctionality zoomImage;
    /**
     * Loader target: a is failure, b is success, c is load start, going by the progress calls they
     * make.
     */
    public final D imageCallback = new D()
    {
        @Override
        public final void a()
        {
            ProgressDialogHelper.hideProgress();
            // On failure the layout's zoom view shows a placeholder image.
            zoomImage.setImageResource(DrawableResources.no_image_icon);
        }

        @Override
        public final void b(Bitmap b)
        {
            // On success the layout is replaced by a new zoom view on a black background, with
            // zoom up to 4x.
            ZoomFunctionality zoomFunctionality = new ZoomFunctionality(ImageViewActivity.this);
            zoomFunctionality.setBackgroundColor(ContextCompat.getColor(ImageViewActivity.this, R.color.pure_black));
            zoomFunctionality.setImageBitmap(b);
            zoomFunctionality.setMaxZoom(4f);
            setContentView(zoomFunctionality);
            ProgressDialogHelper.hideProgress();
        }

        @Override
        public final void c()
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

        // The target is held in a field because the loader may not keep a strong reference to it.
        Picasso.get().load(image).into(imageCallback);
    }
}
