package com.dormeria.feature.ride.creation.actions.util

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "passengerOptions")
data class PassengerOptionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "passenger_id", index = true)
    val passengerId: Int = 0,

    @ColumnInfo(name = "option_id")
    val optionId: String,

    @Embedded
    val optionValue: PassengerOptionValue
) {
    data class PassengerOptionValue(
        @ColumnInfo(name = "passenger_option_value_type")
        val type: Int,
        @ColumnInfo(name = "passenger_option_value")
        val value: String?
    ) {

        /**
         * Pairs each named value type with an integer code: Integer 0, String 1, Boolean 2.
         */
        enum class PassengerOptionValueType(val value: Int) {
            Integer(value = 0),
            String(value = 1),
            Boolean(value = 2);
        }
    }
}
