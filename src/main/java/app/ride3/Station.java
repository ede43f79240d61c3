/*
 * Holds one station's coordinates, address parts, description, avatar and public transport details
 * as an immutable Serializable value. Only id and locationName are required, and every other
 * reference may be null. toApiAddress turns the address parts into an ApiAddress. equals and
 * hashCode use every field, so two stations match only when all of their data agrees.
 */
package app.ride3;

import com.dormeria.lib.api.models.ApiAddress;
import com.dormeria.lib.api.models.ApiAvatar;

import kotlin.jvm.internal.Intrinsics;
import transport.PublicTransportType;

import java.io.Serializable;
import java.util.List;

public final class Station implements Serializable {

  /**
   * Fails the Kotlin null check if id or locationName is null. The coordinates are stored without
   * any range check.
   */
  public Station(String id, double lat, double lng, String locationName, String streetName,
                 String streetNumber, String postalCode, String city, String county,
                 String country, String description, ApiAvatar avatar,
                 List<? extends PublicTransportType> publicTransportTypes,
                 String publicTransportScheduleUrl, boolean visibleOnMap) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(locationName, "locationName");
    this.id = id;
    this.lat = lat;
    this.lng = lng;
    this.locationName = locationName;
    this.streetName = streetName;
    this.streetNumber = streetNumber;
    this.postalCode = postalCode;
    this.city = city;
    this.county = county;
    this.country = country;
    this.description = description;
    this.avatar = avatar;
    // The list reference is kept as passed, so a caller that later changes that list also changes
    // this station's list.
    this.publicTransportTypes = (List<PublicTransportType>) publicTransportTypes;
    this.publicTransportScheduleUrl = publicTransportScheduleUrl;
    this.visibleOnMap = visibleOnMap;
  }

  private final String id;
  /**
   * Compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as different.
   */
  private final double lat;
  private final double lng;
  private final String locationName;
  private final String streetName;
  private final String streetNumber;
  private final String postalCode;
  private final String city;
  private final String county;
  private final String country;
  private final String description;
  private final ApiAvatar avatar;
  private final List<PublicTransportType> publicTransportTypes;
  private final String publicTransportScheduleUrl;
  /**
   * Takes part in equality and hashing like every other field, so two stations that differ only in
   * map visibility are unequal.
   */
  private final boolean visibleOnMap;

  // Missing address parts become empty strings.
  public final ApiAddress toApiAddress() {
    // locationName is passed straight through because the constructor guarantees it is non-null.
    // Only the six nullable parts need the empty-string default.
    return new ApiAddress(locationName,
        streetName == null ? "" : streetName,
        streetNumber == null ? "" : streetNumber,
        postalCode == null ? "" : postalCode,
        city == null ? "" : city,
        county == null ? "" : county,
        country == null ? "" : country);
  }

  public final String getId() { return id; }

  public final ApiAvatar getAvatar() { return avatar; }

  public final String getDescription() { return description; }

  public final String getLocationName() { return locationName; }

  public final String getPublicTransportScheduleUrl() { return publicTransportScheduleUrl; }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Station)) {
      return false;
    }
    Station o = (Station) other;
    if (!Intrinsics.areEqual(id, o.id)) {
      return false;
    }
    // Double.compare rather than == keeps equals consistent with Double.hashCode. A station whose
    // lat is NaN equals itself, and lat 0.0 against -0.0 returns false here.
    if (Double.compare(lat, o.lat) != 0) {
      return false;
    }
    if (Double.compare(lng, o.lng) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(locationName, o.locationName)) {
      return false;
    }
    if (!Intrinsics.areEqual(streetName, o.streetName)) {
      return false;
    }
    if (!Intrinsics.areEqual(streetNumber, o.streetNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(postalCode, o.postalCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(city, o.city)) {
      return false;
    }
    if (!Intrinsics.areEqual(county, o.county)) {
      return false;
    }
    if (!Intrinsics.areEqual(country, o.country)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, o.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(avatar, o.avatar)) {
      return false;
    }
    // List equality compares elements one by one in order, so the same transport types listed in
    // another order make the stations unequal.
    if (!Intrinsics.areEqual(publicTransportTypes, o.publicTransportTypes)) {
      return false;
    }
    if (!Intrinsics.areEqual(publicTransportScheduleUrl, o.publicTransportScheduleUrl)) {
      return false;
    }
    if (visibleOnMap != o.visibleOnMap) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id and locationName are hashed directly because the constructor rejects null for them. Each
    // nullable field adds 0 when null; for example, a null streetName makes that step result = 31
    // * result + 0. Stations that are equal under equals build the same sequence of terms and so
    // the same hash.
    int result = id.hashCode();
    result = 31 * result + Double.hashCode(lat);
    result = 31 * result + Double.hashCode(lng);
    result = 31 * result + locationName.hashCode();
    result = 31 * result + (streetName == null ? 0 : streetName.hashCode());
    result = 31 * result + (streetNumber == null ? 0 : streetNumber.hashCode());
    result = 31 * result + (postalCode == null ? 0 : postalCode.hashCode());
    result = 31 * result + (city == null ? 0 : city.hashCode());
    result = 31 * result + (county == null ? 0 : county.hashCode());
    result = 31 * result + (country == null ? 0 : country.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    result = 31 * result + (avatar == null ? 0 : avatar.hashCode());
    result = 31 * result + (publicTransportTypes == null ? 0 : publicTransportTypes.hashCode());
    result = 31 * result + (publicTransportScheduleUrl == null ? 0 :
        publicTransportScheduleUrl.hashCode());

    // Boolean.hashCode gives 1231 for true and 1237 for false, so visibleOnMap always changes the
    // final value.
    result = 31 * result + Boolean.hashCode(visibleOnMap);
    return result;
  }

  @Override
  public String toString() {
    // Prints every field, with nullable ones shown as null.
    return "Station(id=" + id + ", lat=" + lat + ", lng=" + lng + ", locationName=" + locationName +
        ", streetName=" + streetName + ", streetNumber=" + streetNumber + ", postalCode=" + postalCode +
        ", city=" + city + ", county=" + county + ", country=" + country +
        ", description=" + description + ", avatar=" + avatar + ", publicTransportTypes=" +
        publicTransportTypes + ", publicTransportScheduleUrl=" + publicTransportScheduleUrl +
        ", visibleOnMap=" + visibleOnMap + ")";
  }
}
