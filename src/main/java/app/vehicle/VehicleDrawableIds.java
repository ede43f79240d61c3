package app.vehicle;

import resources.R;

/**
 * Drawable ids of the vehicle marker, read by field name.
 */
public final class VehicleDrawableIds {
    /** The vehicle marker's icon unless the alternative icon is configured. */
    public static int defaultIcon = R.drawable.vehicleDefaultIcon;

    private VehicleDrawableIds() {}
}
