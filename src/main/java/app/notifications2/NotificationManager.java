/*
 * Single in-memory hub that serves as both the publishing and the subscribing side of
 * notifications through one RxJava PublishSubject. Whatever goes through publish or publishAll is
 * emitted as a list to the observers subscribed at that moment. Nothing is buffered, so a
 * subscriber that arrives later never sees earlier lists.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

public final class NotificationManager implements NotificationSource, NotificationSink {
    private final PublishSubject<List<AppNotification>> notificationsSubject;

    public NotificationManager() {
        PublishSubject<List<AppNotification>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.notificationsSubject = subject;
    }

    @Override
    public void publish(AppNotification appNotification) {
        Intrinsics.checkNotNullParameter(appNotification, "notification");
        // Wraps the one notification in a one-element list, so observers always receive lists.
        publishAll(kotlin.collections.CollectionsKt.listOf(appNotification));
    }

    @Override
    public void publishAll(List<AppNotification> list) {
        Intrinsics.checkNotNullParameter(list, "notification");
        // The list is emitted as given, so an empty list reaches observers as an empty emission.
        getNotifications().onNext(list);
    }

    @Override
    public PublishSubject<List<AppNotification>> getNotifications() {
        return this.notificationsSubject;
    }
}
