// Kotlin forms of the app's text button and labelled text field, as the Kotlin screens call them.
@file:JvmName("AppComposables")

package composables

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import text2.TextRef

/**
 * A Material text button that holds a single Text. When enabled is false the button is drawn
 * disabled and onClick is not called. textStyle defaults to the theme's button typography.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    onClick: () -> Unit,
) {
    // The name is written in full because a bare TextButton here would resolve to this file's own
    // function.
    androidx.compose.material.TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, style = textStyle)
    }
}

/** A text button in a dialog's button row. */
@Composable
fun TextButtonInDialog(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Adds nothing of its own to TextButton: it uses the same theme button style and the same
    // enabled rule.
    TextButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)
}

/**
 * A single-line outlined field whose label is a TextRef, turned into text with the current
 * context.
 */
@Composable
fun LabeledOutlinedTextField(
    text: String,
    label: TextRef,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    enabled: Boolean = true,
) {
    // The context the label uses to resolve the TextRef into a string.
    val context = LocalContext.current
    // capitalization is only a hint to the soft keyboard. The text passed in is shown as it is,
    // and each edit goes to onValueChange.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        label = { Text(label.resolve(context)) },
        keyboardOptions = KeyboardOptions(capitalization = capitalization),
    )
}
