/*
 * Holds one dimension resource id in a public static field that is not final.
 */
package ride.stations;

public final class DimenIds {

    public static int dimenId = 2131165443;

}
