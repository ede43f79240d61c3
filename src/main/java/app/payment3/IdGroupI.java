/*
 * Holds one public static int field, a, which is not final.
 */
package app.payment3;

public final class IdGroupI {
    public static int a = 2131952135;
}
