package app.compose.list;

import c2.SemanticsPropertiesKt;
import c2.SemanticsPropertyReceiver;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import sy.Unit;

/**
 * Holds no captured state, so one shared instance serves every caption instead of a new lambda per
 * composition.
 */
final class ListCaptionSemanticsLambda extends Lambda implements Function1 {
    public static final ListCaptionSemanticsLambda instance = new ListCaptionSemanticsLambda();

    ListCaptionSemanticsLambda() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Intrinsics.g(receiver, "$this$semantics");
        SemanticsPropertiesKt.t(receiver);
    }

    @Override // ez.Function1
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.a;
    }
}
