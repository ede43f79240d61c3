package app.resources3;

/**
 * String resource ids the ticket shop screen names (calrivik/CalriVikFragment.java).
 */
public final class Strings {
    public static int calriVikTitle = R.string.calriVikTitle;
    // The payment method selection dialog carries the payment method title.
    public static int paymentMethodSelectionTitle = R.string.paymentMethodTitle;

    // The vehicle details sheet (lj/VehicleDetailsKt, lj/VehicleDetailsTopBarKt).
    public static int vehicle_name_description = R.string.vehicle_name_description;
    public static int license_plate_description = R.string.license_plate_description;
    public static int color_description = R.string.color_description;
    public static int model_description = R.string.model_description;
    public static int description_title = R.string.description_title;
    public static int close_description = R.string.close_description;
}
