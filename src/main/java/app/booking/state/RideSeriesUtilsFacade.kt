// Kotlin callers cannot import the static functions of the decompiled Java class RideSeriesUtilsKt as
// top-level functions: these forward to it.
@file:JvmName("RideSeriesUtilsFacade")

package app.booking.state


@JvmName("hasNoSeriesDates2")
fun RideSeries?.hasNoSeriesDates() = RideSeriesUtilsKt.hasNoSeriesDates(this)

@JvmName("hasSeriesDates3")
fun RideSeries?.hasSeriesDates() = RideSeriesUtilsKt.hasSeriesDates(this)
