/*
 * Single-method source of incident notifications, delivered as an RxJava Maybe.
 */
package incidents.statuspage;

import app.notifications2.AppNotification;

import java.util.List;

import io.reactivex.Maybe;

public interface IncidentsSource {
	Maybe<List<AppNotification>> loadIncidents();
}
