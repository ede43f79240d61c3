/*
 * Two-argument function reference bound to a PaypalListFragment that, given a payment method's id
 * and display name, opens the fragment's delete confirmation dialog; the fragment gives it to its
 * PaymentMethodsAdapter when that adapter is built.
 */
package app.paypal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteDialogRef extends BoundReference<Unit> implements Function2<String, String, Unit> {
    DeleteDialogRef(Object obj) {
        super(2, obj, PaypalListFragment.class, "showDeletePaypalDialog", "showDeletePaypalDialog(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(String id, String name) {
        showDeleteDialog(id, name);
        return Unit.INSTANCE;
    }

    public final void showDeleteDialog(String id, String name) {
        // Both arguments must be non-null; the id is later used for deletion and the name only in
        // the message.
        Intrinsics.checkNotNullParameter(id, "p0");
        Intrinsics.checkNotNullParameter(name, "p1");
        // This goes through the public static bridge because showDeletePaypalDialog is private to
        // the fragment.
        PaypalListFragment.invokeShowDeleteDialog((PaypalListFragment) receiver, id, name);
    }
}
