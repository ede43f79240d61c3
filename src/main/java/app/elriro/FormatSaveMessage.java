package app.elriro;

import app.resources3.ResourceIds;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import text2.TextRef;

/**
 * @noinspection unused
 */
final /* synthetic */ class FormatSaveMessage extends Lambda implements Function1 {
    public FormatSaveMessage() {
        super(1);
    }

    @Override // ez.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TextRef.Creator ofResource = TextRef.CREATOR;
        Integer valueOf = ResourceIds.companyMessage;
        Object[] objArr = {((SepaState.SepaReady) it).getCompany()};
        // The ready state's company is the only format argument of the companyMessage resource.
        // The cast fails for any other state.
        return ofResource.ofResource(valueOf, objArr);
    }
}
