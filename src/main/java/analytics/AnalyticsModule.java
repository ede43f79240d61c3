/*
 * Builds the three analytics objects: the Firebase Analytics instance for the application, the
 * consent source backed by the bootstrap and user-profile repositories, and the tracker that
 * combines the first two with a DefaultTrackingValidator. The factory classes call these methods
 * to wire the pieces together.
 */
package analytics;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.DefaultTrackingValidator;

import app.bootstrap.BootstrapSource;
import app.userprofile.UserProfileRepository;

public final class AnalyticsModule {

    public final FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // FirebaseAnalytics.getInstance returns the shared instance for this application.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return instance;
    }

    public final TrackingConsentSource provideTrackingConfiguration(BootstrapSource bootstrapRepository, UserProfileRepository userProfileRepository) {
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userProfileRepository");
        return new DefaultTrackingConfiguration(bootstrapRepository, userProfileRepository);
    }

    public final AnalyticsTracker provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, TrackingConsentSource trackingConfiguration) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
        // Each call constructs a fresh tracker, which subscribes to consent updates in its own
        // constructor.
        return new AnalyticsTracker(firebaseAnalytics, trackingConfiguration, new DefaultTrackingValidator());
    }
}
