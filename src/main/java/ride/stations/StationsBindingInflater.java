/*
 * Adapts TabbedPagerBinding.inflate to a three-argument function, so StationsFragment can hand it
 * to its base class as the binding inflater. One shared instance exists, and invoke forwards its
 * three arguments to inflate after unboxing attachToParent.
 */
package ride.stations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding4.TabbedPagerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class StationsBindingInflater extends BindingInflaterReference<TabbedPagerBinding>
implements Function3<LayoutInflater, ViewGroup, Boolean, TabbedPagerBinding> {

    public static final StationsBindingInflater instance = new StationsBindingInflater();

    @Override
    public TabbedPagerBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // A null Boolean for attachToParent fails here with a NullPointerException on unboxing.
        return inflate(inflater, parent, attachToParent);
    }

    public final TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is checked; parent is passed through without a null check.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return TabbedPagerBinding.inflate(inflater, parent, attachToParent);
    }

    StationsBindingInflater() {
        // Arity 3, the owner class and the method name describe the referenced inflate function to
        // the base class.
        super(
            3,
            TabbedPagerBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/ride/stations/databinding/FragmentStationsBinding;",
            0
        );
    }

}
