/*
 * Gives out a destination fragment factory; AppProviders' DefaultProvider creates a new one on
 * each call.
 */
package app.di3;

import app.navigation2.DestinationFragmentFactory;

public interface ProviderSource {
    DestinationFragmentFactory getDelegate();
}
