package app.paypal2;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.ScopedViewModel;

import reactive.Completable;
import reactive.Observable2;

import text2.TextRef;

/**
 * Contract the fragment binds to. startPaypalFlow needs the host activity to run the PayPal step.
 */
public abstract class AddPaypalViewModel extends ScopedViewModel {
    public abstract Completable getNavigationEvent();

    public abstract Observable2<Position> observeCancelPosition();

    public abstract Observable2<Boolean> observeLoading();

    public abstract Observable2<TextRef> observeMainText();

    public abstract Observable2<Boolean> observeRetryEnabled();

    public abstract void startPaypalFlow(FragmentActivity activity);
}
