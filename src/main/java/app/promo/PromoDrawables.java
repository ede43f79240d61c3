/*
 * Holds one public static int field, iconRes, which any code may reassign.
 */
package app.promo;

public final class PromoDrawables {
    public static int iconRes = 2131165501;
}
