package app.resources3;

/**
 * Plurals ids the booking sheet (app/dates/BookingSheetBinder.java) names.
 */
public final class PluralIds {
    // What accessibility announces when the booking sheet's item count changes.
    public static int countAnnouncement = R.plurals.countAnnouncement;
}
