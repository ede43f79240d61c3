@file:JvmName("Cards")

package cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's selectable multi-line card (app.compose.list.multiLineCard) under the names the
 * credits screen uses: a selected card is highlighted, [onSelected] runs on a tap.
 */
@Composable
fun multiLineCard(
    title: String,
    isSelected: Boolean,
    modifier: Modifier? = null,
    subtitle: String? = null,
    trailingText: String? = null,
    onSelected: () -> Unit,
) = app.compose.list.multiLineCard(
    title = title,
    highlighted = isSelected,
    modifier = modifier,
    trailingText = trailingText,
    subtitle = subtitle,
    onClick = onSelected,
)
