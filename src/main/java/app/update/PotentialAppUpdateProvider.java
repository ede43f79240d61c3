package app.update;

import nx.u_2;

public interface PotentialAppUpdateProvider {

    /**
     * OutdatedAppErrorHandler and InAppUpdateChecker publish into this; subscribers read from
     * here.
     */
    u_2<PotentialAppUpdate> getUpdates();

    void publish(PotentialAppUpdate update);
}
