package places.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances of this data class hold the details of a single place.
 *
 * @property id The textual identifier of the place.
 * @property lat The geographic latitude of this place.
 * @property lng The geographic longitude of this place.
 * @property name The place's name.
 * @property formattedAddress The address where this place is located.
 * @property streetName The street name.
 * @property streetNumber The street number.
 * @property postalCode The postal code.
 * @property city The city.
 * @property county The county.
 * @property country The country.
 */

public final class PlaceDetails {
    final private String id;
    final private double lat;
    final private double lng;
    final private String name;
    final private String formattedAddress;
    final private String streetName;
    final private String streetNumber;
    final private String postalCode;
    final private String city;
    final private String county;
    final private String country;

    /**
     * Every string argument goes through Intrinsics.checkNotNullParameter, while lat and lng are taken as given. A new field
     * must be added to equals, hashCode and toString alike.
     */
    public PlaceDetails(String id, double lat, double lng, String name, String formattedAddress, String streetName, String streetNumber, String postalCode, String city, String county, String country) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(formattedAddress, "formattedAddress");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(county, "county");
        Intrinsics.checkNotNullParameter(country, "country");
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.formattedAddress = formattedAddress;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.postalCode = postalCode;
        this.city = city;
        this.county = county;
        this.country = country;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCounty() {
        return this.county;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaceDetails)) {
            return false;
        } else {
            PlaceDetails details = (PlaceDetails)other;
            if (!Intrinsics.areEqual(this.id, details.id)) {
                return false;
            } else if (Double.compare(this.lat, details.lat) != 0) {
                return false;
            } else if (Double.compare(this.lng, details.lng) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, details.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedAddress, details.formattedAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.streetName, details.streetName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.streetNumber, details.streetNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postalCode, details.postalCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, details.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.county, details.county)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.country, details.country);
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    public int hashCode() {
        // This follows the same field order as equals, multiplying by 31 between fields. It calls
        // hashCode() on each string field directly, so it relies on none being null.
        return (((((((((this.id.hashCode() * 31 + Double.hashCode(this.lat)) * 31 + Double.hashCode(this.lng)) * 31 + this.name.hashCode()) * 31 + this.formattedAddress.hashCode()) * 31 + this.streetName.hashCode()) * 31 + this.streetNumber.hashCode()) * 31 + this.postalCode.hashCode()) * 31 + this.city.hashCode()) * 31 + this.county.hashCode()) * 31 + this.country.hashCode();
    }

    public final String getStreetNumber() {
        return this.streetNumber;
    }

    public String toString() {
        // The output includes every field, including the full address parts.
        return "PlaceDetails(id=" + this.id + ", lat=" + this.lat + ", lng=" + this.lng + ", name=" + this.name + ", formattedAddress=" + this.formattedAddress + ", streetName=" + this.streetName + ", streetNumber=" + this.streetNumber + ", postalCode=" + this.postalCode + ", city=" + this.city + ", county=" + this.county + ", country=" + this.country + ")";
    }
}
