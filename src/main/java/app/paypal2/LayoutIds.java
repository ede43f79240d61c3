/*
 * Holds the root layout resource id as a mutable static field.
 */
package app.paypal2;

public final class LayoutIds {
    public static int layoutId = R.layout.activity_paypal_root;
}
