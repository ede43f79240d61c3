/*
 * Supplies the MessageHandler by passing the Application from its provider to
 * MarketingModule.provideFirebaseMessageReceivedAction, with a null result rejected.
 */
package marketing;

import android.app.Application;

import app.messaging.MessageHandler;
import javax.inject.Provider;

public final class AnalyticsFactory implements dagger.internal.Factory<MessageHandler> {
    private final MarketingModule module;

    private final Provider<Application> applicationProvider;

    public AnalyticsFactory(MarketingModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AnalyticsFactory create(MarketingModule module,
            Provider<Application> applicationProvider) {
        return new AnalyticsFactory(module, applicationProvider);
    }

    /**
     * Static entry for callers that already hold the Application; throws NullPointerException when
     * the module returns null.
     */
    public static MessageHandler provideAnalytics(MarketingModule module,
            Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFirebaseMessageReceivedAction(application));
    }

    /**
     * Fetches the Application on every call; nothing is kept between calls, so each call reaches
     * the module again.
     */
    @Override
    public MessageHandler get() {
        return provideAnalytics(this.module, this.applicationProvider.get());
    }
}
