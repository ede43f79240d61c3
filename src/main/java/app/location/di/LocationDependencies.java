/*
 * A service locator for location components: one process-wide LocationDependencies instance is
 * stored in Companion and read through get() or Companion.getDependencies(). setDependencies must
 * run before the first read; until then any read throws UninitializedPropertyAccessException.
 */
package app.location.di;

import app.location.actions.PermissionCheck;
import app.location.actions.PermissionChecker;
import app.location.actions.PermissionFlowSource;
import app.location.actions.PermissionRequester;
import app.location.actions.RationaleSuppressor;
import app.location.actions.LocationSource;

import kotlin.jvm.internal.Intrinsics;

public interface LocationDependencies {
    /** The instance the application set, for Kotlin callers. */
    static LocationDependencies get() {
        return Companion4.getDependencies();
    }


    /**
     * Gives Java callers a static handle on the Companion singleton.
     */
    Companion Companion4 = Companion.INSTANCE;

    PermissionCheck getLocationSettingsClient();

    RationaleSuppressor getFusedLocationClient();


    PermissionFlowSource getLocationRepository();

    PermissionChecker getLocationStore();


    PermissionRequester getLocationPermissions();

    LocationUpdatesController getLocationUpdatesClient();

    LocationSource getLocationPreferences();

    public static final class Companion {

        public static LocationDependencies dependencies;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }


        /**
         * Never returns null: the throw helper always throws, and the return after it is never
         * reached.
         */
        public final LocationDependencies getDependencies() {
            LocationDependencies locationDependencies = dependencies;
            if (locationDependencies != null) {
                return locationDependencies;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }


        public final void setDependencies(LocationDependencies locationDependencies) {
            // Rejects null, so once set through here, later reads always find an instance.
            Intrinsics.checkNotNullParameter(locationDependencies, "<set-?>");
            dependencies = locationDependencies;
        }
    }
}
