package app.booking;

/**
 * The result of one cancel request of DefaultCancelRideDelegate, as the Java forms Success and
 * Failure stand for it: the delegate's own sealed Action is private to it.
 */
public abstract class CancelRideOutcome {
    /**
     * The marker argument is the constructor marker of the Kotlin sealed class these forms were
     * written against; it is not used.
     */
    protected CancelRideOutcome(Object constructorMarker) {
    }
}
