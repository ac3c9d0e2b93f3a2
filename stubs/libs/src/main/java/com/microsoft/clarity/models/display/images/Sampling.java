// Stand-in for Microsoft Clarity session analytics (not served): how an image is sampled when drawn scaled.
package com.microsoft.clarity.models.display.images;

public class Sampling {
    public final int filterMode;
    public final int mipmapMode;

    public Sampling(int filterMode, int mipmapMode) {
        this.filterMode = filterMode;
        this.mipmapMode = mipmapMode;
    }
}
