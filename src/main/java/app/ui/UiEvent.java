/*
 * Screen events modelled as singletons: back press and call request. Each has a single INSTANCE
 * with fixed equals, hashCode and toString, so events compare and print predictably.
 */
package app.ui;

public interface UiEvent {

    public static final class BackClicked implements app.ui.UiEvent {
        public static final app.ui.UiEvent.BackClicked INSTANCE = new app.ui.UiEvent.BackClicked();

        /**
         * Any BackClicked equals any other; with the private constructor, INSTANCE is the only
         * one.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.ui.UiEvent.BackClicked)) {
                return false;
            }
            app.ui.UiEvent.BackClicked that = (app.ui.UiEvent.BackClicked) obj;
            return true;
        }

        public int hashCode() {
            // A fixed constant, consistent with equals because all instances are equal.
            return 22399612;
        }

        public String toString() {
            return "OnBackClicked";
        }

        /**
         * Private, so INSTANCE is the only value of this event.
         */
        private BackClicked() {}
    }

    public static final class RequestCallClicked implements app.ui.UiEvent {
        public static final app.ui.UiEvent.RequestCallClicked INSTANCE = new app.ui.UiEvent.RequestCallClicked();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.ui.UiEvent.RequestCallClicked)) {
                return false;
            }
            app.ui.UiEvent.RequestCallClicked that = (app.ui.UiEvent.RequestCallClicked) obj;
            return true;
        }

        /**
         * A fixed hash, like BackClicked's, which keeps hashing consistent with an equals that
         * holds for every instance.
         */
        public int hashCode() {
            return -1116112610;
        }

        public String toString() {
            return "OnRequestCallClicked";
        }

        private RequestCallClicked() {}
    }
}
