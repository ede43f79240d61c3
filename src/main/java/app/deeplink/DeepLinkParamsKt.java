/*
 * Reads ride deep-link query parameters from a Uri: coordinates as doubles, and an optional
 * departure or arrival time. Each public method only forwards to a private helper. parseTimeParams
 * turns the two time parameters into a BookingTime or null, and getDoubleParam throws
 * MissingParameterException when a coordinate cannot be read.
 */
package app.deeplink;

import android.net.Uri;

import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import kotlin.text.StringsKt;

public final class DeepLinkParamsKt {
    public static final BookingTime parseTimeParams(Uri uri) throws InvalidDeepLinkParamException {
        return parseDepartureOrArrival(uri);
    }

    public static final double getDoubleParam(Uri uri, String name) throws MissingParameterException {
        return requireDoubleParam(uri, name);
    }

    private static final BookingTime parseDepartureOrArrival(Uri uri) throws InvalidDeepLinkParamException {
        Instant departure = parseInstantParam(uri, "departure_time");
        Instant arrival = parseInstantParam(uri, "arrival_time");
        // Exactly one of both times may be given
        if (departure != null && arrival == null) {
            DepartureOrArrival departureOrArrival = DepartureOrArrival.Departure;
            return new BookingTime.Exact(departure, departureOrArrival);
        }
        if (arrival != null && departure == null) {
            DepartureOrArrival departureOrArrival = DepartureOrArrival.Arrival;
            return new BookingTime.Exact(arrival, departureOrArrival);
        }
        // Reached when neither time or both times are given, so the caller must decide what null
        // means.
        return null;
    }

    private static final Instant parseInstantParam(Uri uri, String name) throws InvalidDeepLinkParamException {
        String value = uri.getQueryParameter(name);
        if (value == null)
            return null;
        try {
            // ISO_OFFSET_DATE_TIME requires an offset such as +01:00 or Z, so a value without one
            // throws. The parsed text is converted to an Instant, so the offset only shifts the
            // point in time.
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(value, Instant::from);
        } catch (Exception exception) {
            // Any parse failure is wrapped together with the parameter name, so the caller can
            // report which of the two times was bad.
            throw new InvalidDeepLinkParamException(name, exception);
        }
    }

    private static final double requireDoubleParam(Uri uri, String name) throws MissingParameterException {
        String value = uri.getQueryParameter(name);
        Double number = (value == null) ? null : StringsKt.toDoubleOrNull(value);
        if (number != null)
            return number.doubleValue();
        // The cause is left to its default value
        throw new MissingParameterException(name, null);
    }
}
