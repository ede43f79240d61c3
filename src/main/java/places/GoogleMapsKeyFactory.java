/*
 * Dagger factory that supplies the Google Maps key string by reading it from Resources through
 * PlacesModule.getGoogleMapsKey.
 */
package places;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsKeyFactory implements Factory<String> {
    private final PlacesModule module;
    private final Provider<Resources> resourcesProvider;

    public GoogleMapsKeyFactory(PlacesModule module, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public static GoogleMapsKeyFactory create(PlacesModule module, Provider<Resources> resourcesProvider) {
        return new GoogleMapsKeyFactory(module, resourcesProvider);
    }

    public static String provideGoogleMapsKey(PlacesModule module, Resources resources) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.getGoogleMapsKey(resources));
    }

    @Override
    public String get() {
        // Reads the Resources provider and looks the key up again on every call.
        return provideGoogleMapsKey(module, resourcesProvider.get());
    }
}
