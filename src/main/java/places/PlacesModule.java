/*
 * Provides the places dependencies: the Google Maps key read from string resources, and a
 * PlacesDataSource. The data source is built by initializing the places library with that key and
 * a locale, then wrapping its client in a PlacesRepository inside PlacesDataSourceImpl.
 */
package places;

import android.content.Context;
import android.content.res.Resources;

import app.localplaces.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.places.PlacesDataSource;
import placesdata.PlacesDataSourceImpl;
import app.places.PlacesRepository;

import resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class PlacesModule {

    public final String getGoogleMapsKey(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Resources.getString throws Resources.NotFoundException if the resource is missing, so a
        // missing key fails here.
        String string = resources.getString(StringIds.googleMapsKey);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final PlacesDataSource createPlacesClient(Context context, String googleMapsKey, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMapsKey, "googleMapsKey");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Initialization runs before createClient, which takes only the context.
        Places.initialize(context, googleMapsKey, locale);
        PlacesClient client = Places.createClient(context);
        // Throws if createClient returned null, before the repository is built.
        Intrinsics.checkNotNull(client);
        PlacesRepository repository = new PlacesRepository(client);
        return new PlacesDataSourceImpl(repository, null, null, 6, null);
    }
}
