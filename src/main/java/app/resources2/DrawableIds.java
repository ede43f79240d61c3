package app.resources2;

import resources.R;

/**
 * Drawable ids the ticket shop content names (calrivik/CalriVikContent.kt).
 */
public final class DrawableIds {
    // The trailing sign of a payment method row that opens a choice: the Material menu arrow.
    public static int payment_option_icon = R.drawable.material_ic_menu_arrow_down_black_24dp;
}
