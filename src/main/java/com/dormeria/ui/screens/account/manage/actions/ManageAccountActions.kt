/*
 * Flags a bootstrap where concessionary fares are enabled but the client support email is null or
 * blank.
 */
package com.dormeria.ui.screens.account.manage.actions

import com.dormeria.api.models.ApiBootstrap

internal fun ApiBootstrap.isProductMisconfigured(): Boolean {
    val supportEmail = client.supportEmail
    return provider.features.concessionaryFaresEnabled && (supportEmail == null || supportEmail.isBlank())
}
