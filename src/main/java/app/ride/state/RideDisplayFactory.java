/*
 * Dagger factory for RideResponseDelegate. Its five providers, for the bootstrap source, the
 * products repository, a String, the RideProvider and the time provider, are held in that order.
 * Every get() resolves each of them and passes the values by position to newInstance.
 */
package app.ride.state;

import app.bootstrap.BootstrapSource;
import app.products.di.ProductsRepository;
import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import ride.RideProvider;

public final class RideDisplayFactory implements Factory<RideResponseDelegate> {
    private final Provider<BootstrapSource> eventProvider;
    private final Provider<ProductsRepository> provider;
    private final Provider<String> titleProvider;
    private final Provider<RideProvider> fareProvider;
    private final Provider<TimeProvider> timeProvider;

    public RideDisplayFactory(Provider<BootstrapSource> provider, Provider<ProductsRepository> provider2, Provider<String> provider3, Provider<RideProvider> provider4, Provider<TimeProvider> provider5) {
        this.eventProvider = provider;
        this.provider = provider2;
        this.titleProvider = provider3;
        this.fareProvider = provider4;
        this.timeProvider = provider5;
    }

    /**
     * create only forwards to the constructor; newInstance skips the providers and builds the
     * delegate from values already in hand, which is what get() calls.
     */
    public static RideDisplayFactory create(Provider<BootstrapSource> provider, Provider<ProductsRepository> provider2, Provider<String> provider3, Provider<RideProvider> provider4, Provider<TimeProvider> provider5) {
        return new RideDisplayFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static RideResponseDelegate newInstance(BootstrapSource bootstrapSource, ProductsRepository productsRepository, String str, RideProvider rideProvider, TimeProvider timeProvider) {
        return new RideResponseDelegate(bootstrapSource, productsRepository, str, rideProvider, timeProvider);
    }

    @Override // javax.inject.Provider
    public RideResponseDelegate get() {
        // The providers are called in field order on every call, so scoped bindings hand back
        // shared instances and unscoped ones hand back fresh instances.
        return newInstance(this.eventProvider.get(), this.provider.get(), this.titleProvider.get(), this.fareProvider.get(), this.timeProvider.get());
    }
}
