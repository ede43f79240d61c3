package com.dormeria.ui.widgets

/**
 * Enum holds different identifiers to provide additional meaning to the items customers
 * can navigate to.
 */
enum class NavigationViewItemId { ACCOUNT, BOOKED_RIDES, PAYMENT, PROMOS, REFERRALS, SUPPORT }
