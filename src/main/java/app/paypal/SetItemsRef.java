/*
 * Function reference bound to a PaymentMethodsAdapter that passes each non-null item list to its
 * setItems; PaypalListFragment binds it to the view model's item stream.
 */
package app.paypal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SetItemsRef extends BoundReference<Unit> implements Function1<List<PaymentMethodItem>, Unit> {
    SetItemsRef(Object obj) {
        super(1, obj, PaymentMethodsAdapter.class, "setItems", "setItems(Ljava/util/List;)V", 0);
    }

    @Override
    public Unit invoke(List<PaymentMethodItem> list) {
        submitItems(list);
        return Unit.INSTANCE;
    }

    public final void submitItems(List<PaymentMethodItem> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        ((PaymentMethodsAdapter) receiver).setItems(list);
    }
}
