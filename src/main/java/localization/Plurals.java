package localization;

/**
 * Plural resource ids that the booking sheet content (app.dates.BookingContentKt) reads by field
 * name.
 */
public final class Plurals {
    /** Minutes of a walk or a change between two hops. */
    public static int minutes = R.plurals.minutes;

    /** Minutes one itinerary hop takes. */
    public static int durationMinutes = R.plurals.durationMinutes;

    private Plurals() {}
}
