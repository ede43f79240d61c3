package privacymodel;

import app.settings.model.ScreenState;
import events.StateEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text2.TextRef;

/**
 * The privacy store's state as StationStateRegistrar reads it: Ready is the loaded state, Initial
 * the completed one (optionally with an error text), after which the screen closes.
 */
public interface PrivacyState extends StateEvent {

    interface Ready extends PrivacyState {
    }

    class Initial extends ScreenState.Error {
        public Initial(TextRef message) {
            super(message);
        }

        /** The message left out (bit 0 of mask) is null. */
        public Initial(TextRef message, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message);
        }
    }
}
