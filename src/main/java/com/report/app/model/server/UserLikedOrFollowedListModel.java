package com.report.app.model.server;

import java.util.List;

/**
 * The user_liked_or_followed_list document (FirestoreUtility): the videos this device liked and the
 * accounts it followed, with their counts. Firestore writes a model through its getters and reads it
 * back through its setters, so each field has both.
 */
public class UserLikedOrFollowedListModel {
    private String androidID;
    private int totalFollowed;
    private int totalLiked;
    private List<String> userFollowedList;
    private List<String> userLikedList;
    private String username;

    public String getAndroidID() {
        return androidID;
    }

    public int getTotalFollowed() {
        return totalFollowed;
    }

    public int getTotalLiked() {
        return totalLiked;
    }

    public List<String> getUserFollowedList() {
        return userFollowedList;
    }

    public List<String> getUserLikedList() {
        return userLikedList;
    }

    public String getUsername() {
        return username;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public void setTotalFollowed(int totalFollowed) {
        this.totalFollowed = totalFollowed;
    }

    public void setTotalLiked(int totalLiked) {
        this.totalLiked = totalLiked;
    }

    public void setUserFollowedList(List<String> userFollowedList) {
        this.userFollowedList = userFollowedList;
    }

    public void setUserLikedList(List<String> userLikedList) {
        this.userLikedList = userLikedList;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
