package placesdata

import android.text.style.CharacterStyle
import app.places.GooglePlacesRepository
import app.places.PlacesApi
import app.places.PlacesDataSource
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * The places data source that PlacesModule builds: GooglePlacesRepository, taken with the
 * constructor form that carries a mask of the arguments left at their defaults (bit 1: session
 * token factory, bit 2: highlight style).
 */
class PlacesDataSourceImpl private constructor(repository: GooglePlacesRepository) : PlacesDataSource by repository {

    constructor(
        googleClient: PlacesApi,
        createSessionToken: (() -> AutocompleteSessionToken)?,
        searchHighlightStyle: CharacterStyle?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        when {
            mask and 6 == 6 -> GooglePlacesRepository(googleClient)
            mask and 2 != 0 -> GooglePlacesRepository(googleClient, searchHighlightStyle = searchHighlightStyle!!)
            mask and 4 != 0 -> GooglePlacesRepository(googleClient, createSessionToken!!)
            else -> GooglePlacesRepository(googleClient, createSessionToken!!, searchHighlightStyle!!)
        }
    )
}
