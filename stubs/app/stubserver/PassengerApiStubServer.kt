// Stands in for the passenger API server (app/api/PassengerApi.java, /api/passenger/*) and the
// Statuspage incidents endpoint (statuspage/IncidentsApi.java). It runs in-process on localhost
// (OkHttp MockWebServer, any free port), keeps everything in memory and computes each answer from
// the requests it receives. Bodies are wrapped as {"data": ..., "meta": ...}, snake_case names.
// It also serves the pages the app opens in a browser (receipts, tickets, SEPA mandates, the SelvaTec
// form that adds a payment method). Every charge (bookings, tips, credits, discounts, tickets, failed
// payments) is declined until a test sets paymentsAccepted; cash, in-vehicle payment and credits are not charges.
// For the app's payment stand-ins it also answers Stripe's intent API (/stripe/v1: a card or SEPA debit set up, which
// moves no money and is not declined for that; Stripe's declining test card is declined) and Braintree's PayPal vault
// (/braintree/v1, with PayPal's approval page).
package app.stubserver

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

typealias Json = MutableMap<String, Any?>

class PassengerApiStubServer : Dispatcher() {
    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val ids = AtomicInteger()
    private fun newId(prefix: String) = "$prefix-${ids.incrementAndGet()}"

    // The in-memory state.
    val users = mutableMapOf<String, Json>()                  // user id -> user
    private val tokens = mutableMapOf<String, String>()       // access token -> user id
    private val verifications = mutableMapOf<String, Json>()  // phone number -> verification request (with its code)
    val rides = linkedMapOf<String, Json>()
    private val rideOwner = mutableMapOf<String, String>()
    val rideSeries = linkedMapOf<String, Json>()
    val paymentMethods = mutableMapOf<String, MutableList<Json>>()
    private val credits = mutableMapOf<String, MutableList<Json>>()
    private val redeemedPromoCodes = mutableMapOf<String, MutableList<Json>>()
    private val personalDiscounts = mutableMapOf<String, MutableList<Json>>()
    private val vouchers = mutableMapOf<String, MutableList<Json>>()
    private val notificationSettings = mutableMapOf<String, MutableList<Json>>()
    private val devices = mutableMapOf<String, MutableList<Json>>()
    private val debugRecords = mutableListOf<Json>()
    private val selvaTecForms = mutableMapOf<String, Pair<String, String>>()  // form id -> user id, payment method type
    private val cancellationVouchers = mutableMapOf<String, Instant>()         // voucher code -> valid until

    private fun selvaTecForm(userId: String, type: String?): String {
        val form = newId("form")
        selvaTecForms[form] = userId to (type ?: "direct_debit")
        return "${baseUrl}selvatec/forms/$form"
    }

    /** Where the app writes ride changes to the Firebase Realtime Database stand-in; none by default. */
    var rideChangeListener: ((rideId: String, ride: Map<String, Any?>) -> Unit)? = null

    /** A payment stand-in: charges are declined until a test sets this. */
    var paymentsAccepted = false

    /** The provider's payment service provider: "stripe", or "selvatec" (its hosted forms take cards, direct debits and PayPal). */
    var psp = "stripe"

    /** The provider's marketing feature (bootstrap): users who have not chosen yet are asked at start-up (marketing primer). */
    var marketing = false

    /** The provider requires an e-mail address of every user (bootstrap's user requirements and the client's user account). */
    var emailRequired = false
        set(value) { field = value; clientInfo["user_account"] = mapOf("email_required" to value) }

    /** New terms of service: every user has to accept them again (POST /user/flags) before the API serves more than the profile. */
    fun publishNewTerms() = users.values.forEach { it["current_terms_accepted"] = false }

