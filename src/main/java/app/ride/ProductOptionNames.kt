// The booking delegates' name for mapping a product's passenger options (ProductMapperKt).
@file:JvmName("ProductOptionNames")

package app.ride

import app.booking2.PassengerOption
import app.ride3.ProductMapperKt
import com.dormeria.lib.api.models.ApiProduct

fun List<ApiProduct.PassengerOption>.toPassengerOptions(onlyBookable: Boolean): List<PassengerOption> =
    ProductMapperKt.toPassengerOptions(this, onlyBookable)
