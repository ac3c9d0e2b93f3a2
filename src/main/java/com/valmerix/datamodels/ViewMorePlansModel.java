package com.valmerix.datamodels;

import java.util.ArrayList;

public class ViewMorePlansModel {

    private ArrayList<PlanItem> plans;

    public ArrayList<PlanItem> getPlans() {
        return plans;
    }

    public static class Filterforcourse {

        private int bundleId;

        public int getBundleId() {
            return bundleId;
        }

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class PlanItem {

        private double discount;
        private boolean isDefaultPlan;
        private double actualAmount;
        private String badge;
        private double basePrice;
        private int courseCount;
        private String courseIds;
        private String description;
        private String discountAmount;
        private Integer duration;
        private String emoneyAmount;
        private String finalPrice;
        private String finalPriceAfterUseEmoney;
        private String highlightLabel;
        private Double monthlyPrice;
        private int months;
        private String offerPrice;
        private Double originalPrice;
        private Double perMonthCost;
        private String planCode;
        private String planId;
        private String planName;
        private int planType;
        private int plantype;
        private String price;
        private String priceText;
        private String recommendedLabel;
        private Double sellingPrice;
        private int showingPrice;
        private String showingprice;
        private String subscriptionValidDate;
        private String subtitle;
        private String title;
        private String totalCourses;
        private double totalPrice;
        private String validity;
        private boolean isDefault;
        private boolean isDiscounted;
        private boolean isHighlighted;
        private boolean isPopular;
        private boolean isRecommended;
        private boolean isSelected;
        private String bundleEndDate;
        private String couponCode;
        private String couponDiscount;
        private boolean isEmoneyUsed;
        private String message;
        private double planAmount;
        private String usedEmoney;

        public double getDiscount() {
            return discount;
        }

        public boolean isDefaultPlan() {
            return isDefaultPlan;
        }

        /** Marks this plan as the chosen one. */
        public void onPlanSelected() {
            isSelected = true;
        }

        /** Clears the choice before another plan is picked. */
        public void prepareSelection() {
            isSelected = false;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public String getBadge() {
            return badge;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public String getCourseIds() {
            return courseIds;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public Integer getDuration() {
            return duration;
        }

        public String getEmoneyAmount() {
            return emoneyAmount;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getFinalPriceAfterUseEmoney() {
            return finalPriceAfterUseEmoney;
        }

        public String getHighlightLabel() {
            return highlightLabel;
        }

        public Double getMonthlyPrice() {
            return monthlyPrice;
        }

        public int getMonths() {
            return months;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public Double getPerMonthCost() {
            return perMonthCost;
        }

        public String getPlanCode() {
            return planCode;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public int getPlanType() {
            return planType;
        }

        public int getPlantype() {
            return plantype;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceText() {
            return priceText;
        }

        public String getRecommendedLabel() {
            return recommendedLabel;
        }

        public Double getSellingPrice() {
            return sellingPrice;
        }

        public int getShowingPrice() {
            return showingPrice;
        }

        public String getShowingprice() {
            return showingprice;
        }

        public String getSubscriptionValidDate() {
            return subscriptionValidDate;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalCourses() {
            return totalCourses;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getValidity() {
            return validity;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public boolean isDiscounted() {
            return isDiscounted;
        }

        public boolean isHighlighted() {
            return isHighlighted;
        }

        public boolean isPopular() {
            return isPopular;
        }

        public boolean isRecommended() {
            return isRecommended;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getBundleEndDate() {
            return bundleEndDate;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public boolean isEmoneyUsed() {
            return isEmoneyUsed;
        }

        public String getMessage() {
            return message;
        }

        public double getPlanAmount() {
            return planAmount;
        }

        public String getUsedEmoney() {
            return usedEmoney;
        }

        private double couponAmount;

        /** The plan's amount after the applied coupon. */
        public double getCouponAmount() {
            return couponAmount;
        }

        private String additionalAmount;
        private String savings;
        private int couponBlocked;

        /** The plan's price before any discount. */
        public double getActualPrice() {
            return actualAmount;
        }

        /** The amount to pay for the plan. */
        public String getFinalAmount() {
            return finalPrice;
        }

        /** The plan's own discount. */
        public String getPlanDiscount() {
            return discountAmount;
        }

        /** An amount added on top of the plan's price. */
        public String getAdditionalAmount() {
            return additionalAmount;
        }

        public String getSavings() {
            return savings;
        }

        /** 1 when no coupon may be applied to the plan. */
        public int getCouponBlocked() {
            return couponBlocked;
    }
        private java.util.ArrayList<Object> planList;

        /** The plan's entries as handed to the plan selection listener. */
        public java.util.ArrayList<Object> getPlanList() {
            return planList;
    }
        private String discountedPrice;
        private String minimumPrice;
        private String payableAmount;
        private String planTitle;

        /** The price after every offer the server clubbed together. */
        public String getDiscountedPrice() {
            return discountedPrice;
        }

        /** The lowest price the plan can reach with offers. */
        public String getMinimumPrice() {
            return minimumPrice;
        }

        /** What the user pays for the plan now, a whole number. */
        public String getPayableAmount() {
            return payableAmount;
        }

        public String getPlanTitle() {
            return planTitle;
        }
    }

    private String currencyType;

    /** The currency the plans are priced in. */
    public String getCurrencyType() {
        return currencyType;
    }
}
