@file:JvmName("MultiLineCardForms")

package app.compose.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The selectable multi-line card under the argument names the personal discounts screen uses:
 * [description] is the subtitle, [selectedText] the label a screen reader reads for a selected
 * card, [onClickListener] the tap.
 */
@Composable
fun multiLineCard(
    title: String,
    isSelected: Boolean,
    modifier: Modifier? = null,
    description: String? = null,
    selectedText: String? = null,
    onClickListener: () -> Unit,
) = multiLineCard(
    title = title,
    highlighted = isSelected,
    modifier = modifier,
    subtitle = description,
    onClickLabel = selectedText,
    onClick = onClickListener,
)
