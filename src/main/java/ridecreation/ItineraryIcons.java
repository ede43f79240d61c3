package ridecreation;

import app.ridecreation.R;

/**
 * Drawable resource ids of the itinerary in the booking sheet, read by field name.
 */
public final class ItineraryIcons {
    /** A change between two hops. */
    public static int change = R.drawable.change;

    /** A walking hop. */
    public static int walk = R.drawable.walk;

    /** Opens a link in another app. */
    public static int openExternal = R.drawable.openExternal;

    private ItineraryIcons() {}
}
