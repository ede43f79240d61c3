package app.resources2;

import resources.R;

/**
 * Drawable ids the ticket shop content names (calrivik/CalriVikContent.kt).
 */
public final class DrawableIds {
    // The trailing sign of a payment method row that opens a choice: the Material menu arrow.
    public static int payment_option_icon = R.drawable.material_ic_menu_arrow_down_black_24dp;

    // The SEPA list's row icons (app/sepa/SepaPaymentViewModel.java): the row's more-actions sign,
    // the mandate action and the remove action.
    public static int iconMore = R.drawable.ic_more;
    public static int iconMandate = R.drawable.linkIcon;
    public static int iconRemove = R.drawable.ic_clear_black_24;

    // The payments list's cards row (app/feature/payments/PaymentItemsKt.java).
    public static int cardsIcon = R.drawable.cardsIcon;

    // The user's location on the ride creation map (app/map/MapOverlays.kt): a bitmap, as the map
    // marker needs one.
    public static int locationDot = R.drawable.locationDot;
}
