/*
 * Predicate that is true when the state is Ready and its redeem part is Available; every other
 * state gives false.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasPendingCodeFilter extends Lambda implements Function1 {
    public HasPendingCodeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ReferralsLoadState referralsLoadState = (ReferralsLoadState) obj;
        // The redeem status is never read, so Idle, InvalidCode and any other status all give
        // true.
        return Boolean.valueOf((referralsLoadState instanceof ReferralsLoadState.Ready) && (((ReferralsLoadState.Ready) referralsLoadState).getRedeem() instanceof ReferralsAvailability.Available));
    }
}
