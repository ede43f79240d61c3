/*
 * Exposes one DestinationFragmentFactory through the single getter getRouter.
 */
package app.navigator;

import app.navigation2.DestinationFragmentFactory;

public interface RouterHolder {
    DestinationFragmentFactory getRouter();
}
