/*
 * Shared, stateless function object that inflates the missing-email view binding, and that the
 * fragment returns as its binding inflater.
 */
package missingemail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dormeria.feature.user.missing.email.databinding.FragmentMissingEmailBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflaterAdapter extends Lambda<FragmentMissingEmailBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentMissingEmailBinding> {

    public static final BindingInflaterAdapter instance = new BindingInflaterAdapter();

    BindingInflaterAdapter() {
        // Arity 3 tells the Kotlin lambda base class that this function takes three parameters.
        super(3);
    }

    public final FragmentMissingEmailBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is null-checked, and the parent and attach flag pass straight to the
        // generated inflate method.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentMissingEmailBinding.inflate(p0, p1, p2);
    }

    @Override // kotlin.jvm.functions.Function3
    public FragmentMissingEmailBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag before delegating to inflate, so a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }
}
