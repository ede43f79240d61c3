/*
 * Kotlin function object that clears the selected state of one View; ViewGroupDeselector applies
 * its shared instance to each child of a group.
 */
package app.tipping;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DeselectViewAction extends Lambda implements Function1 {
    public static final DeselectViewAction INSTANCE = new DeselectViewAction();

    DeselectViewAction() {
        super(1);
    }

    public final void deselect(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setSelected(false);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting throws for any argument that is not a View.
        deselect((View) obj);
        return Unit.INSTANCE;
    }
}
