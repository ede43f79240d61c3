/*
 * A clustering algorithm that is also told of camera moves and reports whether to recluster.
 */
package maps.cluster;

import com.google.android.gms.maps.model.CameraPosition;

public interface ViewportAwareAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> extends ClusterAlgorithm<T> {
    void onCameraChange(CameraPosition cameraPosition);

    boolean shouldRecluster();
}
