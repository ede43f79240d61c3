/*
 * Shows Material alert dialogs that list items for a fragment. showListDialog renders a
 * single-choice list with positive and negative buttons: a shared index records the row the user
 * ticks, and only the positive button reports the item at that index. showSimpleListDialog renders
 * plain rows without buttons and runs the tapped TextItem's own callback. Every piece of text is a
 * TextRef resolved against the builder's context before the dialog is shown. The $default variants
 * fill in omitted arguments from bit masks.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import app.resources3.ResourceIds;
import kotlin.Unit;
import text2.TextRef;
import kotlin.collections.CollectionsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogsKt {
    public static final <T> androidx.appcompat.app.AlertDialog showListDialog(Fragment fragment, TextRef title, final List<? extends T> items, Function1<? super T, TextRef> getItemText, Function1<? super T, Unit> onItemClicked, Function0<Unit> onCancelClicked, TextRef message, int selection, TextRef positiveButtonText, TextRef negativeButtonText) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(getItemText, "getItemText");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        // Mutable holder shared by the row listener and the positive button, so the row ticked in
        // the dialog is the one the positive button reports.
        final IntRef selectedIndex = new IntRef();
        // An out-of-range selection falls back to the first row. With 3 items, a selection of 5 or
        // -1 becomes 0, while 2 is kept.
        if (selection < 0 || selection >= items.size()) {
            selection = 0;
        }
        selectedIndex.element = selection;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        // Text is resolved with the builder's context, which carries the dialog theme, rather than
        // with the fragment's context.
        Context titleContext = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "getContext(...)");
        builder.setTitle(title.resolve(titleContext));
        // The message can be left out in two ways: a null TextRef, or one that resolves to null,
        // leaves the dialog without a message.
        if (message != null) {
            Context messageContext = builder.getContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "getContext(...)");
            String messageText = message.resolve(messageContext);
            if (messageText != null) {
                builder.setMessage(messageText);
            }
        }
        Iterable<? extends T> iterable = items;
        // Resolves each item's text in list order, so row i of the dialog shows items[i] and the
        // row indexes match the list.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (T item : iterable) {
            TextRef itemText = getItemText.invoke(item);
            Context itemContext = builder.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "getContext(...)");
            arrayList.add(itemText.resolve(itemContext));
        }
        // The row ticked at first is the checked selection. Each tap on a row only updates the
        // shared index; it neither closes the dialog nor reports an item.
        builder.setSingleChoiceItems((CharSequence[]) (String[]) arrayList.toArray(new String[0]), selectedIndex.element, (dialog, which) -> updateSelectedIndex(selectedIndex, dialog, which));
        Context positiveContext = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(positiveContext, "getContext(...)");
        // The positive button ignores its own which argument and reports the item at the shared
        // index.
        builder.setPositiveButton(positiveButtonText.resolve(positiveContext), (dialog, which) -> onListItemClicked(onItemClicked, items, selectedIndex, dialog, which));
        Context negativeContext = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(negativeContext, "getContext(...)");
        // The negative button only runs onCancelClicked; no item is reported.
        builder.setNegativeButton(negativeButtonText.resolve(negativeContext), (dialog, which) -> onListCancelClicked(onCancelClicked, dialog, which));
        // show creates and displays the dialog in one step and returns it, so callers can dismiss
        // it later.
        androidx.appcompat.app.AlertDialog alertDialog = builder.show();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "run(...)");
        return alertDialog;
    }

    /**
     * Bits 32, 64, 128 and 256 reset, in turn, the message to null, the selection to 0, and the
     * positive and negative labels to their resource strings. For example, mask 96 drops the
     * message and selects the first row. Lower bits are not checked here, so those arguments must
     * always be supplied.
     */
    public static androidx.appcompat.app.AlertDialog showListDialog$default(Fragment fragment, TextRef title, List items, Function1 getItemText, Function1 onItemClicked, Function0 onCancelClicked, TextRef message, int selection, TextRef positiveButtonText, TextRef negativeButtonText, int mask, Object handler) {
        return showListDialog(fragment, title, items, getItemText, onItemClicked, onCancelClicked, (mask & 32) != 0 ? null : message, (mask & 64) != 0 ? 0 : selection, (mask & 128) != 0 ? TextRef.CREATOR.fromResource(Integer.valueOf(ResourceIds.positiveButtonLabel)) : positiveButtonText, (mask & 256) != 0 ? TextRef.CREATOR.fromResource(Integer.valueOf(ResourceIds.negativeButtonLabel)) : negativeButtonText);
    }

    /**
     * For single-choice rows, which is the index of the tapped row.
     */
    private static final void updateSelectedIndex(IntRef selectedIndex, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(selectedIndex, "$selectedIndex");
        selectedIndex.element = which;
    }

    private static final void onListItemClicked(Function1 onItemClicked, List items, IntRef selectedIndex, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(selectedIndex, "$selectedIndex");
        onItemClicked.invoke(items.get(selectedIndex.element));
    }

    private static final void onListCancelClicked(Function0 onCancelClicked, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(onCancelClicked, "$onCancelClicked");
        onCancelClicked.invoke();
    }

    /**
     * Unlike showListDialog, these rows keep no selection state: tapping one runs its callback,
     * and, as usual with setItems, closes the dialog.
     */
    public static final androidx.appcompat.app.AlertDialog showSimpleListDialog(Fragment fragment, TextRef title, final List<TextItem> items, TextRef message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        Context titleContext = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "getContext(...)");
        builder.setTitle(title.resolve(titleContext));
        if (message != null) {
            Context messageContext = builder.getContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "getContext(...)");
            String messageText = message.resolve(messageContext);
            if (messageText != null) {
                builder.setMessage(messageText);
            }
        }
        Context itemsContext = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(itemsContext, "getContext(...)");
        builder.setItems((CharSequence[]) itemTexts(items, itemsContext), (dialog, which) -> onSimpleItemClicked(items, dialog, which));
        androidx.appcompat.app.AlertDialog alertDialog = builder.show();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "run(...)");
        return alertDialog;
    }

    /**
     * Only bit 4 is honoured, and it clears the message.
     */
    public static androidx.appcompat.app.AlertDialog showSimpleListDialog$default(Fragment fragment, TextRef title, List items, TextRef message, int mask, Object handler) {
        if ((mask & 4) != 0) {
            message = null;
        }
        return showSimpleListDialog(fragment, title, items, message);
    }

    /**
     * which is the index of the tapped row. It matches the items list because itemTexts keeps the
     * list's order.
     */
    private static final void onSimpleItemClicked(List items, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(items, "$items");
        ((TextItem) items.get(which)).getCallback().invoke();
    }

    /**
     * Maps the items to their TextRefs, then resolves each one against the context. Both passes
     * keep list order.
     */
    private static final String[] itemTexts(List<TextItem> list, Context context) {
        Iterable<TextItem> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TextItem item : iterable) {
            arrayList.add(item.getText());
        }
        Iterable<TextRef> texts = (List) arrayList;
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (TextRef text : texts) {
            arrayList2.add(text.resolve(context));
        }
        return (String[]) arrayList2.toArray(new String[0]);
    }
}
