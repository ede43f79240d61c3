/*
 * Dagger factory that builds a new RideStateFeature on every get or create call. The factory
 * itself is one shared instance, held in SingletonHolder.
 */
package app.ride.state;

import dagger.internal.Factory;

public final class RideStateFeatureFactory implements Factory<RideStateFeature> {

    /**
     * Under JVM class initialisation rules, the holder creates its instance on the first
     * getInstance call.
     */
    private static final class SingletonHolder {
        private static final RideStateFeatureFactory instance = new RideStateFeatureFactory();

        static RideStateFeatureFactory getInstance() {
            return instance;
        }
    }

    @Override
    public RideStateFeature get() {
        return create();
    }

    public static RideStateFeatureFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RideStateFeature create() {
        return new RideStateFeature();
    }
}
