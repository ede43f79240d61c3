package com.dormeria.lib.api.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import json.EnumJsonName
import java.time.Instant
import java.time.ZoneId

// Products, stations, rides and everything hanging off a ride in the passenger API. JSON names as
// in the generated adapters; property names as the live callers use them.

data class ApiMoney(
    val amount: Int,
    val currency: String,
)

/**
 * A product's tipping settings: the three fixed amounts offered, and the least and (if any) the
 * most a passenger may enter as their own amount.
 */
data class ApiTipping(
    @Json(name = "fixed_amounts") val fixedAmounts: List<ApiMoney>,
    @Json(name = "min_amount") val minAmount: ApiMoney,
    @Json(name = "max_amount") val maxAmount: ApiMoney? = null,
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
@JsonClass(generateAdapter = true)
data class ApiArea(
    val type: String,
    val coordinates: List<List<List<List<Double>>>>,
)

data class ApiAvatar(val versions: Versions? = null) {
    data class Versions(
        @Json(name = "small") val small: String? = null,
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "large") val large: String? = null,
    ) {
        /** The picture a station's details show: the medium version. */
        val imageData: ImageData?
            get() = medium?.let { ImageData(it) }

        data class ImageData(val url: String?)
    }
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
) {
    /** How far ahead a ride may be booked, in seconds: at least [minimum], at most [maximum]. */
    data class PreBookingThreshold(val maximum: Int?, val minimum: Int)
}

/** The prebooking offsets as one threshold; null when the product gives no minimum. */
val ApiRideOptions.preBookingThreshold: ApiRideOptions.PreBookingThreshold?
    get() = minPrebookingOffset?.let { ApiRideOptions.PreBookingThreshold(maxPrebookingOffset?.toInt(), it.toInt()) }

data class ApiAnnouncement(
    val id: String,
    val title: String,
    val text: String? = null,
    val severity: Severity = Severity.INFO,
    @Json(name = "dismissible") val isDismissible: Boolean = true,
    val url: String? = null,
) {
    // The name the booking map's announcement mapper (app.booking.AnnouncementMapper) reads.
    val body: String? get() = text

    @EnumJsonName(name = "UNSUPPORTED")
    enum class Severity {
        @Json(name = "info") INFO,
        @Json(name = "warning") WARNING,
        @Json(name = "danger") DANGER,
        @Json(name = "unsupported") UNSUPPORTED,
    }
}

enum class ApiPublicTransportType {
    @Json(name = "bus") BUS,
    @Json(name = "tram") TRAM,
    @Json(name = "train") TRAIN,
    @Json(name = "underground") UNDERGROUND,
}

