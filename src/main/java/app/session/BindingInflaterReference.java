/*
 * Function object that wraps PrivacySettingsBinding.inflate so it can be passed as a
 * three-argument function. The privacy fragment hands the shared instance to its base class as the
 * binding inflater. invoke casts the untyped arguments and delegates to inflateBinding.
 */
package app.session;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.settings.binding.PrivacySettingsBinding;

final class BindingInflaterReference extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflaterReference INSTANCE;

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The arguments must be a LayoutInflater, a ViewGroup and a non-null Boolean. A wrong type
        // fails the cast, and a null third argument fails the unboxing.
        return this.inflateBinding((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
    }

    public final PrivacySettingsBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return PrivacySettingsBinding.inflate(p0, p1, p2);
    }

    BindingInflaterReference() {
        // Arity 3 matches the three arguments of invoke. The owner class, member name and
        // signature string only describe the referenced method to Kotlin's function-reference
        // support.
        super(3, PrivacySettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/user/privacy/databinding/FragmentUserPrivacyBinding;", 0);
    }

    static {
        BindingInflaterReference reference = new BindingInflaterReference();
        INSTANCE = reference;
    }
}
