/*
 * Immutable value that pairs an icon resource id and a label TextRef with a no-argument callback.
 * Equality, hashing and the string form all cover the three fields.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import text2.TextRef;

public final class IconTextItem {
    private final int iconId;
    private final TextRef label;
    private final Function0<Unit> callback;

    public IconTextItem(int iconId, TextRef label, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.iconId = iconId;
        this.label = label;
        this.callback = callback;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final TextRef getLabel() {
        return this.label;
    }

    /**
     * Equal only when the icon id, label and callback all match. The callback is compared through
     * its own equals, so two separately created functions can differ even if they behave the same.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconTextItem)) {
            return false;
        }
        IconTextItem iconTextItem = (IconTextItem) other;
        if (this.iconId != iconTextItem.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, iconTextItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback, iconTextItem.callback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three field hashes with multiplier 31, in the same order equals checks them,
        // so equal items get equal hashes.
        return (((Integer.hashCode(this.iconId) * 31) + this.label.hashCode()) * 31) + this.callback.hashCode();
    }

    public String toString() {
        int iconId = this.iconId;
        TextRef label = this.label;
        Function0<Unit> callback = this.callback;
        // The printed name is CallableTextIconItem, not the class name.
        return "CallableTextIconItem(iconId=" + iconId + ", label=" + label + ", callback=" + callback + ")";
    }
}
