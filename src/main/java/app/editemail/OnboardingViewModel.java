/*
 * Abstract contract for an email-entry screen. Email text, errors, loading and terms acceptance
 * are read as coroutine Flows, while setEmail, submit and clearError are the inputs; navigation
 * events carry only Unit.
 */
package app.editemail;

import app.ui.base.ScopedViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import text2.TextRef;

public abstract class OnboardingViewModel extends ScopedViewModel {
    public abstract void clearError();

    public abstract Flow<String> getEmail();

    public abstract Flow<TextRef> getError();

    public abstract Flow<TextRef> getFormError();

    public abstract Flow<Unit> getNavigationEvents();

    public abstract Flow<Boolean> isLoading();

    public abstract Flow<Boolean> isTermsAccepted();

    public abstract void setEmail(String str);

    public abstract void submit();
}
