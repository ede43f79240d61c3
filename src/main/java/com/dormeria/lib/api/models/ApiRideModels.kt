package com.dormeria.lib.api.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.ToJson
import java.time.Instant
import java.time.ZoneId

// Products, stations, rides and everything hanging off a ride in the passenger API. JSON names as
// in the generated adapters; property names as the live callers use them.

data class ApiMoney(
    val amount: Int,
    val currency: String,
)

data class ApiPoint(val lat: Double, val lng: Double) {
    val lon: Double get() = lng
}

data class ApiBoundingBox(
    val min: ApiPoint,
    val max: ApiPoint,
) {
    val southWest: ApiPoint get() = min
    val northEast: ApiPoint get() = max
}

/** A GeoJSON-like polygon set: type plus the coordinate rings. */
data class ApiArea(
    val type: String,
    val coordinates: List<List<List<List<Double>>>>,
)

data class ApiAvatar(val versions: Versions? = null) {
    data class Versions(
        @Json(name = "small") val small: String? = null,
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "large") val large: String? = null,
    )
}

/** A route given as an encoded polyline on the wire. */
data class ApiTrack(val points: List<com.google.android.gms.maps.model.LatLng>) {
    class Adapter {
        @FromJson
        fun fromJson(encoded: String) = ApiTrack(com.google.maps.android.PolyUtil.decode(encoded))

        @ToJson
        fun toJson(track: ApiTrack): String = com.google.maps.android.PolyUtil.encode(track.points)
    }
}

interface Addressable {
    val address: ApiAddress?
}

data class ApiOption(val slug: String, val value: Any)

data class ApiRideOptions(
    @Json(name = "max_prebooking_offset") val maxPrebookingOffset: Long? = null,
    @Json(name = "min_prebooking_offset") val minPrebookingOffset: Long? = null,
    val options: List<ApiOption> = emptyList(),
)

data class ApiAnnouncement(val id: String, val title: String, val text: String? = null)

enum class ApiPublicTransportType {
    @Json(name = "bus") BUS,
    @Json(name = "tram") TRAM,
    @Json(name = "train") TRAIN,
    @Json(name = "underground") UNDERGROUND,
}

data class ApiProduct(
    val id: String,
    val version: Int,
    val name: String,
    val description: String? = null,
    val timezone: ZoneId,
    val area: ApiArea? = null,
    @Json(name = "bounding_box") val boundingBox: ApiBoundingBox? = null,
    @Json(name = "ride_options") val rideOptions: ApiRideOptions,
    val prebookable: Boolean,
    @Json(name = "ad_hoc_bookable") val adHocBookable: Boolean,
    @Json(name = "requires_fixed_station") val requiresFixedStation: Boolean,
    @Json(name = "fixed_stations") val fixedStations: List<ApiStationResponse>,
    val announcement: ApiAnnouncement? = null,
    @Json(name = "supports_updating_passengers_on_ride") val supportsUpdatingPassengersOnRide: Boolean,
    @Json(name = "supports_passenger_cancellation_reason") val supportsPassengerCancellationReason: Boolean,
    val avatar: ApiAvatar? = null,
)

data class ApiStationResponse(
    val id: String,
    val lat: Double,
    val lng: Double,
    @Json(name = "location_name") val locationName: String,
    @Json(name = "street_name") val streetName: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    val city: String? = null,
    val county: String? = null,
    val country: String? = null,
    val description: String? = null,
    val avatar: ApiAvatar? = null,
    @Json(name = "transport_station_types") val publicTransportTypes: List<ApiPublicTransportType>? = null,
    @Json(name = "transport_connections_url") val publicTransportScheduleUrl: String? = null,
)

/** Query of GET /stations: the bounds are latitude (y) and longitude (x) of the box corners. */
data class ApiStationsRequest(
    val productId: String?,
    val query: String?,
    val yMax: Float?,
    val xMax: Float?,
    val yMin: Float?,
    val xMin: Float?,
)

data class ApiVenueResponse(
    val id: String,
    val name: String,
    val lat: Double,
    val lng: Double,
    @Json(name = "product_id") val productId: String? = null,
)

