package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader

/**
 * Provides an [ImageLoader] for use in composition. When no [ImageLoader] is provided,
 * [current] falls back to one obtained from the current [LocalContext].
 */
@JvmInline
value class ImageLoaderProvidableCompositionLocal(
    private val delegate: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null },
) {

    // The local is static, so providing a different loader recomposes the whole providing subtree.
    // The fallback applies only when the provided value is null, which is the default.
    val current: ImageLoader
        @Composable
        @ReadOnlyComposable
        get() = delegate.current ?: ImageLoader(LocalContext.current)
}
