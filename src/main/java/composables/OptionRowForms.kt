// The named-argument forms in which the ride options sheet calls the app's dropdown menu and
// labelled text field.
@file:JvmName("OptionRowForms")

package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import text2.TextRef

/**
 * The dropdown menu: current value shown, items, item label, on select. (Items come first here so
 * that the signature differs from DropdownMenuForms' positional form; callers name the arguments.)
 */
@Composable
fun <T> DropdownMenu(
    options: ImmutableList<T>,
    selected: String,
    labelMapper: (T) -> String,
    onSelect: (T) -> Unit,
    modifier: Modifier? = null,
) = DropdownMenu(text = selected, items = options, toLabel = labelMapper, onValueChange = onSelect, modifier = modifier)

/** The labelled text field, its label given as a text reference. */
@Composable
fun LabeledOutlinedTextField(
    value: String,
    textRef: TextRef,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = null,
) = LabeledOutlinedTextField(value = value, label = textRef, onValueChange = onValueChange, modifier = modifier)
