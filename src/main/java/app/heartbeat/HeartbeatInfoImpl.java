/*
 * Builds a string of library name/version pairs. component() registers a Firebase component that
 * depends on the set of all BackNavigation entries. Its factory collects that set together with
 * AppModule's instance, and the constructor joins the set once into userAgent. describeAll then
 * appends the entries held by AppModule, which are read again on each call.
 */
package app.heartbeat;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class HeartbeatInfoImpl implements HeartbeatInfo {

    private final String userAgent;
    private final AppModule extraInfo;

    HeartbeatInfoImpl(Set<BackNavigation> backNavigation, AppModule extraInfo) {
        this.userAgent = joinEntries(backNavigation);
        this.extraInfo = extraInfo;
    }

    public static Component<HeartbeatInfo> component() {
        return Component.builder(HeartbeatInfo.class)
                .add(Dependency.setOf(BackNavigation.class))
                .factory(c -> create(c))
                .build();
    }

    private static HeartbeatInfo create(com.google.firebase.components.ComponentContainer c) {
        final Set<BackNavigation> heartbeatModules = c.setOf(BackNavigation.class);
        return new HeartbeatInfoImpl(heartbeatModules, AppModule.getInstance());
    }

    // Joins the entries as "name/version" pairs separated by spaces.
    private static String joinEntries(Set<BackNavigation> backNavigation) {
        StringBuilder joined = new StringBuilder();
        Iterator<BackNavigation> it = backNavigation.iterator();

        while(it.hasNext()) {
            BackNavigation entry = it.next();
            joined
                    .append(entry.getLibraryName())
                    .append('/')
                    .append(entry.getVersion());

            // A space goes only between entries: {a/1, b/2} gives "a/1 b/2", a single entry gives
            // "a/1", and an empty set gives an empty string. The order follows the set's iterator.
            if(it.hasNext())
                joined.append(' ');
        }

        return joined.toString();
    }

    @Override
    public String describeAll() {
        // Returning early when there are no extra entries avoids a trailing space.
        if(extraInfo.getEntries().isEmpty())
            return userAgent;
        return userAgent + " " + joinEntries(extraInfo.getEntries());
    }
}
