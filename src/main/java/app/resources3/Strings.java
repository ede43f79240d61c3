package app.resources3;

/**
 * String resource ids the ticket shop screen names (calrivik/CalriVikFragment.java).
 */
public final class Strings {
    public static int calriVikTitle = R.string.calriVikTitle;
    // The payment method selection dialog carries the payment method title.
    public static int paymentMethodSelectionTitle = R.string.paymentMethodTitle;
}
