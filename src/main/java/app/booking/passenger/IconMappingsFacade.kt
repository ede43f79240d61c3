// Kotlin callers cannot import the static functions of the decompiled Java class IconMappingsKt as
// top-level functions: these forward to it.
@file:JvmName("IconMappingsFacade")

package app.booking.passenger

import app.booking2.PassengerOption
import app.booking2.RideOption

@JvmName("toLuggageIconRes1")
fun RideOption.OptionType.toLuggageIconRes() = IconMappingsKt.toLuggageIconRes(this)

@JvmName("toPassengerIconRes2")
fun PassengerOption.PassengerOptionType.toPassengerIconRes() = IconMappingsKt.toPassengerIconRes(this)
