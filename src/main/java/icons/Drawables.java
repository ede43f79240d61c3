package icons;

/**
 * Drawable resource ids that the search text field reads by field name.
 */
public final class Drawables {
    /** Leading icon of the search field while a departure is searched. */
    public static int departureIcon = R.drawable.departureIcon;

    /** Leading icon of the search field while an arrival is searched. */
    public static int arrivalIcon = R.drawable.arrivalIcon;

    private Drawables() {}
}
