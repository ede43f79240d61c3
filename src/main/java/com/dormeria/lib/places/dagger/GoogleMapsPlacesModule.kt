/*
 * Builds the app's single Places instance: it initializes the Google Places SDK with the injected
 * map key and product locale, then creates a client. The client is wrapped in an Rx adapter and
 * passed to GooglePlaces.
 */
package com.dormeria.lib.places.dagger

import android.content.Context
import com.dormeria.dagger.ProductLocale
import com.dormeria.lib.places.GooglePlaces
import com.dormeria.lib.places.GooglePlacesRxClientImpl
import com.dormeria.lib.places.Places
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton

@Module
class GoogleMapsPlacesModule {

    @Provides
    @Singleton
    fun provideGooglePlacesProvider(
        context: Context,
        @GoogleMapKey googleMapsKey: String,
        @ProductLocale locale: Locale
    ): Places {
        val apiKey = googleMapsKey
        // The SDK must be initialized before createClient is called, so this line has to come
        // first.
        com.google.android.libraries.places.api.Places.initialize(context, apiKey, locale)
        val placesClient = com.google.android.libraries.places.api.Places.createClient(context)
        val googlePlacesApiClient = GooglePlacesRxClientImpl(placesClient)

        return GooglePlaces(googlePlacesApiClient)
    }
}
