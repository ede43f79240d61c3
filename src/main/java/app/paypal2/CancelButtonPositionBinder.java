/*
 * A function reference bound to one AddPaypalPaymentMethodFragment; it applies each emitted
 * ButtonPosition to that fragment's cancel button.
 */
package app.paypal2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CancelButtonPositionBinder extends FunctionReferenceImpl implements Function1 {
    CancelButtonPositionBinder(Object receiver) {
        super(1, receiver, AddPaypalPaymentMethodFragment.class, "setCancelButtonPosition", "setCancelButtonPosition(Lcom/example/lib/paypal/Position;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyPosition((ButtonPosition) obj);
        return Unit.INSTANCE;
    }

    public final void applyPosition(ButtonPosition position) {
        Intrinsics.checkNotNullParameter(position, "p0");
        // The setter is private, so the call goes through the fragment's static bridge. A null
        // position is rejected before the call is made.
        AddPaypalPaymentMethodFragment.applyCancelButtonPosition((AddPaypalPaymentMethodFragment) this.receiver, position);
    }
}
