package com.dormeria.feature.ride.creation.actions.util

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The database that keeps the passenger last booked for, with its options, so that the next
 * booking starts from it.
 */
@Database(entities = [PassengerEntity::class, PassengerOptionEntity::class], version = 1, exportSchema = false)
abstract class PassengerDatabase : RoomDatabase() {
    abstract fun passengerAndOptionsDao(): PassengerAndOptionsDao
}
