/*
 * Function reference bound to a View that applies each Boolean through ViewExtensions.visible;
 * PaypalListFragment uses it for the floating action button.
 */
package app.paypal;

import android.view.View;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class VisibleRef extends BoundReference<Unit> implements Function1<Boolean, Unit> {
    VisibleRef(Object obj) {
        super(1, obj, ViewExtensions.class, "visible", "visible(Landroid/view/View;Z)V", 1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxes the value, so a null Boolean throws NullPointerException.
        setVisible(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void setVisible(boolean z) {
        ViewExtensions.visible((View) this.receiver, z);
    }
}
