// Kotlin callers cannot import the static functions of the decompiled Java class SolutionLookupKt as
// top-level functions: these forward to it.
@file:JvmName("SolutionLookupFacade")

package app.booking.state


@JvmName("findOfferedSolution1")
fun RideData.findOfferedSolution(solutionId: String?) = SolutionLookupKt.findOfferedSolution(this, solutionId)
