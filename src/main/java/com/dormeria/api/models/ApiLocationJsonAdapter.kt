/*
 * Maps a JSON location object with seventeen snake_case keys to and from ApiLocation. fromJson
 * walks the object once and dispatches each key, by its position in options, to one of seven
 * shared delegate adapters. It collects the values in nullable locals and checks the required
 * fields and builds the object only after endObject. lat, lng and display_times are required and
 * reject JSON null, while every other field treats null and absence alike. toJson writes all
 * seventeen keys in the same order and under the same names that fromJson reads.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class ApiLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocation>() {
    /**
     * selectName returns the position in this list, so the numbered branches in fromJson must
     * follow the same order; adding a key means adding both an entry here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lat",
        "lng",
        "location_name",
        "street_name",
        "street_number",
        "postal_code",
        "city",
        "county",
        "country",
        "type",
        "time",
        "waypoint_type",
        "station_id",
        "walking_duration",
        "walking_track",
        "station",
        "display_times",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locationName")

    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "time")

    /**
     * Long::class.javaObjectType asks for the boxed Long, so a JSON null yields null instead of
     * failing as the primitive long adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "walkingDuration")

    private val nullableApiTrackAdapter: JsonAdapter<ApiTrack?> = moshi.adapter(ApiTrack::class.java, emptySet(), "walkingTrack")

    private val nullableApiStationAdapter: JsonAdapter<ApiStation?> = moshi.adapter(ApiStation::class.java, emptySet(), "station")

    /**
     * Types.newParameterizedType builds List<Instant> as a runtime Type so Moshi can look up a
     * list adapter whose elements use the same Instant adapter source as nullableInstantAdapter.
     */
    private val listOfInstantAdapter: JsonAdapter<List<Instant>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Instant::class.java),
        emptySet(),
        "displayTimes",
    )

    /**
     * Capacity 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
     * "ApiLocation" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiLocation").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLocation {
        // Every local starts null, so after the loop a null means the key never appeared or, for
        // optional fields, appeared as JSON null.
        var lat: Double? = null
        var lng: Double? = null
        var locationName: String? = null
        var streetName: String? = null
        var streetNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var county: String? = null
        var country: String? = null
        var type: String? = null
        var time: Instant? = null
        var waypointType: String? = null
        var stationId: String? = null
        var walkingDuration: Long? = null
        var walkingTrack: ApiTrack? = null
        var station: ApiStation? = null
        var displayTimes: List<Instant>? = null
        // beginObject throws if the value is not a JSON object, so an array or scalar fails before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "lat": null throws here, reporting both the Kotlin and the JSON
                // name; an absent lat is caught after the loop instead.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                2 -> locationName = nullableStringAdapter.fromJson(reader)
                3 -> streetName = nullableStringAdapter.fromJson(reader)
                4 -> streetNumber = nullableStringAdapter.fromJson(reader)
                5 -> postalCode = nullableStringAdapter.fromJson(reader)
                6 -> city = nullableStringAdapter.fromJson(reader)
                7 -> county = nullableStringAdapter.fromJson(reader)
                8 -> country = nullableStringAdapter.fromJson(reader)
                9 -> type = nullableStringAdapter.fromJson(reader)
                10 -> time = nullableInstantAdapter.fromJson(reader)
                11 -> waypointType = nullableStringAdapter.fromJson(reader)
                12 -> stationId = nullableStringAdapter.fromJson(reader)
                13 -> walkingDuration = nullableLongAdapter.fromJson(reader)
                14 -> walkingTrack = nullableApiTrackAdapter.fromJson(reader)
                15 -> station = nullableApiStationAdapter.fromJson(reader)
                // An empty array is accepted; only a JSON null here or a missing key fails.
                16 -> displayTimes = listOfInstantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayTimes", "display_times", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue has to follow skipName so the reader moves past the whole value,
                    // nested objects and arrays included, before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so key order in the input does
        // not matter; a key seen twice keeps its last value.
        return ApiLocation(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            locationName = locationName,
            streetName = streetName,
            streetNumber = streetNumber,
            postalCode = postalCode,
            city = city,
            county = county,
            country = country,
            type = type,
            time = time,
            waypointType = waypointType,
            stationId = stationId,
            walkingDuration = walkingDuration,
            walkingTrack = walkingTrack,
            station = station,
            displayTimes = displayTimes ?: throw Util.missingProperty("displayTimes", "display_times", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("location_name")
        // Null optional fields are still named; whether the writer emits "key": null or drops the
        // pair depends on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.locationName)
        writer.name("street_name")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("time")
        nullableInstantAdapter.toJson(writer, value_.time)
        writer.name("waypoint_type")
        nullableStringAdapter.toJson(writer, value_.waypointType)
        writer.name("station_id")
        nullableStringAdapter.toJson(writer, value_.stationId)
        writer.name("walking_duration")
        nullableLongAdapter.toJson(writer, value_.walkingDuration)
        writer.name("walking_track")
        nullableApiTrackAdapter.toJson(writer, value_.walkingTrack)
        writer.name("station")
        nullableApiStationAdapter.toJson(writer, value_.station)
        writer.name("display_times")
        listOfInstantAdapter.toJson(writer, value_.displayTimes)
        writer.endObject()
    }
}
