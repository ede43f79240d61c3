@file:JvmName("ShareExtensions")

package app.ui.ext

import androidx.fragment.app.Fragment
import text2.TextRef

/** The Kotlin call form of [ShareKt.shareTextProvider]: offers [text] to the share sheet. */
fun Fragment.shareTextProvider(text: TextRef) = ShareKt.shareTextProvider(this, text)
