/*
 * Function reference bound to a FragmentHost that calls its navigateTo for each destination it
 * receives; PaypalListFragment binds it to the view model's navigation target stream.
 */
package app.paypal;

import app.navigation2.Destination;
import app.navigator.FragmentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateRef extends BoundReference<Unit> implements Function1<Destination, Unit> {
    NavigateRef(Object obj) {
        super(1, obj, FragmentHost.class, "navigateTo", "navigateTo(Lcom/dormeria/lib/navigator/destination/Destination;)V", 0);
    }

    @Override
    public Unit invoke(Destination destination) {
        navigate(destination);
        return Unit.INSTANCE;
    }

    public final void navigate(Destination destination) {
        // A null destination throws here; the receiver is cast to FragmentHost before navigating,
        // so a receiver of another type fails with ClassCastException.
        Intrinsics.checkNotNullParameter(destination, "p0");
        ((FragmentHost) this.receiver).navigateTo(destination);
    }
}
