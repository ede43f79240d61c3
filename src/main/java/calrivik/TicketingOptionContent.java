/*
 * Renders one ticketing option of each kind as Compose UI: a labelled switch row for booleans,
 * outlined text fields for strings, integers and numbers, a clickable field for a date, a row of
 * two clickable fields for date and time, and a dropdown menu. Each function opens a restart
 * group, draws its content directly through the Composer, then closes the group and attaches a
 * Restart lambda so the runtime can call that function again by itself with the same arguments.
 * Values flow in from the option object, with null shown as empty text, no selection or an
 * unchecked switch. User input flows back only through the callback the caller passes in; none of
 * these functions modifies the option. Callbacks and interaction sources are kept in the
 * composer's remembered slots so later passes reuse them.
 */
package calrivik;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;

import composables.DropdownMenu;
import composables.LabeledOutlinedTextFieldKt;
import composables.SwitchKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;



import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;


import kotlin.Unit;

import text2.TextRef;

import androidx.compose.foundation.interaction.MutableInteractionSource;



/**
 * Holds only static composable functions with no fields, so every piece of state lives in the
 * Composer slots each call reads and writes.
 */
public final class TicketingOptionContent {
    /**
     * Draws a row with the option name taking all spare width and a switch after it; toggling
     * calls onBooleanValueChanged with the new state. The changed argument carries the caller's
     * knowledge of which arguments changed, three bits per parameter (mask 14 for option, 112 for
     * the callback), and is widened into dirty below.
     */
    public static final void booleanOption(final Option.BooleanOption option, final Function1<? super Boolean, Unit> onBooleanValueChanged, Composer parent, final int changed) {
        int dirty;
        boolean checked;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onBooleanValueChanged, "onBooleanValueChanged");
        // Every start call in this function must be matched by its end in reverse order;
        // endRestartGroup near the bottom closes this group on both the skip path and the draw
        // path.
        Composer composer = parent.startRestartGroup(-726813162);
        dirty = changed;
        // When the caller leaves the option field at 0, the composer compares option with its
        // stored value and writes 4 into that field if it differs or 2 if it matches.
        if ((changed & 14) == 0) {
            dirty |= composer.changed(option) ? 4 : 2;
        }
        // Same for the callback field: 32 when the instance differs from the stored one, 16 when
        // it is the same. A caller that already set these bits saves the comparison.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onBooleanValueChanged) ? 32 : 16;
        }
        // Skip recomposition when the parameters did not change
        if (((dirty & 91) == 18) && composer.getSkipping()) {
            // Reached only when dirty masked with 91 equals 18, which is 2 | 16: both fields read
            // as unchanged, bit 0 is clear, and the composer allows skipping. The output from the
            // previous pass stays in place.
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active; the traceEventEnd call near the end must
            // pair with this start.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-726813162, dirty, -1, "com.dormeria.feature.publictransport.calrivik.BooleanOption (TicketingOptionContent.kt:43)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Row modifier: full width, content height centred vertically, and heightIn given 56
            // dp through the interop helper.
            androidx.compose.ui.Modifier rowModifier = ComposeJavaInterop.heightIn(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ComposeJavaInterop.Dp(56));
            composer.startReplaceableGroup(693286680);
            // The row lays children out from the start edge and aligns them to the top.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is entered so they can
            // be written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            // The node must be emitted into an Applier; otherwise invalidApplier is called before
            // any node is touched.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first pass the factory builds a new layout node; on later passes the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(composer);
            // The measure policy and the composition locals are pushed to the node through the
            // updater.
            ComposeJavaInterop.set(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // hash remembered here, so an unchanged hash costs a single comparison.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the row modifier to the node after its properties are set and before any
            // child is emitted.
            skippableContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The name gets weight 1 with fill, so it takes all the width the switch leaves. It
            // uses body1 from the current MaterialTheme typography.
            ComposeJavaInterop.Text(option.getName(), androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 3072, 57340);
            Boolean value = option.getValue();
            // A null value shows the switch as off.
            if (value != null) {
                checked = value.booleanValue();
            } else {
                checked = false;
            }
            // This group holds only the cached toggle wrapper; endReplaceableGroup right after the
            // cast closes it, and the remembered read and write must stay inside it.
            composer.startReplaceableGroup(-627544231);
            // A value of 32 in the callback field means onBooleanValueChanged is a different
            // instance than last time, so the wrapper must be rebuilt to call the new one.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.rememberedValue();
            // The wrapper is rebuilt when the callback changed or nothing is stored yet, which is
            // the first pass. Otherwise the previous wrapper is reused, so Switch receives the
            // same instance and sees no change.
            if (invalid || cachedCallback == Composer.Companion.getEmpty()) {
                final class CheckedChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    CheckedChange() {
                        super(1);
                    }

                    /**
                     * Passes the new switch state to the caller as it is.
                     */
                    public final void handle(boolean isChecked) {
                        onBooleanValueChanged.invoke(isChecked);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        // Casts the boxed argument to Boolean, calls handle, and returns Unit as
                        // Function1 requires.
                        handle((Boolean) p1);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new CheckedChange();
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 onCheckedChange = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // Switch gets the derived checked state and the cached wrapper; the remaining
            // arguments are passed as null or false.
            SwitchKt.Switch(checked, onCheckedChange, null, false, null, composer, 0, 28);
            // Closing runs in reverse of opening: the content group, then the node, then the two
            // outer replaceable groups. Reordering these calls unbalances the slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, a Restart is attached to it; when it returns null,
        // nothing is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls booleanOption again with the captured option and callback, and with
                    // changed having bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.booleanOption(option, onBooleanValueChanged, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The runtime can now rerun booleanOption alone rather than its caller.
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one full-width outlined field that shows the date text with the option name as label.
     * A tap anywhere on it calls onDateClicked, while text edits go to DiscardStringCallbackFirst
     * and are dropped. There is no skip check, so the body runs every time this function is
     * called.
     */
    public static final void dateOption(final Option.DateOption option, final kotlin.jvm.functions.Function0<Unit> onDateClicked, Composer parent, final int changed) {
        String text;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
        Composer composer = parent.startRestartGroup(-1212123509);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1212123509, changed, -1, "com.dormeria.feature.publictransport.calrivik.DateOption (TicketingOptionContent.kt:100)");
        }
        androidx.compose.material.TextFieldDefaults textFieldDefaults = androidx.compose.material.TextFieldDefaults.INSTANCE;
        androidx.compose.material.TextFieldColors defaultColors = ComposeJavaInterop.outlinedTextFieldColors(composer, 0);
        String dateText = option.getDateText();
        // A missing date shows as an empty field.
        if (dateText != null) {
            text = dateText;
        } else {
            text = "";
        }
        TextRef label = TextRef.CREATOR.ofString(option.getName());
        // Takes the default outlined text colour for the enabled state and unboxes it to a long.
        long textColor = ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) defaultColors.textColor(true, composer, 6).getValue());
        composer.startReplaceableGroup(911656568);
        // The interaction source is created on the first pass and kept in this slot. Since nothing
        // invalidates it, it is replaced only if the slot reads empty.
        Object cachedInteractionSource = composer.rememberedValue();
        if (cachedInteractionSource == Composer.Companion.getEmpty()) {
            cachedInteractionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedInteractionSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteractionSource;
        composer.endReplaceableGroup();
        // Builds a colour set from only the enabled text colour and the label colour for enabled,
        // non-error input with that interaction source. The field below receives this set as its
        // colours.
        androidx.compose.material.TextFieldColors textColors = ComposeJavaInterop.outlinedTextFieldColors(textColor, ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) defaultColors.labelColor(true, false, interactionSource, composer, 438).getValue()), composer, 0);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        composer.startReplaceableGroup(911656717);
        // Decides whether the cached click wrapper is stale from the second parameter's field
        // (mask 112). With field 0, 0 ^ 48 = 48 > 32, so the composer compares onDateClicked with
        // its stored value. With 32, 32 ^ 48 = 16 fails the first test but (changed & 48) == 32
        // holds, so the wrapper is rebuilt. With 16, 16 ^ 48 = 32 is not above 32 and 16 & 48 is
        // not 32, so the wrapper is kept without asking.
        boolean invalid = (changed & 112 ^ 48) > 32 && composer.changed(onDateClicked) || (changed & 48) == 32;
        Object cachedClick = composer.rememberedValue();
        // Same reuse rule as the switch callback: the wrapper is rebuilt only when stale or
        // absent, so the clickable modifier keeps one instance across passes.
        if (invalid || cachedClick == Composer.Companion.getEmpty()) {
            final class DateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DateClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    // Called on each tap of the field; it carries no argument.
                    onDateClicked.invoke();
                }
            }
            cachedClick = new DateClick();
            composer.updateRememberedValue(cachedClick);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
        composer.endReplaceableGroup();
        // The clickable is built enabled and bound to the cached wrapper, then widened to full
        // width.
        androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeJavaInterop.clickable(companion, true, null, null, onClick), 1.0f);
        // Text edits go to the discard callback, so typing never reaches the caller; the text
        // passed in comes only from option.
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, DiscardStringCallbackFirst.INSTANCE, fieldModifier, null, null, 0, 0, false, false, false, textColors, null, null, null, composer, 805306816, 0, 30192);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls dateOption again with the captured arguments and with changed having
                    // bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.dateOption(option, onDateClicked, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws a row of two outlined fields, date first and time second, each labelled with the
     * option name and each calling its own callback on tap. Like dateOption, it runs its body on
     * every call. It repeats dateOption's colour and click logic once for each field, and each
     * field has its own remembered slots.
     */
    public static final void dateTimeOption(final Option.DateTimeOption option, final kotlin.jvm.functions.Function0<Unit> onDateClicked, final kotlin.jvm.functions.Function0<Unit> onTimeClicked, Composer parent, final int changed) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
        Intrinsics.checkNotNullParameter(onTimeClicked, "onTimeClicked");
        Composer composer = parent.startRestartGroup(-235563657);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-235563657, changed, -1, "com.dormeria.feature.publictransport.calrivik.DateTimeOption (TicketingOptionContent.kt:126)");
        }
        androidx.compose.material.TextFieldDefaults textFieldDefaults = androidx.compose.material.TextFieldDefaults.INSTANCE;
        // One default colour set is read once and serves as the source for both fields' derived
        // colours.
        androidx.compose.material.TextFieldColors textColors = ComposeJavaInterop.outlinedTextFieldColors(composer, 0);
        // Builds a row with a plain Modifier, start arrangement and top alignment, using the same
        // open and node sequence as booleanOption. The matching closes come after the time field.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(composer);
        ComposeJavaInterop.set(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // RowScopeInstance gives the date field access to weight, which only makes sense inside
        // this row.
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        String dateText = option.getDateText();
        // A null date text becomes an empty string, as in dateOption.
        if (dateText == null) {
            dateText = "";
        }
        TextRef.CREATOR creator = TextRef.CREATOR;
        TextRef dateLabel = creator.ofString(option.getName());
        long dateTextColor = ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) textColors.textColor(true, composer, 6).getValue());
        // The date field's interaction source lives in its own group, separate from the time
        // field's, so the two never share a slot.
        composer.startReplaceableGroup(-148516418);
        Object cachedInteractionSource = composer.rememberedValue();
        if (cachedInteractionSource == Composer.Companion.getEmpty()) {
            cachedInteractionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedInteractionSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteractionSource;
        composer.endReplaceableGroup();
        androidx.compose.material.TextFieldColors dateTextColors = ComposeJavaInterop.outlinedTextFieldColors(dateTextColor, ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) textColors.labelColor(true, false, interactionSource, composer, 438).getValue()), composer, 0);
        composer.startReplaceableGroup(-148516249);
        // The stale test for the date wrapper reads the second parameter's field (mask 112), with
        // the same arithmetic as in dateOption.
        boolean invalid = (changed & 112 ^ 48) > 32 && composer.changed(onDateClicked) || (changed & 48) == 32;
        Object cachedDateClick = composer.rememberedValue();
        if (invalid || cachedDateClick == Composer.Companion.getEmpty()) {
            final class DateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DateClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    onDateClicked.invoke();
                }
            }
            cachedDateClick = new DateClick();
            composer.updateRememberedValue(cachedDateClick);
        }
        kotlin.jvm.functions.Function0 onDateClick = (kotlin.jvm.functions.Function0) cachedDateClick;
        composer.endReplaceableGroup();
        // The date field takes weight 1 with fill, and the clickable comes before it in the chain.
        androidx.compose.ui.Modifier dateModifier = rowScope.weight(ComposeJavaInterop.clickable(companion, true, null, null, onDateClick), 1.0f, true);
        // Text typed into the date field goes to DiscardStringCallbackSecond and is dropped.
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(dateText, dateLabel, DiscardStringCallbackSecond.INSTANCE, dateModifier, null, null, 0, 0, false, false, false, dateTextColors, null, null, null, composer, 805306816, 0, 30192);
        String timeText = option.getTimeText();
        // A null time text becomes an empty string.
        if (timeText == null) {
            timeText = "";
        }
        // The time field carries the same option name as its label as the date field does.
        TextRef timeLabel = creator.ofString(option.getName());
        long timeTextColor = ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) textColors.textColor(true, composer, 6).getValue());
        // This is a second, independent interaction source for the time field, created once on the
        // first pass.
        composer.startReplaceableGroup(-148515686);
        Object cachedInteractionSource2 = composer.rememberedValue();
        if (cachedInteractionSource2 == Composer.Companion.getEmpty()) {
            cachedInteractionSource2 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedInteractionSource2);
        }
        MutableInteractionSource interactionSource2 = (MutableInteractionSource) cachedInteractionSource2;
        composer.endReplaceableGroup();
        androidx.compose.material.TextFieldColors timeTextColors = ComposeJavaInterop.outlinedTextFieldColors(timeTextColor, ComposeJavaInterop.unbox((androidx.compose.ui.graphics.Color) textColors.labelColor(true, false, interactionSource2, composer, 438).getValue()), composer, 0);
        composer.startReplaceableGroup(-148515534);
        // The time callback is the third parameter, so its field sits three bits higher: mask 896,
        // with 384 and 256 in place of 48 and 32. With field 0, 0 ^ 384 = 384 > 256, so the
        // composer is asked. With 256, 256 ^ 384 = 128 fails, but (changed & 384) == 256 holds, so
        // the wrapper is rebuilt.
        boolean invalid2 = (changed & 896 ^ 384) > 256 && composer.changed(onTimeClicked) || (changed & 384) == 256;
        Object cachedTimeClick = composer.rememberedValue();
        if (invalid2 || cachedTimeClick == Composer.Companion.getEmpty()) {
            final class TimeClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                TimeClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    onTimeClicked.invoke();
                }
            }
            cachedTimeClick = new TimeClick();
            composer.updateRememberedValue(cachedTimeClick);
        }
        kotlin.jvm.functions.Function0 onTimeClick = (kotlin.jvm.functions.Function0) cachedTimeClick;
        composer.endReplaceableGroup();
        // With no weight or width here, the time field is measured at its own width, and the
        // weighted date field fills the rest of the row.
        androidx.compose.ui.Modifier timeModifier = ComposeJavaInterop.clickable(companion, true, null, null, onTimeClick);
        // Text typed into the time field goes to DiscardStringCallbackThird and is dropped.
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(timeText, timeLabel, DiscardStringCallbackThird.INSTANCE, timeModifier, null, null, 0, 0, false, false, false, timeTextColors, null, null, null, composer, 805306816, 0, 30192);
        // Closes the row content group, the node and the two outer groups in reverse of their
        // opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls dateTimeOption again with all three captured arguments and with
                    // changed having bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.dateTimeOption(option, onDateClicked, onTimeClicked, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Delegates to DropdownMenu with the selected item's name, the option's items, a mapper that
     * shows each item by name, and the caller's callback, which receives the chosen item. The
     * callback is passed through as it is, so no wrapper is cached here.
     */
    public static final void dropdownOption(final Option.DropdownOption option, final Function1<? super Option.DropdownOption.DropdownItem, Unit> onDropdownItemChanged, Composer parent, final int changed) {
        String selectedName;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDropdownItemChanged, "onDropdownItemChanged");
        Composer composer = parent.startRestartGroup(-2072267476);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-2072267476, changed, -1, "com.dormeria.feature.publictransport.calrivik.DropdownOption (TicketingOptionContent.kt:32)");
        }
        Option.DropdownOption.DropdownItem selected = option.getValue();
        // No selection, or a selection whose name is null, shows as an empty string.
        if (selected == null || (selectedName = selected.getName()) == null) {
            selectedName = "";
        }
        // Items are turned into an immutable list on every call. The changed field for
        // onDropdownItemChanged (mask 112) is shifted left by 6 into mask 7168, the field that
        // lines up with DropdownMenu's fourth argument where the callback sits; for example, 32 <<
        // 6 = 2048.
        DropdownMenu.DropdownMenu(selectedName, kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) option.getItems()), DropdownItemLabelMapper.INSTANCE, onDropdownItemChanged, null, TextRef.CREATOR.ofString(option.getName()), false, composer, 262528 | (changed << 6 & 7168), 80);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls dropdownOption again with the captured option and callback and with
                    // changed having bit 0 set.
                    TicketingOptionContent.dropdownOption(option, onDropdownItemChanged, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws a full-width outlined field for a whole number, with the Next IME action and a number
     * keyboard. Only text that parses as an Int is sent to onIntValueChanged. It uses the same
     * dirty widening and skip test as booleanOption, with 18 meaning that both arguments are
     * unchanged.
     */
    public static final void integerOption(final Option.IntegerOption option, final Function1<? super Integer, Unit> onIntValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onIntValueChanged, "onIntValueChanged");
        Composer composer = parent.startRestartGroup(1141472194);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onIntValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1141472194, dirty, -1, "com.dormeria.feature.publictransport.calrivik.IntegerOption (TicketingOptionContent.kt:88)");
            }
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Null shows as empty; otherwise the Integer's decimal form is shown, so 42 becomes
            // "42".
            String text = option.getValue() == null ? "" : option.getValue().toString();
            int capitalization = ComposeJavaInterop.getNext(androidx.compose.ui.text.input.ImeAction.Companion);
            // The Next IME action and the Number keyboard type are passed as two int arguments to
            // LabeledOutlinedTextField.
            int keyboardType = ComposeJavaInterop.getNumber(androidx.compose.ui.text.input.KeyboardType.Companion);
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.startReplaceableGroup(1433995864);
            // A value of 32 in the callback field means onIntValueChanged is a new instance, which
            // forces a new parsing wrapper.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.rememberedValue();
            if (invalid || cachedCallback == Composer.Companion.getEmpty()) {
                final class IntValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    IntValueChange() {
                        super(1);
                    }

                    /**
                     * Parses with toIntOrNull: "12" forwards 12 and "-3" forwards -3, while "",
                     * "1.5" and "3000000000" give null and send nothing. Clearing the field
                     * therefore never reaches the caller.
                     */
                    public final void handle(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Input that is not a valid integer is ignored
                        Number number = kotlin.text.StringsKt.toIntOrNull(it);
                        if (number != null) {
                            onIntValueChanged.invoke(number.intValue());
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((String) p1);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new IntValueChange();
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // The field receives the option text, the label, the parsing wrapper, the width
            // modifier and the two input settings; the rest is passed as null or false.
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls integerOption again with the captured arguments and with changed
                    // having bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.integerOption(option, onIntValueChanged, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Same layout and skip logic as integerOption, but with a decimal keyboard. Values are parsed
     * as Double and then narrowed to Float before they reach onFloatValueChanged.
     */
    public static final void numberOption(final Option.NumberOption option, final Function1<? super Float, Unit> onFloatValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onFloatValueChanged, "onFloatValueChanged");
        Composer composer = parent.startRestartGroup(-451548756);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onFloatValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-451548756, dirty, -1, "com.dormeria.feature.publictransport.calrivik.NumberOption (TicketingOptionContent.kt:76)");
            }
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Null shows as empty; otherwise Float's toString is used, so 2f shows as "2.0".
            String text = option.getValue() == null ? "" : option.getValue().toString();
            int capitalization = ComposeJavaInterop.getNext(androidx.compose.ui.text.input.ImeAction.Companion);
            int keyboardType = ComposeJavaInterop.getDecimal(androidx.compose.ui.text.input.KeyboardType.Companion);
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.startReplaceableGroup(-336150646);
            // The wrapper is rebuilt only when the callback field reads 32 or nothing is stored
            // yet.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.rememberedValue();
            if (invalid || cachedCallback == Composer.Companion.getEmpty()) {
                final class FloatValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    FloatValueChange() {
                        super(1);
                    }

                    /**
                     * "1.5" forwards 1.5f, while "" or "abc" send nothing. Because the text is
                     * parsed as a Double first, "1e40" is accepted and becomes Float infinity
                     * after floatValue.
                     */
                    public final void handle(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Input that is not a valid number is ignored
                        Number number = kotlin.text.StringsKt.toDoubleOrNull(it);
                        if (number != null) {
                            onFloatValueChanged.invoke(number.floatValue());
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((String) p1);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new FloatValueChange();
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // Same call shape as integerOption; only the keyboard type and the wrapper differ.
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls numberOption again with the captured arguments and with changed having
                    // bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.numberOption(option, onFloatValueChanged, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws a full-width outlined field with a text keyboard and the Next IME action. Every edit,
     * including an empty string, is forwarded unchanged to onStringValueChanged. The dirty
     * widening and skip test match booleanOption.
     */
    public static final void stringOption(final Option.StringOption option, final Function1<? super String, Unit> onStringValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onStringValueChanged, "onStringValueChanged");
        Composer composer = parent.startRestartGroup(172715692);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onStringValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(172715692, dirty, -1, "com.dormeria.feature.publictransport.calrivik.StringOption (TicketingOptionContent.kt:64)");
            }
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // A null value shows as an empty field.
            String text = option.getValue();
            if (text == null) {
                text = "";
            }
            int capitalization = ComposeJavaInterop.getNext(androidx.compose.ui.text.input.ImeAction.Companion);
            int keyboardType = ComposeJavaInterop.getText(androidx.compose.ui.text.input.KeyboardType.Companion);
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.startReplaceableGroup(-485963787);
            // The wrapper is rebuilt only when the callback field reads 32 or on the first pass.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.rememberedValue();
            if (invalid || cachedCallback == Composer.Companion.getEmpty()) {
                final class StringValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    StringValueChange() {
                        super(1);
                    }

                    /**
                     * Unlike the number fields, nothing is filtered here: the raw text goes
                     * straight to the caller.
                     */
                    public final void handle(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onStringValueChanged.invoke(it);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((String) p1);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new StringValueChange();
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // Same call shape as the other input fields, with the text keyboard type.
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // As in the other functions, a returned scope gets a Restart; a null result registers
        // nothing.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Calls stringOption again with the captured option and callback and with
                    // changed having bit 0 set, passed through updateChangedFlags.
                    TicketingOptionContent.stringOption(option, onStringValueChanged, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
