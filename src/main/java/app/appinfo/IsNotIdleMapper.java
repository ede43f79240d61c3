/*
 * Maps a ReferralsLoadState to true when it equals the Loading singleton, compared with equals,
 * and to false for every other state.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNotIdleMapper extends Lambda implements Function1 {
    public IsNotIdleMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.valueOf(Intrinsics.areEqual((ReferralsLoadState) obj, ReferralsLoadState.Loading.INSTANCE));
    }
}
