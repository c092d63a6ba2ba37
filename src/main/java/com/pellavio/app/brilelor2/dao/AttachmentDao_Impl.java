/*
 * Holds Room statements for the Attachment table. There is an insert-or-replace adapter that
 * writes a fileName and an imageUrl, and a shared statement that deletes every attachment row. The
 * class keeps the database reference, which Room needs to compile these statements and reuse them
 * for each call.
 */
package com.pellavio.app.brilelor2.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavio.app.brilelor2.model.Attachment;

import java.util.Collections;
import java.util.List;

public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key overwrites the stored row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `Attachment` (`fileName`,`imageUrl`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Attachment value) {
        // Null fields are bound as SQL NULL, because bindString does not accept null.
        if (value.getFileName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFileName());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Attachment";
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
}
