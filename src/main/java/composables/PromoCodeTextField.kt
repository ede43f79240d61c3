/*
 * Wraps Material's OutlinedTextField as a single-line labelled input whose label and optional
 * placeholder are TextRefs resolved against the current Android Context. The keyboard always shows
 * a Done action, and pressing it runs the required onDone callback. Capitalization, enabled state,
 * error outline, visual transformation and trailing icon are passed straight through to the
 * Material field.
 */
package composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import text2.TextRef

/**
 * The labelled field with a placeholder, error outline, trailing icon and a done action (the
 * promo code dialog); the plain form is in AppComposables.kt.
 */
@Composable
fun LabeledOutlinedTextField(
    value: String,
    label: TextRef,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: TextRef? = null,
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    onDone: KeyboardActionScope.() -> Unit,
) {
    // Read once during composition so that the label and placeholder slot lambdas below resolve
    // their TextRefs with the same Context.
    val context = LocalContext.current
    // singleLine and ImeAction.Done are fixed here. A null placeholder makes the let yield null,
    // so the field gets no placeholder slot at all rather than a blank Text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        singleLine = true,
        isError = isError,
        visualTransformation = visualTransformation,
        label = { Text(label.resolve(context)) },
        placeholder = placeholder?.let { { Text(it.resolve(context)) } },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(capitalization = keyboardCapitalization, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
    )
}
