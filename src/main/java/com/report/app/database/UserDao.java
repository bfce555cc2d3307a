/*
 * Room data access methods for the my_user_data table, for reading, inserting, updating and
 * deleting users and for changing a user's login flag.
 */
package com.report.app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * The Single emits the whole table as a list, which may be empty.
     */
    @Query("SELECT * from my_user_data")
    Single<List<MyUserDatabaseModel>> getAllUsers();

    @Insert
    void insertUser(MyUserDatabaseModel myUserDatabaseModel);

    /**
     * Returns the id itself when a row has it and null when none does.
     */
    @Query("SELECT tiktok_id FROM my_user_data WHERE tiktok_id = :tiktok_id limit 1")
    String findTiktokId(String tiktok_id);

    /**
     * Matches the row by its primary key, dataBaseId.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUser(MyUserDatabaseModel myUserDatabaseModel);


    @Delete
    void deleteUser(MyUserDatabaseModel myUserDatabaseModel);

    /**
     * Selects rows by username, not by tiktok_id, and stores the Boolean in the INTEGER login
     * column.
     */
    @Query("UPDATE my_user_data SET login = :loginType WHERE username =:tiktok_username")
    void updateLoginStatus(String tiktok_username, Boolean loginType);

    
}
