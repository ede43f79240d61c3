/*
 * Declares a suspending call that opens a payment dialog on a host activity under a given tag and
 * reports whether it started. The result is a sealed interface with two stateless singletons,
 * Error and Started, so callers can compare results with equals or by identity.
 */
package app.payment2;

import kotlin.coroutines.Continuation;

public interface PaymentDialogLauncher {
    /**
     * The function suspends when seen from Java, so the LaunchResult arrives through the
     * continuation, and the plain return value may be a suspension marker instead of a result.
     */
    Object launchPaymentDialog(androidx.fragment.app.FragmentActivity host, String tag, Continuation<? super LaunchResult> continuation);

    public sealed interface LaunchResult {

        public static final class ErrorResult implements LaunchResult {
            public static final ErrorResult INSTANCE = new ErrorResult();

            private ErrorResult() {
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof ErrorResult);
            }

            @Override
            public int hashCode() {
                return 1333432978;
            }

            @Override
            public String toString() {
                return "Error";
            }
        }

        public static final class StartedResult implements LaunchResult {
            public static final StartedResult INSTANCE = new StartedResult();

            private StartedResult() {
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof StartedResult);
            }

            @Override
            public int hashCode() {
                return 1110640267;
            }

            @Override
            public String toString() {
                return "Started";
            }
        }
    }
}
