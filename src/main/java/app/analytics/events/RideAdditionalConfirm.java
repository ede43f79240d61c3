/*
 * Shared analytics event INSTANCE whose private constructor gives NamedEvent the name
 * "ride_additionalRsg_overview_confirm".
 */
package app.analytics.events;

public final class RideAdditionalConfirm extends NamedEvent {
    public static final RideAdditionalConfirm INSTANCE = new RideAdditionalConfirm();

    private RideAdditionalConfirm() {
        super("ride_additionalRsg_overview_confirm");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RideAdditionalConfirm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1645168061;
    }

    @Override
    public String toString() {
        // Printing gives just "Confirm", far shorter than the event name, so the text alone says
        // little about which event this is.
        return "Confirm";
    }
}
