// Kotlin callers cannot import the static functions of the decompiled Java class ResultKt as
// top-level functions: these forward to it.
@file:JvmName("ResultFacade")

package app.journey.step


@JvmName("wrapPrimary32")
fun <T> T?.wrapPrimary() = ResultKt.wrapPrimary(this)

@JvmName("wrapPrimaryPlain33")
fun <T> wrapPrimary(t: T?) = ResultKt.wrapPrimary(t)

@JvmName("wrapSecondary34")
fun <T> T?.wrapSecondary() = ResultKt.wrapSecondary(this)
