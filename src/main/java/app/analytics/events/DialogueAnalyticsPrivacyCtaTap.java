/*
 * Singleton NamedEvent carrying "dialogue_analytics_privacy_cta_tap". AnalyticsPayload adds the
 * "A_" prefix when it reports it. Equality accepts any instance of this class, and the hash code
 * is a fixed constant to match.
 */
package app.analytics.events;

public final class DialogueAnalyticsPrivacyCtaTap extends NamedEvent {

    public static final DialogueAnalyticsPrivacyCtaTap INSTANCE = new DialogueAnalyticsPrivacyCtaTap();

    private DialogueAnalyticsPrivacyCtaTap() {
        super("dialogue_analytics_privacy_cta_tap");
    }

    @Override
    public String toString() {
        return "PrivacyCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogueAnalyticsPrivacyCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -770777710;
    }
}
