/*
 * Parses create-ride app links. It checks that an Intent's data Uri uses https, a given authority
 * and the path /create_ride, then reads coordinates, an optional product id and an optional
 * departure or arrival time. Each public method forwards to one private helper. Unlike
 * DeepLinkParamsKt, the time parsing takes a reference Instant and accepts only a time strictly
 * after it.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RideDeepLinksKt {
    public static final BookingTime parseTimeParam(Uri uri, Instant instant) throws InvalidDeepLinkParamException {
        return parseDepartureOrArrival(uri, instant);
    }

    public static final String getProductId(Uri uri) {
        return readProductId(uri);
    }

    public static final double parseDoubleParam(Uri uri, String name) throws MissingParameterException {
        return requireDoubleParam(uri, name);
    }

    public static final Uri getCreateRideUri(Intent intent, String authority) {
        return validateCreateRideUri(intent, authority);
    }

    private static final Instant parseInstantParam(Uri uri, String name) throws InvalidDeepLinkParamException {
        String value = uri.getQueryParameter(name);
        if (value == null)
            return null;
        try {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(value, Instant::from);
        } catch (Exception exception) {
            throw new InvalidDeepLinkParamException(name, exception);
        }
    }

    private static final BookingTime parseDepartureOrArrival(Uri uri, Instant instant) throws InvalidDeepLinkParamException {
        Instant departure = parseInstantParam(uri, "departure_time");
        Instant arrival = parseInstantParam(uri, "arrival_time");
        // Exactly one of both times may be given, and it has to lie after the given instant
        if (departure != null && arrival == null && departure.compareTo(instant) > 0) {
            DepartureOrArrival departureOrArrival = DepartureOrArrival.Departure;
            return new BookingTime.Exact(departure, departureOrArrival);
        }
        if (arrival != null && departure == null && arrival.compareTo(instant) > 0) {
            DepartureOrArrival departureOrArrival = DepartureOrArrival.Arrival;
            return new BookingTime.Exact(arrival, departureOrArrival);
        }
        // Null covers no time, both times, and a time that is not after the instant, so callers
        // cannot tell these cases apart.
        return null;
    }

    private static final String readProductId(Uri uri) {
        // Returns null when product_id is absent, and the value is passed on unchecked.
        return uri.getQueryParameter("product_id");
    }

    private static final double requireDoubleParam(Uri uri, String name) throws MissingParameterException {
        String value = uri.getQueryParameter(name);
        // An absent value and a non-numeric value both end in MissingParameterException.
        Double number = (value == null) ? null : StringsKt.toDoubleOrNull(value);
        if (number != null)
            return number.doubleValue();
        // The cause is left to its default value
        throw new MissingParameterException(name, null);
    }

    private static final Uri validateCreateRideUri(Intent intent, String authority) {
        Uri uri = intent.getData();
        if (uri == null)
            return null;
        // The scheme is fixed to https while only the authority is passed in. A mismatch in any of
        // the three parts yields null rather than an exception.
        if (!Intrinsics.areEqual(uri.getScheme(), "https") || !Intrinsics.areEqual(uri.getAuthority(), authority) || !Intrinsics.areEqual(uri.getPath(), "/create_ride"))
            uri = null;
        return uri;
    }
}
