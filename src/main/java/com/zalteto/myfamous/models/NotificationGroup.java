/*
 * Pairs a section title with the notifications under it; the given list is kept and returned as
 * the same object, so later changes to it show in the group.
 */
package com.zalteto.myfamous.models;

import java.util.ArrayList;

/**
 * A titled section of the notifications list ("Today", "This Week", ...).
 */
public class NotificationGroup {
    private String title;
    private ArrayList<Notification> notificationArrayList;

    public NotificationGroup(String title, ArrayList<Notification> notificationArrayList) {
        this.title = title;
        this.notificationArrayList = notificationArrayList;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Notification> getNotificationArrayList() {
        return notificationArrayList;
    }
}
