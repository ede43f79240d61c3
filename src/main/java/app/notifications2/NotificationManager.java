package app.notifications2;

import fz.s_2;

import java.util.List;

import py.b_2;

/**
 * One object serves as both source and sink, so everything published reaches subscribers of
 * getNotifications.
 */
public final class NotificationManager implements NotificationSource, NotificationSink {
    private final b_2<List<AppNotification>> notificationsSubject;

    public NotificationManager() {
        b_2<List<AppNotification>> subject = b_2.E0();
        s_2.f(subject, "create(...)");
        this.notificationsSubject = subject;
    }

    @Override
    public void publish(AppNotification appNotification) {
        s_2.g(appNotification, "notification");
        // Single publishes go through publishAll, so subscribers always receive lists.
        publishAll(ty.s_2.e(appNotification));
    }

    @Override
    public void publishAll(List<AppNotification> list) {
        s_2.g(list, "notification");
        getNotifications().e(list);
    }

    @Override
    public b_2<List<AppNotification>> getNotifications() {
        return this.notificationsSubject;
    }
}
