/*
 * Predicate that is true only when the state is Ready, its redeem part is Available with status
 * Idle, and the entered code contains a non-whitespace character.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IsIdleEmptyCodeFilter extends Lambda implements Function1 {
    public IsIdleEmptyCodeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ReferralsLoadState referralsLoadState = (ReferralsLoadState) obj;
        // A null entered code becomes an empty string before the blank check. So null, an empty
        // code and a code of only spaces all give false, while "AB12" gives true.
        return Boolean.valueOf((referralsLoadState instanceof ReferralsLoadState.Ready) && (((ReferralsLoadState.Ready) referralsLoadState).getRedeem() instanceof ReferralsAvailability.Available) && ((ReferralsAvailability.Available) ((ReferralsLoadState.Ready) referralsLoadState).getRedeem()).getStatus() == ReferralsAvailability.RedeemStatus.Idle && !StringsKt.isBlank(java.util.Objects.toString(((ReferralsAvailability.Available) ((ReferralsLoadState.Ready) referralsLoadState).getRedeem()).getEnteredCode(), "")));
    }
}
