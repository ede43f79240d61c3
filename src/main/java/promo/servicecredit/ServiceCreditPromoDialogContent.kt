/*
 * Shows a promo-code entry form for a dialog: a text field, an optional error line, and Cancel and
 * Redeem buttons. The typed text lives in local remembered state, while the error and the Redeem
 * label come from the caller's RedeemState. Each edit passes through filterPromoCodeInput and
 * sends ClearError, so a stale error disappears once the user types. Redeem, from the button or
 * the keyboard's done action, sends OnRedeemClicked with normalizePromoCode of the text, and only
 * when the text is not blank.
 */
package promo.servicecredit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.promo.RedeemState
import text2.TextRef
import app.resources3.ResourceIds
import composables.LabeledOutlinedTextField
import composables.TextButtonInDialog
import textref.compose.resolve

@Composable
fun ServiceCreditPromoDialogContent(
    state: RedeemState,
    onClick: (PromoDialogEvent) -> Unit
) {
    // The requester has to be attached to the field through its modifier below for requestFocus to
    // reach it; the Unit key runs the effect once per entry into composition.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // This is launched after the focus effect, also once per entry; a null controller makes the
    // safe call do nothing.
    LaunchedEffect(Unit) {
        keyboardController?.hide()
    }
    // Plain remember keeps the text only while this composable stays in composition and does not
    // save it across activity recreation.
    var code by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        LabeledOutlinedTextField(
            value = code,
            label = TextRef.fromResource(ResourceIds.promocode),
            onValueChange = {
                code = filterPromoCodeInput(it)
                onClick(PromoDialogEvent.ClearError.INSTANCE)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            textStyle = MaterialTheme.typography.body1,
            placeholder = TextRef.fromString("####-####-####-####"),
            keyboardCapitalization = KeyboardCapitalization.Characters,
            isError = state.error != null,
            visualTransformation = PromoCodeVisualTransformation(),
            trailingIcon = {
                IconButton(
                    onClick = {
                        code = ""
                        onClick(PromoDialogEvent.ClearError.INSTANCE)
                    }
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            },
            onDone = {
                if (code.isNotBlank()) {
                    // A blank text is ignored here, which matches the Redeem button being disabled
                    // for blank input.
                    onClick(PromoDialogEvent.OnRedeemClicked(normalizePromoCode(code)))
                }
            }
        )
        // The same non-null error that switches the field to error styling adds this caption under
        // it.
        state.error?.let { error ->
            Text(
                text = error.resolve(),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            TextButtonInDialog(
                text = stringResource(ResourceIds.cancel),
                onClick = {
                    onClick(PromoDialogEvent.OnCancelClicked.INSTANCE)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The enabled flag is re-read on each recomposition, so it changes as the code text
            // changes.
            TextButtonInDialog(
                text = state.redeemButtonText.resolve(),
                enabled = code.isNotBlank(),
                onClick = {
                    onClick(PromoDialogEvent.OnRedeemClicked(normalizePromoCode(code)))
                }
            )
        }
    }
}
