/*
 * Models banner content as a closed set of cases: an image id, a title and subtitle, or none.
 */
package app.ride2

import text2.TextRef

internal sealed class BannerContent {
    data class Image(
        val imageId: Int,
    ) : BannerContent()

    data object None : BannerContent()
    { @JvmField val instance: None = this }  // the name Java callers read

    data class Text(
        val title: TextRef,
        val subtitle: TextRef,
    ) : BannerContent()
}
