package app.drawer

import com.dormeria.lib.api.models.ApiAvatar

/** The logo the drawer shows: the selected product's avatar, else the provider's. */
data class Logo(val avatar: ApiAvatar)
