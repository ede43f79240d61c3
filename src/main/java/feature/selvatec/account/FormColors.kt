@file:JvmName("FormColors")

package feature.selvatec.account

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Text field colours of the account form, in a form its Java composables can call.

/** The text field defaults, unchanged. */
@Composable
fun defaultTextFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors()

/** The defaults with the disabled text and disabled label colours replaced (packed colour values). */
@Composable
fun dateOfBirthColors(disabledTextColor: Long, disabledLabelColor: Long): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        disabledTextColor = Color(disabledTextColor.toULong()),
        disabledLabelColor = Color(disabledLabelColor.toULong()),
    )

/** The packed value of a colour read from a State<Color>. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()
