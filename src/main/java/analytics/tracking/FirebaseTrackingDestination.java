/*
 * Forwards events and user properties to Firebase Analytics, but only after the injected validator
 * accepts them. Rejected input is dropped with a warning. A screen payload becomes a "screen_view"
 * event carrying its name as "screen_name". Any other payload is sent under its own name, with its
 * entries packed into a Bundle.
 */
package analytics.tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.events.AnalyticsPayload;
import app.analytics.events.Event;

import app.logging.LogLevel;
import app.logging.Logger;

import app.theme.AnalyticsUserPropertyData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class FirebaseTrackingDestination implements TrackingDestination {
    private final FirebaseAnalytics analytics;
    private final TrackingValidator validator;

    /**
     * @param firebaseAnalytics the Firebase instance that receives the events
     * @param validator checks events and user properties before they are sent
     */
    public FirebaseTrackingDestination(final FirebaseAnalytics firebaseAnalytics,
                                       final TrackingValidator validator) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(validator, "eventValidator");
        this.analytics = firebaseAnalytics;
        this.validator = validator;
    }

    /**
     * With no entries, logEvent gets a null bundle instead of an empty one.
     */
    private final void sendEvent(AnalyticsPayload event) {
        final FirebaseAnalytics target = this.analytics;
        String name = event.getName();
        final Bundle bundle;
        if (event.getEvents().isEmpty()) {
            bundle = null;
        } else {
            Iterable<Event> events = (Iterable) event.getEvents();
            // The list is sized to the entry count when it is known, and to 10 otherwise.
            Collection<kotlin.Pair> pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(events, 10));

            for (Event item : events) {
                // Entries keep their order. If two share a name, the later put into the Bundle
                // overwrites the earlier one.
                pairs.add(new kotlin.Pair<>(item.getName(), item.getValue()));
            }

            final kotlin.Pair[] pairArray = pairs.toArray(new kotlin.Pair[0]);
            // bundleOf picks each put method from the value's runtime type and throws for a type a
            // Bundle cannot hold.
            bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairArray, pairArray.length));
        }

        target.logEvent(name, bundle);
    }

    /**
     * Only the payload's name is sent. Any data entries of a screen payload are dropped.
     */
    private final void sendScreenView(AnalyticsPayload event) {
        this.analytics.logEvent("screen_view",
                androidx.core.os.BundleKt.bundleOf(
                        new kotlin.Pair[]{new kotlin.Pair<>("screen_name", event.getName())}
                )
        );
    }

    @Override
    public void trackUserProperty(AnalyticsUserPropertyData userProperty) {
        Intrinsics.checkNotNullParameter(userProperty, "userProperty");
        // Set only after validation, because the validator logs the exact reason while this method
        // only warns.
        if (validator.isValidUserProperty(userProperty)) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.DEBUG)) {
                logger.d(this, "Sending tracked User Property to Firebase: " + userProperty.getName());
            }
            this.analytics.setUserProperty(userProperty.getName(), userProperty.getValue());
        } else {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.w(this, "Skipping invalid Tracking User Property: " + userProperty.getName(), null);
            }
        }

    }

    /**
     * Sends valid screen events as screen views and all other valid events as plain events.
     */
    @Override
    public void trackEvent(AnalyticsPayload event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (validator.isValidEvent(event)) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.DEBUG)) {
                logger.d(this, "Sending tracked Event to Firebase: " + event.getName());
            }
            // Screen payloads go to sendScreenView, so their name never becomes a Firebase event
            // name itself.
            if (event.isScreen()) {
                this.sendScreenView(event);
            } else {
                this.sendEvent(event);
            }
        } else {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.w(this, "Skipping invalid Tracking Event: " + event.getName(), null);
            }
        }

    }
}
