/*
 * Creates a StationsFragment and sets its four arguments, rejecting a null station, title or ride
 * id before the fragment exists. The boolean flag has no null case. The result is returned as a
 * plain Fragment.
 */
package ride.stations;

import androidx.fragment.app.Fragment;

import app.ride3.Station;

import kotlin.jvm.internal.Intrinsics;

public final class StationsFragmentFactory {

    public static final Fragment newInstance(
        Station station,
        String title,
        String rideId,
        boolean showPTSchedulesArg
    ) {
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        // The setters write through the argument delegates, so all four values are in place before
        // any lifecycle callback reads them.
        final var stationsFragment = new StationsFragment();
        stationsFragment.setStationArg(station);
        stationsFragment.setTitleArg(title);
        stationsFragment.setRideIdArg(rideId);
        stationsFragment.setShowPTSchedulesArg(showPTSchedulesArg);
        return stationsFragment;
    }

}
