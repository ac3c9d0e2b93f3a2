package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a loaded image to a circle, inset by the given margin in pixels.
 */
public class CircleCropTransformation implements Transformation {
    private final int margin;

    public CircleCropTransformation(int margin) {
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        new Canvas(output).drawCircle(radius, radius, Math.max(0f, radius - margin), paint);
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "circle(margin=" + margin + ")";
    }
}
