/*
 * Draws a ticket checkout screen with Compose. It shows a list of tickets, and when one is
 * selected it also shows that ticket's purchase and redemption options and a payment-and-buy
 * footer. The screen changes no state itself: every tap becomes a CheckoutEvent passed to one
 * callback, and the new selection comes back in through the state. Error texts arrive on a
 * separate flow and are shown as indefinite snackbars on the supplied scaffold.
 */
package calrivik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.transport.tickets.ticketListItem
import app.transport.tickets.TicketListItemStyle
import app.resources3.ResourceIds
import app.resources2.DrawableIds
import composables.RoundedFilledButton
import event.ConsumableEvent
import event.collectConsumable
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import textref.compose.resolve
import theme.AppTheme

@JvmName("calriVikContent")
@Composable
fun CalriVikContent(
    state: CalriVikState,
    scaffoldState: ScaffoldState,
    onClick: (CheckoutEvent) -> Unit,
    errors: Flow<ConsumableEvent<TextRef>>,
) {

    // The context is read during composition because the error collector below runs in a
    // coroutine, where composition locals cannot be read. The collector needs it to resolve text
    // and load strings.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // Only Ready draws anything. Init leaves the column empty, so just the background colour
        // shows.
        when (state) {
            is CalriVikState.Ready -> CalriVikReadyContent(state = state, onAction = onClick)
            is CalriVikState.Init -> Unit
        }
    }

    // Keyed on Unit, so collection starts once when this enters composition and is cancelled when
    // it leaves. A different errors flow or scaffoldState passed on a later recomposition is not
    // picked up.
    LaunchedEffect(key1 = Unit) {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped. With
        // Indefinite duration it never times out, and the returned result is ignored.
        errors.collectConsumable { error ->
            scaffoldState.snackbarHostState.showSnackbar(
                message = error.resolve(context),
                actionLabel = context.getString(ResourceIds.error_snackbar_action),
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}

/**
 * Stacks two areas in the enclosing column: the ticket list and the detail area of the selected
 * ticket. The detail area is shown only while state.selectedTicketingProductSlug is non-null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ColumnScope.CalriVikReadyContent(
    state: CalriVikState.Ready,
    onAction: (CheckoutEvent) -> Unit,
) {
    val hasSelection = state.selectedTicketingProductSlug != null
    // Collapsed tickets still occupy slots in the LazyColumn, so 16dp spacing between them would
    // leave visible gaps while a ticket is selected. The spacing therefore drops to 0dp then. For
    // example, with three tickets and one selected, the two hidden slots add no height.
    val space = if (state.selectedTicketingProductSlug == null) 16.dp else 0.dp
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(space),
    ) {
        // With no selection every ticket is visible. With a selection, only the ticket whose slug
        // matches stays visible and the others animate out.
        items(state.tickets) { ticket ->
            // Resolves to the AnimatedVisibility of the enclosing ColumnScope
            AnimatedVisibility(
                visible = !hasSelection || state.selectedTicketingProductSlug == ticket.slug
            ) {
                // A tap only emits OnTicketingProductClicked with the ticket's slug. The list
                // changes only after the caller feeds back a state with that slug selected.
                ticketListItem(
                    ticket.title,
                    ticket.description,
                    null,
                    ticket.label,
                    Modifier.animateItemPlacement(),
                    false,
                    highlighted = false,
                    style = TicketListItemStyle.Default,
                    onClick = { onAction(CheckoutEvent.OnTicketingProductClicked(ticket.slug)) },
                )
            }
        }
    }

    AnimatedVisibility(visible = state.selectedTicketingProductSlug != null) {
        // The selected slug may match no ticket in state.tickets. In that case the visible area
        // draws nothing.
        val ticket = state.tickets.firstOrNull { it.slug == state.selectedTicketingProductSlug }
        if (ticket != null) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // The divider is the first item, so it separates the options from the ticket list
                // above.
                item { Divider() }
                // Each purchase option maps its three callbacks to CheckoutEvents tagged PURCHASE,
                // keyed by option.key. The date and time events carry the option's current
                // selectedDate() and selectedTime(), read when the tap happens rather than when it
                // was composed.
                items(ticket.purchaseOptions) { option ->
                    TicketingOption(
                        option = option,
                        onValueChanged = { newValue ->
                            onAction(
                                CheckoutEvent.OnOptionChanged(option.key, newValue, Option.OptionType.PURCHASE)
                            )
                        },
                        onAction = {
                            onAction(
                                CheckoutEvent.OnDateClicked(
                                    option.key,
                                    option.selectedDate(),
                                    option.name,
                                    Option.OptionType.PURCHASE
                                )
                            )
                        },
                        onDetails = {
                            onAction(
                                CheckoutEvent.OnTimeClicked(
                                    option.key,
                                    option.selectedTime(),
                                    option.name,
                                    Option.OptionType.PURCHASE
                                )
                            )
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // This mirrors the purchase block but tags events REDEMPTION, so a handler given
                // the same key can tell which option list it came from.
                items(ticket.redemptionOptions) { option ->
                    TicketingOption(
                        option = option,
                        onValueChanged = { newValue ->
                            onAction(
                                CheckoutEvent.OnOptionChanged(option.key, newValue, Option.OptionType.REDEMPTION)
                            )
                        },
                        onAction = {
                            onAction(
                                CheckoutEvent.OnDateClicked(
                                    option.key,
                                    option.selectedDate(),
                                    option.name,
                                    Option.OptionType.REDEMPTION
                                )
                            )
                        },
                        onDetails = {
                            onAction(
                                CheckoutEvent.OnTimeClicked(
                                    option.key,
                                    option.selectedTime(),
                                    option.name,
                                    Option.OptionType.REDEMPTION
                                )
                            )
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // Buy is enabled only when ticket.isValid returns true for the current loading
                    // flag. The payment-method tap sends the whole state.paymentMethods list with
                    // its event.
                    PaymentMethodAndBuy(
                        title = ticket.title,
                        label = ticket.label,
                        paymentOption = state.paymentSelection,
                        isBuyEnabled = ticket.isValid(state.isLoading),
                        onBuy = { onAction(CheckoutEvent.OnBuyNowClicked(ticket.slug)) },
                        onDetails = { onAction(CheckoutEvent.OnSelectPaymentMethodClicked(state.paymentMethods)) }
                    )
                }
            }
        }
    }
}

/**
 * Footer with an optional payment-method line, the ticket title on one centred line, and the buy
 * button.
 */
@JvmName("paymentMethodAndBuy")
@Composable
internal fun PaymentMethodAndBuy(
    title: String,
    label: TextRef?,
    paymentOption: PaymentOption,
    isBuyEnabled: Boolean,
    onBuy: () -> Unit,
    onDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The payment line exists only when a label is given. A null label leaves just the title
        // and the button.
        if (label != null) {
            Row(
                modifier = if (paymentOption is PaymentOption.PaymentOptionOne) {
                    modifier
                } else {
                    modifier.clickable { onDetails() }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The shown text comes from paymentOption.format(label), so each payment option
                // decides how the label reads. maxLines = 1 keeps it to a single line.
                Text(
                    paymentOption.format(label).resolve(),
                    color = AppTheme.colors.text,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1,
                )
                // The trailing icon appears only for PaymentOptionMore. Any other subtype that is
                // not PaymentOptionOne would get a clickable row without the icon.
                if (paymentOption is PaymentOption.PaymentOptionMore) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(DrawableIds.payment_option_icon),
                        contentDescription = null,
                        tint = AppTheme.colors.text,
                    )
                }
            }
        }
        Text(
            title,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.h6,
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // The button calls onBuy only while isBuyEnabled is true.
        RoundedFilledButton(
            text = stringResource(ResourceIds.buy_button),
            onClick = onBuy,
            enabled = isBuyEnabled,
        )
    }
}

/**
 * Picks the input composable from the option's subtype. Value-type options report through
 * onValueChanged with an untyped Any. DateOption uses only onAction, and DateTimeOption uses
 * onAction for the date and onDetails for the time. A null option or any other subtype draws
 * nothing.
 */
@Composable
private fun TicketingOption(
    option: Option?,
    onValueChanged: (Any) -> Unit,
    onAction: () -> Unit,
    onDetails: () -> Unit,
) {
    when (option) {
        is Option.BooleanOption -> booleanOption(option, onValueChanged)
        is Option.DropdownOption -> dropdownOption(option, onValueChanged)
        is Option.IntegerOption -> integerOption(option, onValueChanged)
        is Option.NumberOption -> numberOption(option, onValueChanged)
        is Option.StringOption -> stringOption(option, onValueChanged)
        is Option.DateOption -> dateOption(option, onAction)
        is Option.DateTimeOption -> dateTimeOption(option, onAction, onDetails)
        else -> { /* no-op */ }
    }
}
