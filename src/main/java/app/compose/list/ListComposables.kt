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
