package analytics;

import nx.o_2;

/**
 * AnalyticsTracker takes this stream once, in its constructor.
 */
public interface TrackingConsentSource {
    o_2<ConsentStatus> observeConsent();
}
