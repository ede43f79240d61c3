/*
 * Fetches place details and autocomplete predictions through a PlacesApi client and turns the
 * responses into the app's PlaceDetails and Prediction models. One session token is kept in
 * mutable state and attached to every prediction and detail request. Only a successful detail
 * fetch replaces it, so the predictions made before a place is chosen share one token with that
 * fetch. A detail fetch that fails on address components is retried once with a smaller field
 * list.
 */
package app.places

import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import app.logging.LogLevel
import app.logging.Logger
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import io.reactivex.Single
import places.model.AutoCompleteRequest
import places.model.PlaceDetails
import places.model.Prediction

internal class GooglePlacesRepository(
    private val googleClient: PlacesApi,
    // Required for setting "session token" for Google Places SDK
    private val createSessionToken: () -> AutocompleteSessionToken = AutocompleteSessionToken::newInstance,
    private val searchHighlightStyle: CharacterStyle = StyleSpan(android.graphics.Typeface.BOLD)
) : PlacesDataSource {

    private var sessionToken: AutocompleteSessionToken = createSessionToken.invoke()

    private fun fetchPlace(placeId: String, fields: List<Place.Field>) : Single<FetchPlaceResponse> {
        val request = FetchPlaceRequest.builder(placeId, fields)
            .setSessionToken(sessionToken)
            .build()

        return googleClient.fetchPlace(request)
    }

    override fun fetchPlaceById(placeId : String) : Single<PlaceDetails> {
        // The token is renewed after either the first fetch or the retried fetch succeeds. If an
        // error reaches the subscriber, the old token stays in use.
        return fetchPlace(placeId, PlaceMapper.getPlaceFields())
            .onErrorResumeNext { error ->
                if (PlaceMapper.isAddressError(error)) {
                    // Only address errors are retried, with ADDRESS_COMPONENTS removed from the field
                    // list; other errors are not retried.
                    if (Logger.isLoggable(LogLevel.WARN)) Logger.logWarning(this, "Google Places request failed because of broken AddressComponent", error)
                    // The retry reuses the same session token. If it fails too, its error goes
                    // straight to the subscriber and is not retried again.
                    fetchPlace(
                        placeId,
                        PlaceMapper.getPlaceFields() - Place.Field.ADDRESS_COMPONENTS
                    )
                }
                else Single.error(error)
            }
            .doOnSuccess { sessionToken = createSessionToken.invoke() }
            .map { placeResponse ->
                placeResponse.place.toPlace()
            }
    }

    override fun fetchPredictions(request: AutoCompleteRequest) : Single<List<Prediction>> {
        val requestBuilder = FindAutocompletePredictionsRequest.builder()

        // When the request has no bounds, no location bias is set.
        request.searchBiasBounds?.let { searchBiasBounds ->
            requestBuilder.setLocationBias(RectangularBounds.newInstance(searchBiasBounds))
        }

        val autocompleteRequest = requestBuilder
            .setSessionToken(sessionToken)
            .setQuery(request.text)
            .build()

        // Prediction requests leave the session token unchanged. Each prediction that passes the
        // filter is mapped with searchHighlightStyle, which defaults to a bold StyleSpan.
        return googleClient.findAutocompletePredictions(autocompleteRequest)
            .map { response ->
                response.autocompletePredictions
                    .filter { prediction ->
                        // Drop predictions having any of the excluded place types
                        prediction.placeTypes.intersect(
                            PlaceMapper.getPlaceTypes2()
                        ).isEmpty()
                    }
                    .map { prediction -> prediction.toPrediction(searchHighlightStyle) }
            }
    }
}
