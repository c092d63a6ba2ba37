/*
 * Stores sale cart rows in the SaleCartItem table through Room. The constructor sets up an
 * insert-or-replace adapter and shared statements that clear the cart, remove one product, and set
 * a product's quantity or selling price. insertItem uses the adapter and updateSellingPrice uses
 * the price statement; each is a blocking call in its own transaction. The statements that act on
 * a single product all match rows on productId.
 */
package com.pellavio.app.brilelor2.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pellavio.app.brilelor2.model.SaleCartItem;

import java.util.Collections;
import java.util.List;

public final class SaleCartDao_Impl implements SaleCartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SaleCartItem> __insertionAdapterOfSaleCartItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSellingPrice;

  public SaleCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaleCartItem = new EntityInsertionAdapter<SaleCartItem>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes parameter indexes 1 to 7 in bind. With OR REPLACE, inserting a
        // row that clashes on a unique key overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `SaleCartItem` (`productId`,`productName`,`productImage`,`productMrp`,`productQty`,`productVariant`,`sellingPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SaleCartItem value) {
        // productId is nullable, so a missing id is bound as NULL rather than as a number.
        if (value.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getProductId());
        }
        if (value.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductName());
        }
        if (value.getProductImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductImage());
        }
        statement.bindDouble(4, value.getProductMrp());
        statement.bindLong(5, value.getProductQty());
        if (value.getProductVariant() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProductVariant());
        }
        statement.bindDouble(7, value.getSellingPrice());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaleCartItem";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cart row with the given productId.
        final String _query = "Delete from salecartitem where productId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new quantity and parameter 2 the productId.
        final String _query = "UPDATE salecartitem SET productQty=? WHERE productId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSellingPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salecartitem SET sellingPrice=? WHERE productId=?";
        return _query;
      }
    };
  }


  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public long insertItem(SaleCartItem saleCartItem) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. If the insert throws, the success mark is
      // never set and endTransaction rolls back.
      long _result = __insertionAdapterOfSaleCartItem.insertAndReturnId(saleCartItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSellingPrice(long productId, float sellingPrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSellingPrice.acquire();
    int _argIndex = 1;
    // The float price is widened to double for binding, which exposes its binary rounding: 9.99f
    // is stored as 9.989999771118164.
    _stmt.bindDouble(_argIndex, sellingPrice);
    _argIndex = 2;
    // A productId that is not in the cart changes no row and raises no error; every row with that
    // productId gets the new price.
    _stmt.bindLong(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally block so the shared statement goes back to Room even when
      // the update throws.
      __preparedStmtOfUpdateSellingPrice.release(_stmt);
    }
  }
}
