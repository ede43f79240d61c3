/*
 * Declares the entry point that starts a registration, along with its two possible results.
 * startRegistration takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java. It yields either an Error holding a displayable TextRef or a
 * RegistrationData with the legal links and sign-up options. Both result classes are immutable
 * value types with field-by-field equality.
 */
package registration;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import text2.TextRef;

public interface RegistrationGateway {
    /**
     * From Java, the return value is either the final RegistrationResult or the coroutine
     * suspension marker. In the second case, the result is delivered later through the
     * continuation.
     */
    Object startRegistration(Continuation<? super RegistrationResult> continuation);

    /**
     * Sealed with exactly these two permitted classes, so a switch over a RegistrationResult can
     * cover Error and RegistrationData exhaustively.
     */
    sealed interface RegistrationResult permits RegistrationResult.Error, RegistrationResult.RegistrationData {
        final class Error implements RegistrationResult {
            private final TextRef message;

            public Error(TextRef message) {
                this.message = message;
            }

            public final TextRef getMessage() {
                return message;
            }

            /**
             * Two errors are equal when their messages are equal via Objects.equals, with null
             * equal only to null. hashCode below matches this by using 0 for null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Objects.equals(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                TextRef message = this.message;
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(message=" + message + ")";
            }
        }

        final class RegistrationData implements RegistrationResult {
            private final String termsOfServiceUrl;
            private final String privacyPolicyUrl;
            private final String imprintUrl;
            private final boolean emailRequired;
            /**
             * Boxed and nullable, unlike the boolean fields; equals compares it with
             * Objects.equals, and hashCode maps null to 0.
             */
            private final Integer minimumAge;
            private final boolean newsletterEnabled;
            private final boolean receiptsEnabled;

            public RegistrationData(String termsOfServiceUrl, String privacyPolicyUrl, String imprintUrl,
                    boolean emailRequired, Integer minimumAge, boolean newsletterEnabled, boolean receiptsEnabled) {
                this.termsOfServiceUrl = termsOfServiceUrl;
                this.privacyPolicyUrl = privacyPolicyUrl;
                this.imprintUrl = imprintUrl;
                this.emailRequired = emailRequired;
                this.minimumAge = minimumAge;
                this.newsletterEnabled = newsletterEnabled;
                this.receiptsEnabled = receiptsEnabled;
            }

            public final boolean getEmailRequired() {
                return emailRequired;
            }

            public final String getImprintUrl() {
                return imprintUrl;
            }

            public final Integer getMinimumAge() {
                return minimumAge;
            }

            public final boolean getNewsletterEnabled() {
                return newsletterEnabled;
            }

            public final String getPrivacyPolicyUrl() {
                return privacyPolicyUrl;
            }

            /**
             * Compares all seven fields in declaration order and returns at the first difference.
             * URLs and minimumAge go through Objects.equals, the booleans through ==.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RegistrationData)) {
                    return false;
                }
                RegistrationData other = (RegistrationData) o;
                if (!Objects.equals(termsOfServiceUrl, other.termsOfServiceUrl)) {
                    return false;
                }
                if (!Objects.equals(privacyPolicyUrl, other.privacyPolicyUrl)) {
                    return false;
                }
                if (!Objects.equals(imprintUrl, other.imprintUrl)) {
                    return false;
                }
                if (emailRequired != other.emailRequired) {
                    return false;
                }
                if (!Objects.equals(minimumAge, other.minimumAge)) {
                    return false;
                }
                if (newsletterEnabled != other.newsletterEnabled) {
                    return false;
                }
                return receiptsEnabled == other.receiptsEnabled;
            }

            public final boolean getReceiptsEnabled() {
                return receiptsEnabled;
            }

            public final String getTermsOfServiceUrl() {
                return termsOfServiceUrl;
            }

            @Override
            public int hashCode() {
                // A 31-multiplier fold over the fields in declaration order, which wraps on int
                // overflow. For example, take URL hashes of 1, 2 and 3 and emailRequired false
                // (Boolean hash 1237). Then ((1*31+2)*31+3)*31+1237 = 33043, and times 31 gives
                // 1024333 before minimumAge is added.
                int result = (((termsOfServiceUrl.hashCode() * 31 + privacyPolicyUrl.hashCode()) * 31
                        + imprintUrl.hashCode()) * 31 + Boolean.hashCode(emailRequired)) * 31;
                Integer minimumAge = this.minimumAge;
                // A null minimumAge contributes 0, the same as an age of 0, so these two hash
                // alike; equals still tells them apart.
                return ((result + (minimumAge == null ? 0 : minimumAge.hashCode())) * 31
                        + Boolean.hashCode(newsletterEnabled)) * 31 + Boolean.hashCode(receiptsEnabled);
            }

            @Override
            public String toString() {
                // Lists all seven fields in the same name=value format as Error.toString.
                return "RegistrationData(termsOfServiceUrl=" + termsOfServiceUrl + ", privacyPolicyUrl="
                        + privacyPolicyUrl + ", imprintUrl=" + imprintUrl + ", emailRequired=" + emailRequired
                        + ", minimumAge=" + minimumAge + ", newsletterEnabled=" + newsletterEnabled
                        + ", receiptsEnabled=" + receiptsEnabled + ")";
            }
        }
    }
}
