/*
 * Source of marketing messages, offered as a coroutine flow of sets.
 */
package app.services;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

import marketing3.MarketingMessage;

public interface FeatureSet {
  Flow<Set<MarketingMessage>> getFeatures();
}
