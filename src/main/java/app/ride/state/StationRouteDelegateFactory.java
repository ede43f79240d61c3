/*
 * Dagger factory that returns a new StationRouteDelegate on every get or create call. The factory
 * itself is one shared instance, held in SingletonHolder.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class StationRouteDelegateFactory implements Factory<StationRouteDelegate> {

    private static final class SingletonHolder {
        /**
         * Under JVM class initialisation rules, this field is created on the first getInstance
         * call, not when the outer class loads.
         */
        private static final StationRouteDelegateFactory instance = new StationRouteDelegateFactory();

        static StationRouteDelegateFactory getInstance() {
            return instance;
        }
    }

    @Override
    public StationRouteDelegate get() {
        return create();
    }

    public static StationRouteDelegateFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static StationRouteDelegate create() {
        return new StationRouteDelegate();
    }
}
