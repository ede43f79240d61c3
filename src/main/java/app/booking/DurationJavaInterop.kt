// Java cannot call Duration.inWholeMinutes by its JVM name (getInWholeMinutes-impl, a member of an
// inline class): OfferedSolutionsKt reaches it through this function.
@file:JvmName("DurationJavaInterop")

package app.booking

import kotlin.time.Duration

@JvmName("inWholeMinutes")
fun inWholeMinutes(duration: Duration): Long = duration.inWholeMinutes
