package com.valmerix.model;

import com.valmerix.datamodels.CourseDictionary;
import java.util.ArrayList;

public class MyPurchaseNew {

    private String id;
    private String title;
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    private String name;
    private String purchaseId;
    private ArrayList<PurchasesData> purchases;
    private ArrayList<PurchasesData> purchasesData;
    private String shareLink;
    private String shareTitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public ArrayList<PurchasesData> getPurchases() {
        return purchases;
    }

    public ArrayList<PurchasesData> getPurchasesData() {
        return purchasesData;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
