/*
 * Defines four singleton statuses (Failure, Processing, Ready, Success), each with a private
 * constructor and reached through INSTANCE. HasTokensState stores one of them as its cancellation
 * field. Each status is equal only to its own class and returns a fixed hash code, so comparing
 * them with equals or by reference gives the same result.
 */
package cancellation;

public interface CancelStatus {

    public static final class FailureStatus implements CancelStatus {
        public static final FailureStatus INSTANCE = new FailureStatus();

        private FailureStatus() {
        }

        @Override
        public String toString() {
            return "Failure";
        }

        @Override
        public int hashCode() {
            return -165847406;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits first; any other FailureStatus would also count as equal,
            // though the private constructor leaves INSTANCE as the only one created here.
            if (this != other) {
                return other instanceof FailureStatus;
            }
            return true;
        }
    }

    /**
     * Same singleton pattern; toString gives the bare name that appears inside HasTokensState's
     * toString output.
     */
    public static final class ProcessingStatus implements CancelStatus {
        public static final ProcessingStatus INSTANCE = new ProcessingStatus();

        private ProcessingStatus() {
        }

        @Override
        public String toString() {
            return "Processing";
        }

        @Override
        public int hashCode() {
            return 2132903179;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof ProcessingStatus;
            }
            return true;
        }
    }

    /**
     * Another singleton status; its fixed hashCode stays consistent with its instanceof equality.
     */
    public static final class ReadyStatus implements CancelStatus {
        public static final ReadyStatus INSTANCE = new ReadyStatus();

        private ReadyStatus() {
        }

        @Override
        public String toString() {
            return "Ready";
        }

        @Override
        public int hashCode() {
            return 1347332267;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof ReadyStatus;
            }
            return true;
        }
    }

    public static final class SuccessStatus implements CancelStatus {
        public static final SuccessStatus INSTANCE = new SuccessStatus();

        private SuccessStatus() {
        }

        @Override
        public String toString() {
            return "Success";
        }

        @Override
        public int hashCode() {
            return -946442997;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof SuccessStatus;
            }
            return true;
        }
    }
}
