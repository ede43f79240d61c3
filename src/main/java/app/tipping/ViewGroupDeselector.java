/*
 * Clears the selected state of every direct child of a ViewGroup by applying DeselectViewAction to
 * each one.
 */
package app.tipping;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ViewGroupDeselector {
    private static final void deselectChildren(ViewGroup viewGroup) {
        Iterator iterator = ViewGroupKt.getChildren(viewGroup).iterator();
        Function1 deselect = DeselectViewAction.INSTANCE;
        // Only direct children are touched; nested descendants keep their state.
        iterator.forEachRemaining(view -> deselectChild(deselect, view));
    }

    private static final void deselectChild(Function1 function, Object view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }

    /**
     * Public entry point; an empty group changes nothing.
     */
    public static final void deselectAll(ViewGroup viewGroup) {
        deselectChildren(viewGroup);
    }
}
