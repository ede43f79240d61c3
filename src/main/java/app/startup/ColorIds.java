/*
 * Keeps two color resource ids as literal values in mutable static fields.
 */
package app.startup;

public final class ColorIds {
    public static int colorIdA = 2131100459;
    public static int colorIdB = 2131100460;
}
