package app.selvatec;

import event.ValueHolder;
import nx.u_2;
import sy.j0_2;
import text2.TextRef;
import app.ui.base.ScopedViewModel;

/**
 * Contract the fragment binds to. UI input arrives through the setters and onCompleted, and
 * results leave as streams.
 */
public abstract class SelvaTecViewModel extends ScopedViewModel {
    public abstract u_2<j0_2> awaitCompletion();

    public abstract u_2<j0_2> awaitFailure();

    public abstract u_2<ValueHolder<String>> awaitUrl();

    public abstract nx.o_2<j0_2> completions();

    public abstract nx.o_2<TextRef> errorMessages();

    public abstract nx.o_2<Boolean> isLoading();

    public abstract void onCompleted();

    public abstract nx.o_2<Integer> progressUpdates();

    public abstract void setCanGoBack(boolean z);

    public abstract void setPaymentType(AddSelvaTecPaymentMethodType type);

    public abstract void setProgress(int i);
}
