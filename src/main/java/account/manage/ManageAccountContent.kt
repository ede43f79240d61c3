/*
 * Renders the account management screen from a RegistrationViewState and reports user actions to
 * the caller as ManageAccountEvent values through onViewClicked. ManageAccountContent shows the
 * body only once loading has finished. It also collects an error flow into snackbars that stay
 * until dismissed. The ready body is one scrolling column: the account rows, then an optional
 * concession section, an optional permissions row, and a delete button whose confirmation dialog
 * is controlled by local remembered state. A private ListItem wrapper decides where the button
 * role goes, then hands the row to the imported list component.
 */
package account.manage

import analytics.AnalyticsEvents
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.analytics.events.DeleteDeleteCtaTap
import app.analytics.events.MenuAccountDeleteCancelCtaTap
import androidx.compose.ui.res.stringResource
import app.compose.list.ListCaption
import app.compose.list.ListItem
import app.resourceids.DimenIds
import app.resources3.ResourceIds
import app.ride.concession.ConcessionState
import app.strings.Strings
import app.ui.util.BidiUtils
import composables.TextButton
import composables.TextButtonInDialog
import event.ValueFetcher
import event.collectConsumable
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import textref.compose.resolve
import textref.compose.resolveOrNull

@Composable
fun ManageAccountContent(
	state: RegistrationViewState,
	scaffoldState: ScaffoldState,
	onViewClicked: (ManageAccountEvent) -> Unit,
	errors: Flow<ValueFetcher<TextRef>>
) {
	Column(modifier = Modifier.fillMaxSize()) {
		// While loading is true the column stays empty, so the screen is blank rather than showing
		// partly filled values.
		if  (!state.loading) {
			ManageAccountReadyStateContent(state, onViewClicked)
		}
	}

	val context = LocalContext.current

	// A Unit key starts this effect once when the composable enters composition, and recomposition
	// does not restart it, so a different errors flow passed in later is not collected.
	LaunchedEffect(key1 = Unit) {
		// Inside the collector, showSnackbar suspends until the snackbar is dismissed or its OK
		// action is tapped, because Indefinite duration never times out.
		errors.collectConsumable { error ->
			scaffoldState.snackbarHostState.showSnackbar(
				error.resolve(context),
				context.getString(Strings.commonOk),
				duration = SnackbarDuration.Indefinite
			)
		}
	}
}

@Composable
private fun ManageAccountReadyStateContent(
	state: RegistrationViewState,
	onViewClicked: (ManageAccountEvent) -> Unit
) {
	val scrollState = rememberScrollState()

	Column(
		Modifier
			.fillMaxHeight()
			.verticalScroll(scrollState)
			.padding(top = 8.dp)
	) {
		ListCaption(stringResource(Strings.accountInfo))
		// The customer id becomes the subtitle. If resolveOrNull yields null, the row has no
		// subtitle and the wrapper below puts the button role on the name text instead.
		ListItem(
				icon = DimenIds.marginSmall,
				text = state.fullName,
				modifier = Modifier.clickable(
						onClickLabel = stringResource(Strings.editName),
						role = Role.Button,
						onClick = { onViewClicked(ManageAccountEvent.OnNamePressed) }
				),
				subtitle = state.customerId.resolveOrNull()
		)
		ListItem(
				icon = ResourceIds.phoneIcon,
				modifier = Modifier.clickable(
						onClickLabel = stringResource(Strings.editPhoneNumber),
						role = Role.Button,
						onClick = { onViewClicked(ManageAccountEvent.OnPhoneNumberPressed) }
				),
				text = BidiUtils.wrapLtr(state.phoneNumber)
		)
		// The confirmation prompt is added as a subtitle only while showEmailConfirmationText is
		// true; otherwise the row shows the email alone.
		ListItem(
				icon = ResourceIds.emailIcon,
				modifier = Modifier.clickable(
						onClickLabel = stringResource(Strings.editEmail),
						role = Role.Button,
						onClick = { onViewClicked(ManageAccountEvent.OnEmailPressed) }
				),
				text = state.emailText.resolve(),
				subtitle = if (state.showEmailConfirmationText) stringResource(Strings.confirmEmailAddress) else null
		)

		// A null concessionaryFare leaves out the whole section, caption included. The when covers
		// both Applied and NotApplied, so every non-null state draws exactly one row.
		state.concessionaryFare?.let { concessionState ->
			ListCaption(stringResource(Strings.concessionFare))
			when (concessionState) {
				is ConcessionState.Applied ->
					ConcessionaryFareAppliedListItem(concessionState)
				is ConcessionState.NotApplied -> ConcessionaryFareNotAppliedListItem(concessionState, onViewClicked)
			}
		}

		if (state.showPermissionCenter) {
			ListCaption(stringResource(Strings.permissions))
			ListItem(
					icon = ResourceIds.privacyIcon,
					modifier = Modifier.clickable(
							role = Role.Button,
							onClick = {
								onViewClicked(ManageAccountEvent.OnUserPrivacyPressed)
							}
					),
					text = stringResource(Strings.permissionPageTitle)
			)
		}

		// The weighted spacer takes up any leftover height in the column, pushing the delete
		// button toward the bottom.
		Spacer(modifier = Modifier.weight(1f))

		// Because the flag is kept with remember rather than rememberSaveable, it survives
		// recomposition but not a configuration change, so an open dialog closes on rotation.
		var deleteDialog by remember { mutableStateOf(false) }
		if (deleteDialog) {
			DeleteConfirmationDialog(onViewClicked) { deleteDialog = false }
		}

		TextButton(
				text = stringResource(Strings.deleteAccount),
				modifier = Modifier
					.padding(bottom = 16.dp)
					.align(Alignment.CenterHorizontally),
				onClick = { deleteDialog = true }
		)
	}
}

