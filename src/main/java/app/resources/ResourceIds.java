/*
 * Holds three public static int fields that any code can reassign.
 */
package app.resources;

public final class ResourceIds {
    public static int firstId = 2131296655;
    public static int secondId = 2131296657;
    public static int thirdId = 2131297034;
}
