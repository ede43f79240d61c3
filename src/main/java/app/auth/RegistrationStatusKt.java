/*
 * Converts an authentication result into a registration result. Registered maps to all-clear and
 * not registered maps to not-registered. A failure becomes an unknown error that keeps its
 * message, and an interrupted result becomes an unknown error with a null message.
 */
package app.auth;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStatusKt {
    public static final RegistrationAction.RegistrationResult toRegistrationStatus(RequestUserAuthenticationAction.AuthenticationResult authenticationResult) {
        // A null argument throws before any branch runs.
        Intrinsics.checkNotNullParameter(authenticationResult, "<this>");
        RegistrationAction.RegistrationResult statusOnEnd;
        // RegisteredState is matched by type, while the other singletons are matched by equality.
        if (authenticationResult instanceof RegisteredState) {
            statusOnEnd = RegistrationAction.RegistrationResult.ClearanceStatus.AllClear.INSTANCE;
        } else if (Intrinsics.areEqual(authenticationResult, NotRegisteredState.INSTANCE)) {
            statusOnEnd = RegistrationAction.RegistrationResult.ClearanceStatus.NotRegistered.INSTANCE;
        } else if (authenticationResult instanceof RequestUserAuthenticationAction.AuthenticationResult.Failure) {
            statusOnEnd = new RegistrationAction.RegistrationResult.UnknownError(((RequestUserAuthenticationAction.AuthenticationResult.Failure) authenticationResult).getMessage());
        } else {
            if (!Intrinsics.areEqual(authenticationResult, RequestUserAuthenticationAction.AuthenticationResult.Interrupted.INSTANCE)) {
                // Any other AuthenticationResult subtype reaches here and throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            statusOnEnd = new RegistrationAction.RegistrationResult.UnknownError(null);
        }
        return statusOnEnd;
    }
}
