package com.valmerix.model;

import java.util.ArrayList;

public class MyPurchaseNew {

    private String id;
    private String title; //?{}
    private ArrayList<Object> categories; //?{'List.size': 2, 'Collection<out CourseDictionary.UserCategoriesOfInterest>': 1, 'List.get': 1}
    private String name;
    private String purchaseId; //?{}
    private ArrayList<Object> purchases; //?{'List.get': 1, 'List.indices': 1, 'Str/List.isEmpty': 1}
    private ArrayList<Object> purchasesData; //?{'List.get': 1}
    private String shareLink;
    private String shareTitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Object> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public ArrayList<Object> getPurchases() {
        return purchases;
    }

    public ArrayList<Object> getPurchasesData() {
        return purchasesData;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
