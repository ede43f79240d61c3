/*
 * Customizes how the clustering library draws point-of-interest markers. Any group of two or more
 * items is drawn as a cluster, with an icon the injected factory builds from the cluster size. A
 * single item gets its category icon, or the default map pin when that drawable is missing. Icons
 * are set both on the first render and when an existing marker is updated, so a reused marker
 * shows the right image for its new size or category. Icons are rebuilt on every render rather
 * than cached.
 */
package app.poi.cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterestRenderer extends DefaultClusterRenderer<PointOfInterestClusterItem> {

    private final Context context;
    private final Function1<Integer, BitmapDescriptor> clusterIconFactory;

    public PointOfInterestRenderer(
        Context context,
        GoogleMap map,
        ClusterManager<PointOfInterestClusterItem> clusterManager,
        Function1<? super Integer, BitmapDescriptor> clusterIconFactory
    ) {
        // Java requires the superclass constructor to run first, so the null checks come after it.
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        Intrinsics.checkNotNullParameter(clusterIconFactory, "clusterIconFactory");
        this.context = context;
        // The cast narrows the wildcard type. The factory only ever receives Integer sizes here.
        this.clusterIconFactory = (Function1<Integer, BitmapDescriptor>) clusterIconFactory;
    }

    /**
     * Rasterizes the category drawable for the item. If that yields null, the library's default
     * marker is used instead so the item still appears.
     */
    private BitmapDescriptor getItemIcon(PointOfInterestClusterItem item) {
        BitmapDescriptor icon = PointOfInterestIconsKt.createMarkerFromResource(this.context, PointOfInterestIconsKt.getCategoryIconRes(item));
        if (icon == null) {
            icon = BitmapDescriptorFactory.defaultMarker();
            Intrinsics.checkNotNullExpressionValue(icon, "defaultMarker(...)");
        }

        return icon;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PointOfInterestClusterItem> cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        // Draws the icon for a new cluster marker from its current item count.
        markerOptions.icon(this.clusterIconFactory.invoke(Integer.valueOf(cluster.getSize())));
    }

    @Override
    protected void onClusterUpdated(Cluster<PointOfInterestClusterItem> cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Regenerates the icon when an existing cluster marker is reused, so the count shown
        // follows the new size.
        marker.setIcon(this.clusterIconFactory.invoke(Integer.valueOf(cluster.getSize())));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<PointOfInterestClusterItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // A cluster of one is drawn as its single item, and two or more items are drawn as a
        // cluster icon.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(PointOfInterestClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        markerOptions.icon(this.getItemIcon(item));
    }

    @Override
    protected void onClusterItemUpdated(PointOfInterestClusterItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Resets the icon on a reused item marker, which may have shown another category before.
        marker.setIcon(this.getItemIcon(item));
    }
}
