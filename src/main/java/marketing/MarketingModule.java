/*
 * Provider methods that wire the marketing features together. An SDK adapter (SdkSettings) is
 * built from the application, the message-center listener and the first Airship config; it then
 * backs the opt-in, initialize, deinitialize and tags actions. Those actions, the token sink, the
 * message handler and the login and logout listeners are combined into one MarketingManager. The
 * message, consent, token-listener and app-start providers all take that manager, so it has to be
 * resolvable before they are. The white-label feature set is scanned for an Airship config in
 * three places, and each scan stops at the first match.
 */
package marketing;

import android.app.Application;

import app.api.PassengerApiService;
import app.bootstrap.BootstrapSource;
import app.messaging2.MessagingCallbacks;
import app.clicks.Environment;
import app.config2.AirshipSettings;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import app.loader.SdkListener;
import app.loader.ReporterLoader;
import app.loader.SdkSettings;
import app.logging2.MessageSink;
import app.logging2.SinkLoader;
import marketing2.DefaultDeinitializeMarketingAction;
import marketing2.DefaultGetMarketingConfigurationAction;
import marketing2.DefaultInitializeMarketingAction;
import marketing2.DefaultMarketingMessagesAction;
import marketing2.DefaultSetMarketingForUserAction;
import marketing2.FeatureFlag;
import marketing2.MarketingConfig;
import marketing2.MarketingConsentUpdater;
import marketing2.MarketingMessagesAction;
import marketing2.MarketingOptInAction;
import marketing2.MarketingOptInActionImpl;
import marketing2.MarketingSyncAction;
import marketing2.MarketingTagsUpdater;
import marketing2.MarketingTagsUpdaterImpl;
import marketing2.NamedUserIdUpdater;
import marketing2.StaticFeatureFlag;
import app.messaging.MessageHandler;
import app.messaging.MessagingServiceLoader;
import app.services.FeatureSet;
import app.services.ServiceRegistry;
import auth.session.AppStartListener;
import auth.session.StartupListener;
import auth.session.LogoutListener;
import app.userprofile.UserProfileRepository;

public final class MarketingModule {

    /**
     * Several parameter names differ from the labels given to checkNotNullParameter
     * (marketingSyncAction is checked as initializeMarketingAction, for example); the label only
     * appears in the message of the exception thrown for a null argument.
     */
    public final MarketingManager createMarketingManager(MarketingOptInAction marketingOptInAction, MarketingConfig getMarketingConfig, NamedUserIdUpdater marketingSyncAction, MarketingSyncAction deinitializeMarketingAction, MessageSink newFirebaseTokenAction, MessageHandler messageHandler, ActionListener startupListener, LogoutActionListener logoutListener) {
        Intrinsics.checkNotNullParameter(marketingOptInAction, "startMarketingToolAction");
        Intrinsics.checkNotNullParameter(getMarketingConfig, "getMarketingConfiguration");
        Intrinsics.checkNotNullParameter(marketingSyncAction, "initializeMarketingAction");
        Intrinsics.checkNotNullParameter(deinitializeMarketingAction, "deinitializeMarketingAction");
        Intrinsics.checkNotNullParameter(newFirebaseTokenAction, "newFirebaseTokenAction");
        Intrinsics.checkNotNullParameter(messageHandler, "firebaseMarketingMessageReceivedAction");
        Intrinsics.checkNotNullParameter(startupListener, "loginListener");
        Intrinsics.checkNotNullParameter(logoutListener, "logoutListener");

        // The seventh constructor argument is null, so this module does not supply that
        // dependency.
        return new DefaultMarketingManager(
                marketingOptInAction,
                getMarketingConfig,
                marketingSyncAction,
                deinitializeMarketingAction,
                newFirebaseTokenAction,
                messageHandler,
                null,
                startupListener,
                logoutListener,
                64, null);
    }

    /**
     * Returns the same MarketingStarter instance, now typed as AppStartListener; no new object is
     * created.
     */
    public final AppStartListener bindAppStartListener(MarketingStarter marketingManagerAppStartListener) {
        Intrinsics.checkNotNullParameter(marketingManagerAppStartListener, "marketingManagerAppStartListener");

        return marketingManagerAppStartListener;
    }

    /**
     * The deinitialize action is exposed as MarketingSyncAction and the initialize action below as
     * NamedUserIdUpdater, matching the parameter types of createMarketingManager; both wrap the
     * same adapter.
     */
    public final MarketingSyncAction provideDeinitializeMarketingAction(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");

        return new DefaultDeinitializeMarketingAction(marketingAdapter);
    }

    public final NamedUserIdUpdater provideInitializeMarketingAction(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");

        return new DefaultInitializeMarketingAction(marketingAdapter);
    }

    /**
     * Calls ServiceRegistry.load on every call; this module keeps no cached FeatureSet.
     */
    public final FeatureSet provideInboxMessagesStream() {
        return ServiceRegistry.load();
    }

    public final MarketingMessagesAction provideInboxMarketingMessagesAction(
            FeatureSet inboxMarketingMessagesStreamAction,
            MarketingManager marketingManager) {
        Intrinsics.checkNotNullParameter(inboxMarketingMessagesStreamAction, "inboxMarketingMessagesStreamAction");
        Intrinsics.checkNotNullParameter(marketingManager, "marketingManager");

        return new DefaultMarketingMessagesAction(inboxMarketingMessagesStreamAction, marketingManager);
    }

    /**
     * The opt-in action wraps the same SdkSettings adapter as the initialize, deinitialize and
     * tags actions.
     */
    public final MarketingOptInAction provideStartMarketingToolAction(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");

        return new MarketingOptInActionImpl(marketingAdapter);
    }

