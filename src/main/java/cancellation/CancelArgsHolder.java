/*
 * Wraps one RideReference and rejects null at construction. The cancellation component later
 * unwraps it through CancelArgsExtractor to build the view model.
 */
package cancellation;

import app.ride3.RideReference;

import kotlin.jvm.internal.Intrinsics;

public final class CancelArgsHolder {
    private final RideReference args;

    public CancelArgsHolder(RideReference cancelArgs) {
        Intrinsics.checkNotNullParameter(cancelArgs, "cancelArgs");
        this.args = cancelArgs;
    }

    public final RideReference getArgs() {
        return this.args;
    }
}
