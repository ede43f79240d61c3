package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of plain body text (list rows, labels): the current theme's body style. */
val defaultTextStyle: TextStyle
    @Composable get() = MaterialTheme.typography.body1
