// Stand-in for Microsoft Clarity session analytics (not served): a shader that paints with an image.
package com.microsoft.clarity.models.display.paints.shaders;

import com.microsoft.clarity.models.display.images.Image;

public final class ImageShader extends Shader {
    private final Image image;
    private int imageIndex = -1;

    public ImageShader(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    /** Index of the image in its frame's image list. */
    public void setImageIndex(int index) {
        imageIndex = index;
    }

    public int getImageIndex() {
        return imageIndex;
    }
}
