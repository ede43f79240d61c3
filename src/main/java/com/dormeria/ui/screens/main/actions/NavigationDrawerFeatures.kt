/*
 * Bundles three independent boolean switches into one comparable, copyable value.
 */
package com.dormeria.ui.screens.main.actions

data class NavigationDrawerFeatures(
    val paymentOptionEnabled: Boolean,
    val promoCodesEnabled: Boolean,
    val referralsEnabled: Boolean
)
