/*
 * Routes tracked events to a destination chosen by tracking consent. The stateRef reference starts
 * on the logging destination and is swapped by a consent listener subscribed in the constructor.
 * AnalyticsEvents reads the reference on every call, so each event goes to the destination set
 * last. Active consent turns Firebase collection on and sends to Firebase; any other status turns
 * it off and falls back to logging.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

import analytics.tracking.FirebaseTrackingDestination;
import analytics.tracking.LoggingTrackingDestination;
import analytics.tracking.TrackingDestination;
import analytics.tracking.TrackingValidator;

public final class AnalyticsTracker {
    private final AtomicReference<TrackingDestination> stateRef;

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics, TrackingConsentSource trackingConfiguration, TrackingValidator eventValidator) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(trackingConfiguration, "trackingConfiguration");
        Intrinsics.checkNotNullParameter(eventValidator, "eventValidator");
        // Events sent before the first consent emission reach the logging destination.
        stateRef = new AtomicReference<>(LoggingTrackingDestination.INSTANCE);
        Observable consentUpdates = trackingConfiguration.observeConsent();

        // Enables Firebase collection and switches the destination only while consent is active
        final class ConsentHandler extends Lambda implements Function1 {
            ConsentHandler() {
                super(1);
            }

            public final void invoke(ConsentStatus consent) {
                AtomicReference<TrackingDestination> reference = AnalyticsTracker.this.getStateRef();
                TrackingDestination destination;
                // Inactive and DecisionPending both take the else branch, so a pending decision
                // disables collection just as a refusal does.
                if (consent == ConsentStatus.Active) {
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                    // Each Active emission builds a new Firebase destination, even when the
                    // previous one was already Firebase.
                    destination = new FirebaseTrackingDestination(firebaseAnalytics, eventValidator);
                } else {
                    firebaseAnalytics.setAnalyticsCollectionEnabled(false);
                    destination = LoggingTrackingDestination.INSTANCE;
                }
                reference.set(destination);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ConsentStatus) o);
                return Unit.INSTANCE;
            }
        }
        Function1 listener = new ConsentHandler();
        // The listener runs on whatever thread the consent observable emits on. The
        // AtomicReference makes each swap visible to callers reading from other threads.
        consentUpdates.doOnNext(o -> _init_$lambda$0(listener, o)).subscribe();
    }

    private static final void _init_$lambda$0(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    public final AtomicReference<TrackingDestination> getStateRef() {
        return this.stateRef;
    }
}
