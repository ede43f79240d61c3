// Kotlin callers cannot import the static functions of the decompiled Java class ProductMapperKt as
// top-level functions: these forward to it.
@file:JvmName("ProductMapperFacade")

package app.ride3

import app.booking2.RideOption
import com.dormeria.lib.api.models.ApiProduct

@JvmName("toApiOptions1")
fun List<out RideOption>.toApiOptions() = ProductMapperKt.toApiOptions(this)

@JvmName("toApiPassengerSelectionRequest2")
fun Passenger.toApiPassengerSelectionRequest() = ProductMapperKt.toApiPassengerSelectionRequest(this)

@JvmName("toProduct3")
fun ApiProduct.toProduct(capacity: Int) = ProductMapperKt.toProduct(this, capacity)

@JvmName("toTicket4")
fun com.dormeria.lib.api.models.ApiRideResponse.toTicket() = ProductMapperKt.toTicket(this)

@JvmName("toRideSeries5")
fun com.dormeria.lib.api.models.ApiRideSeriesResponse.toRideSeries() = ProductMapperKt.toRideSeries(this)
