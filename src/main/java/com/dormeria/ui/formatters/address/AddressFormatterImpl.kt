/*
 * Builds one-line display strings for addresses. Platform geocoder results fall back through
 * several field combinations to the first raw address line. Addressable values reuse the
 * API-address path. API addresses prefer their own location name and otherwise join street and
 * city parts.
 */
package com.dormeria.ui.formatters.address

import android.location.Address

import com.dormeria.api.models.Addressable
import com.dormeria.api.models.ApiAddress

class AddressFormatterImpl : AddressFormatter {

    override fun format(address: Address): String {
        return when {
            // Cases are tried in order and the first match wins, so a street with a house number
            // beats a street with a locality, and featureName is only used when no usable street
            // pair exists.
            !address.thoroughfare.isNullOrBlank() && !address.subThoroughfare.isNullOrBlank() ->
                "${address.thoroughfare} ${address.subThoroughfare}"

            !address.thoroughfare.isNullOrBlank() && !address.locality.isNullOrBlank() ->
                "${address.thoroughfare}, ${address.locality}"

            !address.featureName.isNullOrBlank() -> address.featureName
            else -> address.getAddressLine(0)
        }
    }

    override fun format(addressable: Addressable): String {
        return format(addressable.address)
    }

    override fun format(address: ApiAddress) = when {
        // A blank location name switches to the composed form, e.g. streetName "Hauptstr",
        // streetNumber "5", postalCode "10115", city "Berlin" gives "Hauptstr 5, 10115 Berlin".
        address.locationName.isBlank() -> "${getStreetLevel(address)}, ${getCityLevel(address)}"
        else -> address.locationName
    }

    /**
     * The trim drops the joining space when one half is empty, e.g. an empty streetNumber leaves
     * "Hauptstr".
     */
    private fun getStreetLevel(address: ApiAddress) = "${address.streetName} ${address.streetNumber}".trim()

    private fun getCityLevel(address: ApiAddress) = "${address.postalCode} ${address.city}".trim()
}
