package com.valmerix.datamodels;

public class CurrencyData {

    public static class CurrencyOption {

        private String amount;
        private String currencyCode;
        private String currencyName;
        private String currencyType;
        private String selected;
        private String currencySymbol;
        private String currencybigN;
        private boolean isCardEnabled;
        private boolean isPaypalEnabled;
        private boolean isSelected;

        public String getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getCurrencybigN() {
            return currencybigN;
        }

        public boolean isCardEnabled() {
            return isCardEnabled;
        }

        public boolean isPaypalEnabled() {
            return isPaypalEnabled;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }
}
