/*
 * Turns an incoming Intent whose data Uri matches the configured scheme, the configured authority
 * and the path /createRide into a Creation destination with confirmed origin, destination and
 * booking time. DeepLinkParserFactory reads scheme and authority from string resources and builds
 * the parser. handleIntent then reads four coordinate parameters and the optional time through
 * DeepLinkParamsKt. A Uri that does not match or fails to parse yields null, and parse failures
 * are logged as warnings.
 */
package app.deeplink;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import app.booking2.Confirmation;
import app.di7.IntentHandler;
import app.navigation2.Creation;
import app.navigation2.Destination;
import app.resources3.ResourceIds;
import app.ride3.BookingTime;
import app.logging.LogLevel;
import app.logging.Logger;

import geometry.GeoPoint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkParser implements IntentHandler {
    private final String authority;

    private final String scheme;

    public static final class DeepLinkParserFactory {
        /**
         * Both strings come from resources, so the accepted link prefix is set there and not in
         * this class.
         */
        public final IntentHandler createParser(Resources resources) {
            String scheme = resources.getString(ResourceIds.deepLinkScheme);
            String authority = resources.getString(ResourceIds.deepLinkAuthority);
            return new DeepLinkParser(scheme, authority);
        }
    }

    public DeepLinkParser(String scheme, String authority) {
        this.scheme = scheme;
        this.authority = authority;
    }

    @Override
    public Object handleIntent(Intent intent, Continuation<? super Destination> continuation) {
        Uri uri = intent.getData();
        Creation creation = null;
        if (uri == null)
            return null;
        // areEqual is null-safe, so a Uri without a scheme, authority or path simply fails the
        // match and the method returns null.
        if (Intrinsics.areEqual(uri.getScheme(), this.scheme) && Intrinsics.areEqual(uri.getAuthority(), this.authority) && Intrinsics.areEqual(uri.getPath(), "/createRide")) {
            try {
                // A coordinate that is absent or not a number throws MissingParameterException
                // here, skipping the rest of the block so creation stays null.
                GeoPoint origin = new GeoPoint(DeepLinkParamsKt.getDoubleParam(uri, "origin_lat"), DeepLinkParamsKt.getDoubleParam(uri, "origin_lng"));
                GeoPoint destination = new GeoPoint(DeepLinkParamsKt.getDoubleParam(uri, "destination_lat"), DeepLinkParamsKt.getDoubleParam(uri, "destination_lng"));
                BookingTime parsedTime = DeepLinkParamsKt.parseTimeParams(uri);
                // Without a time in the link the ride is booked as soon as possible
                BookingTime bookingTime = parsedTime == null ? BookingTime.Now.INSTANCE : parsedTime;
                creation = new Creation(null, new Confirmation.Confirmed(origin), new Confirmation.Confirmed(destination), new Confirmation.Confirmed(bookingTime));
            } catch (MissingParameterException missingParameterException) {
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(this, "DeepLink parsing failed. Missing query parameter '" + missingParameterException.getParameterName() + "', URI: " + uri, null);
                }
            } catch (InvalidDeepLinkParamException invalidDeepLinkParamException) {
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(this, "DeepLink parsing failed. Invalid parameter '" + invalidDeepLinkParamException.getParamName() + "', URI: " + uri, invalidDeepLinkParamException);
                }
            }
        }
        return creation;
    }
}
