/*
 * Two update kinds, flexible and immediate, each a stateless singleton reached through INSTANCE.
 * Equality is by class and the hash is a fixed constant, so instances of one kind are equal and
 * hash alike. toString gives the short label that appears inside the ByVersionStaleness text.
 * UpdateTypeKt maps each kind to its Play code.
 */
package app.update;

public interface UpdateType {

    final class FlexibleUpdateType implements UpdateType {
        public static final UpdateType.FlexibleUpdateType INSTANCE;

        /**
         * The private constructor leaves INSTANCE, set in the static block below, as the only
         * instance.
         */
        private FlexibleUpdateType() {
        }

        public String toString() {
            return "Flexible";
        }

        public int hashCode() {
            return -482000744;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateType.FlexibleUpdateType)) {
                return false;
            } else {
                UpdateType.FlexibleUpdateType that = (UpdateType.FlexibleUpdateType) other;
                return true;
            }
        }

        static {
            // Runs when the class initializes, before any code can read INSTANCE.
            UpdateType.FlexibleUpdateType instance = new UpdateType.FlexibleUpdateType();
            INSTANCE = instance;
        }
    }


    final class ImmediateUpdateType implements UpdateType {
        public static final UpdateType.ImmediateUpdateType INSTANCE;

        private ImmediateUpdateType() {
        }

        public String toString() {
            return "Immediate";
        }

        public int hashCode() {
            return 814982276;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateType.ImmediateUpdateType)) {
                return false;
            } else {
                UpdateType.ImmediateUpdateType that = (UpdateType.ImmediateUpdateType) other;
                return true;
            }
        }

        static {
            UpdateType.ImmediateUpdateType instance = new UpdateType.ImmediateUpdateType();
            INSTANCE = instance;
        }
    }

}
