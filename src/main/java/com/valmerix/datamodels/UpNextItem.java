package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * An item of a chapter's content list as the document viewer reads its up-next list: the chapter
 * screen hands over its own items (CourseContent).
 */
public interface UpNextItem extends Serializable {
    long getConId();

    String getContentType();

    String getCourseId();

    String getDuration();

    boolean getIsPurchaseable();

    String getThumbnail();

    String getTitle();

    int getType();

    String getViews();
}
