// Kotlin forms of the composable TextRef readers (TextRefKt.textRef / textRefOrNull).
@file:JvmName("TextRefCompose")

package textref.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import text2.TextRef

/** The text in the current context's resources. */
@Composable
fun TextRef.resolve(): String = resolve(LocalContext.current)

/** The text in the current context's resources, or null for no TextRef. */
@Composable
fun TextRef?.resolveOrNull(): String? = this?.resolve(LocalContext.current)
