/*
 * Stores and reads notification records in the NotificationContent table through Room. The
 * constructor prepares reusable statements once. The interface methods then do one of three
 * things: wrap an insert in a coroutine-run transaction, return LiveData whose query Room reruns
 * each time the table changes, or run a blocking UPDATE or DELETE inside a transaction. Every
 * write here goes to the table that both LiveData queries watch, so observers of
 * getAllNotifications and countByReadStatus receive fresh results after each committed write.
 */
package com.pellavio.app.brilelor2.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavio.app.brilelor2.model.NotificationContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * Shared full-row insert statement; Room binds it fresh from the entity on every insert.
   */
  private final EntityInsertionAdapter<NotificationContent> __insertionAdapterOfNotificationContent;

  /**
   * Deletes by notificationId only, so every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationContent> __deletionAdapterOfNotificationContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByDeeplink;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationContent = new EntityInsertionAdapter<NotificationContent>(__db) {
      @Override
      protected String createQuery() {
        // Sixteen columns are written, in the same order the bind method below fills them. nullif
        // makes a notificationId of 0 insert with no explicit key. With OR REPLACE, a row that
        // clashes on a unique key is replaced rather than causing an error.
        return "INSERT OR REPLACE INTO `NotificationContent` (`notificationId`,`timeStamp`,`title`,`content`,`bigImage`,`contentId`,`contentType`,`date`,`read`,`screen`,`deepLink`,`eventCategory`,`eventLabel`,`amount`,`filePath`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationContent value) {
        // Parameter indexes start at 1 and match the column list exactly, so adding a column means
        // renumbering every later bind.
        statement.bindLong(1, value.getNotificationId());
        statement.bindLong(2, value.getTimeStamp());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContent());
        }
        if (value.getBigImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBigImage());
        }
        // contentId is a nullable Long, so a missing id is stored as NULL rather than as a number.
        if (value.getContentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getContentId());
        }
        if (value.getContentType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContentType());
        }
        if (value.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDate());
        }
        // The read flag is stored as 1 or 0, and getAllNotifications maps any nonzero value back
        // to true.
        final int _tmp = value.getRead() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (value.getScreen() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getScreen());
        }
        if (value.getDeepLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDeepLink());
        }
        if (value.getEventCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEventCategory());
        }
        if (value.getEventLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getEventLabel());
        }
        if (value.getAmount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAmount());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getFilePath());
        }
        if (value.getCategory() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getCategory());
        }
      }
    };
    this.__deletionAdapterOfNotificationContent = new EntityDeletionOrUpdateAdapter<NotificationContent>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NotificationContent` WHERE `notificationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationContent value) {
        statement.bindLong(1, value.getNotificationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationContent";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new read flag and parameter 2 is the id, which matches the bind order
        // in updateReadStatus.
        final String _query = "UPDATE NotificationContent SET read=? WHERE  notificationId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotificationByDeeplink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationContent where deepLink =?";
        return _query;
      }
    };
  }


  /**
   * Returns the shared immutable empty list from Collections; trying to add to it throws.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final NotificationContent notification,
      Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute runs the callable on Room's coroutine dispatcher and completes the
    // continuation with the new row id. The Object returned is either that result or the coroutine
    // suspension marker, following Kotlin's suspend-function convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if insertAndReturnId returned. If the insert throws,
        // endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNotificationContent.insertAndReturnId(notification);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<NotificationContent>> getAllNotifications() {
    // Rows come back with the largest timeStamp first; rows with equal timeStamps have no
    // guaranteed order.
    final String _sql = "SELECT * from NotificationContent ORDER BY timeStamp DESC";
    // The query takes no arguments, hence 0 bind slots. The same statement object is reused each
    // time the LiveData queries again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever NotificationContent is invalidated while the LiveData is
    // observed, and posts the new list. The false argument means the query does not open its own
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NotificationContent"}, false, new Callable<List<NotificationContent>>() {
      @Override
      public List<NotificationContent> call() throws Exception {
        // Each run opens a fresh cursor, which the finally block closes even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * still maps correctly
          // if the column order changes; a missing column throws.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImage");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCategory");
          final int _cursorIndexOfEventLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLabel");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // The list is sized to the row count up front, so it does not grow during the loop.
          final List<NotificationContent> _result = new ArrayList<NotificationContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationContent _item;
            _item = new NotificationContent();
            final int _tmpNotificationId;
            // notificationId and timeStamp go into primitive fields, so they are read without a
            // null check.
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            _item.setNotificationId(_tmpNotificationId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpTitle;
            // isNull is checked before reading, so a stored NULL reaches the entity as null; the
            // same pattern repeats for each nullable text column below.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpBigImage;
            if (_cursor.isNull(_cursorIndexOfBigImage)) {
              _tmpBigImage = null;
            } else {
              _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
            }
            _item.setBigImage(_tmpBigImage);
            final Long _tmpContentId;
            // contentId needs the NULL check, because getLong returns a primitive long and cannot
            // produce the null that the entity expects for a missing id.
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _item.setContentType(_tmpContentType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Any nonzero stored value counts as read: 1 gives true and 0 gives false.
            _tmpRead = _tmp != 0;
            _item.setRead(_tmpRead);
            final String _tmpScreen;
            if (_cursor.isNull(_cursorIndexOfScreen)) {
              _tmpScreen = null;
            } else {
              _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
            }
            _item.setScreen(_tmpScreen);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _item.setDeepLink(_tmpDeepLink);
            final String _tmpEventCategory;
            if (_cursor.isNull(_cursorIndexOfEventCategory)) {
              _tmpEventCategory = null;
            } else {
              _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
            }
            _item.setEventCategory(_tmpEventCategory);
            final String _tmpEventLabel;
            if (_cursor.isNull(_cursorIndexOfEventLabel)) {
              _tmpEventLabel = null;
            } else {
              _tmpEventLabel = _cursor.getString(_cursorIndexOfEventLabel);
            }
            _item.setEventLabel(_tmpEventLabel);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun shares the query statement, so it goes back to Room's pool only when this
        // callable is garbage-collected, not after each call.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countByReadStatus(boolean status) {
    final String _sql = "SELECT count(*) from NotificationContent WHERE read =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = status ? 1 : 0;
    // The flag is bound once, here. The returned LiveData therefore always counts rows with the
    // status given at creation, and counting the other status needs a separate call.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NotificationContent"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields a single row. The branches give null, not 0, if there is no row or the
          // value is NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateReadStatus(int id, boolean status) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled UPDATE; the outer finally block returns it to Room even if
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how insert stores the flag.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // An id with no matching row updates nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    try {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls the update
      // back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public void deleteByDeeplink(String deepLink) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByDeeplink.acquire();
    int _argIndex = 1;
    // SQL equality with a bound NULL matches no rows, so a null deep link deletes nothing.
    if (deepLink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deepLink);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row whose deep link equals the argument exactly, which can be more than
        // one row.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally block so the shared statement goes back to Room even when
      // the delete throws.
      __preparedStmtOfDeleteNotificationByDeeplink.release(_stmt);
    }
  }
}
