/*
 * Shows passenger options as a padded, scrollable list in which each item's option type picks its
 * editor: a switch, a count dropdown or a text field. Every editor reports changes through one
 * callback, which receives the item and the new value as Any?. OptionLayout draws the shared row
 * for all three editors: the item's icon, then the editor. For extended items it also adds
 * indented text beneath the row. The text editor keeps the typed text locally and passes it on
 * only after a debounce.
 */
package app.passengers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.booking2.PassengerOption.CountOption
import app.booking2.PassengerOption.PassengerTicketBasic
import app.booking2.PassengerOption.PassengerTicketDetailed
import app.booking2.isEmptyOption
import app.ui.ext.openUrl
import composables.DropdownMenu
import composables.LabeledOutlinedTextField
import composables.Switch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.debounce
import text2.TextRef
import textref.compose.resolve
import theme.themeColors

/**
 * A null value shows the switch as off. Each toggle passes the new checked state to the callback
 * as a Boolean.
 */
@Composable
private fun BooleanOption(
    item: DialogItem.IconItem,
    option: PassengerTicketBasic,
    onValueChange: (Boolean) -> Unit
) = OptionLayout(item) {
    // Weight 1f lets the title fill the free width, so the control sits at the end of the row
    // after a 16 dp gap.
    Text(text = item.title.resolve(), modifier = Modifier.weight(1f))
    Spacer(Modifier.width(16.dp))
    Switch(checked = option.value ?: false, onCheckedChange = onValueChange)
}

@Composable
private fun ExtendedOptionText(
    item: DialogItem.IconItem.ExtendedItem,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(text = item.subtitle.resolve(), color = themeColors.primaryText)
        // The subtitle is always shown. The description and link appear only when isEmptyOption is
        // false, and the link appears only if the option's info provides one.
        if (!item.option.isEmptyOption) {
            Text(text = item.description.resolve(), color = themeColors.primaryText)
            val link = item.option.info?.link
            if (link != null) {
                val context = LocalContext.current
                // Tapping the link text opens its URL through the current Android context.
                Text(text = link.text, modifier = Modifier.clickable{ context.openUrl(link.url) }, color = themeColors.accent)
            }
        }
    }
}

/**
 * A null count is shown as "0". The dropdown offers only 0 and 1, and the chosen Int goes straight
 * to the callback.
 */
@Composable
private fun IntegerOption(
    item: DialogItem.IconItem,
    option: CountOption,
    onValueChange: (Int) -> Unit
) = OptionLayout(item) {
    Text(text = item.title.resolve(), modifier = Modifier.weight(1f))
    Spacer(Modifier.width(16.dp))
    DropdownMenu(
        text = (option.value ?: 0).toString(),
        items = persistentListOf(0, 1),
        toLabel = { it.toString() },
        onValueChange = onValueChange,
        modifier = Modifier.width(96.dp)
    )
}

@Composable
private fun OptionLayout(
    item: DialogItem.IconItem,
    content: @Composable RowScope.() -> Unit
) {
    // The icon size and the gap are also added together below, so the extended text lines up with
    // the row content.
    val iconSize = 24.dp
    val padding = 32.dp

    Column {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = themeColors.primaryText
            )
            Spacer(modifier = Modifier.width(padding))
            content()
        }
        if (item is DialogItem.IconItem.ExtendedItem) {
            // The start inset is 24 + 32 = 56 dp, which places the text under the editor rather
            // than under the icon.
            ExtendedOptionText(item, Modifier.padding(start = iconSize + padding))
        }
    }
}

@Composable
fun PassengerSelectionOptionsContent(
    optionItems: ImmutableList<DialogItem.IconItem>,
    onItemChanged: (DialogItem.IconItem, Any?) -> Unit
) {
    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
        items(optionItems) { item ->
            Spacer(Modifier.height(8.dp))
            // An option of any other type draws nothing, so the item takes up only its two 8 dp
            // spacers.
            when (val option = item.option) {
                is PassengerTicketBasic -> BooleanOption(item, option) { onItemChanged(item, it) }
                is CountOption -> IntegerOption(item, option) { onItemChanged(item, it) }
                is PassengerTicketDetailed -> StringOption(item, option) { onItemChanged(item, it) }
                else -> {}
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
private fun StringOption(
    item: DialogItem.IconItem,
    option: PassengerTicketDetailed,
    onValueChange: (String) -> Unit
) {
    // The remember call has no key, so option.value is read only on the first composition. Later
    // option values do not replace what the user has typed.
    var text by remember { mutableStateOf(option.value ?: "") }

    OptionLayout(item) {
        LabeledOutlinedTextField(
            value = text,
            label = TextRef.of(option.label),
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth()
        )
    }

    // Reports the typed text only after input has paused for 200 ms.
    LaunchedEffect(Unit) {
        // snapshotFlow also emits the starting text. That starting value is therefore reported
        // once after 200 ms, unless typing begins before then.
        snapshotFlow { text }
            .debounce(200)
            .collect { onValueChange(it) }
    }
}
