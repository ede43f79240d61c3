/*
 * Supplies the MarketingManagerLogoutListener by calling a no-argument module method, so it
 * depends on nothing but the MarketingModule held since construction. Each get() calls the module
 * again, and a null return raises NullPointerException through checkNotNullFromProvides. Its
 * output feeds the MarketingManager factory.
 */
package com.dormeria.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory
    implements Factory<MarketingManagerLogoutListener> {
  private final MarketingModule module;

  public MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory(MarketingModule module) {
    this.module = module;
  }

  @Override
  public MarketingManagerLogoutListener get() {
    // No dependencies are fetched first, so the module call is the only work done.
    return provideMarketingManagerLogoutListener$lib_marketing_release(module);
  }

  public static MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory create(
      MarketingModule module) {
    return new MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory(module);
  }

  public static MarketingManagerLogoutListener provideMarketingManagerLogoutListener$lib_marketing_release(
      MarketingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingManagerLogoutListener$lib_marketing_release());
  }
}
