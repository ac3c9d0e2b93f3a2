package com.valmerix.datamodels;

public class CurrencySymbolModel {

    private String conversionRate;
    private String conversionamount;
    private String currency;
    private String currencySymbol;

    public String getConversionRate() {
        return conversionRate;
    }

    public String getConversionamount() {
        return conversionamount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String currencyCode() {
        return currency;
    }
}
