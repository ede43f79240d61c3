/*
 * Contract between the add-payment-method fragment and its view model. Single streams carry
 * one-shot outcomes (the URL to load, completion, failure), and Observable streams carry repeated
 * updates (in-page back steps, errors, loading, progress). Setters take in WebView state and the
 * payment type.
 */
package app.selvatec;

import event.ValueHolder;
import io.reactivex.Single;
import kotlin.Unit;
import text2.TextRef;
import app.ui.base.ScopedViewModel;

public abstract class SelvaTecViewModel extends ScopedViewModel {
    public abstract Single<Unit> awaitCompletion();

    public abstract Single<Unit> awaitFailure();

    public abstract Single<ValueHolder<String>> awaitUrl();

    public abstract io.reactivex.Observable<Unit> completions();

    public abstract io.reactivex.Observable<TextRef> errorMessages();

    public abstract io.reactivex.Observable<Boolean> isLoading();

    public abstract void onCompleted();

    public abstract io.reactivex.Observable<Integer> progressUpdates();

    public abstract void setCanGoBack(boolean z);

    public abstract void setPaymentType(PaymentMethod type);

    public abstract void setProgress(int i);
}
