/*
 * Defines the app's Room database, the five DAO accessors Room implements for it, and a chain of
 * 32 schema migrations that carry an on-disk database from version 1 to version 33. getDatabase
 * builds one shared instance behind a double-checked lock and registers every migration, so Room
 * can step an older file forward one version at a time when the database is first opened. Each
 * migration runs raw SQL against the SQLite file. Many steps drop and recreate a table, which
 * discards its rows, while others add columns in place and give existing rows a default. The last
 * step drops the cart, bundle and recent-search tables that earlier steps built.
 */
package com.pellavio.app.brilelor2.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pellavio.app.brilelor2.dao.AttachmentDao
import com.pellavio.app.brilelor2.dao.FilterDao
import com.pellavio.app.brilelor2.dao.NotificationDao
import com.pellavio.app.brilelor2.dao.QuantityUpdater
import com.pellavio.app.brilelor2.dao.SaleCartDao
import com.pellavio.app.brilelor2.model.Attachment
import com.pellavio.app.brilelor2.model.Filter
import com.pellavio.app.brilelor2.model.NotificationContent
import com.pellavio.app.brilelor2.model.SaleCartItem
import com.pellavio.app.brilelor2.model.TicketStatus
import com.pellavio.app.brilelor2.utilities.AppPreference

/**
 * Room reads this annotation to generate the database implementation. The listed entity classes
 * decide which tables Room expects, and after a migration Room compares those tables with what the
 * entities describe, throwing if a column, type, nullability or key differs. version = 33 is the
 * version that a registered migration path must reach. exportSchema = false means Room writes no
 * schema file at build time.
 */
