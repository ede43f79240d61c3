/*
 * The inputs are a setter for each text field and boolean option, plus signUp, clearErrors and the
 * two open-document calls. Every other member is a stream the screen observes.
 */
package app.signup;

import app.ui.base.ScopedViewModel;
import java.util.Optional;
import kotlin.Unit;
import io.reactivex.Observable;
import text2.TextRef;

/**
 * Contract for the sign-up screen, exposed as Observable streams. Name, password and minimum-age
 * errors are Optional-wrapped, so "no error" is itself a value. Form, general and terms errors are
 * plain TextRef.
 */
public abstract class RegistrationViewModel extends ScopedViewModel {
    public abstract void clearErrors();

    public abstract Observable<String> getEmail();

    public abstract Observable<TextRef> getFormError();

    public abstract Observable<TextRef> getGeneralError();

    public abstract Observable<Optional<TextRef>> getMinimumAgeError();

    public abstract void openPrivacyPolicy();

    public abstract void openTermsOfService();

    public abstract void setEmail(String email);

    public abstract Observable<Boolean> isMinimumAgeConfirmed();

    public abstract Observable<Boolean> isNewsletterEnabled();

    public abstract Observable<Boolean> isReceiptsEnabled();

    public abstract Observable<Boolean> isTermsAccepted();

    /**
     * Emits Unit, so subscribers learn only that a submit happened, with no payload.
     */
    public abstract Observable<Unit> getSubmitEvent();

    public abstract Observable<Optional<TextRef>> getFirstNameError();

    public abstract Observable<Optional<TextRef>> getLastNameError();

    public abstract Observable<Optional<TextRef>> getPasswordError();

    public abstract Observable<TextRef> getTermsError();

    public abstract void setFirstName(String firstName);

    public abstract void setLastName(String lastName);

    public abstract void setMinimumAgeConfirmed(boolean isConfirmed);

    public abstract void setNewsletterEnabled(boolean isEnabled);

    public abstract void setReceiptsEnabled(boolean isEnabled);

    public abstract void setTermsAccepted(boolean isAccepted);

    public abstract void signUp();
}
