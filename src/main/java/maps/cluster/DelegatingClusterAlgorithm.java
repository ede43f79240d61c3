/*
 * Passes every clustering call straight to the wrapped algorithm while presenting it as
 * viewport-aware: camera changes are ignored and no reclustering is ever requested. The lock and
 * unlock methods come from LockedClusterAlgorithm and take this wrapper's own lock, not the
 * delegate's.
 */
package maps.cluster;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;

public class DelegatingClusterAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> extends LockedClusterAlgorithm<T> implements ViewportAwareAlgorithm<T> {
    private ClusterAlgorithm<T> delegate;

    public DelegatingClusterAlgorithm(ClusterAlgorithm<T> clusterAlgorithm) {
        this.delegate = clusterAlgorithm;
    }

    /**
     * The camera position is ignored.
     */
    @Override // maps.cluster.ViewportAwareAlgorithm
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override // maps.cluster.ViewportAwareAlgorithm
    public boolean shouldRecluster() {
        // Always false, so camera moves alone never trigger a new clustering pass from this
        // wrapper.
        return false;
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Collection<T> getItems() {
        return this.delegate.getItems();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(float f) {
        return this.delegate.getClusters(f);
    }

    @Override // maps.cluster.ClusterAlgorithm
    public boolean addItems(Collection<T> collection) {
        return this.delegate.addItems(collection);
    }

    @Override // maps.cluster.ClusterAlgorithm
    public void clear() {
        this.delegate.clear();
    }

    @Override // maps.cluster.ClusterAlgorithm
    public int getClusterRadius() {
        return this.delegate.getClusterRadius();
    }
}
