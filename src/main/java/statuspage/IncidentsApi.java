package statuspage;

import com.dormeria.lib.incidents.data.StatusPageIncidentPage;

import h30.t_2;

import k30.f_2;

import nx.u_2;

public interface IncidentsApi {

    /**
     * Returns the unresolved incidents as one page; the path is relative.
     */
    @f_2("/api/v2/incidents/unresolved.json")
    u_2<t_2<StatusPageIncidentPage>> fetchUnresolvedIncidents();

}
