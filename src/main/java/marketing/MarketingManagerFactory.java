package marketing;

import app.logging2.MessageSink;
import app.messaging.MessageHandler;
import marketing2.MarketingConfig;
import marketing2.MarketingOptInAction;
import marketing2.MarketingSyncAction;
import marketing2.NamedUserIdUpdater;
import ry.a_2;

/**
 * Builds a MarketingManager from the module and eight dependencies. Each get() fetches every
 * dependency again and calls module.createMarketingManager again.
 */
public final class MarketingManagerFactory implements lx.e_2<MarketingManager> {
    private final MarketingModule module;

    /**
     * Field names do not match the types they hold. This one supplies a MarketingOptInAction, so
     * wire by the type parameter, not the name.
     */
    private final a_2<MarketingOptInAction> loginProvider;

    private final a_2<MarketingConfig> loginTokenProvider;

    private final a_2<NamedUserIdUpdater> userProvider;

    private final a_2<MarketingSyncAction> settingsProvider;

    private final a_2<MessageSink> analyticsProvider;

    private final a_2<MessageHandler> remoteConfigProvider;

    private final a_2<ActionListener> actionProvider;

    private final a_2<LogoutActionListener> logoutProvider;

    public MarketingManagerFactory(MarketingModule module,
            a_2<MarketingOptInAction> loginProvider,
            a_2<MarketingConfig> loginTokenProvider,
            a_2<NamedUserIdUpdater> userProvider,
            a_2<MarketingSyncAction> settingsProvider,
            a_2<MessageSink> analyticsProvider,
            a_2<MessageHandler> remoteConfigProvider,
            a_2<ActionListener> actionProvider, a_2<LogoutActionListener> logoutProvider) {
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
            a_2<MarketingOptInAction> loginProvider,
            a_2<MarketingConfig> loginTokenProvider,
            a_2<NamedUserIdUpdater> userProvider,
            a_2<MarketingSyncAction> settingsProvider,
            a_2<MessageSink> analyticsProvider,
            a_2<MessageHandler> remoteConfigProvider,
            a_2<ActionListener> actionProvider,
            a_2<LogoutActionListener> logoutProvider) {
        // The eight providers all have different type arguments, so passing them in the wrong
        // order fails to compile.
        return new MarketingManagerFactory(module, loginProvider, loginTokenProvider, userProvider, settingsProvider, analyticsProvider, remoteConfigProvider, actionProvider, logoutProvider);
    }

    public static MarketingManager provideMarketingManager(MarketingModule module,
            MarketingOptInAction marketingOptInAction, MarketingConfig marketingConfig,
            NamedUserIdUpdater namedUserIdUpdater, MarketingSyncAction marketingSyncAction,
            MessageSink messageSink, MessageHandler messageHandler, ActionListener actionListener,
            LogoutActionListener logoutListener) {
        // Arguments follow the parameter order of createMarketingManager, and the result goes
        // through lx.i_2.e before it is returned.
        return lx.i_2.e(module.createMarketingManager(marketingOptInAction, marketingConfig, namedUserIdUpdater, marketingSyncAction, messageSink, messageHandler, actionListener, logoutListener));
    }

    @Override
    public MarketingManager get() {
        // Java evaluates arguments left to right, so the dependencies are fetched in the order of
        // the provideMarketingManager parameters.
        return provideMarketingManager(this.module, this.loginProvider.get(), this.loginTokenProvider.get(), this.userProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get(), this.remoteConfigProvider.get(), this.actionProvider.get(), this.logoutProvider.get());
    }
}
