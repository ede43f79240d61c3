/*
 * Turns API addresses and platform Address objects into one display line. An API address uses its
 * location name when that is non-blank, and is otherwise composed from street and postal parts.
 * formatAddressable hands the addressable's address to formatApiAddress. A platform address goes
 * through a chain of fallbacks that ends at its first address line.
 */
package address;

import android.location.Address;

import com.dormeria.lib.api.models.Addressable;

import com.dormeria.lib.api.models.ApiAddress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DefaultAddressFormatter implements AddressFormatter {
    /**
     * Joins postal code and city, e.g. "10115" and "Berlin" give "10115 Berlin". The trim drops
     * the lone separator when one part is empty.
     */
    private final String formatStreetAddress(ApiAddress apiAddress) {
        StringBuilder result = new StringBuilder();
        result.append(apiAddress.getPostalCode()).append(" ").append(apiAddress.getCity());

        return StringsKt.trim(result.toString()).toString();
    }

    /**
     * Joins street name and number, e.g. "Main St" and "5" give "Main St 5". The trim removes the
     * separator when the number is empty.
     */
    private final String formatPlaceAddress(ApiAddress apiAddress) {
        StringBuilder result = new StringBuilder();
        result.append(apiAddress.getStreetName()).append(" ").append(apiAddress.getStreetNumber());

        return StringsKt.trim(result.toString()).toString();
    }

    @Override
    public String formatApiAddress(ApiAddress apiAddress) {
        Intrinsics.checkNotNullParameter(apiAddress, "address");
        // A blank location name (empty or whitespace only) falls back to the composed form, e.g.
        // "Main St 5, 10115 Berlin". Otherwise the name is returned alone and the other address
        // parts are ignored.
        return StringsKt.isBlank(apiAddress.getLocationName())
            ? formatPlaceAddress(apiAddress) + ", " + formatStreetAddress(apiAddress)
            : apiAddress.getLocationName();
    }

    @Override
    public String formatAddressable(Addressable addressable) {
        Intrinsics.checkNotNullParameter(addressable, "addressable");
        return formatApiAddress(addressable.getAddress());
    }

    @Override
    public String formatAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // A text part is used only when it is both non-null and non-blank. For example,
        // thoroughfare "Main St" with no number but locality "Berlin" gives "Main St, Berlin".
        String subThoroughfare = address.getSubThoroughfare();
        // Falls back from "street number" to "street, locality", then to the feature name, then to the first address line
        String thoroughfare =
            address.getThoroughfare() != null && !StringsKt.isBlank(address.getThoroughfare()) && subThoroughfare != null
                && !StringsKt.isBlank(subThoroughfare)
                ? address.getThoroughfare() + " " + address.getSubThoroughfare()
                : (
                    address.getThoroughfare() != null && !StringsKt.isBlank(address.getThoroughfare()) && address.getLocality() != null && !StringsKt.isBlank(address.getLocality())
                        ? address.getThoroughfare() + ", " + address.getLocality()
                        : (
                            address.getFeatureName() == null || StringsKt.isBlank(address.getFeatureName())
                                ? address.getAddressLine(0)
                                : address.getFeatureName()
                        )
                );

        Intrinsics.checkNotNullExpressionValue(thoroughfare, "run(...)");
        return thoroughfare;
    }
}
