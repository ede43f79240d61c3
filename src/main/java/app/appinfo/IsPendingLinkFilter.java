/*
 * Singleton predicate over Ready states that is true when the refer part is InviteState.NoInvites;
 * the view model uses it to pick which Ready states produce share-app data.
 */
package app.appinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsPendingLinkFilter extends Lambda<Boolean> implements Function1<ReferralsLoadState.Ready, Boolean> {
    public static final IsPendingLinkFilter INSTANCE = new IsPendingLinkFilter();

    IsPendingLinkFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ReferralsLoadState.Ready ready) {
        Intrinsics.checkNotNullParameter(ready, "it");
        return Boolean.valueOf(ready.getRefer() instanceof InviteState.NoInvites);
    }
}
