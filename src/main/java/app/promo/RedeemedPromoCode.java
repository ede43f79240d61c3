/*
 * Immutable value holding a redeemed code's id, display title, optional description, single-line
 * flag and optional url. Equality, hashing and toString all cover all five fields.
 */
package app.promo;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class RedeemedPromoCode {
    /**
     * Filled from the API response id by PromoDiscountMapper; it has no getter and appears only in
     * equals, hashCode and toString.
     */
    private final String promoCode;
    private final TextRef title;
    private final TextRef description;
    /**
     * PromoDiscountMapper sets this to false only when it combines a valid-until line with the
     * discount value.
     */
    private final boolean singleLineDescription;
    private final String url;

    /**
     * Nothing is null-checked, but hashCode dereferences promoCode and title, so those two must be
     * non-null before hashing; description and url may be null.
     */
    public RedeemedPromoCode(String promoCode, TextRef title, TextRef description,
                             boolean singleLineDescription, String url) {
        this.promoCode = promoCode;
        this.title = title;
        this.description = description;
        this.singleLineDescription = singleLineDescription;
        this.url = url;
    }

    public final TextRef getDescription() {
        return description;
    }

    public final boolean getSingleLineDescription() {
        return singleLineDescription;
    }

    public final TextRef getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemedPromoCode)) {
            return false;
        }
        RedeemedPromoCode it = (RedeemedPromoCode) other;
        if (!Intrinsics.areEqual(promoCode, it.promoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, it.description)) {
            return false;
        }
        if (singleLineDescription != it.singleLineDescription) {
            return false;
        }
        if (!Intrinsics.areEqual(url, it.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31; a null description or url
        // contributes 0.
        int result = (promoCode.hashCode() * 31 + title.hashCode()) * 31;
        result = ((result + (description == null ? 0 : description.hashCode())) * 31
                + Boolean.hashCode(singleLineDescription)) * 31;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels promoCode as id in the output.
        return "RedeemedPromoCode(id=" + promoCode + ", title=" + title + ", description=" + description
                + ", singleLineDescription=" + singleLineDescription + ", url=" + url + ")";
    }
}
