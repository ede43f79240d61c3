/*
 * Supplies RideActionMiddleware instances for dependency injection. get and the static create each
 * build a new middleware with no arguments, while instance returns one shared factory.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class ActionFactory implements Factory<RideActionMiddleware> {
    @Override
    public RideActionMiddleware get() {
        return create();
    }

    public static ActionFactory instance() {
        return ActionFactoryHolder.instance();
    }

    public static RideActionMiddleware create() {
        return new RideActionMiddleware();
    }

    /**
     * The holder class is initialized only when instance is first called, and JVM class
     * initialization creates the shared factory exactly once.
     */
    private static final class ActionFactoryHolder {
        private static final ActionFactory INSTANCE;

        static ActionFactory instance() {
            return INSTANCE;
        }

        static {
            INSTANCE = new ActionFactory();
        }
    }
}
