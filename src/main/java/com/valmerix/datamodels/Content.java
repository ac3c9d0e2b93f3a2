package com.valmerix.datamodels;

public class Content {

    public int completionPercentage;
    private String chapterTitle;
    private long conId;
    private String contentId;
    private String contentType;
    private String countText;
    private String courseId;
    private String date;
    private String duration;
    private String iconUrl;
    private long id;
    private String imageUrl;
    private int itemType;
    private String length;
    private String mediaType;
    private String price;
    private String questionCount;
    private double rating;
    private String sourceUrl;
    private String subtitle;
    private String thumbnailUrl;
    private String time;
    private String title;
    private String type;
    private String uploaderName;
    private String url;
    private int viewType;
    private long views;
    private boolean isEnabled;
    private boolean isLocked;
    private boolean isPaid;
    private String link;
    private String baseCourseId;
    private boolean isInfinity;

    public Content() {
    }

    public Content(String contentId, String contentType, long conId, String title, String subtitle,
            String imageUrl) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.conId = conId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public long getConId() {
        return conId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCountText() {
        return countText;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLength() {
        return length;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public double getRating() {
        return rating;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    /** The uploader's name, which the attach rows show as "by ...". */
    public String getUploadedBy() {
        return uploaderName;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public long getViews() {
        return views;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public String b() {
        return type;
    }

    public String s() {
        return contentType;
    }

    private String pageNo;

    /** The page the user was last on (documents). */
    public String getPageNo() {
        return pageNo;
    }
}
