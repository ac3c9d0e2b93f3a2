package com.valmerix.datamodels;

import android.text.TextUtils;

public class ApiResponse {

    private int emoneyAmount;
    private long answerCount;
    private int code;
    private String couponCode;
    private String data;
    private String errorMessage;
    private String forumId;
    private String id;
    private String message;
    private int referenceId;
    private String securityCode;
    private String shareLink;
    private String sharedWith;
    private int status;
    private int statusCode;
    private String title;
    private String url;
    private boolean isAlreadyExist;
    private boolean isError;
    private boolean isShowMessage;
    private boolean isSuccess;
    private String referrer;

    public long getAnswerCount() {
        return answerCount;
    }

    public int getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getForumId() {
        return forumId;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSharedWith() {
        return sharedWith;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    public boolean isAlreadyExist() {
        return isAlreadyExist;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isShowMessage() {
        return isShowMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getReferrer() {
        return referrer;
    }

    public int emoneyAmount() {
        return emoneyAmount;
    }

    public int g() {
        return statusCode;
    }

    public int statusCode() {
        return statusCode;
    }

    private boolean result;
    private String branchLink;

    public boolean getResult() {
        return result;
    }

    public String getBranchLink() {
        return branchLink;
    }
}
