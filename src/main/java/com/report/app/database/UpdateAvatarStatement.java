/*
 * Holds a reusable Room statement that sets avatar_medium on rows matching a username; argument 1
 * is the avatar, argument 2 the username.
 */
package com.report.app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAvatarStatement extends SharedSQLiteStatement {
    public UpdateAvatarStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE my_user_data SET avatar_medium = ? WHERE username =?";
    }
}
