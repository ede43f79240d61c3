/*
 * Holds the user's optional home and work addresses as a Moshi-serializable value. Each address is
 * either a Place, named by a place id, or a Station that carries a full Location.
 */
package com.dormeria.feature.ride.creation.search.repositories

import com.squareup.moshi.JsonClass
import app.poi.Location2.Address2

@JsonClass(generateAdapter = true)
data class SavedAddresses(
  val home: SavedAddress? = null,
  val work: SavedAddress? = null,
) {

  /**
   * True when at least one slot is filled; with both left at the null default it is false.
   */
  fun hasAddress() = (home != null || work != null)

  /** The settings menu (change or clear the saved addresses) is offered once an address is saved. */
  val isSettingsEnabled: Boolean get() = hasAddress()

  /**
   * Each subclass passes its own fixed kind here, so the kind always matches the concrete type.
   */
  sealed class SavedAddress(
    private val kind: SavedAddressKind,
  ) {
    @JsonClass(generateAdapter = true)
    data class Place(
      val name: String,
      val placeId: String,
    ) : SavedAddress(SavedAddressKind.Place)

    @JsonClass(generateAdapter = true)
    data class Station(
      val name: String,
      val location: Location,
    ) : SavedAddress(SavedAddressKind.Station) {

      @JsonClass(generateAdapter = true)
      data class Location(
        val latitude: Double,
        val longitude: Double,
        val locationName: String,
        val streetName: String? = null,
        val streetNumber: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val county: String? = null,
        val country: String? = null,
        val stationId: String? = null,
      ) {
        /**
         * Copies an Address2 field by field. A null locationName becomes an empty string because
         * it is non-null here, while the other text fields keep their nulls.
         */
        constructor(station: Address2) : this(
          latitude = station.location.latitude,
          longitude = station.location.longitude,
          locationName = station.locationName.orEmpty(),
          streetName = station.streetName,
          streetNumber = station.streetNumber,
          postalCode = station.postalCode,
          city = station.city,
          county = station.county,
          country = station.country,
          stationId = station.stationId,
        )
      }
    }

    enum class SavedAddressKind {
      Place,
      Station,
    }
  }
}
