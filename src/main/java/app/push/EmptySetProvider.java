package app.push;

import a00.g_2;
import a00.i_2;
import app.services.FeatureSet;
import marketing3.MarketingMessage;

import java.util.Set;

/**
 * getFeatures delegates entirely to i_2.w(); nothing else is read or stored.
 */
final class EmptySetProvider implements FeatureSet {
	@Override
	public g_2<Set<MarketingMessage>> getFeatures() {
		return i_2.w();
	}

	public EmptySetProvider() {}
}
