/*
 * Groups fixed int values in public non-final static fields that other code reads by name.
 */
package app.paymentsheet;

public final class ColorIds {
    public static int colorPrimary = 2131035362;
    public static int colorSecondary = 2131035363;
    public static int colorSurface = 2131035372;
    public static int colorOnSurface = 2131035374;
    public static int colorError = 2131035375;
}
