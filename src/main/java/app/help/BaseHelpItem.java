/*
 * Holds one help menu row as an immutable value: an icon id, a text id and the click action.
 * Equality and hashing cover all three fields, so the view model's distinctUntilChanged on item
 * lists can tell whether a rebuilt menu actually changed.
 */
package app.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseHelpItem {

    private final int icon;

    private final int text;

    private final Function0<Unit> onClick;

    public BaseHelpItem(int icon, int text, Function0<Unit> onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final int getText() {
        return this.text;
    }

    /**
     * Combines the fields with the usual 31 multiplier. With icon 1, text 2 and an action hashing
     * to 5, the result is (1*31+2)*31+5 = 1028.
     */
    public int hashCode() {
        return (((Integer.hashCode(this.icon) * 31) + Integer.hashCode(this.text)) * 31) + this.onClick.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseHelpItem)) {
            return false;
        }
        BaseHelpItem helpItem = (BaseHelpItem) obj;
        // The action is compared with its own equals, so two rows with matching ids still differ
        // unless their actions are equal.
        return this.icon == helpItem.icon && this.text == helpItem.text && kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, helpItem.onClick);
    }

    @Override
    public String toString() {
        return "BaseHelpItem(icon=" + this.icon + ", text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
