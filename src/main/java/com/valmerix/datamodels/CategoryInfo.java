/*
 * Carries one course or category entry from a server reply, filled by Gson through the
 * @SerializedName keys, and is Serializable so the whole object can be stored or passed as one
 * value. Several keys differ from others only in case or wording: "title" and "Title", "image" and
 * "IconImage", "vidCount" and "videoCount". Each getter reads only the one field it returns, and
 * many mapped fields have no getter here. Keys missing from the reply leave object fields null and
 * numbers 0 or false.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class CategoryInfo implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("couId")
    @Expose
    private String courseId;

    @SerializedName("userId")
    @Expose
    private String userId;

    /**
     * Gson matches keys case-sensitively, so "title" fills this field while "Title" fills
     * categoryTitle; getTitle and getCategoryTitle may therefore differ.
     */
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Separate from imageUrl, which comes from "IconImage"; getImage and getImageUrl read
     * different keys.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("quizCount")
    @Expose
    private int quizCount;

    @SerializedName("enrolled")
    @Expose
    private int enrolled;

    @SerializedName("isEnrolled")
    @Expose
    private boolean isEnrolled;

    @SerializedName("avgRating")
    @Expose
    private float avgRating;

    @SerializedName("rated")
    @Expose
    private float rated;

    /**
     * getVidCount reads only this key; a count sent as "videoCount" lands in the videoCount field
     * instead.
     */
    @SerializedName("vidCount")
    @Expose
    private int vidCount;

    @SerializedName("docCount")
    @Expose
    private int docCount;

    @SerializedName("catName")
    @Expose
    private String catName;

    @SerializedName("Title")
    @Expose
    private String  categoryTitle;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("catId")
    @Expose
    private String catId;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("progress")
    @Expose
    private int progress;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("OrderBy")
    @Expose
    private int orderBy;

    @SerializedName("IconImage")
    @Expose
    private String imageUrl;

    @SerializedName("isOwner")
    @Expose
    private boolean isOwner;

    @SerializedName("sortOrder")
    @Expose
    private int sortOrder;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("videoCount")
    @Expose
    private int videoCount;

    @SerializedName("numberOfSubcourses")
    @Expose
    private int numberOfSubcourses;

    @SerializedName("isCourseInInfinity")
    @Expose
    private boolean isCourseInInfinity;

    @SerializedName("SubCategory")
    @Expose
    private ArrayList<Category> subCategory;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public int getQuizCount() {
        return quizCount;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getEnrolled() {
        return enrolled;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public int getVidCount(){
        return vidCount;
    }

    public int getDocCount(){
        return docCount;
    }

    private int statusCode;

    /** The status code the server sets on the first entry of a list reply (200 when it succeeded). */
    public int getStatusCode() {
        return statusCode;
    }
}
