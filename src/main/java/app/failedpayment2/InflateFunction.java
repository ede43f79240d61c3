/*
 * Stateless three-argument function that the fragment hands to its binding base class to inflate
 * the priming layout.
 */
package app.failedpayment2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.failedpayment2.databinding.FragmentFailedPaymentPrimingBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends Lambda<FragmentFailedPaymentPrimingBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentFailedPaymentPrimingBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
        super(3);
    }

    @Override
    public FragmentFailedPaymentPrimingBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // The boxed Boolean from the generic interface is unboxed here, so a null flag throws
        // NullPointerException before any inflation happens.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FragmentFailedPaymentPrimingBinding invoke(LayoutInflater viewBinding, 
            ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(viewBinding, "p0");
        // Only the inflater is null-checked; parent is passed unchecked to the binding's static
        // inflate.
        return FragmentFailedPaymentPrimingBinding.inflate(viewBinding, parent, attachToParent);
    }
}
