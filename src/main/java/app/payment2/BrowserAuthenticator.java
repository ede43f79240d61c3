/*
 * Defines a browser-based authentication step and the results it reports. authenticate suspends,
 * and through its continuation callers receive a Flow that they collect for AuthResult values
 * rather than a single answer. AuthResult is sealed, so its nested implementations are the whole
 * set a consumer must handle. Four of them are stateless singletons, for completing, error, no
 * browser result and user cancellation. AuthSuccess is the only case that carries data. The
 * singletons compare equal to any instance of their own class and hash to a fixed constant, while
 * AuthSuccess compares and hashes by its two strings.
 */
package app.payment2;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface BrowserAuthenticator {
    /**
     * The returned Object is either the Flow or the coroutine suspension marker, following the
     * compiled form of a Kotlin suspend function. The parameter named fragmentManager takes the
     * FragmentActivity.
     */
    Object authenticate(
            FragmentActivity fragmentManager,
            String providerId,
            Continuation<? super Flow<? extends AuthResult>> completion
    );

    sealed interface AuthResult {
        /**
         * With the constructor private, INSTANCE is the only instance this code creates, so
         * matching by identity or by equals gives the same answer.
         */
        final class AuthCompleting implements AuthResult {
            public static final AuthCompleting INSTANCE = new AuthCompleting();

            /**
             * Any object of this class counts as equal, which agrees with the constant returned by
             * hashCode.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AuthCompleting)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -1501898737;
            }

            @Override
            public String toString() {
                return "Completing";
            }

            private AuthCompleting() {
            }
        }

        final class AuthError implements AuthResult {
            public static final AuthError INSTANCE = new AuthError();

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AuthError)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -365639153;
            }

            @Override
            public String toString() {
                return "Error";
            }

            private AuthError() {
            }
        }

        final class AuthNoBrowserResult implements AuthResult {
            public static final AuthNoBrowserResult INSTANCE = new AuthNoBrowserResult();

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AuthNoBrowserResult)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return 1334509675;
            }

            @Override
            public String toString() {
                return "NoBrowserResult";
            }

            private AuthNoBrowserResult() {
            }
        }

        /**
         * The success case, holding the secureElement and nonce strings.
         */
        final class AuthSuccess implements AuthResult {
            private final String secureElement;
            private final String nonce;

            public AuthSuccess(String secureElement, String nonce) {
                // A null argument fails here before any field is set, so the getters and hashCode
                // never see null.
                Intrinsics.checkNotNullParameter(secureElement, "secureElement");
                Intrinsics.checkNotNullParameter(nonce, "nonce");

                this.secureElement = secureElement;
                this.nonce = nonce;
            }

            public final String getNonce() {
                return nonce;
            }

            public final String getSecureElement() {
                return secureElement;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AuthSuccess)) return false;
                AuthSuccess authSuccess = (AuthSuccess) other;
                if (!Intrinsics.areEqual(secureElement, authSuccess.secureElement)) return false;
                if (!Intrinsics.areEqual(nonce, authSuccess.nonce)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // The 31-multiplier combination wraps on int overflow; for example, if
                // secureElement hashed to 2 and nonce to 3, the result would be 2 * 31 + 3 = 65.
                return secureElement.hashCode() * 31 + nonce.hashCode();
            }

            @Override
            public String toString() {
                return "Success(secureElement=" + secureElement + ", nonce=" + nonce + ")";
            }
        }

        final class AuthUserCancelled implements AuthResult {
            public static final AuthUserCancelled INSTANCE = new AuthUserCancelled();

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AuthUserCancelled)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -263228723;
            }

            @Override
            public String toString() {
                return "UserCancelled";
            }

            private AuthUserCancelled() {
            }
        }
    }
}
