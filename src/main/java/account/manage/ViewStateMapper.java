package account.manage;

import app.userprofile.UserProfile;

import kotlin.text.StringsKt;

public final class ViewStateMapper {
    public static final State mapUser(State state, UserProfile user) {
        return copyWithUser(state, user);
    }

    // Takes name, phone number and e-mail from the user; the flags in between keep their defaults.
    private static final State copyWithUser(State state, UserProfile user) {
        String firstName = user.getFirstName();
        String firstNamePart = firstName == null ? "" : firstName;
        String lastName = user.getLastName();
        // 112 = 16 + 32 + 64 sets bits 4 to 6, so the false, null, false arguments are ignored and
        // come from state. A null first name with last name "Lee" gives " Lee" before StringsKt.trim.
        return state.copy(
                StringsKt.trim(firstNamePart + " " + (lastName != null ? lastName : "")).toString(), user.getCustomerId(),
                StringsKt.trim(user.getPhoneNumber()).toString(),
                user.getEmail() == null || StringsKt.isBlank(user.getEmail()) ? null : new EmailAddress(user.getEmail(), user.isEmailVerified()), state.getPermissionCenterEnabled(),
                state.getConcessionaryFare(), state.getLoading(), user.getVersion());
    }
}
