/*
 * Renders a discount picker driven by DiscountViewModel. The public composable hides the picker
 * while loading and shows each error from the errors flow as a snackbar. The private ready-state
 * composable draws a header, a scrollable list of selectable cards and a bottom button. Card and
 * button taps are logged as analytics events and then sent to the view model, which supplies the
 * discounts, the current selection and the button title back through flows.
 */
package personal.discounts

import analytics.logEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.BuyCtaTap
import app.analytics.events.MenuPassesSelectedTapEvent
import app.compose.list.multiLineCard
import app.resources3.ResourceIds
import composables.RoundedFilledButton
import event.ValueFetcher
import event.collectConsumable
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import textref.compose.resolve

@Composable
fun WelsaVikContent(
    scaffoldState: ScaffoldState,
    viewModel: DiscountViewModel,
    errors: Flow<ValueFetcher<TextRef>>,
) {
    val context = LocalContext.current
    // Starting at true keeps the ready content hidden until the flow first emits false.
    val isLoading by viewModel.isLoading.collectAsState(initial = true)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!isLoading) {
            WelsaVikReadyStateContent(viewModel)
        }
    }

    // Each error stays in a snackbar until the user dismisses it.
    LaunchedEffect(Unit) {
        errors.collectConsumable {
            scaffoldState.snackbarHostState.showSnackbar(
                it.resolve(context),
                context.getString(ResourceIds.snackbarActionLabel),
                SnackbarDuration.Indefinite
            )
        }
    }
}

@Composable
private fun ColumnScope.WelsaVikReadyStateContent(viewModel: DiscountViewModel) {
    val discounts by viewModel.discounts.collectAsState(initial = emptyList())
    val selectedDiscount by viewModel.selectedDiscount.collectAsState(initial = Optional.empty())
    val titleText by viewModel.titleText.collectAsState(initial = TextRef.EMPTY)

    Text(
        stringResource(ResourceIds.welsaVikHeader),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.h6
    )
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        discounts.forEach { discount ->
            val selected = selectedDiscount.orElse(null) == discount
            multiLineCard(
                title = discount.title,
                isSelected = selected,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                description = discount.subtitle.resolve(),
                selectedText = if (selected) {
                    // Only the selected card gets this text, formatted with the title and resolved
                    // subtitle joined by a space, for example "Gold Monthly".
                    stringResource(ResourceIds.welsaVikSelected, "${discount.title} ${discount.subtitle.resolve()}")
                } else {
                    null
                },
                onClickListener = {
                    logEvent(MenuPassesSelectedTapEvent)
                    viewModel.selectDiscount(discount)
                }
            )
        }
    }

    // The label comes from titleText, which is an empty TextRef until the view model first emits.
    RoundedFilledButton(
        titleText.resolve(),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        logEvent(BuyCtaTap)
        viewModel.cancel()
    }
}
