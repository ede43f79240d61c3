/*
 * Keeps four fixed int values in public non-final static fields.
 */
package app.paymentsheet;

public final class DrawableIds {
    public static int drawableA = 2131493116;
    public static int drawableB = 2131493117;
    public static int drawableC = 2131493118;
    public static int drawableD = 2131493129;
}
