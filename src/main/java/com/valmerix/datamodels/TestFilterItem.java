package com.valmerix.datamodels;

public class TestFilterItem {

    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean locked;

    public boolean isLocked() {
        return locked;
    }
    private long id;

    public long getId() {
        return id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
