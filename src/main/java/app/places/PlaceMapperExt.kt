@file:JvmName("PlaceMapperExt")

package app.places

import android.text.style.CharacterStyle
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import places.model.PlaceDetails
import places.model.Prediction

/** Kotlin forms of PlaceMapper's builders, as GooglePlacesRepository calls them. */
internal fun Place.toPlace(): PlaceDetails = PlaceMapper.buildPlace(this)

internal fun AutocompletePrediction.toPrediction(style: CharacterStyle): Prediction =
    PlaceMapper.buildPrediction(this, style)

/** The place types of a prediction, as the names PlaceMapper lists. */
internal val AutocompletePrediction.placeTypes: List<String>
    get() = types
