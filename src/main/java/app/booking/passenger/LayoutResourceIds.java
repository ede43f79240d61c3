/*
 * Keeps layout resource ids as non-final static ints: four literal numbers and four read from
 * R.layout when the class initialises.
 */
package app.booking.passenger;

import com.dormeria.R;

public final class LayoutResourceIds {
    public static int dialog_referral_prompt = 2131492928;
    public static int fragment_passenger_options = 2131492947;
    public static int item_add_passenger = 2131492989;
    public static int item_passenger = 2131492990;

    public static int fabList = R.layout.fabList;
    public static int imageTextPair = R.layout.imageTextPair;
    public static int imageTextRow = R.layout.imageTextRow;
    public static int textEntryPager = R.layout.textEntryPager;
}
