/*
 * Turns a Ready referrals state into ReferralData when its refer part is HasInvites, and returns
 * null for any other refer value. The share text is built from the invite code, the product name
 * and the endpoint's base URL, in that order.
 */
package app.appinfo;

import app.config2.ApiEndpoint;

import app.referral2.ReferralData;

import app.resources3.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

public final class BuildReferralDataMapper extends Lambda implements Function1 {
    /**
     * Endpoint whose base URL becomes the last argument of the share text.
     */
    final ApiEndpoint appLink;

    public BuildReferralDataMapper(ApiEndpoint apiEndpoint) {
        super(1);
        this.appLink = apiEndpoint;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // Any other ReferralsLoadState would throw ClassCastException here; the view model only
        // feeds this mapper states already filtered with ofType(Ready).
        ReferralsLoadState.Ready ready = (ReferralsLoadState.Ready) obj;
        if (ready.getRefer() instanceof InviteState.HasInvites) {
            String code = ((InviteState.HasInvites) ready.getRefer()).getCode();
            TextRef shareText = TextRef.CREATOR.ofResource(ResourceIds.shareCodeText, code, ready.getProductName(), this.appLink.getBaseUrl());
            return new ReferralData(((InviteState.HasInvites) ready.getRefer()).getDescription(), ((InviteState.HasInvites) ready.getRefer()).getInvitesLeft(), code, shareText);
        }
        return null;
    }
}
