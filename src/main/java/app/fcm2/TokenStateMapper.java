/*
 * Converts push registration states to and from the strings kept in preferences: registered, error
 * and invalid. Parsing falls back to an INVALID failure for anything else, and formatting rejects
 * the Registering state.
 */
package app.fcm2;

import app.fcm2.PushRegistrationRepository.PushRegistrationFailureReason;
import app.fcm2.PushRegistrationRepository.PushRegistrationState;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class TokenStateMapper {

    public static final PushRegistrationState parseState(String value) {
        return mapStringToState(value);
    }

    public static final String formatState(PushRegistrationState state) {
        return mapStateToString(state);
    }

    /**
     * Example: "error" gives NotRegistered(ERROR), while null, "Registered" (the switch is
     * case-sensitive) or any other unlisted text gives NotRegistered(INVALID).
     */
    private static final PushRegistrationState mapStringToState(String value) {
        if (value != null) {
            switch (value) {
                case "registered":
                    return PushRegistrationState.Registered.INSTANCE;
                case "error":
                    return new PushRegistrationState.NotRegistered(PushRegistrationFailureReason.ERROR);
                case "invalid":
                    return new PushRegistrationState.NotRegistered(PushRegistrationFailureReason.INVALID);
                default:
                    break;
            }
        }
        return new PushRegistrationState.NotRegistered(PushRegistrationFailureReason.INVALID);
    }

    private static final String mapStateToString(PushRegistrationState state) {
        // Registered is matched by equality with its singleton, whereas NotRegistered is matched
        // by type.
        if (Objects.equals(state, PushRegistrationState.Registered.INSTANCE)) {
            return "registered";
        }
        if (state instanceof PushRegistrationState.NotRegistered) {
            switch (((PushRegistrationState.NotRegistered) state).getReason()) {
                case INVALID:
                    return "invalid";
                case ERROR:
                    return "error";
                default:
                    // Reached only for a reason other than INVALID or ERROR.
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Registering has no stored form and is rejected with IllegalArgumentException.
        if (Objects.equals(state, PushRegistrationState.Registering.INSTANCE)) {
            throw new IllegalArgumentException(state + " is a unsupported value");
        }
        // Any other state type also fails, with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
