package app.ride.di;

/**
 * These are not final, so they are neither compile-time constants nor protected from reassignment.
 */
public final class LayoutResources {

	public static int layoutOne = 2131492932;

	public static int layoutTwo = 2131492935;

}
