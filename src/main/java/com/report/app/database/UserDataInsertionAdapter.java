/*
 * Tells Room how to insert one MyUserDatabaseModel into my_user_data, binding its five fields in
 * column order into the placeholders of createQuery.
 */
package com.report.app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

public final class UserDataInsertionAdapter extends EntityInsertionAdapter<MyUserDatabaseModel> {
    public UserDataInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new model with the default id lets SQLite
        // choose the key when dataBaseId is an integer primary key; OR ABORT makes a conflict
        // throw.
        return "INSERT OR ABORT INTO `my_user_data` (`dataBaseId`,`username`,`tiktok_id`,`avatar_medium`,`login`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MyUserDatabaseModel myUserDatabaseModel) {
        // Placeholder positions must match the column list in the query, from 1 to 5.
        supportSQLiteStatement.bindLong(1, (long) myUserDatabaseModel.getDataBaseId());
        if (myUserDatabaseModel.getUsername() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, myUserDatabaseModel.getUsername());
        }
        if (myUserDatabaseModel.getTiktok_id() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, myUserDatabaseModel.getTiktok_id());
        }
        if (myUserDatabaseModel.getAvatarMedium() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, myUserDatabaseModel.getAvatarMedium());
        }
        // login is written as 1 or 0, the same encoding the DAO reads back.
        supportSQLiteStatement.bindLong(5, myUserDatabaseModel.isLogin() ? 1 : 0);
    }
}
