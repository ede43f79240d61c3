package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's top bar: a back button calling [onBackClick], the [title], the [actions] at the end,
 * and a progress line below it while [isLoading].
 */
@Composable
fun TopBar(
    title: String,
    isLoading: Boolean,
    actions: @Composable RowScope.() -> Unit = {},
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            actions = actions,
        )
        if (isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
