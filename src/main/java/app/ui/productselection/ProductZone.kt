package app.ui.productselection

import com.dormeria.lib.api.models.ApiProduct
import java.time.ZoneId

/** The time zone the product operates in. */
fun ApiProduct.zoneId(): ZoneId = timezone