data class ApiProduct(
    override val id: String,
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
    @Json(name = "help_url") val helpUrl: String? = null,
    @Json(name = "terms_url") val termsUrl: String? = null,
    @Json(name = "privacy_url") val privacyUrl: String? = null,
    @Json(name = "support_email") val supportEmail: String? = null,
    @Json(name = "support_phone_number") val supportPhoneNumber: String? = null,
    @Json(name = "payment_method_required_on_booking") val paymentMethodRequiredOnBooking: Boolean = false,
    val features: Features = Features(),
    val options: Options = Options(),
    @Json(name = "search_features") val searchFeatures: SearchFeatures = SearchFeatures(),
    @Json(name = "cancellation_statements") val cancellationStatements: List<ApiCancellationStatement>? = null,
    @Json(name = "ride_series_settings") val rideSeriesSettings: RideSeriesSettings = RideSeriesSettings(),
    @Json(name = "rating_criteria") val ratingCriteria: List<apimodel.ApiRatingCriteria>? = null,
    // What a ride of the product may carry: passenger types, passenger options and ride options
    // (the booking constraints, app.ride3.ProductMapperKt).
    @Json(name = "passenger_types") val passengerTypes: List<PassengerType> = emptyList(),
    @Json(name = "passenger_options") val passengerOptions: List<PassengerOption> = emptyList(),
    @Json(name = "available_ride_options") val availableRideOptions: List<RideOptions> = emptyList(),
    // Whether a passenger without a public transport ticket must give a name.
    @Json(name = "passenger_name_required_without_ticket") val passengerNameRequiredWithoutTicket: Boolean = false,
    // The part of the product's area the map shows first; boundingBox covers the whole area.
    @Json(name = "initial_bounding_box") val initialBoundingBox: ApiBoundingBox? = null,
    /** The tips a passenger can give after a ride of this product; null: no tipping. */
    val tipping: ApiTipping? = null,
    @Json(name = "booking_time_settings") val bookingTimeSettings: BookingTimeSettings = BookingTimeSettings(),
    // Whether a created ride first offers its solutions to choose from (else it is booked as created).
    @Json(name = "offers_enabled") val offersEnabled: Boolean = false,
) : identity.Identifiable {
    // The name the options delegate reads the product's booking settings under.
    val configuration: ApiProduct get() = this

    /** The kind of value a passenger option or ride option holds. */
    @EnumJsonName(name = "UNSUPPORTED")
    enum class DataType {
        @Json(name = "string") STRING,
        @Json(name = "integer") INTEGER,
        @Json(name = "boolean") BOOLEAN,
        UNSUPPORTED,
    }

    data class PassengerType(
        val id: String,
        val name: String,
        val info: String? = null,
        val category: Category = Category.DEFAULT,
        val bookable: Boolean = true,
    ) {
        @EnumJsonName(name = "DEFAULT_ALT")
        enum class Category {
            @Json(name = "infant") INFANT,
            @Json(name = "child") CHILD,
            @Json(name = "adult") ADULT,
            @Json(name = "default") DEFAULT,
            DEFAULT_ALT,
        }
    }

    data class PassengerOption(
        val slug: String,
        val name: String? = null,
        val type: OptionType = OptionType.DEFAULT,
        @Json(name = "data_type") val dataType: DataType = DataType.UNSUPPORTED,
        val bookable: Boolean = true,
        @Json(name = "ticket_label") val ticketLabel: String? = null,
        @Json(name = "ticket_details") val ticketDetails: String? = null,
        @Json(name = "ticket_identity_key") val ticketIdentityKey: String? = null,
        @Json(name = "ticket_identity_value") val ticketIdentityValue: String? = null,
    ) {
        @EnumJsonName(name = "DEFAULT_ALT")
        enum class OptionType {
            @Json(name = "pt_ticket") PT_TICKET,
            @Json(name = "id_card") ID_CARD,
            @Json(name = "disabled_pass") DISABLED_PASS,
            @Json(name = "bahncard") BAHNCARD,
            @Json(name = "pushchair") PUSHCHAIR,
            @Json(name = "dog") DOG,
            @Json(name = "bicycle") BICYCLE,
            @Json(name = "national_ticket") NATIONAL_TICKET,
            @Json(name = "luggage") LUGGAGE,
            @Json(name = "wheelchair") WHEELCHAIR,
            @Json(name = "walker") WALKER,
            @Json(name = "german_railway") GERMAN_RAILWAY,
            @Json(name = "accompanying") ACCOMPANYING,
            @Json(name = "childseat") CHILDSEAT,
            @Json(name = "default") DEFAULT,
            DEFAULT_ALT,
        }
    }

    data class RideOptions(
        val slug: String,
        val name: String,
        val type: OptionType = OptionType.DEFAULT,
        @Json(name = "data_type") val dataType: DataType = DataType.UNSUPPORTED,
        val bookable: Boolean = true,
    ) {
        @EnumJsonName(name = "DEFAULT_ALT")
        enum class OptionType {
            @Json(name = "storage") STORAGE,
            @Json(name = "book_for_others") BOOK_FOR_OTHERS,
            @Json(name = "default") DEFAULT,
            DEFAULT_ALT,
        }
    }

    /** Whether rides of the product can be booked (and cancelled) as a series. */
    data class RideSeriesSettings(val enabled: Boolean = false) {
        // The name the booking time picker (ride.creation.TimePickerConfigurator) reads.
        val isEnabled: Boolean get() = enabled
    }

    /** Whether a ride of the product may be booked by its arrival time as well as its departure. */
    data class BookingTimeSettings(@Json(name = "arrival_enabled") val isArrivalEnabled: Boolean = false)

    // The names the booking time picker (ride.creation.TimePickerConfigurator) reads: whether the
    // product takes rides booked ahead, and whether it takes rides right away.
    val isPrebookable: Boolean get() = prebookable
    val isImmediateBookingAllowed: Boolean get() = adHocBookable

    // The name the help screens (app.help.DefaultBaseHelpAction) read.
    val privacyPolicyUrl get() = privacyUrl

    // The booking map shows the product's announcement as a list of notifications.
    val announcements: List<ApiAnnouncement>? get() = announcement?.let { listOf(it) }

    /** What the product offers beyond rides; the booking map reads its points of interest. */
    data class Features(
        @Json(name = "points_of_interest") val supportsPointsOfInterest: Boolean = false,
    ) {
        // The name the search's points-of-interest loader reads.
        val pointsOfInterest: Boolean get() = supportsPointsOfInterest
    }

    /** Whether the search also looks up the product's stations by name. */
    data class Options(@Json(name = "station_search") val stationSearch: Boolean = false)

    /** Which extra sections (filters) the search offers before anything is typed. */
    data class SearchFeatures(
        @Json(name = "fixed_stations_enabled") val fixedStationsEnabled: Boolean = false,
        @Json(name = "points_of_interest_enabled") val pointsOfInterestEnabled: Boolean = false,
    )

    // The name the search's fixed-stations loader reads.
    val stations: List<ApiStationResponse> get() = fixedStations

    // The name the booked-rides re-booking check reads: a ride of a fixed-station product is
    // re-booked only from the product's stations; other products drop a location's station.
    val isReBookable: Boolean get() = requiresFixedStation

    // The name the booked-rides mappers read.
    val zoneId: ZoneId get() = timezone

    // The name the failed-payment ride formatter reads.
    val timeZone: ZoneId get() = timezone
}

