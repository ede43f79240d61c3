/*
 * Retrofit endpoint for unresolved incidents; the Response wrapper delivers HTTP error codes as
 * values rather than as Single errors.
 */
package statuspage;

import com.dormeria.lib.incidents.data.StatusPageIncidentPage;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

public interface IncidentsApi {

    @GET("/api/v2/incidents/unresolved.json")
    Single<Response<StatusPageIncidentPage>> fetchUnresolvedIncidents();

}
