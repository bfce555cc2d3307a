/*
 * Maps one row of the Room table my_user_data: a generated id, username, tiktok_id, avatar_medium
 * and a login flag. The fields are private, so Room reads and writes each column through its
 * matching getter and setter pair.
 */
package com.report.app.model.databasemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "my_user_data")
public class MyUserDatabaseModel {

    /**
     * With autoGenerate, a new instance keeps the int default of 0, so each insert gets a fresh id
     * from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    private int dataBaseId;

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "tiktok_id")
    private String tiktok_id;

    @ColumnInfo(name = "avatar_medium")
    private String avatarMedium;

    /**
     * Room stores a boolean as an INTEGER column holding 0 or 1.
     */
    @ColumnInfo(name = "login")
    private boolean login;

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
