/*
 * Position callback for one AutofillNode: each call converts the given layout coordinates to
 * window bounds and stores them as that node's bounding box.
 */
package app.compose;

import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AutofillBoundsUpdater extends Lambda implements Function1 {
    final AutofillNode autofillNode;

    AutofillBoundsUpdater(AutofillNode autofillNode) {
        super(1);
        this.autofillNode = autofillNode;
    }

    public final void update(LayoutCoordinates it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Overwrites the box on every call, so it follows moves; a non-null box is what
        // AutofillFocusHandler waits for before it acts.
        autofillNode.setBoundingBox(LayoutCoordinatesKt.boundsInWindow(it));
    }

    @Override
    public Object invoke(Object o) {
        update((LayoutCoordinates) o);
        return Unit.INSTANCE;
    }
}
