/*
 * Each call supplies a new feature set whose flow completes without emitting any set.
 */
package app.push;

import app.services.FeatureSet;
import app.services.ServiceFactory;

public final class EmptySetProviderFactory implements ServiceFactory {
	@Override
	public FeatureSet create() {
		return new EmptySetProvider();
	}
}
