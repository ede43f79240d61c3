/*
 * Dagger factory: getInstance returns one shared factory created by the holder class on first
 * access, while get and createFeature build a new TicketFeature on every call.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class TicketFeatureFactory implements Factory<TicketFeature> {

    public static TicketFeatureFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TicketFeature createFeature() {
        return new TicketFeature();
    }

    @Override
    public TicketFeature get() {
        return createFeature();
    }

    private static final class InstanceHolder {
        private static final TicketFeatureFactory INSTANCE = new TicketFeatureFactory();
    }
}
