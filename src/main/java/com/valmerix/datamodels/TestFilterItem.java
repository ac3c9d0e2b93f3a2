package com.valmerix.datamodels;

public class TestFilterItem {

    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