data class ApiScheduleResponse(
    val type: String? = null,
    val line: String? = null,
    val direction: String? = null,
    val track: String? = null,
    val platform: String? = null,
    @Json(name = "expected_arrival") val expectedArrival: Instant? = null,
    @Json(name = "actual_arrival") val actualArrival: Instant? = null,
)

data class ApiLocation(
    val lat: Double,
    val lng: Double,
    @Json(name = "location_name") val locationName: String? = null,
    @Json(name = "street_name") val streetName: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    val city: String? = null,
    val county: String? = null,
    val country: String? = null,
    val type: String? = null,
    val time: Instant? = null,
    @Json(name = "waypoint_type") val waypointType: String? = null,
    @Json(name = "station_id") val stationId: String? = null,
    @Json(name = "walking_duration") val walkingDuration: Long? = null,
    @Json(name = "walking_track") val walkingTrack: ApiTrack? = null,
    val station: ApiStationResponse? = null,
    @Json(name = "display_times") val displayTimes: List<Instant> = emptyList(),
)

data class ApiPassengerSelectionRequest(
    val type: String,
    val options: List<ApiOption> = emptyList(),
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
)

data class ApiRideInquiryRequest(
    @Json(name = "product_id") val productId: String,
    val origin: Location,
    val destination: Location,
) {
    data class Location(
        @Json(name = "lat") val latitude: Double?,
        @Json(name = "lng") val longitude: Double?,
        @Json(name = "street_name") val street: String?,
        @Json(name = "street_number") val houseNumber: String?,
        @Json(name = "use_nearest") val useNearest: Boolean?,
        @Json(name = "postal_code") val zipCode: String?,
        val city: String?,
        val state: String?,
        val country: String?,
        val time: Instant?,
    )
}

data class ApiRideInquiryResponse(
    val availability: Availability,
    val constraints: Constraints,
    val errors: List<Error>,
    val assistances: List<Assistance>,
) {
    data class Availability(
        val available: Boolean,
        @Json(name = "next_availability") val nextAvailability: Instant? = null,
    )

    data class Constraints(
        val area: ApiArea? = null,
        @Json(name = "max_passengers") val maxPassengers: Int? = null,
        @Json(name = "max_wheelchairs") val maxWheelchairs: Int? = null,
        @Json(name = "max_walkers") val maxWalkers: Int? = null,
        @Json(name = "max_storage_spaces") val maxStorageSpaces: Int? = null,
    )

    data class Error(val code: String, val message: String)

    data class Assistance(val title: String, val text: String, val href: String? = null)
}

data class ApiRideRequest(
    @Json(name = "product_id") val productId: String,
    val passengers: List<ApiPassengerSelectionRequest>,
    val options: List<ApiOption>,
    val origin: ApiLocation,
    val destination: ApiLocation,
)

enum class ApiRideState {
    @Json(name = "not_started") NOT_STARTED,
    @Json(name = "searching") SEARCHING,
    @Json(name = "ready") READY,
    @Json(name = "passenger_accepted") PASSENGER_ACCEPTED,
    @Json(name = "driver_accepted") DRIVER_ACCEPTED,
    @Json(name = "picked_up") PICKED_UP,
    @Json(name = "dropped_off") DROPPED_OFF,
    @Json(name = "cancelled") CANCELLED,
}

data class ApiBooking(
    @Json(name = "verification_code") val verificationCode: String,
)

data class ApiVehicle(
    @Json(name = "license_plate") val licensePlate: String,
    val nickname: String,
    val manufacturer: String,
    val model: String,
    @Json(name = "fuel_type") val fuelType: String,
    @Json(name = "operator_information") val operatorInfo: String? = null,
    val avatar: ApiAvatar? = null,
    val seats: Int,
    @Json(name = "storage_spaces") val storageSpaces: Int? = null,
)

data class ApiVehiclePosition(
    val lat: Double,
    val lng: Double,
    val heading: Float? = null,
)

