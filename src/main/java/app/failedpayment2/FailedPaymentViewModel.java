package app.failedpayment2;

import app.ui.base.ScopedViewModel;

import io.reactivex.Single;

import text2.TextRef;

/**
 * The priming fragment binds getState to its title text view.
 */
public abstract class FailedPaymentViewModel extends ScopedViewModel {

    /**
     * The state that this screen should display.
     */
    public abstract Single<TextRef> getState();
}
