package com.valmerix.datamodels;

public class FeedItem {

    private String attachment;
    private FeedContent content;
    private String date;
    private long dateTime;
    private String message;
    private int type;
    private String userImage;
    private String userName;
    private boolean isSaved;

    public String getAttachment() {
        return attachment;
    }

    public FeedContent getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void markSaved() {
        isSaved = true;
    }

    public static class FeedContent extends ForumPost {

        private String testTitle;
        private int duration;
        private int questionCount;
        private String contentTitle;
        private String thumbnailUrl;
        private String videoUrl;
        private String courseTitle;
        private int docCount;
        private int videoCount;
        private int testCount;
        private String answer;
        private String answerDate;
        private String answerId;
        private String answerUserId;
        private String answerUserImage;
        private String answerUserName;
        private long conId;
        private String contentType;
        private String courseId;
        private String courseImage;
        private String postDate;
        private String sourceTypeId;
        private String testId;

        public String getTestTitle() {
            return testTitle;
        }

        public int getDuration() {
            return duration;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public int getDocCount() {
            return docCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerDate() {
            return answerDate;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerUserId() {
            return answerUserId;
        }

        public String getAnswerUserImage() {
            return answerUserImage;
        }

        public String getAnswerUserName() {
            return answerUserName;
        }

        public long getConId() {
            return conId;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getSourceTypeId() {
            return sourceTypeId;
        }

        public String getTestId() {
            return testId;
        }
    }
}
