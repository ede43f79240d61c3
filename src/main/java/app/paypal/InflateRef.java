/*
 * Unbound singleton function reference to FragmentPaypalListBinding.inflate, used as the
 * fragment's binding inflater; it takes a layout inflater, an optional parent and an attach flag
 * and returns the inflated binding.
 */
package app.paypal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding3.FragmentPaypalListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateRef extends BoundReference<FragmentPaypalListBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentPaypalListBinding> {
    public static final InflateRef instance = new InflateRef();

    InflateRef() {
        super(3, FragmentPaypalListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/databinding/FragmentPaypalListBinding;", 0);
    }

    /**
     * Primitive overload that does the work; only the inflater is checked, so a null parent passes
     * straight through to inflate.
     */
    public final FragmentPaypalListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPaypalListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    /**
     * Generic Function3 entry point, which receives the flag boxed.
     */
    @Override
    public FragmentPaypalListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes and delegates; a null Boolean would throw NullPointerException on unboxing.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }
}
