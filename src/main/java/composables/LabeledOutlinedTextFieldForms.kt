package composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import text2.TextRef

/**
 * The labelled field under the parameter names the promo code screen uses: [labelRef] is the
 * label, [inputModifier] the field's modifier, [trailingIconContent] the trailing icon; the rest
 * goes to the app's field (LabeledOutlinedTextFieldKt) as given.
 */
@Composable
fun LabeledOutlinedTextField(
    value: String,
    labelRef: TextRef,
    onValueChange: (String) -> Unit,
    inputModifier: Modifier = Modifier,
    keyboardType: KeyboardType? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    trailingIconContent: (@Composable () -> Unit)? = null,
    onDone: (KeyboardActionScope.() -> Unit)? = null,
) = LabeledOutlinedTextField(
    value = value,
    label = labelRef,
    onValueChange = onValueChange,
    modifier = inputModifier,
    keyboardType = keyboardType,
    isError = isError,
    visualTransformation = visualTransformation,
    trailingIcon = trailingIconContent,
    onDone = onDone,
)
