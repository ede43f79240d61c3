package composables;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;

import e0.a0_2;
import e0.y_2;
import e0.z_2;

import e2.i0_2;

import fz.s_2;

import h0.i2_2;
import h0.j3_2;
import h0.k3_2;
import h0.r3_2;
import h0.v1_2;

import j2.c0_2;

import k2.e0_2;
import k2.x_2;
import k2.z0_2;

import q0.f2_2;

import sy.j0_2;

import text2.TextRef;

import textref.compose.TextRefKt;

public final class LabeledOutlinedTextFieldKt {
    /**
     * Bit n of defaults marks argument n as omitted (8 = modifier, 0x10 = textStyle, up to 0x4000
     * = onDone). Arguments 0 to 9 have 3-bit slots in changed, and from isError on they are in
     * changed1. This body never skips.
     */
    public static final void LabeledOutlinedTextField(String value, TextRef label,
            ez.l_2<? super String, j0_2> onValueChange, androidx.compose.ui.e_2 modifier, i0_2 textStyle,
            TextRef placeholder, int imeAction, int keyboardType, boolean readOnly, boolean enabled, boolean isError,
            j3_2 colors, z0_2 visualTransformation, ez.p_2<? super Composer, ? super Integer, j0_2> trailingIcon,
            ez.l_2<? super y_2, j0_2> onDone, Composer composer, int changed, int changed1, int defaults) {
        s_2.g(value, "value");
        s_2.g(label, "label");
        s_2.g(onValueChange, "onValueChange");
        Composer restartComposer = composer.s(-747123852);
        androidx.compose.ui.e_2 currentModifier;
        if ((defaults & 8) != 0) {
            currentModifier = androidx.compose.ui.e_2.a_6;
        } else {
            currentModifier = modifier;
        }
        i0_2 currentTextStyle;
        int dirty;
        if ((defaults & 0x10) != 0) {
            currentTextStyle = v1_2.a.c(restartComposer, v1_2.b).l();
            // A theme-resolved textStyle has its slot (0xe000) cleared, so no equality mark from
            // the caller is forwarded for it.
            dirty = changed & ~0xe000;
        } else {
            currentTextStyle = textStyle;
            dirty = changed;
        }
        TextRef currentPlaceholder;
        if ((defaults & 0x20) != 0) {
            currentPlaceholder = null;
        } else {
            currentPlaceholder = placeholder;
        }
        if ((defaults & 0x40) != 0) {
            imeAction = x_2.b.d();
        }
        if ((defaults & 0x80) != 0) {
            keyboardType = e0_2.b.h();
        }
        if ((defaults & 0x100) != 0) {
            readOnly = false;
        }
        if ((defaults & 0x200) != 0) {
            enabled = true;
        }
        if ((defaults & 0x400) != 0) {
            isError = false;
        }
        j3_2 currentColors;
        int dirty1;
        if ((defaults & 0x800) != 0) {
            // Colors own slot 1 of changed1, cleared below for the same reason as textStyle.
            currentColors = k3_2.a.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, restartComposer, 0, 0, 48, 2097151);
            dirty1 = changed1 & ~0x70;
        } else {
            currentColors = colors;
            dirty1 = changed1;
        }
        z0_2 currentVisualTransformation;
        if ((defaults & 0x1000) != 0) {
            currentVisualTransformation = z0_2.a.c();
        } else {
            currentVisualTransformation = visualTransformation;
        }
        ez.p_2 currentTrailingIcon;
        if ((defaults & 0x2000) != 0) {
            currentTrailingIcon = null;
        } else {
            currentTrailingIcon = trailingIcon;
        }
        ez.l_2 currentOnDone;
        if ((defaults & 0x4000) != 0) {
            currentOnDone = null;
        } else {
            currentOnDone = onDone;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-747123852, dirty, dirty1,
                    "com.example.lib.compose.composables.LabeledOutlinedTextField (LabeledOutlinedTextField.kt:40)");
        }
        androidx.compose.ui.e_2 fillWidthModifier = t_2.z(currentModifier, null, false, 3, null);
        float minHeight = s2.h_2.k(56);
        androidx.compose.ui.e_2 resolvedModifier = currentModifier;
        // fieldModifier applies minHeight (56 dp) on top of fillWidthModifier. resolvedModifier
        // keeps the caller's value for restarts.
        androidx.compose.ui.e_2 fieldModifier = t_2.k(fillWidthModifier, minHeight, 0.0F, 2, null);
        a0_2 keyboardOptions = new a0_2(0, false, keyboardType, imeAction, null, 19, null);
        // currentOnDone may be null here, and it is the only action passed.
        z_2 keyboardActions = new z_2(currentOnDone, null, null, null, null, null, 62, null);
        y0.a_2 placeholderContent;
        // Without a placeholder the slot stays null rather than holding an empty lambda.
        if (currentPlaceholder != null) {
            TextRef placeholderText = currentPlaceholder;
            i0_2 placeholderStyle = currentTextStyle;
            final class PlaceholderLambda extends fz.t_2 implements ez.p_2 {
                PlaceholderLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.v()) {
                        contentComposer.C();
                    } else {
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(1936198780, contentChanged, -1,
                                    "com.example.lib.compose.composables.LabeledOutlinedTextField.<anonymous>.<anonymous> (LabeledOutlinedTextField.kt:68)");
                        }
                        r3_2.b(TextRefKt.resolve(placeholderText, contentComposer, 8), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 1, 0, null, placeholderStyle, contentComposer, 0, 3072,
                                57342);
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            placeholderContent = y0.c_2.b(restartComposer, 1936198780, true, new PlaceholderLambda());
        } else {
            placeholderContent = null;
        }
        final class LabelLambda extends fz.t_2 implements ez.p_2 {
            LabelLambda() {
                super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.v()) {
                    contentComposer.C();
                } else {
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(-502455026, contentChanged, -1,
                                "com.example.lib.compose.composables.LabeledOutlinedTextField.<anonymous> (LabeledOutlinedTextField.kt:59)");
                    }
                    String labelText = TextRefKt.resolve(label, contentComposer, 8);
                    i0_2 labelStyle = v1_2.a.c(contentComposer, v1_2.b).c();
                    r3_2.b(labelText, null, 0L, 0L, null, c0_2.b.b(), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            labelStyle, contentComposer, 196608, 3072, 57310);
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return j0_2.a;
            }
        }
        // Flags are remapped to the callee's slots: onValueChange moves from 2 to 1, textStyle
        // from 4 to 5, readOnly from 8 to 4, enabled from 9 to 3, and trailingIcon from changed1
        // slot 3 to 9. In the second word, isError stays in slot 0, visualTransformation moves
        // from changed1 slot 2 to 1, and colors from changed1 slot 1 to 9. 0x180000 and 0x6000 are
        // fixed bits for the label lambda and the literal true.
        i2_2.a(value, onValueChange, fieldModifier, enabled, readOnly, currentTextStyle,
                (ez.p_2) y0.c_2.b(restartComposer, -502455026, true, new LabelLambda()), (ez.p_2) placeholderContent,
                null, currentTrailingIcon, isError, currentVisualTransformation, keyboardOptions, keyboardActions, true,
                0, 0, null, null, currentColors, restartComposer,
                dirty & 0xe | 0x180000 | dirty >> 3 & 0x70 | dirty >> 18 & 0x1c00 | dirty >> 12 & 0xe000
                | 0x70000 & dirty << 3 | dirty1 << 18 & 0x70000000,
                dirty1 & 0xe | 0x6000 | dirty1 >> 3 & 0x70 | dirty1 << 24 & 0x70000000, 491776);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            // Restarts pass defaults unchanged, so every omitted argument is resolved again
            // instead of taken from these captures.
            i0_2 finalTextStyle = currentTextStyle;
            TextRef finalPlaceholder = currentPlaceholder;
            int finalImeAction = imeAction;
            int finalKeyboardType = keyboardType;
            boolean finalReadOnly = readOnly;
            boolean finalEnabled = enabled;
            boolean finalIsError = isError;
            j3_2 finalColors = currentColors;
            z0_2 finalVisualTransformation = currentVisualTransformation;
            ez.p_2 finalTrailingIcon = currentTrailingIcon;
            ez.l_2 finalOnDone = currentOnDone;
            final class RestartLambda extends fz.t_2 implements ez.p_2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(value, label, onValueChange, resolvedModifier,
                            finalTextStyle, finalPlaceholder, finalImeAction, finalKeyboardType, finalReadOnly,
                            finalEnabled, finalIsError, finalColors, finalVisualTransformation, finalTrailingIcon,
                            finalOnDone, restartedComposer, q0.v1_2.a(changed | 1), q0.v1_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
