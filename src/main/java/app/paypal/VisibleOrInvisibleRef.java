/*
 * Function reference bound to a View that applies each Boolean from a stream through
 * ViewExtensions.setVisibleOrInvisible; PaypalListFragment uses it for the progress bar.
 */
package app.paypal;

import android.view.View;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class VisibleOrInvisibleRef extends BoundReference<Unit> implements Function1<Boolean, Unit> {
    VisibleOrInvisibleRef(Object obj) {
        super(1, obj, ViewExtensions.class, "visibleOrInvisible", "visibleOrInvisible(Landroid/view/View;Z)V", 1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxes the value, so a null Boolean throws NullPointerException.
        setVisibleOrInvisible(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void setVisibleOrInvisible(boolean z) {
        ViewExtensions.setVisibleOrInvisible((View) this.receiver, z);
    }
}
