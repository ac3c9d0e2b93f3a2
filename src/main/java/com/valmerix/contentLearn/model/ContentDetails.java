package com.valmerix.contentLearn.model;

import java.io.Serializable;
import com.valmerix.model.FlashCardSlidesRecord;
import java.util.ArrayList;

public class ContentDetails implements Serializable {

    private String price;
    private String shareLink;
    private String contentId;
    public String contentType;
    private String fileGuid;
    private String fileUrl;
    private boolean hasPermission;
    private boolean isAccessible;
    private int bundleId;
    private ContentCategory category;
    private ContentCategory contentCategory;
    private String description;
    private ContentCategory extraDetails;
    private String id;
    private String image;
    private ContentCategory limitDetails;
    private String pages;
    private boolean showFeedback;
    private ArrayList<FlashCardSlidesRecord> slides;
    private String style;
    private String subtitle;
    private String title;
    private String type;
    private String videoUrl;

    public String getContentId() {
        return contentId;
    }

    /**
     * 1 for a video ("c" or "v"), 0 for any other content.
     */
    public int getContentType() {
        return "c".equalsIgnoreCase(contentType) || "v".equalsIgnoreCase(contentType) ? 1 : 0;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean hasPermission() {
        return hasPermission;
    }

    public boolean isAccessible() {
        return isAccessible;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public ContentCategory getCategory() {
        return category;
    }

    public ContentCategory getContentCategory() {
        return contentCategory;
    }

    public String getDescription() {
        return description;
    }

    public ContentCategory getExtraDetails() {
        return extraDetails;
    }

    public void setExtraDetails(ContentCategory extraDetails) {
        this.extraDetails = extraDetails;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ContentCategory getLimitDetails() {
        return limitDetails;
    }

    public void setLimitDetails(ContentCategory limitDetails) {
        this.limitDetails = limitDetails;
    }

    public String getPages() {
        return pages;
    }

    public boolean getShowFeedback() {
        return showFeedback;
    }

    public ArrayList<FlashCardSlidesRecord> getSlides() {
        return slides;
    }

    public String getStyle() {
        return style;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String contentUrl() {
        return fileUrl;
    }

    public String count() {
        return pages;
    }

    public String description() {
        return description;
    }

    public String imageUrl() {
        return image;
    }

    public String pagesText() {
        return pages;
    }

    public String pdfUrl() {
        return fileUrl;
    }

    public String priceValue() {
        return price;
    }

    public String shareLink() {
        return shareLink;
    }

    public String title() {
        return title;
    }

    private int scrollPosition;
    private String contentTypeOverride;

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    private String conId;
    private String guid;
    private String docId;
    private String docType;
    private String iconPath;
    private String thumbnailPath;
    private String contentKey;
    private String authorUserId;

    public String getConId() {
        return conId;
    }

    public String getGuid() {
        return guid;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getContentTypeOverride() {
        return contentTypeOverride;
    }

    public void setContentTypeOverride(String contentTypeOverride) {
        this.contentTypeOverride = contentTypeOverride;
    }
    public String getContentKey() {
        return contentKey;
    }

    public String authorUserId() {
        return authorUserId;
    }

    // A video's playing range, chapters and in-video questions, and how it is shown.
    private Integer startTime;
    private Integer endTime;
    private ArrayList<com.valmerix.contentLearn.model.VideoTimelineItem> videoParts;
    private ArrayList<com.valmerix.datamodels.QuizQuestion> questions;
    private String videoType;
    private boolean isNormalVimeo;
    private String views;
    private String rating;
    private boolean ratingEnabled;
    private String authorName;
    private String authorImage;
    private String fallbackTitle;
    private String courseId;

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public ArrayList<com.valmerix.contentLearn.model.VideoTimelineItem> getVideoParts() {
        return videoParts;
    }

    public ArrayList<com.valmerix.datamodels.QuizQuestion> getQuestions() {
        return questions;
    }

    public String getVideoType() {
        return videoType;
    }

    public boolean isNormalVimeo() {
        return isNormalVimeo;
    }

    public String getViews() {
        return views;
    }

    public String getRating() {
        return rating;
    }

    public boolean getRatingEnabled() {
        return ratingEnabled;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public String getFallbackTitle() {
        return fallbackTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public Boolean getAccessible() {
        return isAccessible;
    }

    private Integer shortVideo;
    private VideoDetails videoDetails;

    /** 1 for a short (vertical) video. */
    public Integer getShortVideo() {
        return shortVideo;
    }

    public VideoDetails getVideoDetails() {
        return videoDetails;
    }

    /** The hosted video behind the content. */
    public static class VideoDetails implements Serializable {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
