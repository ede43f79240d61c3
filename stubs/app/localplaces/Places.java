// Stands in for com.google.android.libraries.places.api.Places (Google Places SDK): the served
// SDK needs Google's Places servers and an API key, which cannot be reached here, and its version
// on Maven Central no longer has initialize(Context, String, Locale). initialize() keeps the key and
// locale; createClient() hands out a LocalPlacesClient that searches the places in PlaceList.
package app.localplaces;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {
    private static String apiKey;
    private static Locale locale;

    private Places() {}

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        Places.apiKey = apiKey;
        Places.locale = locale;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient(PlaceList.PLACES);
    }
}
