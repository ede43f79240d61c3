/*
 * Robolectric shadow for the platform Geocoder's reverse lookup: tests register streets by
 * coordinates in a static list, and getFromLocation answers each registered point near the asked
 * one, in registration order, up to maxResults. The list lives for the whole JVM and is emptied
 * only by clear.
 */
package app.jobs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The platform geocoder without its service (Robolectric's answers nothing): a reverse lookup
 * answers the street a test named for the nearest known place (within about 100 m), else nothing.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {
    /**
     * Each entry is {latitude, longitude, street}, with the doubles boxed and cast back when read.
     */
    private static final List<Object[]> streets = new ArrayList<>();

    public static void street(double lat, double lng, String street) {
        streets.add(new Object[] {lat, lng, street});
    }

    static void clear() {
        streets.clear();
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Object[] s : streets) {
            // 0.001° latitude is about 111 m, and 0.0015° longitude at 52.5° N is about 101 m.
            if (found.size() < maxResults && Math.abs((double) s[0] - lat) < 0.001 && Math.abs((double) s[1] - lng) < 0.0015) {
                Address address = new Address(Locale.GERMANY);
                address.setThoroughfare((String) s[2]);
                // The house number is always 1, so Alexanderstraße shows as "Alexanderstraße 1".
                address.setSubThoroughfare("1");
                address.setPostalCode("10178");
                address.setLocality("Berlin");
                address.setCountryCode("DE");
                address.setCountryName("Germany");
                // The asked coordinates are echoed, not the registered ones.
                address.setLatitude(lat);
                address.setLongitude(lng);
                address.setAddressLine(0, s[2] + " 1, 10178 Berlin");
                found.add(address);
            }
        }
        return found;
    }
}
