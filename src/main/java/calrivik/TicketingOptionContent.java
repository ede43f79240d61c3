package calrivik;

import androidx.compose.runtime.Composer;

import composables.DropdownMenu;
import composables.LabeledOutlinedTextFieldKt;
import composables.SwitchKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import h0.j3_2;
import h0.k3_2;
import h0.r3_2;
import h0.v1_2;

import j1.p1_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;

import s2.h_2;

import kotlin.Unit;

import text2.TextRef;

import x.m_2;

import y.i0_2;

import y1.g_2;

/**
 * Renders each ticketing option kind. Every function takes the option, its change callback, the
 * parent Composer and a packed int of per-parameter change flags.
 */
public final class TicketingOptionContent {
    /**
     * Shows the option name in a full row with a switch beside it. Each toggle goes straight to
     * onBooleanValueChanged.
     */
    public static final void booleanOption(final Option.BooleanOption option, final Function1<? super Boolean, Unit> onBooleanValueChanged, Composer parent, final int changed) {
        int dirty;
        boolean checked;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onBooleanValueChanged, "onBooleanValueChanged");
        Composer composer = parent.s(-726813162);
        dirty = changed;
        // Bits 1-3 of changed belong to option and bits 4-6 to the callback. A zero slot is filled
        // in here with 4 or 2, and with 32 or 16 for the callback below.
        if ((changed & 14) == 0) {
            dirty |= composer.S(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.m(onBooleanValueChanged) ? 32 : 16;
        }
        // Skip recomposition when the parameters did not change
        if (((dirty & 91) == 18) && composer.v()) {
            // 91 is 0b1011011, which covers bit 0 and both parameter slots. 18 is 2 | 16, so this
            // branch needs bit 0 clear and both slots at their low value.
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-726813162, dirty, -1, "com.dormeria.feature.publictransport.calrivik.BooleanOption (TicketingOptionContent.kt:43)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null), null, false, 3, null), h_2.k(56), 0.0f, 2, null);
            composer.e(693286680);
            w1.g0_2 rowMeasurePolicy = y.h0_2.a(y.b_2.a.f(), d1.b_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            q0.s_2 localMap = composer.G();
            g_2.a_2 node = g_2.u;
            kotlin.jvm.functions.Function0<g_2> factory = node.a();
            kotlin.jvm.functions.Function3<h2_2<g_2>, Composer, Integer, Unit> skippableContent = w1.w_2.c(rowModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(factory);
            } else {
                composer.I();
            }
            Composer updater = f3_2.a(composer);
            f3_2.c(updater, rowMeasurePolicy, node.e());
            f3_2.c(updater, localMap, node.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
            if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.Q(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            r3_2.b(option.getName(), i0_2.b(y.j0_2.a, companion, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, v1_2.a.c(composer, v1_2.b).c(), composer, 0, 3072, 57340);
            // A null value shows the switch as off instead of failing.
            Boolean value = option.getValue();
            if (value != null) {
                checked = value.booleanValue();
            } else {
                checked = false;
            }
            composer.e(-627544231);
            // Only 32 in the callback slot forces a new wrapper. With any other value the stored
            // wrapper is reused, so an unchanged callback does not allocate a wrapper on every
            // pass.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.g();
            if (invalid || cachedCallback == Composer.a.a()) {
                // Adapts the callback into the one-argument function the Switch expects. The
                // Boolean is passed through unchanged.
                final class CheckedChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    CheckedChange() {
                        super(1);
                    }

                    public final void handle(boolean isChecked) {
                        onBooleanValueChanged.invoke(isChecked);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((Boolean) p1);
                        return Unit.INSTANCE;
                    }
                }
                cachedCallback = new CheckedChange();
                composer.J(cachedCallback);
            }
            Function1 onCheckedChange = (Function1) cachedCallback;
            composer.O();
            SwitchKt.Switch(checked, onCheckedChange, null, false, null, composer, 0, 28);
            // These closing calls match, in reverse order, e(2058660585), u(), e(-1323940314) and
            // e(693286680) above. Moving or dropping one breaks that pairing.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        // When a restart handle is returned, this function registers itself to run again with the
        // same arguments.
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // changed | 1 sets bit 0, so (dirty & 91) can no longer equal 18. A rerun
                    // therefore always executes the body.
                    TicketingOptionContent.booleanOption(option, onBooleanValueChanged, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * A date field whose typed edits go to DiscardStringCallbackFirst, so only a tap does
     * anything, and it calls onDateClicked. A null date text shows as empty. There is no skip
     * branch here, so the body runs on every call.
     */
    public static final void dateOption(final Option.DateOption option, final kotlin.jvm.functions.Function0<Unit> onDateClicked, Composer parent, final int changed) {
        String text;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
        Composer composer = parent.s(-1212123509);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-1212123509, changed, -1, "com.dormeria.feature.publictransport.calrivik.DateOption (TicketingOptionContent.kt:100)");
        }
        k3_2 textFieldDefaults = k3_2.a;
        j3_2 defaultColors = textFieldDefaults.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 48, 2097151);
        String dateText = option.getDateText();
        if (dateText != null) {
            text = dateText;
        } else {
            text = "";
        }
        TextRef label = TextRef.CREATOR.ofString(option.getName());
        long textColor = ((p1_2) defaultColors.j(true, composer, 6).getValue()).C();
        composer.e(911656568);
        Object cachedInteractionSource = composer.g();
        if (cachedInteractionSource == Composer.a.a()) {
            cachedInteractionSource = x.l_2.a();
            composer.J(cachedInteractionSource);
        }
        m_2 interactionSource = (m_2) cachedInteractionSource;
        composer.O();
        j3_2 textColors = textFieldDefaults.i(0L, textColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((p1_2) defaultColors.b(true, false, interactionSource, composer, 438).getValue()).C(), 0L, 0L, 0L, composer, 0, 0, 48, 1966077);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
        composer.e(911656717);
        // Java evaluates & before ^, so this is ((changed & 112) ^ 48) > 32. With slot 16, 16 ^ 48
        // = 32 is not > 32 and 16 & 48 = 16, so the stored click wrapper is kept. With slot 32,
        // the first test fails but 32 & 48 == 32, so the wrapper is rebuilt. With slot 0, 0 ^ 48 =
        // 48, so the composer is asked.
        boolean invalid = (changed & 112 ^ 48) > 32 && composer.S(onDateClicked) || (changed & 48) == 32;
        Object cachedClick = composer.g();
        if (invalid || cachedClick == Composer.a.a()) {
            // Adapts onDateClicked into the zero-argument click handler, ignoring nothing and
            // adding nothing.
            final class DateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DateClick() {
                    super(0);
                }

                @Override
                public Object a() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    onDateClicked.invoke();
                }
            }
            cachedClick = new DateClick();
            composer.J(cachedClick);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
        composer.O();
        androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.e_2.e(companion, false, null, null, onClick, 7, null), 0.0f, 1, null);
        // Typing is never reported to the caller. The text shown is always taken from
        // option.getDateText().
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, DiscardStringCallbackFirst.INSTANCE, fieldModifier, null, null, 0, 0, false, false, false, textColors, null, null, null, composer, 805306816, 0, 30192);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    TicketingOptionContent.dateOption(option, onDateClicked, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Puts a date field and a time field in one row. Each field's tap goes to its own callback,
     * and typing in either is discarded. A null date or time text shows as empty.
     */
    public static final void dateTimeOption(final Option.DateTimeOption option, final kotlin.jvm.functions.Function0<Unit> onDateClicked, final kotlin.jvm.functions.Function0<Unit> onTimeClicked, Composer parent, final int changed) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDateClicked, "onDateClicked");
        Intrinsics.checkNotNullParameter(onTimeClicked, "onTimeClicked");
        Composer composer = parent.s(-235563657);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-235563657, changed, -1, "com.dormeria.feature.publictransport.calrivik.DateTimeOption (TicketingOptionContent.kt:126)");
        }
        k3_2 textFieldDefaults = k3_2.a;
        j3_2 textColors = textFieldDefaults.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 48, 2097151);
        composer.e(693286680);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
        w1.g0_2 rowMeasurePolicy = y.h0_2.a(y.b_2.a.f(), d1.b_2.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        q0.s_2 localMap = composer.G();
        g_2.a_2 node = g_2.u;
        kotlin.jvm.functions.Function0<g_2> factory = node.a();
        kotlin.jvm.functions.Function3<h2_2<g_2>, Composer, Integer, Unit> skippableContent = w1.w_2.c(companion);
        if (!(composer.x() instanceof q0.e_2)) {
            i_2.c();
        }
        composer.u();
        if (composer.o()) {
            composer.T(factory);
        } else {
            composer.I();
        }
        Composer updater = f3_2.a(composer);
        f3_2.c(updater, rowMeasurePolicy, node.e());
        f3_2.c(updater, localMap, node.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
        if (updater.o() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.Q(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.g(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        y.j0_2 rowScope = y.j0_2.a;
        String dateText = option.getDateText();
        if (dateText == null) {
            dateText = "";
        }
        TextRef.Creator creator = TextRef.CREATOR;
        TextRef dateLabel = creator.ofString(option.getName());
        long dateTextColor = ((p1_2) textColors.j(true, composer, 6).getValue()).C();
        composer.e(-148516418);
        Object cachedInteractionSource = composer.g();
        if (cachedInteractionSource == Composer.a.a()) {
            cachedInteractionSource = x.l_2.a();
            composer.J(cachedInteractionSource);
        }
        m_2 interactionSource = (m_2) cachedInteractionSource;
        composer.O();
        j3_2 dateTextColors = textFieldDefaults.i(0L, dateTextColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((p1_2) textColors.b(true, false, interactionSource, composer, 438).getValue()).C(), 0L, 0L, 0L, composer, 0, 0, 48, 1966077);
        composer.e(-148516249);
        // onDateClicked is the second parameter, so it uses the same bits 4-6 test as dateOption.
        boolean invalid = (changed & 112 ^ 48) > 32 && composer.S(onDateClicked) || (changed & 48) == 32;
        Object cachedDateClick = composer.g();
        if (invalid || cachedDateClick == Composer.a.a()) {
            final class DateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DateClick() {
                    super(0);
                }

                @Override
                public Object a() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    onDateClicked.invoke();
                }
            }
            cachedDateClick = new DateClick();
            composer.J(cachedDateClick);
        }
        kotlin.jvm.functions.Function0 onDateClick = (kotlin.jvm.functions.Function0) cachedDateClick;
        composer.O();
        androidx.compose.ui.e_2 dateModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.e_2.e(companion, false, null, null, onDateClick, 7, null), 0.0f, 1, null);
        // Date edits go to DiscardStringCallbackSecond, so only the tap on this field reaches the
        // caller.
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(dateText, dateLabel, DiscardStringCallbackSecond.INSTANCE, dateModifier, null, null, 0, 0, false, false, false, dateTextColors, null, null, null, composer, 805306816, 0, 30192);
        String timeText = option.getTimeText();
        if (timeText == null) {
            timeText = "";
        }
        TextRef timeLabel = creator.ofString(option.getName());
        long timeTextColor = ((p1_2) textColors.j(true, composer, 6).getValue()).C();
        composer.e(-148515686);
        Object cachedInteractionSource2 = composer.g();
        if (cachedInteractionSource2 == Composer.a.a()) {
            cachedInteractionSource2 = x.l_2.a();
            composer.J(cachedInteractionSource2);
        }
        m_2 interactionSource2 = (m_2) cachedInteractionSource2;
        composer.O();
        j3_2 timeTextColors = textFieldDefaults.i(0L, timeTextColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((p1_2) textColors.b(true, false, interactionSource2, composer, 438).getValue()).C(), 0L, 0L, 0L, composer, 0, 0, 48, 1966077);
        composer.e(-148515534);
        // onTimeClicked is the third parameter, so its slot is bits 7-9. 896, 384 and 256 are 112,
        // 48 and 32 shifted left by 3, the same test one slot higher.
        boolean invalid2 = (changed & 896 ^ 384) > 256 && composer.S(onTimeClicked) || (changed & 384) == 256;
        Object cachedTimeClick = composer.g();
        if (invalid2 || cachedTimeClick == Composer.a.a()) {
            final class TimeClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                TimeClick() {
                    super(0);
                }

                @Override
                public Object a() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    onTimeClicked.invoke();
                }
            }
            cachedTimeClick = new TimeClick();
            composer.J(cachedTimeClick);
        }
        kotlin.jvm.functions.Function0 onTimeClick = (kotlin.jvm.functions.Function0) cachedTimeClick;
        composer.O();
        androidx.compose.ui.e_2 timeModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, onTimeClick, 7, null);
        // Time edits go to DiscardStringCallbackThird. Only onTimeClicked reports anything from
        // this field.
        LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(timeText, timeLabel, DiscardStringCallbackThird.INSTANCE, timeModifier, null, null, 0, 0, false, false, false, timeTextColors, null, null, null, composer, 805306816, 0, 30192);
        // These calls close, in reverse order, e(2058660585), u(), e(-1323940314) and e(693286680)
        // opened before the row content.
        composer.O();
        composer.P();
        composer.O();
        composer.O();
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    // Reruns with the same three arguments, and bit 0 is set in the flags.
                    TicketingOptionContent.dateTimeOption(option, onDateClicked, onTimeClicked, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Shows the selected item's name, or empty text when nothing is selected or the name is null.
     * Items are listed through DropdownItemLabelMapper, and a pick goes straight to
     * onDropdownItemChanged.
     */
    public static final void dropdownOption(final Option.DropdownOption option, final Function1<? super Option.DropdownOption.DropdownItem, Unit> onDropdownItemChanged, Composer parent, final int changed) {
        String selectedName;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onDropdownItemChanged, "onDropdownItemChanged");
        Composer composer = parent.s(-2072267476);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-2072267476, changed, -1, "com.dormeria.feature.publictransport.calrivik.DropdownOption (TicketingOptionContent.kt:32)");
        }
        Option.DropdownOption.DropdownItem selected = option.getValue();
        if (selected == null || (selectedName = selected.getName()) == null) {
            selectedName = "";
        }
        // << binds tighter than &, so the callback's slot (bits 4-6) moves to bits 10-12, the slot
        // of DropdownMenu's fourth argument, which is the same callback. For example, slot 32
        // becomes 32 << 6 = 2048.
        DropdownMenu.DropdownMenu(selectedName, rz.a_2.f((Iterable) option.getItems()), DropdownItemLabelMapper.INSTANCE, onDropdownItemChanged, null, TextRef.CREATOR.ofString(option.getName()), false, composer, 262528 | (changed << 6 & 7168), 80);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    TicketingOptionContent.dropdownOption(option, onDropdownItemChanged, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Integer text field. A null value shows as empty text, and only text that parses as an
     * integer reaches onIntValueChanged.
     */
    public static final void integerOption(final Option.IntegerOption option, final Function1<? super Integer, Unit> onIntValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onIntValueChanged, "onIntValueChanged");
        Composer composer = parent.s(1141472194);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.S(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.m(onIntValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(1141472194, dirty, -1, "com.dormeria.feature.publictransport.calrivik.IntegerOption (TicketingOptionContent.kt:88)");
            }
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
            String text = option.getValue() == null ? "" : option.getValue().toString();
            int capitalization = k2.x_2.b.d();
            int keyboardType = k2.e0_2.b.d();
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.e(1433995864);
            // The same callback-slot test as booleanOption: 32 rebuilds the wrapper, and any other
            // value reuses the stored one.
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.g();
            if (invalid || cachedCallback == Composer.a.a()) {
                final class IntValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    IntValueChange() {
                        super(1);
                    }

                    public final void handle(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Input that is not a valid integer is ignored
                        Number number = pz.n_2.n(it);
                        // When the parse yields null, for example on an emptied field, nothing is
                        // reported and the option keeps its previous value.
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
                composer.J(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.O();
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    TicketingOptionContent.integerOption(option, onIntValueChanged, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * The number variant of integerOption. It uses a different keyboard type constant and reports
     * values as float.
     */
    public static final void numberOption(final Option.NumberOption option, final Function1<? super Float, Unit> onFloatValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onFloatValueChanged, "onFloatValueChanged");
        Composer composer = parent.s(-451548756);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.S(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.m(onFloatValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-451548756, dirty, -1, "com.dormeria.feature.publictransport.calrivik.NumberOption (TicketingOptionContent.kt:76)");
            }
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
            String text = option.getValue() == null ? "" : option.getValue().toString();
            int capitalization = k2.x_2.b.d();
            int keyboardType = k2.e0_2.b.b();
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.e(-336150646);
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.g();
            if (invalid || cachedCallback == Composer.a.a()) {
                final class FloatValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    FloatValueChange() {
                        super(1);
                    }

                    public final void handle(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Input that is not a valid number is ignored
                        Number number = pz.n_2.l(it);
                        // Input that fails to parse is dropped. The caller only ever receives a
                        // parsed value, narrowed to float.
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
                composer.J(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.O();
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    TicketingOptionContent.numberOption(option, onFloatValueChanged, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Free-text option. A null value shows as empty, and every edit, including an empty string, is
     * passed on unchanged.
     */
    public static final void stringOption(final Option.StringOption option, final Function1<? super String, Unit> onStringValueChanged, Composer parent, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onStringValueChanged, "onStringValueChanged");
        Composer composer = parent.s(172715692);
        dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.S(option) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.m(onStringValueChanged) ? 32 : 16;
        }
        if (((dirty & 91) == 18) && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(172715692, dirty, -1, "com.dormeria.feature.publictransport.calrivik.StringOption (TicketingOptionContent.kt:64)");
            }
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
            String text = option.getValue();
            if (text == null) {
                text = "";
            }
            int capitalization = k2.x_2.b.d();
            int keyboardType = k2.e0_2.b.h();
            TextRef label = TextRef.CREATOR.ofString(option.getName());
            composer.e(-485963787);
            boolean invalid = (dirty & 112) == 32;
            Object cachedCallback = composer.g();
            if (invalid || cachedCallback == Composer.a.a()) {
                final class StringValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                    StringValueChange() {
                        super(1);
                    }

                    /**
                     * There is no parsing or filtering here, unlike the integer and number fields.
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
                composer.J(cachedCallback);
            }
            Function1 onValueChange = (Function1) cachedCallback;
            composer.O();
            LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(text, label, onValueChange, fieldModifier, null, null, capitalization, keyboardType, false, false, false, null, null, null, null, composer, 14158912, 0, 32560);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void handle(Composer restartComposer, int flags) {
                    TicketingOptionContent.stringOption(option, onStringValueChanged, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    handle((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
