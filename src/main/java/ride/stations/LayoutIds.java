/*
 * Holds four layout resource ids as public static ints. Because they are not final, any code can
 * reassign them.
 */
package ride.stations;

public final class LayoutIds {

    public static int layoutStations = 2131492958;

    public static int layoutStationsHeader = 2131492959;

    public static int layoutStationsItem = 2131492963;

    public static int layoutStationsRow = 2131492995;

}
