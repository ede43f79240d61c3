/*
 * Builds an address from an API location: latitude and longitude become a GeoPoint, and the
 * remaining fields pass one by one into the Location2.Address2 constructor.
 */
package ride.search.ready;

import com.dormeria.lib.api.models.ApiLocation;

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

import app.poi.Location2;

public final class ApiLocationMapper {
  public static final Location2.Address2 toLocation(ApiLocation $this$toLocation) {
    Intrinsics.checkNotNullParameter($this$toLocation, "<this>");
    GeoPoint geoPoint = new GeoPoint($this$toLocation.getLat(), $this$toLocation.getLng());
    // A null location name becomes an empty string. The street, postal, region and station-id
    // fields pass through unchanged.
    String string = $this$toLocation.getLocationName();
    return new Location2.Address2(geoPoint,string != null ? string : "",$this$toLocation.getStreetName(),$this$toLocation.getStreetNumber(),$this$toLocation.getPostalCode(),$this$toLocation.getCity(),$this$toLocation.getCounty(),$this$toLocation.getCountry(),$this$toLocation.getStationId());
  }
}
