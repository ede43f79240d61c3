package marketing;

import android.app.Application;

import app.logging2.MessageSink;
import ry.a_2;

/**
 * Supplies the MessageSink from module.provideFirebaseTokenProvider. Only the Application is
 * needed, and it is fetched on each get().
 */
public final class MessageSinkFactory implements lx.e_2<MessageSink> {
    private final MarketingModule module;

    private final a_2<Application> applicationProvider;

    public MessageSinkFactory(MarketingModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static MessageSinkFactory create(MarketingModule module,
            a_2<Application> applicationProvider) {
        return new MessageSinkFactory(module, applicationProvider);
    }

    public static MessageSink provideService(MarketingModule module, Application application) {
        return lx.i_2.e(module.provideFirebaseTokenProvider(application));
    }

    @Override
    public MessageSink get() {
        return provideService(this.module, this.applicationProvider.get());
    }
}
