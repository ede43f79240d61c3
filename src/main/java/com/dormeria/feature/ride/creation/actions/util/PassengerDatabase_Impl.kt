/*
 * Supplies Room's internals for PassengerDatabase: the SQLite schema, the open helper, the
 * invalidation tracker, table clearing and the DAO instance. Room calls createOpenHelper when the
 * database is built. On the first open the delegate creates both tables, the index and Room's
 * master table, and on each open it starts the invalidation tracker. The tracker watches passenger
 * and passengerOptions. The DAO is created once, on first request, with this database as its
 * handle. No auto-migrations or type converters are declared.
 */
package com.dormeria.feature.ride.creation.actions.util

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * [PassengerDatabase] in the form Room's code generator gives it (the build runs no annotation
 * processing): Room.databaseBuilder finds this class by its name. The tables hold the columns
 * of [PassengerEntity] and [PassengerOptionEntity] that [PassengerAndOptionsDaoImpl] writes and
 * reads.
 */
@Suppress("ClassName")
class PassengerDatabase_Impl : PassengerDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to passengerAndOptionsDao
     * still share one instance.
     */
    private val _passengerAndOptionsDao: Lazy<PassengerAndOptionsDao> = lazy {
        PassengerAndOptionsDaoImpl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 given to Delegate is the schema version and matches version = 1 on
        // PassengerDatabase. IDENTITY_HASH is passed as both the identity hash and the legacy
        // hash, which RoomOpenHelper compares with the value stored in the master table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // passenger.id has no AUTOINCREMENT. passengerOptions.id does, so SQLite never
                // reuses an option id, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `passenger` (`id` INTEGER NOT NULL, `passenger_type_id` TEXT NOT NULL, `passenger_first_name` TEXT, `passenger_last_name` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `passengerOptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passenger_id` INTEGER NOT NULL, `option_id` TEXT NOT NULL, `passenger_option_value_type` INTEGER NOT NULL, `passenger_option_value` TEXT)")
                // Speeds up lookups of options by passenger_id. No foreign key ties this column to
                // passenger.id, so deleting a passenger leaves its option rows in place.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_passengerOptions_passenger_id` ON `passengerOptions` (`passenger_id`)")
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // Stores IDENTITY_HASH in the master table created just above; later opens compare
                // against this stored value.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            // Drops only the two data tables; Room calls this when it recreates the schema
            // destructively.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `passenger`")
                db.execSQL("DROP TABLE IF EXISTS `passengerOptions`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Sets up the tracker's state on the opened connection, so that writes to the two
                // watched tables reach observers.
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "passenger", "passengerOptions")

    override fun clearAllTables() {
        // The deletes below block, so calling this on the main thread throws.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Both deletes share one transaction: either both tables are emptied or, on failure,
            // neither is.
            _db.execSQL("DELETE FROM `passenger`")
            _db.execSQL("DELETE FROM `passengerOptions`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in finally, after the transaction has ended. The FULL checkpoint writes
            // the WAL back into the main file. VACUUM, which SQLite refuses inside a transaction,
            // runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(PassengerAndOptionsDao::class.java to emptyList())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    /**
     * Each call returns the single lazily created DAO.
     */
    override fun passengerAndOptionsDao(): PassengerAndOptionsDao = _passengerAndOptionsDao.value

    private companion object {
        /**
         * Must match the hash written by createAllTables; a mismatch on open makes RoomOpenHelper
         * reject the file.
         */
        const val IDENTITY_HASH = "c1a5e6b0d2f34e7a9b8c7d6e5f4a3b21"
    }
}
