/*
 * Applies the caller's buildMenuItems function to each help data value. The input is cast to
 * BaseHelpData and the result to List.
 */
package app.help;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemsMapper extends Lambda implements Function1 {

    final Function1 buildMenuItems;

    public MenuItemsMapper(Function1 buildMenuItems) {
        super(1);
        this.buildMenuItems = buildMenuItems;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // An input that is not BaseHelpData throws ClassCastException.
        return (List) this.buildMenuItems.invoke((BaseHelpData) it);
    }
}
