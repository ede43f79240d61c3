/*
 * Builds the MarketingManager from eight injected parts: an opt-in action, the config, a
 * named-user updater, a sync action, a message sink, a message handler, and the startup and logout
 * action listeners. get() resolves each provider and calls MarketingModule.createMarketingManager;
 * a null result throws NullPointerException. MarketingManager is also the type that
 * MarketingLifecycleFactory, MarketingMessagesActionFactory and TelemetryListenerFactory take
 * through their providers.
 */
package marketing;

import app.logging2.MessageSink;
import app.messaging.MessageHandler;
import marketing2.MarketingConfig;
import marketing2.MarketingOptInAction;
import marketing2.MarketingSyncAction;
import marketing2.NamedUserIdUpdater;
import javax.inject.Provider;

public final class MarketingManagerFactory implements dagger.internal.Factory<MarketingManager> {
    private final MarketingModule module;

    /**
     * Provides the MarketingOptInAction passed first to the module.
     */
    private final Provider<MarketingOptInAction> loginProvider;

    /**
     * Provides the MarketingConfig passed second.
     */
    private final Provider<MarketingConfig> loginTokenProvider;

    private final Provider<NamedUserIdUpdater> userProvider;

    private final Provider<MarketingSyncAction> settingsProvider;

    /**
     * Provides a MessageSink, the type MessageSinkFactory supplies.
     */
    private final Provider<MessageSink> analyticsProvider;

    /**
     * Provides the MessageHandler, the type AnalyticsFactory supplies.
     */
    private final Provider<MessageHandler> remoteConfigProvider;

    /**
     * Provides the ActionListener, the same type ActionFactory wraps as a StartupListener.
     */
    private final Provider<ActionListener> actionProvider;

    /**
     * Provides the LogoutActionListener, the type LogoutFactory wraps as a LogoutListener.
     */
    private final Provider<LogoutActionListener> logoutProvider;

    public MarketingManagerFactory(MarketingModule module,
            Provider<MarketingOptInAction> loginProvider,
            Provider<MarketingConfig> loginTokenProvider,
            Provider<NamedUserIdUpdater> userProvider,
            Provider<MarketingSyncAction> settingsProvider,
            Provider<MessageSink> analyticsProvider,
            Provider<MessageHandler> remoteConfigProvider,
            Provider<ActionListener> actionProvider, Provider<LogoutActionListener> logoutProvider) {
        this.module = module;
        this.loginProvider = loginProvider;
        this.loginTokenProvider = loginTokenProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.actionProvider = actionProvider;
        this.logoutProvider = logoutProvider;
    }

    public static MarketingManagerFactory create(MarketingModule module,
            Provider<MarketingOptInAction> loginProvider,
            Provider<MarketingConfig> loginTokenProvider,
            Provider<NamedUserIdUpdater> userProvider,
            Provider<MarketingSyncAction> settingsProvider,
            Provider<MessageSink> analyticsProvider,
            Provider<MessageHandler> remoteConfigProvider,
            Provider<ActionListener> actionProvider,
            Provider<LogoutActionListener> logoutProvider) {
        return new MarketingManagerFactory(module, loginProvider, loginTokenProvider, userProvider, settingsProvider, analyticsProvider, remoteConfigProvider, actionProvider, logoutProvider);
    }

    /**
     * Lets callers that already hold the parts build a manager without providers or a factory
     * instance.
     */
    public static MarketingManager provideMarketingManager(MarketingModule module,
            MarketingOptInAction marketingOptInAction, MarketingConfig marketingConfig,
            NamedUserIdUpdater namedUserIdUpdater, MarketingSyncAction marketingSyncAction,
            MessageSink messageSink, MessageHandler messageHandler, ActionListener actionListener,
            LogoutActionListener logoutListener) {
        // Arguments follow the parameter order of createMarketingManager, and the result goes
        // through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createMarketingManager(marketingOptInAction, marketingConfig, namedUserIdUpdater, marketingSyncAction, messageSink, messageHandler, actionListener, logoutListener));
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in field order, opt-in
     * action first and logout listener last; if one throws, the rest are not asked and no manager
     * is built.
     */
    @Override
    public MarketingManager get() {
        return provideMarketingManager(this.module, this.loginProvider.get(), this.loginTokenProvider.get(), this.userProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get(), this.remoteConfigProvider.get(), this.actionProvider.get(), this.logoutProvider.get());
    }
}
