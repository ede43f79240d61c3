/*
 * Takes a point and an area and returns a point for them.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;

public interface PointToAreaMapper {
   GeoPoint snapToArea(GeoPoint point, ApiArea apiArea);
}
