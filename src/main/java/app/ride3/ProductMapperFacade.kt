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

fun List<com.dormeria.lib.api.models.ApiRideResponse.PassengerSelection>.toPassengers(product: ApiProduct, onlyBookable: Boolean) =
    ProductMapperKt.toPassengers(this, product, onlyBookable)

fun List<ApiProduct.PassengerType>.toPassengerTypes(onlyBookable: Boolean) = ProductMapperKt.toPassengerTypes(this, onlyBookable)

/** The product's ride options; [localize] is what ProductMapperKt.toRideOptions names onlyBookable. */
fun List<ApiProduct.RideOptions>.toRideOptions(localize: Boolean) = ProductMapperKt.toRideOptions(this, localize)
