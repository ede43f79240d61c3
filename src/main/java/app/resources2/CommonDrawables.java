package app.resources2;

import resources.R;

/**
 * Drawable ids the vehicle details sheet names (lj/VehicleDetailsKt, lj/VehicleDetailsTopBarKt).
 */
public final class CommonDrawables {
    public static int ic_vehicle = R.drawable.ic_vehicle;
    public static int ic_info = R.drawable.ic_info;
    public static int ic_close = R.drawable.ic_close;
}
