/*
 * Moves a map camera to the latest requested bounds or position, and keeps it framed when the
 * bottom inset changes. setMapUpdate stores the update and animates to it. setBottomInset
 * recomputes the bottom padding as the inset plus a fixed offset; when the result differs it
 * applies that padding with a fixed top padding and replays the stored update so the camera
 * re-frames inside the new padding. Both paddings are read once, in pixels, from dimension
 * resources.
 */
package com.dormeria.ui.screens.ride.status;

import android.content.res.Resources;

import app.startup.DimenIds;

import app.widget.MapsKt;

import up.MapSession;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import app.map.MapBoundsUpdate;
import app.map.MapPositionUpdate;
import app.map.MapUpdate;

final class MapCameraController {

    private final GoogleMap googleMap;

    /**
     * Null until the first setMapUpdate, so an inset change before that only sets padding.
     */
    private MapUpdate lastMapUpdate;
    /**
     * Starts at 0, so if inset plus offset is also 0 the first setBottomInset does nothing and the
     * top padding is not applied either.
     */
    private int bottomPadding;

    private final int topPadding;
    private final int bottomPaddingOffset;

    public MapCameraController(GoogleMap googleMap, Resources resources) {
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.googleMap = googleMap;
        this.topPadding = resources.getDimensionPixelSize(DimenIds.mapTopPadding);
        this.bottomPaddingOffset = resources.getDimensionPixelSize(DimenIds.mapBottomPadding);
    }

    private final void applyMapUpdate(MapUpdate mapUpdate) {
        // Bounds updates animate to fit the bounds, position updates animate to the point, and any
        // other MapUpdate type is skipped.
        if (mapUpdate instanceof MapBoundsUpdate) {
            MapsKt.animateToBounds$default(this.googleMap, ((MapBoundsUpdate) mapUpdate).getBounds(), null, 2, null);
        } else if (mapUpdate instanceof MapPositionUpdate) {
            MapsKt.animateToPosition$default(this.googleMap, ((MapPositionUpdate) mapUpdate).getPosition(), MapSession.companion.getDefault(), null, 4, null);
        }
    }

    public final void setMapUpdate(MapUpdate mapUpdate) {
        Intrinsics.checkNotNullParameter(mapUpdate, "mapUpdate");
        this.lastMapUpdate = mapUpdate;
        applyMapUpdate(mapUpdate);
    }

    // Changes the map padding and re-applies the last camera update so it respects the new padding.
    public final void setBottomInset(int bottomInset) {
        // Example: inset 48 px and offset 24 px give padding 72; a second call with 48 changes
        // nothing, so repeated insets cause no camera movement.
        int padding = bottomInset + this.bottomPaddingOffset;
        if (padding != this.bottomPadding) {
            this.bottomPadding = padding;
            // Left and right padding are always 0.
            this.googleMap.setPadding(0, this.topPadding, 0, padding);
            MapUpdate mapUpdate = this.lastMapUpdate;
            if (mapUpdate != null) {
                applyMapUpdate(mapUpdate);
            }
        }
    }
}
