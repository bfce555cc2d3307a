/*
 * Room database at schema version 3 holding the my_user_data entity and giving out UserDao.
 */
package com.report.app.database;

import androidx.room.RoomDatabase;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

@androidx.room.Database(entities = {MyUserDatabaseModel.class}, version = 3, exportSchema = false)
public abstract class Database extends RoomDatabase {
    public static volatile Database instance;

    public abstract UserDao userDao();
}
