/*
 * Singleton event carrying the name ride_additionalPsg_fab_tap, shared through INSTANCE.
 */
package app.analytics.events;

public final class AdditionalPassengerFabTap extends NamedEvent {
    public static final AdditionalPassengerFabTap INSTANCE = new AdditionalPassengerFabTap();
    private AdditionalPassengerFabTap() {
        super("ride_additionalPsg_fab_tap");
    }
    @Override
    public String toString() {
        return "FabTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalPassengerFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which matches equals treating every instance of this class as
        // equal. A set or map keyed on this event therefore holds at most one entry for it.
        return 1347506228;
    }
}
