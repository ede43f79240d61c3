/*
 * Bound callback that calls navigateBack on the receiver given at construction. The receiver is
 * cast to FragmentHost on each call, so a receiver of another type fails with ClassCastException
 * when invoked, not when built.
 */
package messagecenter.ui;

import app.navigator.FragmentHost;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class NavigateBackReference extends ReceiverReference<Unit> implements Function0<Unit> {
    NavigateBackReference(Object p0) {
        super(0, p0, FragmentHost.class, "navigateBack", "navigateBack()V", 0);
    }

    @Override
    public Unit invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        ((FragmentHost) this.receiver).navigateBack();
    }
}
