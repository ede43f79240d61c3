/*
 * Converts a place lookup result into an address location.
 */
package app.ride.favorites;

import geometry.GeoPoint;

import places.model.PlaceDetails;

/**
 * Maps a [PlaceDetails] instance to a [Location.Address] instance.
 */
public final class LocationMapper {


	/**
	 * Latitude and longitude become a GeoPoint, and name, street, number, postal code, city,
	 * county and country are copied in that order. The last constructor argument is always null.
	 */
	public static final app.poi.Location2.Address2 toLocation(PlaceDetails $this$toLocation) {
		return new app.poi.Location2.Address2(new GeoPoint($this$toLocation.getLat(), $this$toLocation.getLng()), $this$toLocation.getName(), $this$toLocation.getStreetName(), $this$toLocation.getStreetNumber(), $this$toLocation.getPostalCode(), $this$toLocation.getCity(), $this$toLocation.getCounty(), $this$toLocation.getCountry(), null);
	}
}
