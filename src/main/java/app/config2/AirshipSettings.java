/*
 * Closed set of Airship configuration variants with value semantics: AirshipConfig compares by its
 * five fields, while UsDataTransferDialog is a singleton marker whose instances all count as
 * equal.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

public interface AirshipSettings {
    /**
     * Holds a flag and four key strings; equals, hashCode and toString all cover the same five
     * fields, so instances behave consistently as members of the set the factories supply.
     */
    final class AirshipConfig implements AirshipSettings {
        private boolean marketingAnalyticsEnabled;
        private String developmentKey;
        private String developmentSecret;
        private String productionKey;
        private String productionSecret;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AirshipConfig)) {
                return false;
            }
            AirshipConfig airshipConfig = (AirshipConfig) obj;
            // Strings are compared with null-aware equality, so two configs whose development key
            // is null on both sides still match.
            if (this.marketingAnalyticsEnabled != airshipConfig.marketingAnalyticsEnabled || !Intrinsics.areEqual(this.developmentKey, airshipConfig.developmentKey) || !Intrinsics.areEqual(this.developmentSecret, airshipConfig.developmentSecret) || !Intrinsics.areEqual(this.productionKey, airshipConfig.productionKey) || !Intrinsics.areEqual(this.productionSecret, airshipConfig.productionSecret)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Standard 31-multiplier fold over the five fields with null strings counting as 0;
            // for example, false with all strings null gives 1237 times 31^4, which is 1142395477.
            return (((((((Boolean.hashCode(this.marketingAnalyticsEnabled) * 31) + java.util.Objects.hashCode(this.developmentKey)) * 31) + java.util.Objects.hashCode(this.developmentSecret)) * 31) + java.util.Objects.hashCode(this.productionKey)) * 31) + java.util.Objects.hashCode(this.productionSecret);
        }

        public String toString() {
            return "AirshipConfig(marketingAnalyticsEnabled=" + this.marketingAnalyticsEnabled + ", developmentKey=" + this.developmentKey + ", developmentSecret=" + this.developmentSecret + ", productionKey=" + this.productionKey + ", productionSecret=" + this.productionSecret + ")";
        }
    }

    final class UsDataTransferDialog implements AirshipSettings {
        /**
         * Single shared instance, since the constructor is private.
         */
        public static final UsDataTransferDialog INSTANCE = new UsDataTransferDialog();

        public boolean equals(Object obj) {
            // Checks the type rather than identity, so any UsDataTransferDialog counts as equal,
            // and the fixed hashCode below stays consistent with that.
            return this == obj || (obj instanceof UsDataTransferDialog);
        }

        public int hashCode() {
            return 380907823;
        }

        public String toString() {
            return "UsDataTransferDialog";
        }

        private UsDataTransferDialog() {
        }
    }
}
