package app.verification;

import phoneverification.AccountChecker;
import phoneverification.PhoneVerificationAction;

/**
 * What the login component takes from the phone-verification graph: the code request action and
 * the captcha-solution check.
 */
public interface CaptchaDependencies {
    PhoneVerificationAction repository();

    AccountChecker diagnostics();
}
