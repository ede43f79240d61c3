/*
 * Supplies ShuttleFeature instances for dependency injection. get and the static create each build
 * a new feature with no arguments, while instance returns one shared factory.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class ActionHandlerFactory implements Factory<ShuttleFeature> {
    @Override
    public ShuttleFeature get() {
        return create();
    }

    public static ActionHandlerFactory instance() {
        return ActionHandlerFactoryHolder.instance();
    }

    public static ShuttleFeature create() {
        return new ShuttleFeature();
    }

    /**
     * The holder class is initialized only when instance is first called, and JVM class
     * initialization creates the shared factory exactly once.
     */
    private static final class ActionHandlerFactoryHolder {
        private static final ActionHandlerFactory INSTANCE;

        static ActionHandlerFactory instance() {
            return INSTANCE;
        }

        static {
            INSTANCE = new ActionHandlerFactory();
        }
    }
}
