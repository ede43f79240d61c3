/*
 * Wraps the sub-menu binding's static inflate as a single shared three-argument function object.
 * The help sub-menu fragment hands it to its base class as the binding inflater.
 */
package app.help;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentSubMenuBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflaterReference extends FunctionReferenceImpl implements Function3 {

    public static final BindingInflaterReference INSTANCE = new BindingInflaterReference();

    BindingInflaterReference() {
        // Arity 3, the owning binding class and the method name describe the wrapped method for
        // this function reference.
        super(3, FragmentSubMenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/help/databinding/FragmentSubMenuBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts fail fast on wrong argument types, and a null third argument fails on unboxing.
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final FragmentSubMenuBinding inflate(LayoutInflater p02, ViewGroup viewGroup, boolean attachToParent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p02, "p0");
        return FragmentSubMenuBinding.inflate(p02, viewGroup, attachToParent);
    }
}
