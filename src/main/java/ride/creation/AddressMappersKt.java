/*
 * Turns an Android geocoder Address into the app's Location2.Address2, using the formatter for the
 * display string and the looked-up point as the location.
 */
package ride.creation;

import address.AddressFormatter;
import android.location.Address;
import app.poi.Location2;
import geometry.GeoPoint;

public final class AddressMappersKt {
    public static final Location2.Address2 toAddress(Address address, GeoPoint requestedPoint, AddressFormatter addressFormatter) {
        return buildAddress(address, requestedPoint, addressFormatter);
    }

    private static final Location2.Address2 buildAddress(
            Address address,
            GeoPoint requestedPoint,
            AddressFormatter addressFormatter
    ) {
        // Stores the requested point, not the Address's own coordinates; copies the first address
        // line, postal code, locality, admin area and country, and leaves two fields null.
        return new Location2.Address2(
                requestedPoint,
                addressFormatter.formatAddress(address),
                address.getAddressLine(0),
                null,
                address.getPostalCode(),
                address.getLocality(),
                address.getAdminArea(),
                address.getCountryName(),
                null
        );
    }
}
