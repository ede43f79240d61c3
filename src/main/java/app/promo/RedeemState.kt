package app.promo

import app.resources3.ResourceIds
import text2.TextRef

data class RedeemState(
    val redeemButtonText: TextRef = TextRef.fromResource(ResourceIds.redeemButtonLabel),
    val error: TextRef? = null,
    val loading: Boolean = false,
    val redeemedCodes: Set<RedeemedPromoCode> = emptySet()
) {
    /**
     * Overrides the data-class default so the printed label reads "State" instead of the class
     * name.
     */
    override fun toString(): String =
        "State(redeemButtonText=$redeemButtonText, error=$error, loading=$loading, redeemedCodes=$redeemedCodes)"

    /** What the top bar shows: its progress line while a code is being redeemed. */
    val topBarState: Boolean
        get() = loading
}
