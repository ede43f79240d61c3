/*
 * Declares accessors for three environment variants plus a locale; each variant is an immutable
 * holder of a secret, an identifier, a Firebase Realtime Database URL and one extra string of its
 * own. The three classes follow one pattern: the three required strings are null-checked at
 * construction and alone drive equals, hashCode and toString, while the extra string is accepted
 * without a check and read through its own getter. getName returns a fixed label for each variant.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public interface EnvironmentConfig {
    /**
     * Returns the DemoEnvironment variant.
     */
    DemoEnvironment getEnvironmentConfig();

    /**
     * Returns the StagingEnvironment variant.
     */
    StagingEnvironment getSettings();

    /**
     * Returns the ProductionEnvironment variant.
     */
    ProductionEnvironment getEnvironment();

    Locale getLocale();

    /**
     * Staging variant; optionalLabel may be null and is left out of equality, hashing and
     * toString.
     */
    public static final class StagingEnvironment {
        private final String stellwerkSecret;
        private final String stellwerkIdentifier;
        private final String firebaseRealtimeDatabaseUrl;

        private final String optionalLabel;

        public StagingEnvironment(String stellwerkSecret, String stellwerkIdentifier, String firebaseRealtimeDatabaseUrl, String optionalLabel) {
            // The label is stored before, and without, any null check, unlike the three strings
            // below, so a null label is kept as it is.
            this.optionalLabel = optionalLabel;
            // A null required string fails here, naming the parameter, before any required field
            // is set.
            Intrinsics.checkNotNullParameter(stellwerkSecret, "stellwerkSecret");
            Intrinsics.checkNotNullParameter(stellwerkIdentifier, "stellwerkIdentifier");
            Intrinsics.checkNotNullParameter(firebaseRealtimeDatabaseUrl, "firebaseRealtimeDatabaseUrl");
            this.stellwerkSecret = stellwerkSecret;
            this.stellwerkIdentifier = stellwerkIdentifier;
            this.firebaseRealtimeDatabaseUrl = firebaseRealtimeDatabaseUrl;
        }

        /**
         * Getters return the fields directly; the three required values are never null after
         * construction.
         */
        public String getDatabaseUrl() {
            return this.firebaseRealtimeDatabaseUrl;
        }

        public String getIdentifier() {
            return this.stellwerkIdentifier;
        }

        public String getSecret() {
            return this.stellwerkSecret;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StagingEnvironment)) {
                return false;
            }
            StagingEnvironment stagingEnvironment = (StagingEnvironment) obj;
            // Compares only the three required strings, so two instances that differ only in
            // optionalLabel are equal.
            if (!Intrinsics.areEqual(this.stellwerkSecret, stagingEnvironment.stellwerkSecret) || !Intrinsics.areEqual(this.stellwerkIdentifier, stagingEnvironment.stellwerkIdentifier) || !Intrinsics.areEqual(this.firebaseRealtimeDatabaseUrl, stagingEnvironment.firebaseRealtimeDatabaseUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Calls hashCode on the fields directly, which relies on the constructor's null
            // checks; for the strings "a", "b" and "c" this gives (97*31+98)*31+99 = 96354.
            return (((this.stellwerkSecret.hashCode() * 31) + this.stellwerkIdentifier.hashCode()) * 31) + this.firebaseRealtimeDatabaseUrl.hashCode();
        }

        /**
         * Fixed label, the same for every instance whatever its field values.
         */
        public String getName() {
            return "Staging";
        }

        public String getOptionalLabel() {
            return this.optionalLabel;
        }

        public String toString() {
            return "Staging(stellwerkSecret=" + this.stellwerkSecret + ", stellwerkIdentifier=" + this.stellwerkIdentifier + ", firebaseRealtimeDatabaseUrl=" + this.firebaseRealtimeDatabaseUrl + ")";
        }
    }

    /**
     * Demo variant, built like StagingEnvironment; its fourth value, appLinkHost, may be null and
     * is likewise left out of equality, hashing and toString.
     */
    public static final class DemoEnvironment {
        private final String stellwerkSecret;
        private final String stellwerkIdentifier;
        private final String firebaseRealtimeDatabaseUrl;

        private final String appLinkHost;

        public DemoEnvironment(String stellwerkSecret, String stellwerkIdentifier, String firebaseRealtimeDatabaseUrl, String appLinkHost) {
            // Stored without a null check, before the required strings are validated.
            this.appLinkHost = appLinkHost;
            Intrinsics.checkNotNullParameter(stellwerkSecret, "stellwerkSecret");
            Intrinsics.checkNotNullParameter(stellwerkIdentifier, "stellwerkIdentifier");
            Intrinsics.checkNotNullParameter(firebaseRealtimeDatabaseUrl, "firebaseRealtimeDatabaseUrl");
            this.stellwerkSecret = stellwerkSecret;
            this.stellwerkIdentifier = stellwerkIdentifier;
            this.firebaseRealtimeDatabaseUrl = firebaseRealtimeDatabaseUrl;
        }

        public String getDatabaseUrl() {
            return this.firebaseRealtimeDatabaseUrl;
        }

        public String getIdentifier() {
            return this.stellwerkIdentifier;
        }

        public String getSecret() {
            return this.stellwerkSecret;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DemoEnvironment)) {
                return false;
            }
            DemoEnvironment demoEnvironment = (DemoEnvironment) obj;
            // Ignores appLinkHost, so instances with equal required strings are equal.
            if (!Intrinsics.areEqual(this.stellwerkSecret, demoEnvironment.stellwerkSecret) || !Intrinsics.areEqual(this.stellwerkIdentifier, demoEnvironment.stellwerkIdentifier) || !Intrinsics.areEqual(this.firebaseRealtimeDatabaseUrl, demoEnvironment.firebaseRealtimeDatabaseUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same fold as StagingEnvironment, so a Demo and a Staging built from equal
            // strings share a hash code, while equals still separates them by type.
            return (((this.stellwerkSecret.hashCode() * 31) + this.stellwerkIdentifier.hashCode()) * 31) + this.firebaseRealtimeDatabaseUrl.hashCode();
        }

        public String getName() {
            return "Demo";
        }

        public String getAppLinkHost() {
            return this.appLinkHost;
        }

        public String toString() {
            return "Demo(stellwerkSecret=" + this.stellwerkSecret + ", stellwerkIdentifier=" + this.stellwerkIdentifier + ", firebaseRealtimeDatabaseUrl=" + this.firebaseRealtimeDatabaseUrl + ")";
        }
    }

    /**
     * Production variant; its fourth value, publishableKey, may be null and takes no part in
     * equality, hashing or toString.
     */
    final class ProductionEnvironment {
        private final String stellwerkSecret;
        private final String stellwerkIdentifier;
        private final String firebaseRealtimeDatabaseUrl;

        private final String publishableKey;

        public ProductionEnvironment(String stellwerkSecret, String stellwerkIdentifier, String firebaseRealtimeDatabaseUrl, String publishableKey) {
            // Stored without a check; only the three strings below are required.
            this.publishableKey = publishableKey;
            Intrinsics.checkNotNullParameter(stellwerkSecret, "stellwerkSecret");
            Intrinsics.checkNotNullParameter(stellwerkIdentifier, "stellwerkIdentifier");
            Intrinsics.checkNotNullParameter(firebaseRealtimeDatabaseUrl, "firebaseRealtimeDatabaseUrl");
            this.stellwerkSecret = stellwerkSecret;
            this.stellwerkIdentifier = stellwerkIdentifier;
            this.firebaseRealtimeDatabaseUrl = firebaseRealtimeDatabaseUrl;
        }

        public String getDatabaseUrl() {
            return this.firebaseRealtimeDatabaseUrl;
        }

        public String getIdentifier() {
            return this.stellwerkIdentifier;
        }

        public String getSecret() {
            return this.stellwerkSecret;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductionEnvironment)) {
                return false;
            }
            ProductionEnvironment productionEnvironment = (ProductionEnvironment) obj;
            // publishableKey is not compared, so instances with the same three strings are equal
            // even when their keys differ.
            if (!Intrinsics.areEqual(this.stellwerkSecret, productionEnvironment.stellwerkSecret) || !Intrinsics.areEqual(this.stellwerkIdentifier, productionEnvironment.stellwerkIdentifier) || !Intrinsics.areEqual(this.firebaseRealtimeDatabaseUrl, productionEnvironment.firebaseRealtimeDatabaseUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Relies on the constructor's null checks for the three fields it dereferences.
            return (((this.stellwerkSecret.hashCode() * 31) + this.stellwerkIdentifier.hashCode()) * 31) + this.firebaseRealtimeDatabaseUrl.hashCode();
        }

        public String getName() {
            // Fixed label; each variant returns its own constant.
            return "Production";
        }

        public String getPublishableKey() {
            return this.publishableKey;
        }

        public String toString() {
            return "Production(stellwerkSecret=" + this.stellwerkSecret + ", stellwerkIdentifier=" + this.stellwerkIdentifier + ", firebaseRealtimeDatabaseUrl=" + this.firebaseRealtimeDatabaseUrl + ")";
        }
    }
}
