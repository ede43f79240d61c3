package app.booking.state

import com.dormeria.lib.api.models.ApiProduct

/**
 * The product as a property, so that the Kotlin booking steps can implement [ProductHolder] with
 * their `product` constructor values.
 */
interface HasProduct {
    val product: ApiProduct
}
