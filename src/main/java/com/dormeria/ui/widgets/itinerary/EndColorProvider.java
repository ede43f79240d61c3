/*
 * Supplies DumbBellView's gradient end colour from the colorExtraH colour resource, with no theme;
 * DumbBellView wraps it in a lazy value so the lookup runs once.
 */
package com.dormeria.ui.widgets.itinerary;

import androidx.core.content.res.ResourcesCompat;

import app.resources2.ColorIds;

import kotlin.jvm.internal.Lambda;

final class EndColorProvider extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    final DumbBellView view;

    EndColorProvider(DumbBellView dumbBellView) {
        super(0);
        this.view = dumbBellView;
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ResourcesCompat.getColor(this.view.getResources(), ColorIds.colorExtraH, null));
    }
}
