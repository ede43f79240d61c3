/*
 * Singleton analytics event for the PosPay option while changing a booking's payment. Its tracked
 * name is fixed in the private constructor, equality is by type and the hashCode is a matching
 * constant.
 */
package app.analytics.events;

public final class BookingChangePaymentPosPayCtaTapEvent extends NamedEvent {

    public static final BookingChangePaymentPosPayCtaTapEvent instance;

    static {
        instance = new BookingChangePaymentPosPayCtaTapEvent();
    }

    private BookingChangePaymentPosPayCtaTapEvent() {
        super("booking_changePayment_PosPay_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof BookingChangePaymentPosPayCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -1515941954;
    }

    @Override
    public String toString() {
        // Logs read "InVehiclePayCtaTap" although the tracked name says "PosPay", so search for
        // both when matching logs to dashboards.
        return "InVehiclePayCtaTap";
    }

}
