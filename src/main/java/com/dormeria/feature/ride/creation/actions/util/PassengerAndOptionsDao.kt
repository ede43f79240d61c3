/*
 * Declares Room access for one stored passenger and its list of options. It includes a call that
 * writes the passenger and its options together.
 */
package com.dormeria.feature.ride.creation.actions.util

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import passengers.PassengerAndOptions

@Dao
interface PassengerAndOptionsDao {

    @Transaction
    @Query("SELECT * FROM passenger WHERE id = 0")
    suspend fun getPassengerWithOptions(): PassengerAndOptions?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengerOptions(passengerOptions: List<PassengerOptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassenger(passenger: PassengerEntity)

    /**
     * Writes the passenger before its options, so the whole write commits or rolls back as one.
     */
    @Transaction
    suspend fun insertPassengerAndOptionsTransaction(
        passenger: PassengerEntity,
        passengerOptions: List<PassengerOptionEntity>,
    ) {
        insertPassenger(passenger)
        insertPassengerOptions(passengerOptions)
    }
}
