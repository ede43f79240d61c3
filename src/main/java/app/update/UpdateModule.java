/*
 * Builds a new AppVersionOutdatedViewModel from a provider and an API service on each call,
 * rejecting either one when null.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import app.api.PassengerApiService;

public final class UpdateModule {

   public final AppVersionOutdatedViewModel createComponent(PotentialAppUpdateProvider provider, PassengerApiService apiService) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      return new AppVersionOutdatedViewModel(provider, apiService);
   }
}
