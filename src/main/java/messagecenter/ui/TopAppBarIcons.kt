package messagecenter.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The message center top bar's button icons: close (the selection) and back (navigation). */
object TopAppBarIcons {
    fun closeIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }

    fun navigationIcon(): @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
}
