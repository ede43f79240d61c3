/*
 * Checks a phone number and code as a Kotlin suspending call. The result is either a singleton
 * success or a failure carrying an error text. Both result types define value equality, so callers
 * can compare results with equals.
 */
package phoneverification;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public interface AccountChecker {
    Object verifyAccount(String phoneNumber, String code, Continuation<? super AccountResult> continuation);

    interface AccountResult {

        /**
         * Equality and hash code depend only on errorMessage, and both accept a null message: two
         * failures with null messages are equal and both hash to 0.
         */
        final class AccountFailure implements AccountResult {
            private final TextRef errorMessage;

            public AccountFailure(TextRef textRef) {
                this.errorMessage = textRef;
            }

            public final TextRef getErrorMessage() {
                return this.errorMessage;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AccountFailure)) {
                    return false;
                }
                AccountFailure accountFailure = (AccountFailure) other;
                return Intrinsics.areEqual(this.errorMessage, accountFailure.errorMessage);
            }

            public int hashCode() {
                TextRef textRef = this.errorMessage;
                return textRef == null ? 0 : textRef.hashCode();
            }

            public String toString() {
                return "Failure(errorMessage=" + this.errorMessage + ")";
            }
        }

        final class AccountSuccess implements AccountResult {
            /**
             * The only instance, since the constructor is private. equals still accepts any
             * AccountSuccess by type, and hashCode returns a fixed constant, so every success
             * hashes alike.
             */
            public static final AccountSuccess INSTANCE = new AccountSuccess();

            private AccountSuccess() {
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AccountSuccess;
            }

            public int hashCode() {
                return 476887212;
            }

            public String toString() {
                return "Success";
            }
        }
    }
}
