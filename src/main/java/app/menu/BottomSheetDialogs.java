/*
 * Helpers that build bottom-sheet dialogs from a configuring block and fit a dialog's content to
 * the window insets. Each bottomSheet or showBottomSheet call makes a new BottomSheetBuilder for
 * the context, runs the block on it and creates the dialog; the show variants also show it. The
 * Fragment overloads get the fragment's context with requireContext and delegate to the Context
 * overloads. fixWindowInsets makes the dialog edge to edge and then fits its content view to the
 * insets.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.insets.SystemBarsKt;
import ui.insets.WindowInsetsHelper;

import kotlin.Unit;

public final class BottomSheetDialogs {
    public static final void fixWindowInsets(Dialog dialog, View contentView) {
        applyEdgeToEdge(dialog, contentView);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while the fragment has a context.
     */
    public static final BottomSheetDialog bottomSheet(Fragment fragment, Function1<? super BottomSheetBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return bottomSheet(context, block);
    }

    public static final void showBottomSheet(Fragment fragment, Function1<? super BottomSheetBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        showBottomSheet(context, block);
    }

    /**
     * The block runs before create, so everything it sets on the builder is in place when the
     * dialog is made.
     */
    public static final BottomSheetDialog bottomSheet(Context context, Function1<? super BottomSheetBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(context);
        block.invoke(bottomSheetBuilder);
        return bottomSheetBuilder.create();
    }

    public static final void showBottomSheet(Context context, Function1<? super BottomSheetBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(context);
        block.invoke(bottomSheetBuilder);
        bottomSheetBuilder.create().show();
    }

    /**
     * enableEdgeToEdgeDialog runs first so the window is set up before the decor view is read for insets.
     */
    private static final void applyEdgeToEdge(Dialog dialog, View contentView) {
        SystemBarsKt.enableEdgeToEdgeDialog(dialog);
        // Looks at the content view's ancestors two and three levels up and turns off
        // fitsSystemWindows on each one that is a View. If a parent is missing at any level, that
        // step is skipped.
        View view = null;
        ViewParent parent = contentView.getParent();
        ViewParent parent2 = parent != null ? parent.getParent() : null;
        if (parent2 instanceof View) {
            ((View) parent2).setFitsSystemWindows(false);
        }
        if (parent2 != null) {
            ViewParent parent3 = parent2.getParent();
            if (parent3 instanceof View) {
                view = (View) parent3;
            }
        }
        if (view != null) {
            view.setFitsSystemWindows(false);
        }
        // The helper uses the dialog's window. configureView registers the content view with a
        // mapper that always returns Fit, and apply is called after that.
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(SystemBarsKt.requireWindow(dialog));
        windowInsetsHelper.configureView(contentView, FitInsetsMapper.instance);
        windowInsetsHelper.apply();
    }
}
