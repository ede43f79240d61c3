/*
 * Holds the menu resource id that the fragment inflates into its toolbar.
 */
package app.booking.passenger;

public final class MiscResourceIds {
    public static int menu_options = 2131623939;
}