/** A reason a passenger may give when cancelling a ride of the product; inactive ones are not offered. */
data class ApiCancellationStatement(
    val token: String,
    val text: String,
    val active: Boolean = true,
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
    @Json(name = "transport_station_types") val publicTransportTypes: List<transport.PublicTransportType> = emptyList(),
    @Json(name = "transport_connections_url") val publicTransportScheduleUrl: String? = null,
    @Json(name = "visible_on_map") val visibleOnMap: Boolean = true,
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
    @Json(name = "street_name") val streetName: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    val city: String? = null,
    val county: String? = null,
    val country: String? = null,
    // The kind of place, which picks the venue's map icon (ride.creation.VenueMapper); a venue
    // sent without a type is OTHER.
    val type: VenueType = VenueType.OTHER,
) {
    // The name the search's venue mapper (ride.search.ready.VenueMapper) reads.
    val locationName: String get() = name

    enum class VenueType {
        @Json(name = "drugstore") DRUGSTORE,
        @Json(name = "coffee") COFFEE,
        @Json(name = "winebar") WINEBAR,
        @Json(name = "restaurant") RESTAURANT,
        @Json(name = "hospital") HOSPITAL,
        @Json(name = "grocerystore") GROCERYSTORE,
        @Json(name = "hotel") HOTEL,
        @Json(name = "station") STATION,
        @Json(name = "tram") TRAM,
        @Json(name = "bus") BUS,
        @Json(name = "train") TRAIN,
        @Json(name = "sharing_station") SHARING_STATION,
        @Json(name = "other") OTHER,
    }
}

data class ApiScheduleResponse(
    val type: transport.PublicTransportType = transport.PublicTransportType.UNSUPPORTED,
    val line: String,
    val direction: String,
    val track: String? = null,
    val platform: String? = null,
    @Json(name = "expected_arrival") val expectedArrival: Instant,
    @Json(name = "actual_arrival") val actualArrival: Instant? = null,
)

data class ApiLocation @JvmOverloads constructor(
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
    // How long before the pickup time the pickup window opens (none: the window is the time).
    @Json(name = "time_window_seconds") val timeWindowSeconds: Long? = null,
) : Addressable {
    // The name the booked-rides mappers read: the times shown for the location (else its time).
    val times: List<Instant> get() = displayTimes.ifEmpty { listOfNotNull(time) }

    // The location's address as the address formatter reads it (missing parts empty).
    override val address: ApiAddress
        get() = ApiAddress(
            locationName.orEmpty(), streetName.orEmpty(), streetNumber.orEmpty(), postalCode.orEmpty(),
            city.orEmpty(), county.orEmpty(), country.orEmpty(),
        )
}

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
) {
    // The name the ride status mapper (app.ride.state.RideMapper) reads.
    val code: String get() = verificationCode
}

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

data class ApiDriver(val name: String? = null)

