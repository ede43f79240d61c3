package app.resources2;

import resources.R;

/**
 * Dimension ids the ride creation map (app/map/StationMapController.java) names.
 */
public final class Dimens {
    // Space kept around the bounds the camera fits, and the map's bottom padding.
    public static int mapBoundsPadding = R.dimen.mapBoundsPadding;
    public static int mapBottomPadding = R.dimen.mapBottomPadding;
}
