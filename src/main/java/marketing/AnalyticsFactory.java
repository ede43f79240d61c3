package marketing;

import android.app.Application;

import app.messaging.MessageHandler;
import ry.a_2;

/**
 * Supplies a MessageHandler from module.provideFirebaseMessageReceivedAction. Only the Application
 * is needed, and it is fetched on every get().
 */
public final class AnalyticsFactory implements lx.e_2<MessageHandler> {
    private final MarketingModule module;

    private final a_2<Application> applicationProvider;

    public AnalyticsFactory(MarketingModule module,
            a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AnalyticsFactory create(MarketingModule module,
            a_2<Application> applicationProvider) {
        return new AnalyticsFactory(module, applicationProvider);
    }

    public static MessageHandler provideAnalytics(MarketingModule module,
            Application application) {
        return lx.i_2.e(module.provideFirebaseMessageReceivedAction(application));
    }

    @Override
    public MessageHandler get() {
        return provideAnalytics(this.module, this.applicationProvider.get());
    }
}
