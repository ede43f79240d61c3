/*
 * Events are modeled as implementations of PromoEvent: two stateless singletons, ClearError and
 * OnBackClicked, and OnRedeemButtonClicked, which carries a promoCodeText string. The singletons
 * treat any instance of their own class as equal and return a fixed hash code, so equality and
 * hashing hold even though only INSTANCE can be created through the private constructors.
 */
package payment.promos.welsavik;

import kotlin.jvm.internal.Intrinsics;

public interface PromoEvent {
    final class ClearError implements PromoEvent {
        public static final ClearError INSTANCE = new ClearError();

        private ClearError() {
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof ClearError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -358568009;
        }

        @Override
        public String toString() {
            return "ClearError";
        }
    }

    final class OnBackClicked implements PromoEvent {
        public static final OnBackClicked INSTANCE = new OnBackClicked();

        private OnBackClicked() {
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof OnBackClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1106133915;
        }

        @Override
        public String toString() {
            return "OnBackClicked";
        }
    }

    final class OnRedeemButtonClicked implements PromoEvent {
        private final String promoCodeText;

        public OnRedeemButtonClicked(String promoCodeText) {
            // A null promoCodeText fails here in Intrinsics.checkNotNullParameter, which is why
            // hashCode can call promoCodeText.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(promoCodeText, "promoCodeText");
            this.promoCodeText = promoCodeText;
        }

        public final String getPromoCodeText() {
            return this.promoCodeText;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof OnRedeemButtonClicked)) return false;
            OnRedeemButtonClicked other = (OnRedeemButtonClicked) o1;
            // Two events are equal exactly when their promoCodeText strings are equal, which
            // matches hashCode hashing only that string.
            if (!Intrinsics.areEqual(this.promoCodeText, other.promoCodeText))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.promoCodeText.hashCode();
        }

        @Override
        public String toString() {
            return "OnRedeemButtonClicked(promoCodeText=" + this.promoCodeText + ")";
        }
    }
}
