/*
 * Singleton marker value; equals treats every instance of the type as equal, hashCode is a fixed
 * constant consistent with that, and the private constructor leaves INSTANCE as the only object.
 */
package app.ride.state;

public final class TicketPurchaseFailure {

    public static final TicketPurchaseFailure INSTANCE = new TicketPurchaseFailure();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketPurchaseFailure)) return false;
        TicketPurchaseFailure other = (TicketPurchaseFailure) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1171431275;
    }

    @Override
    public String toString() {
        return "TicketPurchaseFailure";
    }


    private TicketPurchaseFailure() {
    }
}
