package app.analytics.events;

public final class PastRideReturnCtaTap extends NamedEvent {
    public static final PastRideReturnCtaTap INSTANCE = new PastRideReturnCtaTap();
    private PastRideReturnCtaTap() {
        super("menu_ixviLin_past_return_cta_tap");
    }
    @Override
    public String toString() {
        // The label lacks the "menu_ixviLin_past_" context that the name carries, so use
        // getName when the source screen matters.
        return "ReturnCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastRideReturnCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -161180257;
    }
}
