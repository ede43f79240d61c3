package localization;

/**
 * String resource ids that the booking sheet content (app.dates.BookingContentKt) reads by field
 * name.
 */
public final class Strings {
    /** Text of the countdown button that books the offered ride. */
    public static int bookRide = R.string.bookRide;

    /** Toast shown when no installed app can open the public transport link. */
    public static int noAppFound = R.string.noAppFound;

    /** Note above the button that opens the public transport connection. */
    public static int publicTransportInfo = R.string.publicTransportInfo;

    /** Button that opens the public transport connection in another app. */
    public static int openPublicTransport = R.string.openPublicTransport;

    /** Heading of the ride series dates in the booking sheet. */
    public static int rideSeriesDates = R.string.rideSeriesDates;

    /** Hint of the public transport part of the itinerary. */
    public static int usePublicTransportApp = R.string.usePublicTransportApp;

    private Strings() {}
}
