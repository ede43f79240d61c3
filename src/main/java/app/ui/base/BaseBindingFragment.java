/*
 * A Fragment base that builds its view binding in onCreateView from createBindingInflater and
 * returns the binding's root. In onViewCreated it adds toolbar back navigation, swallows touches
 * and adjusts elevation, then calls the onViewReady hook. It keeps at most one snackbar, because
 * each showSnackbar dismisses the current one first. onDestroyView dismisses the snackbar and
 * drops both it and the binding before calling super. The $default helpers fill omitted snackbar
 * arguments from a bit mask.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import app.menu.SnackbarUtilsKt;
import app.policy.Consent;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import text2.TextRef;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

/**
 * The binding exists only between onCreateView and onDestroyView. getBinding passes the field to
 * Intrinsics.checkNotNull and should not be called outside that window.
 */
public abstract class BaseBindingFragment<B extends androidx.viewbinding.ViewBinding> extends Fragment implements Enableable, Decoratable, binding.FlowBinder, BindingInflation<B> {
    private B binding;
    /**
     * The last snackbar shown, or null when none could be made or the view was destroyed.
     */
    private Snackbar snackbar;

    /**
     * Each mask bit marks one argument as omitted: 2 makes the view getView(), 4 drops the anchor,
     * 8 takes the action text from ResourceIds.Z0, 16 drops the action, 32 sets duration -2
     * (Snackbar.LENGTH_INDEFINITE), 64 sets dismissible true and 128 sets two lines. No bit covers
     * textRef. For example, mask 6 uses getView() with no anchor and keeps the other arguments as
     * given.
     */
    static public void showSnackbar$default(BaseBindingFragment baseBindingFragment, TextRef textRef, View view, View anchorView, TextRef actionText, kotlin.jvm.functions.Function0 action, int duration, boolean dismissible, int maxLines, int mask, Object marker) {
        // Any non-null marker fails with UnsupportedOperationException; the one-argument
        // showSnackbar passes null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSnackbar");
        } else {
            baseBindingFragment.showSnackbar(textRef, (mask & 2) != 0 ? baseBindingFragment.getView() : view, (mask & 4) != 0 ? null : anchorView, (mask & 8) != 0 ? TextRef.CREATOR.fromResource(Integer.valueOf(ResourceIds.Z0)) : actionText, (mask & 16) == 0 ? action : null, (mask & 32) != 0 ? -2 : duration, (mask & 64) != 0 ? true : dismissible, (mask & 128) != 0 ? 2 : maxLines);
        }
    }

    /** showSnackbar$default under the name the privacy screen calls it. */
    static public void showMessage$default(BaseBindingFragment baseBindingFragment, TextRef textRef, View view, View anchorView, TextRef actionText, kotlin.jvm.functions.Function0 action, int duration, boolean dismissible, int maxLines, int mask, Object marker) {
        showSnackbar$default(baseBindingFragment, textRef, view, anchorView, actionText, action, duration, dismissible, maxLines, mask, marker);
    }

    // Consumes every touch on the root view so it does not reach views underneath.
    @SuppressLint({"ClickableViewAccessibility"})
    private final void installTouchBlocker(View view) {
        view.setOnTouchListener((touchedView, motionEvent) -> installTouchBlocker$lambda$2(touchedView, motionEvent));
    }

    private static final boolean installTouchBlocker$lambda$2(View view, MotionEvent motionEvent) {
        return true;
    }

    private final void setupNavigation(Toolbar toolbar) {
        // requireParentFragment throws when this fragment has no parent. The navigation icon is
        // added only while the back stack is not empty.
        if (requireParentFragment().getChildFragmentManager().getBackStackEntryCount() > 0) {
            toolbar.setNavigationIcon(DimenIds.c);
            toolbar.setNavigationContentDescription(ResourceIds.N0);
            toolbar.setNavigationOnClickListener(view -> setupNavigation$lambda$5(this, view));
        }
    }

    private static final void setupNavigation$lambda$5(BaseBindingFragment baseBindingFragment, View view) {
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        // This runs on toolbar navigation clicks, and requireActivity() throws
        // IllegalStateException if the fragment is no longer attached.
        baseBindingFragment.requireActivity().onBackPressed();
    }

    // On API 29 only, raises the view by one dp more than the parent's child back stack size.
    private final void adjustElevation(View view) {
        // The value is in dp, unit 1. For example, a back stack of 2 gives 3 dp, which is 7.5 px at
        // density 2.5.
        if (Build.VERSION.SDK_INT == 29) {
            // This also calls requireParentFragment, so on API 29 a fragment without a parent
            // throws in onViewCreated even when getToolbar returns null.
            ViewCompat.setElevation(view,
                    TypedValue.applyDimension(1, requireParentFragment().getChildFragmentManager().getBackStackEntryCount() + 1.0F,
                    Resources.getSystem().getDisplayMetrics()));
        }
    }

    /**
     * The field stays set here; callers assign or clear this.snackbar afterwards.
     */
    private final void dismissSnackbar() {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * An empty hook that runs last in onViewCreated, after the toolbar, touch and elevation setup,
     * when getBinding is usable.
     */
    protected void onViewReady() {
    }

    protected Function3<LayoutInflater, ViewGroup, Boolean, B> createBindingInflater() {
        // Screens written with the bindingInflater property give their inflater there.
        return (Function3<LayoutInflater, ViewGroup, Boolean, B>) getBindingInflater();
    }

    @Override // app.ui.base.Enableable
    public boolean isEnabled() {
        // Uses Enableable's default, which always returns true.
        return Enableable.Defaults.isEnabled(this);
    }

    /**
     * Shows the text with every other snackbar setting at its default (mask 254).
     */
    public final void showSnackbar(TextRef textRef) {
        showSnackbar$default(this, textRef, null, null, null, null, 0, false, 0, 254, null);
    }

    public final void showSnackbar(TextRef textRef, View view, View anchorView, TextRef actionText, kotlin.jvm.functions.Function0<Unit> action, int duration, boolean dismissible, int maxLines) {
        Intrinsics.checkNotNullParameter(textRef, "text");
        // The old snackbar is dismissed even if no new one can be made.
        dismissSnackbar();
        Snackbar makeSnackbarForFragment = SnackbarUtilsKt.makeSnackbarForFragment(this, textRef, view, anchorView, duration, actionText, action, dismissible, maxLines);
        if (makeSnackbarForFragment != null) {
            makeSnackbarForFragment.show();
            this.snackbar = makeSnackbarForFragment;
            return;
        }
        // When makeSnackbarForFragment returns null, the field is cleared so that a dismissed
        // snackbar is not kept.
        makeSnackbarForFragment = null;
        this.snackbar = makeSnackbarForFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // False keeps the root out of viewGroup, and the fragment framework attaches the returned
        // view instead. If the inflater returns null, the getBinding call on the next line throws.
        this.binding = (B) createBindingInflater().invoke(layoutInflater, viewGroup, Boolean.FALSE);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The visible snackbar is dismissed before the field is nulled, and super runs only after
        // local state is cleared.
        dismissSnackbar();
        this.snackbar = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getToolbar returns null here unless a subclass overrides it, and then no back navigation
        // is set up.
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setupNavigation(toolbar);
        }
        installTouchBlocker(view);
        adjustElevation(view);
        onViewReady();
    }

    @Override // app.ui.base.Decoratable
    public List<Consent> getItemDecorations() {
        // Uses Decoratable's default, the result of CollectionsKt.emptyList().
        return Decoratable.Defaults.getItemDecorations(this);
    }

    public final B getBinding() {
        B binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    protected Toolbar getToolbar() {
        // Subclasses return their toolbar to get back navigation while the parent's back stack is
        // not empty.
        return null;
    }
}
