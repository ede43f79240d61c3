package ride.search.ui;

import androidx.fragment.app.o_2;

import app.ride3.DepartureOrArrival;
import fz.s_2;

public final class SearchScreenFactory {
    public static final o_2 newInstance(DepartureOrArrival lounge, String locationName) {
        s_2.g(lounge, "lounge");
        SearchFragment fragment = new SearchFragment();
        fragment.setLounge(lounge);
        // A null locationName is replaced by an empty string, so setLocationName never receives
        // null.
        if (locationName == null) {
            locationName = "";
        }
        fragment.setLocationName(locationName);
        return fragment;
    }
}
