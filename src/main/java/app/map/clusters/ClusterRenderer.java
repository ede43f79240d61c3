/*
 * Renders ProductMarker items on a Google map as text labels turned into bitmap icons. Groups of
 * two or more become one marker showing a formatted count, while single items show their product
 * name, tinted with colorExtraA when selected. Icons are built before the first render and rebuilt
 * on each update, every time from a freshly inflated label layout.
 */
package app.map.clusters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.booking.ProductMarker;
import app.journey.step.ViewBitmapKt;
import app.map.databinding.ClusterLabelBinding;
import app.resources2.ColorIds;
import app.resources3.ResourceIds;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterRenderer extends DefaultClusterRenderer<ProductMarker> {

    private final Context context;

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager<ProductMarker> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    private BitmapDescriptor createClusterIcon(int productCount) {
        // The count fills the clusterSizeLabel string resource; cluster icons are never drawn
        // selected.
        var label = context.getString(ResourceIds.clusterSizeLabel, productCount);
        return ViewBitmapKt.captureViewImage(createLabelView(label, false));
    }

    private BitmapDescriptor createLabelIcon(String name, boolean selected) {
        return ViewBitmapKt.captureViewImage(createLabelView(name, selected));
    }

    private FrameLayout createLabelView(String label, boolean selected) {
        // Inflated without a parent; the root view is what captureViewImage turns into the icon.
        var binding = ClusterLabelBinding.inflate(LayoutInflater.from(context));
        binding.label.setText(label);
        // Only the selected case sets a tint; otherwise the layout's own background is kept.
        if (selected) {
            binding.getRoot()
                    .setBackgroundTintList(
                            ColorStateList.valueOf(
                                    context.getResources().getColor(ColorIds.colorExtraA, null)));
        }

        return binding.getRoot();
    }

    @Override
    protected void onBeforeClusterRendered(
            Cluster<ProductMarker> cluster, MarkerOptions markerOptions) {
        int productCount = cluster.getSize();
        markerOptions.icon(createClusterIcon(productCount));
    }

    @Override
    protected void onClusterUpdated(Cluster<ProductMarker> cluster, Marker marker) {
        int productCount = cluster.getSize();
        marker.setIcon(createClusterIcon(productCount));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<ProductMarker> cluster) {
        // E.g. size 1 gives false, so a lone item keeps its own name label; size 2 gives true.
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(
            ProductMarker item, MarkerOptions markerOptions) {
        // Name and selection are read anew each time, so a selection change shows once the item is
        // updated.
        markerOptions.icon(createLabelIcon(item.getProductName(), item.isSelected()));
    }

    @Override
    protected void onClusterItemUpdated(ProductMarker item, Marker marker) {
        marker.setIcon(createLabelIcon(item.getProductName(), item.isSelected()));
    }
}
