package app.push;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.services.FeatureSet;
import marketing3.MarketingMessage;

import java.util.Set;

/**
 * getFeatures delegates entirely to FlowKt.emptyFlow(); nothing else is read or stored.
 */
final class EmptySetProvider implements FeatureSet {
	@Override
	public Flow<Set<MarketingMessage>> getFeatures() {
		return FlowKt.emptyFlow();
	}

	public EmptySetProvider() {}
}
