/*
 * Static helpers that turn search data into map and UI types. They classify a Throwable as a
 * network failure, turn a BoundingBox into a Maps LatLngBounds, and turn a Prediction into a
 * Place. The public methods delegate to private ones.
 */
package ch;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import geometry.BoundingBox;
import geometry.GeoPoint;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.ClosedChannelException;

import places.model.Prediction;

public final class PlaceMapUtils {
    public static final boolean isNetworkError(Throwable e) {
        return isNetworkException(e);
    }

    public static final LatLngBounds toLatLngBounds(BoundingBox box) {
        return buildLatLngBounds(box);
    }

    private static final boolean isNetworkException(Throwable e) {
        // Tests only e itself with instanceof, so subclasses count but a wrapped cause is not
        // inspected. For example, an exception whose cause is a SocketTimeoutException returns
        // false.
        return e instanceof SocketException || e instanceof SocketTimeoutException || e instanceof UnknownHostException
                || e instanceof ClosedChannelException || e instanceof ConnectException;
    }

    private static final LatLng toLatLng(GeoPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static final LatLngBounds buildLatLngBounds(BoundingBox box) {
        // The builder grows its bounds to include each point, so the order of max and min does not
        // matter. The result spans exactly the two corners.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(toLatLng(box.getMax()));
        builder.include(toLatLng(box.getMin()));
        LatLngBounds bounds = builder.build();
        return bounds;
    }

    public static final Place toPlace(Prediction prediction) {
        // Both texts are turned into plain strings with toString. isFavorite starts false and can
        // be set afterwards with PlaceMapper.markFavorites.
        return new Place(prediction.getPlaceId(), prediction.getMainText().toString(),
                prediction.getSubText().toString(), false);
    }
}
