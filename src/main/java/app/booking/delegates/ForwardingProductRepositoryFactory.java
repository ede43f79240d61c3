/*
 * Builds ForwardingProductRepository instances for Dagger. The factory keeps a StopSearchView
 * provider, and each get() wraps what that provider returns in a new forwarding repository.
 */
package app.booking.delegates;

import app.booking.StopSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForwardingProductRepositoryFactory implements Factory<ForwardingProductRepository> {
    private final Provider<StopSearchView> provider;

    public ForwardingProductRepositoryFactory(Provider<StopSearchView> provider) {
        this.provider = provider;
    }

    public static ForwardingProductRepositoryFactory create(Provider<StopSearchView> provider) {
        return new ForwardingProductRepositoryFactory(provider);
    }

    public static ForwardingProductRepository createInstance(StopSearchView productDelegate) {
        return new ForwardingProductRepository(productDelegate);
    }

    @Override
    public ForwardingProductRepository get() {
        // Each call asks the provider again, so two repositories share a delegate only if the
        // provider hands back the same object.
        return createInstance(provider.get());
    }
}
