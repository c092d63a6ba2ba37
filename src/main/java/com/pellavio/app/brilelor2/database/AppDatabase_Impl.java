package com.pellavio.app.brilelor2.database;

import androidx.room.RoomDatabase;
import androidx.room.f_2;
import androidx.room.n_2;
import androidx.room.u_2;

import com.pellavio.app.brilelor2.dao.AttachmentDao;
import com.pellavio.app.brilelor2.dao.AttachmentDao_Impl;
import com.pellavio.app.brilelor2.dao.FilterDao;
import com.pellavio.app.brilelor2.dao.FilterDao_Impl;
import com.pellavio.app.brilelor2.dao.NotificationDao;
import com.pellavio.app.brilelor2.dao.NotificationDao_Impl;
import com.pellavio.app.brilelor2.dao.QuantityUpdater;
import com.pellavio.app.brilelor2.dao.SaleCartDao;
import com.pellavio.app.brilelor2.dao.SaleCartDao_Impl;
import com.pellavio.app.brilelor2.dao.TicketStatusDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t3.b_2;
import t3.d_2;
import v3.g_2;
import v3.h_2;

/**
 * Room database over five tables. Each DAO is created lazily, once, and then shared.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile FilterDao _filterDao;

  private volatile AttachmentDao _imageDao;

  private volatile NotificationDao _notificationDao;

  private volatile SaleCartDao _saleDao;

  private volatile QuantityUpdater _ticketStatusDao;

  @Override
  protected h_2 i(f_2 config) {
    // The hash written to room_master_table below must stay identical to the first string passed
    // after this callback.
    final u_2 _openCallback = new u_2(config, new u_2.b_2(33) {
      @Override
      public void a(g_2 db) {
        // IF NOT EXISTS makes each creation step harmless when the table already exists.
        db.b0("CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `display_name` TEXT, `isSingleValue` INTEGER NOT NULL, `isRelation` INTEGER NOT NULL)");
        // productId is INTEGER PRIMARY KEY without NOT NULL, so SQLite assigns a rowid value when
        // null is inserted.
        db.b0("CREATE TABLE IF NOT EXISTS `SaleCartItem` (`productId` INTEGER, `productName` TEXT, `productImage` TEXT, `productMrp` REAL NOT NULL, `productQty` INTEGER NOT NULL, `productVariant` TEXT, `sellingPrice` REAL NOT NULL, PRIMARY KEY(`productId`))");
        db.b0("CREATE TABLE IF NOT EXISTS `NotificationContent` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `bigImage` TEXT, `contentId` INTEGER, `contentType` TEXT, `date` TEXT, `read` INTEGER NOT NULL, `screen` TEXT, `deepLink` TEXT, `eventCategory` TEXT, `eventLabel` TEXT, `amount` TEXT, `filePath` TEXT, `category` TEXT)");
        db.b0("CREATE TABLE IF NOT EXISTS `Attachment` (`fileName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`fileName`))");
        // id has no AUTOINCREMENT, so callers must supply it. A duplicate id hits the primary key
        // unless the insert uses OR REPLACE.
        db.b0("CREATE TABLE IF NOT EXISTS `TicketStatus` (`id` INTEGER NOT NULL, `seenStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.b0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with OR REPLACE keeps exactly one row in this table.
        db.b0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '958e9d3dff98bc3cbf4125e50ae9303c')");
      }

      @Override
      public void b(g_2 db) {
        // Drops every table, then lets each registered callback react. A null callback list is
        // skipped.
        db.b0("DROP TABLE IF EXISTS `Filter`");
        db.b0("DROP TABLE IF EXISTS `SaleCartItem`");
        db.b0("DROP TABLE IF EXISTS `NotificationContent`");
        db.b0("DROP TABLE IF EXISTS `Attachment`");
        db.b0("DROP TABLE IF EXISTS `TicketStatus`");
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // mDatabase is assigned before x(db) and the callbacks run, so both see it already set.
        mDatabase = db;
        x(db);
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        b_2.a(db);
      }

      // Compares the expected columns with the ones found on disk, table by table. The first
      // mismatch ends the check, and only that table is reported.
      @Override
      public u_2.c_2 g(g_2 db) {
        final HashMap<String, d_2.a_2> _columnsFilter = new HashMap<String, d_2.a_2>(5);
        // The third and fourth arguments mirror NOT NULL and the primary-key position in the
        // CREATE statement, so change them together. For example, id is NOT NULL and the key
        // (true, 1), while key is nullable and not a key (false, 0).
        _columnsFilter.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFilter.put("key", new d_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsFilter.put("display_name", new d_2.a_2("display_name", "TEXT", false, 0, null, 1));
        _columnsFilter.put("isSingleValue", new d_2.a_2("isSingleValue", "INTEGER", true, 0, null, 1));
        _columnsFilter.put("isRelation", new d_2.a_2("isRelation", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFilter = new HashSet(0);
        final HashSet _indicesFilter = new HashSet(0);
        final d_2 _infoFilter = new d_2("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final d_2 _existingFilter = d_2.a(db, "Filter");
        if (!_infoFilter.equals(_existingFilter)) {
          return new u_2.c_2(false, "Filter(com.pellavio.app.brilelor2.model.Filter).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        final HashMap<String, d_2.a_2> _columnsSaleCartItem = new HashMap<String, d_2.a_2>(7);
        // productId is nullable here (false) yet still key position 1, matching its CREATE
        // statement.
        _columnsSaleCartItem.put("productId", new d_2.a_2("productId", "INTEGER", false, 1, null, 1));
        _columnsSaleCartItem.put("productName", new d_2.a_2("productName", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("productImage", new d_2.a_2("productImage", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("productMrp", new d_2.a_2("productMrp", "REAL", true, 0, null, 1));
        _columnsSaleCartItem.put("productQty", new d_2.a_2("productQty", "INTEGER", true, 0, null, 1));
        _columnsSaleCartItem.put("productVariant", new d_2.a_2("productVariant", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("sellingPrice", new d_2.a_2("sellingPrice", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysSaleCartItem = new HashSet(0);
        final HashSet _indicesSaleCartItem = new HashSet(0);
        final d_2 _infoSaleCartItem = new d_2("SaleCartItem", _columnsSaleCartItem, _foreignKeysSaleCartItem, _indicesSaleCartItem);
        final d_2 _existingSaleCartItem = d_2.a(db, "SaleCartItem");
        if (!_infoSaleCartItem.equals(_existingSaleCartItem)) {
          return new u_2.c_2(false, "SaleCartItem(com.pellavio.app.brilelor2.model.SaleCartItem).\n"
                  + " Expected:\n" + _infoSaleCartItem + "\n"
                  + " Found:\n" + _existingSaleCartItem);
        }
        final HashMap<String, d_2.a_2> _columnsNotificationContent = new HashMap<String, d_2.a_2>(16);
        _columnsNotificationContent.put("notificationId", new d_2.a_2("notificationId", "INTEGER", true, 1, null, 1));
        _columnsNotificationContent.put("timeStamp", new d_2.a_2("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsNotificationContent.put("title", new d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("content", new d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("bigImage", new d_2.a_2("bigImage", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("contentId", new d_2.a_2("contentId", "INTEGER", false, 0, null, 1));
        _columnsNotificationContent.put("contentType", new d_2.a_2("contentType", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("date", new d_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("read", new d_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsNotificationContent.put("screen", new d_2.a_2("screen", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("deepLink", new d_2.a_2("deepLink", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("eventCategory", new d_2.a_2("eventCategory", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("eventLabel", new d_2.a_2("eventLabel", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("amount", new d_2.a_2("amount", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("filePath", new d_2.a_2("filePath", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("category", new d_2.a_2("category", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotificationContent = new HashSet(0);
        final HashSet _indicesNotificationContent = new HashSet(0);
        final d_2 _infoNotificationContent = new d_2("NotificationContent", _columnsNotificationContent, _foreignKeysNotificationContent, _indicesNotificationContent);
        final d_2 _existingNotificationContent = d_2.a(db, "NotificationContent");
        if (!_infoNotificationContent.equals(_existingNotificationContent)) {
          return new u_2.c_2(false, "NotificationContent(com.pellavio.app.brilelor2.model.NotificationContent).\n"
                  + " Expected:\n" + _infoNotificationContent + "\n"
                  + " Found:\n" + _existingNotificationContent);
        }
        final HashMap<String, d_2.a_2> _columnsAttachment = new HashMap<String, d_2.a_2>(2);
        _columnsAttachment.put("fileName", new d_2.a_2("fileName", "TEXT", true, 1, null, 1));
        _columnsAttachment.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAttachment = new HashSet(0);
        final HashSet _indicesAttachment = new HashSet(0);
        final d_2 _infoAttachment = new d_2("Attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final d_2 _existingAttachment = d_2.a(db, "Attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new u_2.c_2(false, "Attachment(com.pellavio.app.brilelor2.model.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        final HashMap<String, d_2.a_2> _columnsTicketStatus = new HashMap<String, d_2.a_2>(2);
        _columnsTicketStatus.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTicketStatus.put("seenStatus", new d_2.a_2("seenStatus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTicketStatus = new HashSet(0);
        final HashSet _indicesTicketStatus = new HashSet(0);
        final d_2 _infoTicketStatus = new d_2("TicketStatus", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        final d_2 _existingTicketStatus = d_2.a(db, "TicketStatus");
        if (!_infoTicketStatus.equals(_existingTicketStatus)) {
          return new u_2.c_2(false, "TicketStatus(com.pellavio.app.brilelor2.model.TicketStatus).\n"
                  + " Expected:\n" + _infoTicketStatus + "\n"
                  + " Found:\n" + _existingTicketStatus);
        }
        // Reached only when all five tables match.
        return new u_2.c_2(true, null);
      }
    }, "958e9d3dff98bc3cbf4125e50ae9303c", "7813bdc718648351139f90c6701a61c1");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.context).d(config.name).c(_openCallback).b();
    final h_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n_2 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must list the same five tables created above. The shadow-table and view maps
    // stay empty.
    return new n_2(this, _shadowTablesMap, _viewTables, "Filter","SaleCartItem","NotificationContent","Attachment","TicketStatus");
  }

  @Override
  public List k(Map autoMigrationSpecs) {
    // A new empty list is returned on every call.
    return new ArrayList<>();
  }

  @Override
  public Set q() {
    // A new empty set is returned on every call.
    return new HashSet<>();
  }

  @Override
  protected Map r() {
    // Every DAO interface maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.emptyList());
    _typeConvertersMap.put(SaleCartDao.class, SaleCartDao_Impl.emptyList());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.emptyList());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.emptyList());
    _typeConvertersMap.put(QuantityUpdater.class, TicketStatusDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public void f() {
    super.c();
    final g_2 _db = super.o().getWritableDatabase();
    try {
      super.e();
      // The deletes run between e() and D(). If any DELETE throws, D() is skipped, but the finally
      // still runs.
      _db.b0("DELETE FROM `Filter`");
      _db.b0("DELETE FROM `SaleCartItem`");
      _db.b0("DELETE FROM `NotificationContent`");
      _db.b0("DELETE FROM `Attachment`");
      _db.b0("DELETE FROM `TicketStatus`");
      super.D();
    } finally {
      super.j();
      // This sits in the finally so it also runs when a DELETE throws. wal_checkpoint(FULL) copies
      // the write-ahead log into the main file, and close releases what d2 returns.
      _db.d2("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.v2()) {
        // VACUUM rebuilds the file to reclaim the space freed by the deletes. SQLite rejects it
        // inside an open transaction, and here it is skipped whenever v2() returns true.
        _db.b0("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The volatile read avoids taking the lock once the field is set, and
   * the second null check under the lock allows only one FilterDao_Impl per database.
   */
  @Override
  public FilterDao getProductDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  /**
   * Same pattern as above, with a single SaleCartDao_Impl per database.
   */
  @Override
  public SaleCartDao getNotificationDao() {
    if (_saleDao != null) {
      return _saleDao;
    } else {
      synchronized(this) {
        if(_saleDao == null) {
          _saleDao = new SaleCartDao_Impl(this);
        }
        return _saleDao;
      }
    }
  }

  /**
   * Same pattern as above, with a single AttachmentDao_Impl per database.
   */
  @Override
  public AttachmentDao getVariantDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new AttachmentDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  /**
   * Same pattern as above, with a single NotificationDao_Impl per database.
   */
  @Override
  public NotificationDao getCartDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Same pattern as above, with a single TicketStatusDaoImpl per database.
   */
  @Override
  public QuantityUpdater getCartItemDao() {
    if (_ticketStatusDao != null) {
      return _ticketStatusDao;
    } else {
      synchronized(this) {
        if(_ticketStatusDao == null) {
          _ticketStatusDao = new TicketStatusDaoImpl(this);
        }
        return _ticketStatusDao;
      }
    }
  }
}
