/*
 * Shows a single-choice dialog that lists payment options and reports the one the user confirms.
 * Each option's text is resolved against the dialog's context into a string array in the same
 * order as the input list, so a clicked position indexes straight back into that list. A shared
 * mutable int holder records the most recently tapped position. The confirm button reads it, logs
 * an analytics tap and passes the matching item to the callback, while cancel only logs.
 */
package personal.discounts;

import android.content.Context;
import android.content.DialogInterface;

import analytics.AnalyticsEvents;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.analytics.events.DialogCancelCtaTap;
import app.analytics.events.DialogConfirmCtaTap;
import app.resources3.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import text2.TextRef;

import kotlin.collections.CollectionsKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PaymentMethodDialog {
    public static final AlertDialog show(Fragment fragment, List<PaymentMethodDialogData> items, Function1<? super PaymentMethodDialogData, Unit> onItemClicked) {
        return createDialog(fragment, items, onItemClicked);
    }

    private static final AlertDialog createDialog(Fragment fragment, final List<PaymentMethodDialogData> items, final Function1<? super PaymentMethodDialogData, Unit> onItemClicked) {
        // Starts at zero, which is also passed as the initially checked position, so the first
        // item is preselected and confirming without tapping picks it.
        final IntRef selectedIndex = new IntRef();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        builder.setTitle(ResourceIds.n3);
        List<PaymentMethodDialogData> list = items;
        // Uses the list's size as the capacity hint.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentMethodDialogData paymentMethodDialogData : list) {
            TextRef text = paymentMethodDialogData.getText();
            Context context = builder.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            arrayList.add(text.resolve(context));
        }
        // Tapping a row only updates the index; a single-choice list keeps the dialog open until a
        // button is pressed.
        builder.setSingleChoiceItems((CharSequence[]) arrayList.toArray(new String[0]), selectedIndex.element, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PaymentMethodDialog.onItemSelected(selectedIndex, dialogInterface, which);
            }
        });
        builder.setPositiveButton(ResourceIds.m3, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PaymentMethodDialog.onConfirmClicked(onItemClicked, items, selectedIndex, dialogInterface, which);
            }
        });
        builder.setNegativeButton(ResourceIds.Q0, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PaymentMethodDialog.onCancelClicked(dialogInterface, which);
            }
        });
        // show both creates and displays the dialog, and the returned instance lets the caller
        // dismiss it.
        AlertDialog dialog = builder.show();
        Intrinsics.checkNotNullExpressionValue(dialog, "run(...)");
        return dialog;
    }

    private static final void onItemSelected(IntRef selectedIndex, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(selectedIndex, "$selectedIndex");
        selectedIndex.element = which;
    }

    private static final void onConfirmClicked(Function1 onItemClicked, List items, IntRef selectedIndex, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(selectedIndex, "$selectedIndex");
        AnalyticsEvents.track(DialogConfirmCtaTap.INSTANCE, null, 2, null);
        // Example: with three items and the third row tapped, the index holds 2 and items.get(2)
        // goes to the callback.
        onItemClicked.invoke(items.get(selectedIndex.element));
    }

    private static final void onCancelClicked(DialogInterface dialogInterface, int which) {
        // Cancel only records analytics; pressing the button closes the dialog.
        AnalyticsEvents.track(DialogCancelCtaTap.INSTANCE, null, 2, null);
    }
}
