/*
 * Sets the title of the fragment's options menu item from a TextRef, resolving it against the
 * fragment's context. The fragment's menu title listener builds one for each emission and runs it
 * only when a title is present.
 */
package app.booking.passenger;

import android.content.Context;
import android.view.MenuItem;

import text2.TextRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuTitleUpdater extends Lambda implements Function1 {
    final PassengerOptionsFragment fragment;

    MenuTitleUpdater(PassengerOptionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void updateMenuTitle(TextRef textRef) {
        Intrinsics.checkNotNullParameter(textRef, "textRef");
        // The item is looked up again on each call, so the title goes onto the menu of the current
        // toolbar.
        MenuItem item = PassengerOptionsFragment.access$getOptionsMenuItem(fragment);
        // requireContext throws when the fragment is not attached, so this may only run while the
        // fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        item.setTitle(textRef.resolve(context));
    }

    @Override
    public Object invoke(Object o) {
        this.updateMenuTitle((TextRef) o);
        return Unit.INSTANCE;
    }
}
