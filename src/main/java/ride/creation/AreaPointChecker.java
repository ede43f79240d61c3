/*
 * Tells whether a geographic point lies within an area's geometry.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;

public interface AreaPointChecker {
   boolean contains(ApiArea apiArea, GeoPoint point);
}
