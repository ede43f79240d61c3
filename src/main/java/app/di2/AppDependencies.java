package app.di2;

import app.verification.CaptchaDependencies;
import phoneverification.AccountChecker;
import phoneverification.PhoneVerificationAction;

/**
 * The phone-verification graph as the PIN screen's component reads it: a() is the captcha-solution
 * check, b() the code request.
 */
public interface AppDependencies extends CaptchaDependencies {
    default AccountChecker a() {
        return diagnostics();
    }

    default PhoneVerificationAction b() {
        return repository();
    }
}
