/*
 * Supplies the consent status stream that AnalyticsTracker subscribes to on construction.
 */
package analytics;

import io.reactivex.Observable;

public interface TrackingConsentSource {
    Observable<ConsentStatus> observeConsent();
}
