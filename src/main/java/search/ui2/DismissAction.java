/*
 * Cancel-button callback of the save-favorite dialog: running it first calls onDismiss, which in
 * SearchStateContent clears the selected place, and then onCancel, which sends the cancel event.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DismissAction extends Lambda implements Function0 {
    final Function0 onDismiss;
    final Function0 onCancel;

    DismissAction(Function0 onDismiss, Function0 onCancel) {
        super(0);
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.onDismiss.invoke();
        this.onCancel.invoke();
    }
}
