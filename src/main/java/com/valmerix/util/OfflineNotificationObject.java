package com.valmerix.util;

import java.util.ArrayList;

/**
 * The server's answer with the offline notifications to show.
 */
public class OfflineNotificationObject {
    private ArrayList<OfflineNotification> notifications = new ArrayList<>();

    public ArrayList<OfflineNotification> getNotifications() {
        return notifications;
    }

    /** Takes the list as its callers build it (their de-duplicated copy of this list). */
    @SuppressWarnings("unchecked")
    public void setNotifications(ArrayList notifications) {
        this.notifications = notifications;
    }
}
