@file:JvmName("BootstrapOrNull")

package bootstrap

import app.bootstrap.BootstrapSource
import com.dormeria.lib.api.models.ApiBootstrapResponse
import app.bootstrap.bootstrapOrNull as loadBootstrapOrNull

/** The bootstrap, or null when it cannot be loaded (app.bootstrap.bootstrapOrNull). */
suspend fun BootstrapSource.bootstrapOrNull(): ApiBootstrapResponse? = loadBootstrapOrNull()
