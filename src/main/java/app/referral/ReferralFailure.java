/*
 * Two referral failure kinds, each a singleton with a private constructor; equality goes by class,
 * and toString gives a short label.
 */
package app.referral;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReferralFailure {

    final class GenericFailure implements ReferralFailure {

        @NotNull
        public static final GenericFailure INSTANCE = new GenericFailure();

        private GenericFailure() {
        }

        public boolean equals(@Nullable Object other) {
            // The private constructor leaves INSTANCE as the only instance, so this matches just
            // it; the instanceof test also rejects null.
            return this == other || (other instanceof GenericFailure);
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals when there are no fields to
            // hash.
            return 765309629;
        }

        @NotNull
        @Override
        public String toString() {
            return "Generic";
        }
    }

    final class InterruptedFailure implements ReferralFailure {

        @NotNull
        public static final InterruptedFailure INSTANCE = new InterruptedFailure();

        private InterruptedFailure() {
        }

        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof InterruptedFailure);
        }

        public int hashCode() {
            return 946009128;
        }

        @NotNull
        @Override
        public String toString() {
            return "Interrupted";
        }
    }
}
