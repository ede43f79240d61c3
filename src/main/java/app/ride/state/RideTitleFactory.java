/*
 * Dagger factory for VehiclePositionDelegate, built from a String and a VehiclePositionSource.
 * get() resolves both providers on every call and passes the values to newInstance in that order.
 * create only forwards to the constructor, and newInstance can also build the delegate directly
 * from values already in hand.
 */
package app.ride.state;

import app.ride.vehicleposition.VehiclePositionSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideTitleFactory implements Factory<VehiclePositionDelegate> {
    private final Provider<String> nameProvider;
    private final Provider<VehiclePositionSource> resourcesProvider;

    public RideTitleFactory(Provider<String> provider, Provider<VehiclePositionSource> provider2) {
        this.nameProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static RideTitleFactory create(Provider<String> provider, Provider<VehiclePositionSource> provider2) {
        return new RideTitleFactory(provider, provider2);
    }

    public static VehiclePositionDelegate newInstance(String str, VehiclePositionSource vehiclePositionSource) {
        return new VehiclePositionDelegate(str, vehiclePositionSource);
    }

    @Override // javax.inject.Provider
    public VehiclePositionDelegate get() {
        return newInstance(this.nameProvider.get(), this.resourcesProvider.get());
    }
}
