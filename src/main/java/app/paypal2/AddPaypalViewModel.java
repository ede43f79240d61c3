/*
 * Declares what the add-PayPal screen binds to. It offers streams for loading, retry visibility,
 * cancel position and main text, a Completable that signals navigating back, and a call that
 * starts the PayPal flow for an activity.
 */
package app.paypal2;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.ScopedViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import text2.TextRef;

public abstract class AddPaypalViewModel extends ScopedViewModel {
    public abstract Completable getNavigationEvent();

    public abstract Observable<ButtonPosition> observeCancelPosition();

    public abstract Observable<Boolean> observeLoading();

    public abstract Observable<TextRef> observeMainText();

    public abstract Observable<Boolean> observeRetryEnabled();

    public abstract void startPaypalFlow(FragmentActivity activity);
}
