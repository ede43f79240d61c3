/*
 * One shared event object, reached through INSTANCE, that hands the name "booking_book_cta_tap" to
 * NamedEvent.
 */
package app.analytics.events;

public final class BookingBookCtaTap extends NamedEvent {
    public static final BookingBookCtaTap INSTANCE = new BookingBookCtaTap();

    private BookingBookCtaTap() {
        super("booking_book_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingBookCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with equals, which treats every instance of this class as equal.
        return 300972142;
    }

    @Override
    public String toString() {
        return "BookCtaTap";
    }
}
