/*
 * Builds the Room database behind AppDatabase over five tables: Filter, SaleCartItem,
 * NotificationContent, Attachment and TicketStatus. createOpenHelper gives RoomOpenHelper a
 * delegate with schema version 33 and two identity hashes. The helper calls createAllTables on a
 * new file and onValidateSchema to compare the file's tables with the expected TableInfo. It calls
 * onOpen to store mDatabase and start invalidation tracking. Each DAO getter lazily builds one
 * instance per database and caches it. clearAllTables empties all five tables in one transaction,
 * then checkpoints the log and vacuums the file.
 */
package com.pellavio.app.brilelor2.database;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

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

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The five DAO caches below are each null until their getter first runs. They are volatile so
   * that an instance written inside the synchronized block is seen, fully built, by the unlocked
   * first check in other threads.
   */
  private volatile FilterDao _filterDao;

  private volatile AttachmentDao _imageDao;

  private volatile NotificationDao _notificationDao;

  private volatile SaleCartDao _saleDao;

  private volatile QuantityUpdater _ticketStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 33 is the schema version handed to Room. The first hash after the delegate must equal the
    // one createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets each statement run without error when its table is already in the
        // file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `display_name` TEXT, `isSingleValue` INTEGER NOT NULL, `isRelation` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SaleCartItem` (`productId` INTEGER, `productName` TEXT, `productImage` TEXT, `productMrp` REAL NOT NULL, `productQty` INTEGER NOT NULL, `productVariant` TEXT, `sellingPrice` REAL NOT NULL, PRIMARY KEY(`productId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationContent` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `bigImage` TEXT, `contentId` INTEGER, `contentType` TEXT, `date` TEXT, `read` INTEGER NOT NULL, `screen` TEXT, `deepLink` TEXT, `eventCategory` TEXT, `eventLabel` TEXT, `amount` TEXT, `filePath` TEXT, `category` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Attachment` (`fileName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`fileName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TicketStatus` (`id` INTEGER NOT NULL, `seenStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps one row, with the fixed id 42, holding the identity hash that
        // Room compares on later opens to spot a schema that no longer matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '958e9d3dff98bc3cbf4125e50ae9303c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration: all five tables are dropped, then every registered
        // callback hears onDestructiveMigration. Reading mCallbacks into a local once keeps the
        // null check and the loop on the same list.
        db.execSQL("DROP TABLE IF EXISTS `Filter`");
        db.execSQL("DROP TABLE IF EXISTS `SaleCartItem`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationContent`");
        db.execSQL("DROP TABLE IF EXISTS `Attachment`");
        db.execSQL("DROP TABLE IF EXISTS `TicketStatus`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a fresh file. It forwards to each
        // registered callback and does nothing when none are registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before internalInitInvalidationTracker(db) and the callbacks run,
        // so both see it already set.
        mDatabase = db;
        // This prepares change tracking on this connection, so writes to the tables listed in
        // createInvalidationTracker reach observers. Callbacks run only afterwards.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped after migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // For each table, in a fixed order, the expected columns, foreign keys and indices are
        // built and compared with TableInfo.read from the file. The first mismatch returns a
        // failed result, and the tables after it are not checked. Column arguments are name, SQL
        // type, notNull, position in the primary key (0 when not part of it), default value and
        // the created-from flag.
        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFilter.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFilter.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsFilter.put("isSingleValue", new TableInfo.Column("isSingleValue", "INTEGER", true, 0, null, 1));
        _columnsFilter.put("isRelation", new TableInfo.Column("isRelation", "INTEGER", true, 0, null, 1));
        // The foreign-key and index sets are empty here and for every table below, matching CREATE
        // TABLE statements that declare neither.
        final HashSet _foreignKeysFilter = new HashSet(0);
        final HashSet _indicesFilter = new HashSet(0);
        final TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(db, "Filter");
        if (!_infoFilter.equals(_existingFilter)) {
          // The message names the table and its entity class, then the expected and found
          // descriptions. RoomOpenHelper fails the open with it.
          return new RoomOpenHelper.ValidationResult(false, "Filter(com.pellavio.app.brilelor2.model.Filter).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsSaleCartItem = new HashMap<String, TableInfo.Column>(7);
        // productId is primary-key position 1 but notNull false, matching its CREATE TABLE column,
        // which has no NOT NULL.
        _columnsSaleCartItem.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, 1));
        _columnsSaleCartItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("productMrp", new TableInfo.Column("productMrp", "REAL", true, 0, null, 1));
        _columnsSaleCartItem.put("productQty", new TableInfo.Column("productQty", "INTEGER", true, 0, null, 1));
        _columnsSaleCartItem.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, 1));
        _columnsSaleCartItem.put("sellingPrice", new TableInfo.Column("sellingPrice", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysSaleCartItem = new HashSet(0);
        final HashSet _indicesSaleCartItem = new HashSet(0);
        final TableInfo _infoSaleCartItem = new TableInfo("SaleCartItem", _columnsSaleCartItem, _foreignKeysSaleCartItem, _indicesSaleCartItem);
        final TableInfo _existingSaleCartItem = TableInfo.read(db, "SaleCartItem");
        if (!_infoSaleCartItem.equals(_existingSaleCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleCartItem(com.pellavio.app.brilelor2.model.SaleCartItem).\n"
                  + " Expected:\n" + _infoSaleCartItem + "\n"
                  + " Found:\n" + _existingSaleCartItem);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationContent = new HashMap<String, TableInfo.Column>(16);
        // notificationId, timeStamp and read are the only notNull columns, as in the AUTOINCREMENT
        // NOT NULL and NOT NULL columns of the CREATE TABLE statement.
        _columnsNotificationContent.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, 1));
        _columnsNotificationContent.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsNotificationContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("bigImage", new TableInfo.Column("bigImage", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("contentId", new TableInfo.Column("contentId", "INTEGER", false, 0, null, 1));
        _columnsNotificationContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsNotificationContent.put("screen", new TableInfo.Column("screen", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("eventCategory", new TableInfo.Column("eventCategory", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("eventLabel", new TableInfo.Column("eventLabel", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsNotificationContent.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotificationContent = new HashSet(0);
        final HashSet _indicesNotificationContent = new HashSet(0);
        final TableInfo _infoNotificationContent = new TableInfo("NotificationContent", _columnsNotificationContent, _foreignKeysNotificationContent, _indicesNotificationContent);
        final TableInfo _existingNotificationContent = TableInfo.read(db, "NotificationContent");
        if (!_infoNotificationContent.equals(_existingNotificationContent)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationContent(com.pellavio.app.brilelor2.model.NotificationContent).\n"
                  + " Expected:\n" + _infoNotificationContent + "\n"
                  + " Found:\n" + _existingNotificationContent);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(2);
        // The key here is the TEXT column fileName, and both columns must be non-null.
        _columnsAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, 1));
        _columnsAttachment.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAttachment = new HashSet(0);
        final HashSet _indicesAttachment = new HashSet(0);
        final TableInfo _infoAttachment = new TableInfo("Attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(db, "Attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "Attachment(com.pellavio.app.brilelor2.model.Attachment).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketStatus = new HashMap<String, TableInfo.Column>(2);
        // Example: id is notNull at primary-key position 1 and seenStatus notNull at position 0,
        // matching PRIMARY KEY(`id`) in the CREATE TABLE statement and the columns
        // TicketStatusDaoImpl binds.
        _columnsTicketStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTicketStatus.put("seenStatus", new TableInfo.Column("seenStatus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysTicketStatus = new HashSet(0);
        final HashSet _indicesTicketStatus = new HashSet(0);
        final TableInfo _infoTicketStatus = new TableInfo("TicketStatus", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        final TableInfo _existingTicketStatus = TableInfo.read(db, "TicketStatus");
        if (!_infoTicketStatus.equals(_existingTicketStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketStatus(com.pellavio.app.brilelor2.model.TicketStatus).\n"
                  + " Expected:\n" + _infoTicketStatus + "\n"
                  + " Found:\n" + _existingTicketStatus);
        }
        // Reached only after all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "958e9d3dff98bc3cbf4125e50ae9303c", "7813bdc718648351139f90c6701a61c1");
    // The open helper gets the configured file name and the callback above. The concrete helper
    // comes from config.sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty. The varargs name the five
    // tables whose writes trigger invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Filter","SaleCartItem","NotificationContent","Attachment","TicketStatus");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared. Each call returns a new empty list.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes it needs. TicketStatusDaoImpl's list
    // is empty; the others come from each implementation's emptyList helper.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.emptyList());
    _typeConvertersMap.put(SaleCartDao.class, SaleCartDao_Impl.emptyList());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.emptyList());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.emptyList());
    _typeConvertersMap.put(QuantityUpdater.class, TicketStatusDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The deletes run between beginTransaction() and setTransactionSuccessful(). If any DELETE
      // throws, setTransactionSuccessful() is skipped, but the finally still runs.
      _db.execSQL("DELETE FROM `Filter`");
      _db.execSQL("DELETE FROM `SaleCartItem`");
      _db.execSQL("DELETE FROM `NotificationContent`");
      _db.execSQL("DELETE FROM `Attachment`");
      _db.execSQL("DELETE FROM `TicketStatus`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally so it also runs when a DELETE throws. wal_checkpoint(FULL) copies
      // the write-ahead log into the main file, and close releases what query returns.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to reclaim the space freed by the deletes. SQLite rejects it
        // inside an open transaction, and here it is skipped whenever inTransaction() returns true.
        _db.execSQL("VACUUM");
      }
    }
  }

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

  @Override
  public SaleCartDao getNotificationDao() {
    // Same double-checked pattern, caching one SaleCartDao_Impl.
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

  @Override
  public AttachmentDao getVariantDao() {
    // Same double-checked pattern, caching one AttachmentDao_Impl.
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

  @Override
  public NotificationDao getCartDao() {
    // Same double-checked pattern, caching one NotificationDao_Impl.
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

  @Override
  public QuantityUpdater getCartItemDao() {
    if (_ticketStatusDao != null) {
      return _ticketStatusDao;
    } else {
      synchronized(this) {
        if(_ticketStatusDao == null) {
          // Stored under the QuantityUpdater type. Its constructor prepares its statements against
          // this database, so it must not be shared across databases.
          _ticketStatusDao = new TicketStatusDaoImpl(this);
        }
        return _ticketStatusDao;
      }
    }
  }
}
