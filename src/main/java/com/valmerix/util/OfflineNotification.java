package com.valmerix.util;

import com.valmerix.service.OfflineNotiButtons;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One notification the server hands out for the app to show later by itself, at its date time
 * ("MM/dd/yyyy hh:mm:ss a"), with its text, image, link and buttons. Two entries with the same
 * content are equal, so a list of them can be de-duplicated.
 */
public class OfflineNotification {
    private String title;
    private String desc;
    private String link;
    private String image;
    private String type;
    private String name;
    private String notiTypeId;
    private String dateTime;
    private ArrayList<OfflineNotiButtons> buttons;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNotiTypeId() {
        return notiTypeId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public ArrayList<OfflineNotiButtons> getButtons() {
        return buttons;
    }

    public ArrayList<OfflineNotiButtons> getNotificationsButtons() {
        return buttons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineNotification)) {
            return false;
        }
        OfflineNotification that = (OfflineNotification) other;
        return Objects.equals(title, that.title) && Objects.equals(desc, that.desc) && Objects.equals(link, that.link)
                && Objects.equals(type, that.type) && Objects.equals(notiTypeId, that.notiTypeId)
                && Objects.equals(dateTime, that.dateTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, desc, link, type, notiTypeId, dateTime);
    }

    /** When the notification is due, as the learn tab schedules it. */
    public String getScheduleTime() {
        return getDateTime();
    }
}
