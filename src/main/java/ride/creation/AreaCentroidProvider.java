/*
 * Computes a single representative center point for an area.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;

public interface AreaCentroidProvider {
   GeoPoint centroid(ApiArea apiArea);
}
