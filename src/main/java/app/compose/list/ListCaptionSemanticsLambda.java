/*
 * Marks a semantics node as a heading. ListCaption passes this one shared instance to
 * Modifier.semantics, so no new lambda is built for each composition.
 */
package app.compose.list;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ListCaptionSemanticsLambda extends Lambda implements Function1 {
    public static final ListCaptionSemanticsLambda instance = new ListCaptionSemanticsLambda();

    ListCaptionSemanticsLambda() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // A null receiver throws here, before heading is applied.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.heading(receiver);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The generic Function1 entry point casts its argument, so an object that is not a
        // SemanticsPropertyReceiver fails with ClassCastException.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
