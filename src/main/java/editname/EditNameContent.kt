/*
 * Draws the name-editing form from EditNameState and sends every text edit and button click to
 * onClick as an EditNameEvent. The two fields can only be edited in Ready, and Save is enabled
 * only when Ready reports hasChanges. Errors collected from the flow are shown one after another
 * as snackbars that stay until dismissed.
 */
package editname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.unit.dp
import composables.LabeledOutlinedTextField
import composables.TextButton
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import app.resources.R
import text2.TextRef
import event.collectConsumable

@Composable
fun EditNameContent(
  state: EditNameState,
  scaffoldState: ScaffoldState,
  errors: Flow<ValueFetcher<TextRef>>,
  onClick: (EditNameAction) -> Unit,
) {
  val isReady = state is EditNameState.Ready
  val context = LocalContext.current
  // Keying remember on onClick keeps the same listener instance across recompositions until
  // onClick changes, so the fields get a stable callback.
  val firstNameListener = remember(onClick) {
    { value: String ->
      onClick(EditNameEvent.NameChanged(value))
    }
  }
  val lastNameListener = remember(onClick) {
    { value: String ->
      onClick(EditNameEvent.LastNameChanged(value))
    }
  }
  val cancelClickListener = remember(onClick) { { onClick(EditNameEvent.Cancel) } }
  val saveClickListener = remember(onClick) { { onClick(EditNameEvent.Save) } }

  Column(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
  ) {

    // Loading shows an empty field. Saving still shows the names being saved, but the field is
    // disabled because isReady is false.
    LabeledOutlinedTextField(
      text = when (state) {
        is EditNameState.Loading -> ""
        is EditNameState.Ready -> state.firstName
        is EditNameState.Saving -> state.firstName
      },
      label = TextRef.of(R.string.first_name),
      onValueChange = firstNameListener,
      modifier = Modifier.fillMaxWidth(),
      capitalization = KeyboardCapitalization.Words,
      enabled = isReady
    )

    Spacer(Modifier.height(24.dp))

    LabeledOutlinedTextField(
      text = when (state) {
        is EditNameState.Loading -> ""
        is EditNameState.Ready -> state.lastName
        is EditNameState.Saving -> state.lastName
      },
      label = TextRef.of(R.string.last_name),
      onValueChange = lastNameListener,
      modifier = Modifier.fillMaxWidth(),
      capitalization = KeyboardCapitalization.None,
      enabled = isReady
    )

    // Inside the Column, weight(1f) takes all leftover height, which pushes the button row to the
    // bottom.
    Spacer(Modifier.weight(1f))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
    ) {
      TextButton(
        text = stringResource(R.string.cancel),
        onClick = cancelClickListener,
      )

      Spacer(Modifier.width(32.dp))

      TextButton(
        text = stringResource(R.string.save),
        enabled = when (state) {
          is EditNameState.Ready -> state.hasChanges
          EditNameState.Loading, is EditNameState.Saving -> false
        },
        onClick = saveClickListener
      )

      Spacer(Modifier.width(8.dp))
    }
  }

  // Keyed on Unit, the collector starts once when the content enters composition and is not
  // relaunched on recomposition. Each showSnackbar call suspends until its indefinite snackbar is
  // dismissed, so messages appear one at a time.
  LaunchedEffect(Unit) {
    errors.collectConsumable { message ->
      scaffoldState.snackbarHostState.showSnackbar(
        message = message.resolve(context),
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Indefinite
      )
    }
  }

}
