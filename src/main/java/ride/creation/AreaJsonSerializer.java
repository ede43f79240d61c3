/*
 * Contract for turning an ApiArea into an org.json JSONObject.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;

import org.json.JSONObject;

public interface AreaJsonSerializer {
    JSONObject toJson(ApiArea area);
}
