package app.services;

import a00.g_2;

import java.util.Set;

import marketing3.MarketingMessage;

/**
 * Implementations come from the ServiceFactory that ServiceRegistry.load finds and creates.
 */
public interface FeatureSet {
  g_2<Set<MarketingMessage>> getFeatures();
}
