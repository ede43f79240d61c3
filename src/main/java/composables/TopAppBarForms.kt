@file:JvmName("TopAppBarForms")

package composables

import androidx.compose.runtime.Composable

/**
 * The top app bar with its progress line under the names the credits screen uses: [isBusy] shows
 * the line, [onAddCardClicked] is the navigation (back) icon's action.
 */
@Composable
fun TopAppBar(title: String, isBusy: Boolean, onAddCardClicked: () -> Unit) =
    TopAppBar(title = title, isLoading = isBusy, onClickNavigation = onAddCardClicked)

