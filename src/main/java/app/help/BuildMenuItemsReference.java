/*
 * Exposes a sub-menu fragment's buildMenuItems as a one-argument function. This lets the view
 * model turn help data into rows without knowing the concrete fragment type.
 */
package app.help;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BuildMenuItemsReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The fragment passed here is stored as the receiver, and each invoke forwards to it.
     */
    BuildMenuItemsReference(Object obj) {
        super(1, obj, HelpSubMenuFragment.class, "buildMenuItems", "buildMenuItems(Lcom/dormeria/feature/help/base/BaseHelpData;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((BaseHelpData) p0);
    }

    public final List<BaseHelpItem> invoke(BaseHelpData p02) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p02, "p0");
        return ((HelpSubMenuFragment) this.receiver).buildMenuItems(p02);
    }
}
