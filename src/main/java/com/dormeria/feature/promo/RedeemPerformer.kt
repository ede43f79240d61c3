/*
 * Sends each Redeem action's code with the fixed promo type to the redeemer and maps the result to
 * a Redeem change; flatMapSingle lets several redeems run at once.
 */
package com.dormeria.feature.promo

import com.dormeria.api.models.ApiPromoCodeType
import com.dormeria.textref.TextRef

import io.reactivex.Observable

internal fun RedeemPerformer(
    promoType: ApiPromoCodeType,
    redeemer: PromoCodeRedeemer
): (Observable<Action.Redeem>) -> Observable<Change> = { perform ->
    perform.flatMapSingle { action ->
        redeemer.redeem(action.code, promoType).map {
            when (it) {
                PromoCodeRedeemer.RedeemResult.Error.ConnectivityError ->
                    Change.Redeem.Failure(TextRef.stringRes(R.string.common_no_connection))
                is PromoCodeRedeemer.RedeemResult.Success -> Change.Redeem.Success(it.redeemedPromoCode)
                is PromoCodeRedeemer.RedeemResult.Error.UnknownError -> Change.Redeem.Failure(it.message)
            }
        }
    }
}
