/*
 * Holds a reusable Room statement that sets the login flag on rows matching a username; argument 1
 * is the flag, argument 2 the username.
 */
package com.report.app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLoginStatement extends SharedSQLiteStatement {
    public UpdateLoginStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE my_user_data SET login = ? WHERE username =?";
    }
}
