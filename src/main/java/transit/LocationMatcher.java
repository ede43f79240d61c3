package transit;

import com.dormeria.lib.api.models.ApiLocation;

/**
 * Decides whether an end of a booked solution's on-demand hop is a place of its own on the map
 * (the pickup or drop-off marker of app.booking.FirstHopLocationMapper and LastHopLocationMapper).
 */
public final class LocationMatcher {
    private LocationMatcher() {
    }

    /**
     * True when the hop actually moves (a positive duration in seconds) and the location carries
     * real coordinates: finite, within the latitude and longitude ranges and not the 0/0 that an
     * unset position decodes to.
     */
    public static boolean matches(ApiLocation location, int hopDurationSeconds) {
        if (location == null || hopDurationSeconds <= 0) {
            return false;
        }
        double lat = location.getLat();
        double lng = location.getLng();
        if (!Double.isFinite(lat) || !Double.isFinite(lng)) {
            return false;
        }
        if (lat < -90.0 || lat > 90.0 || lng < -180.0 || lng > 180.0) {
            return false;
        }
        return !(lat == 0.0 && lng == 0.0);
    }
}
