/*
 * Singleton tap event that passes "booking_booked_done_cta_tap" to NamedEvent. Any two instances
 * of the class are equal, and the fixed hash code keeps equal instances hashing alike.
 */
package app.analytics.events;

public final class BookingBookedDoneCtaTap extends NamedEvent {

    public static final BookingBookedDoneCtaTap INSTANCE = new BookingBookedDoneCtaTap();

    private BookingBookedDoneCtaTap() {
        super("booking_booked_done_cta_tap");
    }

    @Override
    public String toString() {
        return "BookingDoneCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingBookedDoneCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 631100892;
    }
}
