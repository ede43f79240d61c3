/*
 * Draws a custom info window for map markers whose tag holds MarkerInfoData, reusing one inflated
 * view for every marker. getInfoWindow checks the tag, fills the shared holder and returns its
 * root. Markers with any other tag get null, and getInfoContents also returns null, so the map
 * falls back to its default window.
 */
package app.ride.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.logging.LogLevel
import app.logging.Logger
import app.marker.MarkerInfoData
import app.ui.databinding.MarkerInfoWindowBinding
import app.ui.ext.setTextFrom
import app.ui.ext.setVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerInfoWindowAdapter(
    private val context: Context
) : GoogleMap.InfoWindowAdapter {

    @SuppressLint("InflateParams")
    private val holder: InfoWindowHolder

    /**
     * The layout is inflated once, at construction, and every later call rebinds these same views.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = MarkerInfoWindowBinding.inflate(layoutInflater)
        holder = InfoWindowHolder(binding)
    }


    override fun getInfoWindow(marker: Marker): View? {
        val info = marker.tag
        // The tag is the only source of content, so a null or foreign tag yields no custom window.
        if (info !is MarkerInfoData) return null
        if (Logger.isLoggable(LogLevel.DEBUG)) {
            Logger.debug(this, "Marker Info Window rendering")
        }
        // The map draws the returned view as a still image, so binding must be complete before
        // returning.
        holder.bind(info)
        return holder.binding.root
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    class InfoWindowHolder(val binding: MarkerInfoWindowBinding) {
        fun bind(info: MarkerInfoData) {
            binding.titleTextView.setTextFrom(info.title)
            binding.subtitleTextView.setTextFrom(info.subtitle)
            // Hide the background and clear the detail texts
            binding.infoBackground.setVisible(false)
            binding.firstDetailTextView.setText("")
            binding.secondDetailTextView.setText("")
        }

    }

}
