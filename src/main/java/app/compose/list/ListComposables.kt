// Kotlin forms of the list row and list caption composables (ListItemKt, ListCaptionKt), as the
// Kotlin screens call them.
@file:JvmName("ListComposables")

package app.compose.list

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** A section caption above a group of list rows. */
@Composable
fun ListCaption(text: String, modifier: Modifier = Modifier) {
    ListCaptionKt.ListCaption(text, modifier, currentComposer, 0, 0)
}

/**
 * A list row: optional leading icon, the content as headline and an optional supporting line. A
 * disabled row is drawn faded.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: Int? = null,
    supporting: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    ListItemKt.ListItem(
        if (enabled) modifier else modifier.alpha(ContentAlpha.disabled),
        leading,
        supporting as ((Composer, Int) -> Unit)?,
        false,
        null,
        content as (Composer, Int) -> Unit,
        currentComposer,
        0,
        0,
    )
}

/**
 * A list row in slot form: optional leading [icon], the [center] content as headline and the
 * [end] content trailing (the ride details rows).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ListItem(
    icon: Int?,
    end: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    center: @Composable () -> Unit,
) {
    ListItemKt.ListItem(
        modifier,
        icon,
        null,
        false,
        end as ((Composer, Int) -> Unit)?,
        center as (Composer, Int) -> Unit,
        currentComposer,
        0,
        0,
    )
}

/**
 * A card with a title, an optional trailing text and an optional subtitle (none: one line); a
 * highlighted card stands out. onClickLabel names the click for accessibility.
 */
@Composable
fun multiLineCard(
    title: String,
    highlighted: Boolean,
    modifier: Modifier? = null,
    trailingText: String? = null,
    subtitle: String? = null,
    onClickLabel: String? = null,
    onClick: () -> Unit,
) {
    ListItemMultiLineCardKt.ListItemMultiLineCard(
        title, highlighted, modifier ?: Modifier, trailingText, subtitle, onClickLabel, onClick, currentComposer, 0,
        (if (modifier == null) 4 else 0) or (if (trailingText == null) 8 else 0) or
            (if (subtitle == null) 16 else 0) or (if (onClickLabel == null) 32 else 0),
    )
}
