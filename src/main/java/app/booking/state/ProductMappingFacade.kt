// Kotlin callers cannot import the static functions of the decompiled Java class ProductMappingKt as
// top-level functions: these forward to it.
@file:JvmName("ProductMappingFacade")

package app.booking.state

import com.dormeria.lib.api.models.ApiProduct

@JvmName("toProduct4")
fun ApiProduct.toProduct() = ProductMappingKt.toProduct(this)
