package maps.cluster;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Adds camera input. DelegatingClusterAlgorithm ignores it and never asks to recluster.
 */
public interface ViewportAwareAlgorithm<T extends rd.b_2> extends ClusterAlgorithm<T> {
    void onCameraChange(CameraPosition cameraPosition);

    boolean shouldRecluster();
}
