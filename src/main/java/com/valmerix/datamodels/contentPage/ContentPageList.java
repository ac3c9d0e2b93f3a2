/*
 * Holds one content entry, filled by Gson from the JSON fields marked @SerializedName and @Expose,
 * and carried between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order and encodings, because ten values go out and come back in that
 * order, from conId through isTestLocked. The getters only return stored fields, and getType and
 * getContentId return contentType and conId under other names.
 */
package com.valmerix.datamodels.contentPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentPageList implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor and to allocate
     * typed arrays of this class.
     */
    public static final Creator<ContentPageList> CREATOR = new Creator<ContentPageList>() {
        @Override
        public ContentPageList createFromParcel(Parcel in) {
            return new ContentPageList(in);
        }

        @Override
        public ContentPageList[] newArray(int size) {
            return new ContentPageList[size];
        }
    };
    /**
     * Neither guid nor iconLink is written to the Parcel, so an object rebuilt from a Parcel has
     * both null.
     */
    String guid;

    @SerializedName("contentType")
    @Expose
    private String contentType;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("conId")
    @Expose
    private long conId;

    @SerializedName("courseId")
    @Expose
    private String courseId;

    @SerializedName("quizId")
    @Expose
    private String quizId;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("totalQuestions")
    @Expose
    private String totalQuestions;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("iconLink")
    @Expose
    private String iconLink;

    @SerializedName("iconPath")
    @Expose
    private String iconPath;

    /**
     * Unlike the JSON fields, this has no mapping annotations; it is set through the full
     * constructor and survives a Parcel round trip as one byte.
     */
    private boolean isTestLocked;

    public ContentPageList() {
    }

    /**
     * Sets every field except guid and iconLink.
     */
    public ContentPageList(long conId, int type,String quizId, String title, String duration, String totalQuestions, String courseId, String contentType, String iconPath, boolean isTestLocked) {
        super();
        this.conId = conId;
        this.type = type;
        this.quizId = quizId;
        this.title = title;
        this.duration = duration;
        this.contentType = contentType;
        this.totalQuestions = totalQuestions;
        this.courseId = courseId;
        this.iconPath = iconPath;
        this.isTestLocked = isTestLocked;
    }

    /**
     * The Strings written with writeValue are read back with readValue and a cast, and the last
     * two with readString, so null Strings come back as null either way; changing the order or
     * method on one side without the other shifts every later value.
     */
    public ContentPageList(Parcel in) {
        conId = in.readLong();
        quizId = (String) in.readValue(String.class.getClassLoader());
        type = in.readInt();
        courseId = (String) in.readValue(String.class.getClassLoader());
        duration = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        totalQuestions = (String) in.readValue(String.class.getClassLoader());
        contentType = in.readString();
        iconPath = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        isTestLocked = in.readByte() != 0;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getConId() {
        return this.conId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final String getTotalQuestions() {
        return this.totalQuestions;
    }

    public final String getIconLink() {
        return this.iconLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIconPath() {
        return this.iconPath;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no flags are set.
        return 0;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final boolean isTestLocked() {
        return this.isTestLocked;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Same order and encoding as the Parcel constructor reads them
        dest.writeLong(conId);
        dest.writeValue(quizId);
        dest.writeInt(type);
        dest.writeValue(courseId);
        dest.writeValue(duration);
        dest.writeValue(title);
        dest.writeValue(totalQuestions);
        dest.writeString(contentType);
        dest.writeString(iconPath);
        dest.writeByte((byte) (isTestLocked ? 1 : 0));
    }

    /** The content's kind letter ("v", "t", "p" ...), as the score screen's up-next list reads it. */
    public final String getType() {
        return getContentType();
    }

    /** The content's id (the same value as {@link #getConId()}). */
    public final long getContentId() {
        return getConId();
    }
}
