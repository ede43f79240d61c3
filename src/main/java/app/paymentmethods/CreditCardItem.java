/*
 * Holds one row of the payment-method list: a primary text, a secondary text, a flag for whether
 * deletion is allowed, and a callback to run on delete. Instances are built per card by
 * ItemsMapper and read by PaymentMethodsAdapter when binding a row. Value equality covers the four
 * constructor fields, so a distinctUntilChanged over lists of these items compares them field by
 * field.
 */
package app.paymentmethods;

import app.resources2.DimenIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class CreditCardItem {
    private final TextRef text;
    private final TextRef subText;
    private final boolean isDeleteEnabled;
    private final Function0<Unit> onDeleteClicked;

    /**
     * The same value for every item; it is not a constructor argument and is left out of equals,
     * hashCode and toString.
     */
    private final int iconRes = DimenIds.dimenBaseG;

    public CreditCardItem(TextRef text,
                          TextRef subText,
                          boolean isDeleteEnabled,
                          Function0<Unit> onDeleteClicked) {
        this.text = text;
        this.subText = subText;
        this.isDeleteEnabled = isDeleteEnabled;
        this.onDeleteClicked = onDeleteClicked;
    }

    public final TextRef getText() {
        return this.text;
    }

    public final TextRef getSubText() {
        return this.subText;
    }

    public final boolean isDeleteEnabled() {
        return this.isDeleteEnabled;
    }

    public final Function0<Unit> getOnDeleteClicked() {
        return this.onDeleteClicked;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * Null-tolerant field comparison through Intrinsics.areEqual; the callback is compared by its
     * own equals, and DeleteClickAction declares none.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CreditCardItem)) {
                return false;
            } else {
                CreditCardItem other = (CreditCardItem)object;
                if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subText, other.subText)) {
                    return false;
                } else if (this.isDeleteEnabled != other.isDeleteEnabled) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.onDeleteClicked, other.onDeleteClicked);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Needs text, subText and onDeleteClicked to be non-null, since their hashCode is called
     * directly. Example: hashes 1, 2 and 3 with delete enabled (Boolean hash 1231) give
     * ((1*31+2)*31+1231)*31+3 = 69877.
     */
    public int hashCode() {
        int result = this.text.hashCode();
        result = (result * 31 + this.subText.hashCode()) * 31 + Boolean.hashCode(this.isDeleteEnabled);
        return result * 31 + this.onDeleteClicked.hashCode();
    }

    public String toString() {
        TextRef text = this.text;
        TextRef subText = this.subText;
        boolean isDeleteEnabled = this.isDeleteEnabled;
        Function0 onDeleteClicked = this.onDeleteClicked;
        return "CreditCardItem(text=" + text + ", subText=" + subText + ", isDeleteEnabled=" + isDeleteEnabled + ", onDeleteClicked=" + onDeleteClicked + ")";
    }
}
