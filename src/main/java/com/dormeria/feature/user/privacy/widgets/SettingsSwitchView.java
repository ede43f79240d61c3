/*
 * A settings row that inflates a switch-with-progress layout into itself, shows a title and
 * subtitle taken from two styled string attributes, and toggles its inner switch when any part of
 * the row is clicked. The caller's Kotlin callback is wrapped in CheckedChangeAdapter and kept in
 * a field, so setChecked can detach it, change the switch silently and reattach it. User clicks go
 * straight to the switch and do reach the callback, and setProgressVisible forwards to the inner
 * switch.
 */
package com.dormeria.feature.user.privacy.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.session.StyleableIds;

import kotlin.Unit;

import ui.settings.binding.SwitchWithProgressBinding;

import kotlin.jvm.functions.Function1;

public final class SettingsSwitchView extends ConstraintLayout {

    private final SwitchWithProgressBinding binding;
    /**
     * Kept so setChecked can reattach it; until setOnCheckedChangeListener is called it is null,
     * and setChecked then leaves no listener attached.
     */
    private CheckedChangeAdapter checkedChangeListener;

    public SettingsSwitchView(
        final Context context,
        final AttributeSet attrs
    ) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        final SwitchWithProgressBinding inflated = SwitchWithProgressBinding.inflate(
            LayoutInflater.from(context),
            this
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;

        final TypedArray typedAttrs = context.obtainStyledAttributes(
            attrs,
            StyleableIds.styleableAttrs
        );
        Intrinsics.checkNotNullExpressionValue(typedAttrs, "obtainStyledAttributes(...)");
        final String subtitle = typedAttrs.getString(StyleableIds.defaultFlag);
        final String title = typedAttrs.getString(StyleableIds.styleableIndex);
        // The strings are already copied out, so the TypedArray can be recycled before they are
        // used.
        typedAttrs.recycle();

        binding.subtitle.setText(subtitle);
        binding.progressSwitch.setContentDescription(subtitle);
        binding.title.setText(title);

        // Resolves the theme's selectable background so the whole row shows the standard pressed
        // feedback; resolveRefs true makes resourceId a usable drawable id.
        final TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        );
        setBackgroundResource(outValue.resourceId);
        setOnClickListener(this::toggleOnClick);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Views save their state keyed by id, so a fresh id keeps rows inflated from the same
        // layout from sharing one switch id in the saved state.
        binding.progressSwitch.setId(generateViewId());
        return super.onSaveInstanceState();
    }

    public final void setChecked(
        final boolean checked
    ) {
        // Detaching first keeps this programmatic change from reaching the callback; the stored
        // adapter is reattached right after.
        binding.progressSwitch.setOnCheckedChangeListener(null);
        binding.progressSwitch.setChecked(checked);
        binding.progressSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public final void setOnCheckedChangeListener(
        final Function1<? super Boolean, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier callback, and this same adapter instance is the one setChecked
        // later restores.
        checkedChangeListener = new CheckedChangeAdapter(listener);
        binding.progressSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public final void setProgressVisible(final boolean visible) {
        binding.progressSwitch.setProgressVisible(visible);
    }

    private void toggleOnClick(
        final View view
    ) {
        // Goes through the switch's own setChecked with the listener attached, so a click, unlike
        // this class's setChecked, notifies the callback.
        binding.progressSwitch.setChecked(!binding.progressSwitch.isChecked());
    }

    private static final class CheckedChangeAdapter
        implements CompoundButton.OnCheckedChangeListener {

        private final Function1<Boolean, Unit> callback;

        public CheckedChangeAdapter(
            final Function1<? super Boolean, Unit> original
        ) {
            Intrinsics.checkNotNullParameter(original, "original");
            // The cast only narrows the declared parameter type; the callback is only ever invoked
            // with a Boolean, which any accepted supertype also takes.
            this.callback = (Function1<Boolean, Unit>) original;
        }

        @Override
        public void onCheckedChanged(
            final CompoundButton buttonView,
            final boolean isChecked
        ) {
            Intrinsics.checkNotNullParameter(buttonView, "buttonView");
            callback.invoke(isChecked);
        }

    }

}
