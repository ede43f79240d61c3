/*
 * Static provision entry point that LoginComponentFactory calls to turn a LoginStateFactory plus
 * the five login inputs into a PhoneNumberViewModel.
 */
package app.login;

import app.config2.AirshipSettings;
import app.result2.PhoneNumberAction;
import app.result2.TermsSource;
import java.util.Optional;
import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import phoneverification.AccountChecker;

/**
 * Forwards to LoginStateFactory.create and passes the result through Preconditions.checkNotNullFromProvides; it keeps no state of
 * its own.
 */
public abstract class LoginStateProvider implements Factory<PhoneNumberViewModel> {
    /**
     * Arguments go to create in the same order; a null result would stop here with an exception
     * rather than reach the component's caller.
     */
    public static PhoneNumberViewModel provide(LoginStateFactory loginStateFactory, Optional<String> environmentText, TermsSource getUrlsAction, PhoneNumberAction sendPhoneNumberAction, AccountChecker sendCaptchaSolutionAction, Set<AirshipSettings> whiteLabelFeatures) {
        return Preconditions.checkNotNullFromProvides(loginStateFactory.create(environmentText, getUrlsAction, sendPhoneNumberAction, sendCaptchaSolutionAction, whiteLabelFeatures));
    }
}
