/*
 * Maps a Ready referrals state to ShareAppData. The title comes from a resource with no arguments,
 * and the body from a resource given the product name and the endpoint's base URL.
 */
package app.appinfo;

import app.config2.ApiEndpoint;

import app.referral2.ShareAppData;

import app.resources3.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

public final class BuildShareLinkMapper extends Lambda implements Function1 {
    final ApiEndpoint appLink;

    public BuildShareLinkMapper(ApiEndpoint apiEndpoint) {
        super(1);
        this.appLink = apiEndpoint;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ReferralsLoadState.Ready ready = (ReferralsLoadState.Ready) obj;
        TextRef ofResource = TextRef.CREATOR.ofResource(ResourceIds.shareAppTitle, new Object[0]);
        Integer num = ResourceIds.shareAppText;
        // Index 0 holds the product name and index 1 the base URL, and the text resource receives
        // them in that order.
        Object[] objArr = new Object[2];
        objArr[0] = ready.getProductName();
        objArr[1] = this.appLink.getBaseUrl();
        return new ShareAppData(ofResource, TextRef.CREATOR.ofResource(num, objArr));
    }
}