    /** A client older than the client info's min_version (X-Client-Version, compared part by part, non-digits as 0) is refused. */
    private fun outdated(version: String?): Boolean {
        val min = clientInfo["min_version"] as String? ?: return false
        fun parts(v: String) = v.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val (have, need) = parts(version ?: return false) to parts(min)
        return (0 until maxOf(have.size, need.size)).map { have.getOrElse(it) { 0 } - need.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
    }

    val clientInfo: Json = mutableMapOf(
        "distribution_url" to "/store", "terms_of_service_url" to "/terms", "privacy_policy_url" to "/privacy",
        "imprint_url" to "/imprint", "help_url" to "/help", "support_email" to "support@localhost",
        "sms_support_number" to "+49301234568", "phone_number" to "+49301234567",
        "default_map_center_lat" to 52.52, "default_map_center_lng" to 13.405, "default_map_zoom_level" to 12.0,
    )
    val areaRing = listOf(listOf(13.2, 52.4), listOf(13.6, 52.4), listOf(13.6, 52.65), listOf(13.2, 52.65), listOf(13.2, 52.4))
    val stations = mutableListOf<Json>(
        station("station-1", 52.5219, 13.4132, "Alexanderplatz"),
        station("station-2", 52.5251, 13.3694, "Hauptbahnhof"),
        station("station-3", 52.5096, 13.3759, "Potsdamer Platz"),
    )
    val venues = mutableListOf<Json>(mutableMapOf("id" to "venue-1", "name" to "Messe", "lat" to 52.5030, "lng" to 13.2730, "product_id" to "product-1"))
    val products = mutableListOf<Json>(
        mutableMapOf(
            "id" to "product-1", "version" to 1, "name" to "Shuttle", "description" to "On-demand shuttle", "timezone" to "Europe/Berlin",
            "area" to mutableMapOf("type" to "MultiPolygon", "coordinates" to listOf(listOf(areaRing))),
            "bounding_box" to mutableMapOf("min" to mutableMapOf("lat" to 52.4, "lng" to 13.2), "max" to mutableMapOf("lat" to 52.65, "lng" to 13.6)),
            "ride_options" to mutableMapOf("max_prebooking_offset" to 7 * 24 * 3600, "min_prebooking_offset" to 0, "options" to emptyList<Any>()),
            "prebookable" to true, "ad_hoc_bookable" to true, "requires_fixed_station" to false, "fixed_stations" to stations,
            "announcement" to null, "supports_updating_passengers_on_ride" to true, "supports_passenger_cancellation_reason" to true,
            "avatar" to null, "max_passengers" to 6, "fare_base" to 250, "fare_per_km" to 150,
            // Who may ride (a ride request's passengers name these ids as their "type"; children ride free).
            "passenger_types" to listOf(mutableMapOf("id" to "adult", "name" to "Adult", "category" to "adult"), mutableMapOf("id" to "child", "name" to "Child", "category" to "child")),
            "options" to mutableMapOf("station_search" to true),
            "features" to mutableMapOf("points_of_interest" to true),
            "search_features" to mutableMapOf("fixed_stations_enabled" to true, "points_of_interest_enabled" to true),
            "cancellation_statements" to listOf(
                mutableMapOf("token" to "changed_plans", "text" to "My plans changed", "active" to true),
                mutableMapOf("token" to "too_late", "text" to "The vehicle is too late", "active" to true),
            ),
            "ride_series_settings" to mutableMapOf("enabled" to true),
            "booking_time_settings" to mutableMapOf("arrival_enabled" to true),
            "rating_criteria" to listOf("ride_rating", "driver_rating", "vehicle_cleanliness_rating"),
            // Tips after a ride: three fixed amounts, or an own amount from 1 to 50 EUR.
            "tipping" to mutableMapOf("fixed_amounts" to listOf(money(100), money(200), money(500)), "min_amount" to money(100), "max_amount" to money(5000)),
        ),
    )
    init {
        // A second product with its own area (south-west of the first, apart from it) and fare, the rest as the first's.
        val ring = listOf(listOf(12.95, 52.33), listOf(13.15, 52.33), listOf(13.15, 52.42), listOf(12.95, 52.42), listOf(12.95, 52.33))
        products += products.first().toMutableMap().apply {
            putAll(mapOf("id" to "product-2", "name" to "Potsdam Shuttle", "description" to "On-demand shuttle in Potsdam", "fixed_stations" to emptyList<Json>(),
                "area" to mutableMapOf("type" to "MultiPolygon", "coordinates" to listOf(listOf(ring))), "fare_base" to 400, "fare_per_km" to 100,
                "bounding_box" to mutableMapOf("min" to mutableMapOf("lat" to 52.33, "lng" to 12.95), "max" to mutableMapOf("lat" to 52.42, "lng" to 13.15))))
        }
    }
    val creditPackages = listOf(mutableMapOf<String, Any?>("id" to 1, "cost" to money(900), "value" to money(1000)))
    val promoCodes = mutableMapOf("WELCOME" to 500)  // credit codes (promo_code_type "credit"): cents credited
    /** Promotion codes (promo_code_type "promo_code"): each grants a personal discount of channel "promotion". */
    val promotions = mutableMapOf<String, Json>(
        "SUMMER" to mutableMapOf("title" to "Summer promotion", "description" to "20% off your next 5 rides", "discount_type" to "relative",
            "relative_discount" to 20, "maximum_usages" to 5, "valid_days" to 30),
    )
    val welsaVikTypes = mutableListOf<Json>(mutableMapOf("id" to "discount-type-1", "title" to "Monthly pass", "description" to "Half price for 30 days", "price_object" to money(2900), "validity_type" to "relative_to_creation"))
    val ticketingProducts = mutableListOf<Json>(
        mutableMapOf("id" to "ticket-product-1", "slug" to "day-ticket", "price_type" to "exact", "title" to "Day ticket", "description" to "Public transport, one day", "price_object" to money(880), "purchasable" to true, "validity_seconds" to 24 * 3600),
        mutableMapOf("id" to "ticket-product-2", "slug" to "single-ticket", "price_type" to "exact", "title" to "Single ticket", "description" to "Public transport, one trip", "price_object" to money(350), "purchasable" to true, "validity_seconds" to 2 * 3600),
        mutableMapOf("id" to "ticket-product-3", "slug" to "semester-ticket", "price_type" to "exact", "title" to "Semester ticket", "description" to "Sold by the university only", "price_object" to money(19800), "purchasable" to false, "validity_seconds" to 180 * 24 * 3600),
    )
    val incidents = mutableListOf<Json>()
    /** Which payment method types the provider takes for each kind of purchase (bootstrap lists them; purchases are checked against them). */
    val paymentTypes = mutableMapOf(
        "ride" to listOf("cash", "stripe", "psp_provided", "service_credits"), "service_credit" to listOf("stripe"), "personal_discount" to listOf("stripe"),
        "tip" to listOf("stripe"), "ticketing_product" to listOf("stripe"),
    )

    fun start(): String {
        server.dispatcher = this
        server.start()
        // The client's web pages (terms, privacy, help, ...) are served under this server's address.
        clientInfo.replaceAll { _, v -> if (v is String && v.startsWith("/")) server.url(v).toString() else v }
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    val baseUrl: String get() = server.url("/").toString()

    /** A user who signed up earlier (name, e-mail, terms and minimum age done): logging in with this phone number skips the sign-up. */
    fun registeredUser(phone: String, firstName: String, lastName: String, email: String): String {
        val user = newUser(phone)
        user += mapOf("first_name" to firstName, "last_name" to lastName, "registered" to true, "current_terms_accepted" to true,
            "email" to mutableMapOf("email_address" to email, "newsletter" to false, "receipt" to true, "confirmed" to true))
        return user["id"] as String
    }

    /** A payment method the user added earlier on the SelvaTec hosted form ("credit_card", "direct_debit" or "paypal"), as its page adds it: its id. */
    fun hostedFormPaymentMethod(userId: String, type: String): String {
        users.getValue(userId)["selvatec_customer_set"] = true
        completeSelvaTecForm(selvaTecForm(userId, type).substringAfterLast('/'))
        return paymentMethods.getValue(userId).last()["id"] as String
    }

    /** The SMS code sent for the last verification request of this phone number (there is no SMS). */
    fun smsCode(phoneNumber: String): String? = verifications[phoneNumber]?.get("code") as String?

    /** The SMS codes of the verification requests not yet answered, by phone number (the login's and a new number's alike). */
    fun smsCodes(): Map<String, String> = verifications.mapValues { it.value["code"] as String }

    /** Opens a Statuspage incident for a component; the incidents endpoint lists it until it is resolved. */
    fun reportIncident(name: String, componentId: String, text: String): String {
        val id = newId("incident")
        incidents += mutableMapOf("id" to id, "name" to name, "components" to listOf(mapOf("id" to componentId, "status" to "major_outage")),
            "incident_updates" to listOf(mapOf("id" to newId("update"), "body" to text, "updated_at" to now(), "affected_components" to listOf(mapOf("code" to componentId)))))
        return id
    }

    fun resolveIncident(id: String) = incidents.removeAll { it["id"] == id }

    /** A ride the user booked now (paid in cash), from one station to another, through the same ride and booking logic as the app's requests: its id. */
    fun bookRide(userId: String, fromStation: String, toStation: String, passengers: List<Map<String, Any?>> = listOf(mapOf("type" to "adult"))): String {
        fun at(id: String) = stations.first { it["id"] == id }.filterKeys { it in listOf("lat", "lng", "location_name", "city", "country") } + ("station_id" to id)
        val ride = createRide(userId, mapOf("product_id" to products.first()["id"], "origin" to at(fromStation), "destination" to at(toStation), "passengers" to passengers))
        rideAction(userId, ride, "booking", mapOf("ride_version" to ride["version"]))
        return ride["id"] as String
    }

    /** A card the user added earlier (as POST /payment_methods adds a Stripe payment method): its id. */
    fun addedCard(userId: String, stripeId: String): String =
        addPaymentMethod(userId, mapOf("payment_method_type" to "stripe", "details" to mapOf("stripe_payment_method_id" to stripeId)))["id"] as String

    /** The user's ride repeated on the given dates (as POST /rides/{id}/ride_series repeats it): the series id. */
    fun repeatedRide(userId: String, rideId: String, dates: List<String>): String {
        rideAction(userId, rideFor(userId, rideId), "ride_series", mapOf("dates" to dates))
        return rides.getValue(rideId)["ride_series_id"] as String
    }

    /** A ticket the user bought with a card earlier (as POST /ticketing/products/{id}/purchase sells it; needs paymentsAccepted): its id. */
    fun boughtTicket(userId: String, productId: String): String =
        buyTicket(userId, productId, mapOf("ticketing_product_id" to productId, "payment_method" to mapOf("payment_method_type" to "stripe")))["id"] as String

    /** The tickets the user holds. */
    fun vouchersOf(userId: String): List<Json> = vouchers[userId].orEmpty()

    /** The charge for a ride was declined after the ride: the ride is listed among the rides with failed payments. */
    fun declineRidePayment(rideId: String) = rides.getValue(rideId).let { it["payment_failed"] = true; touch(it) }

    /** The user whose ride it is. */
    fun ownerOf(rideId: String): String? = rideOwner[rideId]

    /** Moves a ride one step on: ready/passenger_accepted -> driver_accepted -> picked_up -> dropped_off. */
    fun advanceRide(rideId: String): String {
        val ride = rides.getValue(rideId)
        val next = when (ride["state"]) {
            "ready", "passenger_accepted" -> "driver_accepted"
            "driver_accepted" -> "picked_up"
            "picked_up" -> "dropped_off"
            else -> return ride["state"] as String
        }
        ride["state"] = next
        if (next == "driver_accepted") ride["route"] = mapOf("track" to polyline(listOf(ride["origin"] as Map<*, *>, ride["destination"] as Map<*, *>)))
        when (next) {
            "driver_accepted" -> ride["vehicle"] = mutableMapOf<String, Any?>(
                "license_plate" to "B-DR ${100 + ids.incrementAndGet()}", "nickname" to "Shuttle ${ids.get()}", "manufacturer" to "Volkswagen",
                "model" to "ID. Buzz", "fuel_type" to "electric", "operator_information" to null, "avatar" to null, "seats" to 6, "storage_spaces" to 2,
            )
            "picked_up" -> {
                ride["pickup"] = timed(ride["origin"], now())
                // The planned drop-off: picked up now, there after the ride's duration.
                ride["dropoff"] = timed(ride["destination"], Instant.now().plusSeconds(rideSeconds(ride).toLong()).toString())
            }
            "dropped_off" -> {
                ride["dropoff"] = timed(ride["destination"], now())
                ride["cancellable"] = false
                val fare = ride["fare"] as Json?
                if (fare != null) fare["final_price_object"] = fare["booking_price_object"]
                receipt(ride, "ride")
            }
        }
        touch(ride)
        return next
    }

    /** Encodes points as a polyline string (five decimals, zig-zag varints in 5-bit chunks offset by 63), the track's wire form. */
    private fun polyline(points: List<Map<*, *>>): String {
        val out = StringBuilder()
        var lastLat = 0L; var lastLng = 0L
        fun put(delta: Long) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) { out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar()); v = v shr 5 }
            out.append((v + 63).toInt().toChar())
        }
        for (p in points) {
            val lat = Math.round((p["lat"] as Number).toDouble() * 1e5); val lng = Math.round((p["lng"] as Number).toDouble() * 1e5)
            put(lat - lastLat); put(lng - lastLng); lastLat = lat; lastLng = lng
        }
        return out.toString()
    }

    private fun touch(ride: Json) {
        ride["version"] = (ride["version"] as Int) + 1
        // The driver takes calls (through the server, phone_call) while on the way to the passenger and during the ride.
        ride["driver_callable"] = ride["state"] in listOf("driver_accepted", "picked_up")
        // Cancelling costs a fee once a driver is on the way; the cancellation then needs a voucher (the cancellation action checks it).
        ride["cancellation_voucher_required"] = cancellationFee(ride) > 0
        // After drop-off the ride can be rated once and tipped once (what the rating and tip actions accept).
        ride["rateable"] = ride["state"] == "dropped_off" && ride["rating"] == null
        ride["tippable"] = ride["state"] == "dropped_off" && ride["tip"] == null
        // The app follows a ride through the Realtime Database at the API's address (its environment's database URL): a change notice there.
        com.google.firebase.database.FirebaseDatabase.getInstance(baseUrl).getReference("user/${rideOwner[ride["id"]]}/rides/${ride["id"]}/ride")
            .setValue(mapOf("updated_at" to now(), "randomized_value" to UUID.randomUUID().toString()))
        rideChangeListener?.invoke(ride["id"] as String, ride)
        writeVehiclePosition(ride)
    }

    /** The key a user's vehicle positions are encrypted with (AES-128, Base64), handed out with the Firebase token. */
    private fun positionKey(userId: String) = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).copyOf(16))

    /**
     * The vehicle's position as the ride goes on (on its way 500 m north of the origin, at the origin once it picked the
     * passenger up, at the destination after drop-off), AES-GCM encrypted with the user's key, in the ride's vehicle_position.
     */
    private fun writeVehiclePosition(ride: Json) {
        val at = when (ride["state"]) {
            "driver_accepted" -> (ride["origin"] as Map<*, *>).let { mapOf("lat" to (it["lat"] as Number).toDouble() + 0.0045, "lng" to it["lng"]) }
            "picked_up" -> ride["origin"] as Map<*, *>
            "dropped_off" -> ride["destination"] as Map<*, *>
            else -> return
        }
        val owner = rideOwner[ride["id"]] ?: return
        val iv = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(java.util.Base64.getDecoder().decode(positionKey(owner)), "AES"), javax.crypto.spec.GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(json.toJson(mapOf("lat" to at["lat"], "lng" to at["lng"], "heading" to 0.0)).toByteArray())
        fun b64(bytes: ByteArray) = java.util.Base64.getEncoder().encodeToString(bytes)
        com.google.firebase.database.FirebaseDatabase.getInstance(baseUrl).getReference("user/$owner/rides/${ride["id"]}/vehicle_position")
            .setValue(mapOf("encrypted_gcm" to b64(sealed.copyOfRange(0, sealed.size - 16)), "iv_gcm" to b64(iv), "tag_gcm" to b64(sealed.copyOfRange(sealed.size - 16, sealed.size))))
    }

    override fun dispatch(request: RecordedRequest): MockResponse = try {
        route(request)
    } catch (e: ApiError) {
        error(e.status, e.code)
    }.setHeader("Date", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.now().plus(clockShift).atZone(java.time.ZoneOffset.UTC)))

    /** How far the server's own clock (its responses' Date header) is ahead of the real time; negative: behind. */
    @Volatile var clockShift: java.time.Duration = java.time.Duration.ZERO

    private class ApiError(val status: Int, val code: String) : Exception(code)

    private fun fail(status: Int, code: String): Nothing = throw ApiError(status, code)

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/api/passenger")
        val method = request.method!!
        if (url.encodedPath.startsWith("/api/v2/incidents/unresolved.json")) {
            return MockResponse().setBody(json.toJson(mapOf("incidents" to incidents)))
        }
        // An outdated client gets only the client info (with its store link) until it is updated.
        if (path != "/client" && outdated(request.getHeader("X-Client-Version"))) fail(406, "version_outdated_error")
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { json.fromJson(it) as Map<*, *> }
        val data = body?.get("data") as Map<*, *>?
        val seg = path.trim('/').split('/')
        // Calls that need no session.
        when {
            method == "GET" && path == "/client" -> return ok(clientInfo)
            // The web pages the bootstrap links (terms, privacy, imprint, help, store), as a browser gets them.
            method == "GET" && path in listOf("/terms", "/privacy", "/imprint", "/help", "/store") -> return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>${path.drop(1)}</body></html>")
            method == "POST" && path == "/phone_verification_requests" -> return ok(requestVerification(data!!))
            method == "POST" && path == "/request_tokens" -> return ok(requestToken(data!!))
            method == "POST" && seg.size == 3 && (seg[0] == "client_challenges" || seg[0] == "captchas") && seg[2] == "solution" ->
                return if (verifications.values.any { it["id"] == seg[1] || (it["captcha"] as Map<*, *>?)?.get("id") == seg[1] }) ok(null) else fail(404, "not_found")
            url.encodedPath.startsWith("/braintree/") -> return braintree(url.pathSegments.drop(1).joinToString("/"), request.getHeader("Authorization")?.removePrefix("Bearer "))
            url.encodedPath.startsWith("/stripe/v1/") -> return stripe(url.pathSegments.drop(2), url.queryParameter("client_secret"), body)
            seg[0] == "schedules" -> return ok(schedules(seg.getOrNull(1), url.queryParameter("time")))
            method == "GET" && url.encodedPath.startsWith("/selvatec/forms/") -> return completeSelvaTecForm(url.pathSegments.last())
            method == "GET" && url.pathSegments.first() in listOf("receipts", "tickets", "mandates") -> return document(url.pathSegments)
        }
        val userId = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")] ?: fail(401, "unauthorized")
        val user = users.getValue(userId)
        // A registered user who has not accepted the current terms gets only the profile, the bootstrap and the flags that accept them.
        if (user["registered"] == true && user["current_terms_accepted"] != true && path !in listOf("/user", "/user/flags", "/bootstrap")) fail(422, "user_did_not_accept_current_terms")
        return when {
            path == "/user" && method == "GET" -> ok(user)
            path == "/user" && method == "PUT" -> ok(updateUser(user, data!!, registering = true))
            path == "/user" && method == "PATCH" -> ok(updateUser(user, data!!, registering = false))
            path == "/user/flags" -> ok(updateUser(user, data!!, registering = false))
            path == "/user/phone_number" -> ok(changePhoneNumber(user, data!!))
            path == "/user/referral" -> redeemReferral(user, data!!)
            path == "/user/marketing_approval" || path == "/user/marketing_rejection" -> {
                val allow = path.endsWith("approval")
                user["allow_marketing"] = allow
                ok(mapOf("id" to newId("consent"), "created_at" to now(), "updated_at" to now(), "type" to if (allow) "approval" else "rejection", "user" to user))
            }
            path == "/user/deletion_request" -> {
                users.remove(userId); tokens.values.removeAll { it == userId }
                ok(null)
            }
            path == "/user/language" -> ok(null)
            path == "/bootstrap" -> ok(bootstrap(userId))
            path == "/firebase_token" -> ok(mapOf("jwt" to "jwt-$userId-${UUID.randomUUID()}", "encryption_key" to positionKey(userId)))
            seg[0] == "firebase_debug_records" -> {
                debugRecords += mutableMapOf("id" to seg[1], "user_id" to userId, "request" to data); ok(null)
            }
            path == "/devices" -> ok(mutableMapOf("id" to newId("device"), "token" to data!!["token"]).also { devices.getOrPut(userId) { mutableListOf() } += it })
            seg[0] == "notification_settings" -> notifications(userId, seg, method, data)
            path == "/stations" -> ok(queryStations(url.queryParameter("query"), url.queryParameter("xmin"), url.queryParameter("xmax"), url.queryParameter("ymin"), url.queryParameter("ymax"))
                .filter { s -> url.queryParameter("product_id")?.let { id -> (products.find { it["id"] == id } ?: fail(422, "product_unknown"))["fixed_stations"].let { (it as List<*>).any { f -> (f as Map<*, *>)["id"] == s["id"] } } } ?: true })
            path == "/venues" -> ok(venues)
            path == "/ride_inquiry" -> ok(inquire(data!!))
            path == "/rides" && method == "POST" -> ok(createRide(userId, data!!))
            path == "/rides" -> page(userRides(userId, url.queryParameter("filter")), url)
            // The current ride is the active one due first (its pickup time, else when it was made).
            path == "/rides/current" -> ok(userRides(userId, "active").minByOrNull { ((it["origin"] as Map<*, *>)["time"] ?: it["created_at"]) as String } ?: fail(404, "not_found"))
            path == "/rides/retry_payment" -> retryPayment(userId, data!!)
            seg[0] == "rides" -> rideAction(userId, rideFor(userId, seg[1]), seg.getOrNull(2), data)
            // The booked series: one whose every ride is cancelled is cancelled and left out (it still opens by its id).
            path == "/ride_series" -> page(rideSeries.values.filter { it["user_id"] == userId }.map(::withRides)
                .filterNot { series -> (series["rides"] as List<*>).all { (it as Map<*, *>)["state"] == "cancelled" } }, url)
            seg[0] == "ride_series" -> ok(withRides(rideSeries[seg[1]]?.takeIf { it["user_id"] == userId } ?: fail(404, "not_found")))
            path == "/payment_methods" && method == "GET" -> ok(paymentMethods[userId].orEmpty())
            path == "/payment_methods" -> ok(addPaymentMethod(userId, data!!))
            path == "/payment_methods/setup_intent" -> ok(mapOf("client_secret" to setupIntent()["client_secret"]))
            seg[0] == "payment_methods" && method == "DELETE" ->
                if (paymentMethods[userId]?.removeIf { it["id"] == seg[1] } == true) ok(null) else fail(404, "not_found")
            path == "/selvatec/customer" -> { user["selvatec_customer_set"] = true; ok(mapOf("url" to selvaTecForm(userId, data!!["payment_method_type"] as String?))) }
            path == "/selvatec/payment_method" -> {
                if (user["selvatec_customer_set"] != true) fail(422, "selvatec_customer_missing")
                ok(mapOf("url" to selvaTecForm(userId, data!!["payment_method_type"] as String?)))
            }
            path == "/selvatec/paypal_client_token" -> ok(mapOf("client_token" to "sandbox_${UUID.randomUUID()}".also { braintreeTokens[it] = userId }))
            path == "/service_credits" && method == "GET" -> ok(credits[userId].orEmpty())
            path == "/service_credits" -> ok(buyCredits(userId, data!!))
            path == "/redeemed_promo_codes" && method == "GET" -> ok(redeemedPromoCodes[userId].orEmpty())
            path == "/redeemed_promo_codes" -> ok(redeemPromoCode(userId, data!!))
            path == "/personal_discount_types" -> ok(welsaVikTypes)
            path == "/personal_discounts" && method == "GET" -> ok(personalDiscounts[userId].orEmpty())
            path == "/personal_discounts" -> ok(buyPersonalDiscount(userId, data!!))
            path == "/ticketing/products" -> {
                url.queryParameter("ride_id")?.let { rideFor(userId, it) }
                when (url.queryParameter("filter")) {
                    null -> page(ticketingProducts, url)
                    "purchasable" -> page(ticketingProducts.filter { it["purchasable"] == true }, url)
                    else -> fail(422, "filter_unknown")
                }
            }
            seg[0] == "ticketing" && seg[1] == "products" && seg.getOrNull(3) == "purchase" && method == "POST" -> ok(buyTicket(userId, seg[2], data!!))
            path == "/ticketing/vouchers" -> page(vouchers[userId].orEmpty(), url)
            seg[0] == "ticketing" && seg[1] == "vouchers" -> ok(vouchers[userId].orEmpty().find { it["id"] == seg[2] } ?: fail(404, "not_found"))
            else -> fail(404, "not_found")
        }
    }

    // Login

    private fun requestVerification(data: Map<*, *>): Json {
        val phone = data["phone_number"] as String
        if (!phone.matches(Regex("\\+[0-9]{6,15}"))) fail(422, "phone_number_invalid")
        // A six-digit code derived from the request; the launcher or a test reads it through smsCode().
        val code = ((phone.hashCode().toLong() * 31 + System.nanoTime()).mod(900000L) + 100000).toString()
        val request = mutableMapOf<String, Any?>("id" to newId("verification"), "phone_number" to phone, "client_challenge" to null, "captcha" to null)
        verifications[phone] = (request + ("code" to code)).toMutableMap()
        return request
    }

    private fun checkCode(phone: String, code: String?) {
        val verification = verifications[phone] ?: fail(422, "phone_verification_missing")
        if (verification["code"] != code) fail(422, "phone_verification_code_invalid")
        verifications.remove(phone)
    }

    private fun requestToken(data: Map<*, *>): Json {
        val phone = data["phone_number"] as String
        checkCode(phone, data["code"] as String?)
        val user = users.values.find { it["phone_number"] == phone } ?: newUser(phone)
        val token = UUID.randomUUID().toString()
        tokens[token] = user["id"] as String
        return mutableMapOf("token" to token, "user_id" to user["id"])
    }

    private fun newUser(phone: String): Json {
        val id = newId("user")
        val user = mutableMapOf<String, Any?>(
            "id" to id, "first_name" to null, "last_name" to null, "registered" to false, "version" to 1, "phone_number" to phone,
            "analytics_tracking" to null, "email" to null, "current_terms_accepted" to false, "referring_user_set" to false,
            "referral_code" to "REF${id.substringAfter('-')}", "remaining_referrals" to 5, "allow_marketing" to null,
            "airship_named_user_id" to id, "selvatec_customer_set" to false, "unique_customer_id" to id.uppercase(),
        )
        users[id] = user
        paymentMethods[id] = mutableListOf(mutableMapOf("id" to null, "payment_method_type" to "cash", "summary" to mapOf("type" to "cash", "title" to "Cash")))
        return user
    }

    private fun changePhoneNumber(user: Json, data: Map<*, *>): Json {
        val phone = data["phone_number"] as String
        checkCode(phone, data["code"] as String?)
        if (users.values.any { it["phone_number"] == phone && it !== user }) fail(422, "phone_number_in_use")
        user["phone_number"] = phone
        return bump(user)
    }

    private fun updateUser(user: Json, data: Map<*, *>, registering: Boolean): Json {
        if ((data["version"] as Number?)?.toInt() != user["version"]) fail(409, "stale_version")
        val names = mapOf("first_name" to "first_name", "last_name" to "last_name", "email" to "email", "terms_accepted" to "current_terms_accepted", "analytics_tracking" to "analytics_tracking")
        // A nested object (the e-mail with its newsletter and receipt flags) is updated by the fields it gives.
        for ((from, to) in names) if (data[from] != null) user[to] = (user[to] as? Map<*, *>)?.let { old -> (data[from] as? Map<*, *>)?.let { old + it } } ?: data[from]
        if (registering) {
            if (data["terms_accepted"] != true) fail(422, "terms_not_accepted")
            // The provider asks new users to confirm the minimum age (bootstrap's minimum_age_confirmation).
            if (data["minimum_age_confirmed"] != true) fail(422, "minimum_age_not_confirmed")
            user["registered"] = true
        }
        return bump(user)
    }

    private fun bump(user: Json) = user.apply { put("version", (get("version") as Int) + 1) }

    private fun redeemReferral(user: Json, data: Map<*, *>): MockResponse {
        val code = data["referral_code"] as String
        val referrer = users.values.find { it["referral_code"] == code && it !== user } ?: fail(422, "referral_code_invalid")
        if (user["referring_user_set"] == true) fail(422, "referral_already_redeemed")
        user["referring_user_set"] = true
        referrer["remaining_referrals"] = ((referrer["remaining_referrals"] as Int) - 1).coerceAtLeast(0)
        credit(user["id"] as String, 500)
        return ok(null)
    }

    private fun bootstrap(userId: String) = mapOf(
        "provider" to mapOf(
            "name" to "Dormeria", "psp" to psp,
            "ride_payment_method_types" to paymentTypes["ride"], "service_credit_payment_method_types" to paymentTypes["service_credit"],
            "personal_discount_payment_method_types" to paymentTypes["personal_discount"], "tip_payment_method_types" to paymentTypes["tip"],
            "ticketing_product_payment_method_types" to paymentTypes["ticketing_product"],
            "stripe_payment_method_types" to listOf("card", "sepa_debit"), "selvatec_payment_method_types" to listOf("direct_debit", "credit_card", "paypal"),
            "service_credit_options" to mapOf("packages" to creditPackages), "stripe_account_id" to "acct_local",
            "features" to mapOf("minimum_age_confirmation" to mapOf("minimum_age" to 16), "referrals" to mapOf("description" to "Invite friends"),
                "tracking" to true, "newsletter_opt_in" to true, "receipts_opt_in" to true, "marketing" to marketing, "payment_enabled" to true, "service_credits" to true, "personal_discounts" to true,
                "students" to true, "mobility_services" to true, "ticketing" to true),
            "avatar" to null,
        ),
        "products" to products,
        "client" to clientInfo,
        "rides_with_failed_payments" to userRides(userId, "failed_payments"),
        "user" to mapOf("requirements" to mapOf("email_required" to emailRequired)),
    )

    /** The kinds of notification a user can choose channels for (the app's notification channel ids). */
    private val notificationKinds = listOf("ride_notifications", "booking_notifications", "booking_by_operator_notifications", "payment_notifications", "referral_notifications")

    /** The channels a user gets one kind of notification on; null before the user's settings were first read. */
    fun notificationChannels(userId: String, kind: String): Any? = notificationSettings[userId]?.find { it["id"] == kind }?.get("channels")

    private fun notifications(userId: String, seg: List<String>, method: String, data: Map<*, *>?): MockResponse {
        val defaults = notificationKinds.map { mutableMapOf<String, Any?>("id" to it, "type" to it, "title" to it, "description" to null, "channels" to listOf("sms", "email")) }
        val settings = notificationSettings.getOrPut(userId) { notificationKinds.map { mutableMapOf<String, Any?>("id" to it, "type" to it, "channels" to listOf("email")) }.toMutableList() }
        return when (seg.getOrNull(1)) {
            "defaults", "available" -> ok(defaults)
            null -> ok(settings)
            else -> {
                if (method != "PATCH") fail(405, "method_not_allowed")
                // The app names the user in the path and the kind of notification in the body (channel_id).
                if (seg[1] != userId) fail(404, "not_found")
                val setting = settings.find { it["id"] == data!!["channel_id"] } ?: fail(422, "channel_id_unknown")
                setting["channels"] = data!!["channels"]
                ok(setting)
            }
        }
    }

    // Stations, products and inquiries

    private fun station(id: String, lat: Double, lng: Double, name: String) = mutableMapOf<String, Any?>(
        "id" to id, "lat" to lat, "lng" to lng, "location_name" to name, "street_name" to null, "street_number" to null, "postal_code" to null,
        "city" to "Berlin", "county" to null, "country" to "DE", "description" to null, "avatar" to null,
        "transport_station_types" to listOf("bus"), "transport_connections_url" to "/api/passenger/schedules/$id",
    )

    private fun queryStations(query: String?, xMin: String?, xMax: String?, yMin: String?, yMax: String?) = stations.filter { s ->
        (query == null || (s["location_name"] as String).contains(query, ignoreCase = true)) &&
            (xMin == null || (s["lng"] as Double) >= xMin.toDouble()) && (xMax == null || (s["lng"] as Double) <= xMax.toDouble()) &&
            (yMin == null || (s["lat"] as Double) >= yMin.toDouble()) && (yMax == null || (s["lat"] as Double) <= yMax.toDouble())
    }

    private fun schedules(stationId: String?, time: String?): List<Json> {
        val from = time?.let(Instant::parse) ?: Instant.now()
        val station = stations.find { it["id"] == stationId } ?: fail(404, "not_found")
        return (1..3).map { i ->
            mutableMapOf("type" to "bus", "line" to "M${i * 10}", "direction" to station["location_name"], "track" to null, "platform" to "$i",
                "expected_arrival" to from.plusSeconds(i * 600L).toString(), "actual_arrival" to null)
        }
    }

    /** Within the product's area (its bounding box). */
    private fun inArea(product: Map<*, *>, lat: Double?, lng: Double?): Boolean {
        val (min, max) = (product["bounding_box"] as Map<*, *>).let { it["min"] as Map<*, *> to it["max"] as Map<*, *> }
        return lat != null && lng != null && lng in min["lng"] as Double..max["lng"] as Double && lat in min["lat"] as Double..max["lat"] as Double
    }

    private fun inquire(data: Map<*, *>): Json {
        val product = products.find { it["id"] == data["product_id"] } ?: fail(422, "product_unknown")
        val errors = listOf("origin", "destination").mapNotNull { key ->
            val location = data[key] as Map<*, *>?
            if (location != null && location["lat"] != null && !inArea(product, (location["lat"] as Number).toDouble(), (location["lng"] as Number?)?.toDouble()))
                mapOf("code" to "${key}_outside_area", "message" to "$key is outside the service area") else null
        }
        return mutableMapOf(
            "availability" to mapOf("available" to errors.isEmpty(), "next_availability" to null),
            "constraints" to mapOf("area" to product["area"], "max_passengers" to product["max_passengers"], "max_wheelchairs" to 1, "max_walkers" to 2, "max_storage_spaces" to 2),
            "errors" to errors, "assistances" to emptyList<Any>(),
        )
    }

    // Rides

    private fun distanceKm(a: Map<*, *>, b: Map<*, *>): Double {
        fun rad(v: Any?) = Math.toRadians((v as Number).toDouble())
        val dLat = rad(b["lat"]) - rad(a["lat"]); val dLng = rad(b["lng"]) - rad(a["lng"])
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(rad(a["lat"])) * cos(rad(b["lat"])) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    /** The product's base (product-1: 250 cents) + its price per km (150) for the first passenger; each further passenger pays half, children ("child") nothing. */
    private fun fareFor(ride: Map<*, *>, passengers: List<*>): Json {
        val product = products.first { it["id"] == ride["product_id"] }
        val perPerson = product["fare_base"] as Int + (distanceKm(ride["origin"] as Map<*, *>, ride["destination"] as Map<*, *>) * product["fare_per_km"] as Int).roundToInt()
        val price = passengers.mapIndexed { i, p -> if ((p as Map<*, *>)["type"] == "child") 0 else if (i == 0) perPerson else perPerson / 2 }.sum()
        return mutableMapOf("id" to newId("fare"), "version" to 1, "booking_price_object" to money(price), "booking_price_type" to "exact", "final_price_object" to null)
    }

    /** The one way the product offers: an on-demand hop from origin to destination (20 km/h) at the ride's fare. */
    private fun offerSolution(ride: Json) {
        val seconds = (distanceKm(ride["origin"] as Map<*, *>, ride["destination"] as Map<*, *>) / 20.0 * 3600).roundToInt()
        val departure = (ride["origin"] as Map<*, *>)["time"]
        // The planned arrival: the pickup time (a later ride's, else the ride's creation) plus the ride's duration; an arrival time asked for (a prebooked ride without a departure time) stays.
        val arrival = if (departure != null || ride["prebooked"] != true) Instant.parse((departure ?: ride["created_at"]) as String).plusSeconds(seconds.toLong()).toString()
            else (ride["destination"] as Map<*, *>)["time"] as String
        ride["destination"] = timed(ride["destination"], arrival)
        // The offer's pickup: the departure asked for, else the arrival less the ride's duration.
        val pickup = timed(ride["origin"], departure ?: Instant.parse(arrival).minusSeconds(seconds.toLong()).toString())
        val hop = mapOf("type" to "drt", "duration" to seconds, "origin" to atStation(pickup), "destination" to atStation(ride["destination"] as Map<*, *>), "vehicle" to ride["vehicle"])
        ride["offered_solutions"] = listOf(mapOf("id" to "solution-${ride["id"]}", "hops" to listOf(hop), "fare" to ride["fare"]))
    }

    /** A place at a time, as the API gives it: with the times the app displays (display_times; one time, no window). */
    private fun timed(place: Any?, time: Any?) = (place as Map<*, *>) + mapOf("time" to time, "display_times" to listOfNotNull(time))

    /** The offered hop's duration in seconds: the ride's time from pickup to drop-off. */
    private fun rideSeconds(ride: Json) = ((((ride["offered_solutions"] as List<*>).first() as Map<*, *>)["hops"] as List<*>).first() as Map<*, *>)["duration"] as Int

    /** A hop end at a station (within 100 m) is that station's stop: it names the station. */
    private fun atStation(place: Map<*, *>): Map<*, *> =
        stations.firstOrNull { distanceKm(it, place) < 0.1 }?.let { place + mapOf("station_id" to it["id"], "station" to it) } ?: place

    private fun receipt(ride: Json, type: String) {
        @Suppress("UNCHECKED_CAST")
        (ride["receipts"] as MutableList<Json>) += mutableMapOf("type" to type, "url" to "${baseUrl}receipts/${ride["id"]}/$type")
    }

    private fun createRide(userId: String, data: Map<*, *>): Json {
        val product = products.find { it["id"] == data["product_id"] } ?: fail(422, "product_unknown")
        val origin = data["origin"] as Map<*, *>; val destination = data["destination"] as Map<*, *>
        if (!inArea(product, (origin["lat"] as Number).toDouble(), (origin["lng"] as Number).toDouble()) || !inArea(product, (destination["lat"] as Number).toDouble(), (destination["lng"] as Number).toDouble())) fail(422, "outside_service_area")
        val passengers = (data["passengers"] as List<*>?).orEmpty().ifEmpty { listOf(mapOf("type" to "adult")) }
        if (passengers.size > product["max_passengers"] as Int) fail(422, "too_many_passengers")
        if (users.getValue(userId)["registered"] != true) fail(422, "user_not_registered")
        if (userRides(userId, "failed_payments").isNotEmpty()) fail(422, "cannot_create_rides_due_to_failed_payments")
        val id = newId("ride")
        // The one offer is computed at once: the ride is ready (offered, waiting for the passenger's booking), not searching.
        val ride = mutableMapOf<String, Any?>(
            "id" to id, "version" to 1, "state" to "ready", "product_id" to product["id"], "created_at" to now(),
            "origin" to origin, "destination" to destination, "pickup" to null, "dropoff" to null,
            "passengers" to passengers.map { p -> (p as Map<*, *>).filterKeys { it != "options" } }, "booking" to null, "payment_method" to null,
            "vehicle" to null, "cancellation_reason" to null, "cancellable" to true, "cancellation_voucher_required" to false,
            "ride_series_id" to null, "route" to null, "ticket" to null, "receipts" to mutableListOf<Json>(), "tip" to null, "rating" to null,
            // Booked for a later time (the origin names one, or the destination an arrival); a dropped-off ride stays current for rating and tipping.
            "prebooked" to (origin["time"] != null || destination["time"] != null), "visible_after_drop_off" to true,
            // A prebooked ride's prebooking: the time asked for, a departure or an arrival.
            "prebooking" to (origin["time"]?.let { mapOf("departure_time" to it) } ?: destination["time"]?.let { mapOf("arrival_time" to it) }),
            // The ride options booked with the ride, as the request gave them.
            "options" to (data["options"] as List<*>?).orEmpty(),
        )
        ride["fare"] = fareFor(ride, passengers)
        offerSolution(ride)
        rides[id] = ride; rideOwner[id] = userId
        return ride
    }

    private fun withRides(series: Map<String, Any?>): Map<String, Any?> = series + ("rides" to (series["ride_ids"] as List<*>).mapNotNull { rides[it] })

    private fun rideFor(userId: String, rideId: String) = rides[rideId]?.takeIf { rideOwner[rideId] == userId } ?: fail(404, "not_found")

    private fun userRides(userId: String, filter: String?) = rides.values.filter { rideOwner[it["id"]] == userId }.filter {
        when (filter) {
            "active" -> it["state"] !in listOf("dropped_off", "cancelled")
            "past" -> it["state"] in listOf("dropped_off", "cancelled")
            "failed_payments" -> it["payment_failed"] == true
            else -> true
        }
    }.reversed()

    private fun checkVersion(ride: Json, data: Map<*, *>?) {
        if ((data?.get("ride_version") as Number?)?.toInt() != ride["version"]) fail(409, "stale_version")
    }

    /** Cancelling is free until a driver is on the way; after that the cancellation voucher's fee is charged. */
    private fun cancellationFee(ride: Json) = if (ride["state"] == "driver_accepted") 500 else 0

    private fun rideAction(userId: String, ride: Json, action: String?, data: Map<*, *>?): MockResponse {
        val id = ride["id"] as String
        return when (action) {
            null -> ok(ride)
            "phone_call" -> if (ride["state"] in listOf("driver_accepted", "picked_up")) ok(null) else fail(422, "phone_call_not_possible")
            "fare_preview" -> ok(fareFor(ride, data!!["passengers"] as List<*>))
            "passengers" -> {
                checkVersion(ride, data)
                if ((data!!["fare_version"] as Number?)?.toInt() != (ride["fare"] as Map<*, *>)["version"]) fail(409, "stale_fare_version")
                ride["passengers"] = data["passengers"]
                ride["fare"] = fareFor(ride, data["passengers"] as List<*>).apply { put("version", ((ride["fare"] as Map<*, *>)["version"] as Int) + 1) }
                offerSolution(ride)
                touch(ride); ok(ride)
            }
            "booking" -> {
                checkVersion(ride, data)
                // A booking no driver has accepted yet may be sent again (the app offers it again once restarted): it stands as booked.
                if (ride["state"] == "passenger_accepted") return ok(null)
                if (ride["state"] != "ready" || ride["booking"] != null) fail(422, "ride_not_bookable")
                val method = data!!["payment_method"] as Map<*, *>?
                val type = method?.get("payment_method_type") as String? ?: "cash"
                if (type !in paymentTypes.getValue("ride")) fail(422, "payment_method_not_allowed")
                if (type !in listOf("cash", "pos_payment") && !paymentsAccepted && type != "service_credits") fail(422, "payment_declined")
                // The ride keeps the user's stored method (with its summary); cash, credits and in-vehicle payment need none stored.
                val paymentMethod = paymentMethods[userId].orEmpty().find { it["payment_method_type"] == type && it["id"] == method?.get("id") }
                    ?: if (type in listOf("cash", "pos_payment", "service_credits")) mapOf("id" to null, "payment_method_type" to type, "summary" to mapOf("type" to type))
                    else fail(422, "payment_method_unknown")
                (data["promo_code"] as String?)?.let { applyDiscount(userId, ride, it) }
                // The solution booked must be one the ride offers.
                (data["offered_solution_id"] as String?)?.let { sid -> if ((ride["offered_solutions"] as List<*>?).orEmpty().none { (it as Map<*, *>)["id"] == sid }) fail(422, "offered_solution_unknown") }
                if (type == "service_credits") charge(userId, ((ride["fare"] as Map<*, *>)["booking_price_object"] as Map<*, *>)["amount"] as Int)
                ride["booking"] = mapOf("verification_code" to (id.hashCode().mod(9000) + 1000).toString())
                ride["payment_method"] = paymentMethod
                ride["state"] = "passenger_accepted"
                ride["pickup"] = plannedPickup(ride)
                touch(ride); ok(null)
            }
            "ride_series" -> {
                val series = mutableMapOf<String, Any?>("id" to newId("series"), "version" to 1, "user_id" to userId, "dates" to data!!["dates"])
                // Each date gets a copy of the ride at the same local time of day (the ride's pickup time, else its creation time).
                val zone = java.time.ZoneId.of(products.first { it["id"] == ride["product_id"] }["timezone"] as String)
                val timeOfDay = Instant.parse(((ride["origin"] as Map<*, *>)["time"] ?: ride["created_at"]) as String).atZone(zone).toLocalTime()
                val copies = (data["dates"] as List<*>).map { date ->
                    val time = java.time.LocalDate.parse(date as String).atTime(timeOfDay).atZone(zone).toInstant().toString()
                    val origin = (ride["origin"] as Map<*, *>).toMutableMap().also { it["time"] = time }
                    val copy = createRide(userId, mapOf("product_id" to ride["product_id"], "origin" to origin, "destination" to ride["destination"], "passengers" to ride["passengers"]))
                    copy["ride_series_id"] = series["id"]
                    // A booked ride's copies are booked with the same payment method.
                    if (ride["booking"] != null) {
                        copy["booking"] = mapOf("verification_code" to ((copy["id"] as String).hashCode().mod(9000) + 1000).toString())
                        copy["payment_method"] = ride["payment_method"]; copy["state"] = "passenger_accepted"; copy["pickup"] = plannedPickup(copy)
                    }
                    copy["id"]
                }
                ride["ride_series_id"] = series["id"]
                series["ride_ids"] = listOf(id) + copies
                rideSeries[series["id"] as String] = series
                touch(ride); ok(withRides(series))
            }
            "tip" -> {
                if (ride["state"] != "dropped_off") fail(422, "ride_not_finished")
                requirePayment(data!!, "tip")
                ride["tip"] = mapOf("amount_object" to money((data!!["amount"] as Number).toInt()))
                receipt(ride, "tip")
                touch(ride); ok(ride["tip"])
            }
            "cancellation" -> {
                checkVersion(ride, data)
                if (ride["state"] in listOf("picked_up", "dropped_off", "cancelled")) fail(422, "ride_not_cancellable")
                val fee = cancellationFee(ride)
                val expiry = cancellationVouchers[data!!["code"]]
                if (fee > 0 && (expiry == null || expiry.isBefore(Instant.now()) || data["code"] != "CV-$id-${ride["version"]}")) fail(422, "cancellation_voucher_required")
                (data["passenger_cancellation_reason"] as String?)?.let { reason ->
                    val statements = products.find { it["id"] == ride["product_id"] }?.get("cancellation_statements") as List<*>?
                    if (statements.orEmpty().none { (it as Map<*, *>)["token"] == reason && it["active"] == true }) fail(422, "cancellation_reason_unknown")
                    ride["passenger_cancellation_reason"] = reason
                }
                ride["state"] = "cancelled"; ride["cancellable"] = false
                ride["cancellation_reason"] = if (ride["booking"] == null) "passenger_cancelled" else "passenger_cancelled_booked_ride"
                touch(ride); ok(ride)
            }
            "cancellation_voucher" -> {
                checkVersion(ride, data)
                val fee = cancellationFee(ride)
                ride["cancellation_voucher_required"] = fee > 0
                // The voucher holds for five minutes and for this version of the ride.
                val code = "CV-$id-${ride["version"]}"
                val validUntil = Instant.now().plusSeconds(300)
                cancellationVouchers[code] = validUntil
                ok(mapOf("type" to if (fee > 0) "fee" else "free", "code" to code, "fee_object" to money(fee),
                    "valid_until" to validUntil.toString(), "updated_at" to now()))
            }
            "rating" -> {
                checkVersion(ride, data)
                if (ride["state"] != "dropped_off") fail(422, "ride_not_finished")
                // The ratings given and the passenger's comment, if any, are kept together.
                val rating = data!!.filterKeys { (it as String).endsWith("_rating") || it == "comment" && data[it] != null }.toMutableMap<Any?, Any?>().apply { put("id", newId("rating")) }
                ride["rating"] = rating
                touch(ride); ok(rating)
            }
            else -> fail(404, "not_found")
        }
    }

    /** A booked ride's planned pickup (as its destination holds the planned drop-off): the origin at the planned arrival less the offered hop's duration. */
    private fun plannedPickup(ride: Json): Any {
        val arrival = Instant.parse((ride["destination"] as Map<*, *>)["time"] as String)
        return timed(ride["origin"], arrival.minusSeconds(rideSeconds(ride).toLong()).toString())
    }

    /** A redeemed promotion code takes its personal discount off the booking price and uses it once. */
    private fun applyDiscount(userId: String, ride: Json, code: String) {
        val discountId = redeemedPromoCodes[userId].orEmpty().find { it["code"] == code.uppercase() }?.get("personal_discount_id")
        val discount = personalDiscounts[userId].orEmpty().find { it["id"] == discountId } ?: fail(422, "promo_code_invalid")
        val usable = (discount["maximum_usages"] as Int?)?.let { (discount["usages"] as Int) < it } ?: true
        if (!usable || (discount["valid_until"] as String?)?.let { Instant.parse(it).isBefore(Instant.now()) } == true) fail(422, "promo_code_expired")
        @Suppress("UNCHECKED_CAST") val price = (ride["fare"] as Json)["booking_price_object"] as Json
        val amount = price["amount"] as Int
        price["amount"] = when (discount["discount_type"]) {
            "relative" -> amount * (100 - (discount["relative_discount"] as Int)) / 100
            "absolute" -> (amount - ((discount["absolute_discount_object"] as Map<*, *>)["amount"] as Int)).coerceAtLeast(0)
            else -> amount
        }
        discount["usages"] = (discount["usages"] as Int) + 1
    }

    private fun retryPayment(userId: String, data: Map<*, *>): MockResponse {
        if (!paymentsAccepted) fail(422, "payment_declined")
        val paid = (data["ride_ids"] as List<*>).map { rideFor(userId, it as String) }
        paid.forEach { it["payment_failed"] = false; touch(it) }
        return ok(mapOf("type" to "payment_recovery", "id" to newId("recovery"), "created_at" to now(), "updated_at" to now(),
            "amount_object" to money((data["amount"] as Number).toInt()), "rides" to paid,
            "payment_method" to (paymentMethods[userId].orEmpty().find { it["id"] == (data["payment_method"] as Map<*, *>)["id"] } ?: data["payment_method"])))
    }

    // Payments, credits, discounts, tickets

    /**
     * A Stripe payment method id names a card, or a SEPA debit when the id says "sepa" (Stripe's own test ids do); the
     * card's label shows the id's last four characters and it expires at the end of the month its card form gave (a card
     * not set up here: three years on). A PayPal account comes from its Braintree nonce.
     */
    private fun addPaymentMethod(userId: String, data: Map<*, *>): Json {
        val details = data["details"] as Map<*, *>
        val id = (details["stripe_payment_method_id"] ?: newId("pm")) as String
        if (paymentMethods[userId].orEmpty().any { it["id"] == id }) fail(422, "payment_method_already_added")
        val summary = when {
            data["payment_method_type"] == "paypal" -> {
                if (braintreeNonces.remove(details["braintree_nonce"] ?: fail(422, "braintree_nonce_missing")) != userId) fail(422, "braintree_nonce_invalid")
                mapOf("type" to "paypal", "description" to ((users[userId]?.get("email") as Map<*, *>?)?.get("email_address") ?: "PayPal"))
            }
            id.contains("sepa", ignoreCase = true) -> mapOf("type" to "sepa_debit", "description" to "SEPA •••• ${last4(id)}", "mandate_url" to "${baseUrl}mandates/$id")
            else -> mapOf("type" to "credit_card", "description" to "Card •••• ${last4(id)}",
                "expiry_date" to (cardExpiries[id] ?: java.time.YearMonth.now().plusYears(3)).atEndOfMonth().toString())
        }
        return storePaymentMethod(userId, id, if (data["payment_method_type"] == "paypal") "psp_provided" else "stripe", summary)
    }

    /** Stripe's setup intents (the app's Stripe stand-in, stubs/app/stripe, confirms them here): intent id -> intent. */
    private val stripeIntents = mutableMapOf<String, Json>()

    /** The expiry of each card set up through an intent (its payment method id -> the card's exp_month and exp_year). */
    private val cardExpiries = mutableMapOf<String, java.time.YearMonth>()

    private fun setupIntent(): Json {
        val id = "seti_${UUID.randomUUID().toString().replace("-", "")}"
        return mutableMapOf<String, Any?>("id" to id, "object" to "setup_intent", "client_secret" to "${id}_secret_${ids.incrementAndGet()}",
            "status" to "requires_payment_method", "payment_method" to null).also { stripeIntents[id] = it }
    }

    /**
     * Stripe's intent API as the app's Stripe stand-in calls it: GET {kind}/{id} reads an intent, POST {kind}/{id}/confirm
     * confirms it with a new payment method (payment_method_data: a card, or a SEPA debit whose owner name, e-mail and
     * IBAN are checked). Setting up moves no money: a setup intent is confirmed without paymentsAccepted (only a payment
     * intent, a charge, waits for it); Stripe's test card 4000000000000002 is declined, as Stripe's test mode declines it.
     */
    private fun stripe(seg: List<String>, secret: String?, data: Map<*, *>?): MockResponse {
        fun refuse(status: Int, code: String) = MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
            .setBody(json.toJson(mapOf("error" to mapOf("code" to code, "message" to code.replace('_', ' ')))))
        val intent = stripeIntents[seg.getOrNull(1)]?.takeIf { "${it["object"]}s" == seg[0] && it["client_secret"] == (data?.get("client_secret") ?: secret) }
            ?: return refuse(404, "resource_missing")
        if (seg.getOrNull(2) == "confirm") {
            if (intent["status"] == "succeeded") return refuse(400, "${intent["object"]}_unexpected_state")
            val method = data!!["payment_method_data"] as Map<*, *>? ?: return refuse(400, "parameter_missing")
            val billing = method["billing_details"] as Map<*, *>?
            val iban = ((method["sepa_debit"] as Map<*, *>?)?.get("iban") as String?)?.filterNot(Char::isWhitespace)?.uppercase()
            val number = (method["card"] as Map<*, *>?)?.get("number") as String?
            when {
                iban != null && (billing?.get("name") as String?).isNullOrBlank() -> return refuse(400, "invalid_owner_name")
                iban != null && !(billing?.get("email") as String? ?: "").matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> return refuse(400, "email_invalid")
                iban != null && !validIban(iban) -> return refuse(400, "invalid_bank_account_iban")
                iban == null && number == null -> return refuse(400, "parameter_missing")
                number == "4000000000000002" || intent["object"] == "payment_intent" && !paymentsAccepted -> return refuse(402, if (iban != null) "bank_account_declined" else "card_declined")
            }
            // A new payment method each time; the stub's cards and SEPA debits show the id's last four digits.
            intent["payment_method"] = "pm_${if (iban != null) "sepa" else "card"}_${ids.incrementAndGet()}_${(iban ?: number!!).takeLast(4)}"
            intent["status"] = "succeeded"
            (method["card"] as Map<*, *>?)?.let { cardExpiries[intent["payment_method"] as String] = java.time.YearMonth.of((it["exp_year"] as Number).toInt().let { y -> if (y < 100) 2000 + y else y }, (it["exp_month"] as Number).toInt()) }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(intent))
    }

    /** Braintree (the app's PayPal stand-in, stubs/app/payment2, calls it): client token -> user, its PayPal billing agreement, unused nonces -> user. */
    private val braintreeTokens = mutableMapOf<String, String>()
    private val billingAgreements = mutableMapOf<String, Json>()
    private val braintreeNonces = mutableMapOf<String, String>()

    /**
     * Braintree's gateway for the PayPal vault, authorized by a client token this server issued: a billing agreement
     * (pending until the user approves it on its approval page, checkout/{token}), read back, then tokenized once
     * into a nonce for POST /payment_methods.
     */
    private fun braintree(path: String, clientToken: String?): MockResponse {
        fun answer(status: Int, body: Any?) = MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json.toJson(body))
        if (path.startsWith("checkout/")) {
            val agreement = billingAgreements.values.find { it["token"] == path.substringAfter('/') } ?: return answer(404, mapOf("error" to "not_found"))
            agreement["state"] = "approved"
            return MockResponse().setBody("<html><body>PayPal billing agreement ${agreement["token"]} approved</body></html>")
        }
        if (clientToken !in braintreeTokens) return answer(401, mapOf("error" to "authentication"))
        return when (path) {
            "v1/paypal_hermes/setup_billing_agreement" -> {
                val token = "BA-${ids.incrementAndGet()}"
                answer(201, mutableMapOf<String, Any?>("token" to token, "state" to "pending", "approval_url" to "${baseUrl}braintree/checkout/$token")
                    .also { billingAgreements[clientToken!!] = it })
            }
            "v1/paypal_hermes/billing_agreement" -> billingAgreements[clientToken]?.let { answer(200, it) } ?: answer(404, mapOf("error" to "not_found"))
            "v1/payment_methods/paypal_accounts" -> {
                if (billingAgreements[clientToken]?.get("state") != "approved") return answer(422, mapOf("error" to "billing_agreement_not_approved"))
                billingAgreements.remove(clientToken)
                val nonce = UUID.randomUUID().toString()
                braintreeNonces[nonce] = braintreeTokens.getValue(clientToken!!)
                answer(201, mapOf("nonce" to nonce, "type" to "PayPalAccount"))
            }
            else -> answer(404, mapOf("error" to "not_found"))
        }
    }

    /** An IBAN's check digits: the number with its first four characters moved to the end, letters as 10..35, mod 97 is 1. */
    private fun validIban(iban: String) = iban.length in 15..34 && iban.all { it in '0'..'9' || it in 'A'..'Z' } &&
        (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) "$it" else "${it - 'A' + 10}" }.joinToString("").toBigInteger().mod(97.toBigInteger()) == java.math.BigInteger.ONE

    private fun last4(id: String) = id.filter(Char::isDigit).takeLast(4).padStart(4, '0')

    private fun storePaymentMethod(userId: String, id: String, type: String, summary: Map<String, Any?>): Json {
        val method = mutableMapOf<String, Any?>("id" to id, "payment_method_type" to type, "summary" to summary, "created_at" to now())
        paymentMethods.getOrPut(userId) { mutableListOf() } += method
        return method
    }

    /** The pages the app opens in a browser: a ride's receipt, a ticket, a SEPA mandate, written from what the server holds. */
    private fun document(segments: List<String>): MockResponse {
        val lines = when (segments[0]) {
            "receipts" -> {
                val ride = rides[segments.getOrNull(1)] ?: fail(404, "not_found")
                val fare = ride["fare"] as Map<*, *>?
                val amount = when (segments.getOrNull(2)) {
                    "tip" -> (ride["tip"] as Map<*, *>?)?.get("amount_object")
                    else -> fare?.get("final_price_object") ?: fare?.get("booking_price_object")
                } as Map<*, *>? ?: fail(404, "not_found")
                listOf("Receipt (${segments[2]})", "Ride ${ride["id"]} of ${ride["created_at"]}", "%.2f %s".format(java.util.Locale.ROOT, (amount["amount"] as Int) / 100.0, amount["currency"]))
            }
            "tickets" -> {
                val voucher = vouchers.values.flatten().find { it["id"] == segments.getOrNull(1) } ?: fail(404, "not_found")
                listOf(voucher["title"] as String, "Ticket ${voucher["id"]}", "Valid ${voucher["valid_from"]} to ${voucher["valid_until"]}")
            }
            else -> {
                val (owner, method) = paymentMethods.entries.firstNotNullOfOrNull { (user, methods) -> methods.find { it["id"] == segments.getOrNull(1) }?.let { user to it } } ?: fail(404, "not_found")
                val user = users[owner]
                listOf("SEPA direct debit mandate", "${user?.get("first_name") ?: ""} ${user?.get("last_name") ?: ""}".trim(), (method["summary"] as Map<*, *>)["description"] as String)
            }
        }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody(lines.joinToString("", "<html><body>", "</body></html>") { "<p>${it.replace("<", "&lt;")}</p>" })
    }

    /** The hosted SelvaTec form: opening it (as the app's browser does) adds the payment method it was issued for. */
    private fun completeSelvaTecForm(formId: String): MockResponse {
        val (userId, type) = selvaTecForms.remove(formId) ?: fail(404, "not_found")
        val id = newId("selvatec")
        val summary = when (type) {
            "credit_card" -> mapOf("type" to "credit_card", "description" to "Card •••• ${last4(id)}", "expiry_date" to java.time.YearMonth.now().plusYears(3).atEndOfMonth().toString())
            "paypal" -> mapOf("type" to "paypal", "description" to "PayPal $id")
            else -> mapOf("type" to "sepa_debit", "description" to "SEPA •••• ${last4(id)}", "mandate_url" to "${baseUrl}mandates/$id")
        }
        storePaymentMethod(userId, id, "selvatec", summary)
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>Payment method added.</body></html>")
    }

    private fun balance(userId: String) = credits[userId].orEmpty().sumOf { ((it["balance_object"] as Map<*, *>)["amount"] as Int) }

    private fun credit(userId: String, amount: Int) {
        credits.getOrPut(userId) { mutableListOf() } += mutableMapOf("id" to newId("credit"), "balance_object" to money(amount))
    }

    private fun charge(userId: String, amount: Int) {
        if (balance(userId) < amount) fail(422, "insufficient_credits")
        credit(userId, -amount)
    }

    private fun requirePayment(data: Map<*, *>, purchase: String) {
        val type = (data["payment_method"] as Map<*, *>?)?.get("payment_method_type")
        if (type !in paymentTypes.getValue(purchase)) fail(422, "payment_method_not_allowed")
        if (type != "cash" && !paymentsAccepted) fail(422, "payment_declined")
    }

    private fun buyCredits(userId: String, data: Map<*, *>): Json {
        requirePayment(data, "service_credit")
        val pack = creditPackages.find { it["id"] == (data["credit_package_id"] as Number?)?.toInt() }
        val value = (pack?.get("value") as Map<*, *>?)?.get("amount") as Int? ?: (data["custom_billable_credits_count"] as Number? ?: fail(422, "credit_package_unknown")).toInt()
        credit(userId, value)
        return mutableMapOf("id" to newId("credit"), "balance_object" to money(balance(userId)))
    }

    private fun redeemPromoCode(userId: String, data: Map<*, *>): Json {
        val code = (data["code"] as String).uppercase()
        if (redeemedPromoCodes[userId].orEmpty().any { it["code"] == code }) fail(422, "promo_code_already_redeemed")
        val redeemed = mutableMapOf<String, Any?>("id" to newId("promo"), "created_at" to now(), "code" to code, "url" to null, "personal_discount_id" to null)
        if (data["promo_code_type"] == "credit") {
            val amount = promoCodes[code] ?: fail(422, "promo_code_invalid")
            credit(userId, amount)
            redeemed += mapOf("title" to code, "description" to "%.2f EUR credit".format(java.util.Locale.ROOT, amount / 100.0))
        } else {
            val promotion = promotions[code] ?: fail(422, "promo_code_invalid")
            val discount = mutableMapOf<String, Any?>("id" to newId("discount"), "channel" to "promotion", "usages" to 0, "validity" to "usage_and_time",
                "valid_until" to Instant.now().plusSeconds((promotion["valid_days"] as Int) * 24L * 3600).toString(), "validity_type" to "relative_to_creation")
            discount += promotion.filterKeys { it != "valid_days" }
            personalDiscounts.getOrPut(userId) { mutableListOf() } += discount
            redeemed += mapOf("title" to promotion["title"], "description" to promotion["description"], "personal_discount_id" to discount["id"])
        }
        return redeemed.also { redeemedPromoCodes.getOrPut(userId) { mutableListOf() } += it }
    }

    private fun buyPersonalDiscount(userId: String, data: Map<*, *>): Json {
        requirePayment(data, "personal_discount")
        val type = welsaVikTypes.find { it["id"] == data["personal_discount_type_id"] } ?: fail(422, "personal_discount_type_unknown")
        return mutableMapOf<String, Any?>("id" to newId("discount"), "title" to type["title"], "description" to type["description"], "channel" to "purchase",
            "discount_type" to "relative", "relative_discount" to 50, "valid_until" to Instant.now().plusSeconds(30L * 24 * 3600).toString(),
            "maximum_usages" to null, "usages" to 0, "validity_type" to type["validity_type"], "validity" to "time")
            .also { personalDiscounts.getOrPut(userId) { mutableListOf() } += it }
    }

    private fun buyTicket(userId: String, productId: String, data: Map<*, *>): Json {
        val product = ticketingProducts.find { it["id"] == productId } ?: fail(404, "not_found")
        if (product["purchasable"] != true) fail(422, "ticketing_product_not_purchasable")
        // The body names the product of the path again (ticketing_product_id).
        if (data["ticketing_product_id"] != productId) fail(422, "ticketing_product_mismatch")
        requirePayment(data, "ticketing_product")
        return mutableMapOf<String, Any?>("id" to newId("voucher"), "status" to "issued", "title" to product["title"], "ticketing_product_id" to productId,
            "price_object" to product["price_object"], "valid_from" to now(), "valid_until" to Instant.now().plusSeconds((product["validity_seconds"] as Int).toLong()).toString(), "ticket_url" to null)
            .also { it["ticket_url"] = "${baseUrl}tickets/${it["id"]}" }
            .also { vouchers.getOrPut(userId) { mutableListOf() } += it }
    }

    // Answers

    private fun money(amount: Int) = mutableMapOf<String, Any?>("amount" to amount, "currency" to "EUR")

    private fun now() = Instant.now().toString()

    private fun ok(data: Any?, meta: Map<String, Any?>? = null) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(json.toJson(mapOf("data" to (data ?: emptyMap<String, Any?>()), "meta" to meta)))

    private fun page(items: List<Map<String, Any?>>, url: okhttp3.HttpUrl): MockResponse {
        val page = url.queryParameter("page")?.toInt() ?: 1
        val perPage = url.queryParameter("per_page")?.toInt() ?: 10
        val from = ((page - 1).coerceAtLeast(0) * perPage).coerceAtMost(items.size)
        val to = (from + perPage).coerceAtMost(items.size)
        return ok(items.subList(from, to), mapOf("page" to page, "per_page" to perPage, "last_page" to (to >= items.size)))
    }

    private fun error(status: Int, code: String) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(json.toJson(mapOf("api_errors" to listOf(mapOf("code" to code, "message" to code.replace('_', ' '))))))
}
