@file:JvmName("ComposeViews")

package app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Kotlin form of [ComposeViewUtils.createComposeView]: a composable lambda is, once compiled, the
 * (Composer, Int) function that the Java form takes.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.createComposeView(modifier: Modifier = Modifier, content: @Composable () -> Unit): View =
    ComposeViewUtils.createComposeView(this, modifier, content as (Composer, Int) -> Unit)
