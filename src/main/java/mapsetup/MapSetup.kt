@file:JvmName("MapSetup")

package mapsetup

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.widget.MapsKt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

// The `mapsetup` names of the map helpers (app.widget.MapsKt).

/** Ties the map view to [lifecycle] and calls [onReady] with its map once it is ready. */
fun MapView.bindMapView(savedInstanceState: Bundle?, lifecycle: Lifecycle, onReady: (GoogleMap) -> Unit) =
    MapsKt.bindMapView(this, savedInstanceState, lifecycle, onReady)

/** The app's map settings; gestures are on only while a ride is followed ([isOnRide]). */
fun GoogleMap.configureMap(context: Context, isOnRide: Boolean) = MapsKt.configureMap(this, context, isOnRide)
