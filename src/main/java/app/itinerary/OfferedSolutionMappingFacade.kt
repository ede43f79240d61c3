// Kotlin callers cannot import the static functions of the decompiled Java class OfferedSolutionMappingKt as
// top-level functions: these forward to it.
@file:JvmName("OfferedSolutionMappingFacade")

package app.itinerary

import com.dormeria.lib.api.models.ApiOfferedSolution
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse

@JvmName("toFareType1")
fun ApiOfferedSolution?.toFareType() = OfferedSolutionMappingKt.toFareType(this)

@JvmName("toRideDetails2")
fun ApiRideResponse.toRideDetails(apiProduct: ApiProduct) = OfferedSolutionMappingKt.toRideDetails(this, apiProduct)
