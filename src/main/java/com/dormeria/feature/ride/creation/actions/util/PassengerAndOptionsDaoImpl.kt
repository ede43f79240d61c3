/*
 * Implements the passenger DAO on a RoomDatabase. Two insertion adapters turn entities into bound
 * INSERT OR REPLACE statements. A read path loads the passenger row with id 0 and then its options
 * in a second query. Each public call runs through Room's coroutine execution and inside a
 * database transaction, so both the combined insert and the two-step read see one consistent
 * state. The read first collects passenger ids from the cursor, then fills one option list per id
 * through loadPassengerOptions, and finally builds the result from the first row.
 */
package com.dormeria.feature.ride.creation.actions.util

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import passengers.PassengerAndOptions

@Suppress("LongMethod")
class PassengerAndOptionsDaoImpl(
    private val __db: RoomDatabase,
) : PassengerAndOptionsDao {
    private val __insertionAdapterOfPassengerEntity: EntityInsertionAdapter<PassengerEntity>

    private val __insertionAdapterOfPassengerOptionEntity: EntityInsertionAdapter<PassengerOptionEntity>

    init {
        this.__insertionAdapterOfPassengerEntity = object : EntityInsertionAdapter<PassengerEntity>(__db) {
            // REPLACE means that inserting an existing id overwrites that passenger row instead of
            // failing.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `passenger` (`id`,`passenger_type_id`,`passenger_first_name`,`passenger_last_name`) VALUES (?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: PassengerEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.passengerTypeId)
                // A null embedded name is written as NULL in both name columns, which the read
                // path maps back to a null name.
                val _tmpName: PassengerEntity.PassengerName? = entity.name
                if (_tmpName != null) {
                    statement.bindString(3, _tmpName.firstName)
                    statement.bindString(4, _tmpName.lastName)
                } else {
                    statement.bindNull(3)
                    statement.bindNull(4)
                }
            }
        }
        this.__insertionAdapterOfPassengerOptionEntity = object : EntityInsertionAdapter<PassengerOptionEntity>(__db) {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For
            // example, id 0 inserts a fresh row, while id 5 replaces the row with id 5.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `passengerOptions` (`id`,`passenger_id`,`option_id`,`passenger_option_value_type`,`passenger_option_value`) VALUES (nullif(?, 0),?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: PassengerOptionEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.passengerId.toLong())
                statement.bindString(3, entity.optionId)
                val _tmpOptionValue: PassengerOptionEntity.PassengerOptionValue = entity.optionValue
                // The value type is stored as its integer code and the value as nullable text.
                statement.bindLong(4, _tmpOptionValue.type.toLong())
                if (_tmpOptionValue.value == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpOptionValue.value)
                }
            }
        }
    }

    /**
     * Inserts the whole list in one transaction, so a failure partway leaves none of these options
     * written.
     */
    override suspend fun insertPassengerOptions(passengerOptions: List<PassengerOptionEntity>): Unit = CoroutinesRoom.execute(__db, true) {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPassengerOptionEntity.insert(passengerOptions)
                // Marking success before endTransaction is what commits. If insert throws, the
                // finally block ends the transaction unmarked and it rolls back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }

    /**
     * Uses the same commit pattern as insertPassengerOptions, for a single passenger row.
     */
    override suspend fun insertPassenger(passenger: PassengerEntity): Unit = CoroutinesRoom.execute(__db, true) {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPassengerEntity.insert(passenger)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }

    // Runs the interface's default implementation inside a database transaction.
    override suspend fun insertPassengerAndOptionsTransaction(
        passenger: PassengerEntity,
        passengerOptions: List<PassengerOptionEntity>,
    ): Unit = __db.withTransaction {
        // The begin and end calls inside insertPassenger and insertPassengerOptions nest in this
        // outer transaction, so both writes commit together or not at all.
        super@PassengerAndOptionsDaoImpl.insertPassengerAndOptionsTransaction(passenger, passengerOptions)
    }

    override suspend fun getPassengerWithOptions(): PassengerAndOptions? {
        val _sql: String = "SELECT * FROM passenger WHERE id = 0"
        // The SQL has no bind arguments, so the statement is acquired with zero of them; it is
        // released in the inner finally below.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The cancellation signal lets a cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal) {
            __db.beginTransaction()
            try {
                val _cursor: Cursor = query(__db, _statement, true, null)
                try {
                    // These lookups throw if the passenger table lacks an expected column, before
                    // any row is read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfPassengerTypeId: Int = getColumnIndexOrThrow(_cursor, "passenger_type_id")
                    val _cursorIndexOfPassengerFirstName: Int = getColumnIndexOrThrow(_cursor, "passenger_first_name")
                    val _cursorIndexOfPassengerLastName: Int = getColumnIndexOrThrow(_cursor, "passenger_last_name")
                    // Keyed by passenger id. Each value starts as an empty list that
                    // loadPassengerOptions fills in place.
                    val _collectionPassengerOptions: LongSparseArray<ArrayList<PassengerOptionEntity>> = LongSparseArray<ArrayList<PassengerOptionEntity>>()
                    while (_cursor.moveToNext()) {
                        val _tmpKey: Long = _cursor.getLong(_cursorIndexOfId)
                        // A repeated id keeps its single list. A passenger with no options still
                        // gets an entry, holding an empty list.
                        if (!_collectionPassengerOptions.containsKey(_tmpKey)) {
                            _collectionPassengerOptions.put(_tmpKey, arrayListOf<PassengerOptionEntity>())
                        }
                    }
                    // Resets the cursor after the key-collecting pass; the row is then read again
                    // through moveToFirst.
                    _cursor.moveToPosition(-1)
                    loadPassengerOptions(_collectionPassengerOptions)
                    val _result: PassengerAndOptions?
                    if (_cursor.moveToFirst()) {
                        val _tmpParent: PassengerEntity
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpPassengerTypeId: String
                        _tmpPassengerTypeId = _cursor.getString(_cursorIndexOfPassengerTypeId)
                        val _tmpName: PassengerEntity.PassengerName?
                        if (!_cursor.isNull(_cursorIndexOfPassengerFirstName) || !_cursor.isNull(_cursorIndexOfPassengerLastName)) {
                            val _tmpFirstName: String
                            _tmpFirstName = _cursor.getString(_cursorIndexOfPassengerFirstName)
                            val _tmpLastName: String
                            _tmpLastName = _cursor.getString(_cursorIndexOfPassengerLastName)
                            _tmpName = PassengerEntity.PassengerName(
                                firstName = _tmpFirstName,
                                lastName = _tmpLastName,
                            )
                        } else {
                            _tmpName = null
                        }
                        _tmpParent = PassengerEntity(
                            id = _tmpId,
                            passengerTypeId = _tmpPassengerTypeId,
                            name = _tmpName,
                        )
                        // The first pass stored a list for every row id, including this one, so
                        // this lookup finds the list filled by loadPassengerOptions.
                        val _tmpPassengerOptionsCollection: List<PassengerOptionEntity>? = _collectionPassengerOptions.get(_cursor.getLong(_cursorIndexOfId))
                        if (_tmpPassengerOptionsCollection == null) {
                            error("Required value was null.")
                        }
                        _result = PassengerAndOptions(
                            _tmpParent,
                            _tmpPassengerOptionsCollection,
                        )
                    } else {
                        _result = null
                    }
                    // The transaction is marked successful only after the result is built, so an
                    // exception while mapping rolls it back instead.
                    __db.setTransactionSuccessful()
                    return@execute _result
                } finally {
                    // The cursor is closed and the statement released before endTransaction runs
                    // in the outer finally, whether mapping succeeded or threw.
                    _cursor.close()
                    _statement.release()
                }
            } finally {
                __db.endTransaction()
            }
        }
    }

    /**
     * ```
     * SELECT `id`,`passenger_id`,`option_id`,`passenger_option_value_type`,`passenger_option_value` FROM `passengerOptions` WHERE `passenger_id` IN (?)
     * ```
     */
    @Suppress("LocalVariableName")
    private fun loadPassengerOptions(map: LongSparseArray<ArrayList<PassengerOptionEntity>>) {
        // With no passengers, no option query is run at all.
        if (map.isEmpty()) {
            return
        }
        // Keeps each query within 999 bound parameters: a larger map is split into parts, and this
        // method runs again for each part.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { loadPassengerOptions(it) }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT `id`,`passenger_id`,`option_id`,`passenger_option_value_type`,`passenger_option_value` FROM `passengerOptions` WHERE `passenger_id` IN (")
        val _inputSize: Int = map.size()
        // Adds one placeholder per key; with two passenger ids the SQL ends in IN (?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Bind indexes start at 1, so the keys at positions 0 and 1 go to parameters 1 and 2.
        for (i: Int in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Opens no transaction of its own; its only caller already runs it inside one.
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "passenger_id")
            // Without a passenger_id column, rows cannot be matched to passengers, so every list
            // stays empty.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the column order written in the SELECT above.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfPassengerId: Int = 1
            val _cursorIndexOfOptionId: Int = 2
            val _cursorIndexOfOptionValueType: Int = 3
            val _cursorIndexOfOptionValue: Int = 4
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<PassengerOptionEntity>? = map.get(_tmpKey)
                // Rows whose passenger_id is not a key in the map are skipped.
                if (_tmpRelation != null) {
                    val _item_1: PassengerOptionEntity
                    val _tmpId: Int
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
                    val _tmpPassengerId: Int
                    _tmpPassengerId = _cursor.getInt(_cursorIndexOfPassengerId)
                    val _tmpOptionId: String
                    _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId)
                    val _tmpOptionValue: PassengerOptionEntity.PassengerOptionValue
                    val _tmpType: Int
                    val _tmpValue: String?
                    _tmpType = _cursor.getInt(_cursorIndexOfOptionValueType)
                    // A NULL value column maps to a null value; the type code is always read as an
                    // int.
                    if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfOptionValue)
                    }
                    _tmpOptionValue = PassengerOptionEntity.PassengerOptionValue(
                        type = _tmpType,
                        value = _tmpValue,
                    )
                    _item_1 = PassengerOptionEntity(
                        id = _tmpId,
                        passengerId = _tmpPassengerId,
                        optionId = _tmpOptionId,
                        optionValue = _tmpOptionValue,
                    )
                    // Options are added to the list stored in the map, so the caller sees them
                    // without any return value.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    public companion object {
        /**
         * Reports no dependency classes for this DAO; the list is always empty.
         */
        public fun getDependencies(): List<Class<*>> = emptyList()
    }
}
