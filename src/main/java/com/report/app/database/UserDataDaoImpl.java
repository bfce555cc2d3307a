/*
 * Implements the user DAO over the my_user_data table by binding values into Room statements and
 * reading cursors back into MyUserDatabaseModel objects. Writes go through the insertion, deletion
 * and update adapters or the shared login statement. Each write runs in a transaction that commits
 * only if the write returns normally. getAllUsers defers its query to an RxJava Single, while
 * findTiktokId queries on the calling thread. Acquired statements are released after use, or on
 * finalization for the deferred query.
 */
package com.report.app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.report.app.model.databasemodel.MyUserDatabaseModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDataDaoImpl implements UserDao {
    /**
     * The adapters and the login statement are all built against this same database, so their
     * writes share its transactions.
     */
    public final RoomDatabase __db;

    public final UserDataInsertionAdapter __insertionAdapterOfMyUserDatabaseModel;

    public final UserDataDeletionAdapter __deletionAdapterOfMyUserDatabaseModel;

    public final UserDataUpdateAdapter __updateAdapterOfMyUserDatabaseModel;

    public final UpdateLoginStatement __preparedStmtOfUpdateLoginStatus;

    public UserDataDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyUserDatabaseModel = new UserDataInsertionAdapter(__db);
        this.__deletionAdapterOfMyUserDatabaseModel = new UserDataDeletionAdapter(__db);
        this.__updateAdapterOfMyUserDatabaseModel = new UserDataUpdateAdapter(__db);
        this.__preparedStmtOfUpdateLoginStatus = new UpdateLoginStatement(__db);
        // The avatar statement is created but not kept
        new UpdateAvatarStatement(__db);
    }

    @Override
    public void insertUser(final MyUserDatabaseModel myUserDatabaseModel) {
        // Room's check that the caller is not inside a suspending transaction, which this blocking
        // path cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the model and runs INSERT OR ABORT, so a constraint conflict
            // throws and the commit below is skipped.
            __insertionAdapterOfMyUserDatabaseModel.insert(myUserDatabaseModel);
            // Reached only if the insert did not throw; without it endTransaction rolls the insert
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUser(final MyUserDatabaseModel myUserDatabaseModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose dataBaseId equals the model's; if no row matches, nothing is
            // deleted and nothing is thrown.
            __deletionAdapterOfMyUserDatabaseModel.handle(myUserDatabaseModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUser(final MyUserDatabaseModel myUserDatabaseModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites every column of the row matched by the model's dataBaseId; a model whose id
            // is not in the table changes no rows.
            __updateAdapterOfMyUserDatabaseModel.handle(myUserDatabaseModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateLoginStatus(final String username, final Boolean newLoginStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoginStatus.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        // The nullable Boolean becomes 1, 0 or SQL NULL; for example Boolean.TRUE binds 1, which
        // getAllUsers reads back as true because it is nonzero.
        if (newLoginStatus == null) {
            _tmp = null;
        } else {
            _tmp = newLoginStatus ? 1 : 0;
        }
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null username binds NULL, and because username = NULL is never true in SQL, no row is
        // updated.
        if (username == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, username);
        }
        // Unlike the adapter methods, binding happens before the transaction opens; only the
        // execute runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the compiled statement to Room for reuse; doing this in finally means a
            // failed update still frees it.
            __preparedStmtOfUpdateLoginStatus.release(_stmt);
        }
    }

    @Override
    public Single<List<MyUserDatabaseModel>> getAllUsers() {
        final String _sql = "SELECT * from my_user_data";
        // Takes zero bound arguments; the query object is not run here but captured by the
        // callable below, so it must stay unreleased until that callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs when the Single is subscribed, on the subscriber's scheduler, not when
        // getAllUsers returns.
        return RxRoom.createSingle(new Callable<List<MyUserDatabaseModel>>() {
            @Override
            public List<MyUserDatabaseModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of reading the wrong one.
                    final int _cursorIndexOfDataBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataBaseId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfTiktokId = CursorUtil.getColumnIndexOrThrow(_cursor, "tiktok_id");
                    final int _cursorIndexOfAvatarMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_medium");
                    final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
                    // Pre-sized to the row count, so an empty table yields an empty list rather
                    // than null.
                    final List<MyUserDatabaseModel> _result = new ArrayList<MyUserDatabaseModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MyUserDatabaseModel _item;
                        _item = new MyUserDatabaseModel();
                        final int _tmpDataBaseId;
                        _tmpDataBaseId = _cursor.getInt(_cursorIndexOfDataBaseId);
                        _item.setDataBaseId(_tmpDataBaseId);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        _item.setUsername(_tmpUsername);
                        final String _tmpTiktok_id;
                        if (_cursor.isNull(_cursorIndexOfTiktokId)) {
                            _tmpTiktok_id = null;
                        } else {
                            _tmpTiktok_id = _cursor.getString(_cursorIndexOfTiktokId);
                        }
                        _item.setTiktok_id(_tmpTiktok_id);
                        final String _tmpAvatarMedium;
                        if (_cursor.isNull(_cursorIndexOfAvatarMedium)) {
                            _tmpAvatarMedium = null;
                        } else {
                            _tmpAvatarMedium = _cursor.getString(_cursorIndexOfAvatarMedium);
                        }
                        _item.setAvatarMedium(_tmpAvatarMedium);
                        final boolean _tmpIsLogin;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
                        // login is stored as an integer: 0 maps to false and any other value, such
                        // as 1, maps to true.
                        _tmpIsLogin = _tmp != 0;
                        _item.setLogin(_tmpIsLogin);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and returns the query object to Room;
            // the finally above only closes the cursor.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public String findTiktokId(final String tiktok_id) {
        // Returns the stored value equal to the argument, so a non-null result means a matching
        // row exists; limit 1 stops at the first match.
        final String _sql = "SELECT tiktok_id FROM my_user_data WHERE tiktok_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tiktok_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tiktok_id);
        }
        // Runs synchronously on the caller's thread, unlike getAllUsers.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // An empty result gives null; column 0 is the only column selected.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to Room.
            _cursor.close();
            _statement.release();
        }
    }
}
