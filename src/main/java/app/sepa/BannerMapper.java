/*
 * Stateless function returning the destination carried by a NavigateTo event; the view model maps
 * those events into its navigation stream.
 */
package app.sepa;

import app.navigation2.Destination;
import kotlin.jvm.functions.Function1;

final class BannerMapper implements Function1<SepaAction.NavigateTo, Destination> {
    static final BannerMapper INSTANCE = new BannerMapper();

    private BannerMapper() {
    }

    @Override
    public Destination invoke(SepaAction.NavigateTo navigateTo) {
        return navigateTo.getDestination();
    }

}
