/*
 * Represents two outcomes: a stateless Success singleton, or an Error carrying a non-null TextRef
 * message. Because the interface is sealed, these two are its only implementations, so a switch
 * over them can be exhaustive. Both cases define value equality: every Success equals every other
 * Success, and two Errors are equal when their messages are equal.
 */
package app.promo;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public sealed interface PromoResult permits PromoResult.Success, PromoResult.Error {
    final class Success implements app.promo.PromoResult {
        /**
         * The single shared instance; the private constructor prevents any other from being
         * created.
         */
        public static final app.promo.PromoResult.Success instance = new app.promo.PromoResult.Success();

        private Success() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof app.promo.PromoResult.Success)) {
                    return false;
                }

                app.promo.PromoResult.Success it = (app.promo.PromoResult.Success) other;
                return true;
            }
        }

        public int hashCode() {
            // A constant hash keeps hashCode consistent with every Success being equal.
            return 1217170479;
        }

        /**
         * Prints RedeemedSuccess rather than the class name.
         */
        public String toString() {
            return "RedeemedSuccess";
        }
    }

    final class Error implements app.promo.PromoResult {
        private final TextRef message;

        public final TextRef getMessage() {
            return this.message;
        }

        /**
         * A null message throws from Intrinsics, which lets hashCode call message.hashCode without
         * a null check.
         */
        public Error(TextRef message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof app.promo.PromoResult.Error)) {
                    return false;
                }

                app.promo.PromoResult.Error it = (app.promo.PromoResult.Error) other;
                if (!Intrinsics.areEqual(this.message, it.message)) {
                    return false;
                }

                return true;
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "Error(message=" + this.message + ")";
        }
    }
}
