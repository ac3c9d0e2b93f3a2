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

    public void setNotifications(ArrayList<OfflineNotification> notifications) {
        this.notifications = notifications;
    }
}
