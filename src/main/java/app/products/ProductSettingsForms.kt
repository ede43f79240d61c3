// Comparisons of products by what they allow to book, for the booking delegates
// (app/booking/VerificationDelegate.kt).
@file:JvmName("ProductSettingsForms")

package app.products

import com.dormeria.lib.api.models.ApiProduct

/**
 * Whether [other] is the same product with the same booking settings: the same id and version,
 * time zone, area, booking times (ad hoc, prebooking and their limits), station requirement and
 * stations, and the same passenger and ride options. Texts, links, avatar and announcements are
 * not compared.
 */
fun ApiProduct.equalsBySettings(other: ApiProduct): Boolean =
    id == other.id &&
        version == other.version &&
        timezone == other.timezone &&
        area == other.area &&
        rideOptions == other.rideOptions &&
        prebookable == other.prebookable &&
        adHocBookable == other.adHocBookable &&
        bookingTimeSettings == other.bookingTimeSettings &&
        requiresFixedStation == other.requiresFixedStation &&
        fixedStations == other.fixedStations &&
        passengerTypes == other.passengerTypes &&
        passengerOptions == other.passengerOptions &&
        availableRideOptions == other.availableRideOptions &&
        rideSeriesSettings == other.rideSeriesSettings &&
        offersEnabled == other.offersEnabled
