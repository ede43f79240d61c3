/*
 * Static provider that asks PhoneAuthRequest to build the RegistrationAction from the API service,
 * the user-auth repository, the request action and the startup notifier; LoginComponent calls
 * create directly.
 */
package pincode;

import app.api.PassengerApiService;
import app.auth.RegistrationAction;
import app.auth.RequestUserAuthenticationAction;

import auth.session.StartupNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import userauth.UserAuthRepository;

public abstract class AuthenticatorFactory implements Factory<RegistrationAction> {
    public static RegistrationAction create(PhoneAuthRequest phoneAuthRequest,
                                            PassengerApiService iokiService,
                                            UserAuthRepository userAuthRepository,
                                            RequestUserAuthenticationAction requestUserAuthenticationAction,
                                            StartupNotifier loginNotifier) {
        // Throws NullPointerException if createAuthenticator returns null, so null never reaches
        // the view model.
        return Preconditions.checkNotNullFromProvides(phoneAuthRequest.createAuthenticator(iokiService, userAuthRepository, requestUserAuthenticationAction, loginNotifier));
    }
}
