package app.resources2;

import resources.R;

/**
 * Drawable ids the ride creation map (app/map/StationMapController.java) names.
 */
public final class Drawables {
    // The four pins of a route's stops, in order.
    public static int firstPinMarker = R.drawable.firstPinMarker;
    public static int secondPinMarker = R.drawable.secondPinMarker;
    public static int thirdPinMarker = R.drawable.thirdPinMarker;
    public static int fourthPinMarker = R.drawable.fourthPinMarker;

    // The center pin while a departure or an arrival is picked.
    public static int departurePin = R.drawable.departureIcon;
    public static int arrivalPin = R.drawable.arrivalIcon;
}
