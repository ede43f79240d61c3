package incidents.statuspage;

import app.notifications2.AppNotification;

import java.util.List;

import nx.j_2;

/**
 * Supplies current incidents already converted into app notifications.
 */
public interface IncidentsSource {
	j_2<List<AppNotification>> loadIncidents();
}
