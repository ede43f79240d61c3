package app.bootstrap

import com.dormeria.lib.api.models.ApiBootstrapResponse

/** [bootstrapOrNull] in the form with the source as argument. */
suspend fun bootstrapOrNull(source: BootstrapSource): ApiBootstrapResponse? = source.bootstrapOrNull()
