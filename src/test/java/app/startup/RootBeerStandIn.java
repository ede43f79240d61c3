package app.startup;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RootBeer's root check answered for the phone Robolectric plays (not rooted) instead of for the host,
 * whose own su on the PATH the library would find (robolectric.properties registers it).
 */
@Implements(RootBeer.class)
public class RootBeerStandIn {
    @Implementation
    protected boolean isRooted() {
        return false;
    }
}
