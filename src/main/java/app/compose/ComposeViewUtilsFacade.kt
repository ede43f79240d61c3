// Kotlin callers cannot import the static functions of the decompiled Java class ComposeViewUtils
// as top-level functions: this forwards to it.
@file:JvmName("ComposeViewUtilsFacade")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

/**
 * A composable lambda is, compiled, the Function2 of composer and change flags that the Java
 * form takes.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeView.setDialogContent(content: @Composable () -> Unit): ComposeView =
    ComposeViewUtils.setDialogContent(this, content as Function2<Composer, Int, Unit>)
