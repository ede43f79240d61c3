package app.tipping2

import app.tipping.data.TippingData
import com.dormeria.lib.api.models.ApiMoney
import com.dormeria.lib.api.models.ApiTipping
import payment2.Money

/** The product's tipping settings as the dialog shows them; null unless three fixed amounts are given. */
internal fun toTippingData(tipping: ApiTipping): TippingData? {
    val fixed = tipping.fixedAmounts.map { it.toMoney() }
    if (fixed.size < 3) return null
    return TippingData(fixed[0], fixed[1], fixed[2], tipping.minAmount.toMoney(), tipping.maxAmount?.toMoney())
}

private fun ApiMoney.toMoney() = Money(amount, currency)
