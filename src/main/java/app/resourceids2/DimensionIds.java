/*
 * Holds fixed dimension resource ids as static int fields.
 */
package app.resourceids2;

public final class DimensionIds {

    public static int firstId = 2131165389;
    public static int secondId = 2131165462;
    public static int thirdId = 2131165475;

}
