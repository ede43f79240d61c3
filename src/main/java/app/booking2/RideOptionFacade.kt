// Kotlin callers cannot import the static functions of the decompiled Java class RideOptionKt as
// top-level functions: these forward to it.
@file:JvmName("RideOptionFacade")

package app.booking2


@JvmName("withValueExt4")
fun RideOption.withValue(value: Any?) = RideOptionKt.withValue(this, value)

@JvmName("getValueExt5")
fun RideOption.getValue(): Any? = RideOptionKt.getValue(this)
