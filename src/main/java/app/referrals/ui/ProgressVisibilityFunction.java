/*
 * Function reference to ViewExtensions.visible bound to one view receiver. Each Boolean it
 * receives is forwarded to visible for that view, and invoke returns Unit. The fragment binds it
 * to the loading flow with the progress bar as the receiver.
 */
package app.referrals.ui;

import android.view.View;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProgressVisibilityFunction extends FunctionReferenceImpl implements Function1 {
    ProgressVisibilityFunction(Object receiver) {
        super(1, receiver, ViewExtensions.class, "visible", "visible(Landroid/view/View;Z)V", 1);
    }

    @Override
    public Object invoke(Object p1) {
        setVisible(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void setVisible(boolean p0) {
        // The receiver stored by the base class is cast back to View here, so a non-View receiver
        // fails only at the first call.
        ViewExtensions.visible((View) this.receiver, p0);
    }
}
