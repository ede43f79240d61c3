package icons;

/**
 * Drawable resource ids shared by several screens, read by field name.
 */
public final class CommonIcons {
    /** Info mark beside the fare. */
    public static int info = R.drawable.ic_info;

    /** Marker of a ride's origin. */
    public static int origin = R.drawable.ic_from;

    /** Marker of a ride's destination. */
    public static int destination = R.drawable.ic_to;

    private CommonIcons() {}
}
