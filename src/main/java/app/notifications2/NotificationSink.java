/*
 * Publishing side of notifications: push one notification or a whole list.
 */
package app.notifications2;

import java.util.List;

public interface NotificationSink {
    void publish(AppNotification appNotification);

    void publishAll(List<AppNotification> list);

}
