package drawables;

import resources.R;

/**
 * Icon drawable ids that the ride status screen reads by field name.
 */
public final class Icons {
    /** A passenger's ticket in the ticket choice sheet. */
    public static int ticket = R.drawable.ic_ticket;

    private Icons() {}
}
