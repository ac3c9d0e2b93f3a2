/*
 * Holds a price reply from JSON: discount and display amounts as text, plus a list of per-currency
 * options. Each CurrencyOption exposes its values under several getter names that return the same
 * fields, and carries a client-side selected flag changed by setSelected. getFinalConvertedList
 * and getCurrencyOptions return the same list object, so a selection made through one is seen
 * through the other.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PriceDetails {

    @SerializedName("additionalDiscount")
    @Expose
    private String additionalDiscount;

    @SerializedName("offerAppliedAmount")
    @Expose
    private String offeringAmount;

    @SerializedName("showingAmount")
    @Expose
    private String showingAmount;

    /**
     * Stays null when the reply has no "finalConvertedList" key, so both list getters can return
     * null.
     */
    @SerializedName("finalConvertedList")
    @Expose
    private List<CurrencyOption> finalConvertedList = null;



    public String getAdditionalDiscount(){
        return  additionalDiscount;
    }
    public String getShowingAmount(){
        return  showingAmount;
    }


    public List<CurrencyOption> getFinalConvertedList(){
        return finalConvertedList;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing PriceDetails.
     */
    public final class CurrencyOption{
        @SerializedName("currencyamount")
        @Expose
        private String currencyamount;

        @SerializedName("currencybigN")
        @Expose
        private String currencybigN;

        @SerializedName("currencydesc")
        @Expose
        private String currencydesc;

        @SerializedName("currencysortN")
        @Expose
        private String currencysortN;


        @SerializedName("currencysymbol")
        @Expose
        private String currencysymbol;

        @SerializedName("isPaypalSupport")
        @Expose
        private boolean isPaypalSupport;

        @SerializedName("isRazorPaySupport")
        @Expose
        private boolean isRazorPaySupport;

        private boolean selected;

        /**
         * getAmount returns this same field; the amount stays as the text that was received.
         */
        public String getCurrencyAmount(){
            return currencyamount;
        }
        /**
         * getCurrencyBigN, getCurrencybigN, getCurrencyCode and getCurrencyType all return this
         * one field.
         */
        public String getCurrencyBigN(){
            return currencybigN;
        }
        /**
         * getCurrencyName returns this same field.
         */
        public String getCurrencyDesc(){
            return currencydesc;
        }
        public String getCurrencySortN(){
            return currencysortN;
        }
        public String getCurrencySymbol(){
            return currencysymbol;
        }
        /**
         * isPaypalEnabled returns this same flag.
         */
        public boolean isPaypalSupport(){
            return isPaypalSupport;
        }
        /**
         * isCardEnabled returns this same flag.
         */
        public boolean isRazorPaySupport(){
            return isRazorPaySupport;
        }
        public boolean isSelected(){
            return selected;
        }
        public void setSelected(boolean sel){
            selected=sel;
        }

        public String getCurrencybigN(){
            return currencybigN;
        }

        /** Whether PayPal takes this currency. */
        public boolean isPaypalEnabled(){
            return isPaypalSupport;
        }

        /** Whether cards (through Razorpay) take this currency. */
        public boolean isCardEnabled(){
            return isRazorPaySupport;
        }

        /** The currency's code, e.g. "INR". */
        public String getCurrencyCode(){
            return currencybigN;
        }

        public String getCurrencyType(){
            return currencybigN;
        }

        public String getCurrencyName(){
            return currencydesc;
        }

        /** The amount in this currency. */
        public String getAmount(){
            return currencyamount;
        }
    }

    public List<CurrencyOption> getCurrencyOptions(){
        return finalConvertedList;
    }
}
