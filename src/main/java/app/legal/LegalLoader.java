/*
 * Contract for fetching the three legal document links, with a closed set of outcomes: success
 * with all three URLs, or one of three failures. load follows the Kotlin suspend-function calling
 * convention, so it returns either the LegalResult or the coroutine-suspended marker and later
 * resumes the continuation. The result classes are value types whose equality, hash and text form
 * depend only on their fields, and the field-less failures are singletons.
 */
package app.legal;

import text2.TextRef;

import kotlin.jvm.internal.Intrinsics;

public interface LegalLoader {
    /**
     * From Kotlin this is called as a suspend function; a Java caller must check the returned
     * Object against the suspended marker before treating it as a LegalResult.
     */
    public Object load(kotlin.coroutines.Continuation<? super LegalResult> $completion);

    /**
     * Sealed, so the only results are Success and the LegalFailure variants declared inside it.
     */
    public static sealed interface LegalResult {

        public static final class Success implements LegalResult {
            private final String termsOfServiceUrl;
            private final String privacyPolicyUrl;
            private final String imprintUrl;

            /**
             * All three URLs are required; a null throws immediately, so a Success always carries
             * three strings.
             */
            public Success(String termsOfServiceUrl, String privacyPolicyUrl, String imprintUrl) {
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
             * Two results are equal when all three URLs match, whatever their identity.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other)
                    return true;
                if (!(other instanceof Success))
                    return false;
                Success that = (Success) other;
                if (!Intrinsics.areEqual(this.termsOfServiceUrl, that.termsOfServiceUrl))
                    return false;
                if (!Intrinsics.areEqual(this.privacyPolicyUrl, that.privacyPolicyUrl))
                    return false;
                if (!Intrinsics.areEqual(this.imprintUrl, that.imprintUrl))
                    return false;
                return true;
            }

            /**
             * Starts from 0 and folds in each field with 31: field hashes a, b and c give 961a +
             * 31b + c, wrapping on int overflow; a null field would count as 0.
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
             * Produces text such as Success(termsOfServiceUrl=a, privacyPolicyUrl=b,
             * imprintUrl=c).
             */
            @Override
            public String toString() {
                var sb = new StringBuilder();
                sb.append("Success(");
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

        public static sealed interface LegalFailure extends LegalResult {

            public static final class GenericError implements LegalFailure {
                private final TextRef message;

                /**
                 * Unlike the other results, message is not null-checked, so it may be null.
                 */
                public GenericError(TextRef message) {
                    this.message = message;
                }

                public final TextRef getMessage() {
                    return message;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof GenericError))
                        return false;
                    GenericError that = (GenericError) other;
                    if (!Intrinsics.areEqual(this.message, that.message))
                        return false;
                    return true;
                }

                /**
                 * A null message hashes to 0; otherwise the result is the message's own hash,
                 * since 0 * 31 adds nothing.
                 */
                @Override
                public int hashCode() {
                    var result = 0;
                    result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
                    return result;
                }

                /**
                 * The text starts with Generic, not the class name GenericError.
                 */
                @Override
                public String toString() {
                    var sb = new StringBuilder();
                    sb.append("Generic");
                    sb.append('(');
                    sb.append("message=");
                    sb.append(this.message);
                    sb.append(')');
                    return sb.toString();
                }
            }

            public static final class NoConnection implements LegalFailure {
                /**
                 * Shared instance; the private constructor means no other can exist, so equals
                 * only ever meets this one.
                 */
                public static final NoConnection INSTANCE = new NoConnection();

                @Override
                public boolean equals(Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof NoConnection))
                        return false;
                    NoConnection that = (NoConnection) other;
                    return true;
                }

                @Override
                public int hashCode() {
                    // Fixed value, consistent with equals because only one instance exists.
                    return -1111867149;
                }

                @Override
                public String toString() {
                    // The text form is Connectivity, not the class name.
                    return "Connectivity";
                }

                private NoConnection() {}
            }

            public static final class Interrupted implements LegalFailure {
                /**
                 * Same singleton pattern as NoConnection, with its own fixed hash and text.
                 */
                public static final Interrupted INSTANCE = new Interrupted();

                @Override
                public boolean equals(Object other) {
                    if (this == other)
                        return true;
                    if (!(other instanceof Interrupted))
                        return false;
                    Interrupted that = (Interrupted) other;
                    return true;
                }

                @Override
                public int hashCode() {
                    return 725385094;
                }

                @Override
                public String toString() {
                    return "Interrupted";
                }

                private Interrupted() {}
            }

        }

    }
}