@Database(
    entities = [Filter::class, SaleCartItem::class, NotificationContent::class,
        Attachment::class, TicketStatus::class],
    version = 33, exportSchema = false
)
/**
 * The class is abstract because Room generates the concrete subclass and the bodies of the
 * accessors below. Callers obtain the instance through getDatabase rather than constructing it.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each of these five accessors, and each returns the DAO interface named in
     * its return type. That type is what counts, not the word in the method name: getCartDao, for
     * example, returns a NotificationDao.
     */
    abstract fun getProductDao(): FilterDao

    abstract fun getVariantDao(): AttachmentDao

    abstract fun getCartDao(): NotificationDao

    abstract fun getNotificationDao(): SaleCartDao

    abstract fun getCartItemDao(): QuantityUpdater

    companion object {

        @Volatile
        private lateinit var INSTANCE: AppDatabase

        /**
         * SQLite's ALTER TABLE cannot add a foreign key to an existing table. This step therefore
         * builds Variants_new with the constraint, copies the Variant rows into it, drops Variant
         * and renames the new table into its place. With ON DELETE CASCADE, deleting a Product row
         * also deletes the Variant rows whose productId points at it, provided foreign-key
         * enforcement is on for the connection.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Added foreign key to products in variants
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Variants_new` (`id` INTEGER, `attribute` " +
                            "TEXT," +
                            " `brilelor_price` REAL NOT NULL, `untaxed_brilelor_price` REAL NOT NULL," +
                            " `productId` INTEGER, `inventory` REAL NOT NULL," +
                            " PRIMARY KEY(`id`), FOREIGN KEY(`productId`) REFERENCES " +
                            "`Product`(`id`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // The copy has to run before the DROP that follows. Both column lists appear in
                // the same order, so each value lands in the column of the same name, for example
                // brilelor_price into brilelor_price.
                database.execSQL(
                    "INSERT INTO `Variants_new` (`id`, `attribute`, `brilelor_price`," +
                            " `untaxed_brilelor_price`, `productId`, `inventory`)" +
                            " SELECT `id`, `attribute`, `brilelor_price`, `untaxed_brilelor_price`," +
                            " `productId`, `inventory` FROM `Variant`"
                )
                database.execSQL("DROP TABLE `Variant`")
                // The rename comes only after the old Variant table is gone, so the name is free.
                // From here on, Variant is the table that carries the foreign key.
                database.execSQL("ALTER TABLE `Variants_new` RENAME TO `Variant`")
            }
        }

        /**
         * NotificationContent is dropped and recreated rather than altered, so every stored
         * notification row is discarded in this step. IF EXISTS lets the drop succeed where the
         * table was never created.
         */
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF  EXISTS `NotificationContent`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NotificationContent` " +
                            "(`notificationId` INTEGER, `timeStamp` INTEGER NOT NULL," +
                            " `title` TEXT, `content` TEXT, `contentId` INTEGER," +
                            " `contentType` TEXT, `date` TEXT," +
                            " `read` INTEGER NOT NULL, `screen` TEXT," +
                            " PRIMARY KEY(`notificationId`))"
                )
            }
        }

        /**
         * This step repeats the drop-and-recreate of the previous step. The new table adds a
         * nullable bigImage column and makes notificationId NOT NULL. Notification rows are
         * discarded again.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF  EXISTS `NotificationContent`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NotificationContent`" +
                            " (`notificationId` INTEGER NOT NULL, " +
                            "`timeStamp` INTEGER NOT NULL, `title` TEXT," +
                            " `content` TEXT, `bigImage` TEXT, `contentId` INTEGER," +
                            " `contentType` TEXT, `date` TEXT, `read` INTEGER NOT NULL," +
                            " `screen` TEXT, PRIMARY KEY(`notificationId`))"
                )
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The discount column is nullable, so existing Variant rows read it as NULL and no
                // rows are lost.
                database.execSQL("ALTER TABLE `Variant` ADD COLUMN `discount` TEXT")
                // SQLite accepts ADD COLUMN ... NOT NULL only with a default other than NULL. The
                // quoted 'null' is a text literal, so the statement is accepted and every existing
                // Product row receives that literal. The same pattern recurs in later steps.
                database.execSQL("ALTER TABLE `Product` ADD COLUMN `availableOffers` INTEGER NOT NULL DEFAULT 'null'")
                // The column name is backquoted because INDEX is an SQL keyword. Without the
                // quotes the statement fails to parse.
                database.execSQL("ALTER TABLE `Product` ADD COLUMN `index` INTEGER NOT NULL DEFAULT 'null'")
                // The old cart table goes away together with its contents. PurchaseCartItem is
                // keyed by variantId, so each variant can have at most one cart row, and a second
                // row with the same variantId conflicts with the first.
                database.execSQL("DROP TABLE IF EXISTS `CartItem`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PurchaseCartItem`" +
                            " (`quantity` INTEGER NOT NULL, `productImage`" +
                            " TEXT, `productId` INTEGER NOT NULL," +
                            " `variantId` INTEGER NOT NULL, `productName` TEXT," +
                            " PRIMARY KEY(`variantId`))"
                )
            }
        }
        /**
         * Product and Variant are both rebuilt empty: each new table is created and the old one
         * dropped with no INSERT copying rows across. Product is handled first because
         * Variant_new's foreign key names Product, and that name already refers to the rebuilt
         * table once the first rename has run.
         */
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Product_new`" +
                            " (`id` INTEGER, `name` TEXT, `tax` TEXT," +
                            " `description` TEXT, `index` INTEGER NOT NULL," +
                            " `availableOffers` INTEGER, `image` TEXT, `brand` TEXT," +
                            " `category` TEXT, PRIMARY KEY(`id`))"
                )

                database.execSQL("DROP TABLE `Product`")

                database.execSQL("ALTER TABLE `Product_new` RENAME TO `Product`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Variant_new`" +
                            " (`id` INTEGER, `attribute` TEXT, `inventory` REAL," +
                            " `brilelorPrice` REAL, `untaxedBrilelorPrice`" +
                            " REAL, `discount` TEXT," +
                            " `productId` INTEGER, PRIMARY KEY(`id`)," +
                            " FOREIGN KEY(`productId`) REFERENCES" +
                            " `Product`(`id`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE)"
                )
                // The index is created while the table is still called Variant_new. SQLite keeps
                // an index attached to its table through a rename, so after the rename below it
                // indexes Variant.productId. Its name follows Room's index_<table>_<column>
                // pattern.
                database.execSQL("CREATE INDEX index_Variant_productId ON Variant_new(productId)")
                // The old Variant table is dropped only once the replacement and its index exist.
                database.execSQL("DROP TABLE `Variant`")

                database.execSQL("ALTER TABLE `Variant_new` RENAME TO `Variant`")

                // The placeholder default only satisfies NOT NULL for the moment, because the next
                // statement overwrites it in every existing row.
                database.execSQL("ALTER TABLE `SaleCartItem` ADD COLUMN `sellingPrice` REAL NOT NULL DEFAULT 'null'")
                // The UPDATE has no WHERE clause, so every existing row takes its own productMrp.
                // For example, a row with productMrp 250.0 ends with sellingPrice 250.0. Rows
                // inserted later get whatever value the insert supplies.
                database.execSQL("UPDATE `SaleCartItem` SET `sellingPrice` = `productMrp`")

                // This overwrites the ProductListTime preference through AppPreference and runs as
                // ordinary code alongside the SQL. If the upgrade fails and is retried on the next
                // open, the call is made again.
                AppPreference.putValue("ProductListTime", "")
            }
        }
        /**
         * Attachment is created keyed by fileName and TicketStatus keyed by id. Because of IF NOT
         * EXISTS, a table that already exists under either name is kept as it is. The text 'null'
         * defaults apply only when an insert leaves those columns out.
         */
        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Attachment` " +
                            "(`fileName` TEXT NOT NULL DEFAULT 'null', " +
                            "`imageUrl` TEXT NOT NULL DEFAULT 'null', " +
                            "PRIMARY KEY(`fileName`))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `TicketStatus` (`id` INTEGER NOT NULL DEFAULT 'null', " +
                            "`seenStatus` INTEGER NOT NULL DEFAULT 'null', " +
                            "PRIMARY KEY(`id`))"
                )

                // deepLink is nullable, so existing notification rows read NULL and are kept.
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `deepLink` TEXT")
            }
        }
        /**
         * A single nullable column is added in place, so notification rows survive and read NULL
         * for eventLabel.
         */
        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `eventLabel` TEXT")
            }
        }

        /**
         * As in the previous step, amount is nullable and existing rows keep their data with NULL
         * in the new column.
         */
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `amount` TEXT")
            }
        }
        /**
         * The purchase cart is emptied by dropping its table, Product gains a nullable image_url,
         * and the cart table is rebuilt under a temporary name. In SQLite, FLOAT columns get REAL
         * affinity, so taxedPrice and untaxedPrice store values the same way as REAL columns
         * elsewhere.
         */
        private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `PurchaseCartItem`")

                database.execSQL("ALTER TABLE `Product` ADD COLUMN `image_url` TEXT")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PurchaseCartItemNew` (" +
                            "`productId` INTEGER NOT NULL," +
                            "`name` TEXT NOT NULL, `image_url` TEXT," +
                            "`variantId` INTEGER NOT NULL," +
                            "`variantAttribute` TEXT NOT NULL," +
                            "`inventory` INTEGER NOT NULL," +
                            "`taxedPrice` FLOAT NOT NULL," +
                            "`untaxedPrice` FLOAT NOT NULL," +
                            "`discount` TEXT," +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`variantId`))"
                )
                // The rename succeeds because the old PurchaseCartItem was dropped at the start of
                // this step, leaving the name free.
                database.execSQL("ALTER TABLE `PurchaseCartItemNew` RENAME TO `PurchaseCartItem`")
            }
        }
        /**
         * All cart rows are deleted before the columns are added, so no existing row ever carries
         * the placeholder variantPackId. packId is nullable. conversionFactor defaults to 1 for
         * any insert that leaves it out.
         */
        private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("DELETE FROM `PurchaseCartItem`")

                database.execSQL("ALTER TABLE `PurchaseCartItem` ADD COLUMN `variantPackId` TEXT NOT NULL DEFAULT 'null'")
                database.execSQL("ALTER TABLE `PurchaseCartItem` ADD COLUMN `packId` INTEGER")
                database.execSQL(
                    "ALTER TABLE `PurchaseCartItem` " +
                            "ADD COLUMN `conversionFactor` INTEGER NOT NULL DEFAULT 1"
                )
            }
        }
        private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // eventCategory is nullable, so existing notifications are kept with NULL in it.
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `eventCategory` TEXT")
            }
        }
        /**
         * The purchase cart table is dropped with its rows, and two tables take its place,
         * PackInCart and ComboInCart. Each is keyed by a single integer id declared inline.
         */
        private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE `PurchaseCartItem`")

                // Here conversionFactor defaults to 1, while packLabel and the other NOT NULL
                // columns have no default, so every insert must supply them.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PackInCart` (" +
                            "`id` INTEGER NOT NULL PRIMARY KEY," +
                            "`name` TEXT NOT NULL, " +
                            "`imageUrl` TEXT," +
                            "`productId` INTEGER NOT NULL," +
                            "`variantPackId` TEXT NOT NULL," +
                            "`packId` INTEGER," +

                            "`inventory` INTEGER NOT NULL," +
                            "`taxedPrice` REAL NOT NULL," +
                            "`untaxedPrice` REAL NOT NULL," +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`conversionFactor` INTEGER NOT NULL DEFAULT 1, " +
                            " `packLabel` TEXT NOT NULL, " +

                            "`discount` TEXT)"
                )

                // comboProducts holds all of a combo's products as one TEXT value in a single
                // column.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ComboInCart` (" +
                            "`id` INTEGER NOT NULL PRIMARY KEY," +
                            "`inventory` INTEGER NOT NULL," +
                            "`name` TEXT NOT NULL, " +
                            "`imageUrl` TEXT," +
                            "`originalPrice` REAL NOT NULL," +
                            "`taxedPrice` REAL NOT NULL," +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`comboProducts` TEXT NOT NULL," +
                            "`selectedQuantity` INTEGER NOT NULL)"
                )

            }
        }
        /**
         * Rows in both cart tables are kept. isReturnable becomes 0 for existing rows and
         * returnPolicy becomes NULL.
         */
        private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `PackInCart` ADD COLUMN `isReturnable` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `PackInCart` ADD COLUMN `returnPolicy` TEXT")

                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `isReturnable` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `returnPolicy` TEXT")
            }
        }
        /**
         * Existing PackInCart rows get 0 for dropShipInventory and scheduledDate. ComboInCart
         * gains only dropShipInventory, also 0 for existing rows.
         */
        private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE `PackInCart` ADD COLUMN `dropShipInventory` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `PackInCart` ADD COLUMN `scheduledDate` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `dropShipInventory` INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * PackInCart is dropped and rebuilt with the composite key (id, isClearanceSaleAvailable),
         * so one id can hold two rows, one per flag value. For example, id 7 with flag 0 and id 7
         * with flag 1 can coexist, while a second row for id 7 with flag 0 conflicts. All pack
         * rows are discarded.
         */
        private val MIGRATION_15_16: Migration = object : Migration(15, 16) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE PackInCart")

                // No IF NOT EXISTS is needed because the drop just before guarantees that the name
                // is free.
                database.execSQL(
                    "CREATE TABLE `PackInCart` (" +
                            "`id` INTEGER NOT NULL," +
                            "`selectedQuantity` INTEGER NOT NULL," +
                            "`inventory` INTEGER NOT NULL," +
                            "`imageUrl` TEXT," +
                            "`taxedPrice` REAL NOT NULL," +
                            "`untaxedPrice` REAL NOT NULL," +
                            "`name` TEXT NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL DEFAULT 0," +
                            "`returnPolicy` TEXT," +
                            "`dropShipInventory` INTEGER NOT NULL," +
                            "`productId` INTEGER NOT NULL," +
                            "`scheduledDate` INTEGER NOT NULL," +
                            "`variantPackId` TEXT NOT NULL," +
                            "`packId` INTEGER," +
                            "`conversionFactor` INTEGER NOT NULL DEFAULT 1, " +
                            "`packLabel` TEXT NOT NULL, " +
                            "`discount` TEXT," +
                            "`isClearanceSaleAvailable` INTEGER NOT NULL DEFAULT 0, " +
                            "`expiryDate` INTEGER, " +
                            "PRIMARY KEY(`id`, `isClearanceSaleAvailable`))"
                )
            }
        }
        private val MIGRATION_16_17: Migration = object : Migration(16, 17) {


            override fun migrate(database: SupportSQLiteDatabase) {
                // category is nullable and added in place, so existing packs remain and read NULL.
                database.execSQL("ALTER TABLE `PackInCart` ADD COLUMN `category` TEXT")
            }
        }

        /**
         * PackInCart is replaced by VariantInCart, whose id and productId are TEXT, and
         * ComboInCart is rebuilt with a TEXT id. A clearance cart table is added as well. The DROP
         * statements have no IF EXISTS, so both old tables must exist at version 17, otherwise
         * SQLite raises an error and the upgrade stops.
         */
        private val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE PackInCart")

                // VariantInCart keeps the (id, isClearanceSaleAvailable) composite key, so one
                // variant id can appear once per flag value.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `VariantInCart` (" +
                            "`id` TEXT NOT NULL, " +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`locations` TEXT NOT NULL, " +
                            "`imageUrl` TEXT, " +
                            "`taxedPrice` REAL NOT NULL, " +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL, " +
                            "`returnPolicy` TEXT, " +
                            "`dropShipInventory` INTEGER NOT NULL, " +
                            "`productId` TEXT NOT NULL, " +
                            "`scheduledDate` INTEGER NOT NULL, " +
                            "`conversionFactor` INTEGER NOT NULL, " +
                            "`variantLabel` TEXT NOT NULL, " +
                            "`discount` TEXT, " +
                            "`isClearanceSaleAvailable` INTEGER NOT NULL, " +
                            "`expiryDate` INTEGER, " +
                            "`category` TEXT, " +
                            "`subCategory` TEXT, " +
                            "`inventoryMessage` TEXT, " +
                            "`errorMessage` TEXT," +
                            "`isProductActive` INTEGER NOT NULL, " +
                            "`isLicenseInvalid` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`, `isClearanceSaleAvailable`))"
                )
                // Dropping ComboInCart discards every combo row. The new table has a TEXT id plus
                // the product-active and licence flags, all NOT NULL with no default.
                database.execSQL("DROP TABLE ComboInCart")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ComboInCart` (" +
                            "`id` TEXT NOT NULL, " +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`inventory` INTEGER NOT NULL, " +
                            "`imageUrl` TEXT, " +
                            "`taxedPrice` REAL NOT NULL, " +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`dropShipInventory` INTEGER NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL, " +
                            "`returnPolicy` TEXT, " +
                            "`originalPrice` REAL NOT NULL, " +
                            "`comboProducts` TEXT NOT NULL, " +
                            "`isProductActive` INTEGER NOT NULL, " +
                            "`isLicenseInvalid` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // The key is (variantId, clearanceBatchName). For example, variant v1 from batch A
                // and from batch B gives two rows, and a second insert for v1 in batch A conflicts
                // with the first.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ClearanceVariantCartDBItem` (" +
                            "`taxedPrice` REAL NOT NULL, " +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL, " +
                            "`returnPolicy` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`dropShipInventory` INTEGER NOT NULL, " +
                            "`locations` TEXT NOT NULL, " +
                            "`errorMessage` TEXT, " +
                            "`imageUrl` TEXT, " +
                            "`inventoryMessage` TEXT, " +
                            "`name` TEXT NOT NULL, " +
                            "`selectedPartnerId` TEXT NOT NULL, " +
                            "`selectedProductId` TEXT NOT NULL, " +
                            "`selectedProductName` TEXT NOT NULL, " +
                            "`selectedProductImageUrl` TEXT NOT NULL, " +
                            "`variantId` TEXT NOT NULL, " +
                            "`variantAttribute` TEXT NOT NULL, " +
                            "`variantIsPack` INTEGER NOT NULL, " +
                            "`packType` TEXT, " +
                            "`conversionFactor` INTEGER NOT NULL, " +
                            "`clearanceBatchName` TEXT NOT NULL, " +
                            "`clearanceBrilelorPrice` TEXT NOT NULL, " +
                            "`clearanceUntaxedBrilelorPrice` TEXT NOT NULL, " +
                            "`clearanceMessage` TEXT NOT NULL, " +
                            "`clearanceMinQty` INTEGER NOT NULL, " +
                            "`clearanceDiscountId` TEXT NOT NULL, " +
                            "`clearanceType` TEXT NOT NULL, " +
                            "`clearanceValue` REAL NOT NULL, " +
                            "`clearanceExpiry` TEXT NOT NULL, " +
                            "`clearanceInventoryTotalQty` INTEGER NOT NULL, " +
                            "`plantInventories` TEXT NOT NULL, " +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`isProductActive` INTEGER NOT NULL, " +
                            "`isLicenseInvalid` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`variantId`, `clearanceBatchName`))"
                )
                // filePath is nullable, so NotificationContent keeps its rows.
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `filePath` TEXT")
            }
        }
 /**
  * VariantInCart is rebuilt with an inventory INTEGER column and without the locations column, so
  * every variant cart row is discarded. The DROP has no IF EXISTS and relies on the table created
  * in the previous step.
  */
 private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE VariantInCart")

                database.execSQL("""
CREATE TABLE `VariantInCart` (
    `id` TEXT NOT NULL, 
    `selectedQuantity` INTEGER NOT NULL, 
    `inventory` INTEGER NOT NULL,
    `imageUrl` TEXT, 
    `taxedPrice` REAL NOT NULL, 
    `untaxedPrice` REAL NOT NULL, 
    `name` TEXT NOT NULL, 
    `isReturnable` INTEGER NOT NULL, 
    `returnPolicy` TEXT, 
    `dropShipInventory` INTEGER NOT NULL, 
    `productId` TEXT NOT NULL, 
    `scheduledDate` INTEGER NOT NULL, 
    `conversionFactor` INTEGER NOT NULL, 
    `variantLabel` TEXT NOT NULL, 
    `discount` TEXT, 
    `isClearanceSaleAvailable` INTEGER NOT NULL, 
    `expiryDate` INTEGER, 
    `category` TEXT, 
    `subCategory` TEXT, 
    `inventoryMessage` TEXT, 
    `errorMessage` TEXT,
    `isLicenseInvalid` INTEGER NOT NULL, 
    `isProductActive` INTEGER NOT NULL,
    PRIMARY KEY(`id`, `isClearanceSaleAvailable`)
)
""".trimIndent())

            }
        }
        /**
         * SQLite cannot change a column's constraints in place, so making notificationId
         * AUTOINCREMENT means building a new table and moving the rows into it. With
         * AUTOINCREMENT, SQLite hands out new ids above any id already used in the table and does
         * not reuse ids freed by deletes.
         */
        private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            // SELECT * matches columns by position rather than by name, so the order of the
            // columns in the two tables decides which value lands in which column. Copied rows
            // keep their own notificationId values.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create a temporary table with an auto-incrementing primary key
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS `temp_notifications` (
                `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `timeStamp` INTEGER NOT NULL,
                `title` TEXT,
                `content` TEXT,
                `contentId` INTEGER,
                `bigImage` TEXT,
                `contentType` TEXT,
                `date` TEXT,
                `read` INTEGER NOT NULL,
                `screen` TEXT,
                `deepLink` TEXT,
                `eventLabel` TEXT,
                `amount` TEXT,
                `eventCategory` TEXT,
                `filePath` TEXT
            )
        """)

                // Copy the data from the original table to the temporary table
                database.execSQL("INSERT INTO `temp_notifications` SELECT * FROM `NotificationContent`")

                // Move the original table out of the way
                database.execSQL("ALTER TABLE `NotificationContent` RENAME TO `original_notifications`")

                // Rename the temporary table to the original table name
                database.execSQL("ALTER TABLE `temp_notifications` RENAME TO `NotificationContent`")

                // Drop the original table
                database.execSQL("DROP TABLE IF EXISTS `original_notifications`")
            }
        }
        /**
         * VariantInCart is dropped and recreated again, this time with four pre-order columns.
         * Because the new table starts empty, those NOT NULL columns need no defaults, unlike
         * columns added with ADD COLUMN. Existing cart rows are discarded.
         */
        private val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE VariantInCart")

                database.execSQL("""
CREATE TABLE `VariantInCart` (
    `id` TEXT NOT NULL, 
    `selectedQuantity` INTEGER NOT NULL, 
    `inventory` INTEGER NOT NULL,
    `imageUrl` TEXT, 
    `taxedPrice` REAL NOT NULL, 
    `untaxedPrice` REAL NOT NULL, 
    `name` TEXT NOT NULL, 
    `isReturnable` INTEGER NOT NULL, 
    `returnPolicy` TEXT, 
    `dropShipInventory` INTEGER NOT NULL, 
    `productId` TEXT NOT NULL, 
    `scheduledDate` INTEGER NOT NULL, 
    `conversionFactor` INTEGER NOT NULL, 
    `variantLabel` TEXT NOT NULL, 
    `discount` TEXT, 
    `isClearanceSaleAvailable` INTEGER NOT NULL, 
    `expiryDate` INTEGER, 
    `category` TEXT, 
    `subCategory` TEXT, 
    `inventoryMessage` TEXT, 
    `errorMessage` TEXT,
    `isProductActive` INTEGER NOT NULL, 
    `isLicenseInvalid` INTEGER NOT NULL, 
    `canBePreOrdered` INTEGER NOT NULL, 
    `preOrderInventory` INTEGER NOT NULL, 
    `etaFromPreOrdering` TEXT NOT NULL, 
    `etaToPreOrdering` TEXT NOT NULL,
    PRIMARY KEY(`id`, `isClearanceSaleAvailable`)
)
""".trimIndent())

            }
        }

        /**
         * Both clearance columns are nullable and added in place, so clearance rows are kept and
         * read NULL.
         */
        private val MIGRATION_21_22: Migration = object : Migration(21, 22) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `ClearanceVariantCartDBItem` ADD COLUMN `category` TEXT")
                database.execSQL("ALTER TABLE `ClearanceVariantCartDBItem` ADD COLUMN `subCategory` TEXT")
            }
        }
        /**
         * All three cart tables keep their rows. Each existing row gets paymentModes set to the
         * text ["credit"], a one-element JSON-style array, which satisfies the NOT NULL
         * constraint.
         */
        private val MIGRATION_22_23: Migration = object : Migration(22, 23) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `ClearanceVariantCartDBItem` ADD COLUMN `paymentModes` TEXT NOT NULL DEFAULT '[\"credit\"]'")
                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `paymentModes` TEXT NOT NULL DEFAULT '[\"credit\"]'")
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `paymentModes` TEXT NOT NULL DEFAULT '[\"credit\"]'")
            }
        }
        /**
         * The clearance and combo tables are rebuilt, which discards their rows, while
         * VariantInCart is altered in place and keeps its rows. The rebuilt tables declare their
         * new NOT NULL columns without defaults, so every insert must supply them.
         */
        private val MIGRATION_23_24: Migration = object : Migration(23, 24) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE ClearanceVariantCartDBItem")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ClearanceVariantCartDBItem` (" +
                            "`taxedPrice` REAL NOT NULL, " +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL, " +
                            "`returnPolicy` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`dropShipInventory` INTEGER NOT NULL, " +
                            "`locations` TEXT NOT NULL, " +
                            "`errorMessage` TEXT, " +
                            "`imageUrl` TEXT, " +
                            "`inventoryMessage` TEXT, " +
                            "`name` TEXT NOT NULL, " +
                            "`selectedPartnerId` TEXT NOT NULL, " +
                            "`selectedProductId` TEXT NOT NULL, " +
                            "`selectedProductName` TEXT NOT NULL, " +
                            "`selectedProductImageUrl` TEXT NOT NULL, " +
                            "`variantId` TEXT NOT NULL, " +
                            "`variantAttribute` TEXT NOT NULL, " +
                            "`variantIsPack` INTEGER NOT NULL, " +
                            "`packType` TEXT, " +
                            "`conversionFactor` INTEGER NOT NULL, " +
                            "`clearanceBatchName` TEXT NOT NULL, " +
                            "`clearanceBrilelorPrice` TEXT NOT NULL, " +
                            "`clearanceUntaxedBrilelorPrice` TEXT NOT NULL, " +
                            "`clearanceMessage` TEXT NOT NULL, " +
                            "`clearanceMinQty` INTEGER NOT NULL, " +
                            "`clearanceDiscountId` TEXT NOT NULL, " +
                            "`clearanceType` TEXT NOT NULL, " +
                            "`clearanceValue` REAL NOT NULL, " +
                            "`clearanceExpiry` TEXT NOT NULL, " +
                            "`clearanceInventoryTotalQty` INTEGER NOT NULL, " +
                            "`plantInventories` TEXT NOT NULL, " +
                            "`category` TEXT, " +
                            "`subCategory` TEXT, " +
                            "`paymentModes` TEXT NOT NULL, " +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`isProductActive` INTEGER NOT NULL, " +
                            "`isLicenseInvalid` INTEGER NOT NULL, " +
                            "`productId` TEXT NOT NULL, " +
                            "`canBePreOrdered` INTEGER NOT NULL, " +
                            "`inventory` INTEGER NOT NULL, " +
                            "`preOrderInventory` INTEGER NOT NULL, " +
                            "`etaFromPreOrdering` TEXT NOT NULL, " +
                            "`etaToPreOrdering` TEXT NOT NULL, " +
                            "`productType` TEXT NOT NULL, " +
                            "`batchId` TEXT, " +
                            "`discountedPrice` TEXT, " +
                            "`expiry` TEXT NOT NULL, " +
                            "PRIMARY KEY(`variantId`, `clearanceBatchName`))"
                )
                // In this CREATE TABLE some column names, such as productId and
                // etaFromPreOrdering, are not backquoted. SQLite still accepts them because they
                // are not keywords.
                database.execSQL("DROP TABLE ComboInCart")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ComboInCart` (" +
                            "`id` TEXT NOT NULL, " +
                            "`selectedQuantity` INTEGER NOT NULL, " +
                            "`inventory` INTEGER NOT NULL, " +
                            "`imageUrl` TEXT, " +
                            "`taxedPrice` REAL NOT NULL, " +
                            "`untaxedPrice` REAL NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`dropShipInventory` INTEGER NOT NULL, " +
                            "`isReturnable` INTEGER NOT NULL, " +
                            "`returnPolicy` TEXT, " +
                            "`originalPrice` REAL NOT NULL, " +
                            "`comboProducts` TEXT NOT NULL, " +
                            "`isProductActive` INTEGER NOT NULL, " +
                            "`isLicenseInvalid` INTEGER NOT NULL," +
                            "`paymentModes` TEXT NOT NULL, "+
                            "`canBePreOrdered` INTEGER NOT NULL,"+
                            "productId TEXT NOT NULL," +
                            "`productType` TEXT NOT NULL," +
                            "`batchId` TEXT," +
                            "`discountedPrice` TEXT, "+
                            "`preOrderInventory` INTEGER NOT NULL ," +
                            "etaFromPreOrdering TEXT NOT NULL," +
                            "`etaToPreOrdering` TEXT NOT NULL," +
                            "`expiry` TEXT NOT NULL, "+
                            "PRIMARY KEY(`id`))"
                )
                // Existing VariantInCart rows read NULL for batchId here and for discountedPrice
                // further down.
                database.execSQL(
                    "ALTER TABLE `VariantInCart` ADD COLUMN `batchId` TEXT")
                // Every existing variant row is marked regular, since the column is NOT NULL and
                // has this default.
                database.execSQL(
                    "ALTER TABLE `VariantInCart` ADD COLUMN `productType` TEXT NOT NULL DEFAULT 'regular'")
                // Existing rows get the text literal 'null' in expiry, following the same NOT NULL
                // default pattern used in earlier steps.
                database.execSQL(
                    "ALTER TABLE `VariantInCart` ADD COLUMN `expiry` TEXT NOT NULL DEFAULT 'null'")
                database.execSQL(
                    "ALTER TABLE `VariantInCart` ADD COLUMN `discountedPrice` TEXT")
            }
        }


        private val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, but because it declares a default, existing notification
                // rows take that default instead of NULL.
                database.execSQL("ALTER TABLE `NotificationContent` ADD COLUMN `category` TEXT DEFAULT ''")
            }
        }

        private val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The same NOT NULL text column is added to all three cart tables, and each
                // existing row takes the declared default.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `addedToCartPage` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `addedToCartPage` TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `ClearanceVariantCartDBItem` ADD COLUMN `addedToCartPage` TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // appliedDiscountList is nullable and has no default, so existing variant rows
                // read NULL.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `appliedDiscountList` TEXT")
            }
        }

        private val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows in each cart table get '[]', the text of an empty JSON-style
                // array, so the NOT NULL constraint holds.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `technicalContents` TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE `ComboInCart` ADD COLUMN `technicalContents` TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE `ClearanceVariantCartDBItem` ADD COLUMN `technicalContents` TEXT NOT NULL DEFAULT '[]'")
            }
        }

        private val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // BundleDbEntity is keyed by id and, because of IF NOT EXISTS, is left untouched
                // if it already exists. None of its NOT NULL columns has a default, so inserts
                // must supply every one of them.
                database.execSQL("""
            CREATE TABLE IF NOT EXISTS `BundleDbEntity` (
                `id` TEXT NOT NULL, 
                `selectedQuantity` INTEGER NOT NULL, 
                `inventory` INTEGER NOT NULL, 
                `imageUrl` TEXT, 
                `imageList` TEXT, 
                `taxedPrice` REAL NOT NULL, 
                `untaxedPrice` REAL NOT NULL, 
                `name` TEXT NOT NULL, 
                `productId` TEXT NOT NULL, 
                `paymentModes` TEXT NOT NULL, 
                `addedToCartPage` TEXT NOT NULL, 
                `discountedPrice` TEXT, 
                `bundleProducts` TEXT, 
                `dropShipInventory` INTEGER NOT NULL, 
                `inventoryMessage` TEXT, 
                `errorMessage` TEXT, 
                `isReturnable` INTEGER NOT NULL, 
                `returnPolicy` TEXT, 
                `isProductActive` INTEGER NOT NULL, 
                `isLicenseInvalid` INTEGER NOT NULL, 
                `canBePreOrdered` INTEGER NOT NULL, 
                `productType` TEXT NOT NULL, 
                `batchId` TEXT, 
                `preOrderInventory` INTEGER NOT NULL, 
                `etaFromPreOrdering` TEXT NOT NULL, 
                `etaToPreOrdering` TEXT NOT NULL, 
                `expiry` TEXT NOT NULL, 
                `technicalContents` TEXT NOT NULL, 
                PRIMARY KEY(`id`)
            )
        """)
            }
        }

        private val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing variant rows get 0 in isAlternate.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `isAlternate` INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing variant rows get -1 in similarProductsCount, the column's declared
                // default.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `similarProductsCount` INTEGER NOT NULL DEFAULT -1")
                // In RecentSearchDbEntity the id is assigned by SQLite. AUTOINCREMENT keeps ids
                // rising and never reuses the id of a deleted search.
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `RecentSearchDbEntity` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `manual_query` TEXT NOT NULL,
                        `suggested_query` TEXT NOT NULL,
                        `final_query` TEXT NOT NULL
                    )
                """.trimIndent())
            }
        }

        private val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add new nullable columns to VariantInCart table
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `moqType` TEXT")
                // Both INTEGER columns are nullable with no default, so existing variant rows read
                // NULL in them, as they do in moqType.
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `minMoqValue` INTEGER")
                database.execSQL("ALTER TABLE `VariantInCart` ADD COLUMN `moqLabelValue` INTEGER")
            }
        }


        /**
         * This step removes five tables without recreating them, so their rows and structure are
         * gone at version 33. None of the DROP statements has IF EXISTS, so each table must exist
         * at version 32, otherwise SQLite raises an error and the upgrade stops. A file at version
         * 1 runs all 32 steps, creating these tables along the way and then dropping them here.
         */
        private val MIGRATION_32_33: Migration = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE ComboInCart")
                database.execSQL("DROP TABLE VariantInCart")
                database.execSQL("DROP TABLE ClearanceVariantCartDBItem")
                database.execSQL("DROP TABLE BundleDbEntity")
                database.execSQL("DROP TABLE RecentSearchDbEntity")
            }
        }


        /**
         * This returns the process-wide database and builds it on the first call. Every later call
         * returns the same instance.
         */
        fun getDatabase(context: Context): AppDatabase {
            // This first check skips the lock once INSTANCE is set, so later calls cost one read
            // of the volatile field.
            if (!::INSTANCE.isInitialized) {
                synchronized(AppDatabase::class.java) {
                    // The check is repeated inside the lock because two threads can both pass the
                    // first check before either assigns. The thread that enters second finds
                    // INSTANCE set and does not build a second database.
                    if (!::INSTANCE.isInitialized) {
                        // Passing applicationContext keeps the database from holding on to
                        // whatever context the caller passed in. build() does not open the file:
                        // Room opens it on first access and then runs the chain of registered
                        // steps from the file's version up to 33. For example, a file at version
                        // 30 runs the steps 30 to 31, 31 to 32 and 32 to 33 in that order. With no
                        // destructive fallback set, a version that has no path to 33 makes that
                        // open throw.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java, "brilelor_database"
                        ).addMigrations(
                            MIGRATION_1_2,
                            MIGRATION_2_3,
                            MIGRATION_3_4,
                            MIGRATION_4_5,
                            MIGRATION_5_6,
                            MIGRATION_6_7,
                            MIGRATION_7_8,
                            MIGRATION_8_9,
                            MIGRATION_9_10,
                            MIGRATION_10_11,
                            MIGRATION_11_12,
                            MIGRATION_12_13,
                            MIGRATION_13_14,
                            MIGRATION_14_15,
                            MIGRATION_15_16,
                            MIGRATION_16_17,
                            MIGRATION_17_18,
                            MIGRATION_18_19,
                            MIGRATION_19_20,
                            MIGRATION_20_21,
                            MIGRATION_21_22,
                            MIGRATION_22_23,
                            MIGRATION_23_24,
                            MIGRATION_24_25,
                            MIGRATION_25_26,
                            MIGRATION_26_27,
                            MIGRATION_27_28,
                            MIGRATION_28_29,
                            MIGRATION_29_30,
                            MIGRATION_30_31,
                            MIGRATION_31_32,
                            MIGRATION_32_33,
                        ).build()
                    }
                }
            }
            // By this point INSTANCE is always initialized, either by this call or by an earlier
            // one.
            return INSTANCE
        }
    }
}
