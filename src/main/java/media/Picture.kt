package media

import android.util.Base64
import okio.BufferedSource

/**
 * A downloaded image (a captcha). [url] is a data URL holding the image bytes, so image loaders
 * show it without downloading it again.
 */
class Picture(val bytes: ByteArray) {

    /** Reads the whole image from the source. */
    constructor(source: BufferedSource) : this(source.use { it.readByteArray() })

    val url: String
        get() = "data:image/*;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)

    override fun equals(other: Any?): Boolean = other is Picture && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}
