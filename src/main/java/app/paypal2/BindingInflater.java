/*
 * Wraps the binding class's static inflate method as a three-argument function, so the fragment
 * can hand it to its base class as the binding inflater.
 */
package app.paypal2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.progress.FragmentAddPaypalPaymentMethodBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, FragmentAddPaypalPaymentMethodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/lib/paypal/databinding/FragmentAddPaypalPaymentMethodBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final FragmentAddPaypalPaymentMethodBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is null-checked; the parent may legitimately be null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentAddPaypalPaymentMethodBinding.inflate(inflater, parent, attachToParent);
    }
}
