/*
 * Tells Room how to overwrite one stored MyUserDatabaseModel, rewriting all five columns of the
 * row whose dataBaseId matches the model's.
 */
package com.report.app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

public final class UserDataUpdateAdapter extends EntityDeletionOrUpdateAdapter<MyUserDatabaseModel> {
    public UserDataUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, SQLite deletes
        // the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `my_user_data` SET `dataBaseId` = ?,`username` = ?,`tiktok_id` = ?,`avatar_medium` = ?,`login` = ? WHERE `dataBaseId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MyUserDatabaseModel myUserDatabaseModel) {
        // Slot 1 sets the new id and slot 6 selects the row; both get the same id, so the key
        // itself never changes.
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
        // login is written as 1 or 0, matching how the DAO reads it back.
        supportSQLiteStatement.bindLong(5, myUserDatabaseModel.isLogin() ? 1 : 0);
        supportSQLiteStatement.bindLong(6, (long) myUserDatabaseModel.getDataBaseId());
    }
}
