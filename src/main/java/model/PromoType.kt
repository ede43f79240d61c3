package model

import com.squareup.moshi.Json

/** What a redeemed code is for: a promotion (drawer "Promos") or service credits. */
enum class PromoType {
    @Json(name = "promo_code") PROMO,
    @Json(name = "credit") CREDIT,
}
