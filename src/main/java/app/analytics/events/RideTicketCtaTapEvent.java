/*
 * Singleton analytics event for the ticket button on the ride screen. Its tracked name is given to
 * NamedEvent once, and all instances compare equal by type.
 */
package app.analytics.events;

public final class RideTicketCtaTapEvent extends NamedEvent {

    public static final RideTicketCtaTapEvent instance;

    static {
        instance = new RideTicketCtaTapEvent();
    }

    private RideTicketCtaTapEvent() {
        super("ride_ticket_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideTicketCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1257177888;
    }

    @Override
    public String toString() {
        return "RideTicketCtaTap";
    }

}
