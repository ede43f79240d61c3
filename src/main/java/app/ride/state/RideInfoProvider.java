/*
 * Dagger factory for RideStateSetup. The factory itself is a lazily created singleton through the
 * holder class, but get and create return a new RideStateSetup on every call.
 */
package app.ride.state;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class RideInfoProvider implements Factory<RideStateSetup> {
    public static RideInfoProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RideStateSetup create() {
        return new RideStateSetup();
    }

    @Override
    public RideStateSetup get() {
        return create();
    }

    private static final class InstanceHolder {
        @NotNull
        private static final RideInfoProvider INSTANCE = new RideInfoProvider();
    }
}
