package cancellation;

import app.ride3.RideReference;

import lx.Factory;
import lx.Preconditions;

public final class CancelArgsExtractor implements Factory<RideReference> {
    /**
     * A null holder throws NullPointerException from the getArgs call.
     */
    public static RideReference extractArgs(CancelArgsHolder instance) {
        return Preconditions.e(instance.getArgs());
    }
}
