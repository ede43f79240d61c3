package app.tipping;

import android.view.View;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

import lang.Unit;

/**
 * Clears the selected flag of one view. invoke casts to View and returns Unit.
 */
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
        // A non-View argument throws ClassCastException here.
        deselect((View) obj);
        return Unit.INSTANCE;
    }
}
