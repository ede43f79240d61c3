/*
 * A function reference bound to a View that shows or hides it for each emitted Boolean through
 * ViewExtensions.visible; the fragment binds it to its loading bar.
 */
package app.paypal2;

import android.view.View;

import app.ui.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadingBarVisibilityBinder extends FunctionReferenceImpl implements Function1 {
    LoadingBarVisibilityBinder(Object receiver) {
        super(1, receiver, ViewExtensions.class, "visible", "visible(Landroid/view/View;Z)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        applyVisibility((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void applyVisibility(boolean visible) {
        ViewExtensions.visible((View) this.receiver, visible);
    }
}