data class ApiRideResponse(
    val id: String,
    val version: Int,
    val state: ApiRideState,
    @Json(name = "product_id") val productId: String,
    @Json(name = "created_at") val createdAt: Instant,
    val origin: ApiLocation,
    val destination: ApiLocation,
    val pickup: ApiLocation? = null,
    val dropoff: ApiLocation? = null,
    val passengers: List<PassengerSelection>,
    val fare: ApiFareResponse? = null,
    val booking: ApiBooking? = null,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodResponse? = null,
    val vehicle: ApiVehicle? = null,
    @Json(name = "cancellation_reason") val cancellationReason: String? = null,
    val cancellable: Boolean = false,
    @Json(name = "cancellation_voucher_required") val cancellationVoucherRequired: Boolean = false,
    @Json(name = "ride_series_id") val rideSeriesId: String? = null,
    val route: Route? = null,
    val ticket: Ticket? = null,
    val receipt: Receipt? = null,
    val tip: ApiTipResponse? = null,
    val rating: ApiRatingResponse? = null,
) {
    data class PassengerSelection(
        val type: String,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
    )

    data class Route(val track: ApiTrack)

    data class Ticket(@Json(name = "ticket_url") val ticketUrl: String)

    data class Receipt(val type: ReceiptType, val url: String) {
        enum class ReceiptType {
            @Json(name = "invoice") INVOICE,
            @Json(name = "receipt") RECEIPT,
        }
    }
}

data class ApiFareResponse(
    val id: String,
    val version: Int,
    @Json(name = "booking_price_object") val bookingPrice: ApiMoney,
    @Json(name = "booking_price_type") val bookingPriceType: PriceType,
    @Json(name = "final_price_object") val finalPrice: ApiMoney? = null,
) {
    enum class PriceType {
        @Json(name = "exact") EXACT,
        @Json(name = "estimate") ESTIMATE,
        @Json(name = "min") MIN,
        @Json(name = "unsupported") UNSUPPORTED,
    }
}

data class ApiCalculateNewFareRequest(
    val passengers: List<ApiPassengerSelectionRequest>,
)

data class ApiUpdatePassengersForRideRequest(
    val passengers: List<ApiPassengerSelectionRequest>,
    @Json(name = "ride_version") val rideVersion: Int,
    @Json(name = "fare_version") val fareVersion: Int,
    @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
)

data class ApiBookingRequest(
    @Json(name = "ride_version") val rideVersion: Int,
    @Json(name = "promo_code") val discountCode: String? = null,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodRequest? = null,
    @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
)

data class ApiCancellationRequest(
    @Json(name = "ride_version") val version: Int,
    @Json(name = "code") val voucherFee: String? = null,
    @Json(name = "passenger_cancellation_reason") val reasonId: String? = null,
)

data class ApiCancellationVoucherRequest(
    @Json(name = "ride_version") val rideVersion: Int,
)

data class ApiCancellationVoucherResponse(
    val type: String,
    val code: String,
    @Json(name = "fee_object") val feeObject: ApiMoney,
    @Json(name = "valid_until") val validUntil: Instant,
    @Json(name = "updated_at") val updatedAt: Instant,
)

data class ApiRatingRequest(
    @Json(name = "ride_version") val producedAtVersion: Int,
    @Json(name = "ride_rating") val rideRating: Int? = null,
    @Json(name = "waiting_time_rating") val waitingTimeRating: Int? = null,
    @Json(name = "punctuality_rating") val punctualityRating: Int? = null,
    @Json(name = "driver_rating") val driverRating: Int? = null,
    @Json(name = "vehicle_rating") val vehicleRating: Int? = null,
    @Json(name = "service_rating") val serviceRating: Int? = null,
    @Json(name = "vehicle_cleanliness_rating") val vehicleCleanlinessRating: Int? = null,
    val comment: String? = null,
)

data class ApiRatingResponse(
    val id: String,
    @Json(name = "ride_rating") val rideRating: Int? = null,
    @Json(name = "waiting_time_rating") val waitingTimeRating: Int? = null,
    @Json(name = "punctuality_rating") val punctualityRating: Int? = null,
    @Json(name = "driver_rating") val driverRating: Int? = null,
    @Json(name = "vehicle_rating") val vehicleRating: Int? = null,
    @Json(name = "service_rating") val serviceRating: Int? = null,
)

data class ApiCreateTipRequest(
    val amount: Int,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodRequest,
    @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
)

data class ApiTipResponse(
    @Json(name = "amount_object") val amount: ApiMoney,
)

data class ApiRideSeriesRequest(val dates: List<String>)

data class ApiRideSeriesResponse(
    val id: String,
    val version: Int,
    @Json(name = "ride_ids") val rideIds: List<String>,
    val dates: List<String>,
)
