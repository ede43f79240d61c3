/*
 * Numeric view ids for the product card's card, description and name views.
 */
package app.preferences2;

public final class ProductItemViewIds {
    public static int cardViewId = 2131297040;
    public static int descriptionViewId = 2131297043;
    public static int nameViewId = 2131297044;
}
