/*
 * Predicate that is true only for a Ready state whose redeem part is Available with status
 * InvalidCode; Loading, Failure, other redeem values and other statuses all give false.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsInvalidCodeFilter extends Lambda implements Function1 {
    public IsInvalidCodeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ReferralsLoadState referralsLoadState = (ReferralsLoadState) obj;
        // The instanceof checks come first in the && chain, so the casts after them cannot fail.
        return Boolean.valueOf((referralsLoadState instanceof ReferralsLoadState.Ready) && (((ReferralsLoadState.Ready) referralsLoadState).getRedeem() instanceof ReferralsAvailability.Available) && ((ReferralsAvailability.Available) ((ReferralsLoadState.Ready) referralsLoadState).getRedeem()).getStatus() == ReferralsAvailability.RedeemStatus.InvalidCode);
    }
}
