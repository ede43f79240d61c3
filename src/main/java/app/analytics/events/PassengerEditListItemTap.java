/*
 * Singleton event named option_passenger_edit_listitem_tap, shared through INSTANCE because the
 * constructor is private.
 */
package app.analytics.events;

public final class PassengerEditListItemTap extends NamedEvent {
    public static final PassengerEditListItemTap INSTANCE = new PassengerEditListItemTap();
    private PassengerEditListItemTap() {
        super("option_passenger_edit_listitem_tap");
    }
    @Override
    public String toString() {
        return "PassengerEditListitemTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengerEditListItemTap)) {
            return false;
        }
        // Any instance of this class compares equal, and only INSTANCE exists, which keeps this
        // consistent with the constant hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -2062354925;
    }
}
