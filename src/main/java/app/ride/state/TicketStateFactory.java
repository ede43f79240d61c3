/*
 * Dagger factory for FollowFeature; the holder class creates one shared factory on first
 * getInstance call, while get and createState return a new FollowFeature each time.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class TicketStateFactory implements Factory<FollowFeature> {

    public static TicketStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FollowFeature createState() {
        return new FollowFeature();
    }

    @Override
    public FollowFeature get() {
        return createState();
    }

    private static final class InstanceHolder {
        private static final TicketStateFactory INSTANCE = new TicketStateFactory();
    }
}
