package app.booking.passenger;

/**
 * Layout resource ids. The values must match the ids the resource build assigns.
 */
public final class LayoutResourceIds {
    public static int dialog_referral_prompt = 2131492928;
    public static int fragment_passenger_options = 2131492947;
    public static int item_add_passenger = 2131492989;
    public static int item_passenger = 2131492990;
}
