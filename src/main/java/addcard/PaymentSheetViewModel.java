package addcard;

import android.content.Intent;

import com.stripe.android.model.CardParams;

import event.ValueHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;
import io.reactivex.Single;

import text2.TextRef;

import app.ui.base.ScopedViewModel;

/**
 * View model of the add-card screen.
 */
public abstract class PaymentSheetViewModel extends ScopedViewModel {

    public abstract Observable<Boolean> getLoading();

    public abstract Observable<Boolean> getCompleted();

    public abstract Observable<Unit> getNavigation();

    /**
     * Each dialog is a function taking an androidx.fragment.app.Fragment and a Continuation, so it is
     * run as a suspending call.
     */
    public abstract Observable<Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>> getDialogs();

    public abstract Single<ValueHolder<Unit>> getResults();

    public abstract void addCard(CardParams cardParams);

    /** Adds the card, under the name the add-card screen calls. */
    public final void createCard(CardParams cardParams) {
        addCard(cardParams);
    }

    /**
     * data carries no null check on this path.
     */
    public abstract void onActivityResult(int requestCode, Intent data);

    public abstract Observable<TextRef> getEvents();
}