@JsonClass(generateAdapter = true)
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
    @Json(name = "support_url") val support: String? = null,
    val route: Route? = null,
    val ticket: Ticket? = null,
    val receipts: List<Receipt> = emptyList(),
    val tip: ApiTipResponse? = null,
    val rating: ApiRatingResponse? = null,
    val prebooked: Boolean = false,
    @Json(name = "visible_after_drop_off") val visibleAfterDropOff: Boolean = false,
    @Json(name = "offered_solutions") val offeredSolutions: List<ApiOfferedSolution> = emptyList(),
    // What the ride status reads: whether the ride can be rated and tipped once dropped off, and
    // whether the vehicle has reached the pickup / dropoff.
    val rateable: Boolean = false,
    val tippable: Boolean = false,
    @Json(name = "vehicle_reached_pickup") val vehicleReachedPickup: Boolean = false,
    @Json(name = "vehicle_reached_dropoff") val vehicleReachedDropoff: Boolean = false,
    // A prebooked ride's prebooking (only its presence is read).
    val prebooking: Map<String, Any?>? = null,
    // The ride's driver and whether the passenger may ask for a call from them (vehicle details).
    val driver: ApiDriver? = null,
    @Json(name = "driver_callable") val driverCallable: Boolean = false,
    // Where the ride's public transport connection opens (app link or web address), if any.
    @Json(name = "public_transport_uri") val publicTransportUri: String? = null,
    // Until when the passenger may accept the ride's offer.
    @Json(name = "valid_for_passenger_until") val validForPassengerUntil: Instant? = null,
    // The ride options booked with the ride (ride details).
    val options: List<ApiOption> = emptyList(),
) {
    // The connection as the ride status mapper (app.ride.state.RideMapper) reads it.
    val uri: android.net.Uri? get() = publicTransportUri?.let { android.net.Uri.parse(it) }

    // The name the booked-rides mappers read.
    val isCancellable: Boolean get() = cancellable

    // The cancellation reason as the ride status maps it (null while not cancelled).
    val cancellationType: payment3.CancellationType? get() = payment3.CancellationType.fromReason(cancellationReason)

    data class PassengerSelection(
        val type: String,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        val options: List<ApiOption> = emptyList(),
    )

    data class Route(val track: ApiTrack)

    data class Ticket(
        @Json(name = "ticket_url") val ticketUrl: String,
        // The key all mobile tickets of the ride share, and one entry per passenger (null: none).
        @Json(name = "ticket_key") val ticketKey: String? = null,
        @Json(name = "mobile_ticket_data") val mobileTicketData: List<MobileTicketData?>? = null,
    ) {
        data class MobileTicketData(
            @Json(name = "ticket_id") val ticketId: String,
            @Json(name = "customer_code") val customerCode: String,
        )
    }

    /** A receipt of the ride; its document may not be ready yet (url null). */
    data class Receipt(val type: ReceiptType, val url: String? = null) {
        @EnumJsonName(name = "UNSUPPORTED")
        enum class ReceiptType {
            @Json(name = "ride") RIDE,
            @Json(name = "booking") BOOKING,
            @Json(name = "ride_payment_recovery") RIDE_PAYMENT_RECOVERY,
            @Json(name = "ride_refund") RIDE_REFUND,
            @Json(name = "booking_refund") BOOKING_REFUND,
            @Json(name = "tip") TIP,
            @Json(name = "personal_discount") PERSONAL_DISCOUNT,
            @Json(name = "service_credit") SERVICE_CREDIT,
            UNSUPPORTED,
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
    // The names the fare quote (fare.DefaultCalculateNewFareAction) reads.
    val fare: ApiMoney get() = bookingPrice
    val priceType: PriceType get() = bookingPriceType
    // The name the outstanding-amount action (app.di5) reads.
    val price: ApiMoney get() = bookingPrice
    // The name the ride status mapper (app.ride.state.RideMapper) reads.
    val type: PriceType get() = bookingPriceType
    // A price type the app does not know shows the fare's custom message instead of an amount
    // (as toChargeStatus reads it).
    val isCustomMessage: Boolean get() = bookingPriceType == PriceType.UNSUPPORTED

    @EnumJsonName(name = "UNSUPPORTED")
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
    // The offered solution booked: the booking view model (BookingViewModel2) passes its solution id here.
    @Json(name = "offered_solution_id") val discountCode: String? = null,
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
    val rides: List<ApiRideResponse> = emptyList(),
    // Per ride of the series: its day and how far its booking is confirmed.
    val results: List<Result> = emptyList(),
) {
    data class Result(
        @Json(name = "ride_id") val rideId: String,
        val day: java.time.LocalDate? = null,
        @Json(name = "has_express_details") val hasExpressDetails: Boolean = false,
        @Json(name = "confirmation_accepted") val confirmationAccepted: Boolean? = null,
        @Json(name = "confirmation_sent") val confirmationSent: Boolean? = null,
    )

    /** The id of the series' first ride (the one it was created from). */
    val firstRide: String? get() = rideIds.firstOrNull()
}
