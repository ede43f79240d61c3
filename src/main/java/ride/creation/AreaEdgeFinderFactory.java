/*
 * Dagger factory producing AreaEdgeFinder from a provider of AreaPointChecker; each get call
 * builds a new finder with a freshly obtained checker.
 */
package ride.creation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AreaEdgeFinderFactory implements Factory<AreaEdgeFinder> {
    private final Provider<AreaPointChecker> areaContainsPointActionProvider;

    public AreaEdgeFinderFactory(Provider<AreaPointChecker> areaContainsPointActionProvider) {
        this.areaContainsPointActionProvider = areaContainsPointActionProvider;
    }

    public static AreaEdgeFinderFactory create(Provider<AreaPointChecker> areaContainsPointActionProvider) {
        return new AreaEdgeFinderFactory(areaContainsPointActionProvider);
    }

    /**
     * Direct construction path that takes an already resolved checker.
     */
    public static AreaEdgeFinder newInstance(AreaPointChecker areaContainsPointAction) {
        return new AreaEdgeFinder(areaContainsPointAction);
    }

    @Override
    public AreaEdgeFinder get() {
        return newInstance(areaContainsPointActionProvider.get());
    }
}
