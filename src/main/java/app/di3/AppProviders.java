/*
 * Supplies a destination fragment factory. newBuilder returns a holder whose getProvider creates a
 * new DefaultProvider, and each getDelegate call on that provider creates a new factory.
 */
package app.di3;

import app.navigation2.DestinationFragmentFactory;

public final class AppProviders {

    public static final class ProviderHolder {
        private ProviderHolder() {
        }

        public ProviderSource getProvider() {
            return new DefaultProvider();
        }
    }

    private static final class DefaultProvider implements ProviderSource {
        private final DefaultProvider self = this;

        private DefaultProvider() {
        }

        @Override // app.di3.ProviderSource
        public DestinationFragmentFactory getDelegate() {
            // Creates the factory from the navigation package, returned under the app.navigation2
            // type. Nothing is cached, so each call returns a new instance.
            return new navigation.DestinationFragmentFactory();
        }
    }

    public static ProviderHolder newBuilder() {
        return new ProviderHolder();
    }
}
