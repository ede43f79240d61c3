// Kotlin callers cannot import the static functions of the decompiled Java class NumberKt as
// top-level functions: these forward to it.
@file:JvmName("NumberFacade")

package app.ui.ext


@JvmName("dpToPixelsPlain1")
fun dpToPixels(dpToPixels: Number) = NumberKt.dpToPixels(dpToPixels)
