/*
 * Renders a promo-code redemption screen with a code field, an optional error line, a redeem
 * button and a list of items. The typed code is kept in local state. Edits and the clear icon send
 * ClearError, while Done or the button send OnRedeemButtonClicked with the raw text. The error,
 * button label and items all come from the caller's RedeemState. Results arrive through the
 * messages flow, and each one is shown as a snackbar.
 */
package payment.promos.welsavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.dp
import composables.LabeledOutlinedTextField
import composables.RoundedFilledButton
import event.ValueFetcher
import event.collectConsumable
import app.resources3.ResourceIds
import text2.TextRef
import textref.compose.resolve
import app.promo.RedeemState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/**
 * The screen only reads state and reports user actions through onClick, so a redemption outcome
 * appears only when the caller supplies a new RedeemState or emits a message.
 */
@Composable
fun WelsaVikPromoContent(
  initialPromoCode: String?,
  state: RedeemState,
  scaffoldState: ScaffoldState,
  messages: Flow<ValueFetcher<Pair<TextRef, Boolean>>>,
  onClick: (PromoEvent) -> Unit
) {
  // The initial code is read only on first composition; later changes to initialPromoCode are
  // ignored.
  var inputText by remember { mutableStateOf(initialPromoCode.orEmpty()) }
  // These locals are captured during composition because the LaunchedEffect coroutine below cannot
  // read composition locals itself. The keyboard controller may be null, which is why it is hidden
  // with a safe call.
  val focusManager = LocalFocusManager.current
  val keyboardController = LocalSoftwareKeyboardController.current
  val context = LocalContext.current

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The visual transformation uppercases only what is displayed. If the user types "abc12", the
    // field shows "ABC12", but inputText and the redeemed code stay "abc12".
    LabeledOutlinedTextField(
      value = inputText,
      labelRef = TextRef.fromResource(ResourceIds.promoCodeLabel),
      onValueChange = {
        inputText = it
        onClick(PromoEvent.ClearError.INSTANCE)
      },
      inputModifier = Modifier
        .padding(
          start = 16.dp,
          top = 48.dp,
          end = 16.dp
        )
        .fillMaxWidth(),
      keyboardType = KeyboardType.Ascii,
      isError = state.error != null,
      visualTransformation = {
        TransformedText(
          AnnotatedString(it.text.uppercase(Locale.ROOT)),
          OffsetMapping.Identity
        )
      },
      trailingIconContent = {
        IconButton(onClick = {
          inputText = ""
          onClick(PromoEvent.ClearError.INSTANCE)
        }) {
          // The icon has no content description, so accessibility services get no label for the
          // clear button.
          Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
      },
      onDone = {
        if (inputText.isNotBlank()) {
          // Done uses the same isNotBlank rule as the button's enabled flag, so input of only
          // spaces submits from neither. The text is sent untrimmed, so " abc " is redeemed with
          // its spaces.
          onClick(PromoEvent.OnRedeemButtonClicked(inputText))
        }
      },
    )

    // Copied to a local so the null check smart-casts.
    val error = state.error
    // The same state.error drives the field's isError flag, so the red outline and this caption
    // appear and disappear together.
    if (error != null) {
      Text(
        text = error.resolve(),
        modifier = Modifier.padding(
          start = 32.dp,
          top = 4.dp
        ),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption
      )
    }

    RoundedFilledButton(
      text = state.redeemButtonText.resolve(),
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(top = 32.dp),
      enabled = inputText.isNotBlank(),
      onClick = { onClick(PromoEvent.OnRedeemButtonClicked(inputText)) }
    )

    // The items depend only on state, not on the typed code, so typing or clearing the field
    // leaves the list as the caller last set it.
    PromoItemList(
      state.items.toImmutableList(),
      Modifier.padding(
        top = 24.dp,
        bottom = 16.dp
      )
    )
  }

  // Keyed on Unit, so the collector starts once and lives as long as this composable;
  // recompositions do not restart it.
  LaunchedEffect(Unit) {
    // Each emitted value is destructured into the message text and a success flag. Failures skip
    // the reset below and only show the snackbar, so the user's input is kept for editing.
    messages.collectConsumable { (message, isSuccess) ->
      if (isSuccess) {
        // On success, the field is cleared and the keyboard dismissed before the snackbar shows.
        inputText = ""
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      // showSnackbar suspends until the snackbar is dismissed or times out, so this handler does
      // not finish until then.
      scaffoldState.snackbarHostState.showSnackbar(
        message = message.resolve(context),
        actionLabel = context.getString(ResourceIds.snackbarActionLabel),
        duration = SnackbarDuration.Long
      )
    }
  }
}
