/*
 * Maps a TrackingEvent to SwitchData: the event's enabled flag, plus whether it carries a non-null
 * progress value.
 */
package app.session;

import app.settings.switches.SwitchData;
import xi.TrackingEvent;

public final class ConnectionMapper {
    public static final SwitchData toConnection(TrackingEvent event) {
        return buildConnection(event);
    }

    private static SwitchData buildConnection(TrackingEvent event) {
        return new SwitchData(event.isEnabled(), event.getProgress() != null);
    }
}
