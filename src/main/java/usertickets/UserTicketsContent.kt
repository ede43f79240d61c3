/*
 * Renders the user's ticket screen: a top bar with add and back actions, the active and past
 * voucher lists once the state is ready, and a modal bottom sheet that shows the selected
 * voucher's ticket. Taps go out through onClick as TicketingAction values and pull-to-refresh goes
 * through onEvent, so the caller owns every state change. The sheet follows the state: a selected
 * voucher opens it, and no selection hides it. A sheet closed by the user reports a deselection
 * back, which keeps the sheet and the selection in step. Errors from the flow appear as indefinite
 * snackbars.
 */
package usertickets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources3.ResourceIds
import app.vouchers.VoucherListState
import app.vouchers.VoucherListState.LoadingState
import app.vouchers.VoucherListState.ReadyState
import composables.TopBar
import event.ValueFetcher
import event.collectConsumable
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import usertickets.ui.userTicketBottomSheet
import usertickets.ui.userTicketsReadyState

@Composable
fun UserTicketsContent(
    state: VoucherListState,
    scaffoldState: ScaffoldState,
    errors: Flow<ValueFetcher<TextRef>>,
    onClick: (TicketingAction) -> Unit,
    onEvent: (RefreshEvent) -> Unit
) {
    // Starts hidden and skips the half-expanded stop, so the sheet is either fully open or closed.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val context = LocalContext.current

    ModalBottomSheetLayout(
        sheetContent = {
            if (state != LoadingState.INSTANCE) {
                if (state is ReadyState) {
                    // The sheet only has content when a ready state holds a selected voucher with
                    // a non-null ticketUrl; otherwise it is empty.
                    state.selectedVoucher?.ticketUrl?.let {
                       usertickets.ui.userTicketBottomSheet(it)
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        Column(Modifier.fillMaxSize()) {
            // isLoading is true for any LoadingState, not only its INSTANCE.
            TopBar(
                title = stringResource(ResourceIds.userTicketsTitle),
                isLoading = state is LoadingState,
                actions = {
                    IconButton(onClick = {
                        onClick(TicketingAction.BuyTicketingProduct.INSTANCE)
                    }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                },
                onBackClick = {
                    onClick(TicketingAction.OnBackPressed.INSTANCE)
                },
            )
            if (state != LoadingState.INSTANCE) {
                if (state is ReadyState) {
                    // Voucher taps become TicketingVoucherSelected and pulls become
                    // OnRefreshPulled, so this list never changes state itself.
                    usertickets.ui.userTicketsReadyState(
                        state.activeVouchers.toImmutableList(),
                        state.pastVouchers.toImmutableList(),
                        state.isRefreshing,
                        { onClick(TicketingAction.TicketingVoucherSelected(it)) },
                        { onEvent(RefreshEvent.OnRefreshPulled.INSTANCE) }
                    )
                }
            }
        }
    }
    // Keyed on Unit, so collection starts once and lasts as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        errors.collectConsumable { err ->
            val text = err.resolve(context)
            val actionText = context.getString(ResourceIds.errorSnackbarAction)
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // with Indefinite duration this call does not return until the user clears it.
            scaffoldState.snackbarHostState.showSnackbar(
                message = text,
                actionLabel = actionText,
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
    // Restarts on each new state. For example, a ready state with a selection and a hidden sheet
    // calls show(), while a ready state without a selection and a visible sheet calls hide(); any
    // other combination leaves the sheet alone.
    LaunchedEffect(state) {
        when {
            isVoucherSheetOpen(state, sheetState) -> sheetState.show()
            isEmptySheetOpen(state, sheetState) -> sheetState.hide()
        }
    }
    // Closing the sheet deselects the voucher.
    LaunchedEffect(sheetState.isVisible) {
        // This also runs on first composition, when the sheet starts hidden, so a ready state at
        // that point sends a deselection.
        if (!sheetState.isVisible && state is ReadyState) {
            onClick(TicketingAction.OnTicketingVoucherDeselected.INSTANCE)
        }
    }
}

/**
 * True when a ready state has no selection but the sheet is still showing, which is the case that
 * hides it.
 */
private fun isEmptySheetOpen(
    state: VoucherListState,
    sheetState: ModalBottomSheetState
) = state is ReadyState && state.selectedVoucher == null && sheetState.isVisible

/**
 * True when a ready state has a selection but the sheet is not yet visible, which is the case that
 * opens it.
 */
private fun isVoucherSheetOpen(
    state: VoucherListState,
    sheetState: ModalBottomSheetState
) = state is ReadyState && state.selectedVoucher != null && !sheetState.isVisible
