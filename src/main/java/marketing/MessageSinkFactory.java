/*
 * Supplies the MessageSink by passing the Application from its provider to
 * MarketingModule.provideFirebaseTokenProvider and returning the non-null result.
 */
package marketing;

import android.app.Application;

import app.logging2.MessageSink;
import javax.inject.Provider;

public final class MessageSinkFactory implements dagger.internal.Factory<MessageSink> {
    private final MarketingModule module;

    private final Provider<Application> applicationProvider;

    public MessageSinkFactory(MarketingModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static MessageSinkFactory create(MarketingModule module,
            Provider<Application> applicationProvider) {
        return new MessageSinkFactory(module, applicationProvider);
    }

    /**
     * Static form for callers that hold the Application; a null from the module throws
     * NullPointerException.
     */
    public static MessageSink provideService(MarketingModule module, Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFirebaseTokenProvider(application));
    }

    /**
     * Asks for the Application on each call; this class stores nothing.
     */
    @Override
    public MessageSink get() {
        return provideService(this.module, this.applicationProvider.get());
    }
}
