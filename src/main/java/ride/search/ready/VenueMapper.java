/*
 * Builds an address from an API venue response in the same way ApiLocationMapper does, taking
 * coordinates into a GeoPoint and copying the rest field by field.
 */
package ride.search.ready;

import com.dormeria.lib.api.models.ApiVenueResponse;

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

import app.poi.Location2;

public final class VenueMapper {
  public static final Location2.Address2 toVenue(ApiVenueResponse $this$toVenue) {
    Intrinsics.checkNotNullParameter($this$toVenue, "<this>");
    GeoPoint geoPoint = new GeoPoint($this$toVenue.getLat(), $this$toVenue.getLng());
    String string = $this$toVenue.getLocationName();
    // A null location name becomes an empty string. The final argument, which ApiLocationMapper
    // fills with the station id, is always null here.
    return new Location2.Address2(geoPoint,string != null ? string : "",$this$toVenue.getStreetName(),$this$toVenue.getStreetNumber(),$this$toVenue.getPostalCode(),$this$toVenue.getCity(),$this$toVenue.getCounty(),$this$toVenue.getCountry(),null);
  }
}
