/*
 * Holds four public static int values that can be reassigned at run time.
 */
package ride.ui;

public final class RideImages {
    public static int imageResA = 2131165413;
    public static int imageResB = 2131165524;
    public static int imageResC = 2131165530;
    public static int imageResD = 2131165540;
}
