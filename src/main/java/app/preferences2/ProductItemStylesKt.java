/*
 * Picks color resource ids for a product card from its selected flag. Selected cards use the
 * selected background and one shared selected text color for both the title and the subtitle.
 */
package app.preferences2;

import app.resources2.ColorIds;

public final class ProductItemStylesKt {

    public static final int getCardBackgroundColor(ProductItem item) {
        return item.getSelected() ? ColorIds.selectedCardBackground : ColorIds.cardBackground;
    }

    public static final int getSecondaryTextColor(ProductItem item) {
        return item.getSelected() ? ColorIds.selectedText : ColorIds.secondaryText;
    }

    public static final int getPrimaryTextColor(ProductItem item) {
        return item.getSelected() ? ColorIds.selectedText : ColorIds.primaryText;
    }
}
