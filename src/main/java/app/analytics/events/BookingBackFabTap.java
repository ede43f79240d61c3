/*
 * Single shared analytics event whose private constructor passes the fixed name
 * "booking_back_fab_tap" to NamedEvent; callers use INSTANCE.
 */
package app.analytics.events;

public final class BookingBackFabTap extends NamedEvent {
    public static final BookingBackFabTap INSTANCE = new BookingBackFabTap();

    private BookingBackFabTap() {
        super("booking_back_fab_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class counts as equal, which is what lets hashCode return one
        // constant.
        if (!(o instanceof BookingBackFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 465013653;
    }

    @Override
    public String toString() {
        return "BackFabTap";
    }
}
