/*
 * Dagger factory for AnnouncementsFeature: get resolves the NotificationSink provider on each call
 * and passes it to newInstance, so every get builds a new feature object.
 */
package app.booking;

import javax.inject.Provider;

import app.notifications2.NotificationSink;
import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<AnnouncementsFeature> {
    private final Provider<NotificationSink> apiProvider;

    public ApiClientFactory(Provider<NotificationSink> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AnnouncementsFeature get() {
        return newInstance(this.apiProvider.get());
    }

    public static ApiClientFactory create(Provider<NotificationSink> apiProvider) {
        return new ApiClientFactory(apiProvider);
    }

    public static AnnouncementsFeature newInstance(NotificationSink notificationSink) {
        return new AnnouncementsFeature(notificationSink);
    }
}
