/*
 * Channel between the parts that publish update candidates and the parts that subscribe to them.
 */
package app.update;

import io.reactivex.Single;

public interface PotentialAppUpdateProvider {

    Single<PotentialAppUpdate> getUpdates();

    void publish(PotentialAppUpdate update);
}
