package app.analytics.events;

/**
 * One of the past-ride singletons that share the "menu_ixviLin_past_" prefix with the rebook
 * and return taps.
 */
public final class PastRideReceiptCtaTap extends NamedEvent {
    public static final PastRideReceiptCtaTap INSTANCE = new PastRideReceiptCtaTap();
    private PastRideReceiptCtaTap() {
        super("menu_ixviLin_past_receipt_cta_tap");
    }
    @Override
    public String toString() {
        return "ReceiptCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastRideReceiptCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 356972143;
    }
}
