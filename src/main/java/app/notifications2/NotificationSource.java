/*
 * Subscribing side: an observable stream in which each emission is a list of notifications.
 */
package app.notifications2;

import java.util.List;

import io.reactivex.Observable;

public interface NotificationSource {
    Observable<List<AppNotification>> getNotifications();

}
