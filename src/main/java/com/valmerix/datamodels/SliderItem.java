package com.valmerix.datamodels;

/**
 * One page of the onboarding slider: a drawable and two lines of text.
 */
public class SliderItem {

    private final int image;
    private final String title;
    private final String subtitle;

    public SliderItem(int image, String title, String subtitle) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
