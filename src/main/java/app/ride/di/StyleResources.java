package app.ride.di;

/**
 * These are not final, so they are neither compile-time constants nor protected from reassignment.
 */
public final class StyleResources {

	public static int styleOne = 2131623937;

	public static int styleTwo = 2131623938;

}
