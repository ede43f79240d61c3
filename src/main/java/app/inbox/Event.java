package app.inbox;

import java.util.Set;

/**
 * What the message center screen sends its view model (MessageCenterViewModel.onEvent): the list's
 * gestures ({@link GestureEvent}) and the top bar's and opt-in button's taps, which are the same
 * gestures under the screen's names.
 */
public abstract class Event {

    protected Event() {
    }

    /** Closing the selection deselects every message. */
    public static final class CloseSelection {
        public static final GestureEvent INSTANCE = GestureEvent.DeselectAll.INSTANCE;

        private CloseSelection() {
        }
    }

    public static final class SelectAll {
        public static final GestureEvent INSTANCE = GestureEvent.SelectAll.INSTANCE;

        private SelectAll() {
        }
    }

    /** The opted-out screen's button: turn the marketing messages on (again). */
    public static final class Retry {
        public static final GestureEvent INSTANCE = GestureEvent.OptIn.INSTANCE;

        private Retry() {
        }
    }

    /** Deleting the selected messages, as a swipe deletes them. */
    public static final class DeleteSelected extends Event {
        private final Set<String> messageIds;

        public DeleteSelected(Set<String> messageIds) {
            this.messageIds = messageIds;
        }

        public GestureEvent toGestureEvent() {
            return new GestureEvent.Swipe(messageIds);
        }
    }
}
