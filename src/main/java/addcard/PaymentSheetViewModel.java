package addcard;

import android.content.Intent;

import es.h_2;

import event.ValueHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import nx.o_2;
import nx.u_2;

import text2.TextRef;

import app.ui.base.ScopedViewModel;

/**
 * View model of the add-card screen.
 */
public abstract class PaymentSheetViewModel extends ScopedViewModel {

    public abstract o_2<Boolean> getLoading();

    public abstract o_2<Boolean> getCompleted();

    public abstract o_2<Unit> getNavigation();

    /**
     * Each dialog is a function taking an androidx.fragment.app.o_2 and a Continuation, so it is
     * run as a suspending call.
     */
    public abstract o_2<Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>> getDialogs();

    public abstract u_2<ValueHolder<Unit>> getResults();

    public abstract void addCard(h_2 cardParams);

    /**
     * data carries no null check on this path.
     */
    public abstract void onActivityResult(int requestCode, Intent data);

    public abstract o_2<TextRef> getEvents();
}
