/*
 * Pairs a phone number with a PinCodeFragment.Usage and uses that usage to choose which
 * RegistrationAction implementation the login graph gets. Both fields are set once and checked
 * non-null, so the switch below never sees a null usage.
 */
package pincode;

import app.api.PassengerApiService;
import app.auth.NewUserAuthenticateAction;
import app.auth.RegistrationAction;
import app.auth.RequestUserAuthenticationAction;
import app.auth.UpdateUserAuthenticateAction;

import auth.session.StartupNotifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import userauth.UserAuthRepository;

public final class PhoneAuthRequest {
    private final PinCodeFragment.Usage usage;

    private final String phoneNumber;

    public final RegistrationAction createAuthenticator(PassengerApiService iokiService,
                                                  UserAuthRepository userAuthRepository,
                                                  RequestUserAuthenticationAction requestUserAuthenticationAction,
                                                  StartupNotifier loginNotifier) {
        // All four arguments are null-checked before branching, so a null repository fails even
        // for a PHONENUMBER_UPDATE request, which does not pass it on.
        Intrinsics.checkNotNullParameter(iokiService, "apiService");
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(requestUserAuthenticationAction, "requestUserAuthenticationAction");
        Intrinsics.checkNotNullParameter(loginNotifier, "loginNotifier");
        switch (this.usage) {
            case PHONENUMBER_UPDATE:
                // For a phone number update only the API service and the request action are
                // passed.
                return new UpdateUserAuthenticateAction(iokiService, requestUserAuthenticationAction);
            case REGISTRATION:
                return new NewUserAuthenticateAction(iokiService,
                        userAuthRepository,
                        requestUserAuthenticationAction,
                        loginNotifier
                );
            // Reached by any Usage constant other than the two handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * PhoneNumberFactory reads this to supply the view model's phone number.
     */
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public PhoneAuthRequest(String phoneNumber, PinCodeFragment.Usage usage) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(usage, "usage");
        this.phoneNumber = phoneNumber;
        this.usage = usage;
    }
}
