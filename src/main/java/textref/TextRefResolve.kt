@file:JvmName("TextRefResolve")

package textref

import androidx.compose.runtime.Composable
import text2.TextRef
import textref.compose.resolve as resolveInComposition

/** The text in the composition's context (textref.compose.resolve), under the name the credits screen imports. */
@Composable
fun TextRef.resolve(): String = resolveInComposition()
