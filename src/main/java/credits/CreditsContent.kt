/*
 * Renders a credit purchase screen from a view model's Rx streams: a scrollable list of selectable
 * credit cards and, while a price text exists, a buy button at the bottom. Taps on a card or on
 * the button log an analytics event and are passed to the caller as ClickEvent values. Two
 * effects, each started once, collect the message and error flows and show every value as an
 * indefinite snackbar with an OK action. For messages, onCreditsChanged is called before the
 * snackbar appears.
 */
package credits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.logging.LogLevel
import app.logging.Logger
import resources.R
import app.analytics.events.BuyCreditBuyCtaTap
import app.analytics.events.BuyCreditSelectedTap
import analytics.AnalyticsEvents
import cards.multiLineCard
import composables.RoundedFilledButton
import event.collectConsumable
import java.util.Optional
import text2.TextRef
import textref.resolve
import kotlinx.coroutines.flow.Flow
import event.ValueFetcher
import androidx.compose.runtime.rxjava2.subscribeAsState

@Composable
fun CreditsContent(
    viewModel: CreditsViewModel,
    scaffoldState: ScaffoldState,
    messages: Flow<ValueFetcher<TextRef>>,
    errors: Flow<ValueFetcher<TextRef>>,
    onViewClicked: (ClickEvent) -> Unit,
    onCreditsChanged: () -> Unit,
) {
    val context = LocalContext.current
    // Until the Rx stream emits, the initial values apply: no cards, no button because the
    // Optional is empty, and a disabled button.
    val creditItems by viewModel.creditItems.subscribeAsState(emptyList())
    val priceText by viewModel.priceText.subscribeAsState(Optional.empty())
    val buttonEnabled by viewModel.buttonEnabled.subscribeAsState(false)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column scrolls, so a long list stays above the button instead of pushing
        // it off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            creditItems.forEach { item ->
                multiLineCard(
                    title = item.valueText.resolve(),
                    isSelected = item.isSelected,
                    modifier = Modifier.padding(vertical = 4.dp).clearAndSetSemantics {
                        // clearAndSetSemantics replaces the card's child semantics, so a screen
                        // reader announces one label that joins value and price. For a selected
                        // card, that joined text is wrapped in the selected-credit format string.
                        this.contentDescription = if (item.isSelected) {
                            context.getString(R.string.S_content_description_selected_credit, "${item.valueText.resolve(context)} ${item.youPayText.resolve(context)}")
                        } else {
                            "${item.valueText.resolve(context)} ${item.youPayText.resolve(context)}"
                        }
                    },
                    subtitle = item.youPayText.resolve(),
                    trailingText = stringResource(R.string.S_buy_credit_best_value),
                    onSelected = {
                        AnalyticsEvents.logEvent(BuyCreditSelectedTap)
                        onViewClicked(ClickEvent.OnCreditsItemPressed(item = item))
                    }
                )
            }
        }
        // The whole button area, spacer included, depends on the price text, so an empty Optional
        // hides the buy action entirely.
        if (priceText.isPresent) {
            // Pushes the buy button to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))
            // Keyed on onViewClicked, the same lambda instance is kept across recompositions and
            // rebuilt only when the caller passes a new callback.
            val onClick = remember(onViewClicked) {
                {
                    AnalyticsEvents.logEvent(BuyCreditBuyCtaTap)
                    onViewClicked(ClickEvent.OnSubmitPressed)
                }
            }
            RoundedFilledButton(
                text = priceText.get().resolve(),
                modifier = Modifier.padding(bottom = 16.dp).align(Alignment.CenterHorizontally),
                enabled = buttonEnabled,
                onClick = onClick
            )
        }
    }
    // With the Unit key this collector starts once and survives recomposition, so a different
    // messages flow passed later is not picked up.
    LaunchedEffect(Unit) {
        messages.collectConsumable {
            // Notify before the indefinite snackbar suspends until dismissed
            onCreditsChanged()
            scaffoldState.snackbarHostState.showSnackbar(
                message = it.resolve(context),
                actionLabel = context.getString(R.string.snackbar_ok),
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
    // This runs in a separate effect, so errors are collected alongside messages. Both flows share
    // one SnackbarHostState, which shows a single snackbar at a time and makes later calls wait.
    LaunchedEffect(Unit) {
        errors.collectConsumable {
            // The check skips building the log string when debug logging is off.
            if (Logger.isLoggable(LogLevel.DEBUG)) {
                Logger.debug(this@LaunchedEffect, "CreditsKnot: $it")
            }
            scaffoldState.snackbarHostState.showSnackbar(
                message = it.resolve(context),
                actionLabel = context.getString(R.string.snackbar_ok),
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}
