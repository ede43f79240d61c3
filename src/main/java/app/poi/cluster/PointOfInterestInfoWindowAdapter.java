/*
 * Supplies the Google Maps info window for point-of-interest markers, using one layout inflated
 * once in the constructor. Callers fill that layout through setData. When the map asks for a
 * window, the adapter first runs the onShowInfoWindow callback with the marker and then hands back
 * the same root view. Because the callback runs before the view is returned, it can call setData
 * to load that marker's details into the window in time.
 */
package app.poi.cluster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.ride3.DepartureOrArrival;

import app.map.binding.InfoWindowBinding;

import app.resources3.ResourceIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterestInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;
    private final Function1<Marker, Unit> onShowInfoWindow;
    private final InfoWindowBinding binding;

    public PointOfInterestInfoWindowAdapter(
        Context context,
        Function1<? super Marker, Unit> onShowInfoWindow
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onShowInfoWindow, "onShowInfoWindow");
        this.context = context;
        this.onShowInfoWindow = (Function1<Marker, Unit>) onShowInfoWindow;
        // Inflated without a parent because the map draws the returned view itself.
        InfoWindowBinding inflated = InfoWindowBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
    }

    /**
     * Fills the title, the address and a lounge label. Arrival shows the arrival string, Departure
     * shows the departure string, and any other value throws NoWhenBranchMatchedException.
     */
    private void bindInfoWindow(InfoWindowBinding infoWindowBinding, PointOfInterestInfoWindowData data) {
        String loungeLabel;
        infoWindowBinding.titleText.setText(data.getLocationName());
        infoWindowBinding.subtitleText.setText(data.getLocationAddress());
        TextView loungeText = infoWindowBinding.loungeText;
        DepartureOrArrival lounge = data.getLounge();
        switch (lounge) {
            case Arrival:
                loungeLabel = this.context.getString(ResourceIds.arrivalLabel);
                break;
            case Departure:
                loungeLabel = this.context.getString(ResourceIds.departureLabel);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        loungeText.setText(loungeLabel);
    }

    /**
     * Rebinds the one shared layout, so every window shown uses this data until setData is called
     * again.
     */
    public final void setData(PointOfInterestInfoWindowData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.bindInfoWindow(this.binding, data);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Runs before the root is returned so the callback can update the layout for this marker.
        this.onShowInfoWindow.invoke(marker);
        FrameLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Returning null here has no effect, because getInfoWindow always returns a view and the
        // map uses that view for the whole window.
        return null;
    }
}
