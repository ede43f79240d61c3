/*
 * Defines the set of user actions the promo dialog reacts to. Two of them are stateless
 * singletons, and one carries the entered text. The content's callback emits these values, and
 * ServiceCreditPromoDialog.handleEvent picks a branch for each: an equality check against the
 * singletons, or an instanceof check for the redeem event. The singletons compare equal only to
 * their own type and return fixed hash codes. The redeem event compares by its text.
 */
package promo.servicecredit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any other implementation reaching ServiceCreditPromoDialog.handleEvent makes it throw
 * NoWhenBranchMatchedException.
 */
public interface PromoDialogEvent {

    /**
     * Asks the view model to clear its current error. The constructor is private, so INSTANCE is
     * the only value of this type.
     */
    public static final class ClearError implements PromoDialogEvent {
        public static final ClearError INSTANCE = new ClearError();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any instance of the class counts as equal. With a private constructor, that only
            // ever means INSTANCE itself.
            return (obj instanceof ClearError) && true;
        }

        public int hashCode() {
            // A constant hash is consistent with type-only equality.
            return 180669779;
        }

        public String toString() {
            return "ClearError";
        }

        private ClearError() {
        }
    }

    /**
     * Tracked in analytics and then closes the dialog without touching the view model.
     */
    public static final class OnCancelClicked implements PromoDialogEvent {
        public static final OnCancelClicked INSTANCE = new OnCancelClicked();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OnCancelClicked) && true;
        }

        public int hashCode() {
            return -169736682;
        }

        public String toString() {
            return "OnCancelClicked";
        }

        private OnCancelClicked() {
        }
    }

    /**
     * Carries the promo code text the user typed. Two events are equal when their texts are equal.
     */
    public static final class OnRedeemClicked implements PromoDialogEvent {
        private final String promoCodeText;

        public OnRedeemClicked(String promoCodeText) {
            // Null text is refused at construction, so the getter, equals and hashCode never meet
            // a null.
            Intrinsics.checkNotNullParameter(promoCodeText, "promoCodeText");
            this.promoCodeText = promoCodeText;
        }

        public final String getPromoCodeText() {
            return this.promoCodeText;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRedeemClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.promoCodeText, ((OnRedeemClicked) obj).promoCodeText);
        }

        public int hashCode() {
            // Delegates to String.hashCode, so it matches the text-based equals.
            return this.promoCodeText.hashCode();
        }

        public String toString() {
            return "OnRedeemClicked(promoCodeText=" + this.promoCodeText + ")";
        }
    }
}
