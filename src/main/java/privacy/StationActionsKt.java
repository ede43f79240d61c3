/*
 * Wraps a privacy signal in a SendSignal effect so a reducer can emit it; a null signal throws.
 */
package privacy;

import kotlin.jvm.internal.Intrinsics;

import privacymodel.PrivacyEffect;
import privacymodel.PrivacySignal;

public final class StationActionsKt {
    public static final PrivacyEffect.SendSignal create(PrivacySignal privacySignal) {
        Intrinsics.checkNotNullParameter(privacySignal, "<this>");
        return new PrivacyEffect.SendSignal(privacySignal);
    }
}
