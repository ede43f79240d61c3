/*
 * Defines the user actions a checkout screen can emit as one interface with final nested
 * implementations. Each implementation is an immutable value with value-based equals, hashCode and
 * toString. Required fields are null-checked at construction. The date and time events also accept
 * a null current value, and their hashCode counts a null as 0. A receiver can tell events apart
 * with instanceof and read the data back through getters. Events compare equal when their fields
 * do.
 */
package calrivik;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import java.time.Instant;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public interface CheckoutEvent {
    /**
     * Singleton event with no data. The private constructor leaves INSTANCE as the only instance,
     * so identity and type equality coincide.
     */
    public static final class OnBackClicked implements calrivik.CheckoutEvent {
        public static final calrivik.CheckoutEvent.OnBackClicked INSTANCE = new calrivik.CheckoutEvent.OnBackClicked();

        private OnBackClicked() {
        }

        public String toString() {
            return "OnBackClicked";
        }

        /**
         * Returns a fixed hash, which is consistent with equals because every OnBackClicked is
         * equal to every other.
         */
        public int hashCode() {
            return 268638510;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type alone, since the event carries no fields.
            if (!(other instanceof calrivik.CheckoutEvent.OnBackClicked)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries only the slug of the item to buy. Its equality and hash are exactly those of that
     * string.
     */
    public static final class OnBuyNowClicked implements calrivik.CheckoutEvent {
        private final String slug;

        public OnBuyNowClicked(String slug) {
            checkNotNullParameter(slug, "slug");
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }

        public String toString() {
            return "OnBuyNowClicked(slug=" + this.slug + ')';
        }

        public int hashCode() {
            return this.slug.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnBuyNowClicked)) {
                return false;
            }
            calrivik.CheckoutEvent.OnBuyNowClicked that = (calrivik.CheckoutEvent.OnBuyNowClicked) other;
            if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a slug, a title, an option type and an optional current Instant. A null currentValue
     * is allowed, for example when no date has been picked yet, and the other three must be
     * non-null.
     */
    public static final class OnDateClicked implements calrivik.CheckoutEvent {
        private final String slug;
        private final Instant currentValue;
        private final String title;
        private final Option.OptionType type;

        public OnDateClicked(String slug, Instant currentValue, String title, Option.OptionType type) {
            checkNotNullParameter(slug, "slug");
            checkNotNullParameter(title, "title");
            checkNotNullParameter(type, "type");
            this.slug = slug;
            // currentValue is the only field stored without a null check, and the hash and
            // equality code below handle its null case.
            this.currentValue = currentValue;
            this.title = title;
            this.type = type;
        }

        public final Instant getCurrentValue() {
            return this.currentValue;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Option.OptionType getType() {
            return this.type;
        }

        public String toString() {
            return "OnDateClicked(slug=" + this.slug + ", currentValue=" + this.currentValue + ", title=" + this.title + ", type=" + this.type + ')';
        }

        /**
         * Standard 31-multiplier hash over slug, currentValue, title and type in that order, with
         * null currentValue counted as 0. For example, slug "a" (hash 97) and no date start as
         * (97*31 + 0)*31 before title and type are added.
         */
        public int hashCode() {
            int result = this.slug.hashCode() * 31;
            return ((result + (this.currentValue == null ? 0 : this.currentValue.hashCode())) * 31 + this.title.hashCode()) * 31 + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnDateClicked)) {
                return false;
            }
            calrivik.CheckoutEvent.OnDateClicked that = (calrivik.CheckoutEvent.OnDateClicked) other;
            if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            }
            // areEqual treats two nulls as equal, so two events without a date match if the rest
            // matches.
            if (!Intrinsics.areEqual(this.currentValue, that.currentValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries a changed option value as a plain Object together with its slug and type, and all
     * three must be non-null. What the value holds depends on the type, so a receiver has to
     * inspect it.
     */
    public static final class OnOptionChanged implements calrivik.CheckoutEvent {
        private final String slug;
        private final Object value;
        private final Option.OptionType type;

        public OnOptionChanged(String slug, Object value, Option.OptionType type) {
            checkNotNullParameter(slug, "slug");
            // The value is required, so this event always carries a value and hashCode can call
            // value.hashCode() without a guard.
            checkNotNullParameter(value, "value");
            checkNotNullParameter(type, "type");
            this.slug = slug;
            this.value = value;
            this.type = type;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final Option.OptionType getType() {
            return this.type;
        }

        public final Object getValue() {
            return this.value;
        }

        public String toString() {
            return "OnOptionChanged(slug=" + this.slug + ", value=" + this.value + ", type=" + this.type + ')';
        }

        /**
         * For slug "a" (hash 97) the result is (97*31 + value hash)*31 + type hash. Two events are
         * equal only if the value's own equals agrees.
         */
        public int hashCode() {
            return (this.slug.hashCode() * 31 + this.value.hashCode()) * 31 + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnOptionChanged)) {
                return false;
            }
            calrivik.CheckoutEvent.OnOptionChanged that = (calrivik.CheckoutEvent.OnOptionChanged) other;
            if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the given list of text-plus-callback items itself, without copying it. Each item pairs
     * a label with the action to run when it is picked.
     */
    public static final class OnSelectPaymentMethodClicked implements calrivik.CheckoutEvent {
        private final List<CallableTextItem> paymentMethods;

        public OnSelectPaymentMethodClicked(List<CallableTextItem> paymentMethods) {
            checkNotNullParameter(paymentMethods, "paymentMethods");
            this.paymentMethods = paymentMethods;
        }

        public final List<CallableTextItem> getPaymentMethods() {
            return this.paymentMethods;
        }

        public String toString() {
            return "OnSelectPaymentMethodClicked(paymentMethods=" + this.paymentMethods + ')';
        }

        /**
         * Delegates to List.hashCode, which combines each element's hash in order, so the same
         * items in another order usually hash differently.
         */
        public int hashCode() {
            return this.paymentMethods.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnSelectPaymentMethodClicked)) {
                return false;
            }
            calrivik.CheckoutEvent.OnSelectPaymentMethodClicked that = (calrivik.CheckoutEvent.OnSelectPaymentMethodClicked) other;
            // List equality checks size and then each pair of elements in order with
            // CallableTextItem.equals, which also compares callbacks.
            if (!Intrinsics.areEqual(this.paymentMethods, that.paymentMethods)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries only the slug of the chosen ticketing product, and equality is that of the slug.
     */
    public static final class OnTicketingProductClicked implements calrivik.CheckoutEvent {
        private final String ticketingProductSlug;

        public OnTicketingProductClicked(String ticketingProductSlug) {
            checkNotNullParameter(ticketingProductSlug, "ticketingProductSlug");
            this.ticketingProductSlug = ticketingProductSlug;
        }

        public final String getTicketingProductSlug() {
            return this.ticketingProductSlug;
        }

        public String toString() {
            return "OnTicketingProductClicked(ticketingProductSlug=" + this.ticketingProductSlug + ')';
        }

        public int hashCode() {
            return this.ticketingProductSlug.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnTicketingProductClicked)) {
                return false;
            }
            calrivik.CheckoutEvent.OnTicketingProductClicked that = (calrivik.CheckoutEvent.OnTicketingProductClicked) other;
            if (!Intrinsics.areEqual(this.ticketingProductSlug, that.ticketingProductSlug)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Like OnDateClicked, but it carries the current time as a Pair of two Integers in place of an
     * Instant. slug, title and type must be non-null.
     */
    public static final class OnTimeClicked implements calrivik.CheckoutEvent {
        private final String slug;
        private final Pair<Integer, Integer> currentHourMinute;
        private final String title;
        private final Option.OptionType type;

        public OnTimeClicked(String slug, Pair<Integer, Integer> currentHourMinute, String title, Option.OptionType type) {
            checkNotNullParameter(slug, "slug");
            checkNotNullParameter(title, "title");
            checkNotNullParameter(type, "type");
            this.slug = slug;
            // currentHourMinute may be null and is stored without a check, for example when no
            // time has been set yet.
            this.currentHourMinute = currentHourMinute;
            this.title = title;
            this.type = type;
        }

        public final Pair<Integer, Integer> getCurrentHourMinute() {
            return this.currentHourMinute;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final Option.OptionType getType() {
            return this.type;
        }

        public String toString() {
            return "OnTimeClicked(slug=" + this.slug + ", currentHourMinute=" + this.currentHourMinute + ", title=" + this.title + ", type=" + this.type + ')';
        }

        /**
         * Same layout as OnDateClicked's hash, with a null pair counting as 0. A Kotlin Pair
         * hashes from its two components, so equal hour-minute pairs hash alike.
         */
        public int hashCode() {
            int result = this.slug.hashCode() * 31;
            return ((result + (this.currentHourMinute == null ? 0 : this.currentHourMinute.hashCode())) * 31 + this.title.hashCode()) * 31 + this.type.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof calrivik.CheckoutEvent.OnTimeClicked)) {
                return false;
            }
            calrivik.CheckoutEvent.OnTimeClicked that = (calrivik.CheckoutEvent.OnTimeClicked) other;
            if (!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            }
            // Pairs compare by both components, so (9, 30) equals another (9, 30) even when the
            // two are separate objects.
            if (!Intrinsics.areEqual(this.currentHourMinute, that.currentHourMinute)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }
            return true;
        }
    }
}
