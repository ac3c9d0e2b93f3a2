package com.valmerix.datamodels;

public class IncludedCategory {

    private String date;
    private String action;
    private String contentId;
    private String imageUrl = "";
    private int iconRes;
    private String link;
    private String body;
    private String message;
    private int type;
    private String userId;

    public IncludedCategory() {
    }

    public IncludedCategory(String message, String action, String link, int iconRes) {
        this.message = message;
        this.action = action;
        this.link = link;
        this.iconRes = iconRes;
    }

    public String a() {
        return date;
    }

    public String b() {
        return action;
    }

    public String c() {
        return contentId;
    }

    public String d() {
        return imageUrl;
    }

    public int e() {
        return iconRes;
    }

    public String f() {
        return link;
    }

    public String g() {
        return body;
    }

    public String h() {
        return message;
    }

    public int i() {
        return type;
    }

    public String j() {
        return userId;
    }
}
