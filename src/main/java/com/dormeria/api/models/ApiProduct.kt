/*
 * Holds a product record that a Moshi-generated adapter decodes from JSON, with snake_case keys
 * mapped by the @Json names, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. Nullable nested objects are
 * preceded by an int presence flag, lists by their size, and booleans are written as the ints 0 or
 * 1.
 */
package com.dormeria.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZoneId

@JsonClass(generateAdapter = true)
data class ApiProduct(
    override val id: String,
    override val version: Int,
    val name: String,
    val description: String?,
    @Json(name = "timezone") val timezone: ZoneId,
    val area: ApiArea?,
    @Json(name = "bounding_box") val boundingBox: ApiBoundingBox?,
    @Json(name = "ride_options") val rideOptions: ApiRideOptions,
    val prebookable: Boolean,
    @Json(name = "ad_hoc_bookable") val adHocBookable: Boolean,
    @Json(name = "supports_prebooking_ui_assistance") val supportsPrebookingUiAssistance: Boolean,
    @Json(name = "requires_fixed_station") val requiresFixedStation: Boolean,
    @Json(name = "fixed_stations") val fixedStations: List<ApiStation>,
    val announcement: ApiAnnouncement?,
    val tipping: ApiTipping?,
    @Json(name = "supports_updating_passengers_on_ride") val supportsUpdatingPassengersOnRide: Boolean,
    @Json(name = "supports_passenger_cancellation_reason") val supportsPassengerCancellationReason: Boolean,
    @Json(name = "ride_rating_criteria") val rideRatingCriteria: List<ApiRideRatingCriteria>,
    val avatar: ApiAvatar?,
) : Entity, Parcelable {
    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeInt(version)
        writeString(name)
        writeString(description)
        // ZoneId is Serializable, so it is written whole and restored with readSerializable plus a
        // cast.
        writeSerializable(timezone)
        // A 0 flag marks null, and a 1 flag comes before the nested data; on reading, a 0 yields
        // null without calling ApiArea's creator.
        if (area == null) {
            writeInt(0)
        } else {
            writeInt(1)
            area.writeToParcel(parcel, flags)
        }
        if (boundingBox == null) {
            writeInt(0)
        } else {
            writeInt(1)
            boundingBox.writeToParcel(parcel, flags)
        }
        // rideOptions is non-null, so it gets no flag, and the reader calls its creator directly.
        rideOptions.writeToParcel(parcel, flags)
        writeInt(if (prebookable) 1 else 0)
        writeInt(if (adHocBookable) 1 else 0)
        writeInt(if (supportsPrebookingUiAssistance) 1 else 0)
        writeInt(if (requiresFixedStation) 1 else 0)
        // The count goes first so that the reader's (0 until readInt()) loop knows how many
        // stations follow; an empty list writes only 0.
        writeInt(fixedStations.size)
        fixedStations.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (announcement == null) {
            writeInt(0)
        } else {
            writeInt(1)
            announcement.writeToParcel(parcel, flags)
        }
        if (tipping == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tipping.writeToParcel(parcel, flags)
        }
        writeInt(if (supportsUpdatingPassengersOnRide) 1 else 0)
        writeInt(if (supportsPassengerCancellationReason) 1 else 0)
        writeInt(rideRatingCriteria.size)
        rideRatingCriteria.forEach {
            // Each criterion is stored by its enum name and restored with valueOf, which throws if
            // the name matches no constant.
            writeString(it.name)
        }
        if (avatar == null) {
            writeInt(0)
        } else {
            writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<ApiProduct> {
            // Kotlin evaluates named arguments in the order they are written here, so this list
            // must mirror the write order in writeToParcel exactly. A single misplaced read shifts
            // every later value.
            override fun createFromParcel(parcel: Parcel) = with(parcel) { ApiProduct(
                id = readString()!!,
                version = readInt(),
                name = readString()!!,
                description = readString(),
                timezone = readSerializable() as ZoneId,
                area = if (readInt() == 0) null else ApiArea.CREATOR.createFromParcel(this),
                boundingBox = if (readInt() == 0) null else ApiBoundingBox.CREATOR.createFromParcel(this),
                rideOptions = ApiRideOptions.CREATOR.createFromParcel(this),
                prebookable = readInt() != 0,
                adHocBookable = readInt() != 0,
                supportsPrebookingUiAssistance = readInt() != 0,
                requiresFixedStation = readInt() != 0,
                fixedStations = (0 until readInt()).map { ApiStation.CREATOR.createFromParcel(this) },
                announcement = if (readInt() == 0) null else ApiAnnouncement.CREATOR.createFromParcel(this),
                tipping = if (readInt() == 0) null else ApiTipping.CREATOR.createFromParcel(this),
                supportsUpdatingPassengersOnRide = readInt() != 0,
                supportsPassengerCancellationReason = readInt() != 0,
                rideRatingCriteria = (0 until readInt()).map { ApiRideRatingCriteria.valueOf(readString()!!) },
                avatar = if (readInt() == 0) null else ApiAvatar.CREATOR.createFromParcel(this)
            ) }

            // Creates an empty, null-filled array of the requested size, which the Parcelable
            // contract uses when restoring arrays of this type.
            override fun newArray(size: Int) = Array<ApiProduct?>(size) { null }
        }
    }
}
