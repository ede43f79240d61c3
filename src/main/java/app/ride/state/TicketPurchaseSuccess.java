/*
 * Singleton value: equals is true for any TicketPurchaseSuccess instance, hashCode is a fixed
 * constant consistent with that, and toString gives the class name.
 */
package app.ride.state;

public final class TicketPurchaseSuccess {
    public static final TicketPurchaseSuccess INSTANCE = new TicketPurchaseSuccess();

    private TicketPurchaseSuccess() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TicketPurchaseSuccess;
    }

    public int hashCode() {
        return 390835684;
    }

    public String toString() {
        return "TicketPurchaseSuccess";
    }
}
