// Stand-in for Microsoft Clarity session analytics (not served): one recorded frame: its paints and the images they use.
package com.microsoft.clarity.models.display;

import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.paints.Paint;

import java.util.ArrayList;
import java.util.List;

public final class DisplayFrame {
    private final List<Paint> paints;
    private final ArrayList<Image> images = new ArrayList<>();

    public DisplayFrame(List<Paint> paints) {
        this.paints = paints;
    }

    public List<Paint> getPaints() {
        return paints;
    }

    public ArrayList<Image> getImages() {
        return images;
    }
}
