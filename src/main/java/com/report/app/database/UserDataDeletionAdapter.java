/*
 * Tells Room how to delete one MyUserDatabaseModel. The row is matched only by its dataBaseId,
 * which bind places into the single placeholder.
 */
package com.report.app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

public final class UserDataDeletionAdapter extends EntityDeletionOrUpdateAdapter<MyUserDatabaseModel> {
    public UserDataDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `my_user_data` WHERE `dataBaseId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MyUserDatabaseModel myUserDatabaseModel) {
        // The model's other fields are ignored; a model with id 0 deletes only a row whose id is
        // 0.
        supportSQLiteStatement.bindLong(1, (long) myUserDatabaseModel.getDataBaseId());
    }
}
