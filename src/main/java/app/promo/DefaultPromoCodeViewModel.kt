/*
 * Drives the promo code screen: it holds a RedeemState flow, loads the redeemed codes when it is
 * created, and redeems an entered code. A failed redemption lands in the state's error field. A
 * successful one emits into a shared result flow and then reloads the codes. That shared flow
 * feeds two outputs: a dismiss signal for successes only, and a message queue that pairs text with
 * a success flag. A failed load is reported through the message queue, not through the state.
 */
package app.promo

import androidx.lifecycle.viewModelScope
import app.resources3.ResourceIds
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import event.ValueFetcher
import event.asEventQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import promotions.PromoType
import text2.TextRef

class DefaultPromoCodeViewModel(
    private val promoType: PromoType,
    private val promoCodeRedeemAction: PromoCodeRedeemer,
    private val promoCodeLoadAction: RedeemedPromoRepository
) : PromoViewModel() {

    private val mutableState = createLoggingStateFlow(RedeemState(), viewModelScope, "PromoCode")
    override fun getState(): StateFlow<RedeemState> = mutableState

    /**
     * This flow has no replay and no buffer. An emission with no active collector is dropped, and
     * emit suspends until every current collector has taken the value.
     */
    private val resultEvents = MutableSharedFlow<PromoResult>()
    /**
     * Emits Unit once for each successful redemption. Error results never reach this flow.
     */
    private val dismissFlow = resultEvents.filterIsInstance<PromoResult.Success>().map { }
    // Pairs the message to show with whether it reports a successful redemption
    private val messageFlow = resultEvents.map { promoResult ->
        val message =
            when (promoResult) {
                is PromoResult.Error -> promoResult.message
                is PromoResult.Success -> TextRef.fromResource(ResourceIds.promoCodeRedeemedMessage)
            }
        // A Success result becomes (redeemed message, true), and Error(m) becomes (m, false).
        message to (promoResult is PromoResult.Success)
    }.asEventQueue(viewModelScope)

    override fun getResults(): Flow<ValueFetcher<Pair<TextRef, Boolean>>> = messageFlow

    override fun getEvents(): Flow<Unit> = dismissFlow

    /**
     * Only the error is reset, so loading and the button text keep whatever values the last
     * operation set.
     */
    override fun clearError() {
        mutableState.value = mutableState.value.copy(error = null)
    }

    init {
        loadPromoCodes()
    }

    private fun loadPromoCodes() {
        // The loading flag is raised and any stale error cleared before the coroutine starts, so
        // the state shows loading while the fetch runs.
        mutableState.value = mutableState.value.copy(loading = true, error = null)
        viewModelScope.launch {
            when(val changes = promoCodeLoadAction.fetchRedeemedCodes()) {
                is Result.Success -> mutableState.value = mutableState.value.copy(loading = false,
                    redeemButtonText = TextRef.fromResource(ResourceIds.redeemButtonLabel),
                    redeemedCodes = changes.data.toSet())
                is Result.Failure -> {
                    // On a failed load the error field stays null and the message goes to the
                    // event queue instead.
                    mutableState.value = mutableState.value.copy(loading = false,
                        redeemButtonText = TextRef.fromResource(ResourceIds.redeemButtonLabel),
                        error = null)
                    resultEvents.emit(PromoResult.Error(changes.error.value))
                }
            }
        }
    }

    override fun onCodeChanged(promoCodeText: String) {
        // Each call starts a redemption with the given text. The button shows the redeeming label
        // until the result restores the normal label.
        mutableState.value = mutableState.value.copy(loading = true, error = null, redeemButtonText = TextRef.fromResource(ResourceIds.redeemingLabel))
        viewModelScope.launch {
            when (val result = promoCodeRedeemAction.redeem(promoCodeText, promoType)) {
                is Result.Failure -> mutableState.value =
                    mutableState.value.copy(loading = false, error = result.error.value, redeemButtonText = TextRef.fromResource(ResourceIds.redeemButtonLabel))
                is Result.Success -> {
                    // Success is emitted before the reload. Because loadPromoCodes sets loading to
                    // true again, the state stays in loading until the fetch finishes.
                    resultEvents.emit(PromoResult.Success.instance)
                    loadPromoCodes()
                }
            }
        }
    }
}
