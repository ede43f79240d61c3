package search.ui2;

import ez.a_2;

import fz.t_2;

import sy.j0_2;

final class DismissAction extends t_2 implements a_2 {
    final a_2 onDismiss;
    final a_2 onCancel;

    DismissAction(a_2 onDismiss, a_2 onCancel) {
        super(0);
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
    }

    @Override
    public Object a() {
        dismiss();
        return j0_2.a;
    }

    /**
     * Cancel handler: onDismiss runs first, then onCancel, and both always run.
     */
    public final void dismiss() {
        this.onDismiss.a();
        this.onCancel.a();
    }
}
