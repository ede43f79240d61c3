/*
 * Describes marketing configuration as two immutable value types and a coroutine-style call that
 * supplies them. Configuration2 pairs an SDK switch with optional MarketingData. MarketingData
 * holds a named user id and two booleans, one for the user's marketing consent and one for the
 * feature switch. Both types build equality, hashing and text from every field.
 */
package marketing2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface MarketingConfig {
    /**
     * Coroutine-style: returns the configuration, or the suspension marker when the result is not
     * ready yet.
     */
    Object getConfiguration(Continuation<? super MarketingConfig.Configuration2> continuation);

    /**
     * data may be null; equals and hashCode both treat null data as an ordinary value.
     */
    public static final class Configuration2 {
        private final boolean sdkEnabled;
        private final MarketingConfig.MarketingData data;

        public Configuration2(boolean sdkEnabled, MarketingConfig.MarketingData data) {
            this.sdkEnabled = sdkEnabled;
            this.data = data;
        }

        public final MarketingConfig.MarketingData getData() {
            return this.data;
        }

        public final boolean isSdkEnabled() {
            return this.sdkEnabled;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MarketingConfig.Configuration2) ) {
                return false;
            }
            MarketingConfig.Configuration2 other = (MarketingConfig.Configuration2) object;

            if (this.sdkEnabled != other.sdkEnabled) {
                return false;
            }

            // areEqual is null-safe, so two configurations with null data and the same sdkEnabled
            // are equal.
            return Intrinsics.areEqual(this.data, other.data);
        }

        @Override
        public int hashCode() {
            int dataHash = 0;
            int sdkHash = Boolean.hashCode(this.sdkEnabled);
            if (this.data != null) {
                dataHash = this.data.hashCode();
            }

            // With sdkEnabled true (Boolean hash 1231) and null data, the result is 1231 * 31 + 0
            // = 38161.
            return sdkHash * 31 + dataHash;
        }

        @Override
        public String toString() {
            return "Configuration(sdkEnabled=" + this.sdkEnabled + ", data=" + this.data + ")";
        }
    }

    /**
     * The constructor takes the id first, then userAllowedMarketing, then featureEnabled; the two
     * booleans are positional, so swapping them still compiles.
     */
    public static final class MarketingData {
        private final boolean featureEnabled;
        private final String airshipNamedUserId;
        private final boolean userAllowedMarketing;

        public MarketingData(String airshipNamedUserId, boolean userAllowedMarketing, boolean featureEnabled) {
            this.airshipNamedUserId = airshipNamedUserId;
            this.userAllowedMarketing = userAllowedMarketing;
            this.featureEnabled = featureEnabled;
        }

        public final String getAirshipNamedUserId() {
            return this.airshipNamedUserId;
        }

        public final boolean isFeatureEnabled() {
            return this.featureEnabled;
        }

        public final boolean isUserAllowedMarketing() {
            return this.userAllowedMarketing;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MarketingConfig.MarketingData) ) {
                return false;
            }
            MarketingConfig.MarketingData other = (MarketingConfig.MarketingData) object;

            // Checks the nullable id with a null-safe comparison before the two flags, returning
            // false at the first difference.
            if (!Intrinsics.areEqual(this.airshipNamedUserId, other.airshipNamedUserId)) {
                return false;
            }

            if (this.userAllowedMarketing != other.userAllowedMarketing) {
                return false;
            }

            return this.featureEnabled == other.featureEnabled;
        }

        @Override
        public int hashCode() {
            int idHash = 0;
            if (this.airshipNamedUserId != null) {
                idHash = this.airshipNamedUserId.hashCode();
            }

            // A null id counts as 0, so with both flags false (Boolean hash 1237) this gives (0 *
            // 31 + 1237) * 31 + 1237 = 39584.
            return (idHash * 31 + Boolean.hashCode(this.userAllowedMarketing)) * 31 + Boolean.hashCode(this.featureEnabled);
        }

        @Override
        public String toString() {
            return "Data(airshipNamedUserId=" + this.airshipNamedUserId + ", userAllowedMarketing=" + this.userAllowedMarketing + ", featureEnabled=" + this.featureEnabled + ")";
        }
    }
}