@Composable
private fun ConcessionaryFareAppliedListItem(state: ConcessionState.Applied) {
	// The row is disabled only when the resolved subtitle contains a line break. For example, a
	// subtitle of "Valid\nRenew soon" gives enabled = false, while a null subtitle falls through
	// the elvis operator to true.
	ListItem(
			icon = DimenIds.marginLarge,
			text = state.title.resolve(),
			enabled = state.subtitle?.resolve()?.contains('\n')?.not() ?: true,
			subtitle = state.subtitle?.resolve()
	)
}


@Composable
private fun ConcessionaryFareNotAppliedListItem(
	state: ConcessionState.NotApplied,
	onViewClicked: (ManageAccountEvent) -> Unit
) {
	// The support email from the NotApplied state is passed with the event, so the handler
	// receives it without reading state again.
	ListItem(
			icon = DimenIds.marginLarge,
			text = stringResource(Strings.applyForConcessionFare),
			enabled = true,
			modifier = Modifier.clickable(
					role = Role.Button,
					onClick = {
						onViewClicked(ManageAccountEvent.OnConcessionaryFarePressed(state.supportEmail))
					}
			)
	)
}



@Composable
private fun DeleteConfirmationDialog(
	onViewClicked: (ManageAccountEvent) -> Unit,
	onDismiss: () -> Unit
) {
	val singletons = ManageAccountSingletons.instance
	// Tapping outside the dialog or pressing back calls onDismiss, which only clears the flag and
	// sends no event.
	AlertDialog(
			onDismissRequest = onDismiss,
			title = { ManageAccountSingletons.lambda1.invoke(androidx.compose.runtime.currentComposer, 0) },
			text = { ManageAccountSingletons.lambda2.invoke(androidx.compose.runtime.currentComposer, 0) },
			confirmButton = {
				TextButtonInDialog(
						text = stringResource(Strings.commonDelete),
						onClick = {
							AnalyticsEvents.logEvent(DeleteDeleteCtaTap)
							onViewClicked(ManageAccountEvent.OnDeleteUserPressed)
							onDismiss()
						}
				)
			},
			dismissButton = {
				TextButtonInDialog(
						text = stringResource(Strings.commonCancel),
						onClick = {
							AnalyticsEvents.logEvent(MenuAccountDeleteCancelCtaTap)
							onDismiss()
						}
				)
			}
	)
}


@Composable
private fun ListItem(
	icon: Int,
	text: String,
	modifier: Modifier = Modifier,
	subtitle: String? = null,
	enabled: Boolean = true
) {
	// The button role goes on the subtitle when there is one, otherwise on the headline.
	val headlineModifier =
		if (subtitle != null) {
			Modifier
		} else {
			Modifier.semantics { role = Role.Button }
		}
	// With a subtitle, the role goes on the subtitle Text. For example, a name row with a customer
	// id marks the id line as the button.
	val subTitleModifier =
		if (subtitle != null) {
			Modifier.semantics { role = Role.Button }
		} else {
			Modifier
		}
	// When there is no subtitle, supporting is null, so the component draws the headline only.
	ListItem(
			modifier = modifier,
			enabled = enabled,
			leading = icon,
			supporting = subtitle?.let {
				{
					Text(
							text = subtitle,
							modifier = subTitleModifier
					)
				}
			},
	) {
		Text(
				text = text,
				modifier = headlineModifier
		)
	}
}
