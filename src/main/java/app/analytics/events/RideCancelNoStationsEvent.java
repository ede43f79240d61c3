/*
 * Singleton analytics event for a ride cancelled with no stations. Its tracked name is fixed in
 * the private constructor, and equality by type is paired with a constant hashCode.
 */
package app.analytics.events;

public final class RideCancelNoStationsEvent extends NamedEvent {

    public static final RideCancelNoStationsEvent instance;

    static {
        instance = new RideCancelNoStationsEvent();
    }

    private RideCancelNoStationsEvent() {
        super("ride_cancel_noStations");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideCancelNoStationsEvent;
    }

    @Override
    public int hashCode() {
        return -1109150064;
    }

    @Override
    public String toString() {
        return "CancelNoStations";
    }

}
