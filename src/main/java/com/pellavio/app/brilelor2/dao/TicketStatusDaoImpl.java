/*
 * Implements QuantityUpdater on a Room database for the TicketStatus table, whose rows pair an
 * integer id with an integer seenStatus. The constructor builds statements bound to the given
 * database. updateCount acquires the shared UPDATE statement, binds seenStatus and then id, runs
 * it inside a transaction and hands the statement back. getEmptyList supplies the empty
 * type-converter list that AppDatabase_Impl registers for QuantityUpdater.
 */
package com.pellavio.app.brilelor2.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.pellavio.app.brilelor2.model.TicketStatus;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TicketStatusDaoImpl implements QuantityUpdater {
  private final RoomDatabase db;

  private final androidx.room.EntityInsertionAdapter<TicketStatus> insertionAdapterOfTicketStatus;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfUpdateSeenStatus;

  public TicketStatusDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfTicketStatus = new androidx.room.EntityInsertionAdapter<TicketStatus>(__db) {
      @Override
      protected String createQuery() {
        // id is the primary key of TicketStatus, so inserting a row whose id already exists
        // replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `TicketStatus` (`id`,`seenStatus`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TicketStatus entity) {
        bindTicketStatus(statement, entity);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TicketStatus";
        return _query;
      }
    };
    this.preparedStmtOfUpdateSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TicketStatus SET seenStatus=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Placeholder 1 takes id and placeholder 2 takes seenStatus, the column order of the INSERT
   * query above.
   */
  private void bindTicketStatus(SupportSQLiteStatement statement, TicketStatus value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getSeenStatus());
  }

  @Override
  public void updateCount(int seenStatus, long id) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateSeenStatus.acquire();
    int _argIndex = 1;
    // seenStatus fills the first ? and id the second, the order in "SET seenStatus=? WHERE id=?",
    // so swapping them would write to the wrong row. When no row has that id, nothing changes and
    // no error is raised.
    _stmt.bindLong(_argIndex, seenStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The outer finally returns the statement through release even when execution throws.
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // setTransactionSuccessful is reached only when executeUpdateDelete returns normally, while
        // endTransaction runs either way.
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.preparedStmtOfUpdateSeenStatus.release(_stmt);
    }
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
