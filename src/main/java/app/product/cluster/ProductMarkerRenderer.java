package app.product.cluster;

import android.content.Context;

import app.booking.ProductMarker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws each product of the map as a label with the product's name; the selected product's label
 * stands out from the others. Products close together are drawn as one cluster.
 */
public final class ProductMarkerRenderer extends DefaultClusterRenderer<ProductMarker> {

    private final IconGenerator iconGenerator;

    public ProductMarkerRenderer(Context context, GoogleMap map, ClusterManager<ProductMarker> clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.iconGenerator = new IconGenerator(context);
    }

    @Override
    protected void onBeforeClusterItemRendered(ProductMarker item, MarkerOptions markerOptions) {
        iconGenerator.setStyle(item.isSelected() ? IconGenerator.STYLE_BLUE : IconGenerator.STYLE_WHITE);
        markerOptions
                .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(item.getProductName())))
                .title(item.getProductName());
    }

    /**
     * A product's label changes when it is selected or deselected.
     */
    @Override
    protected void onClusterItemUpdated(ProductMarker item, com.google.android.gms.maps.model.Marker marker) {
        iconGenerator.setStyle(item.isSelected() ? IconGenerator.STYLE_BLUE : IconGenerator.STYLE_WHITE);
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(item.getProductName())));
        marker.setTitle(item.getProductName());
    }
}
