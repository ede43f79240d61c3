/*
 * Singleton event named ride_additionalPsg_overview_add. It shares the
 * ride_additionalPsg_overview_ prefix with the back event.
 */
package app.analytics.events;

public final class AdditionalPassengerOverviewAdd extends NamedEvent {
    public static final AdditionalPassengerOverviewAdd INSTANCE = new AdditionalPassengerOverviewAdd();
    private AdditionalPassengerOverviewAdd() {
        super("ride_additionalPsg_overview_add");
    }
    @Override
    public String toString() {
        // The short label drops the event's context, so use getName for the full name when events
        // from several screens are mixed.
        return "Add";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalPassengerOverviewAdd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1072006564;
    }
}
