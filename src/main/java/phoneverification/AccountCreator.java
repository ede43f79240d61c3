/*
 * Creates an account for a phone number and code as a suspending call. The sealed result permits
 * only two outcomes, success and failure, and neither carries data, so callers branch on exactly
 * those two types.
 */
package phoneverification;

import kotlin.coroutines.Continuation;

public interface AccountCreator {

    sealed interface AccountCreationResult permits AccountCreationResult.AccountCreationFailure, AccountCreationResult.AccountCreationSuccess {

        final class AccountCreationFailure implements AccountCreationResult {
            /**
             * Singleton with a private constructor: equality is by type, the hash code is a fixed
             * constant and toString gives Failure.
             */
            public static final AccountCreationFailure INSTANCE = new AccountCreationFailure();

            private AccountCreationFailure() {
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AccountCreationFailure;
            }

            public int hashCode() {
                return -1591790453;
            }

            public String toString() {
                return "Failure";
            }
        }

        final class AccountCreationSuccess implements AccountCreationResult {
            /**
             * Follows the same pattern as the failure singleton. Its toString returns Success, the
             * same string as AccountChecker's success result, so logged strings alone can't tell
             * the two apart.
             */
            public static final AccountCreationSuccess INSTANCE = new AccountCreationSuccess();

            private AccountCreationSuccess() {
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return other instanceof AccountCreationSuccess;
            }

            public int hashCode() {
                return 1922581252;
            }

            public String toString() {
                return "Success";
            }
        }
    }

    Object createAccount(String phoneNumber, String code, Continuation<? super AccountCreationResult> continuation);
}
