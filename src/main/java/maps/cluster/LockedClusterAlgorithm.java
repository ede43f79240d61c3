/*
 * Gives subclasses lock and unlock over the write lock of a reentrant read-write lock. A thread
 * may lock repeatedly but must unlock as many times, from that same thread.
 */
package maps.cluster;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LockedClusterAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> implements ClusterAlgorithm<T> {
    private final ReadWriteLock rwLock;

    public LockedClusterAlgorithm() {
        this.rwLock = new ReentrantReadWriteLock();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public void lock() {
        this.rwLock.writeLock().lock();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public void unlock() {
        this.rwLock.writeLock().unlock();
    }
}
