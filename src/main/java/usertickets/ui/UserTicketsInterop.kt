@file:JvmName("UserTicketsInterop")

package usertickets.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Java-callable forms of the Material composables the ticket list and sheet use (their own JVM
// names are mangled by inline-class parameters).

@Composable
fun CircularProgressIndicator(modifier: Modifier) =
    androidx.compose.material.CircularProgressIndicator(modifier = modifier)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) =
    androidx.compose.material.pullrefresh.PullRefreshIndicator(refreshing = refreshing, state = state, modifier = modifier)
