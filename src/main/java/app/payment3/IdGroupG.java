/*
 * Two public static int fields that are not final, with consecutive values.
 */
package app.payment3;

public final class IdGroupG {
    public static int a = 2131623940;
    public static int b = 2131623941;
}
