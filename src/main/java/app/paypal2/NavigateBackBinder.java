/*
 * A zero-argument function reference bound to a FragmentHost. Invoking it calls navigateBack on
 * that host, and the fragment binds it to the view model's navigation Completable.
 */
package app.paypal2;

import app.navigator.FragmentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateBackBinder extends FunctionReferenceImpl implements Function0 {
    NavigateBackBinder(Object receiver) {
        super(0, receiver, FragmentHost.class, "navigateBack", "navigateBack()V", 0);
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        ((FragmentHost) this.receiver).navigateBack();
    }
}
