/*
 * Singleton successful outcome of cancelling a ride; every Success equals every other and all
 * share one fixed hash code.
 */
package app.booking;

public final class Success extends CancelRideOutcome {
    public static final Success INSTANCE = new Success();

    private Success() {
        super(null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Success);
    }

    public int hashCode() {
        return 793687415;
    }

    public String toString() {
        return "Success";
    }
}
