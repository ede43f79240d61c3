@file:JvmName("PromoDiscountChannel")

package app.promo

import com.dormeria.lib.api.models.ApiWelsaVikResponse

/** How the discount was obtained (bought or from a promotion); the Kotlin callers name it type. */
internal val ApiWelsaVikResponse.type: ApiWelsaVikResponse.Type get() = channel
