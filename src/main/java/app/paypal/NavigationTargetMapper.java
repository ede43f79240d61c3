/*
 * Extracts the Destination carried by a Navigate event; the view model maps its Navigate events
 * through the shared INSTANCE to build its stream of navigation targets.
 */
package app.paypal;

import app.navigation2.Destination;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavigationTargetMapper extends Lambda<Destination> implements Function1<PaymentMethodsEvent.Navigate, Destination> {
    public static final NavigationTargetMapper INSTANCE = new NavigationTargetMapper();

    NavigationTargetMapper() {
        super(1);
    }

    @Override
    public final Destination invoke(PaymentMethodsEvent.Navigate navigate) {
        Intrinsics.checkNotNullParameter(navigate, "it");
        return navigate.getTarget();
    }
}
