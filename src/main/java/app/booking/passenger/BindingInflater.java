/*
 * Adapts FabListBinding.inflate to a three-argument function that the fragment returns from
 * createBindingInflater; one stateless INSTANCE is shared by every fragment.
 */
package app.booking.passenger;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FabListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, FabListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/lib/passenger/options/databinding/FragmentPassengerOptionsBinding;", 0);
    }

    public final FabListBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is null-checked here; the parent and the flag go to
        // FabListBinding.inflate unchecked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FabListBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the untyped arguments in their fixed order: inflater, parent, then the Boolean
        // flag that is unboxed for the typed call.
        return this.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
