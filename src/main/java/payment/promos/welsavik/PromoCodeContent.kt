package payment.promos.welsavik

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.promo.RedeemState
import app.promo.RedeemedPromoCode
import event.ValueFetcher
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import text2.TextRef

// The names WelsaVikPromoFragment and WelsaVikPromoContent call the promo code screen's pieces by.

/** The promo code screen's body under the name the fragment calls: [WelsaVikPromoContent]. */
@Composable
fun PromoCodeContent(
  initialPromoCode: String?,
  state: RedeemState,
  scaffoldState: ScaffoldState,
  messages: Flow<ValueFetcher<Pair<TextRef, Boolean>>>,
  onClick: (PromoEvent) -> Unit
) = WelsaVikPromoContent(initialPromoCode, state, scaffoldState, messages, onClick)

/** The list of the user's redeemed codes: [PromoCodesListContentKt.PromoCodesListContent]. */
@Composable
internal fun PromoItemList(promos: ImmutableList<RedeemedPromoCode>, modifier: Modifier = Modifier) =
  PromoCodesListContentKt.PromoCodesListContent(promos, modifier, currentComposer, 0, 0)

/** The redeemed codes the screen lists. */
internal val RedeemState.items: Set<RedeemedPromoCode>
  get() = redeemedCodes