    /**
     * Identity bind: the ActionListener passed in is returned as a StartupListener.
     */
    public final StartupListener bindLoginListener(ActionListener marketingManagerLoginListener) {
        Intrinsics.checkNotNullParameter(marketingManagerLoginListener, "marketingManagerLoginListener");

        return marketingManagerLoginListener;
    }

    /**
     * Identity bind: the LogoutActionListener passed in is returned as a LogoutListener.
     */
    public final LogoutListener bindLogoutListener(LogoutActionListener marketingManagerLogoutListener) {
        Intrinsics.checkNotNullParameter(marketingManagerLogoutListener, "marketingManagerLogoutListener");

        return marketingManagerLogoutListener;
    }

    /**
     * Hands ReporterLoader the streamer's listener together with the chosen Airship config. If the
     * set holds several AirshipConfig entries, the one picked depends on the Set's iteration
     * order.
     */
    public final SdkSettings provideMarketingAdapter(Application application, DefaultMessageCenterStreamer defaultMessageCenterStreamer, Set<AirshipSettings> set, Environment environment) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(defaultMessageCenterStreamer, "defaultMessageCenterStreamer");
        Intrinsics.checkNotNullParameter(set, "whiteLabelFeatures");
        Intrinsics.checkNotNullParameter(environment, "environment");

        SdkListener messageCenterListener = defaultMessageCenterStreamer.getListener();
        Iterator<?> iterator = set.iterator();
        // The first Airship feature configures the adapter; without one it gets null.
        AirshipSettings.AirshipConfig airshipConfig = null;
        while (iterator.hasNext()) {
            Object feature = iterator.next();
            if (!(feature instanceof AirshipSettings.AirshipConfig)) continue;
            airshipConfig = (AirshipSettings.AirshipConfig) feature;
            break;
        }
        return ReporterLoader.load(application, messageCenterListener, airshipConfig, environment);
    }

    public final MessageSink provideFirebaseTokenProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        return SinkLoader.loadSink(application);
    }

    public final  MessageHandler provideFirebaseMessageReceivedAction(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        return  MessagingServiceLoader.load(application);
    }

    /**
     * Wraps the manager in a MarketingTokenListener and exposes it as MessagingCallbacks.
     */
    public final MessagingCallbacks provideMarketingManagerAdapter(MarketingManager marketingManager) {
        Intrinsics.checkNotNullParameter(marketingManager, "marketingManager");

        return new MarketingTokenListener(marketingManager);
    }

    /**
     * Identity bind: the streamer is returned typed as MarketingStatusSource.
     */
    public final  MarketingStatusSource bindMessageCenterStreamer(DefaultMessageCenterStreamer streamer) {
        Intrinsics.checkNotNullParameter(streamer, "streamer");

        return streamer;
    }

    /**
     * The flag is true as soon as one AirshipConfig is found; an empty set or a set without one
     * gives false. Example: a set holding only non-Airship features gives
     * StaticFeatureFlag(false).
     */
    public final FeatureFlag provideWhiteLabelMarketingConfig(Set<AirshipSettings> set) {
        Intrinsics.checkNotNullParameter(set, "whiteLabelFeatures");

        Iterator<?> iterator = set.iterator();
        boolean hasAirshipConfig = false;
        while (iterator.hasNext()) {
            if (!(iterator.next() instanceof AirshipSettings.AirshipConfig)) continue;
            hasAirshipConfig = true;
            break;
        }
        return new StaticFeatureFlag(hasAirshipConfig);
    }

    /**
     * z is the same Airship-presence check as in provideWhiteLabelMarketingConfig, so the
     * configuration action and the feature flag agree only while both loops test the same type.
     */
    public final MarketingConfig provideGetMarketingConfiguration(BootstrapSource bootstrapRepository, UserProfileRepository userProfileRepository, Set<AirshipSettings> set) {
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userProfileRepository");
        Intrinsics.checkNotNullParameter(set, "whiteLabelFeatures");

        Iterator<?> iterator = set.iterator();
        boolean z = false;
        while (iterator.hasNext()) {
            if (!(iterator.next() instanceof AirshipSettings.AirshipConfig)) continue;
            z = true;
            break;
        }
        return new DefaultGetMarketingConfigurationAction(bootstrapRepository, userProfileRepository, z);
    }

    /**
     * Each call returns a new ActionListener. Whether createMarketingManager and bindLoginListener
     * receive the same instance depends on how this provider is scoped outside this class; the
     * same applies to the logout listener below.
     */
    public final ActionListener provideLoginListener() {
        return new ActionListener();
    }

    public final LogoutActionListener provideLogoutListener() {
        return new LogoutActionListener();
    }

    /**
     * Needs a MarketingManager, so createMarketingManager must be resolvable first.
     */
    public final MarketingStarter provideAppStartListener(MarketingManager marketingManager) {
        Intrinsics.checkNotNullParameter(marketingManager, "marketingManager");

        return new MarketingStarter(marketingManager);
    }

    public final MarketingTagsUpdater provideSetupMarketingAction(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");

        return new MarketingTagsUpdaterImpl(marketingAdapter);
    }

    /**
     * The consent updater gets both the API service and the manager.
     */
    public final MarketingConsentUpdater provideSetMarketingForUserAction(PassengerApiService apiService, MarketingManager marketingManager) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(marketingManager, "marketingManager");

        return new DefaultSetMarketingForUserAction(apiService, marketingManager);
    }
}
