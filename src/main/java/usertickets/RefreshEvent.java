/*
 * Defines the refresh events the content can emit. OnRefreshPulled is the only one: a singleton
 * that the fragment matches by equality.
 */
package usertickets;

public interface RefreshEvent {
    final class OnRefreshPulled implements RefreshEvent {
        public static final OnRefreshPulled INSTANCE = new OnRefreshPulled();

        private OnRefreshPulled() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OnRefreshPulled;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals, which accepts every
            // instance.
            return 1366475539;
        }

        @Override
        public String toString() {
            return "OnRefreshPulled";
        }
    }
}
