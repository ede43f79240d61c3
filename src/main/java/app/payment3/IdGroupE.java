/*
 * Two public static int fields that are not final, with consecutive values.
 */
package app.payment3;

public final class IdGroupE {
    public static int a = 2131361864;
    public static int b = 2131361865;
}
