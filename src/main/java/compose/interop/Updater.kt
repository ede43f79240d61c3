@file:JvmName("Updater")

package compose.interop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/*
 * Java call forms of Compose's node updater (androidx.compose.runtime.Updater, a value class whose
 * JVM names Java cannot call): constructor(composer), set(composer, value, block), for decompiled
 * Java layouts.
 */

fun constructor(composer: Composer): Composer = composer

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

/** The boxed SkippableUpdater that a layout's materializer lambda takes. */
fun skippable(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** Zero padding on every side (PaddingValues() with its defaults). */
fun noPadding(): PaddingValues = PaddingValues()
