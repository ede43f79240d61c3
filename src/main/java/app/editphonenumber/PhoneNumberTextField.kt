package app.editphonenumber

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import text2.TextRef

/**
 * The labelled phone number field of the edit screen: [hintRef] shows while the field is empty,
 * the keyboard shows [keyboardType] keys and [imeAction], [isError] outlines the field in the
 * error colour.
 */
@Composable
internal fun LabeledOutlinedTextField(
    value: String,
    labelRef: TextRef,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hintRef: TextRef? = null,
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    val context = LocalContext.current
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        isError = isError,
        label = { Text(labelRef.resolve(context).toString()) },
        placeholder = hintRef?.let { hint -> { Text(hint.resolve(context).toString()) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
    )
}
