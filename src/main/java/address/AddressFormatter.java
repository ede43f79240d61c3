package address;

import android.location.Address;

import com.dormeria.lib.api.models.Addressable;

import com.dormeria.lib.api.models.ApiAddress;

/**
 * Formats addresses (as returned by the API or the system APIs) into human-readable strings.
 */
public interface AddressFormatter {
    /**
     * Formats an address as returned by the API into a human-readable string.
     */
    String formatApiAddress(ApiAddress address);

    /**
     * Formats the address of an [Addressable] into a human-readable string.
     */
    String formatAddressable(Addressable addressable);

    /**
     * The same as formatAddressable, under the name the ride markers' address functions call.
     */
    default String format(Addressable addressable) {
        return formatAddressable(addressable);
    }

    /**
     * Formats an address as returned by the underlying operating system [Address] into a human-readable string.
     */
    String formatAddress(Address address);
}
