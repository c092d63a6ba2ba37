package com.pellavio.app.brilelor2.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.pellavio.app.brilelor2.model.TicketStatus;

import java.util.Collections;
import java.util.List;

import v3.k_2;

/**
 * Applies seenStatus updates to TicketStatus rows. Each SQL statement is built once here and
 * reused on every call.
 */
public final class TicketStatusDaoImpl implements QuantityUpdater {
  private final RoomDatabase db;

  private final androidx.room.i_2<TicketStatus> insertionAdapterOfTicketStatus;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfUpdateSeenStatus;

  public TicketStatusDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfTicketStatus = new androidx.room.i_2<TicketStatus>(__db) {
      @Override
      protected String e() {
        // OR REPLACE makes a row with an existing id overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `TicketStatus` (`id`,`seenStatus`) VALUES (?,?)";
      }

      @Override
      protected void i(k_2 statement, TicketStatus entity) {
        bindTicketStatus(statement, entity);
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE from TicketStatus";
        return _query;
      }
    };
    this.preparedStmtOfUpdateSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE TicketStatus SET seenStatus=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Index 1 binds id and index 2 binds seenStatus, in the INSERT's column order.
   */
  private void bindTicketStatus(k_2 statement, TicketStatus value) {
    statement.X1(1, value.getId());
    statement.X1(2, value.getSeenStatus());
  }

  @Override
  public void updateCount(int seenStatus, long id) {
    this.db.d();
    final k_2 _stmt = this.preparedStmtOfUpdateSeenStatus.b();
    int _argIndex = 1;
    // seenStatus fills the first placeholder and id the second. Swapping them would update the
    // wrong row. An unknown id changes nothing and adds no row.
    _stmt.X1(_argIndex, seenStatus);
    _argIndex = 2;
    _stmt.X1(_argIndex, id);
    // The outer finally returns the statement through h even when execution throws.
    try {
      this.db.e();
      try {
        _stmt.h0();
        // D is reached only when h0 returns normally, while j runs either way.
        this.db.D();
      } finally {
        this.db.j();
      }
    } finally {
      this.preparedStmtOfUpdateSeenStatus.h(_stmt);
    }
  }

  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
