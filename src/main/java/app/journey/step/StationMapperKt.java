/*
 * Builds map selections and station items. It turns a point, or a pair of points, into a
 * MapViewport, finds the centre of a viewport, and maps station responses and points of interest
 * onto Location2 values. toPointItemFromSelection chains locationCenter and toPointItem, and
 * toCircleSelectionFromStation reuses toCircleSelection with the location's point.
 */
package app.journey.step;

import com.dormeria.lib.api.models.ApiStationResponse;

import geometry.BoundingBox;
import geometry.GeoPoint;
import app.poi.Location2;
import app.poi.MapViewport;
import app.poi.PointOfInterest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StationMapperKt {
    public static final GeoPoint centerOfBounds(BoundingBox boundingBox) {
        Intrinsics.checkNotNullParameter(boundingBox, "<this>");
        // The centre is the plain average of the corners' latitudes and longitudes; for example,
        // max (52, 14) and min (50, 12) give (51, 13).
        return new GeoPoint((boundingBox.getMax().getLatitude() + boundingBox.getMin().getLatitude()) / 2.0d, (boundingBox.getMax().getLongitude() + boundingBox.getMin().getLongitude()) / 2.0d);
    }

    public static final GeoPoint locationCenter(MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(mapViewport, "<this>");
        if (mapViewport instanceof MapViewport.MapViewportBounds) {
            // A circle selection already stores its centre, so it is returned as is. An area is
            // averaged with the same formula as centerOfBounds, and any other subtype throws.
            return ((MapViewport.MapViewportBounds) mapViewport).getCenter();
        }
        if (!(mapViewport instanceof MapViewport.MapViewportArea)) {
            throw new NoWhenBranchMatchedException();
        }
        MapViewport.MapViewportArea mapViewportArea = (MapViewport.MapViewportArea) mapViewport;
        return new GeoPoint((mapViewportArea.getBoundingBox().getMax().getLatitude() + mapViewportArea.getBoundingBox().getMin().getLatitude()) / 2.0d, (mapViewportArea.getBoundingBox().getMax().getLongitude() + mapViewportArea.getBoundingBox().getMin().getLongitude()) / 2.0d);
    }

    public static final MapViewport.MapViewportBounds toCircleSelection(GeoPoint geoPoint, float radius) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");
        return new MapViewport.MapViewportBounds(geoPoint, radius);
    }

    public static final MapViewport.MapViewportBounds toCircleSelectionFromStation(Location2 location2, float radius) {
        Intrinsics.checkNotNullParameter(location2, "<this>");
        return toCircleSelection(location2.getPoint(), radius);
    }

    public static final Location2.Address2 toStationItem(ApiStationResponse apiStationResponse) {
        Intrinsics.checkNotNullParameter(apiStationResponse, "<this>");
        // The response id is passed through as the final argument.
        return new Location2.Address2(new GeoPoint(apiStationResponse.getLat(), apiStationResponse.getLng()), apiStationResponse.getLocationName(), apiStationResponse.getStreetName(), apiStationResponse.getStreetNumber(), apiStationResponse.getPostalCode(), apiStationResponse.getCity(), apiStationResponse.getCounty(), apiStationResponse.getCountry(), apiStationResponse.getId());
    }

    public static final Location2.Address2 toStationItemFromModel(PointOfInterest pointOfInterest) {
        Intrinsics.checkNotNullParameter(pointOfInterest, "<this>");
        // Address fields are taken from the point of interest's address, while coordinates come
        // from its point. The final argument is null where toStationItem passes the response id.
        return new Location2.Address2(pointOfInterest.getPoint(), pointOfInterest.getAddress().getLocationName(), pointOfInterest.getAddress().getStreetName(), pointOfInterest.getAddress().getStreetNumber(), pointOfInterest.getAddress().getPostalCode(), pointOfInterest.getAddress().getCity(), pointOfInterest.getAddress().getCounty(), pointOfInterest.getAddress().getCountry(), null);
    }

    public static final Location2.Point toPointItem(GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");
        return new Location2.Point(geoPoint);
    }

    public static final Location2.Point toPointItemFromSelection(MapViewport mapViewport) {
        Intrinsics.checkNotNullParameter(mapViewport, "<this>");
        return toPointItem(locationCenter(mapViewport));
    }

    public static final MapViewport createSelection(GeoPoint geoPoint, GeoPoint geoPoint2, float radius) {
        Intrinsics.checkNotNullParameter(geoPoint, "point");
        // With no second point, the result is a circle of the given radius around the first point.
        // With a second point, the two points form an area box and the radius is ignored.
        return geoPoint2 == null ? toCircleSelection(geoPoint, radius) : new MapViewport.MapViewportArea(new BoundingBox(geoPoint, geoPoint2));
    }
}
