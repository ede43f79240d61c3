/*
 * Keeps cache entries on disk through a DiskLruCache. Each string key is replaced by its SHA-256
 * hex digest before any lookup or edit. The raw snapshots and editors that come back are wrapped
 * so callers see file 0 as metadata and file 1 as data. A snapshot can open an editor, and an
 * editor can become a snapshot again.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * [Cache] backed by a [DiskLruCache] in [directory].
 *
 * Keys are hashed with SHA-256 before they reach the underlying cache. Each entry holds two files:
 * the metadata (index 0) and the data (index 1).
 */
class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : Cache {

    companion object

    /**
     * valueCount = 2 has to match the two file indices, 0 and 1, that both wrappers read.
     */
    private val lruCache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2,
    )

    /**
     * Okio's hex() yields 64 lower-case hex digits, so keys of any length or character set become
     * fixed-length names.
     */
    private fun String.hash(): String = encodeUtf8().sha256().hex()

    override fun get(key: String): Cache.Snapshot? = lruCache[key.hash()]?.let(::SnapshotImpl)

    override fun edit(key: String): Cache.Editor? = lruCache.edit(key.hash())?.let(::EditorImpl)

    private class SnapshotImpl(
        private val delegate: RawSnapshot,
    ) : Cache.Snapshot {
        override val metadata: Path get() = delegate.file(0)
        override val data: Path get() = delegate.file(1)
        override val editor: Cache.Editor? get() = delegate.edit()?.let(::EditorImpl)
        override fun close() = delegate.close()
    }

    private class EditorImpl(
        private val delegate: RawEditor,
    ) : Cache.Editor {
        override val metadata: Path get() = delegate.file(0)
        override val data: Path get() = delegate.file(1)
        override fun snapshot() = delegate.snapshot()?.let(::SnapshotImpl)
        override fun abort() = delegate.abort()
    }
}
