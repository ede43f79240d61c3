package transport

import com.squareup.moshi.Json

/**
 * The kinds of public transport a hop, a station or a product can use.
 */
enum class PublicTransportType {
    @Json(name = "train_long_distance") TRAIN_LONG_DISTANCE,
    @Json(name = "train_regional") TRAIN_REGIONAL,
    @Json(name = "train_suburban_train") TRAIN_SUBURBAN_TRAIN,
    @Json(name = "tram") TRAM,
    @Json(name = "underground") UNDERGROUND,
    @Json(name = "bus") BUS,
    @Json(name = "unsupported") UNSUPPORTED,
}
