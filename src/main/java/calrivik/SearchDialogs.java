/*
 * Builds two UI pieces: a CalriVikFragment that carries a ride id, and a Material alert dialog
 * that lists CallableTextItem entries and runs the tapped entry's callback. Every text is a
 * TextRef resolved with the dialog builder's context. resolveTitles turns the items into the
 * string array the builder shows, and the click listener uses the tapped row index to find its
 * item.
 */
package calrivik;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import text2.TextRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchDialogs {
    /**
     * Returns a new CalriVikFragment with only rideIdArg set on it.
     */
    public static final androidx.fragment.app.Fragment createFragment(String rideIdArg) {
        CalriVikFragment fragment = new CalriVikFragment();
        fragment.setRideIdArg(rideIdArg);
        return fragment;
    }

    /**
     * Shows the dialog at once through builder.show() and returns the dialog already on screen.
     * The title is always set; a message appears only when subTitle is non-null and resolves to a
     * non-null string.
     */
    static final androidx.appcompat.app.AlertDialog createSelectionDialog(androidx.fragment.app.Fragment fragment, TextRef title, List<CallableTextItem> items, TextRef subTitle) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
        Context titleContext = builder.getContext();
        builder.setTitle(title.resolve(titleContext));
        if (subTitle != null) {
            Context messageContext = builder.getContext();
            String message = subTitle.resolve(messageContext);
            if (message != null) {
                builder.setMessage(message);
            }
        }
        Context itemsContext = builder.getContext();
        // which is the tapped row index, and it points at the right item only because
        // resolveTitles emits titles in the same order as items.
        builder.setItems((CharSequence[]) resolveTitles(items, itemsContext), (dialog, which) -> {
            items.get(which).getCallback().invoke();
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.show();
        return alertDialog;
    }

    /**
     * Keeps list order so row indexes match items. An empty list gives an empty array.
     */
    // subTitle left out (bit 4 of mask) means no message.
    static androidx.appcompat.app.AlertDialog createSelectionDialog$default(androidx.fragment.app.Fragment fragment, TextRef title, List<CallableTextItem> items, TextRef subTitle, int mask, Object marker) {
        return createSelectionDialog(fragment, title, items, (mask & 4) != 0 ? null : subTitle);
    }

    /**
     * Works in two passes: it first collects each item's TextRef, then resolves each one with the
     * given context. collectionSizeOrDefault presizes both lists to the item count.
     */
    private static final String[] resolveTitles(List<CallableTextItem> list, Context context) {
        Iterable<CallableTextItem> iterable = list;
        ArrayList<TextRef> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<CallableTextItem> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            titles.add(iterator.next().getText());
        }
        ArrayList<String> resolvedTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
        for (TextRef textRef : titles) {
            resolvedTitles.add(textRef.resolve(context));
        }
        return resolvedTitles.toArray(new String[0]);
    }
}
