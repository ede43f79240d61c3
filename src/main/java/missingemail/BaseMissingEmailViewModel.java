/*
 * Contract that the email form binds to. It offers single-shot dismiss and terms events and the
 * initial email, streams for errors and for enabled state, and inputs for typed text and submit
 * clicks.
 */
package missingemail;

import app.ui.base.ScopedViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

import text2.TextRef;

public abstract class BaseMissingEmailViewModel extends ScopedViewModel {
    public abstract Single<Unit> getDismissEvents();

    public abstract Observable<Boolean> getButtonEnabled();

    public abstract Observable<TextRef> getErrorEvents();

    public abstract Single<String> getEmail();

    public abstract Observable<Boolean> getEmailFieldEnabled();

    public abstract Single<Unit> getTosEvents();

    public abstract void onSubmitClicked();

    public abstract void setEmail(String email);
}
