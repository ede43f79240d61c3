/*
 * Wraps another clustering algorithm and memoises its cluster sets per whole zoom level in a
 * five-entry LRU cache. A request loads the current level, then schedules background loads of the
 * levels one above and one below when they are missing, so a later request one step away can be
 * served from the cache. When adding items changes the delegate, or when it is cleared, the cache
 * is emptied. Cache reads and fills use a read-write lock of this class's own, separate from the
 * one that LockedClusterAlgorithm exposes through lock and unlock.
 */
package maps.cluster;

import androidx.collection.LruCache;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CachingClusterAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> extends LockedClusterAlgorithm<T> {
    private final ClusterAlgorithm<T> delegate;
    private final Executor executor = Executors.newCachedThreadPool();
    private final LruCache<Integer, Set<? extends com.google.maps.android.clustering.Cluster<T>>> cache = new LruCache<>(5);
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * A background load for one zoom level. It first waits a random 500 to under 1000 ms, and an
     * interrupt only cuts that wait short.
     */
    private class PrefetchTask implements Runnable {
        private final int zoomLevel;

        public PrefetchTask(int i) {
            this.zoomLevel = i;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                Thread.sleep((long) (Math.random() * 500.0d + 500.0d));
            } catch (InterruptedException unused) {
            }
            CachingClusterAlgorithm.this.loadClusters(this.zoomLevel);
        }
    }

    public CachingClusterAlgorithm(ClusterAlgorithm<T> clusterAlgorithm) {
        this.delegate = clusterAlgorithm;
    }

    private void clearCache() {
        this.lock.writeLock().lock();
        try {
            this.cache.evictAll();
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * Checks the cache under the read lock first. On a miss it checks again under the write lock,
     * so two threads missing the same level compute it only once. The delegate is called while the
     * write lock is held.
     */
    private Set<? extends com.google.maps.android.clustering.Cluster<T>> loadClusters(int zoom) {
        this.lock.readLock().lock();
        Set<? extends com.google.maps.android.clustering.Cluster<T>> set = this.cache.get(Integer.valueOf(zoom));
        this.lock.readLock().unlock();
        if (set == null) {
            this.lock.writeLock().lock();
            Set<? extends com.google.maps.android.clustering.Cluster<T>> set2 = this.cache.get(Integer.valueOf(zoom));
            set = set2 == null ? this.delegate.getClusters(zoom) : set2;
            if (set2 == null) {
                this.cache.put(Integer.valueOf(zoom), set);
            }
            this.lock.writeLock().unlock();
        }
        return set;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Collection<T> getItems() {
        return this.delegate.getItems();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(float f) {
        // Truncates the zoom: for example, 12.7 gives level 12, which prefetches 13 and 11. At
        // level 0 this also prefetches level -1.
        int i = (int) f;
        Set<? extends com.google.maps.android.clustering.Cluster<T>> loadClusters = loadClusters(i);
        if (this.cache.get(Integer.valueOf(i + 1)) == null) {
            this.executor.execute(new PrefetchTask(i + 1));
        }
        if (this.cache.get(Integer.valueOf(i - 1)) == null) {
            this.executor.execute(new PrefetchTask(i - 1));
        }
        return loadClusters;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public boolean addItems(Collection<T> collection) {
        boolean addItems = this.delegate.addItems(collection);
        if (addItems) {
            clearCache();
        }
        return addItems;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public void clear() {
        this.delegate.clear();
        clearCache();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public int getClusterRadius() {
        return this.delegate.getClusterRadius();
    }
}
