/*
 * Implements the Room database declared in Database. It builds the SQLite open helper whose
 * callbacks create, drop, open and validate the single my_user_data table at schema version 3,
 * sets up change tracking for that table, and gives out one UserDataDaoImpl created on first use.
 * RoomOpenHelper calls createAllTables for a new file, checks an existing file with
 * onValidateSchema, and calls onOpen, which records the connection before the invalidation tracker
 * starts. clearAllTables empties the table and then compacts the file.
 */
package com.report.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
    // Volatile so that the double-checked locking in userDao publishes a fully built instance to
    // other threads.
    public volatile UserDataDaoImpl _userDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version given to the delegate must equal the version in the Database annotation. The
        // first hash string passed after the delegate is the one written into room_master_table,
        // which RoomOpenHelper compares when a file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must match the expected map in onValidateSchema exactly, or
                // opening an existing file fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `my_user_data` (`dataBaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `tiktok_id` TEXT, `avatar_medium` TEXT, `login` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that must match the one passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f86df567cedd6556fb0af0fd1195c072')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs for a destructive migration; the registered callbacks are told only after
                // the table has been dropped.
                _db.execSQL("DROP TABLE IF EXISTS `my_user_data`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection must be stored before the invalidation tracker is set up on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected schema for my_user_data. Each column gives its name, type, NOT NULL
                // flag and primary key position; dataBaseId is key position 1, and login is NOT
                // NULL as in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsMyUserDatabaseModel = new HashMap<String, TableInfo.Column>(5);
                _columnsMyUserDatabaseModel.put("dataBaseId", new TableInfo.Column("dataBaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMyUserDatabaseModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMyUserDatabaseModel.put("tiktok_id", new TableInfo.Column("tiktok_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMyUserDatabaseModel.put("avatar_medium", new TableInfo.Column("avatar_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMyUserDatabaseModel.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMyUserDatabaseModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMyUserDatabaseModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyUserDatabaseModel = new TableInfo("my_user_data", _columnsMyUserDatabaseModel, _foreignKeysMyUserDatabaseModel, _indicesMyUserDatabaseModel);
                // Reads the real table from the file. On any difference, the failed result carries
                // both descriptions and Room refuses to open the database.
                final TableInfo _existingMyUserDatabaseModel = TableInfo.read(_db, "my_user_data");
                if (!_infoMyUserDatabaseModel.equals(_existingMyUserDatabaseModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "my_user_data(com.report.app.model.databasemodel.MyUserDatabaseModel).\n"
                            + " Expected:\n" + _infoMyUserDatabaseModel + "\n"
                            + " Found:\n" + _existingMyUserDatabaseModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f86df567cedd6556fb0af0fd1195c072", "6ff5a954543ea40076e0aedaf35faca3");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only my_user_data is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_user_data");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `my_user_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction has ended so the file can be
            // compacted. VACUUM runs only outside a transaction, because SQLite rejects it inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // UserDao needs no type converters.
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is empty.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public UserDao userDao() {
        // Fast path with no locking; the check inside the synchronized block makes sure only one
        // instance is ever created.
        if (_userDaoImpl != null) {
            return _userDaoImpl;
        } else {
            synchronized (this) {
                if (_userDaoImpl == null) {
                    _userDaoImpl = new UserDataDaoImpl(this);
                }
                return _userDaoImpl;
            }
        }
    }
}
