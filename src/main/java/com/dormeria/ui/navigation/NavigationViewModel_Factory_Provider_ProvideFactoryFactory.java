/*
 * Adapts the provideFactory method of NavigationViewModel.Factory.Provider to Dagger's Factory
 * interface, yielding a NavigationViewModel.Factory built from a DetectWorkflowAction and a
 * DeepLinkParser. The module instance is kept as given, and the two providers are resolved anew on
 * each get(), with no caching in this class.
 */
package com.dormeria.ui.navigation;

import com.dormeria.lib.navigator.deeplink.DeepLinkParser;
import com.dormeria.ui.navigation.actions.DetectWorkflowAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewModel_Factory_Provider_ProvideFactoryFactory implements Factory<NavigationViewModel.Factory> {
  /**
   * This is the object whose provideFactory method is invoked. Its type is nested inside the
   * NavigationViewModel.Factory type it produces.
   */
  private final NavigationViewModel.Factory.Provider module;

  private final Provider<DetectWorkflowAction> detectWorkflowProvider;

  private final Provider<DeepLinkParser> deepLinkParserProvider;

  public NavigationViewModel_Factory_Provider_ProvideFactoryFactory(
      NavigationViewModel.Factory.Provider module,
      Provider<DetectWorkflowAction> detectWorkflowProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    this.module = module;
    this.detectWorkflowProvider = detectWorkflowProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
  }

  @Override
  public NavigationViewModel.Factory get() {
    // detectWorkflowProvider is resolved before deepLinkParserProvider. Because nothing is
    // memoized, each get() may produce a new NavigationViewModel.Factory.
    return provideFactory(module, detectWorkflowProvider.get(), deepLinkParserProvider.get());
  }

  public static NavigationViewModel_Factory_Provider_ProvideFactoryFactory create(
      NavigationViewModel.Factory.Provider module,
      Provider<DetectWorkflowAction> detectWorkflowProvider,
      Provider<DeepLinkParser> deepLinkParserProvider) {
    return new NavigationViewModel_Factory_Provider_ProvideFactoryFactory(module, detectWorkflowProvider, deepLinkParserProvider);
  }

  public static NavigationViewModel.Factory provideFactory(NavigationViewModel.Factory.Provider instance,
      DetectWorkflowAction detectWorkflow, DeepLinkParser deepLinkParser) {
    // A null from provideFactory is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(detectWorkflow, deepLinkParser));
  }
}
