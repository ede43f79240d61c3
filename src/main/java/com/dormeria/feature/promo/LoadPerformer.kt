/*
 * Turns each Load action into a call to the redeemer's load and maps its result to a Load success
 * or failure change, with connectivity errors getting the no-connection text.
 */
package com.dormeria.feature.promo

import com.dormeria.textref.TextRef

import io.reactivex.Observable

internal fun LoadPerformer(redeemer: PromoCodeRedeemer): (Observable<Action.Load>) -> Observable<Change> = { perform ->
    perform.flatMapSingle {
        redeemer.load().map {
            when (it) {
                PromoCodeRedeemer.LoadingResult.Error.ConnectivityError ->
                    Change.Load.Failure(TextRef.stringRes(R.string.common_no_connection))
                is PromoCodeRedeemer.LoadingResult.Success -> Change.Load.Success(it.redeemedPromoCodes)
                is PromoCodeRedeemer.LoadingResult.Error.UnknownError -> Change.Load.Failure(it.message)
            }
        }
    }
}
