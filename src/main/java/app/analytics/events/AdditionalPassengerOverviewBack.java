/*
 * Singleton event named ride_additionalPsg_overview_back, the counterpart of the overview add
 * event, available only via INSTANCE.
 */
package app.analytics.events;

public final class AdditionalPassengerOverviewBack extends NamedEvent {
    public static final AdditionalPassengerOverviewBack INSTANCE = new AdditionalPassengerOverviewBack();
    private AdditionalPassengerOverviewBack() {
        super("ride_additionalPsg_overview_back");
    }
    @Override
    public String toString() {
        return "Back";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalPassengerOverviewBack)) {
            return false;
        }
        // Any instance of this type compares equal. With the private constructor, that can only be
        // INSTANCE.
        return true;
    }

    @Override
    public int hashCode() {
        return -1127507900;
    }
}
