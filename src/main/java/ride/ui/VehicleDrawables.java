package ride.ui;

import resources.R;

/**
 * Drawable ids the vehicle details sheet names (lj/ShuttleImageKt, lj/VehicleDetailsKt).
 */
public final class VehicleDrawables {
    public static int shuttle_placeholder = R.drawable.shuttle_placeholder;
    public static int ic_license_plate = R.drawable.ic_license_plate;
    public static int ic_color = R.drawable.ic_color;
    public static int ic_model = R.drawable.ic_model;
}
