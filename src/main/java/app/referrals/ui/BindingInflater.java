/*
 * Wraps ProgressBinding.inflate as a three-argument Kotlin function object, so it can be passed
 * around as a binding factory. The prompt fragment returns its single shared INSTANCE from
 * createBindingInflater.
 */
package app.referrals.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ProgressBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // The arity and the name and signature strings only describe the referenced function;
        // invoke below calls inflate directly.
        super(3, ProgressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/user/referrals/databinding/FragmentReferralsPromptBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive untyped, and the third is unboxed as a Boolean, so a null there
        // throws.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final ProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null inflater fails here under the name p0, before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ProgressBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
