/*
 * Defines the payment menu's data model. load is a suspending call that yields either a
 * PaymentsState or a ConnectivityState failure, and PaymentsState bundles six optional items, one
 * per payment section. Sepa, cards, PayPal and the SelvaTec account carry no data and exist as
 * single shared instances, which the interface also exposes as constants. Passes carry discount
 * text pairs, and credit carries a balance plus a package flag. Every item class defines value
 * equality, so two states built from equal parts compare equal and hash alike.
 */
package app.feature.payments;

import connectivity.ConnectivityState;

import payment2.Money;

import app.util.result.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

import text2.TextRef;

import kotlin.coroutines.Continuation;

public interface PaymentItems
{
    /** The single instances of the stateless items, under the names Kotlin callers use as values. */
    SepaItem SepaItem = app.feature.payments.PaymentItems.SepaItem.INSTANCE;
    CardsItem CardsItem = app.feature.payments.PaymentItems.CardsItem.INSTANCE;
    PaypalItem PaypalItem = app.feature.payments.PaymentItems.PaypalItem.INSTANCE;
    SelvaTecAccountItem SelvaTecAccountItem = app.feature.payments.PaymentItems.SelvaTecAccountItem.INSTANCE;

    /**
     * This is a suspend function seen from Java: the continuation receives the Result, and the
     * Object return is either that Result or the coroutine-suspended marker. Java callers
     * therefore must not cast the return value directly.
     */
    Object load(final Continuation<? super Result<PaymentsState, ? extends ConnectivityState>> p0);
    
    /**
     * Every field may be null, which is how an absent section is expressed. equals compares all
     * six fields with null-aware equality, so a null item and a non-null item in the same slot
     * make two states unequal.
     */
    public static final class PaymentsState
    {
        private final SepaItem sepaItem;
        private final CardsItem cardsItem;
        /**
         * passesItem and creditItem are the only slots whose content varies; each of the other
         * four holds either its single instance or null.
         */
        private final PassesItem passesItem;
        private final CreditItem creditItem;
        private final PaypalItem paypalItem;
        private final SelvaTecAccountItem selvaTecAccount;
        
        public PaymentsState(final SepaItem sepaItem, final CardsItem cardsItem, final PassesItem passesItem, final CreditItem creditItem, final PaypalItem paypalItem, final SelvaTecAccountItem selvaTecAccount) {
            this.sepaItem = sepaItem;
            this.cardsItem = cardsItem;
            this.passesItem = passesItem;
            this.creditItem = creditItem;
            this.paypalItem = paypalItem;
            this.selvaTecAccount = selvaTecAccount;
        }
        
        public final CardsItem getCardsItem() {
            return this.cardsItem;
        }
        
        public final CreditItem getCreditItem() {
            return this.creditItem;
        }
        
        public final SelvaTecAccountItem getSelvaTecAccount() {
            return this.selvaTecAccount;
        }
        
        public final PassesItem getPassesItem() {
            return this.passesItem;
        }
        
        public final PaypalItem getPaypalItem() {
            return this.paypalItem;
        }
        
