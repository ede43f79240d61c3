package maps.cluster;

import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm<T extends rd.b_2> {
    void clear();

    Collection<T> getItems();

    /**
     * The shown implementations truncate the float zoom to an int.
     */
    Set<? extends rd.a_2<T>> getClusters(float f);

    int getClusterRadius();

    boolean addItems(Collection<T> collection);

    void lock();

    void unlock();
}
