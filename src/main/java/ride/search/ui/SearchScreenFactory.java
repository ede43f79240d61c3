/*
 * Builds a SearchFragment set up for the given DepartureOrArrival value and location name,
 * throwing on a null lounge and passing an empty string when the name is null.
 */
package ride.search.ui;

import androidx.fragment.app.Fragment;

import app.ride3.DepartureOrArrival;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScreenFactory {
    public static final Fragment newInstance(DepartureOrArrival lounge, String locationName) {
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        SearchFragment fragment = new SearchFragment();
        fragment.setLounge(lounge);
        if (locationName == null) {
            locationName = "";
        }
        fragment.setLocationName(locationName);
        return fragment;
    }
}
