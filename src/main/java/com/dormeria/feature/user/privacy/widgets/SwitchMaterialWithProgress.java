/*
 * A Material switch that draws a circular progress spinner inside its thumb, tinted to match the
 * checked state. The constructor layers the spinner over the existing thumb and keeps a reference
 * to it. setChecked recolors the spinner, setProgressVisible starts it after a delay or stops it
 * at once, and detaching from the window stops it and cancels any pending start.
 * startProgressRunnable is the single token used both to post and to cancel that delayed start.
 */
package com.dormeria.feature.user.privacy.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ColorIds;

import app.ui.ext.NumberKt;

public final class SwitchMaterialWithProgress extends SwitchMaterial {

    private final int uncheckedColor;
    private final int checkedColor;
    private int currentColor;
    private boolean progressVisible;
    private CircularProgressDrawable progressDrawable;

    public SwitchMaterialWithProgress(
        final Context context,
        final AttributeSet attrs
    ) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        checkedColor = ContextCompat.getColor(
            context,
            ColorIds.colorChecked
        );
        uncheckedColor = ContextCompat.getColor(
            context,
            ColorIds.colorUnchecked
        );
        currentColor = uncheckedColor;

        final CircularProgressDrawable drawable = createProgressDrawable();
        drawable.setColorSchemeColors(currentColor);
        progressDrawable = drawable;
    }

    // Layers a spinner over the switch thumb and returns the spinner.
    private CircularProgressDrawable createProgressDrawable() {
        final CircularProgressDrawable drawable = new CircularProgressDrawable(getContext());
        drawable.setStrokeWidth(NumberKt.getDpToPixelsFloat(2));
        final android.graphics.drawable.LayerDrawable layerDrawable = new android.graphics.drawable.LayerDrawable(
            new android.graphics.drawable.Drawable[]{
                getThumbDrawable(),
                drawable
            }
        );
        // Layer 1 is the spinner, inset 2.5 dp on every side, so it sits inside the thumb and is 5
        // dp narrower and shorter than it; its stroke is 2 dp wide.
        final int padding = NumberKt.getDpToPixelsInt(2.5);

        layerDrawable.setLayerInset(1, padding, padding, padding, padding);
        // The original thumb stays beneath the spinner as layer 0.
        setThumbDrawable(layerDrawable);

        return drawable;
    }

    private final void startProgress() {
        final CircularProgressDrawable progressDrawable = this.progressDrawable;
        if (progressDrawable == null) {
            return;
        }

        progressDrawable.start();
    }

    /**
     * Held in a field so removeCallbacks receives the same instance that postDelayed was given; a
     * new method reference would not match.
     */
    private final Runnable startProgressRunnable = this::startProgress;

    @Override
    protected void onDetachedFromWindow() {
        final CircularProgressDrawable progressDrawable = this.progressDrawable;
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
        // Drops a start still waiting in the queue, so the spinner is not started after the view
        // has left the window.
        removeCallbacks(startProgressRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void setChecked(
        final boolean checked
    ) {
        currentColor = checked
            ? checkedColor
            : uncheckedColor;

        final CircularProgressDrawable progressDrawable = this.progressDrawable;
        // Null when this runs before the constructor has built the spinner, for example from the
        // superclass constructor.
        if (progressDrawable != null) {
            progressDrawable.setColorSchemeColors(currentColor);
        }
        super.setChecked(checked);
    }

    public final void setProgressVisible(
        final boolean visible
    ) {
        progressVisible = visible;
        // Cancels an earlier pending start so repeated calls never stack; a hide within 600 ms of
        // a show therefore means the spinner never starts.
        removeCallbacks(startProgressRunnable);
        if (progressVisible) {
            postDelayed(startProgressRunnable, 600);
        } else {
            final CircularProgressDrawable progressDrawable = this.progressDrawable;
            if (progressDrawable == null) {
                return;
            }

            progressDrawable.stop();
        }
    }

}
