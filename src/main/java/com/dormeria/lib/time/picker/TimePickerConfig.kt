/*
 * Holds the picker's starting booking time, timezone, arrival-matching flag, prebooking window
 * offsets and step. It writes them into a Parcel by hand so they can be restored from one.
 */
package com.dormeria.lib.time.picker

import android.os.Parcel
import android.os.Parcelable
import com.dormeria.domain.ride.models.BookingTime
import java.time.Duration
import java.time.ZoneId

data class TimePickerConfig(
    val initialBookingTime: BookingTime.Fixed,
    val timezone: ZoneId,
    val isArrivalBasedMatchingEnabled: Boolean,
    val prebookingOffsetStart: Duration,
    val prebookingOffsetEnd: Duration,
    val step: Duration
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel exactly; swapping two Duration
     * writes would silently swap their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(initialBookingTime)
        out.writeSerializable(timezone)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isArrivalBasedMatchingEnabled) 1 else 0)
        out.writeSerializable(prebookingOffsetStart)
        out.writeSerializable(prebookingOffsetEnd)
        out.writeSerializable(step)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TimePickerConfig> {
            override fun createFromParcel(parcel: Parcel): TimePickerConfig {
                return TimePickerConfig(
                    initialBookingTime = parcel.readSerializable() as BookingTime.Fixed,
                    timezone = parcel.readSerializable() as ZoneId,
                    isArrivalBasedMatchingEnabled = parcel.readInt() != 0,
                    prebookingOffsetStart = parcel.readSerializable() as Duration,
                    prebookingOffsetEnd = parcel.readSerializable() as Duration,
                    step = parcel.readSerializable() as Duration
                )
            }

            override fun newArray(size: Int): Array<TimePickerConfig?> {
                return arrayOfNulls(size)
            }

        }
    }
}
