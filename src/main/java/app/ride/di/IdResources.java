package app.ride.di;

/**
 * These fields are public, static and not final, so any code can reassign them, and readers are
 * not given compile-time constants.
 */
public final class IdResources {

	public static int idOne = 2131296354;

	public static int idTwo = 2131296431;

	public static int idThree = 2131296535;

	public static int idFour = 2131296598;

	public static int idFive = 2131296603;

	public static int idSix = 2131296731;

	public static int idSeven = 2131296732;

	public static int idEight = 2131296801;

	public static int idNine = 2131296891;

	public static int idTen = 2131296893;

	public static int idEleven = 2131297106;

	public static int idTwelve = 2131297117;

	public static int idThirteen = 2131297254;

}