        public final SepaItem getSepaItem() {
            return this.sepaItem;
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentsState)) {
                return false;
            }
            final PaymentsState paymentsState = (PaymentsState)other;
            return Intrinsics.areEqual((Object)this.sepaItem, (Object)paymentsState.sepaItem) && Intrinsics.areEqual((Object)this.cardsItem, (Object)paymentsState.cardsItem) && Intrinsics.areEqual((Object)this.passesItem, (Object)paymentsState.passesItem) && Intrinsics.areEqual((Object)this.creditItem, (Object)paymentsState.creditItem) && Intrinsics.areEqual((Object)this.paypalItem, (Object)paymentsState.paypalItem) && Intrinsics.areEqual((Object)this.selvaTecAccount, (Object)paymentsState.selvaTecAccount);
        }
        
        @Override
        public int hashCode() {
            final SepaItem sepaItem = this.sepaItem;
            // Zero is kept as the hash for a null last field, matching the null branches used for
            // the earlier fields.
            final int n = 0;
            int hashCode;
            if (sepaItem == null) {
                hashCode = 0;
            }
            else {
                hashCode = sepaItem.hashCode();
            }
            // Fields are folded in declaration order with multiplier 31, and a null field counts
            // as 0, so reordering the fields changes the hash. With only selvaTecAccount set, the
            // earlier terms are all 0 and the result equals SelvaTecAccountItem's own hash.
            final int n2 = hashCode * 31;
            final CardsItem cardsItem = this.cardsItem;
            int hashCode2;
            if (cardsItem == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = cardsItem.hashCode();
            }
            final int n3 = (n2 + hashCode2) * 31;
            final PassesItem passesItem = this.passesItem;
            int hashCode3;
            if (passesItem == null) {
                hashCode3 = 0;
            }
            else {
                hashCode3 = passesItem.hashCode();
            }
            final int n4 = (n3 + hashCode3) * 31;
            final CreditItem creditItem = this.creditItem;
            int hashCode4;
            if (creditItem == null) {
                hashCode4 = 0;
            }
            else {
                hashCode4 = creditItem.hashCode();
            }
            final int n5 = (n4 + hashCode4) * 31;
            final PaypalItem paypalItem = this.paypalItem;
            int hashCode5;
            if (paypalItem == null) {
                hashCode5 = 0;
            }
            else {
                hashCode5 = paypalItem.hashCode();
            }
            final int n6 = (n5 + hashCode5) * 31;
            final SelvaTecAccountItem selvaTecAccount = this.selvaTecAccount;
            int hashCode6 = n;
            if (selvaTecAccount != null) {
                hashCode6 = selvaTecAccount.hashCode();
            }
            // Example: a state holding only SepaItem and CardsItem, with constants s and c, hashes
            // as (s*31 + c) * 31^4. The trailing null fields each add 0 before another multiply by
            // 31, and int overflow wraps silently.
            return n6 + hashCode6;
        }
        
        @Override
        public String toString() {
            // The text begins with "Data(" rather than the class name, so log searches for this
            // state must use that prefix.
            return "Data(sepaItem=" + this.sepaItem + ", cardsItem=" + this.cardsItem + ", passesItem=" + this.passesItem + ", creditItem=" + this.creditItem + ", paypalItem=" + this.paypalItem + ", selvaTecAccount=" + this.selvaTecAccount + ')';
        }
    }
    
    /**
     * Stateless item with one shared INSTANCE and a private constructor. equals accepts any
     * SelvaTecAccountItem and hashCode is a fixed constant, so equality never depends on object
     * identity.
     */
    public static final class SelvaTecAccountItem
    {
        public static final SelvaTecAccountItem INSTANCE = new SelvaTecAccountItem();
        
        private SelvaTecAccountItem() {
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelvaTecAccountItem)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // The constant ignores state because there is none. Changing it alters the hash of
            // every PaymentsState that contains this item, but not their equality.
            return 229313804;
        }
        
        @Override
        public String toString() {
            return "SelvaTecAccountItem";
        }
    }
    
    /**
     * Holds display text pairs for pass discounts. The list must be non-null but may be empty.
     */
    public static final class PassesItem
    {
        private final List<Pair<TextRef, TextRef>> discounts;
        
        public PassesItem(final List<Pair<TextRef, TextRef>> discounts) {
            Intrinsics.checkNotNullParameter((Object)discounts, "discounts");
            this.discounts = discounts;
        }
        
        public final List<Pair<TextRef, TextRef>> getDiscounts() {
            return this.discounts;
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PassesItem)) {
                return false;
            }
            final PassesItem passesItem = (PassesItem)other;
            // Equality and the hash delegate to the list, so they follow List's contract: the same
            // pairs in the same order. A reordered list counts as a different item.
            return Intrinsics.areEqual((Object)this.discounts, (Object)passesItem.discounts);
        }
        
        @Override
        public int hashCode() {
            return this.discounts.hashCode();
        }
        
        @Override
        public String toString() {
            return "PassesItem(discounts=" + this.discounts + ')';
        }
    }
    
    /**
     * balance may be null, while hasCreditPackages always has a value.
     */
    public static final class CreditItem
    {
        private final Money balance;
        private final boolean hasCreditPackages;
        
        public CreditItem(final Money balance, final boolean hasCreditPackages) {
            this.balance = balance;
            this.hasCreditPackages = hasCreditPackages;
        }
        
        public final Money getBalance() {
            return this.balance;
        }
        
        public final boolean hasCreditPackages() {
            return this.hasCreditPackages;
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreditItem)) {
                return false;
            }
            final CreditItem creditItem = (CreditItem)other;
            // The balance (compared null-aware) and the flag must both match; two items with equal
            // balances but different flags are unequal.
            return Intrinsics.areEqual((Object)this.balance, (Object)creditItem.balance) && this.hasCreditPackages == creditItem.hasCreditPackages;
        }
        
        @Override
        public int hashCode() {
            final Money balance = this.balance;
            int hashCode = 0;
            if (balance != null) {
                hashCode = balance.hashCode();
            }
            // A null balance counts as 0, so CreditItem(null, true) hashes to 0*31 +
            // Boolean.hashCode(true) = 1231, and CreditItem(null, false) hashes to 1237.
            return hashCode * 31 + Boolean.hashCode(this.hasCreditPackages);
        }
        
        @Override
        public String toString() {
            return "CreditItem(balance=" + this.balance + ", hasCreditPackages=" + this.hasCreditPackages + ')';
        }
    }
    
    /**
     * Stateless marker like SelvaTecAccountItem: a single INSTANCE, always equal, with a constant
     * hash.
     */
    public static final class CardsItem
    {
        public static final CardsItem INSTANCE = new CardsItem();
        
        private CardsItem() {
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardsItem)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return -339638106;
        }
        
        @Override
        public String toString() {
            return "CardsItem";
        }
    }
    
    /**
     * Same singleton pattern as CardsItem, with its own fixed hash and no fields.
     */
    public static final class PaypalItem
    {
        public static final PaypalItem INSTANCE = new PaypalItem();
        
        private PaypalItem() {
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaypalItem)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return 692056854;
        }
        
        @Override
        public String toString() {
            return "PaypalItem";
        }
    }
    
    /**
     * Same singleton pattern; the interface constant SepaItem refers to this INSTANCE.
     */
    public static final class SepaItem
    {
        public static final SepaItem INSTANCE = new SepaItem();
        
        private SepaItem() {
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SepaItem)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return -364554266;
        }
        
        @Override
        public String toString() {
            return "SepaItem";
        }
    }
}
