/*
 * Predicate that returns true exactly when the given ReferralsLoadState is a Failure, and false
 * for Loading, Ready or any other state.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsLoadedFilter extends Lambda implements Function1 {
    public IsLoadedFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.valueOf((ReferralsLoadState) obj instanceof ReferralsLoadState.Failure);
    }
}
