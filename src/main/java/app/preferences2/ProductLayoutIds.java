/*
 * Layout resource ids for one product row and for a product list.
 */
package app.preferences2;

/**
 * Layout resource identifiers.
 */
public final class ProductLayoutIds {
    public static int productItemLayout = 2131493079;
    public static int productListLayout = 2131493080;
}
