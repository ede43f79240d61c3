@file:JvmName("ProductComparison")

package app.products.util

import app.products.ProductMatcher
import com.dormeria.lib.api.models.ApiProduct

/** True when both are the same product: the same product id (ProductMatcher). */
fun isSameProduct(old: ApiProduct, new: ApiProduct): Boolean = ProductMatcher.matches(new, old)
