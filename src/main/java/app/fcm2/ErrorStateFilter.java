/*
 * Predicate that picks out push registration states which failed with the ERROR reason; the sync
 * manager passes its shared singleton as a filter.
 */
package app.fcm2;

import app.fcm2.PushRegistrationRepository.PushRegistrationFailureReason;
import app.fcm2.PushRegistrationRepository.PushRegistrationState;

import kotlin.jvm.functions.Function1;

/**
 * Matches states that failed to register because of an error.
 */
final class ErrorStateFilter implements Function1<PushRegistrationState, Boolean> {
    public static final ErrorStateFilter INSTANCE = new ErrorStateFilter();

    ErrorStateFilter() {
    }

    @Override
    public final Boolean invoke(PushRegistrationState state) {
        // True only for NotRegistered with reason ERROR, so Registered, Registering and
        // NotRegistered(INVALID) all give false.
        return state instanceof PushRegistrationState.NotRegistered
                && ((PushRegistrationState.NotRegistered) state).getReason() == PushRegistrationFailureReason.ERROR;
    }
}
