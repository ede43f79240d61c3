// The named-argument form in which the passenger dialog's option rows call the app's DropdownMenu
// (ComposableFacades.DropdownMenu: current value, items, item label, on select).
@file:JvmName("DropdownMenuForms")

package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

@Composable
fun <T> DropdownMenu(
    text: String,
    items: ImmutableList<T>,
    toLabel: (T) -> String,
    onValueChange: (T) -> Unit,
    modifier: Modifier? = null,
) = DropdownMenu(currentValue = text, menuItems = items, menuItemText = toLabel, onMenuItemClicked = onValueChange, modifier = modifier)
