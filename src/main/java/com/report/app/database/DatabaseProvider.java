/*
 * Builds the Room database file user.db once, stores it in the static Database.instance, and hands
 * out that database and its user DAO through public fields.
 */
package com.report.app.database;

import android.app.Application;

import androidx.room.Room;

public final class DatabaseProvider {
    public Database database;
    public UserDao userDataDao;

    public DatabaseProvider(Application application) {
        // Checked again inside the lock so two threads racing here build only one database.
        if (Database.instance == null) {
            synchronized (Database.class) {
                if (Database.instance == null) {
                    Database.instance = (Database) Room.databaseBuilder(application, Database.class, "user.db").fallbackToDestructiveMigration().build();
                }
            }
        }
        this.database = Database.instance;
        this.userDataDao = this.database.userDao();
        this.userDataDao.getAllUsers();
    }
}
