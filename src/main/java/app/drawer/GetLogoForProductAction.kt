package app.drawer

import kotlinx.coroutines.flow.Flow

/** Streams the logo of the selected product (DefaultLoadNavigationDrawerInitialDataAction's getLogoForProductAction). */
fun interface GetLogoForProductAction {
    operator fun invoke(): Flow<Logo?>
}
