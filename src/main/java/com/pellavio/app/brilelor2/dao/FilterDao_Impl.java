/*
 * Defines Room statements for the Filter table. An insert-or-replace adapter maps a Filter's id,
 * key, display name and two flags to columns, and a shared statement deletes every filter row. The
 * database reference is kept so that Room can compile these statements and reuse them.
 */
package com.pellavio.app.brilelor2.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavio.app.brilelor2.model.Filter;

import java.util.Collections;
import java.util.List;

public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Filter whose id is still 0 is inserted
        // without an explicit key. Any other id is written as given, and because of OR REPLACE it
        // overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `Filter` (`id`,`key`,`display_name`,`isSingleValue`,`isRelation`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Filter value) {
        // Parameter indexes start at 1 and follow the column list above exactly.
        statement.bindLong(1, value.getId());
        if (value.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKey());
        }
        if (value.getDisplay_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDisplay_name());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int _tmp = value.isSingleValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = value.isRelation() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter";
        return _query;
      }
    };
  }


  public static List emptyList() {
    return Collections.emptyList();
  }
}
