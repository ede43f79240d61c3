/*
 * Bound function reference that forwards each emitted ReferralData to the fragment held as its
 * receiver. It goes through the fragment's static renderReferralData bridge and on into
 * showReferralData. invoke casts its argument and returns Unit, which fits the one-argument
 * callback the flow binding takes.
 */
package app.referrals.ui;

import app.referral2.ReferralData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ReferralDataFunction extends FunctionReferenceImpl implements Function1 {
    ReferralDataFunction(Object receiver) {
        super(1, receiver, ReferralsPromptFragment.class, "showReferralData", "showReferralData(Lcom/dormeria/feature/user/referrals/model/ReferralData;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onReferralData((ReferralData) p1);
        return Unit.INSTANCE;
    }

    public final void onReferralData(ReferralData referralData) {
        // A null value fails here under the name p0, before the fragment is touched.
        Intrinsics.checkNotNullParameter(referralData, "p0");
        ReferralsPromptFragment.renderReferralData((ReferralsPromptFragment) this.receiver, referralData);
    }
}
