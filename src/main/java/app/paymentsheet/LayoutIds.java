/*
 * Keeps five fixed int values in public static fields that can be reassigned.
 */
package app.paymentsheet;

public final class LayoutIds {
    public static int layoutA = 2131296476;
    public static int layoutB = 2131296477;
    public static int layoutC = 2131296771;
    public static int layoutD = 2131296794;
    public static int layoutE = 2131297033;
}
