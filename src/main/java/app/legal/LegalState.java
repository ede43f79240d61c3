/*
 * Screen state for the legal feature: either Loading, or Ready with the three document URLs, the
 * same three fields a successful LegalLoader result carries. Both variants are value types, so a
 * state flow, which skips values equal to the current one, treats two Ready states with the same
 * URLs as no change.
 */
package app.legal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed, so Loading and Ready are the only states, and code branching over them can cover every
 * case.
 */
public sealed interface LegalState {

    public static final class Loading implements LegalState {
        /**
         * Single shared instance; the private constructor prevents any other.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Loading))
                return false;
            var that = (Loading) other;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals because only one instance exists.
            return 2017576521;
        }

        @Override
        public String toString() {
            return "Loading";
        }

        private Loading() {}
    }

    public static final class Ready implements LegalState {
        private final String termsOfServiceUrl;
        private final String privacyPolicyUrl;
        private final String imprintUrl;

        /**
         * Rejects a null URL with an exception, so a Ready never holds null fields.
         */
        public Ready(String termsOfServiceUrl, String privacyPolicyUrl, String imprintUrl) {
            Intrinsics.checkNotNullParameter(termsOfServiceUrl, "termsOfServiceUrl");
            Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
            Intrinsics.checkNotNullParameter(imprintUrl, "imprintUrl");
            this.termsOfServiceUrl = termsOfServiceUrl;
            this.privacyPolicyUrl = privacyPolicyUrl;
            this.imprintUrl = imprintUrl;
        }

        public final String getImprintUrl() {
            return imprintUrl;
        }

        public final String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public final String getTermsOfServiceUrl() {
            return termsOfServiceUrl;
        }

        /**
         * Equal when all three URLs match, which is what lets a state flow drop a repeated Ready.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Ready))
                return false;
            Ready that = (Ready) other;
            if (!Intrinsics.areEqual(this.termsOfServiceUrl, that.termsOfServiceUrl))
                return false;
            if (!Intrinsics.areEqual(this.privacyPolicyUrl, that.privacyPolicyUrl))
                return false;
            if (!Intrinsics.areEqual(this.imprintUrl, that.imprintUrl))
                return false;
            return true;
        }

        /**
         * Same fold as LegalLoader.Success: hashes a, b and c give 961a + 31b + c, wrapping on
         * overflow.
         */
        @Override
        public int hashCode() {
            var result = 0;
            result = result * 31 + (this.termsOfServiceUrl != null ? this.termsOfServiceUrl.hashCode() : 0);
            result = result * 31 + (this.privacyPolicyUrl != null ? this.privacyPolicyUrl.hashCode() : 0);
            result = result * 31 + (this.imprintUrl != null ? this.imprintUrl.hashCode() : 0);
            return result;
        }

        /**
         * Prints as Ready(termsOfServiceUrl=…, privacyPolicyUrl=…, imprintUrl=…).
         */
        @Override
        public String toString() {
            var sb = new StringBuilder();
            sb.append("Ready");
            sb.append('(');
            sb.append("termsOfServiceUrl=");
            sb.append(this.termsOfServiceUrl);
            sb.append(", ");
            sb.append("privacyPolicyUrl=");
            sb.append(this.privacyPolicyUrl);
            sb.append(", ");
            sb.append("imprintUrl=");
            sb.append(this.imprintUrl);
            sb.append(')');
            return sb.toString();
        }
    }
}
