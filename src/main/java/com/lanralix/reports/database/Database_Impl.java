/*
 * A concrete database that builds the open helper for its single my_user_data table and hands out
 * a lazily created UserDataDao. Method d builds an anonymous callback whose methods create the
 * table plus a master row, drop the table, store the opened connection, and check the live schema
 * against the expected columns. That callback and two fixed strings go into an o_2. Together with
 * the configuration's context and name, the o_2 yields the returned f2.b_2. Methods c and e supply
 * the table list and a map entry for UserDataDao with an empty class list.
 */
package com.lanralix.reports.database;

import android.content.Context;

import b2.e_2;
import b2.k_2;
import b2.n_2;
import b2.o_2;

import dao.UserDataDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
    // Volatile, so the double-checked creation in userDao publishes a fully built instance to
    // other threads.
    public volatile UserDataDao _userDao;

    @Override
    public e2.c_2 d(e_2 configuration) {
        o_2 _openCallback = new o_2(configuration, new o_2.a_2(3) {
            @Override
            public void a(e2.a_2 _db) {
                // Column names, types and NOT NULL flags here must match the expected set built in
                // g, or that check returns a mismatch.
                _db.u("CREATE TABLE IF NOT EXISTS `my_user_data` (`dataBaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `tiktok_id` TEXT, `avatar_medium` TEXT, `login` INTEGER NOT NULL)");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored string is the same one passed as the first fixed string to o_2 below.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f86df567cedd6556fb0af0fd1195c072')");
            }

            @Override
            public void b(e2.a_2 _db) {
                // Only the table is dropped. The loop that follows just checks each entry of h for
                // null and calls nothing on it.
                _db.u("DROP TABLE IF EXISTS `my_user_data`");
                List<n_2.b_2> _callbacks = Database_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(Database_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(e2.a_2 _db) {
                List<n_2.b_2> _callbacks = Database_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(Database_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(e2.a_2 _db) {
                // Stores the connection in field a and passes it to i before each registered entry
                // of h is called with it.
                Database_Impl.this.a = _db;
                Database_Impl.this.i(_db);
                List<n_2.b_2> _callbacks = Database_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Database_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(e2.a_2 _db) {
            }

            @Override
            public void f(e2.a_2 _db) {
                d2.c_2.a(_db);
            }

            @Override
            public o_2.b_2 g(e2.a_2 _db) {
                // Builds the expected shape of my_user_data. The boolean matches NOT NULL in the
                // CREATE statement: true for dataBaseId and login, false for the three TEXT
                // columns. The fourth argument is 1 only for dataBaseId, the primary key. The
                // shape has no foreign keys or indices.
                final HashMap<String, d2.e_2.a_2> _columnsMyUserDatabase = new HashMap<String, d2.e_2.a_2>(5);
                _columnsMyUserDatabase.put("dataBaseId", new d2.e_2.a_2("dataBaseId", "INTEGER", true, 1, null, 1));
                _columnsMyUserDatabase.put("username", new d2.e_2.a_2("username", "TEXT", false, 0, null, 1));
                _columnsMyUserDatabase.put("tiktok_id", new d2.e_2.a_2("tiktok_id", "TEXT", false, 0, null, 1));
                _columnsMyUserDatabase.put("avatar_medium", new d2.e_2.a_2("avatar_medium", "TEXT", false, 0, null, 1));
                _columnsMyUserDatabase.put("login", new d2.e_2.a_2("login", "INTEGER", true, 0, null, 1));
                final HashSet<d2.e_2.b_2> _foreignKeysMyUserDatabase = new HashSet<d2.e_2.b_2>(0);
                final HashSet<d2.e_2.d_2> _indicesMyUserDatabase = new HashSet<d2.e_2.d_2>(0);
                final d2.e_2 _infoMyUserDatabase = new d2.e_2("my_user_data", _columnsMyUserDatabase, _foreignKeysMyUserDatabase, _indicesMyUserDatabase);
                // Reads the table as it exists on the connection and compares the two with equals.
                // Any difference returns a false result whose message lists both the expected and
                // the found structure.
                final d2.e_2 _existingMyUserDatabase = d2.e_2.a(_db, "my_user_data");
                if (!_infoMyUserDatabase.equals(_existingMyUserDatabase)) {
                    return new o_2.b_2(false, "my_user_data(com.lanralix.reports.model.databasemodel.MyUserDatabaseModel).\n"
                            + " Expected:\n" + _infoMyUserDatabase + "\n"
                            + " Found:\n" + _existingMyUserDatabase);
                }
                return new o_2.b_2(true, null);
            }
        }, "f86df567cedd6556fb0af0fd1195c072", "6ff5a954543ea40076e0aedaf35faca3");
        Context _context = configuration.b;
        String _name = configuration.c;
        if (_context == null) {
            // A null context stops creation here, after the callback is built but before any
            // helper exists.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        f2.c_2 _factory = (f2.c_2) configuration.a;
        return new f2.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public k_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty, so no shadow or view tables are registered and only my_user_data is
        // listed.
        return new k_2(this, _shadowTablesMap, _viewTables, "my_user_data");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // UserDataDao maps to an empty list, so no extra classes are registered for it.
        _typeConvertersMap.put(UserDataDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public UserDataDao userDao() {
        // Fast path without locking once the dao exists. The second null check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDataDaoImpl(this);
                }
                return _userDao;
            }
        }
    }
}
