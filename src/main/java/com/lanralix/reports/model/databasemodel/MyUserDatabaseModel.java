/*
 * Holds five user attributes: an integer database id, a login flag, a username, an avatarMedium
 * string and a tiktok_id string. The class has no constructor, so a new instance starts with id 0,
 * login false and all three strings null, and each value is filled in afterwards through its own
 * setter.
 */
package com.lanralix.reports.model.databasemodel;

public class MyUserDatabaseModel {

    private int dataBaseId;
    /**
     * Stays false until setLogin(true) is called; isLogin returns the stored value unchanged.
     */
    private boolean login;
    private String username;
    private String avatarMedium;
    private String tiktok_id;


    public String getAvatarMedium() {
        return avatarMedium;
    }

    public int getDataBaseId() {
        return dataBaseId;
    }

    public String getTiktok_id() {
        return tiktok_id;
    }

    public String getUsername() {
        return username;
    }

    public boolean isLogin() {
        return login;
    }

    public void setAvatarMedium(String avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public void setDataBaseId(int dataBaseId) {
        this.dataBaseId = dataBaseId;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setTiktok_id(String tiktok_id) {
        this.tiktok_id = tiktok_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
