/*
 * A contract for clustering map items by zoom, with add, clear and item access, plus explicit lock
 * and unlock calls.
 */
package maps.cluster;

import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> {
    void clear();

    Collection<T> getItems();

    Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(float f);

    int getClusterRadius();

    boolean addItems(Collection<T> collection);

    void lock();

    void unlock();
}
