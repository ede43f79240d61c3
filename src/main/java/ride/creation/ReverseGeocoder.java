/*
 * Reverse-geocodes a point with Android's Geocoder on an injected I/O scheduler and maps the first
 * result to Location2.Address2. The blocking lookup runs inside Maybe.fromCallable, so nothing
 * happens until subscription. I/O failures are logged at warning level and end the Maybe without a
 * value, and an empty result list produces no address either.
 */
package ride.creation;

import android.location.Address;
import android.location.Geocoder;

import address.AddressFormatter;
import app.logging.LogLevel;
import app.logging.Logger;
import app.poi.Location2;
import app.ui.ext.MaybeOptionalsKt;
import geometry.GeoPoint;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ReverseGeocoder implements ReverseGeocodeSource {
    private final Geocoder geocoder;
    private final AddressFormatter addressFormatter;
    private final io.reactivex.Scheduler ioScheduler;

    public ReverseGeocoder(
            Geocoder geoCoder,
            AddressFormatter addressFormatter,
            io.reactivex.Scheduler ioScheduler
    ) {
        Intrinsics.checkNotNullParameter(geoCoder, "geoCoder");
        Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        this.geocoder = geoCoder;
        this.addressFormatter = addressFormatter;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public io.reactivex.Maybe<Location2.Address2> reverseGeocode(GeoPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        io.reactivex.Maybe<List<Address>> addresses = io.reactivex.Maybe.<List<Address>>fromCallable(() -> {
            try {
                // Asks for at most one result; the call blocks, which is why subscribeOn moves it
                // onto the I/O scheduler.
                return this.geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            } catch (IOException e) {
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(this, "Failed to reverse geocode: " + point, e);
                }
                // Returning null from fromCallable completes the Maybe empty instead of signalling
                // an error.
                return null;
            }
        }).subscribeOn(ioScheduler);
        Intrinsics.checkNotNullExpressionValue(addresses, "subscribeOn(...)");
        return MaybeOptionalsKt
                .flatMapNullable(addresses, list -> {
                    Intrinsics.checkNotNull(list);
                    // firstOrNull gives null for an empty list, so no address is built in that
                    // case.
                    Address address = CollectionsKt.firstOrNull(list);
                    return address != null ? AddressMappersKt.toAddress(address, point, addressFormatter) : null;
                });
    }
}
