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

/**
 * Draws groups with icons from the supplied factory and single items with per-category icons.
 */
public final class PointOfInterestRenderer extends DefaultClusterRenderer<PointOfInterestClusterItem> {

    private final Context context;
    private final Function1<Integer, BitmapDescriptor> clusterIconFactory;

    public PointOfInterestRenderer(
        Context context,
        GoogleMap map,
        ClusterManager<PointOfInterestClusterItem> clusterManager,
        Function1<? super Integer, BitmapDescriptor> clusterIconFactory
    ) {
        Intrinsics.g(context, "context");
        Intrinsics.g(map, "map");
        Intrinsics.g(clusterManager, "clusterManager");
        Intrinsics.g(clusterIconFactory, "clusterIconFactory");
        super(context, map, clusterManager);
        this.context = context;
        this.clusterIconFactory = (Function1<Integer, BitmapDescriptor>) clusterIconFactory;
    }

    /**
     * Falls back to the default map marker when the category drawable cannot be loaded, so an item
     * always gets some icon.
     */
    private BitmapDescriptor getItemIcon(PointOfInterestClusterItem item) {
        BitmapDescriptor icon = PointOfInterestIconsKt.createMarkerFromResource(this.context, PointOfInterestIconsKt.getCategoryIconRes(item));
        if (icon == null) {
            icon = BitmapDescriptorFactory.defaultMarker();
            Intrinsics.f(icon, "defaultMarker(...)");
        }

        return icon;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PointOfInterestClusterItem> cluster, MarkerOptions markerOptions) {
        Intrinsics.g(cluster, "cluster");
        Intrinsics.g(markerOptions, "markerOptions");
        // Icon creation and the later update in Y call the factory with the same argument, so a
        // reused marker looks like a newly created one.
        markerOptions.icon(this.clusterIconFactory.invoke(Integer.valueOf(cluster.a())));
    }

    @Override
    protected void Y(Cluster<PointOfInterestClusterItem> cluster, Marker marker) {
        Intrinsics.g(cluster, "cluster");
        Intrinsics.g(marker, "marker");
        marker.setIcon(this.clusterIconFactory.invoke(Integer.valueOf(cluster.a())));
    }

    @Override
    protected boolean a0(Cluster<PointOfInterestClusterItem> cluster) {
        Intrinsics.g(cluster, "cluster");
        return cluster.a() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(PointOfInterestClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.g(item, "item");
        Intrinsics.g(markerOptions, "markerOptions");
        // Both item paths rebuild the icon, drawing the category drawable into a new bitmap on
        // every call.
        markerOptions.icon(this.getItemIcon(item));
    }

    @Override
    protected void W(PointOfInterestClusterItem item, Marker marker) {
        Intrinsics.g(item, "item");
        Intrinsics.g(marker, "marker");
        // Must produce the same icon as onBeforeClusterItemRendered, or an updated marker would
        // differ from a new one.
        marker.setIcon(this.getItemIcon(item));
    }
}
