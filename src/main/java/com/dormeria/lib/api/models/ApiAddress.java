/*
 * Immutable value object for an address made of seven required strings, compared, hashed and
 * printed over all seven. Moshi's code generation pairs it with ApiAddressJsonAdapter, which reads
 * the JSON properties by these names and calls the constructor only once every one is present.
 */
package com.dormeria.lib.api.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * generateAdapter = true makes Moshi look up the generated adapter class for this type instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
public final class ApiAddress {

    private final String locationName;
    private final String streetName;
    private final String streetNumber;
    private final String postalCode;
    private final String city;
    private final String county;
    private final String country;

    public ApiAddress(
        final String locationName,
        final String streetName,
        final String streetNumber,
        final String postalCode,
        final String city,
        final String county,
        final String country
    ) {
        // Each check throws on null and names the parameter, so every field is non-null, which
        // hashCode relies on when it calls hashCode on each field directly.
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(county, "county");
        Intrinsics.checkNotNullParameter(country, "country");
        this.locationName = locationName;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.postalCode = postalCode;
        this.city = city;
        this.county = county;
        this.country = country;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCounty() {
        return county;
    }

    public final String getLocationName() {
        return locationName;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    /**
     * Two addresses are equal only when all seven strings are equal; the class is final, so the
     * instanceof test admits no subclasses.
     */
    @Override
    public boolean equals(
        final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiAddress)) {
            return false;
        }
        final ApiAddress that = (ApiAddress) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(locationName, that.locationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(streetName, that.streetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(streetNumber, that.streetNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, that.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(county, that.county)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, that.country)) {
            return false;
        }
        return true;
    }

    public final String getStreetName() {
        return streetName;
    }

    public final String getStreetNumber() {
        return streetNumber;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in declaration order with multiplier 31: with only locationName
        // hash a and streetName hash b, the partial result is 31 * a + b. It uses the same fields
        // as equals, so equal addresses hash equally.
        int result = locationName.hashCode();
        result = 31 * result + streetName.hashCode();
        result = 31 * result + streetNumber.hashCode();
        result = 31 * result + postalCode.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + county.hashCode();
        result = 31 * result + country.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "ApiAddress(locationName=" + locationName + ", streetName=" + streetName + ", streetNumber=" + streetNumber + ", postalCode=" + postalCode + ", city=" + city + ", county=" + county + ", country=" + country + ')';
    }

}
