package com.valmerix.datamodels;

public class CountryData {

    private String countryCode;
    private String flagUrl;
    private String name;
    private boolean isSelected;

    public String getCountryCode() {
        return countryCode;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** The country's id: its code. */
    public String getId() {
        return countryCode;
    }
}
