/*
 * Builds the feature set from the first ServiceFactory that Java's ServiceLoader finds. If none is
 * registered, first throws, and any further factories are ignored.
 */
package app.services;

import kotlin.jvm.internal.Intrinsics;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class ServiceRegistry {
  public static final FeatureSet load() {
    ServiceLoader<ServiceFactory> loader = ServiceLoader.load(ServiceFactory.class);
    Intrinsics.checkNotNull(loader);
    return ((ServiceFactory) CollectionsKt.first(loader)).create();
  }
}
