/*
 * Builds a Text from the first TextProvider that ServiceLoader finds; with no provider registered,
 * first throws.
 */
package services;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class ServiceProvider {
   public static final Text provide() {
      ServiceLoader<TextProvider> loader = ServiceLoader.load(TextProvider.class);
      return CollectionsKt.first(loader).createService();
   }
}
