package app.notifications2;

import java.util.List;

import nx.o_2;

/**
 * NotificationManager implements this and returns its own subject as the stream.
 */
public interface NotificationSource {
    o_2<List<AppNotification>> getNotifications();

}
