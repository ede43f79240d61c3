/*
 * Renders a phone-number edit screen: a text field held in local state, an error caption driven by
 * PhoneVerificationState, and Cancel and Update buttons that report UiEvents through onClick. The
 * field is editable only while the state is not verified. Update is enabled by
 * state.shouldUpdatePhoneNumber on the typed text. Errors from the flow are shown as indefinite
 * snackbars. Focus is requested only after the field has been laid out, through a flag set by
 * onGloballyPositioned.
 */
package app.editphonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import composables.LabeledOutlinedTextField
import composables.TextButton
import event.collectConsumable
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import app.resources3.ResourceIds
import text2.TextRef

@Composable
fun EditPhoneNumberContent(
	state: PhoneVerificationState,
	scaffoldState: ScaffoldState,
	errors: Flow<ValueFetcher<TextRef>>,
	onClick: (UiEvent) -> Unit,
) {
	// Remembered so that the focusRequester modifier and the later requestFocus call use the same
	// instance across recompositions.
	val focusRequester = remember { FocusRequester() }
	val keyboardController = LocalSoftwareKeyboardController.current
	// Keyed on Unit, so it runs once on first composition; a null controller simply skips hiding.
	LaunchedEffect(Unit) { keyboardController?.hide() }
	// The typed number lives only here and starts empty; it is not seeded from state.
	var phoneNumber by remember { mutableStateOf("") }
	// Serves as the key of the focus effect below, which runs again when this flips from false to
	// true.
	var requestFocus by remember { mutableStateOf(false) }

	Column(modifier = Modifier.fillMaxSize()) {
		LabeledOutlinedTextField(
			value = phoneNumber,
			labelRef = TextRef.fromResource(ResourceIds.phoneNumberLabel),
			onValueChange = { phoneNumber = it },
			modifier = Modifier
				.fillMaxWidth()
				.onGloballyPositioned { requestFocus = true }
				.focusRequester(focusRequester)
				.padding(16.dp),
			hintRef = TextRef.fromString(state.phoneNumberHintOrEmpty),
			imeAction = ImeAction.Done,
			keyboardType = KeyboardType.Phone,
			enabled = state.isNotVerified,
			isError = state.hasInvalidPhoneNumber,
		)
		// Pairs with isError on the field, so the red outline and the caption appear together.
		if (state.hasInvalidPhoneNumber) {
			Text(
				text = stringResource(id = ResourceIds.invalidPhoneNumber),
				modifier = Modifier.padding(start = 32.dp),
				color = MaterialTheme.colors.error,
				style = MaterialTheme.typography.caption,
			)
		}
		// Takes all remaining height, pushing the button row to the bottom of the column.
		Spacer(modifier = Modifier.weight(1f))
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = 32.dp,
					top = 16.dp,
					end = 32.dp,
					bottom = 16.dp,
				),
			horizontalArrangement = Arrangement.End,
			verticalAlignment = Alignment.Bottom,
		) {
			TextButton(
				text = stringResource(id = ResourceIds.cancel),
				onClick = { onClick(UiEvent.OnCancelPressed.INSTANCE) },
			)
			Spacer(modifier = Modifier.width(32.dp))
			TextButton(
				text = stringResource(id = ResourceIds.update),
				enabled = state.shouldUpdatePhoneNumber(phoneNumber),
				onClick = { onClick(UiEvent.OnUpdatePressed(phoneNumber)) },
			)
		}
	}
	val context = LocalContext.current
	// Keyed on Unit, so collection starts once and does not restart if a different errors flow is
	// passed later.
	LaunchedEffect(Unit) {
		// showSnackbar suspends until the snackbar is dismissed or its action is pressed.
		errors.collectConsumable { error ->
			scaffoldState.snackbarHostState.showSnackbar(
				error.resolve(context),
				context.getString(ResourceIds.snackbarAction),
				SnackbarDuration.Indefinite,
			)
		}
	}
	// Focus the text field once it has been laid out.
	LaunchedEffect(requestFocus) {
		if (requestFocus) {
			focusRequester.requestFocus()
		}
	}
}
