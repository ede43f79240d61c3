/*
 * Maps a ready state to a text reference for the company message resource, with the state's
 * company as its only format argument. The view model's initial-method single is built from it.
 */
package app.elriro;

import app.resources3.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

/**
 * @noinspection unused
 */
final /* synthetic */ class FormatSaveMessage extends Lambda implements Function1 {
    public FormatSaveMessage() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TextRef.CREATOR ofResource = TextRef.CREATOR;
        Integer valueOf = ResourceIds.companyMessage;
        Object[] objArr = {((SepaState.SepaReady) it).getCompany()};
        return ofResource.ofResource(valueOf, objArr);
    }
}
