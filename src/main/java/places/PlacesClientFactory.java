/*
 * Dagger factory that supplies the PlacesDataSource. get() collects a Context, an API key string
 * and a Locale from their providers and hands them to PlacesModule.createPlacesClient, which
 * initializes the places library and wraps the resulting client. The static method runs the same
 * path for callers that already hold the three values.
 */
package places;

import android.content.Context;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.places.PlacesDataSource;

import javax.inject.Provider;

public final class PlacesClientFactory implements Factory<PlacesDataSource> {
    private final PlacesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<String> apiKeyProvider;
    private final Provider<Locale> localeProvider;

    public PlacesClientFactory(PlacesModule module,
                             Provider<Context> contextProvider,
                             Provider<String> apiKeyProvider,
                             Provider<Locale> localeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.localeProvider = localeProvider;
    }

    public static PlacesClientFactory create(PlacesModule module,
                                           Provider<Context> contextProvider,
                                           Provider<String> apiKeyProvider,
                                           Provider<Locale> localeProvider) {
        return new PlacesClientFactory(module, contextProvider, apiKeyProvider, localeProvider);
    }

    public static PlacesDataSource providePlacesClient(PlacesModule module,
                                                                   Context context,
                                                                   String apiKey,
                                                                   Locale locale) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.createPlacesClient(context, apiKey, locale));
    }

    @Override
    public PlacesDataSource get() {
        // Every get() call runs createPlacesClient again, which calls Places.initialize and
        // creates a new client and data source.
        return providePlacesClient(module, contextProvider.get(), apiKeyProvider.get(), localeProvider.get());
    }
}
