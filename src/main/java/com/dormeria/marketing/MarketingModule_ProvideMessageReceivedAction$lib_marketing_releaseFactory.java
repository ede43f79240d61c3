/*
 * Provides the MessageReceivedAction that the MarketingManager factory consumes, by passing the
 * Application from its provider to MarketingModule. get() resolves the Application on each call
 * and delegates to the static helper. That helper throws NullPointerException if the module yields
 * null. Module and provider are final and set once, so the factory holds no mutable state.
 */
package com.dormeria.marketing;

import android.app.Application;

import com.dormeria.marketing.action.MessageReceivedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory
    implements Factory<MessageReceivedAction> {
  private final MarketingModule module;

  private final Provider<Application> applicationProvider;

  public MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory(MarketingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageReceivedAction get() {
    return provideMessageReceivedAction$lib_marketing_release(module, applicationProvider.get());
  }

  public static MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory create(
      MarketingModule module, Provider<Application> applicationProvider) {
    return new MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when an Application is already at hand.
   */
  public static MessageReceivedAction provideMessageReceivedAction$lib_marketing_release(MarketingModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageReceivedAction$lib_marketing_release(application));
  }
}
