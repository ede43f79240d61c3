/*
 * Singleton event named option_passenger_remove_icon_tap. Callers reach it only through INSTANCE.
 */
package app.analytics.events;

public final class PassengerRemoveIconTap extends NamedEvent {
    public static final PassengerRemoveIconTap INSTANCE = new PassengerRemoveIconTap();
    private PassengerRemoveIconTap() {
        super("option_passenger_remove_icon_tap");
    }
    @Override
    public String toString() {
        return "PassengerRemoveIconTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengerRemoveIconTap)) {
            // A null or any other type fails the instanceof test here, so equals(null) returns
            // false.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -477652143;
    }
}
