package app.signup;

import app.ui.base.ScopedViewModel;
import java.util.Optional;
import lang.Unit;
import reactive.Observable2;
import text2.TextRef;

/**
 * Contract for the sign-up screen, exposed as Observable2 streams. Name, password and minimum-age
 * errors are Optional-wrapped, so "no error" is itself a value. Form, general and terms errors are
 * plain TextRef.
 */
public abstract class RegistrationViewModel extends ScopedViewModel {
    public abstract void clearErrors();

    public abstract Observable2<String> getEmail();

    public abstract Observable2<TextRef> getFormError();

    public abstract Observable2<TextRef> getGeneralError();

    public abstract Observable2<Optional<TextRef>> getMinimumAgeError();

    public abstract void openPrivacyPolicy();

    public abstract void openTermsOfService();

    /**
     * Setters push raw field input. signUp starts submission, and getSubmitEvent reports it.
     */
    public abstract void setEmail(String email);

    public abstract Observable2<Boolean> isMinimumAgeConfirmed();

    public abstract Observable2<Boolean> isNewsletterEnabled();

    public abstract Observable2<Boolean> isReceiptsEnabled();

    public abstract Observable2<Boolean> isTermsAccepted();

    public abstract Observable2<Unit> getSubmitEvent();

    public abstract Observable2<Optional<TextRef>> getFirstNameError();

    public abstract Observable2<Optional<TextRef>> getLastNameError();

    public abstract Observable2<Optional<TextRef>> getPasswordError();

    public abstract Observable2<TextRef> getTermsError();

    public abstract void setFirstName(String firstName);

    public abstract void setLastName(String lastName);

    public abstract void setMinimumAgeConfirmed(boolean isConfirmed);

    public abstract void setNewsletterEnabled(boolean isEnabled);

    public abstract void setReceiptsEnabled(boolean isEnabled);

    public abstract void setTermsAccepted(boolean isAccepted);

    public abstract void signUp();
}
