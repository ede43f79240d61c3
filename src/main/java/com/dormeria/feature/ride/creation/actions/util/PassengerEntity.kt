/*
 * Maps the passenger table: an integer primary key defaulting to 0, a passenger type id, and an
 * optional first and last name stored as two flat columns.
 */
package com.dormeria.feature.ride.creation.actions.util

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "passenger")
data class PassengerEntity(
    @PrimaryKey
    val id: Int = 0,

    @ColumnInfo(name = "passenger_type_id")
    val passengerTypeId: String,

    @Embedded
    val name: PassengerName?
) {
    data class PassengerName(
        @ColumnInfo(name = "passenger_first_name")
        val firstName: String,
        @ColumnInfo(name = "passenger_last_name")
        val lastName: String
    )
}
