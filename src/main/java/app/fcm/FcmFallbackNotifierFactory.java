/*
 * Dagger factory that builds a new FcmFallbackNotifier on every get call and resolves the Context
 * from its provider each time.
 */
package app.fcm;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FcmFallbackNotifierFactory implements Factory<FcmFallbackNotifier> {

   private final Provider<Context> contextProvider;

   public FcmFallbackNotifierFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static FcmFallbackNotifierFactory create(Provider<Context> contextProvider) {
      return new FcmFallbackNotifierFactory(contextProvider);
   }

   /**
    * Static entry point usable without a provider, which passes the context straight to the
    * constructor.
    */
   public static FcmFallbackNotifier newInstance(Context context) {
      return new FcmFallbackNotifier(context);
   }

   @Override
   public FcmFallbackNotifier get() {
      return newInstance(this.contextProvider.get());
   }
}
