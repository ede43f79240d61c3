/*
 * Assembles the MarketingManager from six collaborators: a configuration lookup, initialize and
 * deinitialize actions, handlers for new tokens and received messages, and a logout listener. The
 * constructor and create() only store the module and providers. get() resolves all six providers
 * in declaration order and passes the results to the static helper, which delegates to
 * MarketingModule and rejects null. The new-token, message-received and logout-listener factories
 * in this package supply three of these inputs. The SetMarketingForUserAction factory takes
 * MarketingManager as its own input, so this binding sits between the individual actions and their
 * consumer.
 */
package com.dormeria.marketing;

import com.dormeria.marketing.action.DeinitializeMarketingAction;
import com.dormeria.marketing.action.GetMarketingConfigurationAction;
import com.dormeria.marketing.action.InitializeMarketingAction;
import com.dormeria.marketing.action.MessageReceivedAction;
import com.dormeria.marketing.action.NewTokenAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory implements Factory<MarketingManager> {
  private final MarketingModule module;

  private final Provider<GetMarketingConfigurationAction> getMarketingConfigurationProvider;

  private final Provider<InitializeMarketingAction> initializeMarketingActionProvider;

  private final Provider<DeinitializeMarketingAction> deinitializeMarketingActionProvider;

  private final Provider<NewTokenAction> newTokenActionProvider;

  private final Provider<MessageReceivedAction> messageReceivedActionProvider;

  /**
   * Filled by the logout-listener factory, which needs only the module. The chain therefore ends
   * there and does not loop back to MarketingManager.
   */
  private final Provider<MarketingManagerLogoutListener> logoutListenerProvider;

  public MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory(MarketingModule module,
      Provider<GetMarketingConfigurationAction> getMarketingConfigurationProvider,
      Provider<InitializeMarketingAction> initializeMarketingActionProvider,
      Provider<DeinitializeMarketingAction> deinitializeMarketingActionProvider,
      Provider<NewTokenAction> newTokenActionProvider,
      Provider<MessageReceivedAction> messageReceivedActionProvider,
      Provider<MarketingManagerLogoutListener> logoutListenerProvider) {
    this.module = module;
    this.getMarketingConfigurationProvider = getMarketingConfigurationProvider;
    this.initializeMarketingActionProvider = initializeMarketingActionProvider;
    this.deinitializeMarketingActionProvider = deinitializeMarketingActionProvider;
    this.newTokenActionProvider = newTokenActionProvider;
    this.messageReceivedActionProvider = messageReceivedActionProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public MarketingManager get() {
    // Java evaluates arguments left to right, so the providers run in the order configuration,
    // initialize, deinitialize, new token, message received, logout listener. A provider that
    // throws stops the call before later providers are touched and before the module is reached.
    return provideMarketingManager$lib_marketing_release(module, getMarketingConfigurationProvider.get(), initializeMarketingActionProvider.get(), deinitializeMarketingActionProvider.get(), newTokenActionProvider.get(), messageReceivedActionProvider.get(), logoutListenerProvider.get());
  }

  public static MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory create(MarketingModule module,
      Provider<GetMarketingConfigurationAction> getMarketingConfigurationProvider,
      Provider<InitializeMarketingAction> initializeMarketingActionProvider,
      Provider<DeinitializeMarketingAction> deinitializeMarketingActionProvider,
      Provider<NewTokenAction> newTokenActionProvider,
      Provider<MessageReceivedAction> messageReceivedActionProvider,
      Provider<MarketingManagerLogoutListener> logoutListenerProvider) {
    return new MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory(module, getMarketingConfigurationProvider, initializeMarketingActionProvider, deinitializeMarketingActionProvider, newTokenActionProvider, messageReceivedActionProvider, logoutListenerProvider);
  }

  /**
   * Separate static entry point, so the same module call and null check can be reused without
   * creating a factory instance.
   */
  public static MarketingManager provideMarketingManager$lib_marketing_release(MarketingModule instance,
      GetMarketingConfigurationAction getMarketingConfigurationAction,
      InitializeMarketingAction initializeMarketingAction,
      DeinitializeMarketingAction deinitializeMarketingAction, NewTokenAction newTokenAction,
      MessageReceivedAction messageReceivedAction,
      MarketingManagerLogoutListener logoutListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingManager$lib_marketing_release(getMarketingConfigurationAction, initializeMarketingAction, deinitializeMarketingAction, newTokenAction, messageReceivedAction, logoutListener));
  }
}
