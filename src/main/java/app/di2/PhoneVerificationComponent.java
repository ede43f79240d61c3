/*
 * Contract that AppComponent implements, exposing the phone verification action and the account
 * checker; it also extends AppDependencies.
 */
package app.di2;

import phoneverification.AccountChecker;
import phoneverification.PhoneVerificationAction;

public interface PhoneVerificationComponent extends AppDependencies {
    PhoneVerificationAction repository();

    AccountChecker diagnostics();
}
